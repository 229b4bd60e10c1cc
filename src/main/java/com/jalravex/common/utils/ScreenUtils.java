package com.jalravex.common.utils;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Height of the display in pixels.
     */
    public static int getScreenHeight(Context context) {
        // Follows the given context's configuration, so the value changes with orientation.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
