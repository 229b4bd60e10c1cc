// Stand-in for BannerViewPager (com.zhpan.bannerview): pages through its adapter's items in a ViewPager2, turns the page every interval, and moves its IndicatorView.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.indicator.IndicatorView;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private final Runnable turnPage = this::showNextPage;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicator;
    private int interval = 3000;
    private int scrollDuration = 500;
    private boolean paused;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
                startLoop();
            }
        });
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        indicator = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    /** Only mode 0 (the checked dot jumps to the new page) is drawn. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        return this;
    }

    /** Only style 0 (round dots) is drawn. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    /** How long an automatic page turn takes, in ms. */
    public BannerViewPager<T> setScrollDuration(int duration) {
        scrollDuration = duration;
        return this;
    }

    /** Time between automatic page turns, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        startLoop();
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    /** Pauses the automatic paging while the owner is paused, and ends it when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                paused = true;
                stopLoop();
            } else if (event == Lifecycle.Event.ON_RESUME) {
                paused = false;
                startLoop();
            }
        });
        return this;
    }

    /** Shows the items from the first page on. */
    public void create(List<T> data) {
        adapter.setData(data);
        pager.setCurrentItem(0, false);
        if (indicator != null) {
            indicator.setPageSize(adapter.getItemCount());
            indicator.onPageSelected(0);
        }
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(turnPage);
        if (interval > 0 && !paused && isAttachedToWindow() && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(turnPage, interval);
        }
    }

    private void stopLoop() {
        removeCallbacks(turnPage);
    }

    private void showNextPage() {
        int next = (pager.getCurrentItem() + 1) % adapter.getItemCount();
        // When the last page is reached, this stub scrolls straight back to page 0 across every
        // page; the library's BannerViewPager loops by default, with its adapter repeating the
        // items so that the next page always lies to the right.
        if (next == 0 || pager.getWidth() == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(next, true);
        } else {
            // Drags the pager one page width over scrollDuration, so the turn takes that long.
            ValueAnimator drag = ValueAnimator.ofFloat(0, pager.getWidth()).setDuration(scrollDuration);
            float[] done = {0};
            drag.addUpdateListener(a -> {
                float value = (float) a.getAnimatedValue();
                pager.fakeDragBy(done[0] - value);
                done[0] = value;
            });
            drag.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    pager.endFakeDrag();
                }
            });
            drag.start();
        }
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
