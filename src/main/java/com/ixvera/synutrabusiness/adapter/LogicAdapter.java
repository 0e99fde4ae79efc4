/*
 * Draws a tracking timeline, one row per LogicDetailBean.DataBean, with each entry's text and time
 * beside a connector. The connector is made of a top line, a bottom line, and either a dot or a
 * state icon. Rows whose text contains the signed-for marker or the picked-up marker get an icon.
 * All other rows get a dot, and their connecting lines depend on the row's place in the list. Each
 * bind first resets the text to the gray colors, because recycled rows may still carry another
 * row's darker colors.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.LogicDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class LogicAdapter extends CommonQuickAdapter<LogicDetailBean.DataBean> {

    public LogicAdapter() {
        super(R.layout.item_logics);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogicDetailBean.DataBean dataBean) {
        LinearLayout llTop = holder.findView(R.id.ll_top);
        LinearLayout llBottom = holder.findView(R.id.ll_bottom);
        LinearLayout llPoint = holder.findView(R.id.ll_point);
        ImageView ivState = holder.findView(R.id.iv_state);
        TextView tvState = holder.findView(R.id.tv_state);
        TextView tvTime = holder.findView(R.id.tv_time);

        // The position comes from the item's place in the data list, not from the holder, and
        // count is used to detect the last row.
        int itemPosition = getItemPosition(dataBean);
        int count = getData().size();
        tvState.setTextColor(Color.parseColor("#BBBBBB"));
        tvTime.setTextColor(Color.parseColor("#CCCCCC"));

        tvState.setText(dataBean.getContext());
        tvTime.setText(dataBean.getTime());
        //已签收 已揽收
        if (dataBean.getContext().contains("已签收")) {
            llTop.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.INVISIBLE);
            ivState.setVisibility(View.VISIBLE);
            ivState.setBackgroundResource(R.mipmap.ic_logics_finish);
            tvState.setTextColor(Color.parseColor("#333333"));
            tvTime.setTextColor(Color.parseColor("#666666"));


        } else if (dataBean.getContext().contains("已揽收")) {
            llTop.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.INVISIBLE);
            ivState.setVisibility(View.VISIBLE);
            ivState.setBackgroundResource(R.mipmap.ic_logics_car);
        } else {
            llPoint.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.INVISIBLE);
            // With three plain entries: index 0 hides the top line, shows the bottom one and gets
            // darker text. Index 1 shows both lines. Index 2 shows the top line and hides the
            // bottom one. With a single entry, both lines are hidden.
            if (itemPosition == 0) {
                if (getData().size() == 1) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                llTop.setVisibility(View.GONE);
                tvState.setTextColor(Color.parseColor("#333333"));
                tvTime.setTextColor(Color.parseColor("#666666"));
            } else if (itemPosition == count - 1) {
                llTop.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
            } else {
                llTop.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
