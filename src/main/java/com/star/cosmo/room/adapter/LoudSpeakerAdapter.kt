/*
 * Supplies two ViewPager2 pages, each a LoudSpeakerFragment given the same msgCallBack, which may
 * be null and is passed on as it is. Each created fragment is also inserted into list at its page
 * index.
 */
package com.star.cosmo.room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.room.ui.LoudSpeakerFragment

class LoudSpeakerAdapter(activity: FragmentActivity, var msgCallBack:((txt: String) -> Unit)?) : FragmentStateAdapter(activity) {

    val list: ArrayList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> fragment = LoudSpeakerFragment(msgCallBack)
            1 -> fragment = LoudSpeakerFragment(msgCallBack)
        }
        fragment?.let { list.add(position, it) }
        return fragment!!
    }

}
