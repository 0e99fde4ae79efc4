/*
 * Shows a read-only list of live chat entries handed over in the "bean" extra. getIntentData casts
 * the serializable extra to a list of TCChatEntity. initViewsAndEvents gives that list to a new
 * BarrageAdapter, so it relies on getIntentData having run first. No request is made; the list is
 * whatever the caller passed.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.live.adapter.BarrageAdapter;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.msg.TCChatEntity;

import java.util.List;

/**
 * 弹幕: everything said in the live room so far, as Goto.goLiveBarrage passes it (extra "bean").
 */
public class BarrageActivity extends BaseTitleActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private List<TCChatEntity> mList;

    @Override
    @SuppressWarnings("unchecked")
    protected void getIntentData(Intent intent) {
        // The cast checks only that the extra is a List; its element type is not verified, hence
        // the suppressed warning.
        mList = (List<TCChatEntity>) intent.getSerializableExtra("bean");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_barrage;
    }

    @Override
    protected String getActionBarTitle() {
        return "弹幕";
    }

    @Override
    protected void initViewsAndEvents() {
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        BarrageAdapter adapter = new BarrageAdapter();
        rvList.setAdapter(adapter);
        adapter.addNewData(mList);
    }
}
