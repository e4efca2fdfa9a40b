package com.star.cosmo.common.imageviewer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A ClearableTransformer that lets go of its views when its owner (a screen or a view's lifecycle)
 * is destroyed.
 */
class XLiveTransformer(owner: LifecycleOwner) : ClearableTransformer() {
    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) clear()
        })
    }
}
