package com.star.cosmo.square.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SquareViewPageAdapter : FragmentStateAdapter {

    constructor(activity: FragmentActivity): super(activity)

    /**
     * Both pages are created once per adapter and handed back by position, so index 0 is recommend
     * and 1 is follow.
     */
    val list: ArrayList<Fragment> = ArrayList(2)

    init {
        list.add(SquareRecommendFragment.create())
        list.add(SqaureAttentionFragment.create())
    }

    /**
     * Must match the list size and TAB_TITLES.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
