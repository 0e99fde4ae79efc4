/*
 * Keeps two JSON strings, the upper and lower spec lists, in a private preference file of the
 * application context. Each is read with an empty default and written asynchronously.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Stored spec lists (JSON text) of the goods editor. */
public class PreferenceProvider {
    private static final String TOP_SPEC = "topSpecList";
    private static final String BOTTOM_SPEC = "bottomSpecList";
    /**
     * Taken from the application context, so a provider does not keep an activity alive.
     */
    private final SharedPreferences prefs;

    public PreferenceProvider(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("framework_preference", Context.MODE_PRIVATE);
    }

    public String getTopSpecList() {
        // Returns "" when nothing was saved yet; callers parsing JSON must handle that.
        return prefs.getString(TOP_SPEC, "");
    }

    public void saveTopSpecList(String value) {
        // apply writes in the background, but a get right after it already sees the new value from
        // memory.
        prefs.edit().putString(TOP_SPEC, value).apply();
    }

    public String getBottomSpecList() {
        return prefs.getString(BOTTOM_SPEC, "");
    }

    public void saveBottomSpecList(String value) {
        prefs.edit().putString(BOTTOM_SPEC, value).apply();
    }
}
