package com.jalravex.common.widgets.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The shape work behind the round widgets: a widget reads its attributes through init, reports
 * its size through onSizeChanged, and wraps its own drawing between preDraw and drawPath, which
 * cut the content to the rounded (or circular) outline and draw the stroke on top.
 */
public interface RoundHelper extends RoundMethodInterface {

    void init(Context context, @Nullable AttributeSet attrs, View view);

    void onSizeChanged(int width, int height);

    /**
     * Each draw calls preDraw before the widget's own drawing and drawPath after it. drawPath
     * restores what preDraw saved.
     */
    void preDraw(Canvas canvas);

    void drawPath(Canvas canvas, int[] drawableState);

    void setCircle(boolean isCircle);
}
