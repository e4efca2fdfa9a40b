package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading the lazy resolves the owner on the first call and reuses it afterwards.
     */
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
