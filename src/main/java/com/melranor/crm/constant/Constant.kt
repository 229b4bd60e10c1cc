/*
 * Holds WX_APP_ID as a compile-time string constant in a singleton object.
 */
package com.melranor.crm.constant

object Constant {
    const val WX_APP_ID = "YOUR_WX_APP_ID"
}
