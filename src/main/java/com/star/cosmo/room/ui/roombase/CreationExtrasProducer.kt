/*
 * Supplies CreationExtras for building a ViewModel. A producer given by the caller is used first.
 * Otherwise the lazily resolved owner's default extras are used, or empty extras if that owner has
 * none.
 */
package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The producer returns a non-null value, so the owner Lazy is read only when no producer was
     * passed.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
