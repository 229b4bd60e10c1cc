/*
 * Contract for animations: an implementation returns the animators to run on a given view.
 */
package com.jalravex.common.anim;

import android.animation.Animator;
import android.view.View;

/**
 * 动画接口
 */

public interface BaseAnimation {//别的动画都实现这个接口

   Animator [] getAnimators(View view);//必须实现这个方法，方便用户的扩展
}
