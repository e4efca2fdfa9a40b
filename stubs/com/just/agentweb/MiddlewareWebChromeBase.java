/*
 * Stand-in for AgentWeb's MiddlewareWebChromeBase (com.just.agentweb), a web-view wrapper no registry
 * here serves: a WebChromeClient in a chain; what a subclass does not override goes on to the next
 * one (AgentWeb's, which moves the progress indicator).
 */
package com.just.agentweb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MiddlewareWebChromeBase extends WebChromeClient {

    WebChromeClient next;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) {
            next.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        }
    }
}
