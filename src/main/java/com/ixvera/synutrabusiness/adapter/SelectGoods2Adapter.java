/*
 * Lists the nested CategorysBean entries of a GoodsTypesBean by category name, using the same
 * item_select_goods row layout that SelectGoodsAdapter uses for the top level.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.GoodsTypesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SelectGoods2Adapter extends CommonQuickAdapter<GoodsTypesBean.CategorysBean> {
    public SelectGoods2Adapter() {
        super(R.layout.item_select_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsTypesBean.CategorysBean item) {
        TextView tvName = holder.findView(R.id.tv_name);

        tvName.setText(item.getCategoryName());
    }
}
