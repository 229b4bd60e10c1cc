/*
 * Binds each customer as a search-result row and colors the first match of the current keyword in
 * the name orange; the keyword is stored by notifyContentColor and read in convert, so rows show a
 * new keyword only once they are bound again.
 */
package com.melranor.crm.ui.customer.search

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranor.crm.R
import com.melranor.crm.entity.CustomerEntity

class KeywordAdapter(list:MutableList<CustomerEntity>) : BaseQuickAdapter<CustomerEntity,BaseViewHolder>(R.layout.item_customer_search_relation,list) {
    private var str =""
    override fun convert(holder: BaseViewHolder, item: CustomerEntity) {
        val text = item.name
        val builder = SpannableStringBuilder(text)
        // The match is case-sensitive and takes the first occurrence only: name "Li Ming" with
        // keyword "Ming" gives 3, so the span covers 3 to 7.
        val indexOf = text.indexOf(str)
        if (indexOf >= 0) {
            val span = ForegroundColorSpan(Color.parseColor("#FA6604"))
            builder.setSpan(span, indexOf, indexOf + str.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        holder.setText(R.id.tv_content, builder)

    }

    fun notifyContentColor(str: String) {
        this.str = str
    }
}
