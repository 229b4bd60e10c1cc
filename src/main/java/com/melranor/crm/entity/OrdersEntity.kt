package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable
import com.jalravex.common.utils.DateFormatUtils

data class OrdersEntity(
    var DispatchID: String = "",
    var Num: Double = DEFULT_NUM,
    var OrderPhoto: ArrayList<String> = ArrayList()
,
    var PayStatusID: Int = -999999 ,
    var PayStatusName: String = "",
    var PayTypeID: Int = -999999  ,
    var PayTypeName: String = "",
    var Price: Double = DEFULT_PRICE   ,
    var Remarks: String = "",
    var ServiceAddress: String    = "",
    var ServiceDate: String       = "",
    var ServiceID: Int        = 0,
    var ServiceName: String  = "",
    var ServiceStaff: String = "",
    var SignedDate: String        = "",
    var Arrears: String    = "",
    var Deposit: String       = "",
    var ServicePrice: Double = 0.0,
    var ServiceNum: Double = 1.0,
    var Total: Double = 0.0,
    var OrderID: Int = 0,
    var Money : Double = DEFULT_PRICE
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrdersEntity> {
            override fun createFromParcel(parcel: Parcel): OrdersEntity {
                // Values must be read in exactly the order writeToParcel writes them; adding,
                // removing or reordering a field in one place without the other shifts every later
                // value.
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
         * Sentinel meaning "not set yet", kept apart from a real zero quantity or price.
         */
        const val DEFULT_NUM:Double=-999999.999
        const val DEFULT_PRICE:Double=-999999.999
    }
    /**
     * Not a constructor property, so it is left out of equals, hashCode, copy and the parcel, and
     * no reset touches it.
     */
    val OrderUploadPhoto: ArrayList<PhotoBean> = ArrayList()
    /**
     * A null item returns without resetting anything, unlike the ServiceListEntity overload, where
     * null clears the order.
     */
    fun reSetOrder(item: ServiceEntity?) {
        if (item == null) return
        val copy = ServiceListEntity(item.serviceID, item.serviceName, item.price)
        reSetOrder(copy)
    }

    fun reSetOrder(item: ServiceListEntity?) {
        if (item == null) {
            DispatchID = ""

            Num = DEFULT_NUM
            // Clears the list in place, so any other holder of this same list sees it emptied too.
            OrderPhoto.clear()

            PayStatusID = -999999
            PayStatusName = ""
            PayTypeID = -999999
            PayTypeName = ""
            Price = DEFULT_PRICE
            Remarks = ""
            ServiceAddress = ""
            ServiceDate = ""
            // The reset uses -999999 here, while a freshly built entity defaults ServiceID to 0.
            ServiceID = -999999
            ServiceName = ""
            ServiceStaff = ""
            SignedDate = ""
            // 欠款金额、定金、订单ID不清空
            ServicePrice = 0.0
            ServiceNum = 1.0
            Total = 0.0
            Money = DEFULT_PRICE
        } else {
            // A new service keeps Arrears and Deposit as they are, but unlike the null branch it
            // resets OrderID to 0.
            DispatchID = ""
            Num = DEFULT_NUM
            OrderPhoto.clear()

            PayStatusID = -999999
            PayStatusName = ""
            PayTypeID = -999999
            PayTypeName = ""
            Price = DEFULT_PRICE
            Remarks = ""
            ServiceAddress = ""
            // Both dates start at the current time, formatted like "2024-03-05 14:30".
            ServiceDate= DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
            ServiceID = item.serviceID
            ServiceName = item.serviceName
            ServiceStaff = ""
            SignedDate = DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm")
            ServicePrice = item.price
            ServiceNum = 1.0
            Total = 0.0

            Money = DEFULT_PRICE
            OrderID = 0
        }
    }

    /**
     * Field order here is the wire format that CREATOR reads back. OrderUploadPhoto is declared
     * outside the constructor, so it is never parceled and comes back empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DispatchID)
        parcel.writeDouble(Num)
        parcel.writeStringList(OrderPhoto)
        parcel.writeInt(PayStatusID)
        parcel.writeString(PayStatusName)
        parcel.writeInt(PayTypeID)
        parcel.writeString(PayTypeName)
        parcel.writeDouble(Price)
        parcel.writeString(Remarks)
        parcel.writeString(ServiceAddress)
        parcel.writeString(ServiceDate)
        parcel.writeInt(ServiceID)
        parcel.writeString(ServiceName)
        parcel.writeString(ServiceStaff)
        parcel.writeString(SignedDate)
        parcel.writeString(Arrears)
        parcel.writeString(Deposit)
        parcel.writeDouble(ServicePrice)
        parcel.writeDouble(ServiceNum)
        parcel.writeDouble(Total)
        parcel.writeInt(OrderID)
        parcel.writeDouble(Money)

    }

    /**
     * No file descriptors are written, so no content flags are needed.
     */
    override fun describeContents(): Int {
        return 0
    }


}
