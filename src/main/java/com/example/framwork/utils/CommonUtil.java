package com.example.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class CommonUtil {
    private static final long FAST_CLICK_MS = 800;
    private static long lastClick;

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideSoftInput(Context context) {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True when the previous accepted click was less than FAST_CLICK_MS ago. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < FAST_CLICK_MS) return true;
        lastClick = now;
        return false;
    }

    /** Strikes the text through (line price). */
    public static void setFlags(TextView tv) {
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
