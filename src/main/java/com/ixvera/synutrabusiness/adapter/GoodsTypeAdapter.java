/*
 * Lists a product's specification groups. Each item_goods_type row shows the group name above a
 * flow-laid-out nested list of its values, and a GoodsTypeSecondAdapter drives that list. Choosing
 * a value keeps one chosen value per group in the beans and reports it through OnSpecOnclick.
 */
package com.ixvera.synutrabusiness.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.GoodsDetailBean;
import com.ixvera.synutrabusiness.widget.FlowLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class GoodsTypeAdapter extends CommonQuickAdapter<GoodsDetailBean.GoodsSkuListBean> {

    public GoodsTypeAdapter() {
        super(R.layout.item_goods_type);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailBean.GoodsSkuListBean goodsTypeBean) {
        RecyclerView recyclerView = baseViewHolder.findView(R.id.rec_list);
        TextView tv_type_name = baseViewHolder.findView(R.id.tv_type_name);
        tv_type_name.setText(goodsTypeBean.getSpec_name());

        // A new layout manager and inner adapter are built on every bind, so the nested list
        // always reflects this row's bean and carries no selection handler from a recycled row.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        GoodsTypeSecondAdapter typeSecondAdapter = new GoodsTypeSecondAdapter();
        typeSecondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Clears every value's chosen flag, then marks the tapped one, so each group has
                // exactly one selection. For example, values S, M and L with a tap at index 2
                // leave only L chosen. addNewData then resubmits the list so the inner rows
                // redraw.
                for (int j = 0; j < goodsTypeBean.getValue().size(); j++) {
                    goodsTypeBean.getValue().get(j).setChosed(false);
                }
                goodsTypeBean.getValue().get(i).setChosed(true);
                typeSecondAdapter.addNewData(goodsTypeBean.getValue());
                // Skipped when setmOnSpecOnclick was never called; the flags are updated either
                // way.
                if (mOnSpecOnclick != null) {
                    mOnSpecOnclick.setOnclick(baseViewHolder.getPosition(), i, goodsTypeBean);
                }
            }
        });
        typeSecondAdapter.addNewData(goodsTypeBean.getValue());
        recyclerView.setAdapter(typeSecondAdapter);
    }

    /**
     * Receives the group's position in this adapter, the chosen value's index within the group,
     * and the group bean with its flags already updated.
     */
    public interface OnSpecOnclick {
        void setOnclick(int position, int positionName, GoodsDetailBean.GoodsSkuListBean goodsSkuListBean);
    }


    private OnSpecOnclick mOnSpecOnclick;

    public void setmOnSpecOnclick(OnSpecOnclick mOnSpecOnclick) {
        this.mOnSpecOnclick = mOnSpecOnclick;
    }


    public interface onClickListener {
        void onClick();
    }

    private onClickListener onClickListener;

    public void setOnClickListener(GoodsTypeAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
