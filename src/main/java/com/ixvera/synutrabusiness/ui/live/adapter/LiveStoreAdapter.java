/*
 * Gives the quick adapter base the store row layout for a list of store beans; convert sets no
 * fields, so each row shows the layout unchanged.
 */
package com.ixvera.synutrabusiness.ui.live.adapter;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.live.bean.LiveStoreBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class LiveStoreAdapter extends CommonQuickAdapter<LiveStoreBean> {

    public LiveStoreAdapter() {
        super(R.layout.item_live_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveStoreBean mBean) {

    }
}
