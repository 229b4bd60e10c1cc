/*
 * A customer detail record whose eighteen fields are written to a Parcel in declaration order and
 * read back by position in the creator, so the write list and the read list must change together.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so an instance can be built with no arguments; photo starts as an
 * empty mutable list.
 */
data class SFACustomerDetailEntity( var account:String = "",
                                    var add:String = "",
                                    var bank:String = "",
                                    var birthday:Long = 0,
                                    var cnum:Int = 0,
                                    var contacts:String = "",
                                    var data:String = "",
                                    var email:String = "",
                                    var id:Int = 0,
                                    var level:Int = 0,
                                    var levelname:String ="",
                                    var name:String = "",
                                    var number:String ="",
                                    var onum:Int = 0,
                                    var other:String = "",
                                    var photo:List<String> = mutableListOf(),
                                    var tax:String = "",
                                    var tel:String = ""
                                    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(account)
        writeString(add)
        writeString(bank)
        writeLong(birthday)
        writeInt(cnum)
        writeString(contacts)
        writeString(data)
        writeString(email)
        writeInt(id)
        writeInt(level)
        writeString(levelname)
        writeString(name)
        writeString(number)
        writeInt(onum)
        writeString(other)
        // writeStringList records the list's length and then each string, which
        // createStringArrayList on the read side consumes in the same form.
        writeStringList(photo)
        writeString(tax)
        writeString(tel)
    }

    companion object CREATOR : Parcelable.Creator<SFACustomerDetailEntity> {
        override fun createFromParcel(parcel: Parcel): SFACustomerDetailEntity {
            // Arguments are positional and must follow writeToParcel exactly; for example,
            // swapping the reads for id and level would silently exchange their values, because
            // both are ints.
            return SFACustomerDetailEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SFACustomerDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
