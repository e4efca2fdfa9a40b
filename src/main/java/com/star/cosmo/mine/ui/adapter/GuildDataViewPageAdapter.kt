/*
 * Supplies five GuildDataFragment pages to a ViewPager2. The pages are built once up front and
 * kept in list, so setupGuildItem can push the same GuildItem into each existing instance.
 */
package com.star.cosmo.mine.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.ui.guild.GuildDataFragment

class GuildDataViewPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val list = ArrayList<Fragment>()
    init {
        list.add(GuildDataFragment.create(1))
        list.add(GuildDataFragment.create(2))
        list.add(GuildDataFragment.create(3))
        list.add(GuildDataFragment.create(4))
        list.add(GuildDataFragment.create(5))
    }

    override fun getItemCount(): Int {
        // Fixed at 5, which matches the five fragments added in init.
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    fun setupGuildItem(guildItem: GuildItem) {
        list.forEachIndexed { index, fragment ->
            if (fragment is GuildDataFragment) {
                // Passes the zero-based position, so the fragment created with 3 receives index 2.
                fragment.setGuildItem(guildItem, index)
            }
        }
    }

}
