package com.melranor.crm.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

object CommonUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call, so no CALL_PHONE
     * permission is needed.
     */
    fun call(activity: Activity, phone: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * Replaces whatever clip was there before.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label; only the text is kept.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /**
     * Same entries in the same order.
     */
    fun isListEqual(list1: List<String>, list2: List<String>): Boolean = list1 == list2
}
