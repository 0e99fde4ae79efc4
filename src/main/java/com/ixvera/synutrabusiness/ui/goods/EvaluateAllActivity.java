/*
 * Lists the comments for the goods id passed as "goodsId", page by page, inside a
 * SmartRefreshLayout. pageIndex is held by the activity and copied into the presenter with
 * setPageNo before each getEvaluateList call. Pull-down resets it to 1, and pull-up adds one.
 * Results come back through onSuccess. A deleted comment triggers onDeleteEvo, which reloads from
 * page 1. Row taps can open the comment's detail or ask to confirm deletion; the like tap only
 * shows a toast.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.CommentAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.EvaListBean;
import com.ixvera.synutrabusiness.ui.presenter.EvaluatePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 评论管理
 */
public class EvaluateAllActivity extends BaseActivity implements EvaluatePresenter.IEvaluateManagerView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlv_eva)
    RecyclerView rlvEva;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    private EvaluatePresenter presenter;
    private CommentAdapter adapter;
    private String goodsId;
    /**
     * The page number of the most recent request. onSuccess uses it to tell a first page from a
     * later one.
     */
    private int pageIndex = 1;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_evaluate_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        goodsId = getIntent().getStringExtra("goodsId");
        rlvEva.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CommentAdapter();
        // The bean is read from the adapter's list at the tapped position before the view id is
        // checked, so every case acts on that row.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EvaListBean.RecordsBean bean = (EvaListBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_like_count:
                        // 点赞
                        toast("点赞");
                        break;
                    case R.id.rl_item:
                        // 查看详情
                        Goto.goEvaluateDetail(mActivity,bean.getId());
                        break;
                    case R.id.tv_delete:
                        // 删除评论
                        showTwoDialog("", "确认删除该评论？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                dismissQuickDialog();
                                presenter.deleteEvo(bean.getId());
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                        break;
                }

            }
        });
        rlvEva.setAdapter(adapter);

        // These listeners read the presenter field only when they fire, and it is assigned at the
        // end of this method before the first load.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.setPageNo(pageIndex);
                presenter.getEvaluateList(goodsId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing before the request means pulling up from page 2 asks for page 3.
                pageIndex++;
                presenter.setPageNo(pageIndex);
                presenter.getEvaluateList(goodsId);
            }
        });
        // Loads the first page with the presenter's starting page number; pageIndex starts at 1 to
        // match.
        presenter = new EvaluatePresenter(this, this);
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
    public void onSuccess(EvaListBean evaListBean) {
        // Both spinners are stopped because the result does not say whether a refresh or a
        // load-more asked for it. A null result still stops them and then changes nothing.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (evaListBean == null) {
            return;
        }
        // Only page 1 decides the empty state. No records there hides the list and shows the empty
        // layout. Later pages go to refreshData and never change visibility, even when empty.
        if (pageIndex == 1) {
            if (evaListBean.getRecords() == null || evaListBean.getRecords().size() == 0) {
                rlvEva.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                rlvEva.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                adapter.addNewData(evaListBean.getRecords());
            }
        } else {
            adapter.refreshData(evaListBean.getRecords());
        }
    }

    @Override
    public void onDeleteEvo() {
        // Restarting from page 1 drops the deleted comment from the list and sets paging back to
        // the start.
        pageIndex = 1;
        presenter.setPageNo(pageIndex);
        presenter.getEvaluateList(goodsId);
    }
}
