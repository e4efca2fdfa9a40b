/*
 * Feeds a ViewPager2 a single page, a MessagePageFragment, and also stores each created fragment
 * in a public list.
 */
package com.star.cosmo.room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.room.ui.message.MessagePageFragment

class MessageFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val list = ArrayList<Fragment>()
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment? = when (position) {
            0 -> MessagePageFragment()
            else -> null
        }
        // Only position 0 is requested, so each creation inserts at the front of the list.
        fragment?.let { list.add(position, it) }
        return fragment!!
    }

    override fun getItemCount(): Int {
        return 1
    }
}
