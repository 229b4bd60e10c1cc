/*
 * Paints 26 letters in equal cells down the view and maps each touch's y position to one of those
 * cells. mTouchIndex remembers the last reported cell, so a drag within one letter reports it only
 * once. Any action other than down or move, such as up or cancel, resets it, so touching the same
 * letter in a new gesture reports it again.
 */
package com.jalravex.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index bar: the letters share the height evenly, and touching or dragging over a
 * letter reports it to the listener once per change.
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener mListener;
    /**
     * -1 means no letter has been reported in the current gesture.
     */
    private int mTouchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, converted with scaledDensity so the letters follow the user's font
        // size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = getHeight() / (float) LETTERS.length;
        // Centres each letter in its cell: ascent is negative, so with cell 40, ascent -11 and
        // descent 3 the baseline is (40 + 11 - 3) / 2 = 24 from the cell's top.
        float baseline = (cellHeight - mPaint.ascent() - mPaint.descent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, i * cellHeight + baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: height 520 gives cells of 20, so y 65 gives index 3, D. Touches beyond
                // the bar's ends give indexes outside 0 to 25, which are ignored; a point just
                // above the top truncates to 0.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                if (index >= 0 && index < LETTERS.length && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onLetterChange(LETTERS[index]);
                    }
                }
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            default:
                mTouchIndex = -1;
                return true;
        }
    }
}
