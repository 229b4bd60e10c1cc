/*
 * Carries a customer's summary fields so they can travel between Android components inside a
 * Parcel. Every constructor parameter has a default, so a no-argument instance is possible, and
 * customerID then starts at FollowUpEntity's All_INT_ID_DEFULT. Only customerID, mobileNumber,
 * levelName and name are var, so only those can be changed after construction.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT

data class CustomersEntity(
        val birthday: String = "",
        val cityName: String = "",
        var customerID: Int = All_INT_ID_DEFULT,
        val gender: Int = 0,
        var mobileNumber: String = "",
        var levelName: String = "",
        var name: String = ""
) : Parcelable {

    /**
     * The write order (birthday, cityName, customerID, gender, mobileNumber, levelName, name) is
     * the contract that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthday)
        parcel.writeString(cityName)
        parcel.writeInt(customerID)
        parcel.writeInt(gender)
        parcel.writeString(mobileNumber)
        parcel.writeString(levelName)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomersEntity> {
        override fun createFromParcel(parcel: Parcel): CustomersEntity {
            // A Parcel stores values by position, so these reads must follow the write order
            // exactly. If a field is added to or moved in writeToParcel, it must change here too,
            // or values land in the wrong properties. A null string in the parcel throws at !!.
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
