/*
 * Paged list of cloud live rooms with pull-to-refresh, load-more and a per-row relay toggle. mPage
 * is the page last requested: the listeners set it before calling LivePresenter.cloudLiveList, and
 * the cloudLiveList callback reads it to choose between starting the adapter over and extending
 * it. The row button calls closeCloudLive or relayCloudLive depending on the row's rebroadcast
 * flag. relaySuccess resets to page 1 and fetches again, so the flags show the new state.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.live.adapter.CloudLiveListAdapter;
import com.ixvera.synutrabusiness.ui.live.bean.CloudLiveListBean;
import com.ixvera.synutrabusiness.ui.presenter.LivePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 云直播 (Goto.goCloudLiveList): the paged cloud rooms; a row's button relays that room into the
 * merchant's room, or stops relaying it, then the list reloads from page 1.
 */
public class CloudLiveListActivity extends BaseTitleActivity implements LivePresenter.ICloudLiveView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    private CloudLiveListAdapter mAdapter;
    private LivePresenter mLivePresenter;
    /**
     * Starts at 1. Refresh sets it back to 1 and each load-more adds one, so after two load-mores
     * it is 3.
     */
    private int mPage = 1;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cloud_live_list;
    }

    @Override
    protected String getActionBarTitle() {
        return "云直播";
    }

    @Override
    protected void initViewsAndEvents() {
        mLivePresenter = new LivePresenter(mActivity, this);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CloudLiveListAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A rebroadcast value of 1 takes the close path; every other value takes the relay
                // path.
                if (mAdapter.getItem(position).getRebroadcast() == 1) {
                    mLivePresenter.closeCloudLive(mAdapter.getItem(position).getId());
                } else {
                    mLivePresenter.relayCloudLive(mAdapter.getItem(position).getId());
                }
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the callback sees the page that is answering.
                mPage++;
                mLivePresenter.cloudLiveList(mPage);
            }
        });
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mLivePresenter.cloudLiveList(mPage);
            }
        });
        mLivePresenter.cloudLiveList(mPage);
    }

    @Override
    public void cloudLiveList(List<CloudLiveListBean> list) {
        // Both spinners are stopped, whichever gesture started the load.
        srfLayout.finishRefresh();
        srfLayout.finishLoadMore();
        // Page 1 goes through addNewData, and later pages through refreshData.
        if (mPage == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.refreshData(list);
        }
    }

    @Override
    public void relaySuccess() {
        // The page is reset before fetching, so the callback treats the answer as a first page.
        mPage = 1;
        mLivePresenter.cloudLiveList(mPage);
    }
}
