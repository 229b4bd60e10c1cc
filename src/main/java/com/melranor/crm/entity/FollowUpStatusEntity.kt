/*
 * Holds one communication status for a follow-up, an id with its name, parcelled as an int then a
 * string; the companion adds a constant id to compare against communicationStatusID.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  跟进新增之：当前状态
 */
data class FollowUpStatusEntity(val communicationStatusID: Int, val communicationStatusName: String) : BaseSelectedBean(), Parcelable {
    /**
     * Reads the id, then the name, matching writeToParcel; a null string in that slot makes the !!
     * throw rather than yield a null name.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(communicationStatusID)
        writeString(communicationStatusName)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * @property ORDER_STATUS_DEAL_ID 成交
         */
        const val ORDER_STATUS_DEAL_ID = 3

        @JvmField
        val CREATOR: Parcelable.Creator<FollowUpStatusEntity> = object : Parcelable.Creator<FollowUpStatusEntity> {
            override fun createFromParcel(source: Parcel): FollowUpStatusEntity = FollowUpStatusEntity(source)
            override fun newArray(size: Int): Array<FollowUpStatusEntity?> = arrayOfNulls(size)
        }
    }

    override fun getShowName(): String = communicationStatusName

}
