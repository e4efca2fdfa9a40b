/*
 * Supplies the owner's ViewModelStore, reading the Lazy owner only when invoked, not at
 * construction.
 */
package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
