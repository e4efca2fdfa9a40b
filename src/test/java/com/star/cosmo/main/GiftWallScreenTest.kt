package com.star.cosmo.main

import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.main.gift.GiftWallActivity
import com.star.cosmo.main.gift.GiftWallFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MainHandlers
import server.StubServer

/** The gift wall screen of a user: their name, how many gifts are lit, and each gift's count. */
@RunWith(RobolectricTestRunner::class)
class GiftWallScreenTest {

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

    private fun waitUntil(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && !what()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    @Test
    fun giftWallShowsTheGiftsTheUserReceived() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000081", "访客")
        val myId = me.get("user_id").asInt
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(myId), "sig", "13800000081",
                UserInfoBean(myId, me.get("user_number").asString, "访客", "", 1, 1, true, false, 0), Guild())
        )
        val star = server.store.addUser("13800000082", "星星").get("user_id").asInt
        MainHandlers.receive(server.store, star, 2, 3)
        MainHandlers.receive(server.store, star, 2, 1)

        val intent = Intent(RuntimeEnvironment.getApplication(), GiftWallActivity::class.java).putExtra("extraCommon", star)
        val screen = Robolectric.buildActivity(GiftWallActivity::class.java, intent).setup().get()
        waitUntil { screen.mBinding.binNumber.text.toString() == "1/4" }
        waitUntil { screen.mBinding.nickTitle.text.toString() == "星星" }
        val wall = screen.supportFragmentManager.fragments.filterIsInstance<GiftWallFragment>().single()
        val rows = wall.mBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf(0, 4, 0, 0), rows.data.map { (it as GiftWallItem).num })
    }
}
