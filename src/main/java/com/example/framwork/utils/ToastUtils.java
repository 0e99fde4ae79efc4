package com.example.framwork.utils;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    /** Short toast through the application context. */
    public static void show(String msg) {
        ToastUtil.show(Utils.getApp(), msg);
    }
}
