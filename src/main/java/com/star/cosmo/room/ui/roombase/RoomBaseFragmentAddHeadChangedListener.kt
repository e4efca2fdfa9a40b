/*
 * An attach-state listener that stops an AvatarView's wave animation when the view leaves its
 * window; attaching does nothing.
 */
package com.star.cosmo.room.ui.roombase

import android.view.View
import com.star.cosmo.room.view.avatar.AvatarView

class RoomBaseFragmentAddHeadChangedListener : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(v: View) {
        if (v is AvatarView) v.getWaveView().setWaveStart(false)
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
