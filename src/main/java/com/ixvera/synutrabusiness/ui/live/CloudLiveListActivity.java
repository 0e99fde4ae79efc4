package com.ixvera.synutrabusiness.ui.live;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.live.adapter.CloudLiveListAdapter;

/**
 * 云直播 (Goto.goCloudLiveList): a list over CloudLiveListAdapter, whose bean has no fields and no
 * request fills yet.
 */
public class CloudLiveListActivity extends BaseTitleActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cloud_live_list;
    }

    @Override
    protected String getActionBarTitle() {
        return "云直播";
    }

    @Override
    protected void initViewsAndEvents() {
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(new CloudLiveListAdapter());
    }
}
