/*
 * Holds one emergency contact: a name, a phone number, and a relation given as both an ID and a
 * name. The contact is mutable, can be passed in a Parcel, and can be copied through clone.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class EmergencyContactEntity(
        var emergencyName: String = "",
        var emergencyPhone: String = "",
        var relationsID: Int = 0,
        var relationsName: String = ""
) : Parcelable, Cloneable {


    /**
     * super.clone() makes a shallow copy field by field. The fields here are only Strings and an
     * Int, so reassigning a var on the copy leaves the original unchanged.
     */
    public override fun clone(): EmergencyContactEntity {
        return super.clone() as EmergencyContactEntity
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emergencyName)
        parcel.writeString(emergencyPhone)
        parcel.writeInt(relationsID)
        parcel.writeString(relationsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmergencyContactEntity> {
        override fun createFromParcel(parcel: Parcel): EmergencyContactEntity {
            // Reads the fields in the order they were written: name, phone, relation ID, relation
            // name.
            return EmergencyContactEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EmergencyContactEntity?> {
            return arrayOfNulls(size)
        }
    }

}
