/*
 * Lists top-level GoodsTypesBean entries by category name in the item_select_goods row, the layout
 * SelectGoods2Adapter also uses for the nested entries; no child views are registered for clicks.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.GoodsTypesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SelectGoodsAdapter extends CommonQuickAdapter<GoodsTypesBean> {
    public SelectGoodsAdapter() {
        super(R.layout.item_select_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsTypesBean item) {
        TextView tvName = holder.findView(R.id.tv_name);

        tvName.setText(item.getCategoryName());
    }
}
