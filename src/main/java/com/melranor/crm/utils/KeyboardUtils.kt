/*
 * Hides the soft keyboard for a view's window, and turns SoftKeyboardHelper's show and hide events
 * into one height callback.
 */
package com.melranor.crm.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun hideSoftInputForView(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window for the hide to
        // apply.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Calls listener with the keyboard height each time the keyboard opens, and with 0 when it
     * closes.
     */
    fun registerSoftInputChangedListener(activity: Activity, listener: (height: Int) -> Unit) {
        // Each call creates a new helper with its own layout listener on the content view; nothing
        // here removes it.
        SoftKeyboardHelper(activity).setKeyboardListener(
            activity.findViewById(android.R.id.content),
            object : SoftKeyboardHelper.SoftKeyboardListener {
                override fun onSoftKeyboardShow(softKeyboardHeight: Int) = listener(softKeyboardHeight)

                override fun onSoftKeyboardHide(softKeyboardHeight: Int) = listener(0)
            })
    }
}
