package com.ixvera.tmlive.qcloud.xiaozhibo.login;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The user logged in to the live service.
 */
public class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    /** The IM user id, or null before login. */
    public String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
