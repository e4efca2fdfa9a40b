package com.star.cosmo.home

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.star.cosmo.base.utils.sendEvent
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.home.bean.QuickMultipleEntity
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

/** Recently visited rooms: the rooms a user was in (the room's FootMarkEvent) head the Home tab's footmark row, the latest first. */
@RunWith(RobolectricTestRunner::class)
class FootmarkTest : OnStubServer() {

    @Test
    fun visitedRoomsHeadTheFootmarkRowLatestFirst() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000121", "访客")
        val myId = logIn(me, me.get("user_number").asString, "访客")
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
            waitFor { footmarks().firstOrNull() == name }
        }
        visit(7, "七号房")
        visit(8, "八号房")
        visit(7, "七号房")
        val names = footmarks()
        assertEquals(listOf("七号房", "八号房"), names)
    }
}
