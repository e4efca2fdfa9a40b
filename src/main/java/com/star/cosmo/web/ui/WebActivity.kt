/*
 * Hosts an AgentWeb WebView that loads the address from the intent's "url" extra and exposes
 * WebJsBridge to its script as "jsBridge". pageUrl starts as that address and is replaced as each
 * page starts, and page titles become the toolbar title. When a pick request returns, each chosen
 * path is uploaded through CosManager. Each UploadCallback records its uploaded path in a Pair
 * shared with the others. sendPickedImages passes the addresses to the page's pickImagesResult
 * only once every upload has succeeded.
 */
package com.star.cosmo.web.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Parcelable
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import base.BaseBindingActivity
import app.webbridge.WebJsBridge
import cn.renbetia.melody.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import databinding.WebActivityBinding
import com.star.cosmo.web.aw.DownloadListener as FileDownloadListener
import java.io.Serializable
import app.renvarex.CosManager

@Route(path = "/module_web/WebActivity")
class WebActivity : BaseBindingActivity<WebActivityBinding>() {

    private val viewModel by viewModels<WebViewModel>()
    /**
     * Request code that onActivityResult matches to start the upload flow; other codes are
     * ignored.
     */
    private val pickRequestCode = 51
    /**
     * Read lazily from the intent on first use in setupViews; null if the extra is missing.
     */
    private val url by lazy { intent.getStringExtra("url") }
    /**
     * Assigned only in setupViews, so the key, pause, resume and destroy handlers rely on
     * setupViews having run first.
     */
    lateinit var mAgentWeb: AgentWeb

    /** The address of the page shown, set as each page starts: the page's jsBridge serves only the app's own pages. */
    @Volatile
    var pageUrl: String? = null

    /**
     * Pairs a picked local path (first) with its uploaded path (second); an empty second means
     * that upload has not succeeded yet.
     */
    @Suppress("UNCHECKED_CAST")
    class Pair<A, B>(val first: A, var second: B = "" as B) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pair<*, *>) return false
            if (first != other.first) return false
            if (second != other.second) return false
            return true
        }

        /**
         * Combines both fields with 31, treating null as 0; since second is mutable, the hash
         * changes once an upload fills it in.
         */
        override fun hashCode(): Int {
            var result = first?.hashCode() ?: 0
            result = 31 * result + (second?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "($first, $second)"
        }
    }

    override fun createBinding() = WebActivityBinding.inflate(layoutInflater)

    override fun WebActivityBinding.setupViews() {
        ImmersionBar.with(this@WebActivity)
            .statusBarColor(R.color.common_ff121212)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()

        val toolbar = mBinding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { // 点击返回箭头的回调
            finish()
        }

        // Set before loading so pageUrl holds the first address even before onPageStarted runs.
        pageUrl = url
        // The chrome middleware updates the title, the web-client middleware updates pageUrl, and
        // go(url) starts the load.
        mAgentWeb = AgentWeb.with(this@WebActivity)
            .setAgentWebParent(mBinding.webContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 3)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebUIController(AgentWebUIControllerImplBase())
            .useMiddlewareWebChrome(TitleChromeClient())
            .addJavascriptInterface("jsBridge", WebJsBridge(this@WebActivity))
            .useMiddlewareWebClient(DefaultChromeClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()  //AgentWeb准备就绪
            .go(url)

        // 文件下载监听
        mAgentWeb.webCreator.webView.setDownloadListener(
            FileDownloadListener(
                this@WebActivity,
                mAgentWeb.webCreator.webView
            )
        )

        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.WHITE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the page untouched; when the result is OK, data is
        // assumed to be non-null.
        if (resultCode != RESULT_OK) return

        val paths = data!!.getStringArrayListExtra("extra_result_selection_path")
        val uris = data.getParcelableArrayListExtra<Parcelable>("extra_result_selection")

        when (requestCode) {
            pickRequestCode -> {
                toggleVisibility(loadingView, true)

                // Example: two picks give [(a,""),(b,"")], and both uploads share this one list.
                val results = paths.map { Pair<String, String>(it) }
                results.forEach {
                    // Each callback holds its own pair plus the shared list, so uploads may finish
                    // in any order.
                    CosManager.Holder.INSTANCE.upload(it.first, UploadCallback(it, results, this))
                }
            }
        }
    }

    class UploadCallback(
        private val pair: Pair<String, String>,
        private val paths: List<Pair<String, String>>,
        private val activity: WebActivity
    ) : app.renvarex.UploadCallback {
        override fun onSuccess(file: String?, path: String?) {
            // A null path leaves second empty, so this pick never counts as complete.
            pair.second = path.orEmpty()
            // Called after every success; sendPickedImages ignores the call until all pairs are
            // filled.
            sendPickedImages(paths as ArrayList<Pair<String, String>>, activity)
        }

        override fun onFailure(file: String?, msg: Throwable?) {
            // The failed pair stays empty, so pickImagesResult is not sent for this pick even if
            // the other uploads succeed.
            toggleVisibility(activity.loadingView, false)
        }
    }

    override fun onDestroyView() {
        mAgentWeb.webLifeCycle.onDestroy()
    }

    override fun onReady() {}

    inner class DefaultChromeClient : MiddlewareWebClientBase() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Records each page's address before the rest of the middleware chain sees the event.
            pageUrl = url
            super.onPageStarted(view, url, favicon)
        }
    }

    inner class TitleChromeClient : MiddlewareWebChromeBase() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Empty or null titles keep the previous toolbar title.
            if (!title.isNullOrEmpty()) {
                mBinding.toolbar.title = title
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, so back can step through page history; the activity sees
        // only keys that AgentWeb leaves unhandled.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
        // Each time the activity returns to the foreground, the page's updateInfo function is
        // called with no arguments.
        mAgentWeb.jsAccessEntrace.quickCallJs("updateInfo")
    }

    companion object {

        // 全部图片上传完成后，把地址回传给网页
        fun sendPickedImages(list: ArrayList<Pair<String, String>>, activity: WebActivity) {
            // Example: [(a,"u1"),(b,"")] does nothing; once b gets "u2", this hides the loading
            // view and sends ["u1","u2"] in pick order.
            if (list.all { it.second.isNotEmpty() }) {
                toggleVisibility(activity.loadingView, false)
                val images = arrayListOf<String>().apply {
                    for (pair in list) {
                        add(pair.second)
                    }
                }
                activity.mAgentWeb.jsAccessEntrace.quickCallJs("pickImagesResult", images.toJson())
            }
        }
    }
}
