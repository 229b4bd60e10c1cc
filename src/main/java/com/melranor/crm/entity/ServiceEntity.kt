package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default so the class gets a no-argument constructor; the selection list
 * shows serviceName.
 */
@Parcelize
data class ServiceEntity(
    var communicationNum: Int = 0,
    var orderNum: Int = 0,
    var serviceID: Int = 0,
    var serviceName: String = "",
    var tableDate: String = "",
    var price: Double = 0.0
) : BaseSelectedBean(), Parcelable {

    override fun getShowName(): String = serviceName
}
