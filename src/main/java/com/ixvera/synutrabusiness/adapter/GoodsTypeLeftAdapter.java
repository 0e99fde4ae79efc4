/*
 * Binds category entries, one row per GoodsLeftBean, into the item_goods_type_left layout and
 * draws the chosen entry differently from the rest. The chosen state lives in each bean's own
 * flag. To move the highlight, the host changes that flag and refreshes the list.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.GoodsLeftBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class GoodsTypeLeftAdapter extends CommonQuickAdapter<GoodsLeftBean> {

    public GoodsTypeLeftAdapter() {
        super(R.layout.item_goods_type_left);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsLeftBean type) {
        RelativeLayout rlItem = holder.findView(R.id.rl_item);
        View vView = holder.findView(R.id.v_view);
        TextView tvName = holder.findView(R.id.tv_name);
        // Concatenating with an empty string makes a null name show as the text "null".
        tvName.setText(type.getName() + "");

        // Both branches set the indicator, the text color and the background, so a recycled row
        // never keeps another entry's highlight.
        if (type.isChosed()) {
            vView.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#FA578E"));
            rlItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            vView.setVisibility(View.GONE);
            tvName.setTextColor(Color.parseColor("#333333"));
            rlItem.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }
    }
}
