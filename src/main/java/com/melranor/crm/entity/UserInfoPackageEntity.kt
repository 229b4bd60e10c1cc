/*
 * Wraps one UserInfo value so it travels as a single Serializable object.
 */
package com.melranor.crm.entity

import java.io.Serializable

data class UserInfoPackageEntity(val myBase: UserInfo): Serializable {

}
