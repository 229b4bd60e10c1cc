package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * serviceID and serviceName have no defaults, so every caller must supply both; price falls back
 * to zero.
 */
@Parcelize
data class ServiceListEntity(
        val serviceID: Int,
        val serviceName: String,
        val price: Double = 0.0
):BaseSelectedBean(), Parcelable {
    override fun getShowName(): String = serviceName
}
