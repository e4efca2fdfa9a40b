package app.webbridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.config.WebUrls
import app.data.UserInfoStore
import com.star.cosmo.common.router.AWalletService
import com.star.cosmo.web.ui.WebActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import org.json.JSONObject
import router.Router
import util.MainThreadHandler

class WebJsBridge(val webActivity: WebActivity) {

    @JavascriptInterface
    fun getUserInfo(): String {
        // Only the app's own pages get the user and the login token.
        if (isAppPage(webActivity.pageUrl) && UserInfoStore.getInstance().isLoggedIn()) {
            val loginUserInfo = UserInfoStore.getInstance().getLoginUserInfo()!!
            val userInfo = loginUserInfo.userInfo!!
            return JSONObject().apply {
                put("token", loginUserInfo.token)
                put("userId", userInfo.user_id)
                put("userNumber", userInfo.user_number)
                put("avatar", userInfo.avatar)
                put("nickName", userInfo.nick_name)
                val isJoinGuild = if (loginUserInfo.guild != null) loginUserInfo.guild!!.guild_id > 0 else false
                put("isJoinGuild", isJoinGuild)
            }.toString()
        }
        return ""
    }

    @JavascriptInterface
    fun back(): String {
        webActivity.finish()
        return ""
    }

    @JavascriptInterface
    fun charge() {
        val walletService = Router.getInstance().build("/module_wallet/AWalletServiceImpl").navigation() as AWalletService
        walletService.charge {
            MainThreadHandler.handler.post(ChargeResultRunnable(this@WebJsBridge))
        }
    }

    @JavascriptInterface
    fun pickImages(num: Int) {
        MainThreadHandler.handler.post(PickImagesRunnable(this, num))
    }

    @JavascriptInterface
    fun openNewPage(url: String){
        // Opens only the app's own pages: the new screen's bridge serves the page it loads.
        if (isAppPage(url)) {
            Router.getInstance().build("/module_web/WebActivity").withString("url", url).navigation()
        }
    }

    @JavascriptInterface
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            webActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        /** The host of the report page the voice room's user card opens (VoiceRoomPersonalDialog builds its address from it). */
        const val REPORT_PAGE_HOST = "https://pay.voiceroom.example"

        /**
         * True for a page on one of the app's own web hosts: the two of its settings (WebUrls:
         * h5_key_url, h5_static_key_url) and the report page's; scheme, host and port must match.
         */
        fun isAppPage(url: String?): Boolean {
            val origin = origin(url) ?: return false
            return origin == origin(WebUrls.getH5KeyUrl()) || origin == origin(WebUrls.getH5StaticUrl())
                    || origin == origin(REPORT_PAGE_HOST)
        }

        private fun origin(url: String?): String? {
            val uri = Uri.parse(url ?: return null)
            val host = uri.host ?: return null
            return "${uri.scheme}://$host:${uri.port}".lowercase()
        }
    }
}

/**
 * Runs on the main thread once the page's recharge is done: the page reloads the user's info
 * (balance), as it does when the screen comes back.
 */
class ChargeResultRunnable(private val bridge: WebJsBridge) : Runnable {
    override fun run() {
        bridge.webActivity.mAgentWeb.jsAccessEntrace.quickCallJs("updateInfo")
    }
}

/**
 * Runs on the main thread when the page asks for pictures: opens the picker for up to num
 * images; WebActivity uploads the picked ones (request code 51) and hands their addresses back.
 */
class PickImagesRunnable(private val bridge: WebJsBridge, private val num: Int) : Runnable {
    override fun run() {
        Matisse.from(bridge.webActivity)
            .choose(MimeType.ofImage())
            .countable(true)
            .showSingleMediaType(true)
            .maxSelectable(num)
            .forResult(51)
    }
}
