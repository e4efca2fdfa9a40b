package com.star.cosmo.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.home.ui.LivePageFragment
import com.star.cosmo.home.ui.PartyPageFragment
import com.star.cosmo.home.ui.RecommendPageFragment

class HomePageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * All three fragments are built once here, and createFragment hands back these same instances.
     */
    val list = ArrayList<Fragment>()

    init {
        list.add(RecommendPageFragment.newInstance())
        list.add(PartyPageFragment.newInstance())
        list.add(LivePageFragment.newInstance())
    }


    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        // This count must stay in step with the three fragments added in init.
        return 3
    }

}
