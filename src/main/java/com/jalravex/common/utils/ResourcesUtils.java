/*
 * Reads string resources through AppUtils' context, so it throws until AppUtils.init has run.
 */
package com.jalravex.common.utils;

import androidx.annotation.StringRes;

public class ResourcesUtils {

    private ResourcesUtils() {
    }

    public static String getString(@StringRes int resId) {
        return AppUtils.getContext().getString(resId);
    }
}
