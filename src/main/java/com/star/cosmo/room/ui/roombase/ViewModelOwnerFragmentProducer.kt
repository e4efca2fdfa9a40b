package com.star.cosmo.room.ui.roombase

import androidx.fragment.app.Fragment

/**
 * [ViewModelStoreOwner] instance in this `ViewModels()` call
 */
class ViewModelOwnerFragmentProducer(val thisViewModels:Fragment):(() -> Fragment?) {
    /**
     * Always returns the same fragment, though the declared type would allow null.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
