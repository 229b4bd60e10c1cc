/*
 * A bottom sheet dialog that clears the sheet's background, fills the screen width and cannot be
 * swiped away. Its peek height is set to the screen height, so it opens fully expanded. These
 * settings are applied by either setLayout overload right after the content is set.
 */
package com.melranor.crm.weights.dialog

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalravex.common.utils.ScreenUtils
import com.melranor.crm.R

class CommonBottomDialog(context: Context) : BottomSheetDialog(context) {
    fun setLayout(layoutResId: Int) {
        setContentView(layoutResId)
        setParams()
    }

    fun setLayout(view: View) {
        setContentView(view)
        setParams()
    }

    private fun setParams() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val container =
            delegate.findViewById<View>(R.id.design_bottom_sheet)
        container?.setBackgroundResource(android.R.color.transparent)
        // -1 and -2 mean match parent width and wrap content height.
        window?.setLayout(-1, -2)
        val sheetContainer = delegate.findViewById<View>(R.id.design_bottom_sheet)
        // This throws if the container is missing.
        val bottomSheetBehavior = BottomSheetBehavior.from(sheetContainer!!)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight = ScreenUtils.getScreenHeight(context)
    }


    /**
     * Call this after setLayout, because setParams resets the window to full width.
     */
    fun setLayoutParams(width: Int, height: Int) {
        window?.setLayout(width, height)
    }
}
