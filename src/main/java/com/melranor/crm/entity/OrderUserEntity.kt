/*
 * Immutable Parcelable person option; getShowName returns only name, so tel and id never appear
 * through it.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderUserEntity(
        val name: String = "",
        val tel: String = "",
        val id: Int = 0
) : BaseSelectedBean(), Parcelable {

	override fun getShowName() = name
}
