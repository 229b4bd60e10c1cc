package com.melranor.crm.weights

import android.text.InputFilter
import android.text.Spanned

/**
 * Refuses an edit that would leave more than decimalDigits digits after the decimal point.
 */
class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Checks the text as it would be after the edit, so pastes and inserts mid-text count too.
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        val point = result.indexOf('.')
        // "" drops the edit and null keeps it: with 2 digits, "1.23" to "1.234" is refused.
        return if (point >= 0 && result.length - point - 1 > decimalDigits) "" else null
    }
}
