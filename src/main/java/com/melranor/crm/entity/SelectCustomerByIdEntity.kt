package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**select返回的客户数据 显示客户ID */
@Parcelize
data class SelectCustomerByIdEntity(
        override var CustomerID: Int,
        override var MobileNumber: String,
        override var Name: String
) : BaseSelectCustomerEntity(CustomerID, MobileNumber, Name), Parcelable {

    /**
     * Shows the customer by ID: the Int is rendered as decimal text, so neither name nor mobile
     * number appears.
     */
    override fun getShowName(): String {
        return CustomerID.toString()
    }
}
