/*
 * A text view whose rounded corners and stroke are managed by its own RoundHelper. The helper is
 * initialized from the attribute set once the superclass exists. It then gets every new width and
 * height, and is called before and after the full draw pass. The thirteen setters just forward to
 * it, leaving the helper as the only holder of shape state.
 */
package com.jalravex.common.widgets.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView implements RoundMethodInterface {

    /**
     * Set after the superclass constructor completes, so it is null while super(...) runs; never
     * shared.
     */
    private final RoundHelper mHelper = new RoundHelperImpl();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        // Uses the theme's default text view style, as the platform TextView does.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Follows super(...) so the helper is handed a constructed view.
        mHelper.init(context, attrs, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // After super, only the new size is passed; the old one is dropped.
        mHelper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Overriding draw instead of onDraw puts background, text and foreground between preDraw
        // and drawPath. preDraw must run first, and drawPath last with the current drawable state,
        // such as pressed or focused.
        mHelper.preDraw(canvas);
        super.draw(canvas);
        mHelper.drawPath(canvas, getDrawableState());
    }

    @Override
    public void setRadius(float radius) {
        // This class calls no invalidate after a setter; repainting is up to the helper.
        mHelper.setRadius(radius);
    }

    @Override
    public void setRadius(float radiusLT, float radiusRT, float radiusRB, float radiusLB) {
        mHelper.setRadius(radiusLT, radiusRT, radiusRB, radiusLB);
    }

    @Override
    public void setRadiusLeft(float radiusLeft) {
        mHelper.setRadiusLeft(radiusLeft);
    }

    @Override
    public void setRadiusRight(float radiusRight) {
        mHelper.setRadiusRight(radiusRight);
    }

    @Override
    public void setRadiusTop(float radiusTop) {
        mHelper.setRadiusTop(radiusTop);
    }

    @Override
    public void setRadiusBottom(float radiusBottom) {
        mHelper.setRadiusBottom(radiusBottom);
    }

    @Override
    public void setRadiusTopLeft(float radiusLT) {
        mHelper.setRadiusTopLeft(radiusLT);
    }

    @Override
    public void setRadiusTopRight(float radiusRT) {
        mHelper.setRadiusTopRight(radiusRT);
    }

    @Override
    public void setRadiusBottomLeft(float radiusLB) {
        mHelper.setRadiusBottomLeft(radiusLB);
    }

    @Override
    public void setRadiusBottomRight(float radiusRB) {
        mHelper.setRadiusBottomRight(radiusRB);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        mHelper.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setStrokeColor(@ColorInt int strokeColor) {
        mHelper.setStrokeColor(strokeColor);
    }

    @Override
    public void setStrokeWidthColor(float strokeWidth, @ColorInt int strokeColor) {
        mHelper.setStrokeWidthColor(strokeWidth, strokeColor);
    }

}
