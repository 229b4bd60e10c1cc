/*
 * Application base: onCreate stores this instance for getBaseApp and passes it to AppUtils and to
 * the toast library, so those work only after onCreate has run.
 */
package com.jalravex.common.base.app;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jalravex.common.utils.AppUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Application base: keeps the application for static access and a pool for background work.
 */
public class BaseApp extends Application {
    private static BaseApp baseApp;
    private ExecutorService appChildThreadPool;

    public static BaseApp getBaseApp() {
        return baseApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApp = this;
        AppUtils.init(this);
        ToastUtils.init(this);
    }

    /**
     * Lazily makes one cached pool shared by all callers; synchronized so that two concurrent
     * first calls cannot each create a pool.
     */
    public synchronized ExecutorService getAppChildThreadPool() {
        if (appChildThreadPool == null) {
            appChildThreadPool = Executors.newCachedThreadPool();
        }
        return appChildThreadPool;
    }
}
