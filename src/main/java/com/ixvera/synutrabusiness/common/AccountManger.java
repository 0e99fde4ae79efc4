package com.ixvera.synutrabusiness.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvera.synutrabusiness.AppApplication;
import com.ixvera.synutrabusiness.model.UserInfo;

/**
 * Keeps the logged-in user across starts (as JSON in SharedPreferences) and in AppApplication.
 */
public class AccountManger {
    private static final String PREFS = "account";
    private static final String KEY_USER = "user_info";

    private final SharedPreferences prefs;

    private AccountManger(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static AccountManger getInstance(Context context) {
        return new AccountManger(context);
    }

    /**
     * Stores the user after login or a profile change and makes it the current user.
     */
    public void saveUserInfo(UserInfo userInfo) {
        prefs.edit().putString(KEY_USER, JSON.toJSONString(userInfo)).apply();
        setCurrent(userInfo);
    }

    /**
     * Loads the stored user into AppApplication; null when nobody is logged in.
     */
    public UserInfo getUserInfo() {
        String json = prefs.getString(KEY_USER, "");
        UserInfo userInfo = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UserInfo.class);
        setCurrent(userInfo);
        return userInfo;
    }

    /**
     * Logout: forgets the stored user and its token.
     */
    public void clearUserInfo() {
        prefs.edit().remove(KEY_USER).apply();
        setCurrent(null);
    }

    public boolean isLogin() {
        UserInfo userInfo = AppApplication.getInstance() == null ? null : AppApplication.getInstance().getUserInfo();
        return userInfo != null && !TextUtils.isEmpty(userInfo.getUserId());
    }

    private void setCurrent(UserInfo userInfo) {
        if (AppApplication.getInstance() != null) {
            AppApplication.getInstance().setUserInfo(userInfo);
        }
    }
}
