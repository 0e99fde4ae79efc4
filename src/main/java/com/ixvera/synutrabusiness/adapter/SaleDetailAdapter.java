/*
 * Fills a sales-detail row with the order number, a status label picked from the status code, the
 * creation time and the pay amount.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.model.SaleDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SaleDetailAdapter extends CommonQuickAdapter<SaleDetailBean> {

    public SaleDetailAdapter() {
        super(R.layout.item_sale_detial);
    }
    @Override
    protected void convert(BaseViewHolder holder, SaleDetailBean item) {
        TextView orderNumberTv = holder.findView(R.id.tv_order_number);
        TextView stateTv = holder.findView(R.id.tv_state);
        TextView timeTv = holder.findView(R.id.tv_time);
        TextView priceTv = holder.findView(R.id.tv_price);

        orderNumberTv.setText(item.getOrderNo());
        // Unlike the order list, code 6 (closed) has a label here. Any code outside 0 to 9 matches
        // no case, and the state view keeps its text from the row's previous bind.
        switch (item.getOrderStatus()){
            case 0 :// 已取消
                stateTv.setText("已取消");
                break;
            case 1 :// 待付款
                stateTv.setText("待付款");
                break;
            case 2 :// 待发货
                stateTv.setText("待发货");
                break;
            case 3 :// 待收货
                stateTv.setText("待收货");
                break;
            case 4 :// 待评价
                stateTv.setText("待评价");
                break;
            case 5 :// 已完成
                stateTv.setText("已完成");
                break;
            case 6 :// 已关闭
                stateTv.setText("已关闭");
                break;
            case 7 :// 退款申请中
                stateTv.setText("退款申请中");
                break;
            case 8 :// 退款审核通过
                stateTv.setText("退款审核通过");
                break;
            case 9 :// 退款审核拒绝
                stateTv.setText("退款审核拒绝");
                break;
        }
        timeTv.setText(item.getCreateTime());
        // Appends the amount as getPayMoney returns it, with a currency sign in front and no
        // rounding, so a value of 12.5 shows as ￥12.5.
        priceTv.setText("￥"+item.getPayMoney());
    }
}
