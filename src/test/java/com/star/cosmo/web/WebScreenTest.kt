/*
 * Checks WebActivity and the WebJsBridge it registers as jsBridge, using a session saved directly
 * in UserSessionManager and no server. A page under WebUrls.getH5KeyUrl() gets the user's token,
 * id and guild flag from getUserInfo, and can close the screen with back. A page on another host
 * gets an empty string, and its openNewPage starts no activity.
 */
package com.star.cosmo.web

import android.content.Intent
import app.config.WebUrls
import app.webbridge.WebJsBridge
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.web.ui.WebActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Web pages: the screen loads the page it is opened with, the jsBridge gives the app's own page the logged-in user, back closes the screen. */
@RunWith(RobolectricTestRunner::class)
class WebScreenTest {

    @Test
    fun pageLoadsAndItsBridgeGivesTheUser() {
        // The session is stored without notifying listeners, with a default Guild(); the bridge
        // reports isJoinGuild as false for it.
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean("token-77", "sig", "13800000077",
                UserInfoBean(77, "100077", "网页", "", 1, 1, true, false, 0), Guild())
        )
        val url = WebUrls.getH5KeyUrl() + "/activity"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url)
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        val webView = shadowOf(screen.mAgentWeb.webCreator.webView)
        // The shadow WebView records the URL it was asked to load instead of fetching it.
        assertEquals(url, webView.lastLoadedUrl)
        val bridge = webView.getJavascriptInterface("jsBridge") as WebJsBridge
        val user = JSONObject(bridge.getUserInfo())
        assertEquals("token-77", user.getString("token"))
        assertEquals(77, user.getInt("userId"))
        assertFalse(user.getBoolean("isJoinGuild"))

        // back() finishes the activity itself, as isFinishing shows.
        bridge.back()
        assertTrue(screen.isFinishing)
    }

    /** A page from another site gets no user from the bridge, and its openNewPage opens nothing. */
    @Test
    fun outsidePageGetsNoUserAndOpensNoPage() {
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean("token-77", "sig", "13800000077",
                UserInfoBean(77, "100077", "网页", "", 1, 1, true, false, 0), Guild())
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "https://outside.example/page")
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val bridge = shadowOf(screen.mAgentWeb.webCreator.webView).getJavascriptInterface("jsBridge") as WebJsBridge

        assertEquals("", bridge.getUserInfo())
        bridge.openNewPage("https://outside.example/other")
        // nextStartedActivity is null when no intent has been started since the last read.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
