/*
 * A parcelable customer record that passes its three fields to BaseSelectCustomerEntity and shows
 * the customer ID as its display text.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**select返回的客户数据 显示客户ID */
@Parcelize
data class SelectCustomerByIdEntity(
        override var customerID: Int,
        override var mobileNumber: String,
        override var name: String
) : BaseSelectCustomerEntity(customerID, mobileNumber, name), Parcelable {

    /**
     * Shows customerID as decimal text rather than the name or mobile number, so ID 1024 displays
     * as "1024".
     */
    override fun getShowName(): String {
        return customerID.toString()
    }
}
