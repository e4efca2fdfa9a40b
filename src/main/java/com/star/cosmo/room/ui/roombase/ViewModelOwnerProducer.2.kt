package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer on every invoke. The result is not cached.
     */
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
