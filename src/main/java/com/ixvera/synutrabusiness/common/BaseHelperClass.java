package com.ixvera.synutrabusiness.common;

import android.app.Activity;

import com.ixvera.synutrabusiness.model.UserInfo;

/**
 * Per-screen helper that the base screens create with the current user.
 */
public class BaseHelperClass {
    private final Activity activity;
    private UserInfo userInfo;

    public BaseHelperClass(Activity activity) {
        this.activity = activity;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Called when the screen goes away. This helper opens no dialog of its own, so there is
     * nothing left to close.
     */
    public void dismissDialog() {
    }
}
