/*
 * Parses strings leniently, so blank or unparseable text yields zero. convertInt parses as a
 * double and truncates, so "3.9" becomes 3.
 */
package com.melranor.crm.utils

fun String.convertInt(): Int {
    if (isBlank()) return 0
    return try {
        toDouble().toInt()
    } catch (e: Exception) {
        0
    }
}


fun String.convertDouble(): Double {
    if (isBlank()) return 0.0
    return try {
        toDouble()
    } catch (e: Exception) {
        0.0
    }
}
