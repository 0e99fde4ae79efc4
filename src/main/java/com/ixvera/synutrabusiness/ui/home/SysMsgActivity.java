/*
 * Shows the paged system message list with pull-to-refresh and load more, and lets the user open a
 * message or clear them all. MsgPresenter loads pages into onGetSysMsg, and pageNo decides how a
 * result is handled. Page 1 replaces the list or shows the empty layout; later pages go to the
 * adapter's refreshData. Clearing calls the presenter, whose clearList callback closes the screen.
 * Tapping a row's rl_item opens the detail screen with that record's id.
 */
package com.ixvera.synutrabusiness.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.SysMsgAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.SysMsgBean;
import com.ixvera.synutrabusiness.ui.presenter.MsgPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 系统消息
 */
public class SysMsgActivity extends BaseActivity implements MsgPresenter.ISysMsgView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rlv_sys_msg)
    RecyclerView rlvSysMsg;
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
    private MsgPresenter presenter;
    private SysMsgAdapter adapter;
    /**
     * Shared with onGetSysMsg to tell a first page from a later one. Refresh resets it to 1, and
     * load more increases it.
     */
    private int pageNo = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sys_msg;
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
        // Created first so the refresh, load-more and click handlers below can use it.
        presenter = new MsgPresenter(this, this);

        rlvSysMsg.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SysMsgAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item at the tapped position from the adapter's data and casts it to
                // RecordsBean, the type supplied through addNewData and refreshData.
                SysMsgBean.RecordsBean item = (SysMsgBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Only rl_item taps are handled; other child views fall through the switch.
                    case R.id.rl_item:
                        Goto.goSysMsgDetialActivity(mActivity, item.getId());
                        break;
                }
            }
        });

        rlvSysMsg.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, so onGetSysMsg replaces the list or shows the
                // empty layout.
                pageNo = 1;
                presenter.setPageNo(pageNo);
                presenter.getSystemList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, one load-more sets pageNo to 2, so the result
                // goes through refreshData instead of replacing the list.
                pageNo++;
                presenter.setPageNo(pageNo);
                presenter.getSystemList();
            }
        });

        // The first request relies on pageNo starting at 1 and does not call setPageNo.
        presenter.getSystemList();
    }

    @OnClick({R.id.iv_back, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear:
                // Nothing is removed from the list here; the presenter reports success through
                // clearList.
                presenter.clearSystemList();
                break;
        }
    }

    @Override
    public void onGetSysMsg(SysMsgBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null result only stops the indicators; the list keeps what it already showed.
        if (bean == null)
            return;
        if (pageNo == 1) {
            if (bean.getRecords() == null || bean.getRecords().size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                rlvSysMsg.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                rlvSysMsg.setVisibility(View.VISIBLE);
                adapter.addNewData(bean.getRecords());
            }
        } else {
            // Later pages leave the empty layout as it was, so if page 1 was empty it stays
            // visible.
            adapter.refreshData(bean.getRecords());
        }
    }

    @Override
    public void clearList() {
        // Closes the screen after a clear; MsgActivity fetches its badge count again when it
        // resumes.
        finish();
    }
}
