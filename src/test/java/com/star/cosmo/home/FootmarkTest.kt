package com.star.cosmo.home

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.star.cosmo.base.utils.sendEvent
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.RecommendPageFragment
import com.star.cosmo.main.ui.MainActivity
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

/** Recently visited rooms: the rooms a user was in (the room's FootMarkEvent) head the Home tab's footmark row, the latest first. */
@RunWith(RobolectricTestRunner::class)
class FootmarkTest {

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
    fun visitedRoomsHeadTheFootmarkRowLatestFirst() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000121", "访客")
        val myId = me.get("user_id").asInt
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(myId), "sig", "13800000121",
                UserInfoBean(myId, me.get("user_number").asString, "访客", "", 1, 1, true, false, 0), Guild())
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = { main.supportFragmentManager.fragments.filterIsInstance<RecommendPageFragment>().first() }
        shadowOf(Looper.getMainLooper()).idle()

        fun footmarks(): List<String?> {
            val rows = (page().mBinding.rvList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            return (rows[1] as QuickMultipleEntity?)?.footmarkList.orEmpty().map { it.roomName }
        }
        // Each event is handled on its own thread (ThreadMode.ASYNC): one visit at a time, as rooms are entered.
        fun visit(id: Int, name: String) {
            sendEvent(FootMarkEvent(id, name, ""))
            val end = System.currentTimeMillis() + 20000
            while (footmarks().firstOrNull() != name && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        visit(7, "七号房")
        visit(8, "八号房")
        visit(7, "七号房")
        val names = footmarks()
        assertEquals(listOf("七号房", "八号房"), names)
    }
}
