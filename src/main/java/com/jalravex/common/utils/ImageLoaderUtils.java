package com.jalravex.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

/**
 * Guards image loads against contexts whose Activity is gone, which Glide refuses.
 */
public class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    /**
     * False for a null context and for a finishing or destroyed Activity (also when wrapped).
     */
    public static boolean assertValidRequest(Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        // Unwraps context wrappers until an Activity is found. The self-check stops a wrapper
        // whose base is itself from looping forever. A null base also ends the loop.
        while (!(base instanceof Activity) && base instanceof ContextWrapper
                && ((ContextWrapper) base).getBaseContext() != base) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            if (activity.isFinishing()) {
                return false;
            }
            // isDestroyed exists only from API 17; on older devices the isFinishing check alone
            // decides.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
        }
        // Application contexts and other non-Activity contexts are always accepted.
        return true;
    }
}
