/*
 * Activity base that caches the application's user and common info, keeps a BaseHelperClass in
 * step with the current user, and reacts to login, refresh and logout strings posted on EventBus.
 * initPUserInfo builds the helper, so it must run before any such event arrives, because the
 * handler calls the helper without a null check. isLogin and getLoginUserId both read the cached
 * userInfo, which the handler replaces or clears.
 */
package com.ixvera.synutrabusiness.common;

import android.text.TextUtils;

import com.ixvera.synutrabusiness.AppApplication;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.model.CommonInfo;
import com.ixvera.synutrabusiness.model.UserInfo;
import com.example.framwork.base.QuickActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity的基类，用于添加公共业务，如用户的信息
 */
public abstract class BaseActivity extends QuickActivity {
    protected AppApplication mApplication;
    protected BaseHelperClass baseHelperClass;
    protected UserInfo userInfo;
    protected CommonInfo commonInfo;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initPUserInfo() {
        mApplication = (AppApplication) getApplication();
        userInfo = mApplication.getUserInfo();
        commonInfo = mApplication.getCommonInfo();
        baseHelperClass = new BaseHelperClass(this);
        baseHelperClass.setUserInfo(userInfo);
    }

    /**
     * Logged in means a cached user with a non-empty id. Otherwise, when asked, it also opens the
     * login screen before returning false.
     */
    public boolean isLogin(boolean isNeedIntentToLogin) {
        if (userInfo != null && !TextUtils.isEmpty(getLoginUserId())) {
            return true;
        } else {
            if (isNeedIntentToLogin) {
                Goto.goLogin(mActivity);
            }
            return false;
        }
    }

    //获取用户id
    public String getLoginUserId() {
        if (userInfo == null || userInfo.getUserId() == null || TextUtils.isEmpty(userInfo.getUserId())) {
            return "";
        } else {
            return userInfo.getUserId();
        }
    }

    @Subscribe
    public void onEventMainThread(String content) {
        // Login success must match exactly, while any string ending in EB_REFRESH_USER also
        // counts. In both cases the user is reloaded from the application rather than kept.
        if (content.equals("EB_LOGIN_SUCCESS") || content.endsWith("EB_REFRESH_USER")) {
            if (mApplication == null) {
                mApplication = (AppApplication) mActivity.getApplication();
            }
            userInfo = mApplication.getUserInfo();
            baseHelperClass.setUserInfo(userInfo);
            loginRefreshView();
        } else if (content.equals("LOGOUT_SUCCESS")) {
            userInfo = null;
            baseHelperClass.setUserInfo(null);
            logoutRefreshView();
        }
    }

    @Override
    protected void onDestroy() {
        // The helper is null if initPUserInfo never ran, hence the check.
        if (baseHelperClass != null)
            baseHelperClass.dismissDialog();
        super.onDestroy();
    }

    protected void showTwoDialog(String title, String msg, String strLeft, String strRight, QuickActivity.IDialogListener iDialogListener) {
        showTwoBtnDialog(title, msg, strLeft, strRight, R.color.gray_98, R.color.colorTheme, 0, 0, R.color.black, R.color.black, !TextUtils.isEmpty(title), iDialogListener, null);
    }

}
