/*
 * Holds the editable fields of one service order and carries them between Android components as a
 * Parcelable. writeToParcel and CREATOR must agree on field order, because the parcel is read back
 * by position into the constructor. The reSetOrder overloads clear the form. Given a
 * ServiceListEntity, it starts a fresh order for that service stamped with the current time. Given
 * null, it blanks nearly everything, and the ServiceEntity overload converts its argument and
 * delegates. Amounts without a value hold the negative sentinel constants rather than zero.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable
import com.jalravex.common.utils.DateFormatUtils
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT

data class OrdersEntity(
    var dispatchID: String = "",
    var num: Double = DEFULT_NUM,
    var orderPhoto: ArrayList<String> = ArrayList()
,
    var payStatusID: Int = All_INT_ID_DEFULT ,
    var payStatusName: String = "",
    var payTypeID: Int = All_INT_ID_DEFULT  ,
    var payTypeName: String = "",
    var price: Double = DEFULT_PRICE   ,
    var remarks: String = "",
    var serviceAddress: String    = "",
    var serviceDate: String       = "",
    var serviceID: Int        = 0,
    var serviceName: String  = "",
    var serviceStaff: String = "",
    var signedDate: String        = "",
    var arrears: String    = "",
    var deposit: String       = "",
    var servicePrice: Double = 0.0,
    var serviceNum: Double = 1.0,
    var total: Double = 0.0,
    var orderID: Int = 0,
    var money : Double = DEFULT_PRICE
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrdersEntity> {
            override fun createFromParcel(parcel: Parcel): OrdersEntity {
                // Values are read in exactly the order writeToParcel writes them and passed by
                // position to the constructor. Adding, removing or reordering a property means
                // changing the writer and this reader together, or every later value is misread.
                return OrdersEntity(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<OrdersEntity?> {
                return arrayOfNulls<OrdersEntity>(size)
            }
        }

        /**
         * num, price and money start at this value, both in the constructor and after either reset
         * branch. Any test against it depends on exact equality with this same constant.
         */
        const val DEFULT_NUM:Double=-999999.999
        const val DEFULT_PRICE:Double=-999999.999
    }
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode, copy and
     * toString, and neither reset branch clears it.
     */
    val orderUploadPhoto: ArrayList<PhotoBean> = ArrayList()
    /**
     * A null argument does nothing here, whereas null passed to the ServiceListEntity overload
     * clears the order. Otherwise only serviceID, serviceName and price are carried over into a
     * new ServiceListEntity.
     */
    fun reSetOrder(item: ServiceEntity?) {
        if (item == null) return
        val copy = ServiceListEntity(item.serviceID, item.serviceName, item.price)
        reSetOrder(copy)
    }

    fun reSetOrder(item: ServiceListEntity?) {
        if (item == null) {
            dispatchID = ""

            num = DEFULT_NUM
            // clear() empties the existing list in place, so any other reference to orderPhoto
            // sees it emptied too.
            orderPhoto.clear()

            payStatusID = All_INT_ID_DEFULT
            payStatusName = ""
            payTypeID = All_INT_ID_DEFULT
            payTypeName = ""
            price = DEFULT_PRICE
            remarks = ""
            serviceAddress = ""
            serviceDate = ""
            // The reset uses -999999 here, while a freshly built entity defaults serviceID to 0.
            serviceID = All_INT_ID_DEFULT
            serviceName = ""
            serviceStaff = ""
            signedDate = ""
            // 欠款金额、定金、订单ID不清空
            servicePrice = 0.0
            serviceNum = 1.0
            total = 0.0
            money = DEFULT_PRICE
        } else {
            // A new service keeps arrears and deposit as they are, but unlike the null branch it
            // resets orderID to 0.
            dispatchID = ""
            num = DEFULT_NUM
            orderPhoto.clear()

            payStatusID = All_INT_ID_DEFULT
            payStatusName = ""
            payTypeID = All_INT_ID_DEFULT
            payTypeName = ""
            price = DEFULT_PRICE
            remarks = ""
            serviceAddress = ""
            // Both timestamps come from the current clock at minute precision, so a new order
            // starts with its service and signing times set to now.
            serviceDate= DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
            serviceID = item.serviceID
            serviceName = item.serviceName
            serviceStaff = ""
            signedDate = DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
            // The chosen service's price becomes servicePrice, while price and money go back to
            // the sentinel.
            servicePrice = item.price
            serviceNum = 1.0
            total = 0.0

            money = DEFULT_PRICE
            orderID = 0
        }
    }

    /**
     * Field order here is the wire format that CREATOR reads back. orderUploadPhoto is declared
     * outside the constructor, so it is never parceled and comes back empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dispatchID)
        parcel.writeDouble(num)
        parcel.writeStringList(orderPhoto)
        parcel.writeInt(payStatusID)
        parcel.writeString(payStatusName)
        parcel.writeInt(payTypeID)
        parcel.writeString(payTypeName)
        parcel.writeDouble(price)
        parcel.writeString(remarks)
        parcel.writeString(serviceAddress)
        parcel.writeString(serviceDate)
        parcel.writeInt(serviceID)
        parcel.writeString(serviceName)
        parcel.writeString(serviceStaff)
        parcel.writeString(signedDate)
        parcel.writeString(arrears)
        parcel.writeString(deposit)
        parcel.writeDouble(servicePrice)
        parcel.writeDouble(serviceNum)
        parcel.writeDouble(total)
        parcel.writeInt(orderID)
        parcel.writeDouble(money)

    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
