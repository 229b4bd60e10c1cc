package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  des : 沟通tongs
 */
@Parcelize
data class CommunicateTonsEntity(
    var CommissionTypeName: String = "",
    var CommunicationRemarks: String = "",
    var CommunicationStatus: Int = -999999,
    var CommunicationStatusName: String = "",
    var CommunicationType: Int = -999999,
    var CreateDate: String = "",
    var Isorders: Int = 0,
    val Photo: ArrayList<String> = arrayListOf(),
    var ServiceID: Int = -999999,
    var ServiceName: String = "",
    var Price: Double = 0.0
) : Parcelable {

    // 待上传的照片，不写入 Parcel
    val UploadPhoto = arrayListOf<PhotoBean>()
}
