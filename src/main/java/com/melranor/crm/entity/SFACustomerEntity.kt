/*
 * Carries one customer's record and lets Android pass it between components as a Parcelable:
 * writeToParcel writes the eight fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Only tel can be reassigned after
 * construction.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Description 客户信息
 */
data class SFACustomerEntity(
    val comnum: Int = 0,
    val goodsclass: String = "",
    val id: Int = 0,
    val level: Int = -1,
    val levelname: String = "",
    val name: String = "",
    val ordernum: Int = 0,
    var tel: String = ""
) : Parcelable {

    /**
     * Reads must match writeToParcel's order and types exactly, and a string read back as null
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comnum)
        parcel.writeString(goodsclass)
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeString(levelname)
        parcel.writeString(name)
        parcel.writeInt(ordernum)
        parcel.writeString(tel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SFACustomerEntity> {
        override fun createFromParcel(parcel: Parcel): SFACustomerEntity {
            return SFACustomerEntity(parcel)
        }

        override fun newArray(size: Int): Array<SFACustomerEntity?> {
            return arrayOfNulls(size)
        }
    }

}
