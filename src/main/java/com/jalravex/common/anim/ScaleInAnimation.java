/*
 * Builds a grow-in effect in which scaleX and scaleY each animate from a start factor up to 1. The
 * start factor defaults to 0.5 when no factor is given.
 */
package com.jalravex.common.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 缩放动画，从小放大
 */

public class ScaleInAnimation implements BaseAnimation {
    private static final float DEFAULT_SCALE_FROM = .5f;
    private final float mFrom;

    public ScaleInAnimation(float from) {
        mFrom = from;
    }

    public ScaleInAnimation() {
        this(DEFAULT_SCALE_FROM);
    }

    @Override
    public Animator[] getAnimators(View view) {
        // Both animators share the same start value, so the view grows evenly; with 0.5, a 200px
        // view starts drawn at 100px.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f)//数组，所以可以做多个动画
        };
    }
}
