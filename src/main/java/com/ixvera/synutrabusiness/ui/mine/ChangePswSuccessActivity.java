/*
 * Confirms that the login password was changed and sends the merchant back to the login screen.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.login.LoginActivity006;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.StatusBarUtil;

/**
 * The password was changed; the merchant logs in again with the new one.
 */
public class ChangePswSuccessActivity extends BaseTitleActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_psw_success;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "修改成功";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        // The stored user info is cleared before the login screen starts, so the old session is
        // gone. Then AppManager is asked to finish its activities, so the screens of the old
        // session don't stay behind it.
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            AccountManger.getInstance(mActivity).clearUserInfo();
            startActivity(new Intent(mActivity, LoginActivity006.class));
            AppManager.getAppManager().finishAllActivity();
        });
    }
}
