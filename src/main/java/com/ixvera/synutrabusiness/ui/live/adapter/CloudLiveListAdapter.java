/*
 * Shows a list of cloud live sessions, each row with its cover image, its title and a relay toggle
 * button whose taps go to the host's child-click listener.
 */
package com.ixvera.synutrabusiness.ui.live.adapter;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.live.bean.CloudLiveListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class CloudLiveListAdapter extends CommonQuickAdapter<CloudLiveListBean> {

    public CloudLiveListAdapter() {
        super(R.layout.item_cloud_live_list);
        addChildClickViewIds(R.id.tv_relay);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudLiveListBean mBean) {
        ImageLoaderUtils.display(getContext(), helper.getView(R.id.iv_cover), Constants.createPhotoUrl(mBean.getCover()), R.mipmap.ic_default_wide);
        helper.setText(R.id.tv_title, mBean.getTitle() + "");
        // Only a rebroadcast value of 1 shows the cancel-relay label; 0 or any other value shows
        // the relay label.
        helper.setText(R.id.tv_relay, mBean.getRebroadcast() == 1 ? "取消转播" : "转播");
    }
}
