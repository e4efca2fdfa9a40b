package com.star.cosmo.common.imageviewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer
import java.lang.ref.WeakReference

/**
 * Reads the pictures that lists register by item id (put), shared by all viewers.
 */
class SimpleTransformer : Transformer {
    companion object {
        private val views = HashMap<Long, WeakReference<ImageView>>()

        @JvmStatic
        fun put(key: Long, view: ImageView) {
            views[key] = WeakReference(view)
        }
    }

    override fun getView(key: Long): ImageView? = views[key]?.get()
}
