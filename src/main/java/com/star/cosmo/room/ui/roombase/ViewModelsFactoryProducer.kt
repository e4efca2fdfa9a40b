/*
 * Picks the ViewModelProvider.Factory. It uses the owner's default factory when the owner offers
 * one, and otherwise the fragment's own default factory.
 */
package com.star.cosmo.room.ui.roombase

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory yield null here, which
        // sends the fallback to the fragment below.
        val defaultFactory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        val factory = defaultFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
