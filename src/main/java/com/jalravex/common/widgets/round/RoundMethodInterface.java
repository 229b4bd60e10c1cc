/*
 * Declares the radius and stroke setters that the round views implement, so callers can change
 * corners and border without knowing the concrete view class.
 */
package com.jalravex.common.widgets.round;

import androidx.annotation.ColorInt;

public interface RoundMethodInterface {

    void setRadius(float radius);

    /**
     * Corners run clockwise from top-left: top-left, top-right, bottom-right, bottom-left.
     */
    void setRadius(float radiusLT, float radiusRT, float radiusRB, float radiusLB);

    void setRadiusLeft(float radiusLeft);

    void setRadiusRight(float radiusRight);

    void setRadiusTop(float radiusTop);

    void setRadiusBottom(float radiusBottom);

    void setRadiusTopLeft(float radiusLT);

    void setRadiusTopRight(float radiusRT);

    void setRadiusBottomLeft(float radiusLB);

    void setRadiusBottomRight(float radiusRB);

    void setStrokeWidth(float strokeWidth);

    void setStrokeColor(@ColorInt int strokeColor);

    void setStrokeWidthColor(float strokeWidth, @ColorInt int strokeColor);

}
