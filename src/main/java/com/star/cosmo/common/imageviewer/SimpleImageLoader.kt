package com.star.cosmo.common.imageviewer

import android.widget.ImageView
import coil.load
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo

/**
 * Loads a viewer item's picture from its URL with coil.
 */
class SimpleImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo) {
        view.load((data as? ViewerEntity)?.url)
    }
}
