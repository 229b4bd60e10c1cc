/*
 * Pairs a customer level's id with its name, returns the name from getShowName, and parcels both
 * fields, id first and then name.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Description 客户分级
 */
data class SFACustomerLevelEntity(val id: Int, val name: String) : BaseSelectedBean(), Parcelable {
    override fun getShowName() = name

    /**
     * Reading order mirrors writeToParcel; SFALevelPackageEntity calls this through CREATOR for
     * each list element, so a mismatch would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SFACustomerLevelEntity> {
        override fun createFromParcel(parcel: Parcel): SFACustomerLevelEntity {
            return SFACustomerLevelEntity(parcel)
        }

        override fun newArray(size: Int): Array<SFACustomerLevelEntity?> {
            return arrayOfNulls(size)
        }
    }
}
