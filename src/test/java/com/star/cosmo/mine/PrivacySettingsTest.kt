package com.star.cosmo.mine

import android.os.Looper
import app.databinding.PrivacySettingBinding
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity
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

/** The privacy screen shows the user's stored switches and stores the one the user turns. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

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

    private fun switches(userId: Int) =
        server.store.part<MutableMap<Int, MutableMap<Int, Int>>>("mine.settings") { HashMap() }
            .getOrPut(userId) { HashMap() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun privacySwitchesShowAndStore() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000093", "小红").get("user_id").asInt
        switches(me)[10] = 1
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(me), "sig", "13800000093",
                UserInfoBean(me, "", "", "", 1, 1, true, false, 0), Guild())
        )

        val screen = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        val panel = (screen.mBinding as PrivacySettingBinding).enterRoomPanel
        waitFor { panel.switchButton1.isChecked }
        assertTrue(panel.switchButton1.isChecked)

        panel.switchButton2.isChecked = true
        waitFor { switches(me)[12] == 1 }
        assertEquals(mapOf(10 to 1, 12 to 1), switches(me).toMap())
    }
}
