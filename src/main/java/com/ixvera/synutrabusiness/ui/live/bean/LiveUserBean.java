/*
 * Describes one live-room member: profile strings (id, userId, nickname, avatar, createTime),
 * three int restriction fields (banned, buy, kickOut), each paired with an end-time string, and a
 * boolean isShow. The accessors do no checks or conversions.
 */
package com.ixvera.synutrabusiness.ui.live.bean;

import java.io.Serializable;

public class LiveUserBean implements Serializable {

    /**
     * The field is isShow, but its accessors are isShow() and setShow(), so JavaBeans-style tools
     * see a property named show.
     */
    private boolean isShow;
    private String avatar;
    private int banned;
    private int buy;
    /**
     * End times stay raw strings. Nothing here parses them or checks them against the int fields.
     */
    private String bannedEndTime;
    private String buyEndTime;
    /**
     * Both id and userId are kept, and nothing in this class links them.
     */
    private String id;
    private int kickOut;
    private String kickOutEndTime;
    private String nickname;
    private String userId;
    private String createTime;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBanned() {
        return banned;
    }

    public void setBanned(int banned) {
        this.banned = banned;
    }

    public String getBannedEndTime() {
        return bannedEndTime;
    }

    public void setBannedEndTime(String bannedEndTime) {
        this.bannedEndTime = bannedEndTime;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public String getBuyEndTime() {
        return buyEndTime;
    }

    public void setBuyEndTime(String buyEndTime) {
        this.buyEndTime = buyEndTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKickOut() {
        return kickOut;
    }

    public void setKickOut(int kickOut) {
        this.kickOut = kickOut;
    }

    public String getKickOutEndTime() {
        return kickOutEndTime;
    }

    public void setKickOutEndTime(String kickOutEndTime) {
        this.kickOutEndTime = kickOutEndTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
