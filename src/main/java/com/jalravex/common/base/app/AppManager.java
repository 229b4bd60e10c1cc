package com.jalravex.common.base.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities, so that the app can close them all at once.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // A copy is walked, so removals from the stack while activities finish cannot break the
        // loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is cleared here. The removeActivity calls from the later onDestroy callbacks
        // then find nothing to remove.
        activityStack.clear();
    }

    /**
     * Exits the app by closing every open activity; the process itself is left to the system.
     */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
    }
}
