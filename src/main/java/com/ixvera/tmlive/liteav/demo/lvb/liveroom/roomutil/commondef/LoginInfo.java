package com.ixvera.tmlive.liteav.demo.lvb.liveroom.roomutil.commondef;

/**
 * Who logs in to the live room service.
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
