/*
 * Walks from general settings to the blacklist and unblocks one user. The case stores two blocked
 * users for me, logs in as me, and taps the settings panel that starts BlackListActivity. It then
 * builds that activity from the captured intent, waits for both users to be listed, and removes
 * the first row. The store must then hold only the other user.
 */
package com.star.cosmo.mine

import com.blankj.utilcode.util.Utils
import com.star.cosmo.mine.ui.settings.BlackListActivity
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity
import databinding.GeneralSettingBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The blacklist, opened from general settings: lists the users I blocked, and unblocks one. */
@RunWith(RobolectricTestRunner::class)
class BlackListScreenTest : OnStubServer() {

    @Test
    fun blockedUsersAreListedAndOneIsUnblocked() {
        // Initialises utilcode's Utils with the test application before the screens use it.
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000091", "我").get("user_id").asInt
        val a = server.store.addUser("13800000092", "甲").get("user_id").asInt
        val b = server.store.addUser("13800000093", "乙").get("user_id").asInt
        server.store.blacklist(me).addAll(listOf(a, b))
        // Logs out and back in so the session belongs to the user whose blacklist was just filled.
        logOut()
        logIn(server.store.user(me))
        val general = Robolectric.buildActivity(GeneralSettingActivity::class.java).setup().get()
        (general.mBinding as GeneralSettingBinding).bindInfoPanel.panel3.performClick()
        val started = shadowOf(general).nextStartedActivity
        assertEquals(BlackListActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(BlackListActivity::class.java, started).setup().get()
        // The waitFor result is not checked here; the following assertion fails if the list never
        // loads.
        waitFor { screen.blackUsers.size == 2 }
        assertEquals(setOf("甲", "乙"), screen.blackUsers.map { it.nickname }.toSet())

        // Measures and lays out the list so it creates its row views; without this, getChildAt(0)
        // would find no row.
        val row = (screen.mBinding as databinding.BlackListBinding).recyclerView.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        // Reads the id before the tap, because removal shrinks blackUsers.
        val first = screen.blackUsers[0].userId
        row.getChildAt(0).findViewById<android.view.View>(cn.renbetia.melody.R.id.remove).performClick()
        waitFor { screen.blackUsers.size == 1 }
        // Set difference: only the user who was not removed stays in my blacklist.
        assertEquals(setOf(a, b) - first, server.store.blacklist(me).toSet())
    }
}
