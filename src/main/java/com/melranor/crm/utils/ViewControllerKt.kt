/*
 * Collapses a view by animating its layout height from its current height down to zero over 200
 * ms, then hides it with GONE.
 */
@file:JvmName("ViewControllerKt")

package com.melranor.crm.utils

import android.animation.ValueAnimator
import android.view.View
import com.jalravex.common.utils.LogUtils

/**
 * 隐藏动画
 * @receiver View
 */
fun View.translationBottom() {
    //初值，即起始高度
    val valueAnimator = ValueAnimator.ofInt(height, 0)
    //设置动画持续时间为200毫秒
    valueAnimator.duration = 200L
    //为动画添加更新事件
    valueAnimator.addUpdateListener {
        // Each frame writes the animated value into layoutParams.height and then reassigns
        // layoutParams, so the new height gets laid out.
        val value = (valueAnimator.animatedValue).toString().toInt()
        LogUtils.d("translationBottom:${value}  duration:${it.duration}")
        //手动改变真实高度，否则看不到效果
        layoutParams.height = value
        //从新应用效果
        layoutParams = layoutParams
        // GONE is set only on the frame whose value reaches 0.
        if (value == 0) {
            visibility = View.GONE
        }
    }
    valueAnimator.start()
}
