/*
 * Shows a modal built from the modify-info tip layout. Its cancel and save buttons each close the
 * dialog first and then run the caller's matching callback.
 */
package com.melranor.crm.utils

import android.content.Context
import android.widget.TextView
import com.melranor.crm.R
import com.melranor.crm.weights.dialog.CommonDialog

/**
 * 通用弹框
 */
object CommonDialogUtil {


    public fun showLevelDialog(context: Context, cancelBlock: () -> Unit, saveBlock: () -> Unit) {
        val dialog = CommonDialog(context).apply {
            setLayout(R.layout.dialog_modify_info_tip)
        }
        // With ?. a layout missing this view simply gets no listener, and nothing crashes.
        dialog.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dialog.dismiss()
            cancelBlock.invoke()
        }
        dialog.findViewById<TextView>(R.id.tv_save)?.setOnClickListener {
            dialog.dismiss()
            saveBlock.invoke()
        }
        dialog.show()
    }
}
