package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ServiceID and ServiceName have no defaults, so every caller must supply both; Price falls back
 * to zero.
 */
@Parcelize
data class ServiceListEntity(
        val ServiceID: Int,
        val ServiceName: String,
        val Price: Double = 0.0
):BaseSelectedBean(), Parcelable {
    override fun getShowName(): String = ServiceName
}
