/*
 * Confirmation page shown after a withdrawal request; its one button closes it.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.example.framwork.utils.StatusBarUtil;

/**
 * The withdrawal was submitted and waits for review.
 */
public class TakeCashSuccessActivity extends BaseTitleActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_take_cash_success;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "提现";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        // The withdrawal form has already finished, so closing this page returns to the screen
        // that opened the form.
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }
}
