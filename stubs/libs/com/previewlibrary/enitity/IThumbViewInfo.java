// Stand-in for ZoomPreviewPicture (com.previewlibrary) IThumbViewInfo: one image the preview shows.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    /** The image's url or local path. */
    String getUrl();

    /** Bounds of the thumbnail on the calling screen, or null. */
    Rect getBounds();

    /** A video url, or null for a still image. */
    String getVideoUrl();
}
