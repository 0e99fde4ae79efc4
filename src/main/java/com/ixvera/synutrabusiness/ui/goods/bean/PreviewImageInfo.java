/*
 * Carries an image address and a video address as a Parcelable, so the pair can be put into
 * intents and bundles.
 */
package com.ixvera.synutrabusiness.ui.goods.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewImageInfo implements Parcelable {

    public PreviewImageInfo(String imgUrl, String videoUrl) {
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
    }

    public String imgUrl;
    public String videoUrl;


    /**
     * Fields are read in the same order writeToParcel writes them, image first and video second.
     * Changing one order without the other would swap the two values.
     */
    protected PreviewImageInfo(Parcel in) {
        imgUrl = in.readString();
        videoUrl = in.readString();
    }

    public static final Creator<PreviewImageInfo> CREATOR = new Creator<PreviewImageInfo>() {
        @Override
        public PreviewImageInfo createFromParcel(Parcel in) {
            return new PreviewImageInfo(in);
        }

        @Override
        public PreviewImageInfo[] newArray(int size) {
            return new PreviewImageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(videoUrl);
    }
}
