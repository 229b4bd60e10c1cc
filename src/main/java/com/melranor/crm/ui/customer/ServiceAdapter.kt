/*
 * Fills each item_service row from a ServiceEntity, and registers the follow-up button so its taps
 * reach the host's child click listener.
 */
package com.melranor.crm.ui.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R
import com.melranor.crm.entity.ServiceEntity

class ServiceAdapter(list: MutableList<ServiceEntity>) : BaseQuickAdapter<ServiceEntity, BaseViewHolder>(R.layout.item_service, list) {

    init {
        addChildClickViewIds(R.id.rtv_follow_up)
    }

    override fun convert(holder: BaseViewHolder, item: ServiceEntity) {
        holder.setText(R.id.tv_service, item.serviceName)
                .setText(R.id.tv_number, String.format(context.getString(R.string.follow_up_signing_number), item.communicationNum, item.orderNum))
                .setText(R.id.tv_time, item.tableDate)
    }
}
