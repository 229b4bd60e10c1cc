package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all three counts into the Parcel, in constructor order.
 */
@Parcelize
data class CustomerBaseNumEntity(val DayNum: Int, val WeekNum: Int, val CustomerNum: Int) : Parcelable
