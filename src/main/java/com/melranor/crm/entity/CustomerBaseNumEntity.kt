/*
 * Carries three integer counts as an immutable, parcelable value.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerBaseNumEntity(val dayNum: Int, val weekNum: Int, val customerNum: Int) : Parcelable
