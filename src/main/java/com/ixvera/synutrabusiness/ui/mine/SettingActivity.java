/*
 * Settings screen that only routes taps: to the login and withdrawal password pages, to the two
 * agreements in a web view, to about us, and to logout after a confirmation dialog.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.login.LoginActivity006;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.StatusBarUtil;

/**
 * Settings: login and withdrawal passwords, agreements, about us and logout.
 */
public class SettingActivity extends BaseTitleActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "设置";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.tv_change_psw).setOnClickListener(v -> Goto.goChangePsw(mActivity));
        // type 2: check the old withdrawal password first; fromType 1: opened from the settings
        findViewById(R.id.tv_cash_psw).setOnClickListener(v -> Goto.goChangeCashPsw(mActivity, 2, 1));
        findViewById(R.id.tv_agree_user).setOnClickListener(v -> BaseGoto.toWebView(mActivity, "用户协议", Constants.AGREE_USER));
        findViewById(R.id.tv_agree_private).setOnClickListener(v -> BaseGoto.toWebView(mActivity, "隐私协议", Constants.AGREE_PRIVATE));
        findViewById(R.id.tv_about).setOnClickListener(v -> Goto.goAboutUs(mActivity));
        // Logout asks first; the right button, "是", confirms.
        findViewById(R.id.tv_logout).setOnClickListener(v -> showTwoDialog("", "确定退出登录？", "否", "是", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                dismissQuickDialog();
                // Clears the stored account before the login screen starts, then asks AppManager
                // to finish the open activities.
                AccountManger.getInstance(mActivity).clearUserInfo();
                startActivity(new Intent(mActivity, LoginActivity006.class));
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void leftClick() {
                // Cancelling only closes the dialog.
                dismissQuickDialog();
            }
        }));
    }
}
