/*
 * Forwards each call to ownerProducer and returns whatever owner it produces, with no caching.
 */
package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelStoreOwner] instance produced by [ownerProducer]
 */
class ViewModelOwnerProducer(val ownerProducer:(() -> ViewModelStoreOwner)):(() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
