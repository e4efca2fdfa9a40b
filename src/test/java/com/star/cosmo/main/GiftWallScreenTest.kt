package com.star.cosmo.main

import android.content.Intent
import android.content.res.Configuration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renbetia.melody.R
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.main.gift.GiftWallActivity
import com.star.cosmo.main.gift.GiftWallFragment
import com.star.cosmo.main.user.PersonalHomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MainHandlers
import start.OnStubServer

/** The gift wall screen of a user, opened from their home page's link: their name, how many gifts are lit, each gift's count, and the ID copied. */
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

        // the user's home page: its data tab's gift wall link counts the lit gifts and opens the wall
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity::class.java).putExtra("extraCommon", star)
        val home = Robolectric.buildActivity(PersonalHomePageActivity::class.java, intent).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.lighton)?.text?.toString() == "点亮礼物1" }
        home.findViewById<TextView>(R.id.lighton).performClick()
        val screen = Robolectric.buildActivity(GiftWallActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitUntil { screen.mBinding.binNumber.text.toString() == "1/4" }
        waitUntil { screen.mBinding.nickTitle.text.toString() == "星星" }
        val wall = screen.supportFragmentManager.fragments.filterIsInstance<GiftWallFragment>().single()
        val rows = wall.mBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf(0, 4, 0, 0), rows.data.map { (it as GiftWallItem).num })

        // a tap on the ID copies it
        screen.mBinding.idTv.performClick()
        assertEquals(screen.mBinding.idTv.text.toString(), ClipboardUtils.getText().toString())
    }

    /** Turning the phone makes the system build the wall's page anew: it asks for the same user's wall again, with a gift received meanwhile. */
    @Test
    fun theWallListsTheUsersGiftsAfterTheScreenTurns() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000083", "转屏访客")
        logIn(me, me.get("user_number").asString, "转屏访客")
        val star = server.store.addUser("13800000084", "月亮").get("user_id").asInt
        MainHandlers.receive(server.store, star, 2, 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftWallActivity::class.java).putExtra("extraCommon", star)
        val screen = Robolectric.buildActivity(GiftWallActivity::class.java, intent).setup()
        fun counts() = screen.get().supportFragmentManager.fragments.filterIsInstance<GiftWallFragment>().singleOrNull()
            ?.view?.let { wall -> (wall.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data.map { (it as GiftWallItem).num } }
        waitUntil { counts() == listOf(0, 3, 0, 0) }
        MainHandlers.receive(server.store, star, 2, 1)
        screen.configurationChange(Configuration(screen.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        }).visible()
        waitUntil { counts() == listOf(0, 4, 0, 0) }
        logOut()
    }
}
