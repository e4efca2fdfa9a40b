package com.star.cosmo.room.ui.roombase

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Makes position 0 span two columns and every other position span one.
 */
class PaipaiFirstItemWideSpanLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) 2 else 1
    }
}
