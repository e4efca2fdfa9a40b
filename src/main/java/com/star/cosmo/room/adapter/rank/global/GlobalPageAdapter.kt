/*
 * Supplies the four global-ranking pages to a ViewPager2: love, charm, achievement and guard
 * fragments at positions 0 to 3, with getItemCount fixed at 4.
 */
package com.star.cosmo.room.adapter.rank.global

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.star.cosmo.room.ui.rank.global.GlobalAchievePageFragment
import com.star.cosmo.room.ui.rank.global.GlobalCharmPageFragment
import com.star.cosmo.room.ui.rank.global.GlobalGuardPageFragment
import com.star.cosmo.room.ui.rank.global.GlobalLovePageFragment

class GlobalPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val list = ArrayList<Fragment>()
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> GlobalLovePageFragment()
            1 -> GlobalCharmPageFragment()
            2 -> GlobalAchievePageFragment()
            3 -> GlobalGuardPageFragment()
            else -> null!!
        }
        // The list is padded with the new fragment until it reaches the position, then that slot
        // is set, so a first call for position 2 on an empty list fills indices 0 to 2 with the
        // same fragment.
        while (list.size <= position) list.add(fragment)
        list[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return 4
    }
}
