// Stand-in for ShadowLayout (com.lihang): a FrameLayout that draws a white rounded card with a soft shadow under its child.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadow;
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The shadow size and corner radius are fixed here at 4dp and 8dp, and the attributes in
        // attrs are ignored, unlike the library's ShadowLayout, which takes its corner radius,
        // shadow colour and shadow extent from XML attributes.
        float density = getResources().getDisplayMetrics().density;
        shadow = 4 * density;
        radius = 8 * density;
        int pad = Math.round(shadow);
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadow, 0, shadow / 3, 0x33000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadow, shadow, getWidth() - shadow, getHeight() - shadow);
        canvas.drawRoundRect(card, radius, radius, paint);
    }
}
