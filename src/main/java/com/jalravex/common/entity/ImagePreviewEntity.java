/*
 * Carries one image path to the preview library as an IThumbViewInfo and moves it between
 * components through a Parcel. The path is the only state, so getUrl returns it while the video
 * URL and bounds are always null.
 */
package com.jalravex.common.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImagePreviewEntity implements IThumbViewInfo {
    String photoPath;

    public ImagePreviewEntity(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Reads the single string that writeToParcel writes; any new field must be written and read in
     * the same order.
     */
    public ImagePreviewEntity(Parcel in) {
        photoPath = in.readString();
    }

    @Override
    public String getUrl() {
        return photoPath;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public Rect getBounds() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoPath);
    }

    public static final Parcelable.Creator<ImagePreviewEntity> CREATOR = new Parcelable.Creator<ImagePreviewEntity>() {
        @Override
        public ImagePreviewEntity createFromParcel(Parcel source) {
            return new ImagePreviewEntity(source);
        }

        @Override
        public ImagePreviewEntity[] newArray(int size) {
            return new ImagePreviewEntity[size];
        }
    };
}
