package com.star.cosmo.room

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.home.NonEmptyRoomNavigation
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.dialog.CommonPasswordDialog
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.star.cosmo.room.utils.RoomManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/**
 * Enter a party room as a home-page room tap does (EnterRoomHelper, then the room route), see its
 * screen, and leave it: the back button minimises the room to the float window, whose close
 * button leaves the room on the server.
 */
@RunWith(RobolectricTestRunner::class)
class EnterRoomScreenTest : OnStubServer() {

    private val main get() = shadowOf(Looper.getMainLooper())

    @Test
    fun enterAPartyRoomThenLeaveIt() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val owner = server.store.addUser("13800000801", "owner")
        val me = server.store.addUser("13800000802", "me")
        val myId = me.get("user_id").asInt
        val room = server.store.addRoom(owner.get("user_id").asInt, "夜谈派对", "")
        room.addProperty("service_type", 2)
        room.addProperty("is_live", 1)
        val roomId = room.get("room_id").asInt
        val info = Gson().fromJson("{\"user_id\":$myId,\"nick_name\":\"me\"}", UserInfoBean::class.java)
        logInWithToken(me, info)

        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EnterRoomHelper.getInstance().startEnterRoom(home, roomId) { NonEmptyRoomNavigation(roomId).invoke(it) }
        assertTrue(runClockUntil { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoomCommonActivity::class.java.name, intent.component!!.className)
        assertTrue(myId in server.store.roomUsers(roomId))

        val screen = Robolectric.buildActivity(RoomCommonActivity::class.java, intent).setup().get()
        var fragment: RoomBaseFragment? = null
        assertTrue(runClockUntil {
            fragment = screen.supportFragmentManager.fragments.filterIsInstance<RoomBaseFragment>().firstOrNull()
            fragment?.view?.findViewById<android.view.View>(R.id.title_view)?.findViewById<TextView>(R.id.tv_name)?.text == "夜谈派对"
        })
        assertEquals(roomId, RoomManager.getInstance().roomInfo.room_id)

        // Back minimises: the room screen closes and the float window waits on the next screen.
        fragment!!.mBinding.titleView.findViewById<android.view.View>(R.id.btn_back).performClick()
        assertTrue(screen.isFinishing)
        assertTrue(myId in server.store.roomUsers(roomId))
        // The next screen shows the float window; its close button leaves the room.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ActivityWindowLifecycle.with(app).exitRoom()
        assertTrue(runClockUntil { myId !in server.store.roomUsers(roomId) })
        assertFalse(myId in server.store.roomUsers(roomId))
        logOut()
    }

    /** Turned while a locked room asks for its password, the screen comes back without the password sheet, not a crash. */
    @Test
    fun aLockedRoomsPasswordSheetClosesWhenTheScreenTurns() {
        Utils.init(RuntimeEnvironment.getApplication())
        val owner = server.store.addUser("13800000803", "owner")
        val me = server.store.addUser("13800000804", "me")
        val room = server.store.addRoom(owner.get("user_id").asInt, "密码派对", "1234")
        room.addProperty("is_live", 1)
        logInWithToken(me, Gson().fromJson("{\"user_id\":${me.get("user_id").asInt}}", UserInfoBean::class.java))

        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        EnterRoomHelper.getInstance().startEnterRoom(home.get(), room.get("room_id").asInt) {}
        assertTrue(runClockUntil { home.get().supportFragmentManager.fragments.any { it is CommonPasswordDialog } })
        home.recreate()
        main.idle()
        assertTrue(home.get().supportFragmentManager.fragments.none { it is CommonPasswordDialog })
        logOut()
    }
}
