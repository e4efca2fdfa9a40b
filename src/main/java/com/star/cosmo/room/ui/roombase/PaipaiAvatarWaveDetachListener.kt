/*
 * Clears the wave-start flag when an AvatarPaipaiView leaves the window; attach events and other
 * views are ignored.
 */
package com.star.cosmo.room.ui.roombase

import android.view.View
import com.star.cosmo.room.view.avatar.AvatarPaipaiView

class PaipaiAvatarWaveDetachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
        if (v is AvatarPaipaiView) {
            v.waveView.waveStart = false
        }
    }
}
