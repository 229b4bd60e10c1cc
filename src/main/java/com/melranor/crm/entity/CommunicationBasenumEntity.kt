package com.melranor.crm.entity

/**
 * Follow-up counts for today, this week and in total.
 */
data class CommunicationBasenumEntity(var dayNum: Int = 0, var weekNum: Int = 0, var communicationNum: Int = 0)
