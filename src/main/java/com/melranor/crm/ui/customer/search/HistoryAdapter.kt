/*
 * Turns each stored search term into one inflated tag view for the search screen's flow layout.
 */
package com.melranor.crm.ui.customer.search

import android.view.LayoutInflater
import android.view.View
import com.melranor.crm.databinding.ItemFlowTagBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HistoryAdapter(list: MutableList<String>) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, t: String?): View {
        return ItemFlowTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // A null item shows as an empty tag instead of failing.
            rtvTag.text = t ?: ""
        }.root
    }
}
