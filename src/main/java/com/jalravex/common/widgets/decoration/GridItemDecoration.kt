package com.jalravex.common.widgets.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalravex.common.utils.SizeUtil

/**
 * Grid spacing: [horizontalSpace] dp between columns and [verticalSpace] dp between rows, none
 * at the outer edges, with every column keeping the same width. The column count is the grid
 * layout manager's when there is one, else [spanCount].
 */
class GridItemDecoration(
    context: Context,
    horizontalSpace: Int,
    verticalSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    private val horizontalPx = SizeUtil.dp2px(context, horizontalSpace)
    private val verticalPx = SizeUtil.dp2px(context, verticalSpace)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no spacing.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val spans = ((parent.layoutManager as? GridLayoutManager)?.spanCount ?: spanCount).coerceAtLeast(1)
        // Position % spans gives the column only when every item takes one span.
        val column = position % spans
        // Each column gives up the same total width: (spans - 1) gaps shared over spans items.
        val left = column * horizontalPx / spans
        // With 3 columns and 30 px, the (left, right) offsets are (0, 20), (10, 10) and (20, 0).
        // Each column loses 20 px, and each gap is 20 + 10 = 30.
        val right = horizontalPx - (column + 1) * horizontalPx / spans
        // Every row but the first gets verticalPx on top.
        outRect.set(left, if (position >= spans) verticalPx else 0, right, 0)
    }
}
