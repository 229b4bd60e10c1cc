package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerEntity(
    var Address: String = "",
    var Birthday: String = "",
    var CityID: Int = 0,
    var CityName: String = "",
    var CommunicationNum: Int = 0,
    var CustomerID: Int = 0,
    var EmergencyContact: MutableList<EmergencyContactEntity> = mutableListOf(),
    var Gender: Int = 0,
    var GovernmentIDNumber: String = "",
    var LevelName: String = "",
    var MedicalCardNumber: String = "",
    var MobileNumber: MutableList<String> = mutableListOf(),
    var Name: String = "",
    var OrdersNum: Int = 0,
    var Photo: MutableList<String> = mutableListOf(),
    var RelationshipTypeID: Int = 0,
    var RelationshipTypeName: String = "",
    var Remarks: String = "",
    var UserLevel: Int = 0,
    var SNames: String = ""
) : Parcelable, Cloneable {


    public override fun clone(): CustomerEntity {
        return super.clone() as CustomerEntity
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Address)
        parcel.writeString(Birthday)
        parcel.writeInt(CityID)
        parcel.writeString(CityName)
        parcel.writeInt(CommunicationNum)
        parcel.writeInt(CustomerID)
        parcel.writeInt(EmergencyContact.size)
        EmergencyContact.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(Gender)
        parcel.writeString(GovernmentIDNumber)
        parcel.writeString(LevelName)
        parcel.writeString(MedicalCardNumber)
        parcel.writeStringList(MobileNumber)
        parcel.writeString(Name)
        parcel.writeInt(OrdersNum)
        parcel.writeStringList(Photo)
        parcel.writeInt(RelationshipTypeID)
        parcel.writeString(RelationshipTypeName)
        parcel.writeString(Remarks)
        parcel.writeInt(UserLevel)
        parcel.writeString(SNames)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerEntity> = object : Parcelable.Creator<CustomerEntity> {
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
