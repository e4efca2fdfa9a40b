/*
 * Makes the image viewer's dialog fill the whole screen.
 */
package com.star.cosmo.common.imageviewer

import android.view.ViewGroup
import com.github.iielse.imageviewer.ImageViewerDialogFragment

/**
 * The image viewer over the whole screen.
 */
class FullScreenImageViewerDialogFragment : ImageViewerDialogFragment() {
    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its size is set here in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
