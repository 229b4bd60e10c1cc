/*
 * A photo path paired with an add flag, written to and rebuilt from an Android Parcel so it can
 * pass between components.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class PhotoBean(var path:String = "",var isAdd:Boolean = false): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(path)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        writeInt(if (isAdd) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PhotoBean> {
        override fun createFromParcel(parcel: Parcel): PhotoBean {
            return PhotoBean(parcel.readString()!!,parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PhotoBean?> {
            return arrayOfNulls(size)
        }
    }
}
