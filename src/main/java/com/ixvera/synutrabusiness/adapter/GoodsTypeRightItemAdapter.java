/*
 * Renders goods rows with a selection radio button, name, optional coupon label, price, struck
 * line price and picture, and keeps the selection on each GoodsRightItemBean. Tapping a row flips
 * that bean's flag and refreshes the whole list, which rebinds every row. During each rebind every
 * unselected row calls the OnCheckedCallBack, so the host hears unChecked once per unselected row
 * on each refresh. The callback must be set before rows are bound, because unselected rows call it
 * without a check.
 */
package com.ixvera.synutrabusiness.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.live.bean.GoodsRightItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithmeticUtils;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.StringUtils;

public class GoodsTypeRightItemAdapter extends CommonQuickAdapter<GoodsRightItemBean> {
    private OnCheckedCallBack mCallBack;
    public GoodsTypeRightItemAdapter() {
        super(R.layout.item_goods_type_right_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsRightItemBean item) {
        RadioButton rbtView = holder.findView(R.id.rbt_view);

        ImageView ivGoods = holder.getView(R.id.iv_goods);
        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvPriceGray = holder.getView(R.id.tv_price_gray);
        TextView tvCut = holder.getView(R.id.tv_cut);
        LinearLayout llCut = holder.getView(R.id.ll_cut);

        // The coupon row appears only when there is coupon text. It is hidden otherwise, so a
        // recycled row does not keep another item's coupon.
        if (!StringUtils.isEmpty(item.getCoupon())){
            llCut.setVisibility(View.VISIBLE);
            tvCut.setText(""+item.getCoupon());
        }else{
            llCut.setVisibility(View.GONE);
        }

        tvGoodsName.setText(""+item.getGoodsName());
        // The sale price shows without a currency sign, while the line price below carries "¥".
        // Both go through round with 2 as the places argument.
        tvPrice.setText(""+ArithmeticUtils.round(item.getPrice(),2));
        tvPriceGray.setText("¥"+ArithmeticUtils.round(item.getLinePrice(),2));
        CommonUtil.setFlags(tvPriceGray);
        ImageLoaderUtils.display(getContext(),ivGoods, Constants.createPhotoUrl(item.getPicture()),R.mipmap.ic_default_wide);

        rbtView.setEnabled(true);
        holder.itemView.setEnabled(true);
        // The radio button mirrors the bean's flag. In this adapter, the row click below is what
        // changes that flag.
        if (item.isSelect()) {//选中
            rbtView.setChecked(true);
        } else {
            rbtView.setChecked(false);
            // This fires on every bind of an unselected row, including the first display and each
            // refresh, not only when a row is deselected.
            mCallBack.unChecked();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, so the bean toggled is the
                // one now shown in that row. notifyDataSetChanged then redraws all rows, not just
                // this one.
                getItem(holder.getPosition()).setSelect(!getItem(holder.getPosition()).isSelect());
                notifyDataSetChanged();
            }
        });
    }

    public void setOnCheckedCallBack(OnCheckedCallBack callBack){
        this.mCallBack = callBack;
    }
    /**
     * Through this callback, unselected rows report to the host. It carries no position and no
     * item.
     */
    public interface OnCheckedCallBack {
        /**
         * 未选中
         */
        void unChecked();
    }
}
