package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  des : 沟通tongs
 */
@Parcelize
data class CommunicateTonsEntity(
    var commissionTypeName: String = "",
    var communicationRemarks: String = "",
    var communicationStatus: Int = -999999,
    var communicationStatusName: String = "",
    var communicationType: Int = -999999,
    var createDate: String = "",
    var isorders: Int = 0,
    val photo: ArrayList<String> = arrayListOf(),
    var serviceID: Int = -999999,
    var serviceName: String = "",
    var price: Double = 0.0
) : Parcelable {

    // 待上传的照片，不写入 Parcel
    val uploadPhoto = arrayListOf<PhotoBean>()
}
