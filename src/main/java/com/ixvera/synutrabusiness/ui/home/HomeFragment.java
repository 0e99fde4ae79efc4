/*
 * Home dashboard for the shop. It shows the logo and name from userInfo, today's and all-time
 * sales totals, and two charts of sales and users over a period picked with three tabs.
 * HomePresenter does the loading and reports back through getSaleInfo, getSaleTable and
 * getUserTable. The fragment only stores a period type on the presenter before asking for both
 * tables. Data is loaded at setup, on each tab click, and whenever the fragment becomes visible
 * again.
 */
package com.ixvera.synutrabusiness.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseFragment;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.HomeSaleBean;
import com.ixvera.synutrabusiness.ui.bean.SaleTableBean;
import com.ixvera.synutrabusiness.ui.presenter.HomePresenter;
import com.ixvera.synutrabusiness.widget.MyChartView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeFragment extends BaseFragment implements HomePresenter.IHomeView {
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_sale_money_history)
    TextView tvSaleMoneyHistory;
    @BindView(R.id.tv_sale_count_history)
    TextView tvSaleCountHistory;
    @BindView(R.id.v_state_bar)
    View vStateBar;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.lc_sale)
    MyChartView lcSale;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.lc_user)
    MyChartView lcUser;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Created in initViewsAndEvents and used by the click and visibility handlers, so those rely
     * on setup having run first.
     */
    private HomePresenter presenter;

    @Override
    protected void initViewsAndEvents(View inflate, Bundle savedInstanceState) {
        // Sets the placeholder's height to the status bar's height, so the content under it starts
        // below the status bar.
        vStateBar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        presenter = new HomePresenter(getActivity(), this);
        presenter.getSaleInfo();
        // setType must come before both table requests, which follow it; that ordering is how the
        // tables are loaded for the chosen period.
        presenter.setType("1");
        presenter.getSaleTable();
        presenter.getUserTable();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public void lazyInit(View inflate, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logo and name are refreshed from userInfo on every resume, not only at setup.
        initViewData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view refetches everything and resets the period, and its tab, to "1".
        if (!hidden) {
            tvDays.setTextColor(Color.parseColor("#FA578E"));
            tvMonth.setTextColor(Color.parseColor("#ff333333"));
            tvYear.setTextColor(Color.parseColor("#ff333333"));
            presenter.getSaleInfo();
            presenter.setType("1");
            presenter.getSaleTable();
            presenter.getUserTable();
        }
    }

    private void initViewData() {
        // Does nothing if userInfo is null, and skips either view that is null.
        if (userInfo != null) {
            if (ivHeader != null) {
                ImageLoaderUtils.display(getActivity(), ivHeader,
                        Constants.createPhotoUrl(userInfo.getShopLogo()));
            }
            if (tvName != null) {
                tvName.setText(userInfo.getShopName());
            }
        }
    }

    /**
     * All six clickable views share this handler and are told apart by id. The message icon,
     * detail row and top row open other screens. The three period tabs each recolour the tabs,
     * store a type and reload both charts.
     */
    @OnClick({R.id.iv_msg, R.id.ll_detail, R.id.tv_days, R.id.tv_month, R.id.tv_year, R.id.rl_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                Goto.goMsgActivity(mActivity);
                break;
            case R.id.ll_detail:
                Goto.goSaleDetail(mActivity);
                break;
            // Days, month and year map to types "1", "2" and "3". The chosen tab gets the #FA578E
            // colour and the other two return to #ff333333. For example, tapping month stores "2",
            // colours tvMonth and reloads both tables for that period.
            case R.id.tv_days:
                tvDays.setTextColor(Color.parseColor("#FA578E"));
                tvMonth.setTextColor(Color.parseColor("#ff333333"));
                tvYear.setTextColor(Color.parseColor("#ff333333"));
                presenter.setType("1");
                presenter.getSaleTable();
                presenter.getUserTable();
                break;
            case R.id.tv_month:
                tvDays.setTextColor(Color.parseColor("#ff333333"));
                tvMonth.setTextColor(Color.parseColor("#FA578E"));
                tvYear.setTextColor(Color.parseColor("#ff333333"));
                presenter.setType("2");
                presenter.getSaleTable();
                presenter.getUserTable();
                break;
            case R.id.tv_year:
                tvDays.setTextColor(Color.parseColor("#ff333333"));
                tvMonth.setTextColor(Color.parseColor("#ff333333"));
                tvYear.setTextColor(Color.parseColor("#FA578E"));
                presenter.setType("3");
                presenter.getSaleTable();
                presenter.getUserTable();
                break;
            case R.id.rl_top:
                Goto.goPersonInfo(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSaleInfo(HomeSaleBean saleBean) {
        // Money values are shown after a ¥ sign. Counts are appended to an empty string so setText
        // gets a String; if the getter returns an int, setText(int) would instead treat the number
        // as a resource id.
        tvSaleMoney.setText("¥" + saleBean.getTurnoverToday());
        tvSaleCount.setText(saleBean.getOrdersNumToday() + "");
        tvSaleMoneyHistory.setText("¥" + saleBean.getTurnover());
        tvSaleCountHistory.setText(saleBean.getOrdersNum() + "");
    }

    @Override
    public void getSaleTable(List<SaleTableBean> beans) {
        // Only the sales data controls the empty placeholder; the user chart has none. The list is
        // still passed to the chart when it is null or empty.
        if (beans == null || beans.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // The sales chart is given 0 as the second argument of setList, and the user chart below
        // is given 1.
        lcSale.setList(beans, 0);
    }

    @Override
    public void getUserTable(List<SaleTableBean> beans) {
        lcUser.setList(beans, 1);
    }
}
