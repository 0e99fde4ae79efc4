// Stand-in for previewlibrary (com.previewlibrary): loads one picture into an ImageView with a
// placeholder, through the app's image loader (the real library also loads through the loader the
// app configures).
package com.previewlibrary.utile;

import android.content.Context;
import android.widget.ImageView;

import com.example.framwork.glide.ImageLoaderUtils;

public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        ImageLoaderUtils.display(context, imageView, url, placeholder);
    }
}
