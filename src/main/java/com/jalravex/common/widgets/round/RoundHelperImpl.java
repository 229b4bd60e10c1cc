/*
 * init must run first: it stores the view, reads the XML attributes and sets up the erase and
 * stroke paints, and until then the setters only store values. onSizeChanged and every setter
 * rebuild both paths through buildPaths, the setters also invalidating the view. On each draw,
 * preDraw opens a layer only when there is a shape to cut, and drawPath erases outside the
 * outline, strokes it, then restores the layer so it is composed onto the parent; mLayerCount
 * carries the layer between these two calls.
 */
package com.jalravex.common.widgets.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.jalravex.common.R;

/**
 * Cuts a view's drawing to rounded corners or a circle and draws an optional stroke along the
 * outline. The content is drawn into a layer, and everything outside the outline is erased from
 * that layer before it is composed, so the corners stay anti-aliased.
 * <p>
 * XML attributes (styleable RoundCorner): rRadius, rRadiusTopLeft, rRadiusTopRight,
 * rRadiusBottomRight, rRadiusBottomLeft (dimensions; a corner attribute overrides rRadius),
 * rCircle (boolean), rStrokeWidth (dimension), rStrokeColor (color or color state list).
 */
public class RoundHelperImpl implements RoundHelper {

    /**
     * Null until init; update skips path building and invalidation while it is unset.
     */
    private View mView;
    /**
     * Corner radii in Path order: top-left, top-right, bottom-right, bottom-left, as x/y pairs.
     */
    private final float[] mRadii = new float[8];
    /**
     * Same layout as mRadii, each radius shrunk by half the stroke width and floored at 0.
     */
    private final float[] mStrokeRadii = new float[8];
    private boolean mCircle;
    private float mStrokeWidth;
    /**
     * White until rStrokeColor or a stroke setter provides another colour.
     */
    private ColorStateList mStrokeColors = ColorStateList.valueOf(Color.WHITE);

    /**
     * Filled inverted by buildPaths, so drawing it covers everything outside the outline.
     */
    private final Path mOutsidePath = new Path();
    private final Path mStrokePath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mErasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWidth;
    private int mHeight;
    /**
     * Save count from saveLayer, or -1 when preDraw opened no layer; drawPath uses it to decide
     * whether to erase and which save to restore.
     */
    private int mLayerCount = -1;

    @Override
    public void init(Context context, @Nullable AttributeSet attrs, View view) {
        mView = view;
        // ViewGroups skip draw() unless told they draw, and the helper works in draw().
        view.setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);
        float radius = ta.getDimension(R.styleable.RoundCorner_rRadius, 0);
        // A corner without its own attribute falls back to rRadius; e.g. rRadius 8dp with
        // rRadiusTopLeft 0 gives a square top-left corner and 8dp on the other three.
        setCorner(0, ta.getDimension(R.styleable.RoundCorner_rRadiusTopLeft, radius));
        setCorner(1, ta.getDimension(R.styleable.RoundCorner_rRadiusTopRight, radius));
        setCorner(2, ta.getDimension(R.styleable.RoundCorner_rRadiusBottomRight, radius));
        setCorner(3, ta.getDimension(R.styleable.RoundCorner_rRadiusBottomLeft, radius));
        mCircle = ta.getBoolean(R.styleable.RoundCorner_rCircle, false);
        mStrokeWidth = ta.getDimension(R.styleable.RoundCorner_rStrokeWidth, 0);
        ColorStateList strokeColors = ta.getColorStateList(R.styleable.RoundCorner_rStrokeColor);
        if (strokeColors != null) {
            mStrokeColors = strokeColors;
        }
        ta.recycle();

        mErasePaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the source is transparent, so filling the
        // outside path clears the layer's pixels outside the outline.
        mErasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        mWidth = width;
        mHeight = height;
        buildPaths();
    }

    @Override
    public void preDraw(Canvas canvas) {
        mLayerCount = -1;
        // No layer while the view has no size or when the shape is a plain rectangle (not a circle
        // and no radius above 0); the stroke can still be drawn then.
        if (mWidth == 0 || mHeight == 0 || (!mCircle && !hasRadius())) {
            return;
        }
        // The layer bounds are shifted by the view's scroll so they cover the visible area rather
        // than the content origin.
        float x = mView.getScrollX();
        float y = mView.getScrollY();
        mLayerCount = canvas.saveLayer(x, y, x + mWidth, y + mHeight, null);
    }

    @Override
    public void drawPath(Canvas canvas, int[] drawableState) {
        int save = canvas.save();
        // The paths are built from 0,0, so they are shifted by the scroll to line up with the
        // visible area.
        canvas.translate(mView.getScrollX(), mView.getScrollY());
        if (mLayerCount != -1) {
            // Erasing happens only inside the layer from preDraw, so it cannot clear what was
            // drawn beneath the view.
            canvas.drawPath(mOutsidePath, mErasePaint);
        }
        if (mStrokeWidth > 0 && mWidth > 0 && mHeight > 0) {
            mStrokePaint.setStrokeWidth(mStrokeWidth);
            // Picks the colour for the view's current state, e.g. pressed, falling back to the
            // default colour.
            mStrokePaint.setColor(mStrokeColors.getColorForState(drawableState, mStrokeColors.getDefaultColor()));
            canvas.drawPath(mStrokePath, mStrokePaint);
        }
        // The translation is undone first, then restoring to the layer's count composes the erased
        // layer onto the canvas.
        canvas.restoreToCount(save);
        if (mLayerCount != -1) {
            canvas.restoreToCount(mLayerCount);
            // Cleared so a later drawPath without a matching preDraw does not restore again.
            mLayerCount = -1;
        }
    }

    @Override
    public void setCircle(boolean isCircle) {
        mCircle = isCircle;
        update();
    }

    @Override
    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    @Override
    public void setRadius(float radiusLT, float radiusRT, float radiusRB, float radiusLB) {
        setCorner(0, radiusLT);
        setCorner(1, radiusRT);
        setCorner(2, radiusRB);
        setCorner(3, radiusLB);
        update();
    }

    @Override
    public void setRadiusLeft(float radiusLeft) {
        setCorner(0, radiusLeft);
        setCorner(3, radiusLeft);
        update();
    }

    @Override
    public void setRadiusRight(float radiusRight) {
        setCorner(1, radiusRight);
        setCorner(2, radiusRight);
        update();
    }

    @Override
    public void setRadiusTop(float radiusTop) {
        setCorner(0, radiusTop);
        setCorner(1, radiusTop);
        update();
    }

    @Override
    public void setRadiusBottom(float radiusBottom) {
        setCorner(2, radiusBottom);
        setCorner(3, radiusBottom);
        update();
    }

    @Override
    public void setRadiusTopLeft(float radiusLT) {
        setCorner(0, radiusLT);
        update();
    }

    @Override
    public void setRadiusTopRight(float radiusRT) {
        setCorner(1, radiusRT);
        update();
    }

    @Override
    public void setRadiusBottomLeft(float radiusLB) {
        setCorner(3, radiusLB);
        update();
    }

    @Override
    public void setRadiusBottomRight(float radiusRB) {
        setCorner(2, radiusRB);
        update();
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        update();
    }

    @Override
    public void setStrokeColor(@ColorInt int strokeColor) {
        mStrokeColors = ColorStateList.valueOf(strokeColor);
        update();
    }

    @Override
    public void setStrokeWidthColor(float strokeWidth, @ColorInt int strokeColor) {
        mStrokeWidth = strokeWidth;
        mStrokeColors = ColorStateList.valueOf(strokeColor);
        update();
    }

    /**
     * Corner index in Path order: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left.
     */
    private void setCorner(int corner, float radius) {
        // x and y radii are set equal, giving circular rather than elliptical corners.
        mRadii[corner * 2] = radius;
        mRadii[corner * 2 + 1] = radius;
    }

    private boolean hasRadius() {
        for (float r : mRadii) {
            // Any radius above 0 counts, so a single rounded corner is enough for preDraw to open
            // a layer.
            if (r > 0) {
                return true;
            }
        }
        return false;
    }

    private void update() {
        // Before init only the values are kept; the paths are built later by onSizeChanged.
        if (mView != null) {
            buildPaths();
            mView.invalidate();
        }
    }

    /**
     * The erase path is everything outside the outline; the stroke path runs half a stroke width
     * inside it so the whole stroke stays visible.
     */
    private void buildPaths() {
        mOutsidePath.reset();
        mStrokePath.reset();
        // With zero size both paths stay empty, matching preDraw and drawPath, which draw nothing
        // then.
        if (mWidth == 0 || mHeight == 0) {
            return;
        }
        float half = mStrokeWidth / 2;
        if (mCircle) {
            float cx = mWidth / 2f;
            float cy = mHeight / 2f;
            // The circle uses the shorter side, centred: a 200 x 100 view gives radius 50 at (100,
            // 50), and the stroke circle radius 50 minus half the stroke width.
            float r = Math.min(mWidth, mHeight) / 2f;
            mOutsidePath.addCircle(cx, cy, r, Path.Direction.CW);
            mStrokePath.addCircle(cx, cy, Math.max(0, r - half), Path.Direction.CW);
        } else {
            mRect.set(0, 0, mWidth, mHeight);
            mOutsidePath.addRoundRect(mRect, mRadii, Path.Direction.CW);
            for (int i = 0; i < mRadii.length; i++) {
                mStrokeRadii[i] = Math.max(0, mRadii[i] - half);
            }
            // Insetting by half the stroke width puts the stroke's outer edge on the outline; e.g.
            // stroke 4 insets the rect by 2 and turns a 10 radius into 8.
            mRect.inset(half, half);
            mStrokePath.addRoundRect(mRect, mStrokeRadii, Path.Direction.CW);
        }
        // Inverse fill makes the erase path cover everything outside the rounded rect or circle
        // rather than inside it.
        mOutsidePath.setFillType(Path.FillType.INVERSE_WINDING);
    }
}
