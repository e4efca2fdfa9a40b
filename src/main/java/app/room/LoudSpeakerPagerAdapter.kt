/*
 * Builds a two-page ViewPager2 whose pages are both LoudSpeakerFragment instances sharing the
 * onTabChanged callback, and keeps each created fragment in a local list.
 */
package app.room

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.room.ui.LoudSpeakerFragment

class LoudSpeakerPagerAdapter(activity: FragmentActivity, private val onTabChanged: (String) -> Unit) : FragmentStateAdapter(activity) {

    private val fragments = mutableListOf<Fragment>()

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> LoudSpeakerFragment(onTabChanged)
            1 -> LoudSpeakerFragment(onTabChanged)
            else -> null
        }
        //添加到列表
        fragment?.let {
            // minOf keeps the insert index inside the list bounds: if page 1 is created first
            // while the list is empty, it goes in at index 0.
            fragments.add(minOf(position, fragments.size), it)
        }
        // Only positions 0 and 1 reach here because getItemCount returns 2, so the null branch is
        // not hit.
        return fragment as Fragment
    }
}
