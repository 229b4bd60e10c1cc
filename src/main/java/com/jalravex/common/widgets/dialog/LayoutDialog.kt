/*
 * Shows a layout, given either as a resource ID or as a ready View, in an AlertDialog that fills
 * the screen width at a chosen gravity. The constructors only store the view and the gravity.
 * onCreate sets the view as the dialog's content, and show styles the window after the dialog
 * appears.
 */
package com.jalravex.common.widgets.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jalravex.common.R

class LayoutDialog : AlertDialog {
    private var layoutView: View? = null
    private var mGravity = Gravity.CENTER

    constructor(
        context: Context,
        layoutID: Int,
        theme: Int = R.style.ActionSheetDialogStyle,
        gravity: Int = Gravity.CENTER
    ) : super(context, theme) {
        mGravity = gravity
        // With no parent, any layout params on the layout's root are not applied, so the size
        // comes from the window settings in show instead.
        layoutView = layoutInflater.inflate(layoutID, null)
    }

    constructor(
        context: Context,
        layoutView: View,
        theme: Int = R.style.ActionSheetDialogStyle,
        gravity: Int = Gravity.CENTER
    ) : super(context, theme) {
        mGravity = gravity
        this.layoutView = layoutView
    }

    @Override
    override fun show() {
        // Because of this guard, calling show on a visible dialog only reapplies the window
        // settings below.
        if (!isShowing) {
            super.show()
        }
        setCanceledOnTouchOutside(false)
        window?.run {
            // 按指定位置显示，宽度铺满
            setGravity(mGravity)
            setBackgroundDrawableResource(R.color.c0000)
            decorView?.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutView?.let { setContentView(it) }
    }

}
