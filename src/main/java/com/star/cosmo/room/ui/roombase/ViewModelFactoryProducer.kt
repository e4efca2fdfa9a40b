/*
 * Chooses the ViewModel factory: the owner's default factory when the owner provides one, else the
 * fragment's own default factory.
 */
package com.star.cosmo.room.ui.roombase

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(val thisViewModels:Fragment,private val ownerDelegate:kotlin.Lazy<ViewModelStoreOwner>): kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        // The as? cast yields null for owners without a default factory, so control falls through
        // to the fragment.
        val hasDefaultFactory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        hasDefaultFactory?.defaultViewModelProviderFactory?.let {
            return it
        }
        thisViewModels.defaultViewModelProviderFactory.let {
            return it
        }
    }
}
