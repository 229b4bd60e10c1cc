/*
 * Wraps a list of CustomerSourceEntity records so the whole list can cross a Parcel as a count
 * followed by each entry.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class SourceListEntity(val relationshiplist: MutableList<CustomerSourceEntity>):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix is the only marker telling the reader where the list ends.
        parcel.writeInt(this.relationshiplist.size)
        this.relationshiplist.forEach { it.writeToParcel(parcel, flags) }
    }
    companion object CREATOR : Parcelable.Creator<SourceListEntity>{
        override fun createFromParcel(parcel: Parcel): SourceListEntity {
            // Rebuilds a fresh mutable list from that count; a zero count reads nothing more and
            // returns an empty list.
            var total=parcel.readInt()
            var relationlist:MutableList<CustomerSourceEntity> = mutableListOf()
            for(i in 0 until total){
                relationlist.add(CustomerSourceEntity.CREATOR.createFromParcel(parcel))
            }
            return SourceListEntity(relationlist)
        }
        override fun newArray(size: Int): Array<SourceListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
