/*
 * Shows the page at url inside a bottom sheet, using AgentWeb. onCreateView inflates the layout,
 * then onViewCreated calls initWebView. That builds the AgentWeb instance into webContainer, loads
 * url, makes the web surfaces transparent and keeps parent views from taking its touch gestures.
 * The lifecycle overrides share that instance and pass pause, resume and destroy on to its web
 * lifecycle, so they need initWebView to have run first.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogWebviewBinding
import com.star.cosmo.room.plugin.WebPlugin

class WebViewDialog(val url: String) : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogWebviewBinding

    private lateinit var mAgentWeb: AgentWeb
    private lateinit var mCommonDialogRepository: CommonDialogRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // requireContext() is valid here because the fragment is already attached when onCreate
        // runs.
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_webview,
            container, false
        )
        return binding.root
    }

    private fun initWebView() {
        // Builds and loads the page in a single chain; go(url) starts loading as soon as the
        // instance is ready. WebPlugin is exposed to page scripts under the name jsBridge.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding!!.webContainer, -1,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(-1, 3) //进度条颜色
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebUIController(uiController())
            .useMiddlewareWebChrome(getMiddlewareWebChrome()) //设置WebChrome中间件，支持多个WebChrome
            .addJavascriptInterface("jsBridge", WebPlugin())
            .useMiddlewareWebClient(getMiddlewareWebClient()) //设置WebViewClient中间件，支持多个WebViewClient
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        //AgentWeb 背景透明
        mAgentWeb!!.webCreator.webParentLayout.setBackgroundColor(0)
        // A colour value of 0 is fully transparent ARGB, so the sheet's own background shows
        // through.
        mAgentWeb!!.webCreator.webView.setBackgroundColor(0)
        // The touch listener runs before the WebView handles each event.
        mAgentWeb!!.webCreator.webView.setOnTouchListener { view, motionEvent ->
            // 解决与父容器的滑动冲突
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event unconsumed, so the WebView still scrolls and clicks
            // as usual.
            false
        }
    }

    /**
     * Adds no behaviour of its own, so WebChrome events pass through the base class unchanged.
     */
    inner class WebChrome : MiddlewareWebChromeBase() {
    }

    private fun getMiddlewareWebChrome(): MiddlewareWebChromeBase? {
        return WebChrome()
    }

    private fun uiController(): AgentWebUIControllerImplBase? {
        return AgentWebUIControllerImplBase()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initWebView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Forwards the pause to the web lifecycle before the fragment's own onPause.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        // The web view is torn down together with the dialog's view hierarchy, not when the
        // fragment itself is destroyed.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }


    /**
     * Adds no behaviour of its own, so client events pass through the base class unchanged.
     */
    inner class WebClient : MiddlewareWebClientBase() {
    }

    private fun getMiddlewareWebClient(): MiddlewareWebClientBase? {
        return WebClient()
    }
}
