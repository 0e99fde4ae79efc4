/*
 * Binds each OrderBean to an order-list row. It first hides every action group, then switches on
 * order status to set the status label, its color and the one action group that fits that status.
 * Taps on the registered child views are not handled here; they go to the adapter's child-click
 * listener, so the owning screen tells the actions apart by view id. The goods area shows either
 * one product, with its picture, name and activity label, or a horizontal nested list when the
 * order has more than one product. The isAll flag is set from outside and suppresses the refund
 * refuse and agree buttons.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.OrderBean;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderListAdapter extends CommonQuickAdapter<OrderBean> {
    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    /**
     * Read at the end of every bind, so changing it only affects rows bound afterwards unless the
     * list is refreshed.
     */
    private boolean isAll;

    public OrderListAdapter() {
        super(R.layout.item_order_list);
        // Registers the row and every action button so their taps reach the adapter's child-click
        // listener; convert sets no listeners of its own.
        addChildClickViewIds(R.id.rl_item,R.id.tv_delive, R.id.tv_logics, R.id.tv_detail,R.id.tv_evaluate,R.id.tv_look_evaluate,R.id.tv_look_detail,
                R.id.tv_apply_refuse,R.id.tv_apply_agree);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        RelativeLayout rlItem = holder.findView(R.id.rl_item);
        TextView tvOrderNum = holder.findView(R.id.tv_order_num);

        TextView tvState = holder.findView(R.id.tv_state);


        LinearLayout llSingleGoods = holder.findView(R.id.ll_single_goods);
        RoundedImageView ivGoods = holder.findView(R.id.iv_goods);
        TextView tvGoodsName = holder.findView(R.id.tv_goods_name);
        RecyclerView recList = holder.findView(R.id.rec_list);
        TextView tvPrice = holder.findView(R.id.tv_price);
        TextView tvCount = holder.findView(R.id.tv_count);

        TextView tvDelive = holder.findView(R.id.tv_delive);

        LinearLayout llWaitDelive = holder.findView(R.id.ll_wait_delive);
        TextView tvLogics = holder.findView(R.id.tv_logics);
        TextView tvDetail = holder.findView(R.id.tv_detail);

        TextView tvEvaluate = holder.findView(R.id.tv_evaluate);

        LinearLayout llFinish = holder.findView(R.id.ll_finish);
        TextView tvLookEvaluate = holder.findView(R.id.tv_look_evaluate);
        TextView tvLookDetail = holder.findView(R.id.tv_look_detail);


        LinearLayout llApprovingMoney = holder.findView(R.id.ll_apply_money);
        TextView tvApplyRefuse = holder.findView(R.id.tv_apply_refuse);
        TextView tvApplyAgree = holder.findView(R.id.tv_apply_agree);

        // Rows are recycled, so every action group is hidden first; without this, a row that once
        // showed the ship button would keep it after being rebound to a completed order.
        tvDelive.setVisibility(View.GONE);
        llWaitDelive.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.GONE);
        llFinish.setVisibility(View.GONE);
        llApprovingMoney.setVisibility(View.GONE);

        tvOrderNum.setText("订单编号："+item.getOrderNo());
        // Each status shows at most one action group: status 1 shows none, and statuses 0, 4, 8
        // and 9 all reuse the evaluate button, while a code with no case leaves every group
        // hidden.
        switch (item.getOrderStatus()) {
            case 0:
                tvState.setTextColor(Color.parseColor("#999999"));
                tvState.setText("已取消");
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvState.setTextColor(Color.parseColor("#F96057"));

                tvState.setText("待付款");

                break;
            case 2:
                tvState.setTextColor(Color.parseColor("#F96057"));

                tvState.setText("待发货");
                tvDelive.setVisibility(View.VISIBLE);

                break;
            case 3:
                tvState.setTextColor(Color.parseColor("#F96057"));

                tvState.setText("待收货");
                llWaitDelive.setVisibility(View.VISIBLE);
                tvLogics.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvState.setTextColor(Color.parseColor("#F96057"));

                tvState.setText("待评价");
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvState.setTextColor(Color.parseColor("#F96057"));

                tvState.setText("已完成");
                // Only the detail link shows inside the finished group; the look-evaluate link
                // shares that container, so it is hidden explicitly.
                llFinish.setVisibility(View.VISIBLE);
                tvLookEvaluate.setVisibility(View.GONE);
                tvLookDetail.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvState.setTextColor(Color.parseColor("#F96057"));

                tvState.setText("申请退款");
                llApprovingMoney.setVisibility(View.VISIBLE);
                tvApplyRefuse.setVisibility(View.VISIBLE);
                tvApplyAgree.setVisibility(View.VISIBLE);
                break;
            case 8:
                tvState.setTextColor(Color.parseColor("#F96057"));

                tvState.setText("已退款");
                tvEvaluate.setVisibility(View.VISIBLE);

                break;
            case 9:
                tvState.setTextColor(Color.parseColor("#999999"));

                tvState.setText("已拒绝");
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
        }
        tvPrice.setText(BigDecimalUtils.to2Decimal(item.getPayMoney()));
        // Uses the order's item total rather than the size of the goods list, so an orderNum of 3
        // gives 共3件.
        tvCount.setText("共"+item.getOrderNum()+"件");
        // With two or more goods, a new horizontal layout manager and GoodsImgListAdapter are
        // built on every bind and given the whole goods list. With exactly one, its fields fill
        // the single-goods views. With an empty list neither branch runs, and both areas keep
        // their visibility from the row's last bind.
        if (item.getOrderGoodsList().size()>1){
            llSingleGoods.setVisibility(View.GONE);
            recList.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recList.setLayoutManager(layoutManager);
            GoodsImgListAdapter goodsImgListAdapter = new GoodsImgListAdapter();
            goodsImgListAdapter.addNewData(item.getOrderGoodsList());
            recList.setAdapter(goodsImgListAdapter);
        }else if (item.getOrderGoodsList().size()==1){
            llSingleGoods.setVisibility(View.VISIBLE);
            recList.setVisibility(View.GONE);
            ImageLoaderUtils.display(getContext(),ivGoods, Constants.createPhotoUrl(item.getOrderGoodsList().get(0).getGoodsPicture()));
            tvGoodsName.setText(item.getOrderGoodsList().get(0).getGoodsName());

            // Shows the label only when the first goods has a non-empty activity name, and hides
            // it otherwise so a recycled label does not carry over.
            TextView tvlabel = holder.findView(R.id.tv_label);
            if (!StringUtils.isEmpty(item.getOrderGoodsList().get(0).getActivitiesName())){
                tvlabel.setVisibility(View.VISIBLE);
                tvlabel.setText(item.getOrderGoodsList().get(0).getActivitiesName());
            }else {
                tvlabel.setVisibility(View.GONE);
            }
        }
        // Runs after the switch, so a status-7 row with isAll set shows the refund container with
        // both of its buttons hidden.
        if (isAll){
            tvApplyRefuse.setVisibility(View.GONE);
            tvApplyAgree.setVisibility(View.GONE);
        }
    }
}
