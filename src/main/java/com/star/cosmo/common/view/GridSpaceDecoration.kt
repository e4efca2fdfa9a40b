package com.star.cosmo.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid of spanCount columns: spacing between columns, topSpacing above each item and
 * edgeSpacing at the outer left and right edges.
 */
open class GridSpaceDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val topSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        outRect.left = if (column == 0) edgeSpacing else spacing / 2
        outRect.right = if (column == spanCount - 1) edgeSpacing else spacing / 2
        outRect.top = topSpacing
    }
}

/** The same grid spacing under the name some screens use. */
class GridSpacingItemDecoration(spanCount: Int, spacing: Int, topSpacing: Int, edgeSpacing: Int) :
    GridSpaceDecoration(spanCount, spacing, topSpacing, edgeSpacing)
