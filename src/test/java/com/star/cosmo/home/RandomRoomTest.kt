/*
 * Logs a visitor in against the stub server and adds two live party rooms, one in category 2 and
 * one in category 1. It then opens the main screen and waits until the recommend list has bound
 * the dating button. A click must start RoomCommonActivity with the category 1 room's id as
 * extraRoomId.
 */
package com.star.cosmo.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.star.cosmo.home.ui.RecommendPageFragment
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The Home tab's dating button (v1/room/getRandPartyRoom) enters a random party room of its category. */
@RunWith(RobolectricTestRunner::class)
class RandomRoomTest : OnStubServer() {

    @Test
    fun theDatingButtonEntersAPartyRoomOfItsCategory() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000111", "访客")
        val myId = logIn(me, me.get("user_number").asString, "访客")
        val owner = server.store.addUser("13800000112", "房主").get("user_id").asInt
        // Every room is service type 2 and live, so category alone separates them.
        fun room(name: String, categoryId: Int) = server.store.addRoom(owner, name, "").apply {
            addProperty("service_type", 2)
            addProperty("room_category_id", categoryId)
            addProperty("is_live", 1)
        }
        // Category 2: not expected to be picked.
        room("相亲", 2)
        // The only category 1 room, so the random pick has exactly one candidate.
        val dating = room("交友", 1).get("room_id").asInt

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var header: View? = null
        // The button lives inside the recommend list, so it exists only after the page's data has
        // arrived and the list has bound it.
        waitFor {
            val list: RecyclerView? = main.supportFragmentManager.fragments.filterIsInstance<RecommendPageFragment>().firstOrNull()?.mBinding?.rvList
            header = list?.findViewById(R.id.iv_dating)
            header != null
        }
        // The wait above guarantees the header was found.
        header!!.performClick()

        // Entering goes through the server first, so the wait is for an activity start to be
        // recorded.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RoomCommonActivity::class.java.name, started!!.component!!.className)
        // A default of −1 makes a missing extra fail the comparison instead of matching.
        assertEquals(dating, started.getIntExtra("extraRoomId", -1))
    }
}
