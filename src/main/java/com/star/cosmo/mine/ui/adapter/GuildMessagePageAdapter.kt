/*
 * Backs a two-page ViewPager2 with an apply list page and a message feedback page, both created
 * eagerly and held in list. setupGuildItem hands the guild to each page after checking its
 * concrete type.
 */
package com.star.cosmo.mine.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.ui.guild.ApplyListFragment
import com.star.cosmo.mine.ui.guild.MessageFeedbackFragment

class GuildMessagePageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val list = ArrayList<Fragment>()
    init {
        list.add(ApplyListFragment.create())
        list.add(MessageFeedbackFragment.create())
    }

    override fun getItemCount(): Int {
        // Fixed at 2, which matches the pages added in init: position 0 is the apply list and
        // position 1 is the feedback page.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the held instance instead of building a new fragment.
        return list[position]
    }

    fun setupGuildItem(guildItem: GuildItem) {
        list.forEach { fragment ->
            if (fragment is ApplyListFragment) {
                fragment.setGuildItem(guildItem)
            } else if (fragment is MessageFeedbackFragment) {
                fragment.setGuildItem(guildItem)
            }
        }
    }
}
