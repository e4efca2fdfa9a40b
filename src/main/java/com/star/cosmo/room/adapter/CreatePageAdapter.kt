/*
 * Supplies a two-page ViewPager2, with the party creation page at position 0 and the live creation
 * page at position 1. Each fragment it creates is also recorded in list through a WeakReference,
 * which does not keep the fragment alive.
 */
package com.star.cosmo.room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.star.cosmo.room.ui.create.CreateLivePageFragment
import com.star.cosmo.room.ui.create.CreatePartyPageFragment

import java.lang.ref.WeakReference

class CreatePageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val list = arrayListOf<WeakReference<Fragment>>()
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment? = when (position) {
            0 -> CreatePartyPageFragment.newInstance()
            1 -> CreateLivePageFragment.newInstance()
            else -> null
        }
        fragment?.let {
            // An entry is added on every createFragment call, so pages that are created again add
            // further entries.
            list.add(WeakReference(fragment))
        }
        return fragment as Fragment
    }
}
