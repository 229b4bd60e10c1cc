/*
 * Provides visibility shorthands, a click listener that drops quick repeat clicks, and a one-shot
 * global-layout callback for views. The repeat-click filter keeps its last accepted time in one
 * top-level variable, so the 500 ms window is shared by every view that uses it.
 */
@file:JvmName("ViewExtKt")

package com.melranor.crm.utils

import android.view.View
import android.view.ViewTreeObserver

fun View.visible(){
    this.visibility = View.VISIBLE
}
fun View.invisible(){
    this.visibility = View.INVISIBLE
}
fun View.gone(){
    this.visibility = View.GONE
}
fun View.visibleOrInvisible(visible:Boolean){
    this.visibility = if(visible) View.VISIBLE else View.INVISIBLE
}
fun View.visibleOrGone(visible:Boolean){
    this.visibility = if(visible) View.VISIBLE else View.GONE
}

/**
 * Shared by all no-repeat listeners, so a click accepted on one view also blocks clicks on other
 * views for 500 ms. A value of 0 means no click has been accepted yet.
 */
var lastClickTime: Long = 0

/** The clicked view is both the receiver and the argument of block, e.g. this@setOnClickNoRepeatListener. */
fun View.setOnClickNoRepeatListener(block: View.(View) -> Unit) {
    this.setOnClickListener {
        val current = System.currentTimeMillis()
        // 500 毫秒内的重复点击被忽略
        if (lastClickTime == 0L || current - lastClickTime >= 500) {
            lastClickTime = current
            block(this, this)
        }
    }
}

fun View.onGlobalLayout(block: () -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            block()
            // The listener removes itself after its first call, so block runs only once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}
