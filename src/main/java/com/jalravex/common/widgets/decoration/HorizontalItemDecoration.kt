package com.jalravex.common.widgets.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalravex.common.utils.SizeUtil

/**
 * Horizontal list spacing: a gap of [space] dp between consecutive items, none before the first
 * or after the last.
 */
class HorizontalItemDecoration(context: Context, space: Int) : RecyclerView.ItemDecoration() {

    private val spacePx = SizeUtil.dp2px(context, space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only items after the first get a left gap. NO_POSITION is -1, so a view being removed
        // gets none.
        outRect.set(if (parent.getChildAdapterPosition(view) > 0) spacePx else 0, 0, 0, 0)
    }
}
