/*
 * Bundles a SignNumEntity summary with a list of SignOrderItemEntity rows and carries both through
 * a Parcel as one nested stream.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class SignPageEntity(val orderBasenum:SignNumEntity,val ordersList:ArrayList<SignOrderItemEntity>):Parcelable{
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.orderBasenum.writeToParcel(parcel,flags)
        // The count goes before the items so the reader knows how many rows follow; two orders
        // give the int 2 then two item records.
        parcel.writeInt(ordersList.size)
        ordersList.forEach { it.writeToParcel(parcel,flags) }
    }

    companion object CREATOR : Parcelable.Creator<SignPageEntity>{
        /**
         * Reads in write order: the three summary ints, then the count, then exactly that many
         * items; a count of zero yields an empty list.
         */
        override fun createFromParcel(parcel: Parcel): SignPageEntity {
            val entity=SignNumEntity.CREATOR
            val num=entity.createFromParcel(parcel)
            val total=parcel.readInt()
            var signOrderList:ArrayList<SignOrderItemEntity> = arrayListOf()
            for(i in 0 until total){
                signOrderList.add(SignOrderItemEntity.CREATOR.createFromParcel(parcel))
            }
            return SignPageEntity(num,signOrderList)
        }
        override fun newArray(size: Int): Array<SignPageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
