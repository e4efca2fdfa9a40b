/*
 * Checks the privacy screen against the stub server's mine.settings part, a map from user id to a
 * map of profile flag to setting. The test seeds flag 10 for a new user, logs in and waits for the
 * screen to show it in the first switch. It then turns the second switch and waits until the store
 * holds flag 12 set to 1.
 */
package com.star.cosmo.mine

import app.databinding.PrivacySettingBinding
import com.blankj.utilcode.util.Utils
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStubServer

/** The privacy screen shows the user's stored switches and stores the one the user turns. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest : OnStubServer() {

    /**
     * Returns the live inner map, created on first use, so what the test writes is what the server
     * sees and what it reads is what the server stored.
     */
    private fun switches(userId: Int) =
        server.store.part<MutableMap<Int, MutableMap<Int, Int>>>("mine.settings") { HashMap() }
            .getOrPut(userId) { HashMap() }

    @Test
    fun privacySwitchesShowAndStore() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000093", "小红").get("user_id").asInt
        // Seeded before login and before the screen is built, so the screen's first load already
        // finds it.
        switches(me)[10] = 1
        logIn(server.store.user(me))

        val screen = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        val panel = (screen.mBinding as PrivacySettingBinding).enterRoomPanel
        waitFor { panel.switchButton1.isChecked }
        assertTrue(panel.switchButton1.isChecked)

        panel.switchButton2.isChecked = true
        // The store changes only after the screen's request, so the test polls it.
        waitFor { switches(me)[12] == 1 }
        assertEquals(mapOf(10 to 1, 12 to 1), switches(me).toMap())
    }
}
