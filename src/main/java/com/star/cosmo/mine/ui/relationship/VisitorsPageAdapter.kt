/*
 * Gives a ViewPager2 two fixed pages, a type 0 and a type 1 VisitorsFragment, built once in init
 * and returned by position.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VisitorsPageAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {

    val list = ArrayList<Fragment>()

    init {
        list.add(VisitorsFragment.create(0))
        list.add(VisitorsFragment.create(1))
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = list[position]
}
