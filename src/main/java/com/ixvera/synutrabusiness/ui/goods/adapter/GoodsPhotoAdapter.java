/*
 * List adapter that shows one image per string item. Each item is turned into a full photo address
 * by Constants.createPhotoUrl and loaded into the row's image view. R.mipmap.ic_defalt_pic is
 * passed to the loader as the default picture.
 */
package com.ixvera.synutrabusiness.ui.goods.adapter;

import android.widget.ImageView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class GoodsPhotoAdapter extends CommonQuickAdapter<String> {
    public GoodsPhotoAdapter() {
        super(R.layout.item_goods_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoaderUtils.display(getContext(), img, Constants.createPhotoUrl(item), R.mipmap.ic_defalt_pic);
    }
}
