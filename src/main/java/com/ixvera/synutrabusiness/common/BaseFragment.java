/*
 * Fragment base that mirrors the activity base: it caches the application's user and common info
 * through the host activity, keeps a BaseHelperClass in step with the current user, and reloads or
 * clears the user on EventBus login, refresh and logout strings. initPUserInfo must run before
 * such an event arrives, because the handler uses the helper without a null check.
 */
package com.ixvera.synutrabusiness.common;

import android.text.TextUtils;

import com.ixvera.synutrabusiness.AppApplication;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.model.CommonInfo;
import com.ixvera.synutrabusiness.model.UserInfo;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.base.QuickFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment的基类，用于添加公共业务，如用户的信息
 */
public abstract class BaseFragment extends QuickFragment {
    protected AppApplication mApplication;
    protected UserInfo userInfo;
    protected BaseHelperClass baseHelperClass;
    protected CommonInfo commonInfo;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initPUserInfo() {
        mApplication = (AppApplication) mActivity.getApplication();
        userInfo = mApplication.getUserInfo();
        commonInfo = mApplication.getCommonInfo();
        baseHelperClass = new BaseHelperClass(mActivity);
        baseHelperClass.setUserInfo(userInfo);
    }

    /**
     * Returns true only for a cached user whose id is non-empty. Otherwise, when asked, it opens
     * the login screen through the host activity.
     */
    public boolean isLogin(boolean isNeedIntentToLogin) {
        if (userInfo != null && !TextUtils.isEmpty(getUserId())) {
            return true;
        } else {
            if (isNeedIntentToLogin) {
                Goto.goLogin(mActivity);
            }
            return false;
        }
    }

    //获取用户id
    public String getUserId() {
        if (userInfo == null || userInfo.getUserId() == null || TextUtils.isEmpty(userInfo.getUserId())) {
            return "";
        } else {
            return userInfo.getUserId();
        }
    }

    @Subscribe
    public void onEventMainThread(String content) {
        if (content.equals("EB_LOGIN_SUCCESS") || content.endsWith("EB_REFRESH_USER")) {
            // The application reference is fetched again on every login or refresh event. The
            // fresh user is then pushed to the helper before subclasses redraw.
            mApplication = (AppApplication) mActivity.getApplication();
            userInfo = mApplication.getUserInfo();
            baseHelperClass.setUserInfo(userInfo);
            loginRefreshView();
        } else if (content.equals("LOGOUT_SUCCESS")) {
            userInfo = null;
            baseHelperClass.setUserInfo(null);
            logoutRefreshView();
        }
    }

    protected void showTwoDialog(String title, String msg, String strLeft, String strRight, QuickActivity.IDialogListener iDialogListener) {
        // The first color argument is black here, where the activity version passes gray_98. The
        // title is shown only when it is non-empty.
        showTwoBtnDialog(title, msg, strLeft, strRight, R.color.black, R.color.colorTheme, 0, 0, R.color.black, R.color.black, !TextUtils.isEmpty(title), iDialogListener, null);
    }

    @Override
    public void onDestroy() {
        if (baseHelperClass != null)
            baseHelperClass.dismissDialog();
        super.onDestroy();
    }
}
