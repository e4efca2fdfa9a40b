/*
 * Drives the user home page activity, which is opened with a user id in the "extraCommon" extra,
 * against the server store. logIn reuses one stored user across tests, and open builds the
 * activity through setup. Each test then polls the bound views with waitUntil until the profile
 * arrives. One test follows and then unfollows another user, checking the store's follow list
 * after each click. One recreates the page, and one opens the logged-in user's own page.
 */
package com.star.cosmo.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.star.cosmo.main.user.PersonalHomePageActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** A user's home page (/module_main/PersonalHomePageActivity): their profile from v1/user/userCenter, follow and unfollow. */
@RunWith(RobolectricTestRunner::class)
class HomePageScreenTest : OnStubServer() {

    /**
     * Held in the companion so that each test in the class reuses the user the session first read.
     */
    companion object {
        private var me: com.google.gson.JsonObject? = null
    }

    /** One logged-in user for the whole class: the session keeps the first user it reads. */
    private fun logIn(): Int {
        Utils.init(RuntimeEnvironment.getApplication())
        // The first call adds the user to the store and keeps it. Later calls skip the add, so the
        // phone number is registered only once.
        val me = me ?: server.store.addUser("13800000091", "访客").also { me = it }
        return logIn(me, me.get("user_number").asString, "访客")
    }

    private fun open(userId: Int): PersonalHomePageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity::class.java).putExtra("extraCommon", userId)
        return Robolectric.buildActivity(PersonalHomePageActivity::class.java, intent).setup().get()
    }

    @Test
    fun anotherUsersPageShowsThemAndFollowsThenUnfollows() {
        val myId = logIn()
        val user = server.store.addUser("13800000092", "星星")
        val star = user.get("user_id").asInt

        val page = open(star)
        // The nickname arriving shows that the userCenter reply is bound. The assertions below
        // read views that the same reply fills.
        waitUntil { page.mBinding.nickTitle.text.toString() == "星星" }
        // the ID reads once: the number label says "ID:" itself
        assertEquals("ID:" + user.get("user_number").asString, page.mBinding.pnl.tvNum.text.toString())
        assertFalse(page.mBinding.idTv.isShown)
        // The follow and chat panel shows on another user's page, while
        // myOwnPageHidesFollowAndChat expects it GONE on the user's own page.
        assertEquals(View.VISIBLE, page.mBinding.bottomPanel.visibility)
        assertEquals("关注", page.mBinding.attentionBtn.text.toString())

        page.mBinding.attentionBtn.performClick()
        waitUntil { page.mBinding.attentionBtn.text.toString() == "取消关注" }
        // The label flips only after the follow reply, so the store already holds the follow when
        // the wait ends.
        assertTrue(server.store.follows(myId).contains(star))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's debounce
        page.mBinding.attentionBtn.performClick()
        waitUntil { page.mBinding.attentionBtn.text.toString() == "关注" }
        assertTrue(!server.store.follows(myId).contains(star))
    }

    /** Turned while open, the page comes back showing the user on its data tab, not a crash. */
    @Test
    fun aTurnedPageStillShowsTheUser() {
        logIn()
        val user = server.store.addUser("13800000093", "月亮")
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity::class.java).putExtra("extraCommon", user.get("user_id").asInt)
        val screen = Robolectric.buildActivity(PersonalHomePageActivity::class.java, intent).setup()
        waitUntil { screen.get().findViewById<TextView>(R.id.tv_left)?.text?.toString() == "月亮" }
        // recreate destroys the activity and rebuilds it from saved state. The new instance loads
        // the user again, so a second wait is needed before reading its view.
        val page = screen.recreate().get()
        waitUntil { page.findViewById<TextView>(R.id.tv_left)?.text?.toString() == "月亮" }
    }

    @Test
    fun myOwnPageHidesFollowAndChat() {
        val myId = logIn()
        val page = open(myId)
        waitUntil { page.mBinding.nickTitle.text.toString() == "访客" }
        assertEquals(View.GONE, page.mBinding.bottomPanel.visibility)
    }
}
