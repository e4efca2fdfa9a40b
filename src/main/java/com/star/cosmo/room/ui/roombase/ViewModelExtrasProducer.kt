/*
 * Supplies the CreationExtras for a lazily created ViewModel, preferring the caller's producer and
 * otherwise the owner's defaults.
 */
package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] instance used in this `ViewModels()` call
 */
class ViewModelExtrasProducer(val extrasProducer: (() -> CreationExtras)?,val ownerDelegate:kotlin.Lazy<ViewModelStoreOwner>): kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?> {
    override fun invoke(): CreationExtras {
        // Without a caller producer, an owner lacking a default factory gets empty extras; reading
        // ownerDelegate here resolves the lazy owner.
        return extrasProducer?.invoke()  //其他扩展
            ?: (if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
                (ownerDelegate.value as HasDefaultViewModelProviderFactory)
                    .defaultViewModelCreationExtras
            else CreationExtras.Empty)
    }
}
