/*
 * Selectable city entry that shows its name in pickers and can be written to and rebuilt from a
 * Parcel.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class CityEntity(
		var cityID: Int = 0,
		var cityName: String = ""
) : BaseSelectedBean(), Parcelable {
	override fun describeContents() = 0
	/**
	 * Writes the ID before the name. createFromParcel reads them back in the same order, so both
	 * sides must change together.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
		writeInt(cityID)
		writeString(cityName)
	}

	override fun getShowName() = cityName

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CityEntity> {
			// cityName is never null, so the name read back is expected to be present; the !!
			// throws otherwise.
			override fun createFromParcel(parcel: Parcel) = CityEntity(parcel.readInt(), parcel.readString()!!)
			override fun newArray(size: Int) = arrayOfNulls<CityEntity>(size)
		}
	}
}
