/*
 * Names the kinds of animation a caller can choose from.
 */
package com.jalravex.common.anim;

/**
 * 动画类型
 */

public enum AnimationType {

    ALPHA, CUSTOM, SCALE, SLIDE_BOTTOM, SLIDE_TOP, SLIDE_LEFT, SLIDE_RIGHT, SLIDE_LEFT_RIGHT, SLIDE_BOTTOM_TOP;
}
