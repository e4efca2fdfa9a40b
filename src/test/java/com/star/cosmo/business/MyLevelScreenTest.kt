package com.star.cosmo.business

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.star.cosmo.business.ui.level.LevelFragment
import com.star.cosmo.business.ui.level.LiveLevelFragment
import com.star.cosmo.business.ui.level.MyLevelActivity
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import databinding.ActivityMyLevelBinding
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
import server.StubServer

/** My level: the user level page shows what I have spent and what the next level needs; the live level page the same for income. */
@RunWith(RobolectricTestRunner::class)
class MyLevelScreenTest {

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
    fun myLevelShowsSpendingAndTheNextLevel() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000091", "等级")
        val myId = me.get("user_id").asInt
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(myId), "sig", "13800000091",
                UserInfoBean(myId, me.get("user_number").asString, "等级", "", 1, 1, true, false, 0), Guild())
        )

        val screen = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        val fragments = { screen.supportFragmentManager.fragments }
        val user = { fragments().filterIsInstance<LevelFragment>().singleOrNull() }
        waitUntil { user()?.mBinding?.expLevel?.text?.toString() == "1000个经验值" }
        assertEquals("0", user()!!.mBinding.title.text.toString())
        assertEquals(1000, user()!!.mBinding.progress.max)

        (screen.getMBinding() as ActivityMyLevelBinding).viewPager.currentItem = 1
        val live = { fragments().filterIsInstance<LiveLevelFragment>().singleOrNull() }
        waitUntil { live()?.mBinding?.expLevel?.text?.toString() == "2000个经验值" }
    }
}
