/*
 * Wraps the customer level list and parcels it as a count followed by each level's own parcelled
 * fields, reading them back in that same order.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  客户分级数据结构
 */
data class LevelListEntity(val userlevel: MutableList<CustomerLevelEntity>) : Parcelable {
    /**
     * MutableList calls the level CREATOR once per counted item, in sequence, so each call
     * consumes the next level's fields; a count of 0 gives an empty list.
     */
    constructor(source: Parcel) : this(
            MutableList(source.readInt()) { CustomerLevelEntity.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // size followed by each item, without per-item null markers
        writeInt(userlevel.size)
        for (entity in userlevel) {
            entity.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelListEntity> = object : Parcelable.Creator<LevelListEntity> {
            override fun createFromParcel(source: Parcel): LevelListEntity = LevelListEntity(source)
            override fun newArray(size: Int): Array<LevelListEntity?> = arrayOfNulls(size)
        }
    }
}
