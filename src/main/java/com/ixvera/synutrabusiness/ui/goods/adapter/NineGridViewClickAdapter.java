/*
 * Nine-grid adapter whose image click also opens a preview screen. After the base click handling,
 * it wraps every image's thumbnail address in a UserViewInfo and starts GPreviewActivity at the
 * tapped index.
 */
package com.ixvera.synutrabusiness.ui.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import com.example.framwork.widget.ninegrid.ImageInfo;
import com.example.framwork.widget.ninegrid.NineGridView;
import com.example.framwork.widget.ninegrid.NineGridViewAdapter;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.page.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {

        super.onImageItemClick(context, nineGridView, index, imageInfo);
        //跳转到预览页面
        ArrayList<UserViewInfo> photoArr = new ArrayList<>();
        photoArr.clear();

        Rect bounds;
        UserViewInfo photo;
        for (ImageInfo info : imageInfo) {
            // Each entry gets a new empty Rect; no cell position is measured into it.
            bounds = new Rect();
            // The preview is given thumbnail addresses only.
            photo = new UserViewInfo(info.getThumbnailUrl());

            photo.setBounds(bounds);

            photoArr.add(photo);
        }
        Intent intent = new Intent(context, GPreviewActivity.class);
        // position sets the page the preview opens on, so tapping the third cell (index 2) opens
        // on that image. The number indicator is shown and downloading is off.
        intent.putParcelableArrayListExtra("imagePaths", photoArr);
        intent.putExtra("position", index);
        intent.putExtra("type", GPreviewBuilder.IndicatorType.Number);
        intent.putExtra("isShow", true);
        intent.putExtra("is_download", false);
        context.startActivity(intent);
    }
}
