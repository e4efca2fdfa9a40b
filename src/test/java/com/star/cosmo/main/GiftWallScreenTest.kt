package com.star.cosmo.main

import android.content.Intent
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.main.gift.GiftWallActivity
import com.star.cosmo.main.gift.GiftWallFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.MainHandlers
import start.OnStubServer

/** The gift wall screen of a user: their name, how many gifts are lit, each gift's count, and the ID copied. */
@RunWith(RobolectricTestRunner::class)
class GiftWallScreenTest : OnStubServer() {

    @Test
    fun giftWallShowsTheGiftsTheUserReceived() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000081", "访客")
        val myId = logIn(me, me.get("user_number").asString, "访客")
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

        // a tap on the ID copies it
        screen.mBinding.idTv.performClick()
        assertEquals(screen.mBinding.idTv.text.toString(), ClipboardUtils.getText().toString())
    }
}
