package com.ixvera.tmlive.liteav.demo.lvb.liveroom.roomutil.commondef;

/**
 * An anchor pushing in a room (link-mic partner); the app only keeps a list of them.
 */
public class AnchorInfo {
}
