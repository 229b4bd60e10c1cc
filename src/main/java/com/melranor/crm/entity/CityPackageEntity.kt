/*
 * Wraps a mutable list of cities so the whole list can travel in one Parcel.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class CityPackageEntity(var citylist: MutableList<CityEntity> = mutableListOf()) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Writes the count first, then each city in order. For example, 3 cities give the value 3
	 * followed by three ID and name pairs.
	 */
	override fun writeToParcel(dest: Parcel, flag: Int) = dest.run {
		writeInt(citylist.size)
		citylist.forEach {
			it.writeToParcel(dest, flag)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CityPackageEntity> {
			// Builds a list of the stored size, filling each slot by reading one city with
			// CityEntity's creator in written order.
			override fun createFromParcel(parcel: Parcel) = CityPackageEntity(MutableList(parcel.readInt(), {
				CityEntity.CREATOR.createFromParcel(parcel)
			}))

			override fun newArray(size: Int) = arrayOfNulls<CityPackageEntity>(size)

		}
	}
}
