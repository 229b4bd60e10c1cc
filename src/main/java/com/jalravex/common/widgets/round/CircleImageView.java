/*
 * An image view drawn as a circle through its own RoundHelper. The constructor initializes the
 * helper from the layout attributes and then turns the circle flag on. Each size change passes the
 * new width and height to the helper, and every draw pass is wrapped between the helper's preDraw
 * and drawPath. The radius and stroke setters only forward to the same helper, so all shape state
 * lives there.
 */
package com.jalravex.common.widgets.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView implements RoundMethodInterface {

    /**
     * Java runs this initializer only after the superclass constructor returns, so mHelper is
     * still null while super(...) runs. Each view gets its own helper, so settings never pass
     * between instances.
     */
    private final RoundHelper mHelper = new RoundHelperImpl();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute instead of a theme attribute.
        this(context, attrs, -1);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper.init(context, attrs, this);
        // Runs after init, so the circle flag ends construction set to true whatever init leaves
        // behind.
        mHelper.setCircle(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper gets only the new size, after the superclass has handled the change; before
        // the first layout it has been given none.
        mHelper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Wrapping draw rather than onDraw brackets background, image and foreground together;
        // preDraw must precede super.draw, and drawPath follows with the current drawable state
        // array.
        mHelper.preDraw(canvas);
        super.draw(canvas);
        mHelper.drawPath(canvas, getDrawableState());
    }

    @Override
    public void setRadius(float radius) {
        // Setters here only store through the helper; this class itself calls no invalidate.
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
