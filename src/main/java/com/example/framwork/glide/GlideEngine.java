/*
 * Adapts PictureSelector's image-loading calls to Glide and hands out one shared instance. Every
 * load first passes its url through ImageLoaderUtils.resolve, so web addresses are rewritten and
 * local paths stay as given. The plain, folder and grid loads differ only in bitmap decoding and
 * center cropping. The preview load decodes a bitmap and reports loading start and end to the
 * callback. Only after decoding does it choose whether the picture shows in the plain ImageView or
 * in the subsampling long-image view.
 */
package com.example.framwork.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine over Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and reused after that; the private constructor
     * leaves that method as the only way to get an instance.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(ImageLoaderUtils.resolve(url)).into(imageView);
    }

    /** Preview: a long image goes into the scaling view, any other into imageView. */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        Glide.with(context).asBitmap().load(ImageLoaderUtils.resolve(url))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        // Loading is hidden before the null check, so the callback's onShowLoading
                        // is matched by onHideLoading even when no bitmap arrives.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource == null) {
                            return;
                        }
                        // Long-image detection needs longImageView; without one, every bitmap goes
                        // to imageView. With one, MediaUtils.isLongImg decides from the decoded
                        // width and height, and exactly one of the two views is left visible.
                        boolean isLong = longImageView != null
                                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        if (longImageView != null) {
                            longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                        }
                        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                        if (isLong) {
                            // Quick-scale and zoom are enabled before the bitmap is set, and the
                            // image starts from a view state of scale 0, center (0,0) and
                            // orientation 0.
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded as a bitmap and center-cropped, so an animated source shows a
        // still frame.
        Glide.with(context).asBitmap().load(ImageLoaderUtils.resolve(url)).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails keep Glide's default decoding and are center-cropped to fill the cell.
        Glide.with(context).load(ImageLoaderUtils.resolve(url)).centerCrop().into(imageView);
    }
}
