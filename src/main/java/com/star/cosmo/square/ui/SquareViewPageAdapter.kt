/*
 * Gives ViewPager2 two pages: a SquareRecommendFragment at position 0 and a
 * SqaureAttentionFragment at any other position. list starts with one instance of each, and every
 * createFragment call puts the new page in its slot.
 */
package com.star.cosmo.square.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SquareViewPageAdapter : FragmentStateAdapter {

    constructor(activity: FragmentActivity): super(activity)

    /**
     * Holds the latest page created for each position, so index 0 is recommend
     * and 1 is follow.
     */
    val list: ArrayList<Fragment> = ArrayList(2)

    init {
        list.add(SquareRecommendFragment.create())
        list.add(SqaureAttentionFragment.create())
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = if (position == 0) SquareRecommendFragment.create() else SqaureAttentionFragment.create()
        // This uses set rather than add, so the size stays 2; a position outside 0..1 would throw
        // IndexOutOfBoundsException.
        list[position] = fragment
        return fragment
    }
}
