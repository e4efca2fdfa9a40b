package com.star.cosmo.room

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.home.NonEmptyRoomNavigation
import com.google.gson.Gson
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.dialog.CommonDialog
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.manager.UserSessionManager
import com.google.gson.JsonObject
import com.star.cosmo.room.ui.dialog.EndLiveDialog
import com.star.cosmo.room.ui.dialog.OnSeatModelDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.star.cosmo.room.ui.roombase.RoomLiveOwnerFragment
import com.star.cosmo.room.utils.RoomManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host ends his live show from the settings' dismiss button: after he confirms, the server
 * closes the show and the end-of-show summary names the room; closing it closes the room screen.
 */
class EndLiveScreenTest : RoomSeatScreens() {

    @Test
    fun theHostEndsHisLiveShow() {
        val host = server.store.addUser("13800000881", "host")
        val (room, live) = enterLive(host)

        live.mBinding.titleView.findViewById<View>(R.id.iv_menu).performClick()
        shown<VoiceRoomConfigDialog>(live.childFragmentManager).tap(R.id.tv_room_dismiss)
        shown<CommonDialog>(live.childFragmentManager).tap(R.id.positiveButton)
        val summary = shown<EndLiveDialog>(screen.supportFragmentManager)
        assertEquals(0, room.get("is_live").asInt)
        assertEquals("深夜电台", summary.requireView().findViewById<TextView>(R.id.tv_id).text)

        summary.tap(R.id.iv_close)
        assertTrue(waitFor { screen.isFinishing })
        UserSessionManager.getInstance().clearUserInfo()
    }
}

/** The host puts the seats of his live show in apply mode from the settings' mic mode. */
class LiveSeatModeScreenTest : RoomSeatScreens() {

    @Test
    fun theHostPutsHisShowsSeatsInApplyMode() {
        val (room, live) = enterLive(server.store.addUser("13800000887", "host"))

        live.mBinding.titleView.findViewById<View>(R.id.iv_menu).performClick()
        shown<VoiceRoomConfigDialog>(live.childFragmentManager).tap(R.id.tv_room_mic)
        shown<OnSeatModelDialog>(live.childFragmentManager).tap(R.id.fl_apply)
        assertTrue(waitFor { room.get("seating_type")?.asInt == 2 })
        UserSessionManager.getInstance().clearUserInfo()
    }
}

/** Enters a live room of [host]'s as its host; gives back the stored room and the host's screen. */
fun RoomSeatScreens.enterLive(host: JsonObject): Pair<JsonObject, RoomLiveOwnerFragment> {
    val room = RoomSeatScreens.server.store.addRoom(id(host), "深夜电台", "")
    room.addProperty("service_type", 1)
    room.addProperty("is_live", 1)
    roomId = room.get("room_id").asInt
    val info = Gson().fromJson("{\"user_id\":${id(host)},\"nick_name\":\"host\"}", UserInfoBean::class.java)
    UserSessionManager.getInstance().saveUserInfoNoListener(
        LoginUserInfoBean(RoomSeatScreens.server.store.issueToken(id(host)), null, host.get("phone").asString, info, null))
    TRTCVoiceRoom.sharedInstance(app).login(0, id(host).toString(), "sig", null)
    val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    EnterRoomHelper.getInstance().startEnterRoom(home, roomId) { NonEmptyRoomNavigation(roomId).invoke(it) }
    assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
    screen = Robolectric.buildActivity(RoomCommonActivity::class.java, shadowOf(app).nextStartedActivity)
        .setup().visible().get()
    val live = shown<RoomLiveOwnerFragment>(screen.supportFragmentManager)
    assertTrue(waitFor { RoomManager.getInstance().isSelfOnSeat() })
    return Pair(room, live)
}
