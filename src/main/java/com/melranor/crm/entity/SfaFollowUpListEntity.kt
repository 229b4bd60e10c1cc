/*
 * Packs a follow-up list and its count object into an Android Parcel and rebuilds it. Writing puts
 * the item count first, then each item through the item class's own writeToParcel, then the count
 * object. The creator reads them back in that same order, so the three steps must stay aligned.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SfaFollowUpListEntity(val communicationlist: List<SfaFollowUpListItemEntity>,
                                 val numdata: NumDataEntity) : Parcelable{


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader uses this count to know how many items follow. An empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(communicationlist.size)
        communicationlist.forEach { it.writeToParcel(parcel,flags) }
        numdata.writeToParcel(parcel,flags)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SfaFollowUpListEntity> =
                object : Parcelable.Creator<SfaFollowUpListEntity> {
                    override fun createFromParcel(parcel: Parcel): SfaFollowUpListEntity {
                        val size = parcel.readInt()
                        return SfaFollowUpListEntity(
                                ArrayList<SfaFollowUpListItemEntity>(size).apply {
                                    for (index in 0 until size) {
                                        add(SfaFollowUpListItemEntity.CREATOR.createFromParcel(parcel))
                                    }
                                },parcelableCreator<NumDataEntity>().createFromParcel(parcel))
                    }

                    override fun newArray(size: Int) = arrayOfNulls<SfaFollowUpListEntity>(size)
                }
    }
}
