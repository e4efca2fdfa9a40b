/*
 * Serves three ViewPager2 pages, each a RoomSelectGiftFragment built from the inner list of
 * tempList at the page index, that index and the optional wish. Every page hands a picked gift
 * straight to onGiftSelected. Created fragments are also kept in list by page index, so callers
 * can reach a page's fragment after ViewPager2 has built it.
 */
package com.star.cosmo.room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.ui.RoomSelectGiftFragment

class GiftFragmentAdapter(
    activity: FragmentActivity,
    val tempList: List<List<GiftListBean.GiftListBeanItem>>,
    val wish: Wish? = null,
    val onGiftSelected: (GiftListBean.GiftListBeanItem) -> Unit
) : FragmentStateAdapter(activity) {
    /**
     * Indexed by page position and filled only inside createFragment, so it holds nothing until
     * ViewPager2 asks for a page.
     */
    val list: ArrayList<Fragment> = ArrayList()
    /**
     * Fixed at three pages, so tempList must hold at least three inner lists (indices 0 to 2), or
     * createFragment fails on tempList[position].
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> {
                fragment =
                    RoomSelectGiftFragment(tempList[position], position, wish) { gift -> onGiftSelected(gift) }
            }
            1 -> {
                fragment =
                    RoomSelectGiftFragment(tempList[position], position, wish) { gift -> onGiftSelected(gift) }

            }
            2 -> {
                fragment =
                    RoomSelectGiftFragment(tempList[position], position, wish) { gift -> onGiftSelected(gift) }
            }
        }
        // Stores at the page index, replacing the entry of a page that was recreated; slots of
        // earlier pages not yet created hold this fragment until they are created.
        fragment?.let {
            while (list.size <= position) list.add(it)
            list[position] = it
        }
        return fragment!!
    }

}
