package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is int, int, four strings, int, matching constructor order; createFromParcel must
 * read in exactly this sequence.
 */
data class SignOrderItemEntity(val OrderID:Int,val PayStatusID:Int,val PayStatusName:String,val ServiceName:String,val SignedDate:String,val Money:String,val CommunicationID:Int):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(this.OrderID)
        parcel.writeInt(this.PayStatusID)
        parcel.writeString(this.PayStatusName)
        parcel.writeString(this.ServiceName)
        parcel.writeString(this.SignedDate)
        parcel.writeString(this.Money)
        parcel.writeInt(this.CommunicationID)
    }

    companion object CREATOR : Parcelable.Creator<SignOrderItemEntity>{
        override fun createFromParcel(parcel: Parcel): SignOrderItemEntity {
            // The four strings use !!, so a null string written into the parcel makes unparcelling
            // throw instead of producing an entity.
            return SignOrderItemEntity(parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }
        override fun newArray(size: Int): Array<SignOrderItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
