// Stand-in for IndicatorView (com.zhpan.indicator): a row of round dots, one per banner page, the current one in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize, currentPage;
    private int normalColor = Color.LTGRAY, checkedColor = Color.DKGRAY;
    private int normalWidth, checkedWidth, sliderHeight, sliderGap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dot = Math.round(6 * getResources().getDisplayMetrics().density);
        normalWidth = checkedWidth = sliderHeight = sliderGap = dot;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        currentPage = Math.max(0, Math.min(currentPage, pageSize - 1));
        requestLayout();
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Only the jump is drawn; the library also follows scroll offsets through onPageScrolled.
     */
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    private int contentWidth() {
        return pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + sliderGap) + checkedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - contentWidth()) / 2f;
        float top = (getHeight() - sliderHeight) / 2f;
        for (int i = 0; i < pageSize; i++) {
            int width = i == currentPage ? checkedWidth : normalWidth;
            rect.set(x, top, x + width, top + sliderHeight);
            paint.setColor(i == currentPage ? checkedColor : normalColor);
            canvas.drawOval(rect, paint);
            x += width + sliderGap;
        }
    }
}
