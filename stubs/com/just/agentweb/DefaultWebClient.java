/*
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), a web-view wrapper no registry here
 * serves: the last WebViewClient of the chain. Web pages load in the view; a link of another scheme
 * (an app's) is handed to the app that takes it, unless openOtherPageWays is DISALLOW, and dropped
 * when none does and unknown links are intercepted.
 */
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        ASK, DISALLOW
    }

    OpenOtherPageWays openOtherPageWays = OpenOtherPageWays.ASK;
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        if (openOtherPageWays != OpenOtherPageWays.DISALLOW) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            } catch (ActivityNotFoundException e) {
                return interceptUnknownUrl;
            }
        }
        return interceptUnknownUrl;
    }
}
