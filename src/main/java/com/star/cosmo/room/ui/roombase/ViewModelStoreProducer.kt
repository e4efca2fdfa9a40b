/*
 * Returns the ViewModelStore of the owner held by ownerDelegate, resolving the lazy owner on the
 * first call.
 */
package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelStore] of the [ViewModelStoreOwner] held by [ownerDelegate]
 */
class ViewModelStoreProducer(val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>): kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        // Later calls reuse the same lazily resolved owner.
        return ownerDelegate.value.viewModelStore
    }
}
