/*
 * A plain dialog whose gravity and whether it closes on an outside touch are fixed by the
 * constructor. The defaults are centred and closable. Either setLayout overload sets the content
 * and then applies these, with a full-width, content-height, transparent window.
 */
package com.melranor.crm.weights.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatDialog

/**
 * DES：弹窗
 */
open class CommonDialog : AppCompatDialog {

    private var mCanceledOnTouchOutside = true
    private var mGravity = Gravity.CENTER

    constructor(context: Context) : super(context)

    constructor(context: Context, gravity: Int, canceledOnTouchOutside: Boolean) : super(context) {
        mCanceledOnTouchOutside = canceledOnTouchOutside
        mGravity = gravity
    }

    fun setLayout(view: View) {
        setContentView(view)
        initParams()
    }

    fun setLayout(layoutResId: Int) {
        setContentView(layoutResId)
        initParams()
    }

    private fun initParams() {
        setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        setCancelable(true)
        window?.let {
            it.setLayout(-1, -2)
            // A fully transparent background, so only the content layout's own drawing shows.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setGravity(mGravity)
        }
    }

    /**
     * Call this after setLayout, because initParams resets the window to full width and content
     * height.
     */
    fun setLayoutParams(width: Int, height: Int) {
        window?.setLayout(width, height)
    }
}
