/*
 * Wraps a list of relations for Parcel transport by writing a count and then each relation's
 * fields, so the creator can rebuild the list in the same order.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class RelationPackageEntity(var customerrelationslist :List<RelationEntity> = mutableListOf()): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)= with(parcel){
        writeInt(customerrelationslist.size)
        customerrelationslist.forEach {
            // Items carry no header, so reading depends on RelationEntity keeping its field order.
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RelationPackageEntity> {
        override fun createFromParcel(parcel: Parcel): RelationPackageEntity {
            val size = parcel.readInt()
            var set = mutableListOf<RelationEntity>()
            var i = 0
            // Runs exactly size times, so a count of 0 yields an empty list.
            while (i != size){
                set.add(RelationEntity.createFromParcel(parcel))
                i++
            }
            return RelationPackageEntity(set)
        }

        override fun newArray(size: Int): Array<RelationPackageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
