package com.star.cosmo.common.imageviewer

import android.widget.ImageView

/**
 * The on-screen pictures of one list that its viewer opens from, keyed by the list's item ids.
 */
class ImageViewTransformer : ClearableTransformer() {
    fun put(key: Int, view: ImageView) = put(key.toLong(), view)
}
