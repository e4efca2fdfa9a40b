package com.star.cosmo.main.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.relation.PersonalDataFragment

import java.util.ArrayList

class PersonalHomePagePageAdapter (val activity: PersonalHomePageActivity):FragmentStateAdapter(
    (activity as FragmentActivity)
) {
    val list:ArrayList<Fragment> = ArrayList()
    init {
        // Position 0 is PersonalDataFragment and position 1 is MySqaureFragment. getItemCount's fixed 2
        // must match this list's size. After a recreation the pager shows the pages the fragment
        // manager restored, so those are taken back here and get the activity and data below.
        val restored = activity.supportFragmentManager.fragments
        list.add(restored.filterIsInstance<PersonalDataFragment>().firstOrNull() ?: PersonalDataFragment())
        list.add(restored.filterIsInstance<MySqaureFragment>().firstOrNull() ?: MySqaureFragment.create())
        list.forEach{
            if (it is PersonalDataFragment){
                it.personalHomePageActivity = activity
            }
            if (it is MySqaureFragment){
                it.personalHomePageActivity = activity
            }
        }
    }
    fun setup(){
        list.forEach{
            if (it is PersonalDataFragment){
                // The page fills its views now only when they are already created; else its
                // setupBinding does.
                it.userCenterData = activity.userCenterData
                if (it.bound) it.initData()
            }
        }
    }
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Returns the instances built or taken back in init rather than new ones, so the activity links
     * set there stay in place.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
