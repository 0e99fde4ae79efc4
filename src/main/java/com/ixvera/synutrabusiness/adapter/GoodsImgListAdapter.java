/*
 * Shows the goods of an order as images, one OrderGoodsListBean per item_goods_img row. Each bind
 * only loads the goods picture, expanded by Constants.createPhotoUrl, into a rounded image view;
 * no text or click handling is bound here.
 */
package com.ixvera.synutrabusiness.adapter;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.OrderBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("all")
public class GoodsImgListAdapter extends CommonQuickAdapter<OrderBean.OrderGoodsListBean> {
    public GoodsImgListAdapter() {
        super(R.layout.item_goods_img);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.OrderGoodsListBean orderGoodsListBean) {
        RoundedImageView ivGoods = baseViewHolder.findView(R.id.iv_goods);

        ImageLoaderUtils.display(getContext(), ivGoods, Constants.createPhotoUrl(orderGoodsListBean.getGoodsPicture()));
    }

}
