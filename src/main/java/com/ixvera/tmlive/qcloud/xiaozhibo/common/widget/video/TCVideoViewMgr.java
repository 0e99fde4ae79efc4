package com.ixvera.tmlive.qcloud.xiaozhibo.common.widget.video;

/**
 * The video views of link-mic partners; the app only declares a field of this type.
 */
public class TCVideoViewMgr {
}
