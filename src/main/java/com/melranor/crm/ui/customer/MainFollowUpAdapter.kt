/*
 * Fills each item_follow_up row from a CommunicationListEntity in convert. The signing button is a
 * registered child click view, and isShowName toggles the name and customer ID.
 */
package com.melranor.crm.ui.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R
import com.melranor.crm.entity.CommunicationListEntity

class MainFollowUpAdapter(list: MutableList<CommunicationListEntity>, private val isShowName: Boolean) : BaseQuickAdapter<CommunicationListEntity, BaseViewHolder>(R.layout.item_follow_up, list) {

    init {
        addChildClickViewIds(R.id.tv_signing)
    }

    /**
     * Lazy so context is read only on first bind, after the adapter is attached.
     */
    val noRemake by lazy {
        context.getString(R.string.no_remark)
    }

    override fun convert(holder: BaseViewHolder, item: CommunicationListEntity) {
        // A null or empty remark shows the placeholder; isorders == 1 hides the signing button and
        // shows the sign icon, and any other value does the reverse.
        holder.setText(R.id.tv_time, item.createDate)
                .setText(R.id.tv_service, item.name)
                .setText(R.id.tv_id, String.format(context.getString(R.string.id_content), item.customerID))
                .setText(R.id.tv_type, item.communicationTypeName)
                .setText(R.id.tv_state, item.communicationStatusName)
                .setText(R.id.tv_pay, item.payStatusName)
                .setText(R.id.rtv_introduce, if (item.communicationRemarks == null || item.communicationRemarks == "") noRemake else item.communicationRemarks)
                .setGone(R.id.tv_signing, item.isorders == 1)
                .setGone(R.id.iv_sign_icon, item.isorders != 1)
                .setGone(R.id.tv_service, !isShowName)
                .setGone(R.id.tv_id, !isShowName)
    }
}
