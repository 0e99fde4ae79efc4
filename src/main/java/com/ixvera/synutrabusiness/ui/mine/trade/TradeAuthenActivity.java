/*
 * Runs the trade real-name authentication screen. Tapping tv_login reads an ID card number and a
 * name, checks them, and passes them to TradePayPresenter.tradeAuthen. The name is taken from the
 * edtCode field, and the other bound inputs are not read here.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.mine.presenter.TradePayPresenter;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtils;

/**
 * Describe：交易模块  实名认证
 */
public class TradeAuthenActivity extends BaseTitleActivity {

    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_invite_code)
    EditText edtInviteCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private TradePayPresenter mPayPresenter;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trade_authen;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // Built with only the activity, without a view callback.
        mPayPresenter = new TradePayPresenter(mActivity);
    }

    @OnClick(R.id.tv_login)
    public void onClick(View view) {
        // tv_login is the only id routed here, so any other view that reaches this handler does
        // nothing.
        if (view.getId() == R.id.tv_login) {
            authen();
        }
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    private void authen() {
        String card = edtCard.getText().toString().trim();
        // The name comes from edtCode, and both values are trimmed, so input of only spaces counts
        // as empty.
        String name = edtCode.getText().toString().trim();
        if (StringUtils.isEmpty(card)) {
            ToastUtils.show("请输入身份证号");
            return;
        }
        // The format check runs only after the empty check, so a blank ID gets the "enter" message
        // rather than the "correct format" message.
        if (!InputCheckUtil.checkIdCard(card)) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }
        // The name is checked after both ID checks, so with both fields wrong the user first sees
        // the ID message.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }

        // Reached only when all three checks pass; the arguments are passed card first, then name.
        mPayPresenter.tradeAuthen(card, name);
    }

    @Override
    protected String getActionBarTitle() {
        return "实名认证";
    }
}
