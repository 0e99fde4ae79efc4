/*
 * Shows a paged, pull-to-refresh list of records fetched through UnionPresenter, filtered by a
 * state taken from the fragment's "type" argument and, after a search, by a name. Refresh and
 * searchUnion reset the page counter to 1, and load-more raises it by one. The counter is sent to
 * the presenter as a string before each getUnionList call, and onGetListSuccess reads the same
 * counter to choose between first-page and later-page handling. The off and on buttons in each row
 * ask the presenter to change that record's state; on success only that row is updated and
 * rebound.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.UnionAdapter;
import com.ixvera.synutrabusiness.common.BaseFragment;
import com.ixvera.synutrabusiness.ui.bean.UnionBean;
import com.ixvera.synutrabusiness.ui.presenter.UnionPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UnionFragment extends BaseFragment implements UnionPresenter.IUnionView {

    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rlv_union)
    RecyclerView rlvUnion;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private UnionAdapter adapter;

    /**
     * Page last requested, starting at 1; the listeners and searchUnion change it, and
     * onGetListSuccess reads it to tell a first page from a later one.
     */
    private int indexPage = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_union;
    }

    @Override
    public void lazyInit(View viewRoot, Bundle savedInstanceState) {

    }

    private UnionPresenter presenter;

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        presenter = new UnionPresenter(getActivity(), this);
        // The type argument is shifted by one before being sent as the state, so type 0 becomes
        // "1" and type 1 becomes "2"; a Bundle with no "type" key gives 0.
        presenter.setState((getArguments().getInt("type") + 1) + "");
        rlvUnion.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UnionAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read at click time only to get the id sent with the state change.
                UnionBean.RecordsBean bean = (UnionBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_off:
                        // Sends state "2"; on success the record at the clicked position is set to
                        // 2 and only that row is rebound, with no list reload.
                        presenter.changeState(bean.getId(), "2", new UnionPresenter.ResultListener() {
                            @Override
                            public void success(Object ob) {
                                ((UnionBean.RecordsBean) adapter.getData().get(position)).setState(2);
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void failed() {

                            }
                        });
                        break;
                    case R.id.tv_on:
                        // The same path as the off button, but with state "1".
                        presenter.changeState(bean.getId(), "1", new UnionPresenter.ResultListener() {
                            @Override
                            public void success(Object ob) {
                                ((UnionBean.RecordsBean) adapter.getData().get(position)).setState(1);
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void failed() {

                            }
                        });
                        break;
                }
            }
        });
        rlvUnion.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at 1 makes onGetListSuccess treat the response as a first page.
                indexPage = 1;
                presenter.setPageNo(indexPage + "");
                presenter.getUnionList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request, so after a refresh the first load-more asks for
                // page "2".
                indexPage++;
                presenter.setPageNo(indexPage + "");
                presenter.getUnionList();
            }
        });
        // The first load sets no page number; indexPage is still 1, so the response is handled as
        // a first page.
        presenter.getUnionList();
    }

    public void searchUnion(String name) {
        // Calls that arrive before initViewsAndEvents has created the presenter are ignored.
        if (presenter == null) {
            return;
        }
        // A new search restarts paging so its results go through first-page handling.
        indexPage = 1;
        presenter.setPageNo(indexPage + "");
        presenter.setName(name);
        presenter.getUnionList();
    }

    @Override
    public void onGetListSuccess(UnionBean unionBean) {
        // Both indicators are stopped on every response, including a null one, whichever action
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (unionBean == null) {
            return;
        }
        // On page 1 an empty or null record list shows the empty layout and hides the list;
        // otherwise the records go to addNewData. Later pages go straight to refreshData with no
        // empty check.
        if (indexPage == 1) {
            if (unionBean.getRecords() == null || unionBean.getRecords().size() == 0) {
                rlvUnion.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                rlvUnion.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                adapter.addNewData(unionBean.getRecords());
            }

        } else {
            adapter.refreshData(unionBean.getRecords());
        }
    }

    @Override
    public void changeState() {
        // Reloads with the page and name the presenter already holds; indexPage is not reset.
        presenter.getUnionList();
    }
}
