package com.jalravex.common.utils;

import android.content.Context;

/**
 * dp to pixel conversion with the context's display density.
 */
public class SizeUtil {

    private SizeUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }
}
