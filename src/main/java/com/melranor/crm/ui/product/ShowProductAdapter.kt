/*
 * Binds each signed product entry to a list row: its name, unit price with quantity, first image
 * with a default attachment drawable given, and the line total shown through a PriceView.
 */
package com.melranor.crm.ui.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.crm.R
import com.melranor.crm.ui.sfasign.SignProductEntity
import com.melranor.crm.weights.PriceView

class ShowProductAdapter(list: MutableList<SignProductEntity>) : BaseQuickAdapter<SignProductEntity, BaseViewHolder>(
    R.layout.item_sign_product, list) {
    override fun convert(holder: BaseViewHolder, item: SignProductEntity) {
        holder.setText(R.id.tv_pro_name,item.skuName)
            .setText(R.id.tv_pro_price,"¥ ${item.price} x ${item.qty}")
        GlideUtils.loadImage(holder.getView<RoundImageView>(R.id.iv_pro).context,
            if (item.imgs.isEmpty())"" else item.imgs[0],holder.getView<RoundImageView>(R.id.iv_pro),R.mipmap.img_default_attachment_rectangle)
        holder.getView<PriceView>(R.id.pv_pro).setContent(item.totalPrice)
    }
}
