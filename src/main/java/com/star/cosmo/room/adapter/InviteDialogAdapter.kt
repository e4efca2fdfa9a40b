/*
 * Supplies two ViewPager2 pages, each a new InviteFragment built with no arguments, so both pages
 * start alike. Each created fragment is also inserted into list at its page index.
 */
package com.star.cosmo.room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.room.ui.InviteFragment

class InviteDialogAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val list: ArrayList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> {
                fragment = InviteFragment()
            }
            1 -> {
                fragment = InviteFragment()
            }
        }
        fragment?.let { list.add(position, it) }
        return fragment!!
    }

}
