/*
 * Shows each string in the list as an image in iv_image, passing the string unchanged to
 * ImageLoaderUtils as the image source, with no default image given.
 */
package com.ixvera.synutrabusiness.adapter;

import com.ixvera.synutrabusiness.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ImageShowAdapter extends CommonQuickAdapter<String> {

    public ImageShowAdapter() {
        super(R.layout.adapter_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoaderUtils.display(getContext(), helper.getView(R.id.iv_image), item);
    }
}
