/*
 * Holds one live room's data: its ids, title and cover, anchor name and avatar, online member
 * count, push URL, user signature and the rebroadcast fields. Each field has a plain getter and
 * setter. Only getTitle changes what it returns.
 */
package com.ixvera.synutrabusiness.ui.live.bean;

import java.io.Serializable;

public class LiveRoomBean implements Serializable {

    /**
     * Stays 0 when never set, as do turn and onlineMemberNum, so 0 cannot be told apart from a
     * missing value.
     */
    private int rebroadcast;
    /**
     * Kept apart from id. Nothing here ties the two together or checks that it is set when
     * rebroadcast is nonzero.
     */
    private String rebroadcastRoomId;
    private String id;
    private String userSig;
    private String cover;
    private String title;
    private int turn;
    private String liveSourceId;
    private String anchorAvatar;
    private String anchorName;
    private int onlineMemberNum;
    /**
     * Spelled coludId, and its accessors follow that spelling, so callers must use getColudId and
     * setColudId.
     */
    private String coludId;
    private String pushUrl;

    public String getTitle() {
        // A null title becomes the empty string, so callers can show or concatenate it without a
        // null check. Any other value, including an empty one, is returned unchanged.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getColudId() {
        return coludId;
    }

    public void setColudId(String coludId) {
        this.coludId = coludId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveSourceId() {
        return liveSourceId;
    }

    public void setLiveSourceId(String liveSourceId) {
        this.liveSourceId = liveSourceId;
    }

    public int getOnlineMemberNum() {
        return onlineMemberNum;
    }

    public void setOnlineMemberNum(int onlineMemberNum) {
        this.onlineMemberNum = onlineMemberNum;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public int getRebroadcast() {
        return rebroadcast;
    }

    public void setRebroadcast(int rebroadcast) {
        this.rebroadcast = rebroadcast;
    }

    public String getRebroadcastRoomId() {
        return rebroadcastRoomId;
    }

    public void setRebroadcastRoomId(String rebroadcastRoomId) {
        this.rebroadcastRoomId = rebroadcastRoomId;
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
