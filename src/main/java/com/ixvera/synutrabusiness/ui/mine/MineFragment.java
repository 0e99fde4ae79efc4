/*
 * Shows the shop's name and logo from the logged-in user info, the balance from the server, and
 * seven entries that open other screens. Both the header and the balance are refreshed on every
 * onResume and whenever the tab is shown again, because showing a hidden fragment doesn't call
 * onResume. After a login only the header is redrawn. MineFragment_ViewBinding binds the header
 * views from the layout and routes the entries to onViewClicked.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseFragment;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.MyMoneyBean;
import com.ixvera.synutrabusiness.ui.presenter.MinePresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The "mine" tab: the shop header, the balance and the entries of the shop's own screens.
 */
public class MineFragment extends BaseFragment implements MinePresenter.IMineView {

    @BindView(R.id.v_state_bar)
    View vStateBar;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private MinePresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    /**
     * Nothing is loaded here; data comes in through onResume and onHiddenChanged instead.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Sizes the placeholder view to the status bar height so the header starts below the
        // system bar.
        vStateBar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        presenter = new MinePresenter(mActivity, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void loginRefreshView() {
        showShop();
    }

    private void refresh() {
        showShop();
        presenter.getMoney();
    }

    private void showShop() {
        // userInfo comes from the base class and may be null. tvName is null while the views
        // aren't bound, so loginRefreshView can run before the views exist.
        if (userInfo != null && tvName != null) {
            tvName.setText(userInfo.getShopName());
            ImageLoaderUtils.display(mActivity, ivHeader, Constants.createPhotoUrl(userInfo.getShopLogo()), R.mipmap.ic_default_header);
        }
    }

    @Override
    public void getMoney(MyMoneyBean bean) {
        if (bean != null) {
            // A missing balance shows "0.00"; otherwise the server's text is shown unchanged.
            tvMoney.setText(bean.getBalance() == null ? "0.00" : bean.getBalance());
        }
    }

    @OnClick({R.id.ll_shop, R.id.ll_wallet, R.id.tv_code, R.id.tv_union, R.id.tv_report, R.id.tv_about, R.id.tv_setting})
    public void onViewClicked(View view) {
        // The ids must match the @OnClick list; any id not handled here is ignored.
        switch (view.getId()) {
            case R.id.ll_shop:
                Goto.goPersonInfo(mActivity);
                break;
            case R.id.ll_wallet:
                Goto.goMyWallet(mActivity);
                break;
            case R.id.tv_code:
                Goto.goCodeActivity(mActivity);
                break;
            case R.id.tv_union:
                Goto.goUnionActivity(mActivity);
                break;
            case R.id.tv_report:
                Goto.goReport(mActivity);
                break;
            case R.id.tv_about:
                Goto.goAboutUs(mActivity);
                break;
            case R.id.tv_setting:
                Goto.goSetting(mActivity);
                break;
        }
    }
}
