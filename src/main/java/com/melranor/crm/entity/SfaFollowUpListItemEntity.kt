/*
 * Flattens one follow-up record into a Parcel and rebuilds it. writeToParcel and createFromParcel
 * move the ten fields in the same fixed order of strings and ints. Any field added, removed or
 * reordered must be changed on both sides together, or values land in the wrong fields.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class SfaFollowUpListItemEntity(
        val name: String,
        val createdate: String,
        val goodsclass: Int,
        val goodsclassname: String,
        val id: Int,
        val remarks: String?,
        val status: Int,
        val statusname: String,
        val type: Int,
        val typename: String):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(createdate)
        parcel.writeInt(goodsclass)
        parcel.writeString(goodsclassname)
        parcel.writeInt(id)
        // remarks is the only nullable field, and Parcel.writeString accepts null here.
        parcel.writeString(remarks)
        parcel.writeInt(status)
        parcel.writeString(statusname)
        parcel.writeInt(type)
        parcel.writeString(typename)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SfaFollowUpListItemEntity> =
                object : Parcelable.Creator<SfaFollowUpListItemEntity> {
                    // Every string read except remarks is asserted non-null with !!, so a null
                    // written for any of those fields throws NullPointerException on read.
                    override fun createFromParcel(parcel: Parcel) = SfaFollowUpListItemEntity(parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<SfaFollowUpListItemEntity>(size)
                }
    }
}
