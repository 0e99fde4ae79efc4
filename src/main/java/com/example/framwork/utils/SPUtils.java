/*
 * Stores and reads single values in the share_data preference file. On put, the typed
 * SharedPreferences call is chosen by the runtime class of the value; on get, by the runtime class
 * of the default. A key must therefore be read with a default of the type it was stored as, or the
 * typed getter throws ClassCastException.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Small key/value store; the value type follows the default (get) or the value (put). */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up again on every call through the application context; the class keeps no instance
     * state.
     */
    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        if (defaultObject instanceof Integer) return sp.getInt(key, (Integer) defaultObject);
        if (defaultObject instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultObject);
        if (defaultObject instanceof Float) return sp.getFloat(key, (Float) defaultObject);
        if (defaultObject instanceof Long) return sp.getLong(key, (Long) defaultObject);
        // A null or unlisted default reads the key as a String; for example, get(ctx, key, 1.5)
        // returns the stored text or "1.5".
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
