/*
 * Loads images into views through Glide and skips the request when the context or view is null or
 * the activity is going away. resolve is shared with GlideEngine, and only http and https
 * addresses go through BaseAppConfig.resolveUrl.
 */
package com.example.framwork.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.framwork.baseapp.BaseAppConfig;

/**
 * Glide helpers. Web addresses go through BaseAppConfig.resolveUrl so that they reach the
 * configured backend; local paths load as they are.
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        display(context, imageView, url, 0);
    }

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        // An Activity that is destroyed or finishing is skipped before Glide.with, so no load is
        // started for a screen that is going away.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        RequestOptions options = new RequestOptions().dontAnimate();
        // Placeholder 0 means none; any other resource id is used for both the loading and the
        // error state.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context).load(resolve(url)).apply(options).into(imageView);
    }

    static String resolve(String url) {
        // A null url is returned as null, and Glide receives it unchanged.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return BaseAppConfig.resolveUrl(url);
        }
        return url;
    }
}
