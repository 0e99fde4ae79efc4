package com.example.framwork.widget.ninegrid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a NineGridView. Holds no per-view state, so one adapter may back several grids.
 */
public class NineGridViewAdapter {
    protected Context context;
    private List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo == null ? new ArrayList<ImageInfo>() : imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** A tap on picture index; subclasses open their preview. */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
