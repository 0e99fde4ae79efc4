/*
 * First step of a personal payment account. When the page opens the presenter is asked to
 * register, then the phone gets a code of type 9 and is bound with it. Both buttons validate the
 * phone through phone() before calling the presenter. The presenter is built without a view, so
 * the replies are handled inside it.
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
 * Personal payment account, first step: create the member and bind its phone. The presenter goes
 * on to real-name authentication when the phone is bound.
 */
public class TradeBindPhoneActivity extends BaseTitleActivity {
    /** verification code type for binding a phone */
    static final String CODE_TYPE_BIND_PHONE = "9";

    private EditText edtPhone;
    private EditText edtCode;
    private TextView tvCode;
    private TradePayPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trade_bind_phone;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "绑定手机号";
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
        tvCode = findViewById(R.id.tv_code);
        // No view is passed, so this screen gets no callbacks from the presenter.
        presenter = new TradePayPresenter(mActivity);
        // Registration is requested as soon as the page opens, before any input.
        presenter.getTradeRegister();
        tvCode.setOnClickListener(v -> {
            String phone = phone();
            if (phone != null) {
                // The presenter also receives the code button.
                presenter.sendMessage(phone, CODE_TYPE_BIND_PHONE, tvCode);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String phone = phone();
            if (phone == null) {
                return;
            }
            String code = edtCode.getText().toString().trim();
            // The code is only checked for being non-empty here.
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            presenter.bindPhone(phone, code);
        });
    }

    /** the typed phone, or null after a toast when it is not a mobile number */
    private String phone() {
        String phone = edtPhone.getText().toString().trim();
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return null;
        }
        return phone;
    }
}
