/*
 * Gives a ViewPager2 five DecorationFragment pages, one for each goodsType from 1 to 5. The
 * instances are created once in init and returned by position.
 */
package com.star.cosmo.mine.ui.decoration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class DecorationPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    open val list = ArrayList<DecorationFragment>()

    init {
        list.add(DecorationFragment.create(1))
        list.add(DecorationFragment.create(2))
        list.add(DecorationFragment.create(3))
        list.add(DecorationFragment.create(4))
        list.add(DecorationFragment.create(5))
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    /**
     * The page count is the size of the list built in init.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    fun setup(){
        for (item in list){
        }
    }
}
