/*
 * Feeds ViewPager2 a single page, a type-1 gift-wall fragment for the activity's user, built once
 * and returned for position 0.
 */
package com.star.cosmo.main.gift

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GiftWallPageAdapter(val activity: GiftWallActivity): FragmentStateAdapter(activity) {




    val list = ArrayList<Fragment>().also {
        it.add(GiftWallFragment.create(1,activity.userId))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
