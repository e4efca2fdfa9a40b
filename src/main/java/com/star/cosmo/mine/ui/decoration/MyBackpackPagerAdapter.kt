/*
 * Supplies a ViewPager2 with eight pages that are built once, when the adapter is constructed.
 * Both the page count and the position lookup read the same list, so its order sets the page
 * order.
 */
package com.star.cosmo.mine.ui.decoration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter

class MyBackpackPagerAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {
    val list: ArrayList<Fragment> = arrayListOf()

    /**
     * Page order: position 0 is the gift page, and positions 1 and 2 are the routed page with
     * extraCommon 1 and 2. Positions 3 to 7 are backpack pages created with 1 through 5.
     */
    init {
        list.add(MyGiftFragment.create(1))   //礼物
        // The cast throws if the route yields null or something that is not a Fragment.
        list.add(ARouter.getInstance().build("/module_business/MyPrettyNumberFragment").withInt("extraCommon", 1).navigation() as Fragment)
        list.add(ARouter.getInstance().build("/module_business/MyPrettyNumberFragment").withInt("extraCommon", 2).navigation() as Fragment)
        list.add(MyBackpackFragment.create(1))
        list.add(MyBackpackFragment.create(2))
        list.add(MyBackpackFragment.create(3))
        list.add(MyBackpackFragment.create(4))
        list.add(MyBackpackFragment.create(5))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
