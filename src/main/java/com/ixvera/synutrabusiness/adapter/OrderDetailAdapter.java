/*
 * Renders the goods lines of an order detail, each with a picture, name, price, quantity, optional
 * activity label and status label, plus a refund apply row in some states. The refund status takes
 * precedence: when it is non-zero, the label comes from the refund status and binding ends there.
 * Otherwise the order status string picks the label, and a final check on belongTo can hide the
 * apply row. Taps on the evaluate, refuse and agree views go to the adapter's child click
 * listener.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.OrderDetailBean;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class OrderDetailAdapter  extends CommonQuickAdapter<OrderDetailBean.OrderGoodsListBean> {

    public OrderDetailAdapter() {
        super(R.layout.item_order_goods_list);
        // In this adapter, these three ids are the only child views whose taps are forwarded to
        // the child click listener.
        addChildClickViewIds(
                R.id.tv_look_evaluate,
                R.id.tv_apply_refuse,
                R.id.tv_apply_agree);
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.OrderGoodsListBean item) {
        ImageView ivGoods = holder.findView(R.id.iv_goods);
        TextView tvGoodsName = holder.findView(R.id.tv_goods_name);
        TextView tvGoodsPrice = holder.findView(R.id.tv_goods_price);
        TextView tvCount = holder.findView(R.id.tv_count);
        TextView tvLookEvaluate = holder.findView(R.id.tv_look_evaluate);
        TextView tvState = holder.findView(R.id.tv_state);
        LinearLayout llApplyMoney = holder.findView(R.id.ll_apply_money);
        TextView tvApplyRefuse = holder.findView(R.id.tv_apply_refuse);
        TextView tvApplyAgree = holder.findView(R.id.tv_apply_agree);
        ImageLoaderUtils.display(getContext(), ivGoods, Constants.createPhotoUrl(item.getGoodsPicture()));
        tvGoodsName.setText(item.getGoodsName());
        // The price text comes from BigDecimalUtils.to2Decimal, and the quantity gets an "x"
        // prefix, so a num of 3 reads "x3".
        tvGoodsPrice.setText(BigDecimalUtils.to2Decimal(item.getPrice()));
        tvCount.setText("x" + item.getNum());

        //是否有优惠活动
        TextView tvLabel = holder.findView(R.id.tv_label);

        // The activity label appears only when the activity name is non-empty.
        if (!StringUtils.isEmpty(item.getActivitiesName())){
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(""+item.getActivitiesName());
        }else{
            tvLabel.setVisibility(View.GONE);
        }

        // All optional views start hidden on every bind, so a recycled row shows only what the
        // branches below turn on.
        llApplyMoney.setVisibility(View.GONE);
        tvLookEvaluate.setVisibility(View.GONE);
        tvState.setVisibility(View.GONE);


        /**
         * 退货状态标识[0=未发起申请, 1=申请退货, 2=退货拒绝, 3=退货成功]
         */
        if (item.getRefundStatus() != 0) {//退款
            // Refund status 1 shows the apply row with the agree view, while 2 and 3 show only a
            // label. Any other non-zero value matches no case and leaves the label hidden.
            switch (item.getRefundStatus()) {
                case 1:
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("申请退款");
                    tvState.setVisibility(View.VISIBLE);
                    llApplyMoney.setVisibility(View.VISIBLE);
                    tvApplyAgree.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("退款失败");
                    tvState.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("退款成功");
                    tvState.setVisibility(View.VISIBLE);
                    break;
            }
            // Returning here skips the belongTo check at the end, so for refund status 1 the apply
            // row stays visible whatever belongTo holds.
            return;
        } else {//非退款
            // The order status is compared as a string. "5" also reveals the evaluate link, "7"
            // shows the apply row as refund status 1 does, and "9" uses a gray label. A value with
            // no case, such as "6", leaves the status label hidden.
            switch (item.getOrderStatus()) {
                case "1":
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("待付款");
                    tvState.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("待发货");
                    tvState.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("待收货");
                    tvState.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("待评价");
                    tvState.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("已完成");
                    tvState.setVisibility(View.VISIBLE);
                    tvLookEvaluate.setVisibility(View.VISIBLE);
                    break;
                case "7":
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("申请退款");
                    tvState.setVisibility(View.VISIBLE);
                    llApplyMoney.setVisibility(View.VISIBLE);
                    tvApplyAgree.setVisibility(View.VISIBLE);
                    break;
                case "8":
                    tvState.setTextColor(Color.parseColor("#F96057"));
                    tvState.setText("已退款");
                    tvState.setVisibility(View.VISIBLE);
                    break;
                case "9":
                    tvState.setTextColor(Color.parseColor("#999999"));
                    tvState.setText("已拒绝");
                    tvState.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // This check runs only on the non-refund path. With belongTo "1", an order status of "7"
        // still shows its label but not the apply row.
        if ("1".equals(item.getBelongTo())){
            llApplyMoney.setVisibility(View.GONE);
        }

    }
}
