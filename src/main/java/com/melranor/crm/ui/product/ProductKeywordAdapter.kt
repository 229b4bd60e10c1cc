/*
 * Lists products by name for a keyword search and colours the first match of the current keyword
 * in each name.
 */
package com.melranor.crm.ui.product

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R

class ProductKeywordAdapter(list: MutableList<ProductEntity>) :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_customer_search_relation, list) {

    /**
     * Set by notifyContentColor, which triggers no refresh, so only rows bound afterwards use the
     * new keyword.
     */
    private var str = ""
    override fun convert(holder: BaseViewHolder, item: ProductEntity) {
        val sb = SpannableStringBuilder(item.name)
        val i = item.name.indexOf(str)

        // Only the first occurrence is coloured; a name without the keyword is shown plain.
        if (i >= 0) {
            sb.setSpan(ForegroundColorSpan(Color.parseColor("#507AFF")), i, i + str.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        holder.setText(R.id.tv_content, sb)
    }

    fun notifyContentColor(str: String) {
        this.str = str
    }
}
