/*
 * Shows a paged, searchable list for the current shop, loaded through LiveBlackPresenter, and lets
 * each row be deleted or opened as a chat. The page number and search text are shared state, and
 * every load sends the shop id, mSearch and mPage, with replies coming back through the
 * ILiveBlackView callbacks. A search action, a pull-to-refresh or a delete success resets mPage to
 * 1, while load-more increments it. onBlackListSuccess then uses mPage to decide how the rows
 * reach the adapter.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.goods.ChatActivity2;
import com.ixvera.synutrabusiness.ui.live.adapter.LiveBlackAdapter;
import com.ixvera.synutrabusiness.ui.live.bean.LiveBlackBean;
import com.ixvera.synutrabusiness.ui.live.presenter.LiveBlackPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LiveBlackActivity extends BaseTitleActivity implements LiveBlackPresenter.ILiveBlackView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    private LiveBlackAdapter mBlackAdapter;
    /**
     * 1-based page index sent with each request; onBlackListSuccess reads it again, so it must
     * still hold the requested page when the reply arrives.
     */
    private int mPage = 1;
    private LiveBlackPresenter mBlackPresenter;
    /**
     * Empty by default, so the first load is unfiltered; load-more reuses it so later pages match
     * the same filter.
     */
    private String mSearch = "";
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live_black;
    }

    @Override
    protected void getIntentData(Intent intent) {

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
    protected void initViewsAndEvents() {
        mBlackPresenter = new LiveBlackPresenter(mActivity, this);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBlackAdapter = new LiveBlackAdapter();
        rvList.setAdapter(mBlackAdapter);
        // Listeners are attached before the first request, so row clicks and refresh gestures
        // already work when data arrives.
        initEvent();
        mBlackPresenter.getLiveBlack(userInfo.getShopId(), mSearch, mPage);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key runs a query; returning false for other actions
                // leaves them to the EditText.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = etSearch.getText().toString().trim();
                    // A new filter starts a new result set, so after paging to page 3 a search
                    // asks for page 1 with the new text.
                    mPage = 1;
                    mBlackPresenter.getLiveBlack(userInfo.getShopId(), mSearch, mPage);
                    return true;
                }
                return false;
            }
        });

    }

    private void initEvent(){
        mBlackAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch(view.getId()){
                    case R.id.tv_delete:
                        // The row's getId() is sent for deletion, and on success
                        // deleteBlackSuccess reloads from page 1.
                        mBlackPresenter.deleteBlack(mBlackAdapter.getItem(position).getId());
                        break;
                    case R.id.tv_response:
                        // Chat uses the row's user id and nickname, not the row id used for
                        // deletion.
                        ChatActivity2.start(mActivity, mBlackAdapter.getItem(position).getUserId(), mBlackAdapter.getItem(position).getNickname());
                        break;
                }
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call, so while on page 2 the request asks for page 3.
                mPage++;
                mBlackPresenter.getLiveBlack(userInfo.getShopId(), mSearch, mPage);
            }
        });
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh re-reads the box, so text typed without pressing search still takes
                // effect.
                mSearch = etSearch.getText().toString().trim();
                mPage = 1;
                mBlackPresenter.getLiveBlack(userInfo.getShopId(), mSearch, mPage);
            }
        });


    }

    @Override
    protected String getActionBarTitle() {
        return "在线人数";
    }

    @Override
    public void onBlackListSuccess(List<LiveBlackBean> list) {
        // Both finish calls run whichever gesture started the load, so neither indicator stays
        // active.
        srfLayout.finishRefresh();
        srfLayout.finishLoadMore();
        // Page 1 goes to addNewData and later pages go to refreshData; the choice rests only on
        // mPage at reply time.
        if(mPage==1){
            mBlackAdapter.addNewData(list);
        }else{
            mBlackAdapter.refreshData(list);
        }

    }

    @Override
    public void addBlackSuccess() {
        mPage = 1;
        mBlackPresenter.getLiveBlack(userInfo.getShopId(), mSearch, mPage);
    }

    @Override
    public void deleteBlackSuccess() {
        mPage = 1;
        mBlackPresenter.getLiveBlack(userInfo.getShopId(), mSearch, mPage);
    }
}
