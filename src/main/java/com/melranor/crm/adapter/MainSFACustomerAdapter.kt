/*
 * Binds each SFACustomerEntity to one customer row. The row shows an avatar with the name's first
 * character or a default image, a level badge, the name, the category and two formatted counts.
 * One DataUtil.getColorByLevel lookup on levelname gives both the avatar and badge color and the
 * badge text. The phone, follow-up and order views are registered as child clicks, so the host
 * screen handles taps on them through the adapter's child click listener.
 */
package com.melranor.crm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.entity.SFACustomerEntity
import com.melranor.crm.utils.DataUtil

class MainSFACustomerAdapter(list: ArrayList<SFACustomerEntity>) :
    BaseQuickAdapter<SFACustomerEntity, BaseViewHolder>(R.layout.item_product_customer, list) {
    init {
        addChildClickViewIds(R.id.tv_tel, R.id.rtv_follow_up, R.id.rtv_order)
    }

    override fun convert(holder: BaseViewHolder, item: SFACustomerEntity) {
        val colorPair = DataUtil.getColorByLevel(item.levelname)
        val rtvAvatar = holder.getView<RoundTextView>(R.id.rtv_avatar)
        // A blank name gets the default avatar image. Otherwise first() has at least one character
        // to take, because a non-blank string is never empty.
        if (item.name.isBlank()) {
            rtvAvatar.setBackgroundResource(R.mipmap.icon_avatar_default)
        } else {
            rtvAvatar.text = item.name.first().toString()
            rtvAvatar.setBackgroundColor(colorPair.first)
        }
        // Only the triple's first value (the color) and third value (the badge text) are used
        // here.
        holder.getView<RoundTextView>(R.id.rtv_level).text = colorPair.third
        holder.getView<RoundTextView>(R.id.rtv_level)
            .setBackgroundColor(colorPair.first)
        holder.setText(R.id.tv_customer_name, item.name)
            .setText(R.id.tv_category, item.goodsclass)
            .setText(
                R.id.tv_follow_up,
                String.format(context.getString(R.string.follow_up_number), item.comnum)
            )
            .setText(
                R.id.tv_sign_number,
                String.format(context.getString(R.string.sign_number), item.ordernum)
            )
    }
}
