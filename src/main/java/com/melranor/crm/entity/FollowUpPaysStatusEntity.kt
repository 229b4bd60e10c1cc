/*
 * Holds one payment status for a follow-up record and parcels it as an int followed by a string;
 * the companion adds fixed status ids to compare against payStatusID.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  跟进新增之：支付状态
 */
data class FollowUpPaysStatusEntity(val payStatusID: Int, val payStatusName: String) : BaseSelectedBean(), Parcelable {
    /**
     * Field order must mirror writeToParcel, int first and then string, or each value is read from
     * the other's slot.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(payStatusID)
        writeString(payStatusName)
    }

    override fun describeContents() = 0

    companion object {
        // 1：已付款；2：未付款；3:统一结算； 4:定金尾款
        const val PAY_STATUS_PAID = 1
        /**
         * Status ids sent as payStatusID: 1 paid, 2 unpaid, 3 uniform settlement, 4 deposit plus
         * balance.
         */
        const val PAY_STATUS_UNPAID = 2
        const val PAY_STATUS_UNIFORM_SETTLEMENT = 3
        const val PAY_STATUS_BALANCE_DEPOSIT = 4

        @JvmField
        val CREATOR: Parcelable.Creator<FollowUpPaysStatusEntity> = object : Parcelable.Creator<FollowUpPaysStatusEntity> {
            override fun createFromParcel(source: Parcel): FollowUpPaysStatusEntity = FollowUpPaysStatusEntity(source)
            override fun newArray(size: Int): Array<FollowUpPaysStatusEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns the status name, not the id, as the display text.
     */
    override fun getShowName(): String = payStatusName

}
