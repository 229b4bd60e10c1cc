/*
 * Holds process-wide network settings that init fills in: the activity to open on an expired
 * token, the success and token-error status codes, and the base and photo URLs. Every getter
 * throws a RuntimeException until init has run, so init must be called at startup before any
 * request.
 */
package com.jalravex.common.helper.utils;

import android.app.Activity;

import com.jalravex.common.utils.HttpUtils;

/**
 * 网络请求帮助类
 */
public class FastHttpUtils {
    /**
     * Public and read without the isInit guard, so it reads false before init.
     */
    public static boolean mIsCRM;
    private static boolean isInit;
    private static Class<? extends Activity> mTokenErrorActivity;
     private static String mBaseUrl;
    private static String mPhotoUrl;
    private static int mTokenErrorStatus;   //TOKEN失效code
    private static int mRequestSuccessStatus;   //请求成功code

    public static void init(Class<? extends Activity> tokenErrorActivity, boolean isCrm, int requestSuccessStatus, int tokenErrorStatus) {
        isInit = true;
        mTokenErrorActivity = tokenErrorActivity;
        mIsCRM = isCrm;
        // isCrm picks between the two base URLs in HttpUtils, while the photo URL below is the CRM
        // one in either case.
        mBaseUrl = mIsCRM ? HttpUtils.CRM_BASE_URL : HttpUtils.SFA_BASE_URL;
        mPhotoUrl = HttpUtils.CRM_BASE_URL;
        // Overwrites static fields in HttpUtils, so image and share links built there depend on
        // init having run; calling init again replaces every value.
        HttpUtils.ImgAppendUrl = mPhotoUrl + "TinaNurse/PHOTOSPATH/";
        HttpUtils.ShareAppendUrl = mPhotoUrl + "proxy/share?name=";
        mRequestSuccessStatus = requestSuccessStatus;
        mTokenErrorStatus = tokenErrorStatus;
    }

    public static Class getTokenErrorActivity() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mTokenErrorActivity;
    }

    public static String getBaseUrl() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mBaseUrl;
    }

    public static String getPhotoUrl() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mPhotoUrl;
    }

    public static int getTokenErrorStatus() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mTokenErrorStatus;
    }
    public static int getRequestSuccessStatus() {
        if (!isInit) {
            throw new RuntimeException("BaseCommonUtils没有初始化");
        }
        return mRequestSuccessStatus;
    }
}
