/*
 * Adds the same gap above every item, the first included, and none below it, so n items get n
 * gaps.
 */
package com.star.cosmo.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing above every item of a list.
 */
class TopSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spacing
    }
}
