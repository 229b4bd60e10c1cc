/*
 * Turns a follow-up being edited (communication, customer and optional order) into the key-value
 * map sent when saving it, checking required fields along the way. saveFollowUp walks the fields
 * in a fixed order, shows a toast for the first missing one and returns null, so the user sees one
 * message at a time. Unselected IDs are recognised by the shared sentinel from FollowUpEntity.
 * Unset order price, quantity and paid amount are recognised by the sentinels from OrdersEntity
 * and replaced with service or total values. clone gives an editable copy whose nested objects are
 * copied too.
 */
package com.melranor.crm.entity

import android.content.Context
import android.os.Parcelable
import com.jalravex.common.utils.DateFormatUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT
import com.melranor.crm.entity.OrdersEntity.Companion.DEFULT_NUM
import com.melranor.crm.entity.OrdersEntity.Companion.DEFULT_PRICE
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class FollowUpDetailEntity(
    var communicationID: Int = All_INT_ID_DEFULT,
    val communications: CommunicateTonsEntity,
    val customers: CustomersEntity,
    var orders: OrdersEntity?
) : Parcelable {
    /**
     * Copies communications, customers and orders with their own copy() calls, so changing those
     * objects' fields on the clone leaves this instance alone; data class copy() is shallow, so
     * collections they hold stay shared.
     */
    fun clone(): FollowUpDetailEntity {
        return this.copy(communications = this.communications.copy(), customers = this.customers.copy(), orders = this.orders?.copy())
    }

    /**
     * Returns null when validation stops, after a toast for every check except a missing order,
     * which returns null with no message; otherwise the map holds customer, follow-up and order
     * fields.
     */
    fun saveFollowUp(context: Context): HashMap<String, Any>? {
        val map = hashMapOf<String, Any>()
        // 选择客户
        if (this.customers.customerID == All_INT_ID_DEFULT) {
            ToastUtils.showToast(context.getString(R.string.please_choose_follow_customer))
            return null
        }
        map["CustomerID"] = this.customers.customerID
        // 跟进时间
        if (this.communications.createDate.isNullOrEmpty()) {
            ToastUtils.showToast(context.getString(R.string.please_select_follow_up_time))
            return null
        }
        map["CreateDate"] = this.communications.createDate
        // 跟进服务
        if (this.communications.serviceID == All_INT_ID_DEFULT) {
            ToastUtils.showToast(context.getString(R.string.please_select_follow_up_service))
            return null
        }
        map["ServiceID"] = this.communications.serviceID
        val photos = arrayListOf<String>()
        // Entries flagged isAdd are skipped, so only the paths of real photos are sent.
        this.communications.uploadPhoto.forEach {
            if (!it.isAdd) {
                photos.add(it.path)
            }

        }
        map["Photo"] = photos
        // 备注
        map["CommunicationRemarks"] = this.communications.communicationRemarks
        // 跟进类型
        if (this.communications.communicationType == All_INT_ID_DEFULT) {
            ToastUtils.showToast(context.getString(R.string.please_select_follow_up_type))
            return null
        }
        map["CommunicationType"] = this.communications.communicationType
        // 跟进状态
        if (this.communications.communicationStatus == All_INT_ID_DEFULT) {
            ToastUtils.showToast(context.getString(R.string.please_select_follow_up_status))
            return null
        }
        map["CommunicationStatus"] = this.communications.communicationStatus
        // 成单
        if (this.orders == null) {
            // Reached only after all follow-up checks pass; without an order nothing is sent, even
            // when isorders is not 1.
            return null
        }
        // 订单图片
        val order = this.orders!!
        val fileUrls = arrayListOf<String>()
        order.orderUploadPhoto.forEach {
            if (!it.isAdd) {
                fileUrls.add(it.path)
            }
        }
        // 实收金额 未填写时取总价
        val finalPayment = if (order.money == DEFULT_PRICE) order.total else order.money
        // 付款方式
        if (this.communications.isorders == 1) {
            if (order.payTypeID == All_INT_ID_DEFULT) {
                ToastUtils.showToast(context.getString(R.string.please_select_payment_method))
                return null
            }
            // 付款状态
            if (order.payStatusID == All_INT_ID_DEFULT) {
                ToastUtils.showToast(context.getString(R.string.please_select_payment_status))
                return null
            }
            // 付款状态为 4 时需填写定金和尾款
            if (order.payStatusID == FollowUpPaysStatusEntity.PAY_STATUS_BALANCE_DEPOSIT) {
                if (order.deposit.isNullOrEmpty()) {
                    ToastUtils.showToast(context.getString(R.string.please_enter_deposit_amount))
                    return null
                }
                if (order.arrears.isNullOrEmpty()) {
                    ToastUtils.showToast(context.getString(R.string.please_enter_arrears_amount))
                    return null
                }
                // 如果定金和尾款总额不等于实付金额
                val sum = order.deposit!!.toDouble() + order.arrears!!.toDouble()
                // Both amounts are compared after rounding to two decimals. For example, deposit "100"
                // plus arrears "200" passes only when finalPayment rounds to 300.00.
                if (String.format(Locale.US, "%.2f", finalPayment) != String.format(Locale.US, "%.2f", sum)) {
                    ToastUtils.showToast(context.getString(R.string.sum_final_deposit_does_not_match_actual_payment))
                    return null
                }
                // 尾款 定金
                map["Arrears"] = order.arrears
                map["Deposit"] = order.deposit
            } else {
                // 尾款 定金
                map["Arrears"] = ""
                // Empty strings keep both keys present when no deposit split applies.
                map["Deposit"] = ""
            }
            // 服务地址
            if (order.serviceAddress.isEmpty()) {
                ToastUtils.showToast(context.getString(R.string.please_enter_service_address))
                return null
            }
            // 发单人
            if (order.serviceStaff.isEmpty()) {
                ToastUtils.showToast(context.getString(R.string.please_enter_person_who_sent_order))
                return null
            }
            if (order.signedDate.isEmpty()) {
                ToastUtils.showToast(context.getString(R.string.please_select_signing_date))
                return null
            }

        }

        map["Isorders"] = this.communications.isorders
        map["Price"] = String.format(Locale.US, "%.2f", if (order.price == DEFULT_PRICE) order.servicePrice else order.price).toDouble()
        // Falls back to serviceNum when num is still the default sentinel.
        map["Num"] = if (order.num == DEFULT_NUM) order.serviceNum else order.num
        map["PayTypeID"] = order.payTypeID
        map["PayStatusID"] = order.payStatusID
        map["ServiceAddress"] = order.serviceAddress
        // An empty service date is replaced with the current time in yyyy-MM-dd HH:mm.
        map["ServiceDate"] = if (order.serviceDate.isEmpty()) DateFormatUtils.getNowDateFormat("yyyy-MM-dd HH:mm") else order.serviceDate
        map["ServiceStaff"] = order.serviceStaff
        map["SignedDate"] = order.signedDate
        map["OrderPhoto"] = fileUrls
        map["Remarks"] = order.remarks
        map["Total"] = String.format(Locale.US, "%.2f", order.total).toDouble()
        // Sends the amount the sum check compared, so a missing money value goes out as the
        // rounded total.
        map["Money"] = String.format(Locale.US, "%.2f", finalPayment).toDouble()
        return map
    }
}
