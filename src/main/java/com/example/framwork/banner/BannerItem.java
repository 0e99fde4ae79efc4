package com.example.framwork.banner;

import java.io.Serializable;

/**
 * One banner page: an image, or a video shown by its cover image.
 */
public abstract class BannerItem implements Serializable {

    public abstract String getTitle();

    public abstract boolean isVideos();

    public abstract String getImgUrl();
}
