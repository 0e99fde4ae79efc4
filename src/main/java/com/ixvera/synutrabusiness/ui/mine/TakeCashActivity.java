/*
 * Withdraws the balance. On start the presenter fetches the balance, which the "all" button can
 * copy into the amount. A method tap sets type and highlights it. A bank tap also fetches the card
 * list: one card is taken at once, and several are offered in a dialog. Submit checks method,
 * amount and, for a bank, the card, and sends card details only for a bank; success opens the
 * result page.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.MyMoneyBean;
import com.ixvera.synutrabusiness.ui.mine.presenter.TradePayPresenter;
import com.ixvera.synutrabusiness.ui.mine.trade.BankBean;
import com.ixvera.synutrabusiness.ui.presenter.MinePresenter;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

import java.util.List;

/**
 * Withdrawal to a bound bank card (type 1, picked from the payment account's card list), the
 * bound Alipay (2) or WeChat (3) account. The server checks the amount against the balance.
 */
public class TakeCashActivity extends BaseTitleActivity implements MinePresenter.ITakeCashView, TradePayPresenter.IBankList {
    /**
     * Withdrawal method codes, sent to the server as type.
     */
    private static final String BANK = "1", ALIPAY = "2", WECHAT = "3";
    private TextView tvBalance;
    private TextView tvAlipay;
    private TextView tvWechat;
    private TextView tvBank;
    private TextView tvCard;
    private EditText edtMoney;
    private MinePresenter presenter;
    private TradePayPresenter bankPresenter;
    /**
     * The last balance reply; it is null until the reply arrives, so "all" does nothing before
     * then.
     */
    private MyMoneyBean moneyBean;
    /**
     * Null until a method is tapped, and submit refuses to run without it.
     */
    private String type;
    /**
     * The picked card; it stays null until a list reply or a dialog choice sets it, and it is kept
     * when another method is chosen.
     */
    private BankBean card;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_take_cash;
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
        tvBalance = findViewById(R.id.tv_balance);
        tvAlipay = findViewById(R.id.tv_alipay);
        tvWechat = findViewById(R.id.tv_wechat);
        tvBank = findViewById(R.id.tv_bank);
        tvCard = findViewById(R.id.tv_card);
        edtMoney = findViewById(R.id.edt_money);
        // The casts fix which view interface each presenter receives, since this activity
        // implements both.
        presenter = new MinePresenter(mActivity, (MinePresenter.ITakeCashView) this);
        bankPresenter = new TradePayPresenter(mActivity, (TradePayPresenter.IBankList) this);
        tvAlipay.setOnClickListener(v -> choose(ALIPAY));
        tvWechat.setOnClickListener(v -> choose(WECHAT));
        // Choosing a bank also fetches the cards so that one can be shown or picked.
        tvBank.setOnClickListener(v -> {
            choose(BANK);
            bankPresenter.bankList();
        });
        tvCard.setOnClickListener(v -> {
            // With no card yet the tap opens add-card; otherwise it lists the cards again to
            // change the choice.
            if (card == null) {
                Goto.goAddBank(mActivity);
            } else {
                bankPresenter.bankList();
            }
        });
        findViewById(R.id.tv_all).setOnClickListener(v -> {
            if (moneyBean != null) {
                // Copies the whole balance into the amount.
                edtMoney.setText(moneyBean.getBalance() + "");
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        presenter.getMoney();
    }

    private void choose(String t) {
        type = t;
        // Only the chosen method gets the pink color; the others go back to dark grey.
        tvAlipay.setTextColor(Color.parseColor(t.equals(ALIPAY) ? "#FA578E" : "#333333"));
        tvWechat.setTextColor(Color.parseColor(t.equals(WECHAT) ? "#FA578E" : "#333333"));
        tvBank.setTextColor(Color.parseColor(t.equals(BANK) ? "#FA578E" : "#333333"));
    }

    private void submit() {
        String money = edtMoney.getText().toString().trim();
        if (type == null) {
            toast("请选择提现方式");
            return;
        }
        if (StringUtils.isEmpty(money)) {
            toast("请输入提现金额");
            return;
        }
        if (BANK.equals(type)) {
            if (card == null) {
                toast("请选择银行卡");
                return;
            }
            // Only bank withdrawals carry the card's bank name and number; the other methods send
            // null.
            presenter.takeCash(type, money, card.getBankName(), card.getBankCardNo());
        } else {
            presenter.takeCash(type, money, null, null);
        }
    }

    @Override
    public void getMoney(MyMoneyBean bean) {
        moneyBean = bean;
        if (bean != null) {
            tvBalance.setText("可提现余额：￥" + bean.getBalance());
        }
    }

    @Override
    public void takeCash() {
        // Opens the result page and closes this form.
        Goto.goTakeCashSuccess(mActivity);
        finish();
    }

    @Override
    public void getBankListSuccess(List<BankBean> list) {
        // A single card is taken without asking.
        if (list.size() == 1) {
            showCard(list.get(0));
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = cardText(list.get(i));
        }
        // With several cards, the dialog index maps straight back into the list.
        new AlertDialog.Builder(mActivity).setTitle("选择银行卡")
                .setItems(names, (dialog, which) -> showCard(list.get(which))).show();
    }

    private void showCard(BankBean bean) {
        card = bean;
        tvCard.setText(cardText(bean));
    }

    private static String cardText(BankBean bean) {
        String no = bean.getBankCardNo() == null ? "" : bean.getBankCardNo();
        // Shows the bank name and the last four digits, so a number 6222001234567890 gives
        // "name（7890）". A number of four or fewer digits is shown whole, and a null number shows
        // empty brackets.
        return bean.getBankName() + "（" + (no.length() > 4 ? no.substring(no.length() - 4) : no) + "）";
    }
}
