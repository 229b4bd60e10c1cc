package com.jalravex.common.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * Logcat helpers under one tag; json() pretty-prints a JSON text and falls back to the raw text
 * when it does not parse.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void json(String json) {
        String text = String.valueOf(json);
        try {
            // The true argument asks fastjson for indented output.
            text = JSON.toJSONString(JSON.parse(json), true);
        } catch (Exception ignored) {
            // not JSON: logged as it is
        }
        Log.d(TAG, text);
    }
}
