package com.jalravex.common.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own (toasts, resources,
 * preferences). The Application calls {@link #init(Context)} in its onCreate.
 */
public class AppUtils {

    private static Context sContext;

    private AppUtils() {
    }

    /**
     * Keeps the application context, never an Activity, so nothing is leaked.
     */
    public static void init(Context context) {
        // Falls back to the given context when it has no application context.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        // Fails at the first use instead of returning null, so a missing init shows up right away.
        if (sContext == null) {
            throw new IllegalStateException("AppUtils.init(context) has not been called");
        }
        return sContext;
    }
}
