package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel fields are written and read in constructor order (dayNum, orderNum, weekNum), so
 * reordering properties requires changing both writeToParcel and createFromParcel.
 */
data class SignNumEntity(val dayNum:Int,val orderNum:Int,val weekNum:Int):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(this.dayNum)
        parcel.writeInt(this.orderNum)
        parcel.writeInt(this.weekNum)
    }

    companion object CREATOR : Parcelable.Creator<SignNumEntity>{
        override fun createFromParcel(parcel: Parcel): SignNumEntity {
            return SignNumEntity(parcel.readInt(),parcel.readInt(),parcel.readInt())
        }
        override fun newArray(size: Int): Array<SignNumEntity?> {
            return arrayOfNulls(size)
        }
    }
}
