/*
 * Stand-in for AgentWeb's MiddlewareWebClientBase (com.just.agentweb), a web-view wrapper no registry
 * here serves: a WebViewClient in a chain; what a subclass does not override goes on to the next
 * client (AgentWeb's DefaultWebClient).
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {

    WebViewClient next;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return next != null && next.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (next != null) {
            next.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (next != null) {
            next.onPageFinished(view, url);
        }
    }
}
