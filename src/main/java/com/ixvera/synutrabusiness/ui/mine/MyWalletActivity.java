/*
 * Shows the wallet: the balance, a paged list of bills, and entries to withdraw, to bind Alipay or
 * WeChat, and to open a personal or company payment account. The balance and bill page 1 are
 * fetched on every onResume. Pull to refresh reloads page 1, and load more asks for pageNo + 1;
 * onSuccess picks the adapter call by pageNo. Two TradePayPresenter instances serve one entry
 * each, and their status replies choose the next opening step in the two tradeStatus overloads.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.MyWalletAdapter;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.MyMoneyBean;
import com.ixvera.synutrabusiness.ui.bean.MyWalletBean;
import com.ixvera.synutrabusiness.ui.mine.presenter.TradePayPresenter;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeBaseBean;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeQiYeBean;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeStatusBean;
import com.ixvera.synutrabusiness.ui.presenter.MyWalletPresenter;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wallet: balance, paged bills, withdrawal, the bound Alipay/WeChat accounts and the payment
 * account. The payment account entry checks the member status; a failing check leads the
 * presenter to phone binding, an unfinished one resumes its next step, an open one goes on to
 * the receiving bank card. The company payment account entry does the same for the company opening.
 */
public class MyWalletActivity extends BaseTitleActivity implements MyWalletPresenter.IWalletView, TradePayPresenter.ITradePayView,
        TradePayPresenter.ITradeEnterPayView {
    private TextView tvMoney;
    private SmartRefreshLayout refreshLayout;
    private MyWalletAdapter adapter;
    private MyWalletPresenter presenter;
    private TradePayPresenter tradePresenter;
    private TradePayPresenter enterPresenter;
    /**
     * The last money reply. The binding entry reads the account names from it, and it is null
     * until the first reply arrives.
     */
    private MyMoneyBean moneyBean;
    /**
     * The page last requested; onSuccess reads it to decide how the reply's records go into the
     * list.
     */
    private int pageNo = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "我的钱包";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        tvMoney = findViewById(R.id.tv_money);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MyWalletAdapter();
        rvList.setAdapter(adapter);
        presenter = new MyWalletPresenter(mActivity, this);
        // The casts pick the constructor for each interface, since this class implements both of
        // them.
        tradePresenter = new TradePayPresenter(mActivity, (TradePayPresenter.ITradePayView) this);
        enterPresenter = new TradePayPresenter(mActivity, (TradePayPresenter.ITradeEnterPayView) this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadPage(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadPage(pageNo + 1);
            }
        });
        findViewById(R.id.tv_take_cash).setOnClickListener(v -> Goto.goTakeCash(mActivity));
        // Null names are passed while no money reply has arrived yet.
        findViewById(R.id.tv_binding).setOnClickListener(v -> Goto.goBinding(mActivity,
                moneyBean == null ? null : moneyBean.getAlipayName(), moneyBean == null ? null : moneyBean.getWechatName()));
        findViewById(R.id.tv_trade).setOnClickListener(v -> tradePresenter.getTradeStatus());
        findViewById(R.id.tv_trade_enter).setOnClickListener(v -> enterPresenter.getTradeEnterStatus());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a withdrawal or a new binding changes both the balance and the bills
        presenter.getMoney();
        loadPage(1);
    }

    private void loadPage(int page) {
        // pageNo is set before the request, so the reply is matched against the page just asked
        // for.
        pageNo = page;
        presenter.setPageNo(page);
        presenter.getMyMoneyList();
    }

    @Override
    public void onSuccess(MyWalletBean walletBean) {
        // Both the refresh and load-more spinners stop on every reply, including a null one,
        // whichever gesture started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (walletBean == null) {
            return;
        }
        // Page 1 goes to addNewData and every later page goes to refreshData.
        if (pageNo == 1) {
            adapter.addNewData(walletBean.getRecords());
        } else {
            adapter.refreshData(walletBean.getRecords());
        }
    }

    @Override
    public void getMoney(MyMoneyBean bean) {
        // Stored even when null, so the binding entry then passes no names.
        moneyBean = bean;
        if (bean != null) {
            tvMoney.setText(bean.getBalance() + "");
        }
    }

    @Override
    public void tradeStatus(TradeStatusBean bean) {
        // resume the opening where it stopped; an open account goes on to its bank card
        if (bean == null || !bean.isPhoneChecked()) {
            // A null status takes this branch too, so the opening starts again from phone binding.
            Goto.goTradeBindPhone(mActivity);
        } else if (!bean.isIdentityChecked()) {
            Goto.goTradeAuthen(mActivity);
        } else if (!bean.isSignContract()) {
            // Only this branch calls the presenter; the others open screens directly. For example,
            // a status with the phone and identity checked but no signed contract lands here.
            tradePresenter.tradeSignWeb();
        } else {
            Goto.goAddBank(mActivity);
        }
    }

    @Override
    public void tradeStatus(TradeQiYeBean bean) {
        // likewise for the company: details, then the phone (whose binding opens the contract)
        if (bean == null || StringUtils.isEmpty(bean.getCompanyName())) {
            // A null status or an empty company name starts the company opening from its first
            // screen.
            Goto.goEnterAutherPhone(mActivity);
        } else if (StringUtils.isEmpty(bean.getPhone())) {
            Goto.goEnterPhone(mActivity);
        } else {
            // With both a company name and a phone present, the company account counts as open,
            // and the bank card screen follows, as it does for the personal account.
            Goto.goAddBank(mActivity);
        }
    }

    /**
     * This screen uses only the two status replies; the other callbacks of the two interfaces are
     * left empty.
     */
    @Override
    public void getIpSuccess(String ip) {
    }

    @Override
    public void alipay(TradeBaseBean baseBean) {
    }

    @Override
    public void applyBankPay() {
    }

    @Override
    public void bankPaySuccess() {
    }
}
