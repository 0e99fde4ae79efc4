/*
 * Shows one status tab's orders, loaded page by page through OrderPresenter, with pull-to-refresh
 * and load-more. initViewsAndEvents reads the tab type, wires the adapter, refresh listeners and
 * refusal popup, then creates the presenter and starts the first load. Before each getOrderList
 * call, pageIndex is copied into the presenter with setPageNo, and the result comes back through
 * getListSuccess or getListFailed. Tapping a child view of an order row opens a detail, shipping,
 * evaluation or logistics screen, or starts accepting or refusing a refund. goodsId is set by a
 * tap and read later when the refusal popup is confirmed.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.OrderListAdapter;
import com.ixvera.synutrabusiness.common.BaseFragment;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.pop.RefusePop;
import com.ixvera.synutrabusiness.ui.bean.OrderBean;
import com.ixvera.synutrabusiness.ui.presenter.OrderPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * <p>
 * 订单列表
 */
public class OrderListFragment extends BaseFragment implements OrderPresenter.IOrderAllView {

    @BindView(R.id.rlc_order_list)
    RecyclerView rlcOrderList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Tab index plus one; it is passed to every getOrderList call, and 1 marks the first tab.
     */
    private int type = 0;
    private OrderListAdapter adapter;
    private RefusePop refusePop;

    /**
     * Id of the first goods item of the order most recently tapped for a refund decision.
     */
    private String goodsId;
    private String refuseType;
    /**
     * 1-based page most recently requested from the presenter.
     */
    private int pageIndex = 1;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Assigned at the end of initViewsAndEvents; the listeners registered earlier use it only when
     * they fire.
     */
    private OrderPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_order_list;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Requires the arguments bundle that OrderFragment supplies; a missing key gives type 1.
        // Example: argument 0 gives type 1, and argument 5 gives type 6.
        type = getArguments().getInt("type", 0) + 1;
        rlcOrderList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new OrderListAdapter();
        // Only the type 1 page runs the adapter in its all-orders mode.
        adapter.setAll(type == 1);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                OrderBean bean = (OrderBean) adapter.getData().get(position);
                Log.e("api2", type + "getOrderStatus: " + bean.getOrderStatus());
                switch (view.getId()) {
                    case R.id.rl_item:
                    case R.id.tv_evaluate:
                        // Statuses 0 to 6 always open the order screen. Statuses 7 to 9 open it
                        // only on the type 1 page; other pages open the refund record screen
                        // instead. Any other status does nothing. Example: status 8 on the type 6
                        // page calls goReturnMoney.
                        switch (bean.getOrderStatus()) {
                            case 0:
                                Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                                break;
                            case 1:
                                Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                                break;
                            case 2:
                                Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                                break;
                            case 3:
                                Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                                break;
                            case 4:
                                Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                                break;
                            case 5:
                                Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                                break;
                            case 6:
                                Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                                break;
                            case 7:
                            case 8:
                            case 9:
                                if (type == 1){//全部跳订单
                                    Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                                }else {
                                    Goto.goReturnMoney(mActivity, bean.getRefundRecord(), bean.getOrderStatus());
                                }
                                break;
                        }
                        
                        break;
                    case R.id.tv_detail:
                        Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                        break;
                    case R.id.tv_look_detail:
                        Goto.goWaitPay(mActivity, bean.getId(), bean.getOrderStatus());
                        break;
                    case R.id.tv_delive:
                        //写物流信息
                        Goto.goWriteOrder(mActivity, bean.getId());
                        break;
                    case R.id.tv_look_evaluate:
                        //查看评论
                        Goto.goEvaluateAll(mActivity, bean.getId());
                        break;
                    case R.id.tv_logics:
                        //查看物流
                        Goto.goLogicDetail(mActivity, bean.getId(), bean.getReceiverMobile(), bean.getShippingNumber(), bean.getExpressId());
                        break;
                    case R.id.tv_apply_refuse:
                        //拒绝退款
                        if (refusePop == null) return;
                        // The popup opens only when the order has at least one goods item, and
                        // only the first item's id is used.
                        refuseType = "2";
                        if (bean != null && bean.getOrderGoodsList() != null && bean.getOrderGoodsList().size() > 0) {
                            goodsId = bean.getOrderGoodsList().get(0).getId();
                            refusePop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                        break;
                    case R.id.tv_apply_agree:
                        //同意退款
                        showTwoDialog("", "确定同意退款吗？", "取消", "确认", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                refuseType = "1";
                                if (bean != null && bean.getOrderGoodsList() != null && bean.getOrderGoodsList().size() > 0) {
                                    goodsId = bean.getOrderGoodsList().get(0).getId();
                                    presenter.dealRefuse(goodsId, "", refuseType);
                                }

                                dismissQuickDialog();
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
        rlcOrderList.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1.
                pageIndex = 1;
                presenter.setPageNo(pageIndex);
                presenter.getOrderList(type, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page; getListFailed steps the page back if this request
                // fails.
                pageIndex++;
                presenter.setPageNo(pageIndex);
                presenter.getOrderList(type, true);
            }
        });

        refusePop = new RefusePop(mActivity);
        // The remark typed in the popup is sent as the refusal reason, with type "2", for the
        // goodsId stored by the tap.
        refusePop.setOnClickListener(new RefusePop.onClickListener() {
            @Override
            public void onClick(String mark) {
                // goodsId was set by the tap that opened this popup.
                presenter.dealRefuse(goodsId, mark, "2");
            }
        });

        presenter = new OrderPresenter(getActivity(), this);
        // The first load for this tab; it uses whatever filters the presenter already holds.
        presenter.getOrderList(type, true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the page resumes, on top of the first load above.
        pageIndex = 1;
        presenter.setPageNo(pageIndex);
        presenter.getOrderList(type, true);
    }

    public void search(String word, String startDate, String endDate) {
        // The filters are stored on the presenter, so later refresh and load-more requests keep
        // them. A new search starts again from page 1.
        presenter.setSearchWord(word);
        presenter.setStartDate(startDate);
        presenter.setEndDate(endDate);
        pageIndex = 1;
        presenter.setPageNo(pageIndex);
        presenter.getOrderList(type, false);
    }

    @Override
    public void getListSuccess(List<OrderBean> data) {
        // Both are finished so the indicator stops whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 1, an empty result swaps in the empty layout and a non-empty one goes to
        // addNewData. Later pages go to refreshData without changing visibility. Only the refresh
        // listeners, search() and onResume() move pageIndex; a failed load-more steps it back.
        if (pageIndex == 1) {
            // Expects a non-null list; an empty page 1 hides the list entirely.
            if (data.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                rlcOrderList.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                rlcOrderList.setVisibility(View.VISIBLE);
                adapter.addNewData(data);
            }
        } else {
            // Results for pages after 1 go to refreshData, and visibility is left as it is.
            adapter.refreshData(data);
        }
    }

    @Override
    public void getListFailed() {
        // Sets the empty message but leaves the visibility of the empty layout and the list
        // unchanged.
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(getString(R.string.empty_data));
        // Example: a load-more for page 3 fails, pageIndex returns to 2, and the next load-more
        // asks for page 3 again; page 1 is never decremented.
        if (pageIndex > 1) pageIndex--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void deliverGoodsSuccess() {
    }

    @Override
    public void dealRefuse() {
        // autoRefresh triggers the refresh listener, which reloads from page 1 so the handled
        // refund shows its new status.
        refreshLayout.autoRefresh();
    }


}
