/*
 * Supplies a ViewPager2 with one fragment per tab and picks the tab set from the current role in
 * RoomManager. Owners and admins get eight pages starting with the online list. Everyone else gets
 * four: the same ranking pages shifted down by one. Every page receives the room id as an
 * argument.
 */
package com.star.cosmo.room.adapter.rank.room

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.room.ui.rank.room.BanPageFragment
import com.star.cosmo.room.ui.rank.room.CharmPageFragment
import com.star.cosmo.room.ui.rank.room.ContributionPageFragment
import com.star.cosmo.room.ui.rank.room.GuardPageFragment
import com.star.cosmo.room.ui.rank.room.LovePageFragment
import com.star.cosmo.room.ui.rank.room.OnlinePageFragment
import com.star.cosmo.room.ui.rank.room.OperationPageFragment
import com.star.cosmo.room.ui.rank.room.StatisticsPageFragment
import com.star.cosmo.room.utils.RoomManager

class RankPageAdapter(activity: FragmentActivity,private val roomId:Int) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val isAdmin = RoomManager.instance.isOwner || RoomManager.instance.isAdmin
        // For non-admins, positions 4 to 7 throw; getItemCount keeps them out of reach by
        // reporting only 4 pages.
        val fragment = when (position) {
            0 -> if (isAdmin) OnlinePageFragment() else ContributionPageFragment()
            1 -> if (isAdmin) ContributionPageFragment() else CharmPageFragment()
            2 -> if (isAdmin) CharmPageFragment() else  LovePageFragment()
            3 -> if (isAdmin) LovePageFragment() else  GuardPageFragment()
            4 -> if (isAdmin) GuardPageFragment() else  throw IllegalArgumentException("Invalid position")
            5 -> if (isAdmin)  StatisticsPageFragment() else throw IllegalArgumentException("Invalid position")
            6 -> if (isAdmin)   BanPageFragment() else throw IllegalArgumentException("Invalid position")
            7 -> if (isAdmin)  OperationPageFragment() else throw IllegalArgumentException("Invalid position")
            else -> throw IllegalArgumentException("Invalid position")
        }
        val bundle = Bundle()
        // Each fragment reads the room under the key roomId.
        bundle.putInt("roomId",roomId)
        fragment.arguments = bundle

        return fragment
    }

    override fun getItemCount(): Int {
        // Must agree with the branches in createFragment. The role is read again on each call, not
        // stored.
        return if (RoomManager.instance.isOwner || RoomManager.instance.isAdmin) 8 else 4
    }
}
