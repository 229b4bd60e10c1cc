/*
 * Reads an EditText's current text as a String with leading and trailing whitespace trimmed.
 */
package com.melranor.crm.utils

import android.widget.EditText

fun EditText.content() = text.toString().trim()
