/*
 * Supplies BaseTitleActivity with the relay goods layout and a fixed title for a cloud-warehouse
 * live screen. Intent reading and view setup are left empty, so the base class drives the screen.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.content.Intent;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;

/**
 * 云仓直播
 */
public class RelayGoodsActivity extends BaseTitleActivity {


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_relay_goods;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "云仓直播";
    }

    @Override
    protected void initViewsAndEvents() {

    }
}
