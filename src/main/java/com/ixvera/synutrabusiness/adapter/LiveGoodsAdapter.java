/*
 * Renders LiveGoodsBean rows with a picture, name, goods code, optional coupon label, price and
 * struck-through line price. The iv_delete view is registered for child clicks, so removing a row
 * is handled by whatever child click listener is set on the adapter.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.LiveGoodsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithmeticUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveGoodsAdapter extends CommonQuickAdapter<LiveGoodsBean> {

    public LiveGoodsAdapter() {
        super(R.layout.item_live_goods);

        addChildClickViewIds(
                R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveGoodsBean item) {

        RoundedImageView ivGoods = holder.getView(R.id.iv_goods);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNumber = holder.getView(R.id.tv_number);
        LinearLayout llCut = holder.getView(R.id.ll_cut);
        TextView tvCut = holder.getView(R.id.tv_cut);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);

        // The picture field becomes a full address through Constants.createPhotoUrl, and
        // ic_default_wide is passed as the default image.
        ImageLoaderUtils.display(getContext(), ivGoods, Constants.createPhotoUrl(item.getPicture()), R.mipmap.ic_default_wide);

        tvName.setText("" + item.getGoodsName());
        tvNumber.setText("商品编号：" + item.getGoodsCode());

        // Hiding the coupon row in the else branch matters because rows are recycled and would
        // otherwise show a previous item's coupon.
        if (!StringUtils.isEmpty(item.getCoupon())) {
            llCut.setVisibility(View.VISIBLE);
            tvCut.setText(item.getCoupon() + "");
        } else {
            llCut.setVisibility(View.GONE);
        }

        // The price and the line price go through different helpers, keepTwo and round with two
        // places, and only the line price gets the "¥" prefix.
        tvPrice.setText("" + ArithmeticUtils.keepTwo(item.getPrice()));
        tvOldPrice.setText("¥" + ArithmeticUtils.round(item.getLinePrice(), 2));
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // remain, and they are set again on every bind.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰

    }
}
