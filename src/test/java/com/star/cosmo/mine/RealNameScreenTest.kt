/*
 * Fills the real-name form with a name and a well-formed id number, submits it and waits for the
 * screen to finish. Success is checked on both sides: the stub store marks the user
 * identity_verified, and the screen starts RealNameActivity carrying the record in its extraCommon
 * extra.
 */
package com.star.cosmo.mine

import android.os.Looper
import app.databinding.RealNameSettingBinding
import com.blankj.utilcode.util.Utils
import com.star.cosmo.mine.ui.settings.RealNameActivity
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The real-name form, by its route's screen: name and id number through the face check to the verified record. */
@RunWith(RobolectricTestRunner::class)
class RealNameScreenTest : OnStubServer() {

    @Test
    fun theFormVerifiesTheUserAndOpensTheRecord() {
        Utils.init(RuntimeEnvironment.getApplication())
        logOut()
        // Logged out first so the session holds only this new user, whose id is used to read the
        // store afterwards.
        val me = logIn(server.store.addUser("13800000091", "小蓝"))
        val screen = Robolectric.buildActivity(RealNameAuthenticationActivity::class.java).setup().get()
        val form = screen.mBinding as RealNameSettingBinding
        form.accountEditText.setText("张三")
        form.idEditText1.setText("11010519491231002x")
        // Runs pending main-looper work and moves the clock on a second before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        form.confirm.performClick()

        // waitUntil polls while the face-check round trip runs until the screen finishes.
        waitUntil { screen.isFinishing }
        // The store itself, not the screen, shows the verification took effect.
        assertEquals(1, server.store.user(me).get("identity_verified").asInt)
        val record = shadowOf(screen).nextStartedActivity
        assertEquals(RealNameActivity::class.java.name, record.component!!.className)
        // The extra is only required to contain the name.
        assertTrue(record.getStringExtra("extraCommon")!!.contains("张三"))
    }
}
