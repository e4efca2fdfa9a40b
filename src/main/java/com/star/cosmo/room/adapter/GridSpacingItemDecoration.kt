/*
 * Places the first seven items at hand-set spots instead of an even grid. Each left inset is
 * worked out from the screen width, the view's measured width and 15dp. Rows are lifted by a
 * negative top with an equal bottom, more for later pairs. Items after position 6 get no offsets
 * from this method.
 */
package com.star.cosmo.room.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        // Example: with screen width 1080 px, measured width 200 px and 15dp = 45 px at density 3,
        // left = 1080 - 200 - 45 = 835.
        if (position == 0) {
            outRect.left = ScreenUtils.getScreenWidth() - SizeUtils.getMeasuredWidth(view) - SizeUtils.dp2px(15f)
        }
        if (position == 1) {
            outRect.left = SizeUtils.getMeasuredWidth(view) + SizeUtils.dp2px(15f)
            // Top -30 with bottom 30 moves the item up 30 px while leaving its total height
            // unchanged; positions 3–4 use 60 and 5–6 use 80.
            outRect.top = -30
            outRect.bottom = 30
        }
        if (position == 2) {
            outRect.left = ScreenUtils.getScreenWidth() / 2 - SizeUtils.getMeasuredWidth(view) * 2 - SizeUtils.dp2px(15f)
            outRect.top = -30
            outRect.bottom = 30
        }
        if (position == 3) {
            // Works out to half the measured width, e.g. 100 px for a 200 px view.
            outRect.left = SizeUtils.getMeasuredWidth(view) - SizeUtils.getMeasuredWidth(view)/2
            outRect.top = -60
            outRect.bottom = 60
        }
        if (position == 4) {
            outRect.left = ScreenUtils.getScreenWidth()/2 - SizeUtils.getMeasuredWidth(view) - SizeUtils.getMeasuredWidth(view)/2
            outRect.top = -60
            outRect.bottom = 60
        }
        if (position == 5) {
            outRect.left = SizeUtils.getMeasuredWidth(view) + SizeUtils.dp2px(15f)
            outRect.top = -80
            outRect.bottom = 80
        }
        if (position == 6) {
            outRect.left = ScreenUtils.getScreenWidth()/2 - SizeUtils.getMeasuredWidth(view) * 2 - SizeUtils.dp2px(15f)
            outRect.top = -80
            outRect.bottom = 80
        }
    }
}
