// Stand-in for TitleBar (com.hjq.bar): the look a TitleBar takes when built; subclass and override to restyle.
package com.hjq.bar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class CommonBarStyle {
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    public Drawable getLeftTitleBackground(Context context) {
        return null;
    }

    public Drawable getRightTitleBackground(Context context) {
        return null;
    }

    /** The left view's icon; null shows no icon until {@code TitleBar.setLeftIcon} is called. */
    public Drawable getBackButtonDrawable(Context context) {
        return null;
    }

    public ColorStateList getTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF222222);
    }

    public ColorStateList getLeftTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF666666);
    }

    public ColorStateList getRightTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF666666);
    }

    /** The divider drawn along the bar's bottom edge. */
    public Drawable getLineDrawable(Context context) {
        return new ColorDrawable(0xFFECECEC);
    }
}
