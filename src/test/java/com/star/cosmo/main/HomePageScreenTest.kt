package com.star.cosmo.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.main.user.PersonalHomePageActivity
import java.time.Duration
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

/** A user's home page (/module_main/PersonalHomePageActivity): their profile from v1/user/userCenter, follow and unfollow. */
@RunWith(RobolectricTestRunner::class)
class HomePageScreenTest {

    companion object {
        private lateinit var server: StubServer
        private var me: com.google.gson.JsonObject? = null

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

    /** One logged-in user for the whole class: the session keeps the first user it reads. */
    private fun logIn(): Int {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = me ?: server.store.addUser("13800000091", "访客").also { me = it }
        val myId = me.get("user_id").asInt
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(myId), "sig", "13800000091",
                UserInfoBean(myId, me.get("user_number").asString, "访客", "", 1, 1, true, false, 0), Guild())
        )
        return myId
    }

    private fun open(userId: Int): PersonalHomePageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity::class.java).putExtra("extraCommon", userId)
        return Robolectric.buildActivity(PersonalHomePageActivity::class.java, intent).setup().get()
    }

    @Test
    fun anotherUsersPageShowsThemAndFollowsThenUnfollows() {
        val myId = logIn()
        val star = server.store.addUser("13800000092", "星星").get("user_id").asInt

        val page = open(star)
        waitUntil { page.mBinding.nickTitle.text.toString() == "星星" }
        assertEquals(View.VISIBLE, page.mBinding.bottomPanel.visibility)
        assertEquals("关注", page.mBinding.attentionBtn.text.toString())

        page.mBinding.attentionBtn.performClick()
        waitUntil { page.mBinding.attentionBtn.text.toString() == "取消关注" }
        assertTrue(server.store.follows(myId).contains(star))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's debounce
        page.mBinding.attentionBtn.performClick()
        waitUntil { page.mBinding.attentionBtn.text.toString() == "关注" }
        assertTrue(!server.store.follows(myId).contains(star))
    }

    @Test
    fun myOwnPageHidesFollowAndChat() {
        val myId = logIn()
        val page = open(myId)
        waitUntil { page.mBinding.nickTitle.text.toString() == "访客" }
        assertEquals(View.GONE, page.mBinding.bottomPanel.visibility)
    }
}
