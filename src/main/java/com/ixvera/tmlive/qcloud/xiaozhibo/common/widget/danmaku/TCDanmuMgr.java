package com.ixvera.tmlive.qcloud.xiaozhibo.common.widget.danmaku;

import android.content.Context;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Shows room messages as bullet comments ("name：text") on a danmaku view.
 */
public class TCDanmuMgr {
    private IDanmakuView mDanmakuView;

    public TCDanmuMgr(Context context) {
    }

    public void setDanmakuView(IDanmakuView view) {
        mDanmakuView = view;
    }

    /** The avatar is not drawn by the plain danmaku view. */
    public void addDanmu(String avatarUrl, String name, String content) {
        BaseDanmaku danmaku = new BaseDanmaku();
        danmaku.text = name + "：" + content;
        mDanmakuView.addDanmaku(danmaku);
    }

    public void resume() {
        mDanmakuView.resume();
    }

    public void pause() {
        mDanmakuView.pause();
    }

    public void destroy() {
        mDanmakuView.release();
        mDanmakuView = null;
    }
}
