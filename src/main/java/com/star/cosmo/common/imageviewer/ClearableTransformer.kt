package com.star.cosmo.common.imageviewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

/**
 * The on-screen pictures that viewer items open from, by item id, until cleared.
 */
open class ClearableTransformer : Transformer {
    private val views = HashMap<Long, ImageView>()

    fun put(key: Long, view: ImageView) {
        views[key] = view
    }

    fun clear() = views.clear()

    override fun getView(key: Long): ImageView? = views[key]
}
