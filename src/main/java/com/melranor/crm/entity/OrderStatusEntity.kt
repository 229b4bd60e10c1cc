/*
 * Immutable Parcelable status option on BaseSelectedBean; getShowName returns name, while
 * orderstatus is carried alongside.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStatusEntity( val name: String = "", val orderstatus: String = "") : BaseSelectedBean(), Parcelable {
	override fun getShowName() = name
}
