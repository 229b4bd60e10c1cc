package com.jalravex.common.widgets.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalravex.common.utils.SizeUtil

/**
 * Vertical list spacing: a gap of [dividerHeight] dp between consecutive items, none before the
 * first or after the last.
 */
class LinearItemDecoration(context: Context, dividerHeight: Int) : RecyclerView.ItemDecoration() {

    private val space = SizeUtil.dp2px(context, dividerHeight)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only items after the first get a top gap. NO_POSITION is -1, so a view being removed
        // gets none.
        outRect.set(0, if (parent.getChildAdapterPosition(view) > 0) space else 0, 0, 0)
    }
}
