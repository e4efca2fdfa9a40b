package com.star.cosmo.mine

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.mine.ui.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The Mine tab of the main screen shows the logged-in user's profile and relation counts from the server. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : OnStubServer() {

    @Test
    fun mineTabShowsMyProfile() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000091", "小明")
        val fan = server.store.addUser("13800000092", "粉丝")
        val myId = me.get("user_id").asInt
        server.store.follows(fan.get("user_id").asInt).add(myId)
        // an earlier test class may have left its user in the session's cache
        logOut()
        logIn(me)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val end = System.currentTimeMillis() + 20000
        // the profile and the relation counts come in two requests: wait for both
        while (System.currentTimeMillis() < end && (tab.mBinding.tvFansCount.text.toString() != "1" || tab.mBinding.tvName.text.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("小明", tab.mBinding.tvName.text.toString())
        assertEquals(me.get("user_number").asString, tab.mBinding.tvId.text.toString())
        assertEquals("1", tab.mBinding.tvFansCount.text.toString())
    }
}
