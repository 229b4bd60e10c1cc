/*
 * Describes one signed order as a Parcelable, flattening its seven fields into a Parcel and
 * rebuilding them in the same order.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class SignOrderItemEntity(val orderID:Int,val payStatusID:Int,val payStatusName:String,val serviceName:String,val signedDate:String,val money:String,val communicationID:Int):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two ints, four strings, then one int; createFromParcel must read that same sequence
     * or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(this.orderID)
        parcel.writeInt(this.payStatusID)
        parcel.writeString(this.payStatusName)
        parcel.writeString(this.serviceName)
        parcel.writeString(this.signedDate)
        parcel.writeString(this.money)
        parcel.writeInt(this.communicationID)
    }

    companion object CREATOR : Parcelable.Creator<SignOrderItemEntity>{
        override fun createFromParcel(parcel: Parcel): SignOrderItemEntity {
            // The !! assertions hold because writeToParcel only writes non-null String properties,
            // so each readString here gets a value back.
            return SignOrderItemEntity(parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }
        override fun newArray(size: Int): Array<SignOrderItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
