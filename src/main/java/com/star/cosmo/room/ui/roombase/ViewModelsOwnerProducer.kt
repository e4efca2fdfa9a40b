/*
 * Adapts an untyped producer into a producer of ViewModelStoreOwner.
 */
package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    /**
     * The cast throws if the producer returns null or a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer.invoke() as ViewModelStoreOwner
}
