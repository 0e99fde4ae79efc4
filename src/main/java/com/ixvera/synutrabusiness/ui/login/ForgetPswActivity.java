/*
 * Sends a reset code for the typed phone number. On submit it passes the number, the code and both
 * password entries to AccountPresenter.forgetPw. Two presenter instances are kept, each made with
 * one view interface, so SMS replies reach sendMessageSuccess/Error and reset replies reach
 * onSuccess/onFailed. A sent code starts a countdown on the get-code button, which onDestroy
 * stops.
 */
package com.ixvera.synutrabusiness.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.presenter.AccountPresenter;
import com.ixvera.synutrabusiness.utils.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;

/**
 * Resets the login password with an SMS code.
 */
public class ForgetPswActivity extends BaseTitleActivity implements AccountPresenter.IForgetPWView, AccountPresenter.ISendMessageView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    private AccountPresenter smsPresenter;
    private AccountPresenter forgetPresenter;
    private TimerUtil timerUtil;

    @Override
    protected String getActionBarTitle() {
        return "忘记密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_psw;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The casts pick which AccountPresenter constructor, and so which callback set, each
        // instance uses.
        smsPresenter = new AccountPresenter(this, (AccountPresenter.ISendMessageView) this);
        forgetPresenter = new AccountPresenter(this, (AccountPresenter.IForgetPWView) this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Read once for both buttons, so the code is requested for whatever number is in the box
        // at that moment.
        String mobile = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // forgetPw checks the code under the event "forget"
                smsPresenter.sendMessage(mobile, "forget");
                break;
            case R.id.tv_submit:
                // Both passwords go to the presenter trimmed; no match check happens here.
                forgetPresenter.forgetPw(mobile, etCode.getText().toString().trim(),
                        etPassword.getText().toString().trim(), etPasswordAgain.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess() {
        // A successful reset just closes this screen, returning to the one below it.
        finish();
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void sendMessageSuccess(BaseResponseBean list) {
        // A new TimerUtil bound to tvGetCode is made on each successful send.
        timerUtil = new TimerUtil(tvGetCode);
        timerUtil.timers();
    }

    @Override
    public void sendMessageError(int requestCode, BaseResponseBean bean, Exception error, String info) {
        // the presenter's base failure handling has already shown the message
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent.
        if (timerUtil != null) {
            timerUtil.onDestroy();
        }
        super.onDestroy();
    }
}
