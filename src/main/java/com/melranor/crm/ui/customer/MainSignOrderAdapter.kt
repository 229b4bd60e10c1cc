/*
 * Fills each item_sign_order row from a SignOrderItemEntity, showing date, amount, service, pay
 * status and a formatted order ID. The signing button is registered so taps reach the host's child
 * click listener.
 */
package com.melranor.crm.ui.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R
import com.melranor.crm.entity.SignOrderItemEntity

class MainSignOrderAdapter(list: MutableList<SignOrderItemEntity>) : BaseQuickAdapter<SignOrderItemEntity, BaseViewHolder>(R.layout.item_sign_order, list) {

    init {
        addChildClickViewIds(R.id.tv_signing)
    }

    override fun convert(holder: BaseViewHolder, item: SignOrderItemEntity) {
        holder.setText(R.id.tv_time, item.signedDate)
            .setText(R.id.tv_price, item.money)
            .setText(R.id.tv_service, item.serviceName)
            .setText(R.id.tv_pay_status_name, item.payStatusName)
            .setText(R.id.tv_order_id_format, String.format(context.getString(R.string.order_id_format), item.orderID.toString()))

        // Pay status IDs 1 to 4 each pick a rounded background for the status label; any other ID
        // sets none, so a recycled row keeps its previous one.
        when (item.payStatusID) {
            1 -> holder.setBackgroundResource(R.id.tv_pay_status_name, R.drawable.bg_ccfcfcf_radius12)
            2 -> holder.setBackgroundResource(R.id.tv_pay_status_name, R.drawable.bg_cfb6401_radius12)
            3 -> holder.setBackgroundResource(R.id.tv_pay_status_name, R.drawable.bg_c239b3f_radius12)
            4 -> holder.setBackgroundResource(R.id.tv_pay_status_name, R.drawable.bg_c4c77eb_radius12)
        }
    }
}
