package com.star.cosmo.common.imageviewer

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment

/**
 * Applies the viewer settings of ViewerHelper to a viewer about to open: with fullScreen the
 * viewer covers the whole screen.
 */
class SimpleViewerCustomizer {
    fun process(activity: FragmentActivity, builder: ImageViewerBuilder) {
        if (ViewerHelper.fullScreen) {
            builder.setViewerFactory(object : ImageViewerDialogFragment.Factory() {
                override fun build(): ImageViewerDialogFragment = FullScreenImageViewerDialogFragment()
            })
        }
    }
}
