/*
 * Supplies the two create-room pages to a ViewPager2: the party page at position 0 and the live
 * page at position 1.
 */
package app.room

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.room.ui.create.CreateLivePageFragment
import com.star.cosmo.room.ui.create.CreatePartyPageFragment
import java.lang.ref.WeakReference

class RoomPagerAdapter(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {
    /**
     * Weak references let the pager free fragments it no longer needs, so entries may read null
     * later; one entry is added per createFragment call.
     */
    val fragments = ArrayList<WeakReference<Fragment>>()
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> {
                CreatePartyPageFragment.newInstance()
            }

            1 -> {
                CreateLivePageFragment.newInstance()
            }

            else -> null
        }
        fragment?.let{
            fragments.add(WeakReference(it))
        }
        return fragment as Fragment
    }

    override fun getItemCount(): Int = 2

}
