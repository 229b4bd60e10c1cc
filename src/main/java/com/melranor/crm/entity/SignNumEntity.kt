package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel fields are written and read in constructor order (DayNum, OrderNum, WeekNum), so
 * reordering properties requires changing both writeToParcel and createFromParcel.
 */
data class SignNumEntity(val DayNum:Int,val OrderNum:Int,val WeekNum:Int):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(this.DayNum)
        parcel.writeInt(this.OrderNum)
        parcel.writeInt(this.WeekNum)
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
