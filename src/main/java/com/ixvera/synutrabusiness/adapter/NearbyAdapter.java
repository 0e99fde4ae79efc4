package com.ixvera.synutrabusiness.adapter;

import com.amap.api.services.core.PoiItem;
import com.ixvera.synutrabusiness.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * AMap POI results: the title on one line and the snippet below it.
 */
public class NearbyAdapter extends CommonQuickAdapter<PoiItem> {

    public NearbyAdapter() {
        super(R.layout.item_nearby);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.tv_location,item.getTitle());
        holder.setText(R.id.tv_detail,item.getSnippet());
    }
}
