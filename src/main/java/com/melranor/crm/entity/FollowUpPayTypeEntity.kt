/*
 * Holds one payment method for a follow-up record, an id with its name, and flattens it into a
 * Parcel as an int then a string so it can pass between Android components.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  跟进新增之：支付方式
 */
data class FollowUpPayTypeEntity(val payTypeID: Int, val payTypeName: String) : BaseSelectedBean(), Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! throws if the string
     * slot holds null, which writeString of this non-null name does not produce.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(payTypeID)
        writeString(payTypeName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowUpPayTypeEntity> = object : Parcelable.Creator<FollowUpPayTypeEntity> {
            override fun createFromParcel(source: Parcel): FollowUpPayTypeEntity = FollowUpPayTypeEntity(source)
            override fun newArray(size: Int): Array<FollowUpPayTypeEntity?> = arrayOfNulls(size)
        }
    }

    override fun getShowName(): String = payTypeName

}
