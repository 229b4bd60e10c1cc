package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class MainCustomerEntity(val CustomerBasenum: CustomerBaseNumEntity, val CustomerList: MutableList<CustomerEntity>) : Parcelable {
    /**
     * Reads the base-number object first, then the count and the customers, mirroring
     * writeToParcel.
     */
    constructor(source: Parcel) : this(
            CustomerBaseNumEntity.CREATOR.createFromParcel(source),
            MutableList(source.readInt()) { CustomerEntity.CREATOR.createFromParcel(source) })

    override fun describeContents() = 0

    /**
     * Order is base numbers, list size, then items; changing it breaks the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        CustomerBasenum.writeToParcel(this, flags)
        writeInt(CustomerList.size)
        for (entity in CustomerList) {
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
