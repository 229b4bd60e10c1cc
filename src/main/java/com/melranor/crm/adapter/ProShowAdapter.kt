/*
 * Binds each product in the Children list to a small tile showing its name and first image.
 * MainSFASignAdapter uses it for the nested product list inside each signed-order row.
 */
package com.melranor.crm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.crm.R
import com.melranor.crm.entity.Children

class ProShowAdapter(list: MutableList<Children>) :
    BaseQuickAdapter<Children, BaseViewHolder>(R.layout.item_sfa_main_product, list) {

    override fun convert(holder: BaseViewHolder, item: Children) {
        holder.setText(R.id.tv_product, item.name)
        val ivProduct = holder.getView<RoundImageView>(R.id.iv_product)
        // An empty imgs list yields an empty URL instead of indexing past the end.
        val url: String =
            if (item.imgs.isEmpty()) "" else item.imgs[0]
        GlideUtils.loadImage(
            ivProduct.context,
            url,
            ivProduct as ImageView,
            R.mipmap.img_default_attachment_rectangle
        )
    }
}
