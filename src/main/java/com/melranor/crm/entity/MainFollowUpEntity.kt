package com.melranor.crm.entity

/**
 * Follow-up tab page: the counts and the follow-up list.
 */
data class MainFollowUpEntity(
    var communicationBasenum: CommunicationBasenumEntity = CommunicationBasenumEntity(),
    var communicationList: MutableList<CommunicationListEntity> = mutableListOf()
)
