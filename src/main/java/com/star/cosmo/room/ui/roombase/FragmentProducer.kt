/*
 * A function object that returns the same fragment it was constructed with.
 */
package com.star.cosmo.room.ui.roombase

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = thisViewModels
}
