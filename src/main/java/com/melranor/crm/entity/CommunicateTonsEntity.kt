package com.melranor.crm.entity

import android.os.Parcelable
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT
import kotlinx.parcelize.Parcelize

/**
 *  des : 沟通tongs
 */
@Parcelize
data class CommunicateTonsEntity(
    var commissionTypeName: String = "",
    var communicationRemarks: String = "",
    var communicationStatus: Int = All_INT_ID_DEFULT,
    var communicationStatusName: String = "",
    var communicationType: Int = All_INT_ID_DEFULT,
    var createDate: String = "",
    var isorders: Int = 0,
    val photo: ArrayList<String> = arrayListOf(),
    var serviceID: Int = All_INT_ID_DEFULT,
    var serviceName: String = "",
    var price: Double = 0.0
) : Parcelable {

    // 待上传的照片，不写入 Parcel
    val uploadPhoto = arrayListOf<PhotoBean>()
}
