/*
 * Binds a phone number to a company payment account. The user types a number, asks the presenter
 * to send a verification code, then submits the number and the code to the presenter. Both click
 * handlers first run phone(), which trims and checks the number and shows a toast when it fails,
 * so neither request goes out with a malformed number. The presenter is created once in
 * initViewsAndEvents and shared by both handlers.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.mine.presenter.TradePayPresenter;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

/**
 * Company payment account, the step after the company details: bind the company phone. The
 * presenter then opens the company contract and closes this screen.
 */
public class TradeQiYePhoneActivity extends BaseTitleActivity {
    private EditText edtPhone;
    private EditText edtCode;
    private TextView tvCode;
    private TradePayPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trade_qi_ye_phone;
    }

    /**
     * No extras are read; the screen needs nothing from its caller.
     */
    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "企业绑定手机";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        // Runs after the base class sets up the status bar, then switches its icons to light mode.
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_code);
        tvCode = findViewById(R.id.tv_code);
        presenter = new TradePayPresenter(mActivity);
        tvCode.setOnClickListener(v -> {
            String phone = phone();
            if (phone != null) {
                // The code type comes from TradeBindPhoneActivity, so this screen and that one
                // send codes of the same type; tvCode is handed to the presenter together with the
                // number.
                presenter.sendEnterMessage(phone, TradeBindPhoneActivity.CODE_TYPE_BIND_PHONE, tvCode);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String phone = phone();
            if (phone == null) {
                return;
            }
            // Only emptiness is checked here; the code's length or format is left to the
            // presenter's request.
            String code = edtCode.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            presenter.bindEnterPhone(phone, code);
        });
    }

    /**
     * Returns the trimmed number, or null after showing a toast; both callers treat null as "stop
     * here".
     */
    private String phone() {
        String phone = edtPhone.getText().toString().trim();
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return null;
        }
        return phone;
    }
}
