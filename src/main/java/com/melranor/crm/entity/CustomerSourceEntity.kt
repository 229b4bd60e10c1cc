/*
 * Holds one relationship type as an ID and name pair. It offers the name as its display label and
 * writes both fields into an Android Parcel, ID first and then name.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerSourceEntity(
        val relationshipTypeID: Int,
        val relationshipTypeName: String)
    : BaseSelectedBean(), Parcelable {
    override fun getShowName(): String {
        return relationshipTypeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(relationshipTypeID)
        parcel.writeString(relationshipTypeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerSourceEntity> {
        override fun createFromParcel(parcel: Parcel): CustomerSourceEntity {
            // Reads the fields back in the order writeToParcel wrote them. The !! throws a
            // NullPointerException if the parcel holds a null string.
            return CustomerSourceEntity(
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CustomerSourceEntity?> {
            return arrayOfNulls(size)
        }
    }

}
