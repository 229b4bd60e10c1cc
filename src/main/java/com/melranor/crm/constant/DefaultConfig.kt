package com.melranor.crm.constant

import android.app.Activity
import com.melranor.crm.utils.CommonUtil

/**
 * Forwards to CommonUtil.call, so dialer behaviour is changed there, not here.
 */
object DefaultConfig {

    /**
     * Opens the dialer with the number filled in, as CommonUtil.call does.
     */
    fun callPhone(activity: Activity, phone: String) = CommonUtil.call(activity, phone)
}
