/*
 * A relation id and name that can be offered as a selectable item, shown by its name, and carried
 * through a Parcel.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class RelationEntity(val relationsID: Int ,val relationsName:String): BaseSelectedBean(),Parcelable{

    override fun getShowName(): String {
        return relationsName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(relationsID)
        writeString(relationsName)
    }

    companion object CREATOR : Parcelable.Creator<RelationEntity> {
        /**
         * Reads the int and then the string in the order writeToParcel wrote them; a null string
         * fails the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): RelationEntity {
            return RelationEntity(
                parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RelationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
