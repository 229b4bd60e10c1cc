/*
 * Extension functions that put one icon on the left, right or top of a TextView, with the gap
 * between icon and text given in dp (default 0) and converted to pixels by dp2px.
 */
package com.melranor.crm.utils

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 描述：文字显示图片的工具
 */
fun TextView.setDrawableLeft(
    @DrawableRes
    resId: Int,
    padding: Int = 0
) {
    val drawable = ContextCompat.getDrawable(context, resId)
    drawable?.setBounds(0, 0, minWidth, minHeight)
    //设置图标与文字之间的间隔
    compoundDrawablePadding = dp2px(context, padding)
    // Passing null for the other three sides removes any icon already set there, so each of these
    // functions leaves only one compound drawable.
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.setDrawableRight(
    @DrawableRes
    resId: Int,
    padding: Int = 0
) {
    val drawable = ContextCompat.getDrawable(context, resId)
    drawable?.setBounds(0, 0, minWidth, minHeight)
    compoundDrawablePadding = dp2px(context, padding)
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * Takes a ready Drawable instead of a resource id, so no lookup or bounds step comes before it is
 * set.
 */
fun TextView.setDrawableRight(
    des: Drawable,
    padding: Int = 0
) {
    compoundDrawablePadding = dp2px(context, padding)
    setCompoundDrawablesWithIntrinsicBounds(null, null, des, null)
}

fun TextView.setDrawableTop(
    @DrawableRes
    resId: Int,
    padding: Int = 0
) {
    val drawable = ContextCompat.getDrawable(context, resId)
    drawable?.setBounds(0, 0, minWidth, minHeight)
    compoundDrawablePadding = dp2px(context, padding)
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}
