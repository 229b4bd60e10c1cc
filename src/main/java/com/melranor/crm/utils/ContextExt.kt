/*
 * Gathers Context extensions for dp/sp/pixel conversion, screen and system-bar sizes and device
 * identifiers, plus plain top-level wrappers that Java can call under distinct JVM names. The
 * converters read density from the context's display metrics, so their results depend on the
 * device and, for sp, on the user's font scale.
 */
package com.melranor.crm.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.view.WindowManager

/**
 * Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10dp at density 2.75 gives 27.5 +
 * 0.5 = 28.0, which becomes 28 px.
 */
fun Context.dp2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

fun Context.px2dp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

fun Context.sp2px(spValue: Float): Int {
    // scaledDensity includes the user's font-size setting, so sp results grow when system text is
    // enlarged.
    val fontScale = resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

fun Context.px2sp(pxValue: Float): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}

fun Context.getScreenWidth(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    // getRealSize reports the full display, including system decoration areas such as the
    // navigation bar.
    wm.defaultDisplay.getRealSize(point)
    return point.x
}

fun Context.getScreenHeight(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    when {
        // getRealSize exists only from API 17, so older devices fall back to getSize, which leaves
        // out decoration areas.
        Build.VERSION.SDK_INT >= 17 ->
            //新方法
            wm.defaultDisplay.getRealSize(point)
        else ->
            //旧方法
            wm.defaultDisplay.getSize(point)
    }
    return point.y
}

/**
 * 获取状态栏高度
 */
fun Context.getStatusBarHeight(): Int {
    // Looks up the framework dimen by name. An id of 0 means it was not found, and the method then
    // returns 0 instead of throwing.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

/**
 * 获取导航栏高度
 */
fun Context.getNavigationBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

/**
 * 获取 androidId
 */
fun Context.getAndroidId(): String {
    // The ?: turns a null setting into an empty string, so callers always receive a non-null
    // value.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

/**
 * 获取手机型号
 */
fun Context.getPhoneModel(): String {
    // Brand and model are joined with no separator between them.
    return "${Build.BRAND}${Build.MODEL}"
}

// The same helpers in plain-call form, e.g. dp2px(context, 60f).
@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Number) = context.dp2px(dpValue.toFloat())
/**
 * JvmName is required here because this wrapper and the extension both compile to sp2px(Context,
 * float); without a distinct name their JVM signatures would clash.
 */
@JvmName("sp2pxOf")
fun sp2px(context: Context, spValue: Float) = context.sp2px(spValue)
@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context) = context.getScreenWidth()
@JvmName("getAndroidIdOf")
fun getAndroidId(context: Context) = context.getAndroidId()
@JvmName("getPhoneModelOf")
fun getPhoneModel(context: Context) = context.getPhoneModel()
