// Stand-in for AndroidAutoSize (me.jessyan.autosize): scales each activity's density so the screen is designWidthInDp wide.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Before an activity builds its views (in its super.onCreate) and again whenever it starts, the
 * listener's onAdaptBefore runs, then the activity's and the application's display metrics get
 * density = screen width in px / designWidthInDp (scaledDensity the same when font scale is
 * excluded, else times the system font scale), then onAdaptAfter runs.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private int designWidthInDp;
    private boolean excludeFontScale;
    private onAdaptListener listener;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            adapt(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            adapt(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Called by {@link InitProvider}: adapts every activity of this application from now on. */
    void init(Application app) {
        if (application != app) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
            application = app;
            app.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    /** Accepted for the caller; the adaptation follows the width only. */
    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Adapts every activity; the library skips those implementing CancelAdapt and takes
     * per-activity sizes from CustomAdapt.
     */
    private void adapt(Activity activity) {
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // With no design width set the metrics stay as they are; the library reads the design size
        // from manifest meta-data.
        if (designWidthInDp > 0 && metrics.widthPixels > 0) {
            float density = (float) metrics.widthPixels / designWidthInDp;
            float scaledDensity = excludeFontScale ? density
                    : density * activity.getResources().getConfiguration().fontScale;
            apply(metrics, density, scaledDensity);
            apply(application.getResources().getDisplayMetrics(), density, scaledDensity);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaledDensity;
    }
}
