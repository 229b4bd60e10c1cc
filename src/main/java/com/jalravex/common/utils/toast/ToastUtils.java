/*
 * Static helpers that show toasts through the application context. The toastShort overloads share
 * one MyToast field: each cancels the toast still showing before creating and showing a new one,
 * so their toasts replace rather than stack. showToast and showToastLongCenter never touch that
 * field. isFastClick is a separate click throttle.
 */
package com.jalravex.common.utils.toast;

import android.view.Gravity;
import android.widget.Toast;

import com.jalravex.common.utils.AppUtils;

public class ToastUtils {


    private static MyToast toast;

    /**
     * Cancels the toast still showing, if any, so toasts do not overlap each other.
     *
     * @param msg
     */
    public static void toastShort(String msg) {
        if (toast != null)
            toast.cancel();

        toast = MyToast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(String msg) {
        com.hjq.toast.ToastUtils.show(msg);
    }

    public static void showToastLongCenter(String msg) {
        Toast toast = Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void toastShort(int resId) {
        if (toast != null)
            toast.cancel();

        toast = MyToast.makeText(AppUtils.getContext(), resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void toastShort(int resId, int duration) {
        if (toast != null)
            toast.cancel();

        toast = MyToast.makeText(AppUtils.getContext(), resId, duration);
        toast.show();
    }

    public static void toastShort(int layout, String msg) {
        if (toast != null)
            toast.cancel();

        // Duration 0 equals Toast.LENGTH_SHORT on Android.
        toast = MyToast.makeText(AppUtils.getContext(), 0, layout, msg);
        toast.show();
    }

    public static long LAST_CLOCK_TIME;

    /**
     * Returns true when called again within 300 ms of the last accepted click.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // E.g. with the last accepted click at 1000 ms, a call at 1200 returns true without
        // updating, while a call at 1350 returns false and stores 1350.
        if (time - LAST_CLOCK_TIME < 300) {
            return true;
        }
        LAST_CLOCK_TIME = time;
        return false;
    }
}
