/*
 * Binds each follow-up list entity to one row of the item layout, filling time, name, id, type,
 * status, pay class and remark. The constructor flag decides whether the name and id views appear,
 * and taps on the signing view are reported as child clicks.
 */
package com.melranor.crm.ui.sfafollowup.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R
import com.melranor.crm.entity.SfaFollowUpListItemEntity

class MainSfaFollowUpAdapter(list: MutableList<SfaFollowUpListItemEntity>, private val isShowName:Boolean) :
    BaseQuickAdapter<SfaFollowUpListItemEntity, BaseViewHolder>(R.layout.item_sfa_follow_up, list) {

    /**
     * Lazy, so the placeholder is read from context only when the first row binds; every row with
     * no remark then reuses it.
     */
    val noRemake by lazy { context.getString(R.string.no_remark) }

    init {
        // Registers the signing view so its taps reach the adapter's child-click listener rather
        // than the whole-row click.
        addChildClickViewIds(R.id.tv_signing)
    }

    override fun convert(helper: BaseViewHolder, item: SfaFollowUpListItemEntity) {
        // A null or empty remark shows the placeholder. With isShowName false, the name and id
        // views are gone, so they take no layout space.
        helper.setText(R.id.tv_time, item.createdate)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_num, String.format(context.getString(R.string.id_content), item.id))
            .setText(R.id.tv_type, item.typename)
            .setText(R.id.tv_state, item.statusname)
            .setText(R.id.tv_pay, item.goodsclassname)
            .setText(
                R.id.rtv_introduce,
                if (item.remarks == null || item.remarks == "") noRemake else item.remarks
            )
            .setGone(R.id.tv_name,!isShowName)
            .setGone(R.id.tv_num,!isShowName)

    }
}
