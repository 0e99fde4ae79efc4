/*
 * Lists the withdrawal accounts bound for Alipay and WeChat, and opens BindActivity for either
 * type. The names from the intent are shown at once. On every onResume the screen asks the wallet
 * presenter for the money info, and getMoney replaces both names with the server's and shows them
 * again, so a binding made in BindActivity appears on return.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.MyMoneyBean;
import com.ixvera.synutrabusiness.ui.bean.MyWalletBean;
import com.ixvera.synutrabusiness.ui.presenter.MyWalletPresenter;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

/**
 * The bound withdrawal accounts (Alipay, WeChat); each row opens BindActivity. The names come
 * from the extras "alipayName"/"wechatName" and are fetched again on return.
 */
public class BindingActivity extends BaseTitleActivity implements MyWalletPresenter.IWalletView {
    /** account types of sysUserAccount/addUserAccount */
    public static final int TYPE_ALIPAY = 1;
    public static final int TYPE_WECHAT = 2;

    private TextView tvAlipay;
    private TextView tvWechat;
    /**
     * Either name may be null or empty; showNames then shows the not-bound text in its place.
     */
    private String alipayName;
    private String wechatName;
    private MyWalletPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_binding;
    }

    @Override
    protected void getIntentData(Intent intent) {
        alipayName = intent.getStringExtra("alipayName");
        wechatName = intent.getStringExtra("wechatName");
    }

    @Override
    protected String getActionBarTitle() {
        return "绑定账户";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        tvAlipay = findViewById(R.id.tv_alipay);
        tvWechat = findViewById(R.id.tv_wechat);
        findViewById(R.id.ll_alipay).setOnClickListener(v -> Goto.goBinding(mActivity, TYPE_ALIPAY));
        findViewById(R.id.ll_wechat).setOnClickListener(v -> Goto.goBinding(mActivity, TYPE_WECHAT));
        presenter = new MyWalletPresenter(mActivity, this);
        // Shows the names from the intent before the first server reply arrives.
        showNames();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refreshed on return from a binding
        presenter.getMoney();
    }

    private void showNames() {
        tvAlipay.setText(StringUtils.isEmpty(alipayName) ? "未绑定" : alipayName);
        tvWechat.setText(StringUtils.isEmpty(wechatName) ? "未绑定" : wechatName);
    }

    @Override
    public void getMoney(MyMoneyBean moneyBean) {
        // A null reply keeps the names already on screen.
        if (moneyBean != null) {
            alipayName = moneyBean.getAlipayName();
            wechatName = moneyBean.getWechatName();
            showNames();
        }
    }

    /**
     * This screen never requests bill pages, so this callback has nothing to do.
     */
    @Override
    public void onSuccess(MyWalletBean walletBean) {
    }
}
