/*
 * Shows the users of one live room as a searchable, paged list and lets the host moderate each
 * row. initViewsAndEvents builds the presenter with this activity as its view, wires the list,
 * search box and refresh layout, then asks for page 1. List results come back through
 * onUserListSuccess, and speech and purchase results through the four success callbacks. Those
 * callbacks edit the row at mIndex, which the row click handler sets before it calls the
 * presenter. mRoomId, mSearch and mPage are the query state that every list request sends.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.pop.LiveForbidPop;
import com.ixvera.synutrabusiness.pop.LiveKickingPop;
import com.ixvera.synutrabusiness.ui.live.adapter.LiveUserAdapter;
import com.ixvera.synutrabusiness.ui.live.bean.LiveUserBean;
import com.ixvera.synutrabusiness.ui.live.presenter.LiveUserPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 直播 - 用户管理
 */
public class LiveUserActivity extends BaseTitleActivity implements LiveUserPresenter.ILiveUserView {

    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Tapping it calls Goto.goLiveBlack; it is also the view passed to showAtLocation for both row
     * popups.
     */
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Pull-down restarts at page 1 with the current search text, and pull-up requests the next
     * page.
     */
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;

    private LiveUserPresenter mUserPresenter;
    private LiveUserAdapter mUserAdapter;

    /**
     * Sent with every list and moderation request.
     */
    private String mRoomId = "";
    /**
     * Page 1 means a fresh query, and any higher value means a page appended to the list.
     */
    private int mPage = 1;
    /**
     * Captured only when a search or refresh starts, so text typed but not submitted does not
     * change later page loads.
     */
    private String mSearch = "";

    /**
     * Adapter position of the row last tapped; each speech or purchase success callback applies
     * its change to this row.
     */
    private int mIndex = 0;

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when no "roomId" extra was passed, and that null replaces
        // the empty default.
        mRoomId = intent.getStringExtra("roomId");
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected String getActionBarTitle() {
        return "用户管理";
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live_user;
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter receives this activity as its ILiveUserView, so its results arrive through
        // the callbacks below.
        mUserPresenter = new LiveUserPresenter(mActivity, this);

        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mUserAdapter = new LiveUserAdapter();
        rvList.setAdapter(mUserAdapter);

        initEvent();
        // The first request uses page 1 and the empty search, so the list opens unfiltered.
        mUserPresenter.getLiveUser(mRoomId, mSearch, mPage);
    }

    @OnClick(R.id.tv_black)
    public void onViewClicked() {
        Goto.goLiveBlack(mActivity);
    }

    @Override
    public void onUserListSuccess(List<LiveUserBean> list) {
        // Both are finished because this one callback serves refresh, load-more and keyboard
        // search alike.
        srfLayout.finishRefresh();
        srfLayout.finishLoadMore();
        // A null or empty later page leaves the adapter untouched; an empty page 1 clears the
        // rows of the previous query.
        if (mPage == 1 || list != null && list.size() > 0) {
            if (mPage == 1) {
                mUserAdapter.addNewData(list);
            } else {
                mUserAdapter.refreshData(list);
            }
        }
    }

    @Override
    public void forbidSpeechSuccess() {
        // Updates the flag locally instead of reloading, so the next tap on this row takes the
        // lift-ban branch.
        mUserAdapter.getItem(mIndex).setBanned(1);
        mUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void forbidPurchaseSuccess() {
        mUserAdapter.getItem(mIndex).setBuy(1);
        mUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeSpeechSuccess() {
        // Setting banned back to 0 sends the next tap on this row's button through the duration
        // popup again.
        mUserAdapter.getItem(mIndex).setBanned(0);
        mUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void removePurchaseSuccess() {
        mUserAdapter.getItem(mIndex).setBuy(0);
        mUserAdapter.notifyDataSetChanged();
    }

    private void initEvent() {
        mUserAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before any request, so the success callback later knows which row to change.
                mIndex = position;
                switch (view.getId()) {
                    case R.id.tv_forbid_word://禁言
                        // A banned value of 1 lifts the ban at once; any other value opens
                        // LiveForbidPop, and the duration the host picks is sent as the time
                        // argument.
                        if (mUserAdapter.getItem(position).getBanned() == 1) {
                            mUserPresenter.removeSpeech(mRoomId, mUserAdapter.getItem(position).getUserId(), "-1");
                        } else {
                            LiveForbidPop pop = new LiveForbidPop(mActivity);
                            pop.setOnLiveForbidCallback(new LiveForbidPop.OnLiveForbidCallback() {
                                @Override
                                public void onLiveTime(String time) {
                                    //禁言
                                    mUserPresenter.forbidSpeech(mRoomId, mUserAdapter.getItem(position).getUserId(), time);
                                }
                            });
                            pop.showAtLocation(tvBlack, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case R.id.tv_kicking://踢出
                        // Kicking always goes through a popup, and the time chosen there is sent
                        // with the request.
                        LiveKickingPop kickingPop = new LiveKickingPop(mActivity);
                        kickingPop.setOnLiveForbidCallback(new LiveKickingPop.OnLiveForbidCallback() {
                            @Override
                            public void onLiveTime(String time) {
                                //踢出
                                mUserPresenter.kickingMember(mRoomId, mUserAdapter.getItem(position).getUserId(), time);
                            }
                        });
                        kickingPop.showAtLocation(tvBlack, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.tv_forbid_purchase://禁止购物
                        // Purchase toggles without a popup: buy 1 sends removePurchase, any other
                        // value sends forbidPurchase, both with the fixed time "-1".
                        if (mUserAdapter.getItem(position).getBuy() == 1) {
                            mUserPresenter.removePurchase(mRoomId, mUserAdapter.getItem(position).getUserId(), "-1");
                        } else {
                            mUserPresenter.forbidPurchase(mRoomId, mUserAdapter.getItem(position).getUserId(), "-1");
                        }
                        break;
                    case R.id.tv_black://加入黑名单
                        // The arguments here are user id then room id, the reverse of the other
                        // presenter calls.
                        mUserPresenter.addBlack(mUserAdapter.getItem(position).getUserId(), mRoomId);
                        break;
                }
            }
        });

        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request and mSearch is kept, so the next page
                // continues the last submitted query.
                mPage++;
                mUserPresenter.getLiveUser(mRoomId, mSearch, mPage);
            }
        });

        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh rereads the search box, so a pull-down also applies text that was typed
                // but not submitted.
                mSearch = etSearch.getText().toString().trim();
                mPage = 1;
                mUserPresenter.getLiveUser(mRoomId, mSearch, mPage);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning true consumes it,
                // while false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = etSearch.getText().toString().trim();
                    mPage = 1;
                    mUserPresenter.getLiveUser(mRoomId, mSearch, mPage);
                    return true;
                }
                return false;
            }
        });
    }
}
