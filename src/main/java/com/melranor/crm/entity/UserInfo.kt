package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Write order is string, three ints, two strings; the string defaults apply only in Kotlin
 * construction, not during unparcelling.
 */
data class UserInfo(val CityName:String="",val CommunicationsNum:Int,val CustomersNum:Int,val OrdersNum:Int,val PhotoPath:String="",val UserName:String=""):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(this.CityName)
        parcel.writeInt(this.CommunicationsNum)
        parcel.writeInt(this.CustomersNum)
        parcel.writeInt(this.OrdersNum)
        parcel.writeString(this.PhotoPath)
        parcel.writeString(this.UserName)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Each !! throws if the matching string was written as null, so every string field
            // must hold a value before parcelling.
            return UserInfo(parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
