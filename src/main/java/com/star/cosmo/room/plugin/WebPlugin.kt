/*
 * Lets page scripts read the signed-in user's session as JSON. getUserInfo, exposed to JavaScript
 * through the JavascriptInterface annotation, reads the session from UserSessionManager and copies
 * its token, user fields and guild status into one JSON string.
 */
package com.star.cosmo.room.plugin

import android.webkit.JavascriptInterface
import com.star.cosmo.common.manager.UserSessionManager
import org.json.JSONException
import org.json.JSONObject

class WebPlugin {
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getUserInfo(): String {
        // When no one is logged in the result is an empty string, not JSON, so scripts must check
        // for that before parsing.
        return if (UserSessionManager.instance.isLogin()) {
            val returnValue = JSONObject()
            val data = UserSessionManager.instance.getUserInfo()!!
            val userInfo = data.userInfo!!
            returnValue.put("token", data.token)
            returnValue.put("userId", userInfo?.user_id)
            returnValue.put("userNumber", userInfo?.user_number)
            returnValue.put("avatar", userInfo?.avatar)
            returnValue.put("nickName", userInfo?.nick_name)
            // True only when a guild is present and its guild_id is above zero; a guild_id of 0
            // counts as not joined.
            returnValue.put("isJoinGuild", data.guild != null && data.guild!!.guild_id > 0)
            returnValue.toString()
        }else{
            ""
        }
    }
}
