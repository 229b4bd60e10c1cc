/*
 * Holds a follow-up status id and label, shown by its label through BaseSelectedBean. It moves
 * across Parcels as an int, then a string, and is read back in the same order.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class SfaFollowUpStatusEntity(
        val statusid: Int,
        val statusname: String): BaseSelectedBean(), Parcelable {
    override fun getShowName() = statusname
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusid)
        parcel.writeString(statusname)
    }

    companion object {
        /**
         * This is a fixed status id value in the companion, so callers can compare statusid
         * against it without an instance.
         */
        const val ORDER_STATUS_DEAL_ID = 3
        @JvmField val CREATOR: Parcelable.Creator<SfaFollowUpStatusEntity> =
                object : Parcelable.Creator<SfaFollowUpStatusEntity> {
                    override fun createFromParcel(parcel: Parcel) = SfaFollowUpStatusEntity(
                            parcel.readInt(),
                            parcel.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<SfaFollowUpStatusEntity>(size)
                }
    }
}
