/*
 * Holds a product classification id and name that can be shown through BaseSelectedBean's
 * getShowName and passed across a Parcel.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class SfaFollowUpProductClassificationEntity(
        val id: Int,
        val name: String
):BaseSelectedBean(), Parcelable{
    override fun getShowName() = name
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, then name, and createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SfaFollowUpProductClassificationEntity> =
                object : Parcelable.Creator<SfaFollowUpProductClassificationEntity> {
                    // The name read back is asserted non-null with !!, so a null name in the
                    // parcel throws here.
                    override fun createFromParcel(parcel: Parcel) = SfaFollowUpProductClassificationEntity (
                            parcel.readInt(),
                            parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<SfaFollowUpProductClassificationEntity>(size)
                }
    }
}
