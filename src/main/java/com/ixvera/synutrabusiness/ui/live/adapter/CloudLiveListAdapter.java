package com.ixvera.synutrabusiness.ui.live.adapter;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.live.bean.CloudLiveListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * Row adapter for CloudLiveListBean entries, inflating one item_cloud_live_list per row.
 */
public class CloudLiveListAdapter extends CommonQuickAdapter<CloudLiveListBean> {

    public CloudLiveListAdapter() {
        super(R.layout.item_cloud_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudLiveListBean mBean) {

    }
}
