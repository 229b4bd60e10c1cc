/*
 * Shows customer names in a list and colours the first match of a keyword inside each name.
 * notifyContentColor only stores the keyword, so rows that are already bound keep their old
 * colouring until they are bound again.
 */
package com.melranor.crm.ui.sfacustomer

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R
import com.melranor.crm.entity.SFACustomerEntity

class SFAKeywordAdapter(
    list: MutableList<SFACustomerEntity>
) : BaseQuickAdapter<SFACustomerEntity, BaseViewHolder>(R.layout.item_customer_search_relation, list) {
    private var str = ""

    override fun convert(holder: BaseViewHolder, item: SFACustomerEntity) {
        // This local str hides the field, so this.str below is the keyword.
        val str = item.name
        //需要变色的文字
        val spannableStringBuilder = SpannableStringBuilder(str)
        //适配器传值进来的str，将其在spannableStringBuilder中变色
        val index = str.indexOf(this.str)
        // Example: with the name "Acme Trading" and the keyword "Trad", index is 5 and characters
        // 5 to 9 are coloured. An empty keyword gives index 0 and a span of zero length, so
        // nothing is coloured.
        if (index >= 0) {
            //关键字变色
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#507AFF")),
                index,
                index + this.str.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        //显示变色后内容
        holder.setText(R.id.tv_content, spannableStringBuilder)
    }

    fun notifyContentColor(str: String) {
        this.str = str
    }
}
