/*
 * Wraps the list of customer levels and makes it Parcelable by writing the list size followed by
 * each level's own parcel form, then rebuilding the list from that count.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONCreator

/**
 * Description 级别类别
 *
 * Both constructors take one argument, so fastjson is told which one reads JSON.
 */
data class SFALevelPackageEntity @JSONCreator constructor(val customerlevel: List<SFACustomerLevelEntity>) : Parcelable {
    /**
     * For example, two levels are written as 2, id1, name1, id2, name2; this loop reads the 2,
     * then calls createFromParcel twice.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<SFACustomerLevelEntity>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                this.add(SFACustomerLevelEntity.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because the reader needs it before any element.
        parcel.writeInt(customerlevel.size)
        customerlevel.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SFALevelPackageEntity> {
        override fun createFromParcel(parcel: Parcel): SFALevelPackageEntity {
            return SFALevelPackageEntity(parcel)
        }

        override fun newArray(size: Int): Array<SFALevelPackageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
