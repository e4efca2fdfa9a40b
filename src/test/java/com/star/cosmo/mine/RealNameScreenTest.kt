package com.star.cosmo.mine

import android.os.Looper
import app.databinding.RealNameSettingBinding
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.mine.ui.settings.RealNameActivity
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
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

/** The real-name form, by its route's screen: name and id number through the face check to the verified record. */
@RunWith(RobolectricTestRunner::class)
class RealNameScreenTest {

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
    fun theFormVerifiesTheUserAndOpensTheRecord() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000091", "小蓝").get("user_id").asInt
        UserSessionManager.getInstance().clearUserInfo()
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(me), "sig", "13800000091",
                UserInfoBean(me, "", "", "", 1, 1, true, false, 0), Guild())
        )
        val screen = Robolectric.buildActivity(RealNameAuthenticationActivity::class.java).setup().get()
        val form = screen.mBinding as RealNameSettingBinding
        form.accountEditText.setText("张三")
        form.idEditText1.setText("11010519491231002x")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        form.confirm.performClick()

        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && !screen.isFinishing) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(screen.isFinishing)
        assertEquals(1, server.store.user(me).get("identity_verified").asInt)
        val record = shadowOf(screen).nextStartedActivity
        assertEquals(RealNameActivity::class.java.name, record.component!!.className)
        assertTrue(record.getStringExtra("extraCommon")!!.contains("张三"))
    }
}
