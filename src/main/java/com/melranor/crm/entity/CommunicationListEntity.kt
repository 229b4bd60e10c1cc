package com.melranor.crm.entity

/**
 * One follow-up row in the follow-up lists; isorders == 1 means it has been signed.
 */
data class CommunicationListEntity(
    var communicationID: Int = 0,
    var createDate: String = "",
    var name: String = "",
    var customerID: Int = 0,
    var communicationTypeName: String = "",
    var communicationStatusName: String = "",
    var payStatusName: String = "",
    var communicationRemarks: String? = null,
    var isorders: Int = 0
)
