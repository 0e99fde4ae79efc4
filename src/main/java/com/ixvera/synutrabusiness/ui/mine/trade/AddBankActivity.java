/*
 * First step of adding a card: the typed number is sent for a bank lookup, and the reply opens the
 * details step with the bank name and the same number, closing this page.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import android.content.Intent;
import android.widget.EditText;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.mine.presenter.TradePayPresenter;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

/**
 * Receiving bank card, first step: the card number resolves to its bank.
 */
public class AddBankActivity extends BaseTitleActivity implements TradePayPresenter.ICardBindView {
    private EditText edtCard;
    private TradePayPresenter presenter;
    /**
     * Kept from the tap so the lookup reply can pass on the same number.
     */
    private String cardNo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "添加银行卡";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        edtCard = findViewById(R.id.edt_card);
        presenter = new TradePayPresenter(mActivity, this);
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            cardNo = edtCard.getText().toString().trim();
            if (StringUtils.isEmpty(cardNo)) {
                toast("请输入银行卡号");
                return;
            }
            // The reply arrives in getBankBinSuccess.
            presenter.getBankBin(cardNo);
        });
    }

    @Override
    public void getBankBinSuccess(CheckBankBean bean) {
        Goto.goBankInfo(mActivity, bean.getBankName(), cardNo);
        // Finished so that back from the details step skips this page.
        finish();
    }
}
