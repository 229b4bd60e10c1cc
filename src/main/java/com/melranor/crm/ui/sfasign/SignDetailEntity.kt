/*
 * Holds one sign record's order, buyer, receiver and shipping details together with its product
 * lines, and moves it between Android components as a Parcel. writeToParcel and the parcel
 * constructor form a matched pair: each field is written and read back at the same position, so
 * adding, removing or reordering a property must be done identically in both. Product lines are
 * nested inline, and the enter type travels as a plain Int ordinal.
 */
package com.melranor.crm.ui.sfasign

/**
 * Every property has a non-null default, so an empty instance can be built. enterTypeValue stores
 * an enum ordinal rather than the enum itself, so reordering SignEnterType constants changes what
 * stored values mean.
 */
data class SignDetailEntity(
    var account: Int = 0,
    var actual: Double = 0.0,
    var buyerMessage: String = "",
    var buyerNick: String = "",
    var children: MutableList<SignProductEntity> = mutableListOf(),
    var customer: Int = 0,
    var expressCompanyCode: String = "",
    var expressNo: String = "",
    var id: Int = 0,
    var level: Int = 0,
    var levelname: String = "",
    var money: Double = 0.0,
    var name: String = "",
    var orderCode: String = "",
    var orderTime: Int = 0,
    var paidPrice: Double = 0.0,
    var payTime: Int = 0,
    var qty: Int = 0,
    var receiverCity: String = "",
    var receiverCounty: String = "",
    var receiverPerson: String = "",
    var receiverPhone: String = "",
    var receiverProvince: String = "",
    var receiverStreet: String = "",
    var receiverTel: String = "",
    var sellerMessage: String = "",
    var shippingTime: Int = 0,
    var statusCode: String = "",
    var tel: String = "",
    var totalPrice: Double = 0.0,
    var user: Int = 0,
    var accountname: String = "",
    var adminname: String = "",
    var enterTypeValue: Int = SignEnterType.NONE.ordinal
) : android.os.Parcelable {
    /**
     * Reads values strictly in the order writeToParcel wrote them; one mismatch shifts every later
     * read. The !! on strings holds because every String property is non-null when written.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.run {
            mutableListOf<SignProductEntity>().apply {
                repeat(readInt()) {
                    add(SignProductEntity.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt())

    /**
     * Appends fields in declaration order, which the parcel constructor relies on when reading.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(account)
        parcel.writeDouble(actual)
        parcel.writeString(buyerMessage)
        parcel.writeString(buyerNick)
        // The count must come before the products so the reader knows how many to parse.
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(customer)
        parcel.writeString(expressCompanyCode)
        parcel.writeString(expressNo)
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeString(levelname)
        parcel.writeDouble(money)
        parcel.writeString(name)
        parcel.writeString(orderCode)
        parcel.writeInt(orderTime)
        parcel.writeDouble(paidPrice)
        parcel.writeInt(payTime)
        parcel.writeInt(qty)
        parcel.writeString(receiverCity)
        parcel.writeString(receiverCounty)
        parcel.writeString(receiverPerson)
        parcel.writeString(receiverPhone)
        parcel.writeString(receiverProvince)
        parcel.writeString(receiverStreet)
        parcel.writeString(receiverTel)
        parcel.writeString(sellerMessage)
        parcel.writeInt(shippingTime)
        parcel.writeString(statusCode)
        parcel.writeString(tel)
        parcel.writeDouble(totalPrice)
        parcel.writeInt(user)
        parcel.writeString(accountname)
        parcel.writeString(adminname)
        parcel.writeInt(enterTypeValue)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : android.os.Parcelable.Creator<SignDetailEntity> {
        override fun createFromParcel(parcel: android.os.Parcel): SignDetailEntity {
            return SignDetailEntity(parcel)
        }

        /**
         * Returns an array filled with nulls, as Parcelable.Creator requires for typed arrays.
         */
        override fun newArray(size: Int): Array<SignDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

}
