/*
 * Holds one banner entry, an image or video address plus a flag, and exposes them through the
 * BannerItem accessors; getTitle always returns null.
 */
package com.ixvera.synutrabusiness.ui.bean;

import com.example.framwork.banner.BannerItem;

public class BannerBean extends BannerItem {

    private String imgUrl;
    private boolean isVideo;

    public boolean isVideo() {
        return isVideo;
    }

    public BannerBean(String imgUrl, boolean isVideo) {
        this.imgUrl = imgUrl;
        this.isVideo = isVideo;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isVideos() {
        return isVideo;
    }

    @Override
    public String getImgUrl() {
        return imgUrl;
    }
}
