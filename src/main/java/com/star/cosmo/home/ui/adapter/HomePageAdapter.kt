/*
 * Backs a fixed three-page pager whose pages are recommend, party and live, in that order. init
 * fills list with one instance per page so that indices 0 to 2 exist before any page is built.
 * createFragment then overwrites the slot at its position with the new fragment, and the set call
 * depends on that prefill because it cannot add a missing index.
 */
package com.star.cosmo.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.home.ui.LivePageFragment
import com.star.cosmo.home.ui.PartyPageFragment
import com.star.cosmo.home.ui.RecommendPageFragment

class HomePageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Holds the latest instance of each page; createFragment builds a fresh one every time it is called.
     */
    val list = ArrayList<Fragment>()

    init {
        list.add(RecommendPageFragment.newInstance())
        list.add(PartyPageFragment.newInstance())
        list.add(LivePageFragment.newInstance())
    }


    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> RecommendPageFragment.newInstance()
            1 -> PartyPageFragment.newInstance()
            else -> LivePageFragment.newInstance()
        }
        list[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return 3
    }

}
