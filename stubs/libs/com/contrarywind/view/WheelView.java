// Stand-in for WheelView (com.contrarywind.view): a vertical picker wheel that shows its adapter's items, snaps to one and reports it.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows {@link #VISIBLE_ITEMS} rows of its adapter's items (their toString()), the centre row dark between two
 * lines. Dragging scrolls it, a fling carries on, a tap on an outer row brings that row to the centre; it always
 * comes to rest on one item and then calls the listener with that item's index. setCurrentItem moves it silently.
 */
public class WheelView extends View {
    /**
     * Five rows are fixed here; the library's wheel lets setItemsVisibleCount change how many rows
     * it draws.
     */
    public static final int VISIBLE_ITEMS = 5;
    /**
     * These colours, the 16 sp text size and the row height are fixed here; the library's wheel
     * has setters such as setTextColorCenter, setTextColorOut, setDividerColor, setTextSize and
     * setLineSpacingMultiplier.
     */
    private static final int CENTRE_COLOR = 0xFF2A2A2A, OUTER_COLOR = 0xFF9A9A9A, LINE_COLOR = 0xFFE0E0E0;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight, deceleration;
    private final int touchSlop, minFlingVelocity, maxFlingVelocity;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private String label;
    /** Scroll position in px: item i is centred when scroll == i * itemHeight. */
    private float scroll;
    private float downY, lastY;
    private boolean moved;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = textPaint.getTextSize() * 2.5f;
        deceleration = 2500 * getResources().getDisplayMetrics().density;
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        stopSettling();
        setCurrentItem(getCurrentItem());
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Whether the wheel wraps around from the last item to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setCurrentItem(getCurrentItem());
    }

    /** Text drawn after the centre item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    /** Centres the item at index without telling the listener. */
    public void setCurrentItem(int index) {
        stopSettling();
        scroll = clamp(index) * itemHeight;
        invalidate();
    }

    /** The index of the item in the centre (0 when there are no items). */
    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        int index = Math.round(scroll / itemHeight);
        return cyclic ? Math.floorMod(index, count) : clamp(index);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        return cyclic ? index : Math.max(0, Math.min(index, count() - 1));
    }

    private String textOf(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < count(); i++) textWidth = Math.max(textWidth, textPaint.measureText(textOf(i)));
        if (label != null) textWidth += textPaint.measureText(label);
        int width = (int) Math.ceil(textWidth + itemHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centreY - itemHeight / 2, getWidth(), centreY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centreY + itemHeight / 2, getWidth(), centreY + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float position = scroll / itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = (int) Math.floor(position) - half; i <= (int) Math.ceil(position) + half; i++) {
            int index = cyclic ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) continue;
            float distance = Math.abs(i - position);
            boolean centre = distance < 0.5f;
            String text = textOf(index);
            if (centre && label != null) text += label;
            textPaint.setColor(centre ? CENTRE_COLOR : OUTER_COLOR);
            textPaint.setAlpha(centre ? 255 : (int) (255 * Math.max(0, 1 - distance / (half + 0.5f))));
            float y = centreY + (i - position) * itemHeight;
            canvas.drawText(text, centreX, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                downY = lastY = event.getY();
                moved = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) moved = true;
                scrollTo(scroll + lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int target;
                if (!moved) {
                    // A tap: the row under the finger comes to the centre.
                    float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = Math.round(scroll / itemHeight) + Math.round((event.getY() - centreY) / itemHeight);
                    performClick();
                } else {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    // A fling carries on, slowing down at a steady rate, before it snaps.
                    float end = Math.abs(velocity) > minFlingVelocity
                            ? scroll - Math.signum(velocity) * velocity * velocity / (2 * deceleration) : scroll;
                    target = Math.round(end / itemHeight);
                }
                settleTo(target);
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settleTo(Math.round(scroll / itemHeight));
                recycleTracker();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scrollTo(float y) {
        scroll = cyclic ? y : Math.max(0, Math.min(y, (count() - 1) * itemHeight));
        invalidate();
    }

    private void settleTo(int index) {
        float to = clamp(index) * itemHeight;
        if (to == scroll) {
            selected();
            return;
        }
        settle = ValueAnimator.ofFloat(scroll, to);
        settle.setDuration((long) Math.max(150, Math.min(600, Math.abs(to - scroll) / itemHeight * 80)));
        settle.setInterpolator(new DecelerateInterpolator());
        settle.addUpdateListener(a -> scrollTo((float) a.getAnimatedValue()));
        settle.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                settle = null;
                if (!cancelled) selected();
            }
        });
        settle.start();
    }

    private void selected() {
        scroll = getCurrentItem() * itemHeight;
        invalidate();
        if (listener != null) listener.onItemSelected(getCurrentItem());
    }

    private void stopSettling() {
        if (settle != null) settle.cancel();
        settle = null;
    }

    private void recycleTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSettling();
        super.onDetachedFromWindow();
    }
}
