/*
 * TitleBar style built on CommonBarStyle. It makes the bar background and both side title
 * backgrounds transparent and uses the white back icon from mipmap. It gives all three title texts
 * the same dark colour and the divider a light grey.
 */
package com.melranor.crm.weights

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.hjq.bar.TitleBarSupport
import com.hjq.bar.style.CommonBarStyle
import com.melranor.crm.R

/** 自定义 TitleBar 样式 */
class CustomTitleBarStyle : CommonBarStyle() {

    override fun getTitleBarBackground(context: Context): Drawable? {
        // With a transparent background, whatever sits behind the bar shows through.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getLeftTitleBackground(context: Context): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getRightTitleBackground(context: Context): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getBackButtonDrawable(context: Context): Drawable? {
        return TitleBarSupport.getDrawable(context, R.mipmap.icon_back_white)
    }

    override fun getTitleColor(context: Context): ColorStateList? {
        // The hex literal is a Long in Kotlin because it exceeds Int.MAX_VALUE. toInt keeps the
        // low 32 bits, giving the ARGB colour as a negative Int.
        return ColorStateList.valueOf(0xFF121212.toInt())
    }

    override fun getLeftTitleColor(context: Context): ColorStateList? {
        return ColorStateList.valueOf(0xFF121212.toInt())
    }

    override fun getRightTitleColor(context: Context): ColorStateList? {
        return ColorStateList.valueOf(0xFF121212.toInt())
    }

    override fun getLineDrawable(context: Context): Drawable? {
        // The divider line is a light grey ColorDrawable converted the same way.
        return ColorDrawable(0xFFECECEC.toInt())
    }
}
