/*
 * Builds one page per BannerItem for the flyco BaseBanner and forwards page changes to an optional
 * listener. BaseBanner calls onCreateItemView with a position into its mDatas list and calls
 * onPageChanged when the page switches. Each page's picture loads from getImgUrl, and items whose
 * isVideos is true get a centred play icon drawn over it.
 */
package com.example.framwork.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.flyco.banner.widget.Banner.base.BaseBanner;

/**
 * Image banner; a video item shows its image with a play mark. The selector listener hears the
 * 0-based page the user moves to.
 */
public class SimpleImageBanner extends BaseBanner<BannerItem, SimpleImageBanner> {
    private OnSelectorListener onSelectorListener;

    public interface OnSelectorListener {
        void onSelector(int position);
    }

    public SimpleImageBanner(Context context) {
        super(context);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectorListener(OnSelectorListener listener) {
        this.onSelectorListener = listener;
    }

    @Override
    protected void onPageChanged(int position) {
        // With no listener set, page changes are ignored here.
        if (onSelectorListener != null) {
            onSelectorListener.onSelector(position);
        }
    }

    @Override
    public View onCreateItemView(int position) {
        BannerItem item = mDatas.get(position);
        FrameLayout page = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ImageLoaderUtils.display(getContext(), image, item.getImgUrl());
        // The overlay is only an icon; no click handler is attached to it.
        if (item.isVideos()) {
            ImageView play = new ImageView(getContext());
            play.setImageResource(android.R.drawable.ic_media_play);
            // 56 dp truncated, not rounded: at density 2.625 this is 147 px.
            int size = (int) (56 * getResources().getDisplayMetrics().density);
            page.addView(play, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
        return page;
    }
}
