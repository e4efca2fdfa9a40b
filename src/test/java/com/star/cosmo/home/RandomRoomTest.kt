package com.star.cosmo.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.home.ui.RecommendPageFragment
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The Home tab's dating button (v1/room/getRandPartyRoom) enters a random party room of its category. */
@RunWith(RobolectricTestRunner::class)
class RandomRoomTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StubServer().start().pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Test
    fun theDatingButtonEntersAPartyRoomOfItsCategory() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000111", "访客")
        val myId = me.get("user_id").asInt
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(myId), "sig", "13800000111",
                UserInfoBean(myId, me.get("user_number").asString, "访客", "", 1, 1, true, false, 0), Guild())
        )
        val owner = server.store.addUser("13800000112", "房主").get("user_id").asInt
        fun room(name: String, categoryId: Int) = server.store.addRoom(owner, name, "").apply {
            addProperty("service_type", 2)
            addProperty("room_category_id", categoryId)
            addProperty("is_live", 1)
        }
        room("相亲", 2)
        val dating = room("交友", 1).get("room_id").asInt

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var header: View? = null
        val end = System.currentTimeMillis() + 20000
        while (header == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val list: RecyclerView? = main.supportFragmentManager.fragments.filterIsInstance<RecommendPageFragment>().firstOrNull()?.mBinding?.rvList
            header = list?.findViewById(R.id.iv_dating)
            Thread.sleep(20)
        }
        header!!.performClick()

        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < end + 20000) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(RoomCommonActivity::class.java.name, started!!.component!!.className)
        assertEquals(dating, started.getIntExtra("extraRoomId", -1))
    }
}
