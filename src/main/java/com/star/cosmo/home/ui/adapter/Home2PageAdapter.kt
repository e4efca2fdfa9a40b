/*
 * Pages through room categories with one PartySubPageFragment per entry, and passes each fragment
 * its category id and service type as arguments. Every fragment created is also recorded in list
 * through a weak reference, so pages can be reached while alive without the list keeping them in
 * memory.
 */
package com.star.cosmo.home.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.home.bean.RoomCategoryBean
import com.star.cosmo.home.ui.PartySubPageFragment
import java.lang.ref.WeakReference

class Home2PageAdapter(
    activity: FragmentActivity,
    val categoryList: List<RoomCategoryBean.RoomCategoryBeanItem>
) : FragmentStateAdapter(activity) {
    val list = ArrayList<WeakReference<Fragment>>()
    override fun createFragment(position: Int): Fragment {
        return PartySubPageFragment().apply {
            arguments = Bundle().apply {
                putInt("categoryId", categoryList[position].id)
                putInt("serviceType", categoryList[position].type)
            }
            list.add(WeakReference(this))
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

}
