/*
 * Binds pages of a product image carousel: each page's string is loaded by GlideUtils into the
 * iv_banner ImageView of layout_banner_product, with img_default_attachment_rectangle passed as
 * the default image.
 */
package com.melranor.crm.ui.product

import android.widget.ImageView
import com.jalravex.common.utils.GlideUtils
import com.melranor.crm.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ProductBannerAdapter : BaseBannerAdapter<String>() {
    override fun bindData(
        holder: BaseViewHolder<String>,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        val banner = holder.findViewById<ImageView>(R.id.iv_banner)
        banner.context.let {
            GlideUtils.loadImage(
                it,
                data,
                banner,
                R.mipmap.img_default_attachment_rectangle
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_banner_product
    }
}
