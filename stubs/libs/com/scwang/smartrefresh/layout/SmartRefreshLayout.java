// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): pull-to-refresh container around one content view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content child (from XML). A downward drag while the content cannot scroll up pulls the
 * content down (at half the finger distance) and reveals the header above it; released past the
 * header's height it stays open, turns {@link RefreshState#Refreshing} and calls the listener,
 * until {@link #finishRefresh()} closes it. The footer is placed below the content.
 */
public class SmartRefreshLayout extends ViewGroup {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final int touchSlop;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private float downY;
    private boolean dragging;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first XML child is taken as the content, and the header and footer come only from
        // the static creators; unlike the library, a header or footer declared as an XML child is
        // not recognised and would be treated as content or ignored.
        content = getChildCount() > 0 ? getChildAt(0) : null;
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header.getView());
        }
        if (footerCreator != null) {
            // The footer is only laid out below the content and is never pulled into view, because
            // this stub has no pull-up loading and no load-more listener, unlike the library,
            // where a drag up reveals the footer and triggers loading more.
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView());
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Ends a refresh: the header reports RefreshFinish, then the content slides back (state None). */
    public SmartRefreshLayout finishRefresh() {
        // The header gets RefreshFinish and then None at once, and the content jumps back to zero
        // with no animation, unlike the library's finishRefresh, which keeps the finished state on
        // screen for a short delay and then animates the content back.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
        }
        dragging = false;
        moveTo(0);
        setState(RefreshState.None);
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int w = 0;
        int h = 0;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
            w = content.getMeasuredWidth();
            h = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(w + padH, widthMeasureSpec), resolveSize(h + padV, heightMeasureSpec));
        int innerWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - padH, MeasureSpec.EXACTLY);
        for (View edge : new View[]{header == null ? null : header.getView(), footer == null ? null : footer.getView()}) {
            if (edge != null) {
                int lh = edge.getLayoutParams().height;
                edge.measure(innerWidth, lh > 0 ? MeasureSpec.makeMeasureSpec(lh, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - v.getMeasuredHeight(), right, top);
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(left, bottom, right, bottom + v.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canStartPull(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canStartPull(ev);
                }
                if (dragging) {
                    moveTo(Math.max(0f, (ev.getY() - downY) / 2f));
                    setState(content.getTranslationY() >= threshold()
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean canStartPull(MotionEvent ev) {
        return isEnabled() && content != null && state == RefreshState.None
                && ev.getY() - downY > touchSlop && !canScrollUp(content);
    }

    private static boolean canScrollUp(View v) {
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            moveTo(threshold());
            setState(RefreshState.Refreshing);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else {
            moveTo(0);
            setState(RefreshState.None);
        }
    }

    /** Pull distance needed to refresh: the header's height, or 60dp without a header. */
    private float threshold() {
        int h = header == null ? 0 : header.getView().getMeasuredHeight();
        return h > 0 ? h : 60 * getResources().getDisplayMetrics().density;
    }

    private void moveTo(float offset) {
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.getView().setTranslationY(offset);
        }
    }

    private void setState(RefreshState newState) {
        if (state != newState) {
            state = newState;
            if (header != null) {
                header.onStateChanged(newState);
            }
        }
    }
}
