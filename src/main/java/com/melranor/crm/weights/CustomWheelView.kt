package com.melranor.crm.weights

import android.content.Context
import android.util.AttributeSet
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.melranor.crm.entity.BaseSelectedBean

/**
 * A wheel of BaseSelectedBean items showing their display names.
 */
class CustomWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelView(context, attrs) {

    /** Shows items, centred on the first selected one (or the first item). */
    fun setItems(items: List<BaseSelectedBean>) {
        // Names are taken now; renaming an item needs another setItems.
        val names = items.map { it.getShowName() }
        adapter = object : WheelAdapter<String> {
            override fun getItemsCount() = names.size
            override fun getItem(index: Int) = names[index]
            override fun indexOf(item: String) = names.indexOf(item)
        }
        // indexOfFirst gives -1 when none is selected, hence the floor at 0; an empty list also
        // gets 0.
        currentItem = maxOf(0, items.indexOfFirst { it.isSelected })
    }
}
