/*
 * Binds each cart product to a row showing its image, original and effective unit price, line
 * total and a quantity stepper. A stepper change writes pickNum back into the shared list, redraws
 * the row total and then calls updateItemAction so outside code can recompute cart totals.
 */
package com.melranor.crm.ui.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.crm.R
import com.melranor.crm.weights.PriceView

class ShopCartAdapter(val list: MutableList<ProductEntity>) :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_product_shop_cart, list) {

    override fun convert(holder: BaseViewHolder, item: ProductEntity) {
        holder.setText(R.id.tv_content, item.name)
        val riv = holder.getView<RoundImageView>(R.id.riv_pro)
        val url = if (item.imgs.isNullOrEmpty()) "" else item.imgs[0]
        GlideUtils.loadImage(riv.context, url, riv, R.mipmap.img_default_attachment_rectangle)

        // The modified price wins when isModifyPrice is set: with sell 20.0, modifyPrice 18.0 and
        // pickNum 3, the row total is 54.0.
        val singlePrice = if (item.isModifyPrice) item.modifyPrice else item.sell

        val pvTotal = holder.getView<PriceView>(R.id.pv_total)

        pvTotal.setContent(singlePrice * item.pickNum)

        holder.getView<PriceView>(R.id.pv_modify).setContent(singlePrice)
        holder.getView<PriceView>(R.id.pv_origin).setContent(item.sell)
        val sv = holder.getView<ShoppingView>(R.id.sv_num)
        // Typing is disabled, so the quantity changes only through the add and minus buttons.
        sv.setEditTextEditable(false)
        sv.setProductNumber(item.pickNum)

        sv.shopAction = {
            list[holder.absoluteAdapterPosition].pickNum = it
            val singlePrice = if (item.isModifyPrice) item.modifyPrice else item.sell
            pvTotal.setContent(singlePrice * item.pickNum)
            updateItemAction?.invoke()
        }
    }

    var updateItemAction: (() -> Unit)? = null
}
