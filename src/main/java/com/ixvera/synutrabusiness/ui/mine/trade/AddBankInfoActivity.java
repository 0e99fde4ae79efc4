/*
 * Second step of adding a card. The bank name and card number come from the extras and are only
 * shown. The code button runs apply, which checks name, ID and phone and applies for the binding;
 * the reply's tranceNum is kept and the button's timer starts. Submit needs that tranceNum and a
 * typed code, then confirms with the phone from apply; success closes the page.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.mine.presenter.TradePayPresenter;
import com.ixvera.synutrabusiness.utils.TimerUtil;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

/**
 * Receiving bank card, second step: holder, ID and phone apply for the binding (which sends the
 * SMS code), the code confirms it. Extras "bankName" and "bankNum" (the card number).
 */
public class AddBankInfoActivity extends BaseTitleActivity implements TradePayPresenter.IBindBankView {
    private String bankName;
    private String bankNum;
    private EditText edtName;
    private EditText edtId;
    private EditText edtPhone;
    private EditText edtCode;
    private TextView tvCode;
    private TradePayPresenter presenter;
    /**
     * Set by the apply reply; a non-null value tells submit that a code was requested.
     */
    private String tranceNum;
    /**
     * The phone from the last apply tap, reused at confirm even if the field has changed since
     * then.
     */
    private String phone;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_bank_info;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Either extra may be null if the caller left it out; the values are only shown and sent.
        bankName = intent.getStringExtra("bankName");
        bankNum = intent.getStringExtra("bankNum");
    }

    @Override
    protected String getActionBarTitle() {
        return "填写银行卡信息";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_bank)).setText(bankName);
        ((TextView) findViewById(R.id.tv_card)).setText(bankNum);
        edtName = findViewById(R.id.edt_name);
        edtId = findViewById(R.id.edt_id);
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_code);
        tvCode = findViewById(R.id.tv_code);
        presenter = new TradePayPresenter(mActivity, this);
        // The code button applies for the binding instead of only sending a code.
        tvCode.setOnClickListener(v -> apply());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String code = edtCode.getText().toString().trim();
            // Submit needs an apply reply first.
            if (tranceNum == null) {
                toast("请先获取验证码");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            // Confirms with the phone and number from the apply step plus the typed code.
            presenter.confirmBindBank(phone, tranceNum, code);
        });
    }

    private void apply() {
        String name = edtName.getText().toString().trim();
        String id = edtId.getText().toString().trim();
        phone = edtPhone.getText().toString().trim();
        // Checks run in order (name, ID, phone), and the first failure stops with its toast.
        if (StringUtils.isEmpty(name)) {
            toast("请输入持卡人姓名");
            return;
        }
        if (!InputCheckUtil.checkIdCard(id)) {
            toast("请输入正确的身份证号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        // The card number from the extras goes with the holder's details.
        presenter.applyBindBank(name, id, phone, bankNum);
    }

    @Override
    public void applyBindBankSuccess(TradeNumBean bean) {
        tranceNum = bean.getTranceNum();
        // Hands the code button to TimerUtil to run its timer.
        new TimerUtil(tvCode).timers();
    }

    @Override
    public void confirmBindSuccess() {
        toast("绑定成功");
        finish();
    }
}
