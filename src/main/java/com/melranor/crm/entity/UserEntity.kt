package com.melranor.crm.entity

import java.io.Serializable

/**
 * The logged-in user, kept in SpConstant. CRM mode uses userID, SFA mode uses id.
 */
data class UserEntity(
    var userID: Int = 0,
    var id: Int = 0,
    var name: String = ""
) : Serializable
