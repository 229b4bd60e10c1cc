/*
 * Sets the status-bar colour from a colour resource with a chosen alpha.
 */
package com.jalravex.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Colours the status bar with the colour resource at the given alpha (0 transparent .. 255
     * opaque).
     */
    public static void setColor(Activity activity, @ColorRes int colorRes, int alpha) {
        if (activity == null) {
            return;
        }
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        // Translucent status must be cleared and system-bar backgrounds enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha is clamped to 0 to 255 and replaces the resource's own alpha; for example, 300
        // becomes 255 and -5 becomes 0.
        window.setStatusBarColor(Color.argb(Math.max(0, Math.min(255, alpha)),
                Color.red(color), Color.green(color), Color.blue(color)));
    }
}
