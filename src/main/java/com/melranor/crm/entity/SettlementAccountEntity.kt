/*
 * Selectable, Parcelable settlement account; the selection list shows its name.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults give a no-argument constructor.
 */
@Parcelize
data class SettlementAccountEntity(
        val name:String = "",
        val id:Int = 0
):BaseSelectedBean(), Parcelable {

    override fun getShowName(): String =name
}
