/*
 * Adjusts an activity's status bar in three ways: icon shade, a solid colour darkened by a black
 * overlay, or a see-through bar with the content drawn beneath it. It also reports the system bar
 * height that is used to push a chosen view clear of the bar. A weak set remembers which views
 * were already pushed down, so repeated calls add the margin only once.
 */
package com.example.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StatusBarUtil {
    /**
     * Views whose top margin already includes the status-bar height; weak keys let a discarded
     * view drop out of the set.
     */
    private static final Set<View> OFFSET = Collections.newSetFromMap(new WeakHashMap<>());

    /** Dark status-bar icons, keeping the other system UI flags. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The OR keeps the other system UI flags that are already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name and returns 0 when it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Solid status bar of color with alpha (0-255) of black laid over it. */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The translucent flag would override setStatusBarColor, so it is cleared and
        // bar-background drawing is enabled first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Each channel is scaled by 1 - alpha/255 and rounded. Red 200 with alpha 51 gives a = 0.8
        // and 200*0.8+0.5 = 160.5, so 160. Alpha 0 keeps the colour; alpha 255 gives black.
        float a = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
    }

    /**
     * Transparent status bar (black at statusBarAlpha) with the content laid out beneath it; a
     * non-null needOffsetView is moved down by the status-bar height once. Safe before
     * setContentView.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        // Lets the content extend under the status bar, which is why the offset view needs the
        // extra margin.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // A view without margin layout params is left in place and not remembered, so a later call
        // can still offset it.
        if (needOffsetView != null && !OFFSET.contains(needOffsetView)
                && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // A 10px margin with a 72px bar becomes 82px.
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
            OFFSET.add(needOffsetView);
        }
    }
}
