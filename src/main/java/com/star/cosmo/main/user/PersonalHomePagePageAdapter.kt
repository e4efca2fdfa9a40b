package com.star.cosmo.main.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class PersonalHomePagePageAdapter (val activity: PersonalHomePageActivity):FragmentStateAdapter(
    (activity as FragmentActivity)
) {
    val list:ArrayList<Fragment> = ArrayList()
    init {
        // Position 0 is DataFragment and position 1 is MySqaureFragment. getItemCount's fixed 2
        // must match this list's size.
        list.add(DataFragment.create())
        list.add(MySqaureFragment.create())
        list.forEach{
            if (it is DataFragment){
                it.personalHomePageActivity = activity
            }
            if (it is MySqaureFragment){
                it.personalHomePageActivity = activity
            }
        }
    }
    fun setup(){
        list.forEach{
            if (it is DataFragment){
                it.setup()
            }
        }
    }
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Returns the instances built in init rather than new ones, so the activity links set there
     * stay in place.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
