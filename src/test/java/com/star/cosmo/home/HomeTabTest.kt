/*
 * Logs a visitor in against the stub server, adds three party rooms in two categories and one live
 * room, then opens the main screen. It reads each Home tab list by polling its adapter until
 * enough room names arrive. The recommended page lists all party rooms by heat, the first party
 * sub page lists category 1, and the live page lists only the live room. The pager must be
 * switched before a page's fragments exist, and the live page needs a layout pass of its own.
 */
package com.star.cosmo.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeFragment
import com.star.cosmo.home.ui.LivePageFragment
import com.star.cosmo.home.ui.PartySubPageFragment
import com.star.cosmo.home.ui.RecommendPageFragment
import com.star.cosmo.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The Home tab of the main screen: recommended rooms, party rooms by category and live rooms from the server. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : OnStubServer() {

    /** The room names of a list, once it holds [count] of them (fails after 5 s). */
    private fun rooms(list: () -> RecyclerView?, count: Int): List<String?> {
        // Wall-clock deadline of 20000 ms. If it passes, whatever names were read are returned,
        // and the caller's assert fails with that partial list.
        val end = System.currentTimeMillis() + 20000
        var names = emptyList<String?>()
        while (System.currentTimeMillis() < end && names.size < count) {
            // Runs the main looper so replies posted to it from the network are delivered before
            // the adapter is read.
            shadowOf(Looper.getMainLooper()).idle()
            val rows = (list()?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty()
            // Rows without a room, or with no room name, are skipped.
            names = rows.mapNotNull { (it as? QuickMultipleEntity)?.room?.room_name }
            // Gives background network threads time to progress between polls.
            Thread.sleep(20)
        }
        return names
    }

    /** Robolectric runs no layout pass over a page whose pager was set after its first one: lay it out as a phone screen would. */
    private fun layOut(page: View) {
        // Exact 1080 × 1920 specs so the page and its children get a definite size.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 1080, 1920)
    }

    @Test
    fun homeTabListsRecommendedPartyAndLiveRooms() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000061", "访客")
        val myId = logIn(me, me.get("user_number").asString, "访客")
        val owner = server.store.addUser("13800000062", "房主").get("user_id").asInt
        // Adds a room owned by the owner, with service type, category and heat value.
        fun room(name: String, serviceType: Int, categoryId: Int, heat: Int) =
            server.store.addRoom(owner, name, "").apply {
                addProperty("service_type", serviceType)
                addProperty("room_category_id", categoryId)
                addProperty("heat_value", heat)
            }
        room("交友冷", 2, 1, 5)
        room("交友热", 2, 1, 90)
        room("相亲", 2, 2, 50)
        room("直播", 1, 4, 70)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = { main.supportFragmentManager.fragments }
        val home = fragments().filterIsInstance<HomeFragment>().single()
        val recommended = { fragments().filterIsInstance<RecommendPageFragment>().firstOrNull()?.mBinding?.rvList }
        // All service type 2 rooms ordered by heat: 交友热 (90), 相亲 (50), 交友冷 (5); 直播 is service type
        // 1 and is left out.
        assertEquals(listOf("交友热", "相亲", "交友冷"), rooms(recommended, 3))

        // Switching the pager makes the party page and its sub pages get created.
        home.mBinding.viewPager.currentItem = 1
        // The first sub page with service type 2 holds category 1.
        val partyFirst = { fragments().filterIsInstance<PartySubPageFragment>()
            .firstOrNull { it.arguments?.getInt("serviceType") == 2 }?.mBinding?.rvList }
        // Category 1 only, by heat: 交友热 (90), 交友冷 (5); 相亲 is category 2.
        assertEquals(listOf("交友热", "交友冷"), rooms(partyFirst, 2))

        home.mBinding.viewPager.currentItem = 2
        // Each poll lays the live page out, so its inner pager creates and binds the service type
        // 1 sub page that is then looked up.
        val live = { fragments().filterIsInstance<LivePageFragment>().single().view?.let { layOut(it) }
            fragments().filterIsInstance<PartySubPageFragment>()
            .firstOrNull { it.arguments?.getInt("serviceType") == 1 }?.mBinding?.rvList }
        // Only the service type 1 room appears on the live page.
        assertEquals(listOf("直播"), rooms(live, 1))

    }
}
