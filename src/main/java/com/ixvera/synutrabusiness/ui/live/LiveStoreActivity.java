package com.ixvera.synutrabusiness.ui.live;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.live.adapter.LiveStoreAdapter;

/**
 * 店铺商品 of a live room (Goto.goLiveStore): a list over LiveStoreAdapter, whose bean has no fields
 * and no request fills yet.
 */
public class LiveStoreActivity extends BaseTitleActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live_store;
    }

    @Override
    protected String getActionBarTitle() {
        return "店铺商品";
    }

    @Override
    protected void initViewsAndEvents() {
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(new LiveStoreAdapter());
    }
}
