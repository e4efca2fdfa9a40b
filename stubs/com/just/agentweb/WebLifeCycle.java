/*
 * Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb), a web-view wrapper no registry here serves:
 * pauses, resumes and destroys the AgentWeb's WebView along with the screen that holds it.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebLifeCycle {

    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    /** Takes the WebView out of its parent and destroys it. */
    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
