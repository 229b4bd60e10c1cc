package com.melranor.crm.entity

import android.os.Parcelable
import com.jalravex.common.utils.StringUtils
import kotlinx.parcelize.Parcelize

/**检查客户手机号*/
@Parcelize
data class SelectCustomerByNumEntity(
        override var customerID: Int,
        override var mobileNumber: String,
        override var name: String
) : BaseSelectCustomerEntity(customerID,mobileNumber,name), Parcelable {
    /**
     * Displays mobileNumber through StringUtils.morePhoneNumFormat, so the shown text may differ
     * from the raw stored number.
     */
    override fun getShowName(): String {
        return StringUtils.morePhoneNumFormat(mobileNumber)
    }

}
