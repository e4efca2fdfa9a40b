/*
 * Exposes methods that page JavaScript can call through the WebView bridge: picking images,
 * reading the session and closing the page. Bridge calls arrive on a WebView thread rather than
 * the UI thread, so picking is posted to the main looper before it reaches the activity.
 */
package com.star.cosmo.web.plugin

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.ThreadUtils
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.web.ui.WebActivity

import org.json.JSONObject

class WebPlugin(val webActivity: WebActivity) {

    @JavascriptInterface
    fun pickImages(selectable: Int) {
        // Posting makes actionPick run on the main thread instead of the bridge thread.
        ThreadUtils.getMainHandler().post(Runnable {
            webActivity.actionPick(selectable)
        })
    }

    @JavascriptInterface
    fun getUserInfo(): String {
        // A logged-in user gets the session as a JSON string, and anyone else gets an empty
        // string; the !! throw if the session or its nested userInfo is null.
        if (UserSessionManager.instance.isLogin) {
            val json = JSONObject()
            val userInfo = UserSessionManager.instance.userInfo!!
            val bean = userInfo.userInfo!!
            json.put("token", userInfo.token)
            json.put("userId", bean.user_id)
            json.put("userNumber", bean.user_number)
            json.put("avatar", bean.avatar)
            json.put("nickName", bean.nick_name)
            // True only when a guild exists and its guild_id is above zero.
            json.put("isJoinGuild", userInfo.guild != null && userInfo.guild!!.guild_id > 0)
            return json.toString()
        }
        return ""
    }

    @JavascriptInterface
    fun back(): String {
        // Closes the hosting activity, and the page receives an empty string.
        webActivity.finish()
        return ""
    }
}
