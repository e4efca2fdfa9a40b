package com.star.cosmo.room

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.star.cosmo.common.dialog.CommonDialog
import com.google.gson.JsonObject
import com.star.cosmo.room.ui.dialog.EndLiveDialog
import com.star.cosmo.room.ui.dialog.OnSeatModelDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.roombase.RoomLiveFragment
import com.star.cosmo.room.ui.roombase.RoomLiveOwnerFragment
import com.star.cosmo.room.utils.RoomManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.OnStubServer.Companion.runClockUntil
import start.OnStubServer.Companion.server

/**
 * The host ends his live show from the settings' dismiss button: after he confirms, the server
 * closes the show and the end-of-show summary names the room (again on the turned screen); closing it closes the room screen.
 */
class EndLiveScreenTest : RoomSeatScreens() {

    @Test
    fun theHostEndsHisLiveShow() {
        val host = server.store.addUser("13800000881", "host")
        val (room, live) = enterLive(host)

        live.mBinding.titleView.findViewById<View>(R.id.iv_menu).performClick()
        shown<VoiceRoomConfigDialog>(live.childFragmentManager).tap(R.id.tv_room_dismiss)
        shown<CommonDialog>(live.childFragmentManager).tap(R.id.positiveButton)
        var summary = shown<EndLiveDialog>(screen.supportFragmentManager)
        assertEquals(0, room.get("is_live").asInt)
        assertEquals("深夜电台", summary.requireView().findViewById<TextView>(R.id.tv_id).text)
        turnLive()
        assertFalse(screen.isFinishing)
        summary = shown(screen.supportFragmentManager)
        assertEquals("深夜电台", summary.requireView().findViewById<TextView>(R.id.tv_id).text)

        summary.touch(R.id.iv_close)
        assertTrue(runClockUntil { screen.isFinishing })
        logOut()
    }
}

/** An admin of a live show (not its host) puts its seats in apply mode from the settings' mic mode, and turns the gift effects off. */
class LiveSeatModeScreenTest : RoomSeatScreens() {

    @Test
    fun anAdminPutsTheShowsSeatsInApplyMode() {
        val admin = server.store.addUser("13800000893", "admin")
        val (room, live) = enterLive(server.store.addUser("13800000887", "host"), admin, admin = true)
        assertFalse(live is RoomLiveOwnerFragment)

        live.mBinding.titleView.findViewById<View>(R.id.iv_menu).performClick()
        shown<VoiceRoomConfigDialog>(live.childFragmentManager).tap(R.id.tv_room_mic)
        shown<OnSeatModelDialog>(live.childFragmentManager).tap(R.id.fl_apply)
        assertTrue(runClockUntil { room.get("seating_type")?.asInt == 2 })

        // The settings' gift effects row turns the effects off.
        assertTrue(RoomManager.getInstance().isOpenGiftEffect)
        live.mBinding.titleView.findViewById<View>(R.id.iv_menu).performClick()
        shown<VoiceRoomConfigDialog>(live.childFragmentManager).tap(R.id.tv_room_effect)
        assertFalse(RoomManager.getInstance().isOpenGiftEffect)
        RoomManager.getInstance().switchOpenGiftEffect()
        logOut()
    }
}

/** A guest of a live show changes to a party room from the side menu: he leaves the show and the party room opens. */
class LiveSideMenuScreenTest : RoomSeatScreens() {

    @Test
    fun aGuestChangesToAPartyRoom() {
        val me = server.store.addUser("13800000891", "me")
        val party = server.store.addRoom(id(server.store.addUser("13800000892", "owner")), "隔壁", "")
        party.addProperty("service_type", 2)
        party.addProperty("is_live", 1)
        val (_, live) = enterLive(server.store.addUser("13800000890", "host"), me)
        val show = roomId
        assertTrue(id(me) in server.store.roomUsers(show))

        live.mBinding.titleView.findViewById<View>(R.id.iv_menu).performClick()
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        val rooms = menu.findViewById<RecyclerView>(R.id.rv_room)
        assertTrue(runClockUntil { (0 until rooms.childCount).any { rooms.getChildAt(it).hasText("隔壁") } })
        (0 until rooms.childCount).map { rooms.getChildAt(it) }.first { it.hasText("隔壁") }.performClick()

        assertTrue(runClockUntil { screen.isFinishing })
        assertTrue(runClockUntil { id(me) !in server.store.roomUsers(show) })
        // The finished screen is torn down (Robolectric does not destroy a finished activity itself).
        screen.supportFragmentManager.beginTransaction().remove(live).commitNow()
        assertEquals(party.get("room_id").asInt, shadowOf(app).nextStartedActivity.getIntExtra("extraRoomId", 0))
        logOut()
    }

    private fun View.hasText(text: String): Boolean = this is TextView && this.text == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }
}

/**
 * Enters a live room of [host]'s as [me] (the host himself by default; an admin of it, made by the
 * host, with [admin]); gives back the stored room and the screen.
 */
fun RoomSeatScreens.enterLive(host: JsonObject, me: JsonObject = host, admin: Boolean = false): Pair<JsonObject, RoomLiveFragment> {
    val room = server.store.addRoom(id(host), "深夜电台", "")
    room.addProperty("service_type", 1)
    room.addProperty("is_live", 1)
    roomId = room.get("room_id").asInt
    if (admin) runBlocking {
        api(host).setRoomAdmin(body(JSONObject().put("room_id", roomId).put("to_user_id", id(me)).put("is_set_admin", 1)))
    }
    open(me)
    val live = shown<RoomLiveFragment>(screen.supportFragmentManager)
    if (me == host) assertTrue(live is RoomLiveOwnerFragment && runClockUntil { RoomManager.getInstance().isSelfOnSeat() })
    return Pair(room, live)
}

/** Turns the device in a live room: the system recreates the screen, which becomes [RoomSeatScreens.screen]; gives back its live room. */
fun RoomSeatScreens.turnLive(): RoomLiveFragment {
    turnScreen()
    return shown(screen.supportFragmentManager)
}
