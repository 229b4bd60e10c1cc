package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomersEntity(
        val Birthday: String = "",
        val CityName: String = "",
        var CustomerID: Int = -999999,
        val Gender: Int = 0,
        var MobileNumber: String = "",
        var LevelName: String = "",
        var Name: String = ""
) : Parcelable {

    /**
     * The write order (Birthday, CityName, CustomerID, Gender, MobileNumber, LevelName, Name) is
     * the contract that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Birthday)
        parcel.writeString(CityName)
        parcel.writeInt(CustomerID)
        parcel.writeInt(Gender)
        parcel.writeString(MobileNumber)
        parcel.writeString(LevelName)
        parcel.writeString(Name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomersEntity> {
        override fun createFromParcel(parcel: Parcel): CustomersEntity {
            // Argument order follows constructor order, which matches the write order. Moving a
            // field in either place breaks unparceling. Each !! throws on a null string.
            return CustomersEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CustomersEntity?> {
            return arrayOfNulls(size)
        }
    }

}
