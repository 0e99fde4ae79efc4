/*
 * Renders the category column of goods management, one GoodsManagerBean per item_goods_left row,
 * with the chosen entry highlighted. Selection lives in each bean's chosen flag, so the host must
 * update the flags and refresh the list for the highlight to move.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.GoodsManagerBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

@SuppressWarnings("all")
public class GoodsLeftAdapter extends CommonQuickAdapter<GoodsManagerBean> {
    public GoodsLeftAdapter() {
        super(R.layout.item_goods_left);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsManagerBean goodsShopBean) {
        RelativeLayout rlItem = baseViewHolder.findView(R.id.rl_item);
        View view = baseViewHolder.findView(R.id.v_view);

        TextView tvName = baseViewHolder.findView(R.id.tv_name);

        // A chosen row shows the v_view marker, pink text and a white background; any other row
        // hides the marker and gets grey text on a grey background. Both branches set all three,
        // so reused rows are reset.
        if (goodsShopBean.isChosed()) {
            view.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#FA578E"));
            rlItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            view.setVisibility(View.GONE);
            tvName.setTextColor(Color.parseColor("#999999"));
            rlItem.setBackgroundColor(Color.parseColor("#F8F6F8"));
        }
        tvName.setText(goodsShopBean.getCategoryName());

    }
}
