package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default so the class gets a no-argument constructor; the selection list
 * shows ServiceName.
 */
@Parcelize
data class ServiceEntity(
    var CommunicationNum: Int = 0,
    var OrderNum: Int = 0,
    var ServiceID: Int = 0,
    var ServiceName: String = "",
    var TableDate: String = "",
    var Price: Double = 0.0
) : BaseSelectedBean(), Parcelable {

    override fun getShowName(): String = ServiceName
}
