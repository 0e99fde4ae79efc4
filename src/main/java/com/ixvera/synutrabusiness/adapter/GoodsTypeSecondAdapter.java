/*
 * Displays the values of one SKU spec as chips, with a highlighted background for values whose
 * chosen flag is set and a gray one otherwise. Taps on a chip are registered through tv_type, so
 * they reach the adapter's child click listener rather than its row click listener.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.GoodsDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class GoodsTypeSecondAdapter extends CommonQuickAdapter<GoodsDetailBean.GoodsSkuListBean.ValueBean> {
    public GoodsTypeSecondAdapter() {
        super(R.layout.item_goods_type_second);

        addChildClickViewIds(
                R.id.tv_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean.GoodsSkuListBean.ValueBean item) {
        TextView tvType = holder.findView(R.id.tv_type);
        if (item.isChosed()){
            tvType.setBackgroundResource(R.drawable.shape_red_fa578e);
        }else{
            tvType.setBackgroundResource(R.drawable.shape_gray_circle_f7f7f7);
        }

        tvType.setText(item.getSpec_value_name());
    }
}
