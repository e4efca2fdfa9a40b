/*
 * Binds the library's default download handling to a WebActivity and its WebView.
 */
package com.star.cosmo.web.aw

import android.webkit.WebView

import com.just.agentweb.DefaultDownloadImpl
import com.star.cosmo.web.ui.WebActivity

class DownloadListener(activity: WebActivity, webview: WebView):
    DefaultDownloadImpl(activity, webview, null)
