/*
 * Holds one follow-up type, an id with its name, and round-trips it through a Parcel as an int
 * followed by a string.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  跟进类型
 */
data class FollowUpTypeEntity(val communicationTypeID: Int, val communicationTypeName: String) : BaseSelectedBean(), Parcelable {
    /**
     * Read order matches writeToParcel below; changing either side alone would misread both
     * fields.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(communicationTypeID)
        writeString(communicationTypeName)
    }

    /**
     * Supplies the type name as display text.
     */
    override fun getShowName(): String = communicationTypeName

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowUpTypeEntity> = object : Parcelable.Creator<FollowUpTypeEntity> {
            override fun createFromParcel(source: Parcel): FollowUpTypeEntity = FollowUpTypeEntity(source)
            override fun newArray(size: Int): Array<FollowUpTypeEntity?> = arrayOfNulls(size)
        }
    }
}
