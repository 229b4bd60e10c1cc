/*
 * Binds editable emergency-contact rows and sends edits back to the owner through callbacks keyed
 * by adapter position. Name and phone edits pass the new text, and a relation click passes only
 * the position. The add/delete icon is registered as a child click view, so its clicks reach the
 * adapter's child-click listener. The icon's state depends on how many items the list holds.
 */
package com.melranor.crm.ui.customer

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R
import com.melranor.crm.entity.EmergencyContactEntity
import com.melranor.crm.utils.invisible
import com.melranor.crm.utils.visible
import com.melranor.crm.weights.CustomItemView

class EmergencyAdapter(
    val list: MutableList<EmergencyContactEntity>,
    val relationAction: (position: Int)->Unit,
    val nameAction: (position: Int, name: String)->Unit,
    val phoneAction: (position: Int, phone: String)->Unit
): BaseQuickAdapter<EmergencyContactEntity, BaseViewHolder>(R.layout.item_emergency_contact,list) {
    init {
        // Makes icon taps reach the owner's child-click listener instead of being handled here.
        addChildClickViewIds(R.id.iv_add_emergency)
    }

    override fun convert(helper: BaseViewHolder, item: EmergencyContactEntity) {
        // The first row gets one title string and every later row gets the other.
        helper.setText(R.id.tv_emergency_title, context.getString(if (helper.absoluteAdapterPosition == 0) R.string.emergency_contact_with_colon else R.string.emergency_contact_with_colon2))
        val ivAdd = helper.getView<ImageView>(R.id.iv_add_emergency)
        // With one item, the row shows the add icon. With two, the first row's icon is made
        // invisible, which keeps its layout space, and the second row shows delete. Other sizes
        // leave the icon as the recycled view had it.
        if (list.size == 1){
            ivAdd.visible()
            ivAdd.setImageResource(R.mipmap.img_add_emergency_grey)
        } else if (list.size == 2){
            if (helper.absoluteAdapterPosition == 0){
                ivAdd.invisible()
            } else {
                ivAdd.visible()
                ivAdd.setImageResource(R.mipmap.img_delete_emergency_grey)
            }
        }
        helper.getView<CustomItemView>(R.id.civ_emergency_name).apply {
            setContent(item.emergencyName)
            // The position is read when the callback fires, not when the row is bound, so it
            // reflects the row's current place.
            setInputCallback { nameAction.invoke(helper.absoluteAdapterPosition, it) }
        }
        helper.getView<CustomItemView>(R.id.civ_emergency_way).apply {
            setContent(item.emergencyPhone)
            setInputCallback { phoneAction.invoke(helper.absoluteAdapterPosition, it) }
        }
        helper.getView<CustomItemView>(R.id.civ_emergency_relation).apply {
            setContent(item.relationsName)
            // The relation is not typed in; a click hands the position to the owner, which chooses
            // the value.
            setClickCallback { relationAction.invoke(helper.absoluteAdapterPosition) }
        }
    }
}
