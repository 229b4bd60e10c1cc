package com.melranor.crm.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells a listener when the soft keyboard opens or closes, judged from how much of the window the
 * keyboard covers after each layout pass of rootView.
 */
class SoftKeyboardHelper(private val activity: Activity) {

    interface SoftKeyboardListener {
        fun onSoftKeyboardShow(softKeyboardHeight: Int)
        fun onSoftKeyboardHide(softKeyboardHeight: Int)
    }

    /**
     * Last reported height; 0 means closed, so layouts without a keyboard report nothing at first.
     */
    private var keyboardHeight = 0

    fun setKeyboardListener(rootView: View, listener: SoftKeyboardListener) {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val decorView = activity.window.decorView
            val visible = Rect()
            decorView.getWindowVisibleDisplayFrame(visible)
            // Window height below the visible frame: a 2400 px window with visible bottom 1500 has
            // 900 covered.
            val covered = decorView.height - visible.bottom
            // Less than a fifth of the window is taken to be the navigation bar, not a keyboard.
            val height = if (covered > decorView.height / 5) covered else 0
            // Only changes are reported; layouts with the same keyboard height stay silent.
            if (height == keyboardHeight) return@addOnGlobalLayoutListener
            val lastHeight = keyboardHeight
            keyboardHeight = height
            if (height > 0) listener.onSoftKeyboardShow(height) else listener.onSoftKeyboardHide(lastHeight)
        }
    }
}
