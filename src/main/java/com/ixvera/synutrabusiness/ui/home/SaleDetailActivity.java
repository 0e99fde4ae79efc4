/*
 * Lists sales detail records for a date range, with pull-to-refresh, load-more paging and a
 * time-range popup. The range starts with today's date at both ends. Picking a range in
 * SelectTimePop updates the tip text, passes both ends and page 1 to SaleDetailPresenter, and
 * reloads. pageIndex is shared by the refresh, load-more and filter handlers. getDetailList uses
 * it to decide whether results replace the list or are appended.
 */
package com.ixvera.synutrabusiness.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.SaleDetailAdapter;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.model.SaleDetailBean;
import com.ixvera.synutrabusiness.pop.SelectTimePop;
import com.ixvera.synutrabusiness.ui.presenter.SaleDetailPresenter;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看明细
 */
public class SaleDetailActivity extends BaseTitleActivity implements SaleDetailPresenter.ISaleDetailView {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.rec_detail)
    RecyclerView recDetail;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private SaleDetailAdapter adapter;
    private SelectTimePop timePop;
    private SaleDetailPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sale_detail;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setLeftRes(R.mipmap.ic_back_black);
        actionBar.setConterTextColor(R.color.color_333333);
        actionBar.setBackgroundResource(R.color.white);

        actionBar.setRightRes(R.mipmap.ic_sale_detail);
        // The right icon opens the time-range popup, centered on llParent.
        actionBar.getRightRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its listener are built on the first tap only; later taps show the
                // same instance again.
                if (timePop == null) {
                    timePop = new SelectTimePop(mActivity);
                    timePop.setOnClickListener(new SelectTimePop.onClickListener() {
                        @Override
                        public void onClick(String start_time, String end_time) {
                            tvTips.setText("筛选区间：" + start_time + "至" + end_time);
                            presenter.setStartTime(start_time);
                            presenter.setEndTime(end_time);
                            // a new range starts again from its first page
                            pageIndex = 1;
                            presenter.setPageNo(pageIndex);
                            presenter.getOrderList();
                        }
                    });
                }
                timePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
            }
        });

        recDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SaleDetailAdapter();
        recDetail.setAdapter(adapter);

        // Fifteen default-constructed beans fill the list until a non-empty first page replaces
        // them through addNewData.
        List<SaleDetailBean> list = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            list.add(new SaleDetailBean());
        }
        adapter.addNewData(list);

        presenter = new SaleDetailPresenter(this, this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh restarts at page 1, so getDetailList replaces the list rather
                // than appending to it.
                pageIndex = 1;
                presenter.setPageNo(pageIndex);
                presenter.getOrderList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageIndex at 1, the first load-more requests page 2, and its results are
                // appended.
                pageIndex++;
                presenter.setPageNo(pageIndex);
                presenter.getOrderList();
            }
        });

        // Both ends are today's date in yyyy-MM-dd, so the first request covers a single day.
        // setPageNo is not called here; pageIndex already starts at 1.
        startTime = DateUtil.getCurDateStr("yyyy-MM-dd");
        endTime = DateUtil.getCurDateStr("yyyy-MM-dd");
        tvTips.setText("筛选区间：" + startTime + "至" + endTime);
        presenter.setStartTime(startTime);
        presenter.setEndTime(endTime);
        presenter.getOrderList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The current page, starting at 1. A value of 1 means the result replaces the list; any higher
     * value means it is appended.
     */
    private int pageIndex = 1;
    /**
     * startTime and endTime hold only the initial range; ranges picked in the popup go straight to
     * the presenter.
     */
    private String startTime;
    private String endTime;

    @Override
    protected String getActionBarTitle() {
        return "查看明细";
    }


    @Override
    public void getDetailList(List<SaleDetailBean> list) {
        // Both indicators are stopped whichever action started the request, so neither keeps
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        emptyLayout.setVisibility(View.GONE);

        // Example: a first page with no records shows the empty layout. Page 3 with no records
        // appends nothing, and the list stays visible as long as earlier pages had rows.
        if (pageIndex == 1) {
            if (list == null || list.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                recDetail.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                recDetail.setVisibility(View.VISIBLE);
                adapter.addNewData(list);
            }
        } else {
            adapter.addData(list);

            if (adapter.getData() == null || adapter.getData().size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                recDetail.setVisibility(View.GONE);
            }
        }
    }
}
