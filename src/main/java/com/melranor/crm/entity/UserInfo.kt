/*
 * Holds a user's profile summary and counters, and can be passed as a Parcelable or through Java
 * serialization.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserInfo(val cityName:String="",val communicationsNum:Int,val customersNum:Int,val ordersNum:Int,val photoPath:String="",val userName:String=""):Parcelable, Serializable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is cityName, the three counters, photoPath, then userName; createFromParcel reads
     * strings and ints in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(this.cityName)
        parcel.writeInt(this.communicationsNum)
        parcel.writeInt(this.customersNum)
        parcel.writeInt(this.ordersNum)
        parcel.writeString(this.photoPath)
        parcel.writeString(this.userName)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // The string defaults are never used here because every argument is passed
            // positionally from the parcel.
            return UserInfo(parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
