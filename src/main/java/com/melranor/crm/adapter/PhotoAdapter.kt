/*
 * Shows a list of photos, loading each one through Glide from HttpUtils.ImgAppendUrl joined with
 * the item's path, with a default attachment image as placeholder. In edit mode, an item flagged
 * isAdd acts as the add button with its image and delete icon hidden. Every other item shows its
 * image and a delete icon. The add, image and delete views are registered as child clicks for the
 * host to handle.
 */
package com.melranor.crm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.widgets.round.RoundImageView
import com.melranor.crm.R
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.visible

/**
 * With isCanEdit false, no add or delete controls are shown and the list is display only.
 */
class PhotoAdapter(list: MutableList<PhotoBean>, private val isCanEdit: Boolean = false) :
    BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.item_photo, list) {

    init {
        addChildClickViewIds(R.id.iv_add, R.id.riv_image, R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        val ivAdd = holder.getView<ImageView>(R.id.iv_add)
        val rivImage = holder.getView<RoundImageView>(R.id.riv_image)
        val rivDelete = holder.getView<ImageView>(R.id.iv_delete)
        // In read-only mode only the add and delete views are hidden. The image view's visibility
        // is not set here.
        if (isCanEdit) {
            if (item.isAdd) {
                ivAdd.visible()
                rivImage.gone()
                rivDelete.gone()
            } else {
                ivAdd.gone()
                rivImage.visible()
                rivDelete.visible()
            }
        } else {
            ivAdd.gone()
            rivDelete.gone()
        }
        // The load runs for every item, including the add slot whose image view is hidden in edit
        // mode.
        GlideUtils.loadImage(
            context,
            HttpUtils.ImgAppendUrl + item.path,
            holder.getView<ImageView>(R.id.riv_image),
            R.mipmap.img_default_attachment_rectangle
        )
    }
}
