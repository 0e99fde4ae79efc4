/*
 * Changes the login password with an SMS code. The code button asks the presenter to send a code
 * to the typed phone number, and onGetCode then starts a countdown on that button. Submit passes
 * the phone, the new password and the code to the presenter, and on success changePsw opens the
 * success screen and closes this one.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.presenter.ChangePswPresenter;
import com.ixvera.synutrabusiness.utils.TimerUtil;
import com.example.framwork.utils.StatusBarUtil;

/**
 * Change the login password with an SMS code.
 */
public class ChangePswActivity extends BaseTitleActivity implements ChangePswPresenter.IChangePswView {
    private EditText edtPhone;
    private EditText edtCode;
    private EditText edtPsw;
    private TextView tvCode;
    private ChangePswPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_code);
        edtPsw = findViewById(R.id.edt_psw);
        tvCode = findViewById(R.id.tv_code);
        presenter = new ChangePswPresenter(mActivity, this);
        tvCode.setOnClickListener(v -> presenter.getCode(edtPhone.getText().toString().trim()));
        // Note the argument order: phone, password, then code. None of the inputs are checked on
        // this screen.
        findViewById(R.id.tv_submit).setOnClickListener(v -> presenter.changePsw(edtPhone.getText().toString().trim(),
                edtPsw.getText().toString().trim(), edtCode.getText().toString().trim()));
    }

    @Override
    public void onGetCode() {
        // Each sent code starts a new TimerUtil countdown on the code button.
        new TimerUtil(tvCode).timers();
    }

    @Override
    public void changePsw() {
        Goto.goChangePswSuccess(mActivity);
        finish();
    }
}
