/*
 * Logs a visitor in against the stub server, opens the search screen and searches by typing text
 * and sending the IME search action. The first test finds a live room and its owner, follows the
 * owner from the user row's status and waits for the server and the row to show it. It then taps
 * the room row, which starts RoomCommonActivity and adds the visitor to the room's users. The
 * second test searches so that a user row is shown and then a room row takes its place in the same
 * first child. A tap on that row's status must not follow the user shown there before.
 */
package com.star.cosmo.home

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.star.cosmo.search.R
import com.star.cosmo.search.ui.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer
import start.Screens

/** The search screen finds users and rooms by name, follows a found user from its row and enters a found live room from its row. */
// The room route navigates without a context, which ARouter answers with the first case's Application: that case runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : OnStubServer() {

    /** Robolectric gives the list no layout pass of its own: measure and lay it out as a phone screen would. */
    private fun layOut(list: View) {
        // Exact 1080 × 1920 specs so the list creates and lays out its child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun searchFindsUsersAndRoomsAndFollowsFromTheResults() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000071", "访客")
        val myId = logIn(me, me.get("user_number").asString, "访客")
        val star = server.store.addUser("13800000072", "星星").get("user_id").asInt
        // live, with nobody in it yet
        val roomId = server.store.addRoom(star, "星星的房间", "").apply { addProperty("is_live", 1) }.get("room_id").asInt

        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        screen.mBinding.etSearchInput.setText("星星")
        // Setting the text alone does not search; the IME search action triggers it.
        screen.mBinding.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = screen.mBinding.rvListResult
        // Two results are expected: the room and its owner.
        waitUntil { (results.adapter?.itemCount ?: 0) == 2 }
        // Without this layout pass the list has no child rows to read.
        layOut(results)
        // Child order is not asserted, so names are compared as a set; the list's index is later
        // used as the adapter position.
        val names = (0 until results.childCount).map { results.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(setOf("星星的房间", "星星"), names.toSet())

        val userRow = (0 until results.childCount).map { results.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text.toString() == "星星" }
        val status = userRow.findViewById<TextView>(R.id.tv_status)
        // Before the follow the user row's status reads 关注.
        assertEquals("关注", status.text.toString())
        status.performClick()
        // First waits until the server has recorded the follow, then until the rebound row shows
        // 已关注.
        waitUntil { server.store.follows(myId).contains(star) }
        // Lays the list out on each poll so the rebound row exists, and looks it up by adapter
        // position since the child view may have changed.
        waitUntil { layOut(results); results.findViewHolderForAdapterPosition(names.indexOf("星星"))
            ?.itemView?.findViewById<TextView>(R.id.tv_status)?.text?.toString() == "已关注" }

        val roomRow = results.findViewHolderForAdapterPosition(names.indexOf("星星的房间"))!!.itemView
        // A live room's row reads 进房.
        assertEquals("进房", roomRow.findViewById<TextView>(R.id.tv_status).text.toString())
        roomRow.performClick()
        val app = RuntimeEnvironment.getApplication()
        // Entering goes through the server, so the clock is run until RoomCommonActivity's start
        // is recorded.
        assertTrue(runClockUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == RoomCommonActivity::class.java.name })
        // The started intent carries the found room's id.
        assertEquals(roomId, shadowOf(app).nextStartedActivity.getIntExtra("extraRoomId", 0))
        // The server now lists the visitor among the room's users.
        assertTrue(myId in server.store.roomUsers(roomId))
    }

    @Test
    fun tapOnARoomRowWhereAFollowRowWasFollowsNobody() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000073", "来客")
        val myId = logIn(me, me.get("user_number").asString, "来客")
        val moon = server.store.addUser("13800000074", "月亮").get("user_id").asInt
        // The room belongs to a third user and is not marked live.
        server.store.addRoom(server.store.addUser("13800000075", "园主").get("user_id").asInt, "花园", "")

        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val screen = controller.get()
        val results = screen.mBinding.rvListResult
        // Reads a view's text from child 0, the row view shown for the first result of either
        // search.
        fun firstRow(view: Int) = results.getChildAt(0)?.findViewById<TextView>(view)?.text?.toString()
        screen.mBinding.etSearchInput.setText("月亮")
        screen.mBinding.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The user row shows 关注 once the first search's results are bound.
        assertTrue(runClockUntil { firstRow(R.id.tv_status) == "关注" })

        // The same row now shows a room that is not live; a tap on its status is the row's tap.
        screen.mBinding.etSearchInput.setText("花园")
        screen.mBinding.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The room result now fills that same first row.
        assertTrue(runClockUntil { firstRow(R.id.tv_name) == "花园" })
        Screens.tap(results.getChildAt(0).findViewById<TextView>(R.id.tv_status))
        // Waits up to 3000 ms and expects the visitor never to follow 月亮 in that time.
        assertFalse(runClockUntil(3000) { moon in server.store.follows(myId) })
        // Tears the search screen down so it does not outlive this case.
        controller.pause().stop().destroy()
    }
}
