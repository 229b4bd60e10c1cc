/*
 * Holds three customer counts, one for the current day, one overall and one for the current week,
 * and parcels them as ints.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Description 客户数量
 */
data class SFACustomerNumData(
    val daynum: Int = 0,//新增客户数量(当日)
    val total: Int = 0,//total 客户总数量
    val weeknum: Int = 0//本周新增客户数量
) : Parcelable {
    /**
     * The ints come back in write order daynum, total, weeknum; swapping two would silently
     * exchange counts because all share one type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(daynum)
        parcel.writeInt(total)
        parcel.writeInt(weeknum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SFACustomerNumData> {
        override fun createFromParcel(parcel: Parcel): SFACustomerNumData {
            return SFACustomerNumData(parcel)
        }

        override fun newArray(size: Int): Array<SFACustomerNumData?> {
            return arrayOfNulls(size)
        }
    }
}
