/*
 * Shows one tab's goods in a pull-to-refresh list and runs the up/down, price, edit, delete and
 * detail actions for its items. The tab index and category come from the arguments. index + 1
 * becomes the presenter's status filter, and any name set by searchGoods stays on the presenter.
 * Refresh, search, state changes and events 4 and 6 all reset indexPage to 1 and reload, while
 * load-more advances it. getGoodsList uses indexPage to decide how to apply each response.
 * changeGoodsState reloads this tab and posts event 6 so the activity's counts update as well.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.GoodsClassAdapter;
import com.ixvera.synutrabusiness.common.BaseFragment;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.pop.EditGoodsPop;
import com.ixvera.synutrabusiness.ui.bean.GoodsListBean;
import com.ixvera.synutrabusiness.ui.presenter.GoodsPresenter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.EventBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GoodsClassFragment extends BaseFragment implements GoodsPresenter.IGoodsListView {

    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private GoodsPresenter presenter;
    private GoodsClassAdapter adapter;
    private String categoryId;
    /**
     * Tab position from 0 to 2, taken from the arguments.
     */
    private int index;
    /**
     * Page number of the latest request. getGoodsList reads it to choose how to apply a response,
     * so it is set before each presenter call.
     */
    private int indexPage = 1;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_goods_class;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        recList.setLayoutManager(new LinearLayoutManager(mActivity));

        Bundle arguments = getArguments();
        // getArguments is used without a null check, so the fragment must be created with the
        // bundle that GoodsClassActivity builds.
        categoryId = arguments.getString("categoryId");
        index = arguments.getInt("index");

        adapter = new GoodsClassAdapter();
        adapter.setOnClickButtonListener(new GoodsClassAdapter.OnClickButtonListener() {
            @Override
            public void onClickUpOrDown(int position) {
                // Stored in a field so the dialog callback can read it. The confirmation acts on
                // whichever item's up/down button was tapped last.
                curBean = adapter.getData().get(position);
                // Only states 0 and 1 have an action. State 0 sends "1" at once, and state 1 asks
                // for confirmation and then sends "2". Any other state ignores the tap.
                switch (curBean.getState()) {
                    case 0:
                        presenter.changeGoodsState(curBean.getId(), "1");
                        break;
                    case 1:
                        showTwoDialog("", "确认下架该商品？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                dismissQuickDialog();
                                presenter.changeGoodsState(curBean.getId(), "2");
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();

                            }
                        });
                        break;
                }
            }

            @Override
            public void onClickPriceEdit(int position) {
                GoodsListBean.RecordsBean goodsListBean = adapter.getData().get(position);
                Goto.goChangePrice(mActivity, goodsListBean.getId());
            }

            @Override
            public void onClickEdit(int position) {
                GoodsListBean.RecordsBean goodsListBean = adapter.getData().get(position);
                Goto.goAddGoods(mActivity, goodsListBean.getId());
            }

            @Override
            public void onClickDelete(int position) {
                // The item is taken when delete is tapped, so a reload while the dialog is open
                // does not change which goods is deleted.
                GoodsListBean.RecordsBean goodsListBean = adapter.getData().get(position);
                showTwoDialog("", "确认删除该商品？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        dismissQuickDialog();
                        presenter.changeGoodsState(goodsListBean.getId(), "3");

                        Log.e("test", "删除商品 ID " + goodsListBean.getId());

                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();

                    }
                });


            }

            @Override
            public void onClickDetail(int position) {
                GoodsListBean.RecordsBean goodsListBean = adapter.getData().get(position);
                Goto.goGoodsDetial(mActivity, 1, goodsListBean.getId());
            }
        });
        recList.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and keeps the current status and name
                // filter.
                indexPage = 1;
                presenter.setPageNo(indexPage);
                presenter.getGoodsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // indexPage rises before the request, for example from 1 to 2, so the response
                // takes the later-page branch of getGoodsList.
                indexPage++;
                presenter.setPageNo(indexPage);
                presenter.getGoodsList();
            }
        });

        // The listeners above and searchGoods all use presenter, so they only work once this line
        // has run.
        presenter = new GoodsPresenter(getActivity(), this);
        // The two numbers are added before the string is appended, so index 0 gives status "1" and
        // index 2 gives "3".
        presenter.setStatus(index + 1 + "");
        presenter.setCategoryId(categoryId);
        presenter.getGoodsList();
    }

    private GoodsListBean.RecordsBean curBean;

    public void searchGoods(String goodsName) {
        // The name filter stays on the presenter for later refresh and load-more requests. A new
        // search starts again from page 1.
        presenter.setGoodsName(goodsName);
        indexPage = 1;
        presenter.setPageNo(indexPage);
        presenter.getGoodsList();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void getGoodsList(GoodsListBean data) {

        // Both indicators are closed because a response may answer either a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 decides the empty view. Null data, null records or zero records show the empty
        // layout and hide the list, as happens when a search has no matches.
        if (indexPage == 1) {
            if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                recList.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                recList.setVisibility(View.VISIBLE);
            }
            // On page 1 the records go to addNewData even when they are null. Later pages reach
            // refreshData only when data is not null, and they leave the empty view as it was.
            adapter.addNewData(data == null ? null : data.getRecords());
        } else if (data != null) {
            adapter.refreshData(data.getRecords());
        }
    }

    @Override
    public void changeGoodsState() {
        // After a state change this tab reloads from page 1. Event 6 then tells the activity to
        // refresh its counts.
        indexPage = 1;
        presenter.setPageNo(indexPage);
        presenter.getGoodsList();
        EventBusUtils.post(new MessageEvent(6));


    }

    private EditGoodsPop editGoodsPop;

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            // Types 4 and 6 both restart from page 1 and reload, keeping the current status and
            // name filter.
            case 4:
            case 6:
                indexPage = 1;
                presenter.setPageNo(indexPage);
                presenter.getGoodsList();
                break;
        }
    }
}
