package com.star.cosmo.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.mine.ui.MineFragment
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** Screens opened from the Mine tab in the tests: the stored user logged in, a row of the tab tapped, the screen it starts. */
object MineTabScreens {

    /** Logs [user] in, shows the main screen's Mine tab with his profile, taps the tab's [row] and starts the screen it opens (at once or once the server answers), which must be [screen]. */
    fun <T : Activity> open(user: JsonObject, screen: Class<T>, row: (MineFragment) -> View): T {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        OnStubServer.logOut()
        // As a logout does (LogoutEvent): the IM stand-in puts an earlier case's user offline when another logs in.
        TUILogin.logout(null)
        OnStubServer.logIn(user)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The tab has the server's profile (a real-name gate reads it).
        OnStubServer.waitFor { UserSessionManager.instance.getUserInfo()?.userInfo?.identity_verified == user.get("identity_verified").asInt }
        shadowOf(app).clearNextStartedActivities()
        row(tab).performClick()
        OnStubServer.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val route = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, route.component!!.className)
        return Robolectric.buildActivity(screen, route).setup().get()
    }
}
