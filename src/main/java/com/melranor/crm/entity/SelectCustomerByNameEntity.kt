package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**检查客户名称*/
@Parcelize
data class SelectCustomerByNameEntity(
        override var CustomerID: Int,
        override var MobileNumber: String,
        override var Name: String
) : BaseSelectCustomerEntity(CustomerID,MobileNumber,Name), Parcelable {
    /**
     * Shows Name exactly as stored, with no formatting, so an empty name displays as empty.
     */
    override fun getShowName(): String {
        return Name
    }
}
