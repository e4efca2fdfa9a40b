/*
 * Checks that the Square tab's publish button lets only a verified user reach the publish screen.
 * squareTab registers a user on the stub server with the given identity_verified flag, stores that
 * user as the logged-in account, opens MainActivity on its Square page and returns the
 * SquareFragment; each case then taps publish and checks both the fragment's dialog and the next
 * started activity.
 */
package com.star.cosmo.square

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.data.UserInfoStore
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.square.ui.SquareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.OnStubServer

/**
 * Publishing a post needs a real-name verified user: the square's publish button checks it first.
 */
@RunWith(RobolectricTestRunner::class)
class RealNameGateTest : OnStubServer() {

    /** The main screen on its square tab, for a stored login with the given verification. */
    private fun squareTab(verified: Int): SquareFragment {
        Utils.init(RuntimeEnvironment.getApplication())
        // Appending the flag gives the two cases different phone numbers.
        val user = server.store.addUser("1390000000$verified", "poster")
        // The flag is set on the user's JSON, which then goes into the stored login as userInfo.
        user.addProperty("identity_verified", verified)
        val login = JsonObject()
        login.addProperty("token", server.store.issueToken(user.get("user_id").asInt))
        login.add("userInfo", user)
        // Logging out first clears whatever login the store held, so only this user is saved.
        UserInfoStore.getInstance().logout()
        UserInfoStore.getInstance().saveLoginUserInfo(Gson().fromJson(login, LoginUserInfoBean::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<androidx.viewpager.widget.ViewPager>(com.star.cosmo.main.R.id.view_pager).currentItem = 1
        // 500 ms of main looper time lets the pager attach the Square page before the fragment is
        // looked up; single() fails if there is none or more than one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
    }

    private val PUBLISH = "com.star.cosmo.square.ui.PublishPosterActivity"

    /**
     * Class name of the next started activity not yet read from the shadow application, or null
     * when nothing was started.
     */
    private fun startedActivity(): String? =
        shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity?.component?.className

    @Test
    fun unverifiedUserIsAskedToVerifyFirst() {
        val square = squareTab(0)
        square.requireView().findViewById<TextView>(com.star.cosmo.square.R.id.tvPublish).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(square.dialog)
        assertEquals("发送动态需要实名", square.dialog!!.requireView().findViewById<TextView>(com.star.cosmo.common.R.id.tv_title).text.toString())
        // Another started activity is let through; only the publish screen must be absent.
        assertNull(startedActivity()?.takeIf { it == PUBLISH })
    }

    @Test
    fun verifiedUserGetsThePublishScreen() {
        val square = squareTab(1)
        square.requireView().findViewById<TextView>(com.star.cosmo.square.R.id.tvPublish).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(square.dialog)
        assertEquals(PUBLISH, startedActivity())
    }
}
