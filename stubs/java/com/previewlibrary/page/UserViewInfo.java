// Stand-in for previewlibrary (com.previewlibrary): one image for GPreviewActivity (its URL and
// the on-screen bounds of its thumbnail), Parcelable so that an Intent carries a list of them.
package com.previewlibrary.page;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class UserViewInfo implements Parcelable {
    private String url;
    private Rect mBounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    protected UserViewInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        this.mBounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
