/*
 * Holds one product's prices, stock, images and the quantity picked for a cart, and passes it
 * between Android components through Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order and with the same types; the boolean travels as an int, 1
 * for true.
 */
package com.melranor.crm.ui.product

import android.os.Parcel
import android.os.Parcelable

data class ProductEntity(
    var buy: Double = 0.0,
    var details: String = "",
    var id: Int = 0,
    var imgs: MutableList<String> = mutableListOf(),
    var name: String = "",
    var nums: Int = 0,
    var retail_name: String = "",
    var sell: Double = 0.0,
    var spec: String = "",
    var pickNum: Int = 0,
    var modifyPrice: Double = 0.0,
    var isModifyPrice: Boolean = false
) : Parcelable {

    /**
     * A custom price is checked only when isModifyPrice is set, and must be at least buy: with buy
     * 10.0 and modifyPrice 9.5 this gives false, while any price passes when the flag is off.
     */
    fun modifyPriceCorrect(): Boolean = if (isModifyPrice) modifyPrice >= buy else true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(buy)
        parcel.writeString(details)
        parcel.writeInt(id)
        parcel.writeStringList(imgs)
        parcel.writeString(name)
        parcel.writeInt(nums)
        parcel.writeString(retail_name)
        parcel.writeDouble(sell)
        parcel.writeString(spec)
        parcel.writeInt(pickNum)
        parcel.writeDouble(modifyPrice)
        parcel.writeInt(if (isModifyPrice) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductEntity> {
        /**
         * Reads the fields back in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ProductEntity = ProductEntity(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ProductEntity?> = arrayOfNulls(size)
    }
}
