/*
 * Serializable holder of one picture's thumbnail address, which NineGridView loads into its cell.
 */
package com.example.framwork.widget.ninegrid;

import java.io.Serializable;

/**
 * One picture of a NineGridView.
 */
public class ImageInfo implements Serializable {
    private String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
