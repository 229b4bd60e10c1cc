package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**检查客户名称*/
@Parcelize
data class SelectCustomerByNameEntity(
        override var customerID: Int,
        override var mobileNumber: String,
        override var name: String
) : BaseSelectCustomerEntity(customerID,mobileNumber,name), Parcelable {
    /**
     * Shows name exactly as stored, with no formatting, so an empty name displays as empty.
     */
    override fun getShowName(): String {
        return name
    }
}
