// Stand-in for ZoomPreviewPicture (com.previewlibrary) GPreviewBuilder: starts a GPreviewActivity with the images.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    static final String KEY_DATA = "com.previewlibrary.data";
    static final String KEY_INDEX = "com.previewlibrary.index";
    static final String KEY_SINGLE_FLING = "com.previewlibrary.singleFling";
    static final String KEY_FULLSCREEN = "com.previewlibrary.fullscreen";

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** The GPreviewActivity subclass to start. */
    public GPreviewBuilder to(Class<? extends GPreviewActivity> activityClass) {
        intent.setClass(activity, activityClass);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        intent.putParcelableArrayListExtra(KEY_DATA, new ArrayList<>(list));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_INDEX, index);
        return this;
    }

    /** When true, a tap on an image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** Accepted for the callers; the plain pager has no drag-to-close. */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        intent.putExtra(KEY_FULLSCREEN, fullscreen);
        return this;
    }

    /** Accepted for the callers; the plain pager shows images fitted, without pinch zoom. */
    public GPreviewBuilder setIsScale(boolean isScale) {
        return this;
    }

    /**
     * Without to() the intent names no activity, so startActivity throws; the library's builder
     * falls back to GPreviewActivity.
     */
    public void start() {
        activity.startActivity(intent);
    }
}
