/*
 * Holds a follow-up type id and name, shown by typename through getShowName, and written to a
 * Parcel as typeid, then typename.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class SfaFollowUpTypeEntity(
        val typeid: Int,
        val typename: String
):BaseSelectedBean(), Parcelable{
    override fun getShowName() = typename
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeid)
        parcel.writeString(typename)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SfaFollowUpTypeEntity> =
                object : Parcelable.Creator<SfaFollowUpTypeEntity> {
                    // Reads the fields in the order writeToParcel wrote them. The !! on typename
                    // throws NullPointerException if a null string was written.
                    override fun createFromParcel(parcel: Parcel) = SfaFollowUpTypeEntity (
                            parcel.readInt(),
                            parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<SfaFollowUpTypeEntity>(size)
                }
    }
}
