/*
 * Renders MyWalletBean.RecordsBean entries as wallet records with a title, creation time, sign and
 * amount, plus a review-state badge chosen by status. The sign and the currency mark share one
 * view, and the amount sits in another. A sign of "+" with an amount of 10.5 therefore reads as
 * "+￥" followed by "10.5".
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.MyWalletBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MyWalletAdapter extends CommonQuickAdapter<MyWalletBean.RecordsBean> {
    public MyWalletAdapter() {
        super(R.layout.item_wallet);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyWalletBean.RecordsBean item) {
        TextView tvType = holder.findView(R.id.tv_type);
        TextView tvState = holder.findView(R.id.tv_state);
        TextView tvTime = holder.findView(R.id.tv_time);
        TextView tvInOut = holder.findView(R.id.tv_in_out);
        TextView tvPrice = holder.findView(R.id.tv_price);

        tvType.setText(item.getTitle());
        tvTime.setText(item.getCreateTime());
        tvInOut.setText(item.getSign() + "￥");
        tvPrice.setText("" + item.getChangeMoney());


        // A status other than 1, 2 or 3 matches no case, so the badge text, its background and all
        // three colors stay as the recycled view last had them.
        switch (item.getStatus()) {
            //1=待审核, 2=已通过, 3=已拒绝
            case 1:
                tvState.setBackgroundResource(R.drawable.shape_red_border_circle_fa578e);
                tvState.setTextColor(Color.parseColor("#FA578E"));
                tvInOut.setTextColor(Color.parseColor("#333333"));
                tvPrice.setTextColor(Color.parseColor("#333333"));
                tvState.setText("待审核");
                break;
            case 2:
                tvState.setBackgroundResource(R.drawable.shape_red_circle_fa578e);
                tvState.setTextColor(Color.parseColor("#FFFFFF"));
                tvInOut.setTextColor(Color.parseColor("#F96057"));
                tvPrice.setTextColor(Color.parseColor("#F96057"));
                tvState.setText("审核通过");
                break;
            case 3:
                tvState.setBackgroundResource(R.drawable.shape_red_circle_fa578e);
                tvState.setTextColor(Color.parseColor("#FFFFFF"));
                tvInOut.setTextColor(Color.parseColor("#F96057"));
                tvPrice.setTextColor(Color.parseColor("#F96057"));
                tvState.setText("审核拒绝");
                break;
        }
    }
}
