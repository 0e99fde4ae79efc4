/*
 * Holds one blacklist entry's ids, nickname, avatar and block time, with plain getters and setters
 * and no validation. It is Serializable, so it can be put in an Intent extra or a Bundle.
 */
package com.ixvera.synutrabusiness.ui.live.bean;

import java.io.Serializable;

/**
 * A blacklisted viewer ("records" of live/liveBlacklist/list); show is the local expand flag.
 */
public class LiveBlackBean implements Serializable {

    private String id;
    private String userId;
    private String nickname;
    private String avatar;
    /**
     * Kept as the text received; nothing here parses it.
     */
    private String blockTime;
    /**
     * Defaults to false and changes only through setShow.
     */
    private boolean show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBlockTime() {
        return blockTime;
    }

    public void setBlockTime(String blockTime) {
        this.blockTime = blockTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
