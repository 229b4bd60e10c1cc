/*
 * Carries one customer's record (contact, identity, location, level, relationship and order
 * counts) between Android components by writing it to a Parcel and rebuilding it through CREATOR.
 * writeToParcel and createFromParcel must handle the fields in the same order, because a Parcel
 * stores no field names. Nested emergency contacts are written as a count followed by each entry's
 * own parcel form. clone gives a field-by-field copy that can be edited without reassigning the
 * original's fields.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerEntity(
    var address: String = "",
    var birthday: String = "",
    var cityID: Int = 0,
    var cityName: String = "",
    var communicationNum: Int = 0,
    var customerID: Int = 0,
    var emergencyContact: MutableList<EmergencyContactEntity> = mutableListOf(),
    var gender: Int = 0,
    var governmentIDNumber: String = "",
    var levelName: String = "",
    var medicalCardNumber: String = "",
    var mobileNumber: MutableList<String> = mutableListOf(),
    var name: String = "",
    var ordersNum: Int = 0,
    var photo: MutableList<String> = mutableListOf(),
    var relationshipTypeID: Int = 0,
    var relationshipTypeName: String = "",
    var remarks: String = "",
    var userLevel: Int = 0,
    var sNames: String = ""
) : Parcelable, Cloneable {


    /**
     * Object.clone copies field references, so the copy shares its three MutableLists with the
     * original; adding to one list shows in both, while reassigning a field on the copy does not.
     */
    public override fun clone(): CustomerEntity {
        return super.clone() as CustomerEntity
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(birthday)
        parcel.writeInt(cityID)
        parcel.writeString(cityName)
        parcel.writeInt(communicationNum)
        parcel.writeInt(customerID)
        // The count goes first so the reader knows how many entries to rebuild; with two contacts
        // the Parcel holds 2 and then two contact records, and an empty list writes just 0.
        parcel.writeInt(emergencyContact.size)
        emergencyContact.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(gender)
        parcel.writeString(governmentIDNumber)
        parcel.writeString(levelName)
        parcel.writeString(medicalCardNumber)
        // The mobile number and photo lists are read back with createStringArrayList, which pairs
        // with writeStringList.
        parcel.writeStringList(mobileNumber)
        parcel.writeString(name)
        parcel.writeInt(ordersNum)
        parcel.writeStringList(photo)
        parcel.writeInt(relationshipTypeID)
        parcel.writeString(relationshipTypeName)
        parcel.writeString(remarks)
        parcel.writeInt(userLevel)
        parcel.writeString(sNames)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerEntity> = object : Parcelable.Creator<CustomerEntity> {
            // Reads values in exactly the order writeToParcel wrote them; each !! throws
            // NullPointerException if a string or list slot reads back null.
            override fun createFromParcel(parcel: Parcel): CustomerEntity {
                return CustomerEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    mutableListOf<EmergencyContactEntity>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(EmergencyContactEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CustomerEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
