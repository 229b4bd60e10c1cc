/*
 * Pairs a CustomerBaseNumEntity value with a list of customers and parcels them in a fixed order:
 * that value, then the list size, then each customer.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MainCustomerEntity(val customerBasenum: CustomerBaseNumEntity, val customerList: MutableList<CustomerEntity>) : Parcelable {
    /**
     * parcelableCreator looks up the CREATOR of CustomerBaseNumEntity; its fields are read first
     * because writeToParcel writes them before the list size.
     */
    constructor(source: Parcel) : this(
            parcelableCreator<CustomerBaseNumEntity>().createFromParcel(source),
            MutableList(source.readInt()) { CustomerEntity.CREATOR.createFromParcel(source) })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        customerBasenum.writeToParcel(this, flags)
        // This size tells the reader how many CustomerEntity items to recreate.
        writeInt(customerList.size)
        for (entity in customerList) {
            entity.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainCustomerEntity> = object : Parcelable.Creator<MainCustomerEntity> {
            override fun createFromParcel(source: Parcel): MainCustomerEntity = MainCustomerEntity(source)
            override fun newArray(size: Int): Array<MainCustomerEntity?> = arrayOfNulls(size)
        }
    }
}
