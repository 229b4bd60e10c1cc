/*
 * Holds one signed product line (spu id, unit price, quantity, sell value, SKU name, total and
 * image strings) so Android can pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order and with the same types,
 * or values land in the wrong fields.
 */
package com.melranor.crm.ui.sfasign

import android.os.Parcel
import android.os.Parcelable

data class SignProductEntity(
    var platformSpuId: Int = 0,
    var price: Double = 0.0,
    var qty: Int = 0,
    var sell: Double = 0.0,
    var skuName: String = "",
    var totalPrice: Double = 0.0,
    var imgs: List<String> = ArrayList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(platformSpuId)
            writeDouble(price)
            writeInt(qty)
            writeDouble(sell)
            writeString(skuName)
            writeDouble(totalPrice)
            writeStringList(imgs)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignProductEntity> = object : Parcelable.Creator<SignProductEntity> {
            override fun createFromParcel(parcel: Parcel): SignProductEntity? {
                // Reads back in exactly the write order. The !! on skuName and imgs throws if a
                // null was written, which these non-null fields do not produce.
                return SignProductEntity(
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.createStringArrayList()!!
                )
            }

            // The framework calls this to size typed arrays of this Parcelable, and every slot
            // starts as null.
            override fun newArray(size: Int): Array<SignProductEntity?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
