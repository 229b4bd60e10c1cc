/*
 * Binds each CustomerEntity to an item_customer row. It fills the level label, follow-up, sign and
 * ID texts formatted from string resources, the name, the category and the remark, and registers
 * the follow-up button for child clicks.
 */
package com.melranor.crm.ui.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.weights.CustomLabelView

class CustomerAdapter(list: MutableList<CustomerEntity>) :
    BaseQuickAdapter<CustomerEntity, BaseViewHolder>(R.layout.item_customer, list) {

    init {
        // Registering rtv_follow_up lets the adapter's item-child-click listener fire for that
        // view; other child views are not registered.
        addChildClickViewIds(R.id.rtv_follow_up)
    }

    override fun convert(holder: BaseViewHolder, item: CustomerEntity) {

        holder.getView<CustomLabelView>(R.id.clv_level).setContent(item.levelName)

        holder.setText(
            R.id.tv_follow_num,
            String.format(context.getString(R.string.follow_up_number), item.communicationNum)
        ).setText(
            R.id.tv_sign_num,
            String.format(context.getString(R.string.sign_number), item.ordersNum)
        )
            .setText(
                R.id.tv_id,
                String.format(context.getString(R.string.id_content), item.customerID)
            )
            .setText(R.id.tv_customer_name, item.name)
            .setText(R.id.tv_category, item.sNames)
            .setText(
                R.id.rtv_introduce,
                if (item.remarks.isBlank()) context.getString(R.string.no_remark) else {
                    // Remarks are shown only when they hold a non-whitespace character; empty or
                    // all-space remarks such as "  " show the no_remark string instead.
                    item.remarks
                }
            )
    }
}
