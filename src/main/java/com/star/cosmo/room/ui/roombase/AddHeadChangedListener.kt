/*
 * Stops the wave animation of an AvatarView when it is detached from its window; attaching does
 * nothing.
 */
package com.star.cosmo.room.ui.roombase

import android.view.View
import com.star.cosmo.room.view.avatar.AvatarView

class AddHeadChangedListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
        if (v is AvatarView) {
            v.getWaveView().setWaveStart(false)
        }
    }
}
