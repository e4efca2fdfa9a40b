/*
 * Stand-in for AgentWeb's DefaultDownloadImpl (com.just.agentweb), a web-view wrapper no registry here
 * serves: a page's download is handed to the app that views its URL (a browser or downloader).
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

public class DefaultDownloadImpl implements DownloadListener {

    private final Activity activity;

    public DefaultDownloadImpl(Activity activity, WebView webView, Object permissionInterceptor) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // Nothing on the device takes the URL: the download does not start, as when it is refused.
        }
    }
}
