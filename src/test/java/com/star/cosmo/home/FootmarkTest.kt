/*
 * Logs a visitor in against the stub server, adds two live party rooms and opens the main screen.
 * Each visit enters a room through EnterRoomHelper, builds the room screen from the started
 * intent, waits until that room heads the Home tab's footmark row, then tears the room screen
 * down. The footmark row is read from row 1 of the recommend page's adapter. Visiting seven,
 * eight, then seven again must leave each room once, latest first.
 */
package com.star.cosmo.home

import app.home.NonEmptyRoomNavigation
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.RecommendPageFragment
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** Recently visited rooms: the rooms a user entered from the Home tab head its footmark row, the latest first. */
@RunWith(RobolectricTestRunner::class)
class FootmarkTest : OnStubServer() {

    @Test
    fun visitedRoomsHeadTheFootmarkRowLatestFirst() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val me = server.store.addUser("13800000121", "访客")
        val myId = logIn(me, me.get("user_number").asString, "访客")
        // The voice room login that the message module makes on a LoginEvent.
        TRTCVoiceRoom.sharedInstance(app).login(0, myId.toString(), "sig", null)
        val ownerId = server.store.addUser("13800000122", "房主").get("user_id").asInt
        val rooms = listOf("七号房", "八号房").map { name ->
            server.store.addRoom(ownerId, name, "").apply { addProperty("service_type", 2); addProperty("is_live", 1) }
                .get("room_id").asInt
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Looks the recommend page up on every call rather than once, so each read uses the
        // fragment currently attached.
        val page = { main.supportFragmentManager.fragments.filterIsInstance<RecommendPageFragment>().first() }

        fun footmarks(): List<String?> {
            // The recommend page's adapter data; its row 1 is read as the footmark entity.
            val rows = (page().mBinding.rvList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            // A null row 1 gives an empty list instead of a crash, so the polls below simply keep
            // waiting.
            return (rows[1] as QuickMultipleEntity?)?.footmarkList.orEmpty().map { it.roomName }
        }
        // A room card's tap: the room is entered, its screen opens, then the user goes back to the Home tab.
        fun visit(roomId: Int, name: String) {
            // NonEmptyRoomNavigation with the room id is the navigation step the helper calls once
            // the room can be entered.
            EnterRoomHelper.getInstance().startEnterRoom(main, roomId) { NonEmptyRoomNavigation(roomId).invoke(it) }
            // Entering goes through the server first, so the clock is run until an activity start
            // is recorded.
            assertTrue(runClockUntil { shadowOf(app).peekNextStartedActivity() != null })
            // Builds the room screen from that recorded intent, taking it off the queue so the
            // next visit sees a fresh start.
            val room = Robolectric.buildActivity(RoomCommonActivity::class.java, shadowOf(app).nextStartedActivity)
                .setup().visible()
            // Waits until the just-visited room is first in the row, so the next visit starts from
            // an updated list.
            assertTrue(runClockUntil { footmarks().firstOrNull() == name })
            // Tearing the room screen down returns to the main screen before the next visit.
            room.pause().stop().destroy()
        }
        visit(rooms[0], "七号房")
        visit(rooms[1], "八号房")
        // Revisits room seven after eight: it must move to the front, not appear twice.
        visit(rooms[0], "七号房")
        // Two names, not three: seven (latest) then eight.
        assertEquals(listOf("七号房", "八号房"), footmarks())
        // Logs the visitor out again so later tests do not start logged in.
        logOut()
    }
}
