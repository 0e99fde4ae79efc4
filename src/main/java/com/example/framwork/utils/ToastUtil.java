package com.example.framwork.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /** Short toast of msg; nothing for an empty message. */
    public static void show(Context context, String msg) {
        if (context == null || StringUtils.isEmpty(msg)) return;
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
