/*
 * Passes status bar height lookups through to StatusBarUtil unchanged.
 */
package com.example.framwork.utils;

import android.content.Context;

public class DensityUtil {

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
