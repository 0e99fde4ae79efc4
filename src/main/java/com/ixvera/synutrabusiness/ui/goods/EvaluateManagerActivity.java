/*
 * Lists a goods item's reviews with pull-to-refresh and load-more, and lets a row open its thread
 * or delete its review after a confirm dialog. goodsId comes from the "goodsId" extra. load
 * records the requested page in pageIndex and passes it, with goodsId, to EvaluatePresenter, which
 * answers through onSuccess or onDeleteEvo. onSuccess reads pageIndex to tell a first page from a
 * later one, so load must set it before the request goes out. A successful delete reloads the list
 * from page 1.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.EvaManagerAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.EvaListBean;
import com.ixvera.synutrabusiness.ui.presenter.EvaluatePresenter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 评论管理 (management mode of the goods detail): the goods' reviews, each deletable, paged 15 a
 * time. A row opens the review thread.
 */
public class EvaluateManagerActivity extends BaseActivity implements EvaluatePresenter.IEvaluateManagerView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlv_eva)
    RecyclerView rlvEva;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    private EvaluatePresenter presenter;
    private EvaManagerAdapter adapter;
    private String goodsId;
    /**
     * Page of the last request, starting at 1. Load-more asks for pageIndex + 1, so after page 3
     * the next request is page 4.
     */
    private int pageIndex = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_evaluate_manager;
    }

    @Override
    protected void getIntentData(Intent intent) {
        goodsId = intent.getStringExtra("goodsId");
    }

    @Override
    protected void initViewsAndEvents() {
        rlvEva.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new EvaManagerAdapter();
        // A row click opens the review thread by the clicked record's id.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                Goto.goEvaluateDetail(mActivity, adapter.getItem(position).getId()));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The record is read when the row is tapped, and the dialog callback captures it, so
            // the delete targets the review that was tapped.
            EvaListBean.RecordsBean bean = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_like_count:
                    toast("点赞");
                    // The like count only shows a toast; no request is made.
                    break;
                case R.id.tv_delete:
                    showTwoDialog("", "确认删除该评论？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            dismissQuickDialog();
                            // The dialog is dismissed before the presenter is asked to delete; the
                            // list is reloaded when onDeleteEvo answers.
                            presenter.deleteEvo(bean.getId());
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                        }
                    });
                    break;
            }
        });
        rlvEva.setAdapter(adapter);

        // Refresh restarts at page 1, while load-more asks for the page after the last one
        // requested.
        refreshLayout.setOnRefreshListener(rl -> load(1));
        refreshLayout.setOnLoadMoreListener(rl -> load(pageIndex + 1));
        presenter = new EvaluatePresenter(this, this);
        load(1);
    }

    /**
     * The initial load and both listeners pass through here, so pageIndex always holds the page
     * whose answer onSuccess will receive.
     */
    private void load(int page) {
        pageIndex = page;
        presenter.setPageNo(pageIndex);
        presenter.getEvaluateList(goodsId);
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

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(EvaListBean beans) {
        // Both spinners stop on any response, even a null one, so whichever gesture started the
        // load is ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (beans == null) {
            return;
        }
        // Only a first page decides between the list and the empty block: null or zero records
        // hide the list. Later pages never change visibility.
        if (pageIndex == 1) {
            boolean empty = beans.getRecords() == null || beans.getRecords().isEmpty();
            rlvEva.setVisibility(empty ? View.GONE : View.VISIBLE);
            emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            adapter.addNewData(beans.getRecords());
        } else {
            // Pages after the first go through refreshData instead of addNewData.
            adapter.refreshData(beans.getRecords());
        }
    }

    @Override
    public void onDeleteEvo() {
        // Reloading from page 1 removes the deleted row and decides the empty block again.
        load(1);
    }
}
