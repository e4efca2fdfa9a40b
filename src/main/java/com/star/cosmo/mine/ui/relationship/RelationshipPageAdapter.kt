/*
 * Builds the three relationship pages once, in the order contacts, attention and fans, and gives
 * ViewPager2 the same prebuilt fragment for each position.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.mine.bean.GuildItem

class RelationshipPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val list = arrayListOf<Fragment>()

    init {
        list.add(ContactFragment.create())
        list.add(AttentionFragment.create())
        list.add(FansFragment.create())
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    /**
     * Fixed at three, matching the three fragments added in init.
     */
    override fun getItemCount(): Int {
        return 3
    }

    fun setupGuildItem(guildItem: GuildItem) {
        list.forEach {
        }
    }


}
