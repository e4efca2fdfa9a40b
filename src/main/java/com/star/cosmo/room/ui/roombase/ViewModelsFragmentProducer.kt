/*
 * Zero-argument producer that always returns the fragment it was built with.
 */
package com.star.cosmo.room.ui.roombase

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
