/*
 * Describes a selectable customer level that is shown by its name and passed between components as
 * a Parcel holding the ID and then the name.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerLevelEntity(
    val levelID: Int,
    val levelName: String,
) :BaseSelectedBean(), Parcelable {

    /**
     * Supplies the level name as the display text required by the BaseSelectedBean contract.
     */
    override fun getShowName(): String {
        return levelName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(levelID)
        parcel.writeString(levelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerLevelEntity> = object : Parcelable.Creator<CustomerLevelEntity> {
            // Reads the ID before the name, matching writeToParcel; a null name throws here.
            override fun createFromParcel(parcel: Parcel): CustomerLevelEntity {
                return CustomerLevelEntity(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CustomerLevelEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
