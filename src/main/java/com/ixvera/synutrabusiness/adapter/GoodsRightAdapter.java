/*
 * Shows the sub-categories of a goods category, one CategorysBean per item_goods_right row with
 * its picture and short name. The picture path is turned into a full address by
 * Constants.createPhotoUrl before it is loaded into the rounded image view.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.GoodsManagerBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("all")
public class GoodsRightAdapter extends CommonQuickAdapter<GoodsManagerBean.CategorysBean> {
    public GoodsRightAdapter() {
        super(R.layout.item_goods_right);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsManagerBean.CategorysBean categorysBean) {

        RoundedImageView ivGoods = baseViewHolder.findView(R.id.iv_goods);
        TextView tvName = baseViewHolder.findView(R.id.tv_name);

        ImageLoaderUtils.display(getContext(), ivGoods, Constants.createPhotoUrl(categorysBean.getCategoryPic()));
        tvName.setText(categorysBean.getShortName());
    }
}
