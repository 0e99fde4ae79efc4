package com.ixvera.synutrabusiness.widget;

import android.app.Activity;
import android.text.TextUtils;

import com.example.framwork.glide.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Picture and video picking through PictureSelector, and the file path of a picked item.
 */
public class PhotoUtils {

    /**
     * Picks up to maxNum items of mimeType; the result comes back as PictureConfig.CHOOSE_REQUEST (188).
     */
    public static void selectPhoto(Activity activity, int mimeType, List<LocalMedia> selected, int maxNum) {
        selectPhotoCode(activity, mimeType, selected, maxNum, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Picks up to maxNum items of mimeType; the result comes back under requestCode.
     */
    public static void selectPhotoCode(Activity activity, int mimeType, List<LocalMedia> selected, int maxNum, int requestCode) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .maxVideoSelectNum(maxNum)
                .isCamera(true);
        if (selected != null) {
            model.selectionData(selected);
        }
        model.forResult(requestCode);
    }

    /**
     * Picks one image; the result comes back under requestCode.
     */
    public static void selectSinglePhoto(Activity activity, List<LocalMedia> selected, int requestCode) {
        single(activity, selected).forResult(requestCode);
    }

    /**
     * Picks one image and hands it to the listener.
     */
    public static void selectPhotoResult(Activity activity, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        single(activity, selected).forResult(listener);
    }

    /**
     * Local file path of the first item, or "" when nothing is picked.
     */
    public static String getPhotoUri(Activity activity, List<LocalMedia> list) {
        return list == null || list.isEmpty() ? "" : pathOf(list.get(0));
    }

    /**
     * Path of the first item for showing it.
     */
    public static String getPhotoUriNet(Activity activity, List<LocalMedia> list) {
        return getPhotoUri(activity, list);
    }

    /**
     * Path of one item for upload; for an item made from a stored picture it is that picture's URL.
     */
    public static String getPhotoUriNet(LocalMedia media) {
        return pathOf(media);
    }

    /**
     * Path of one picked image or video for upload.
     */
    public static String selectPhotoShow(Activity activity, LocalMedia media) {
        return pathOf(media);
    }

    private static PictureSelectionModel single(Activity activity, List<LocalMedia> selected) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true);
        if (selected != null) {
            model.selectionData(selected);
        }
        return model;
    }

    // compressed, then cropped, then the Android Q copy, then the real file, then the given path
    private static String pathOf(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }
}
