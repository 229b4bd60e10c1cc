/*
 * Pairs the SFA customer list with an SFACustomerNumData value and parcels the list first, as size
 * then items, followed by that value, the reverse of MainCustomerEntity's order.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class MainSFACustomerEntity(val customer: MutableList<SFACustomerEntity>, val numdata: SFACustomerNumData) : Parcelable {
    /**
     * Reading follows the same sequence: the size sets how many SFACustomerEntity reads run before
     * numdata is read from the bytes that remain.
     */
    constructor(source: Parcel) : this(
            MutableList(source.readInt()) { SFACustomerEntity.CREATOR.createFromParcel(source) },
            SFACustomerNumData.CREATOR.createFromParcel(source))


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(customer.size)
        for (entity in customer) {
            entity.writeToParcel(dest, flags)
        }
        numdata.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainSFACustomerEntity> = object : Parcelable.Creator<MainSFACustomerEntity> {
            override fun createFromParcel(source: Parcel): MainSFACustomerEntity = MainSFACustomerEntity(source)
            override fun newArray(size: Int): Array<MainSFACustomerEntity?> = arrayOfNulls(size)
        }
    }

}
