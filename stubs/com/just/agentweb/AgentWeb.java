/*
 * Stand-in for AgentWeb (com.just.agentweb), a web-view wrapper no registry here serves: its builder
 * puts a WebView with a thin progress bar into the given parent, chains the middleware clients before
 * its own (DefaultWebClient and the indicator's chrome client), adds the JavaScript interfaces and
 * loads the URL. The AgentWeb gives the views (getWebCreator), back-key handling and quickCallJs.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Builder makes one WebView with a progress bar in a FrameLayout; createAgentWeb, ready or go
 * must build it first. go loads the URL only when it is non-empty, and the returned AgentWeb gives
 * access to that WebView.
 */
public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebCreator webCreator;
    private final JsAccessEntrace jsAccessEntrace;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
        this.jsAccessEntrace = new JsAccessEntrace(webCreator.webView);
        this.webLifeCycle = new WebLifeCycle(webCreator.webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** The back key goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webCreator.webView.canGoBack()) {
            webCreator.webView.goBack();
            return true;
        }
        return false;
    }

    public static final class WebCreator {
        private final WebView webView;
        private final FrameLayout webParentLayout;

        WebCreator(WebView webView, FrameLayout webParentLayout) {
            this.webView = webView;
            this.webParentLayout = webParentLayout;
        }

        public WebView getWebView() {
            return webView;
        }

        public FrameLayout getWebParentLayout() {
            return webParentLayout;
        }
    }

    public static final class JsAccessEntrace {
        private final WebView webView;

        JsAccessEntrace(WebView webView) {
            this.webView = webView;
        }

        /** Calls the page's function with the params as JavaScript strings. */
        public void quickCallJs(String method, String... params) {
            StringBuilder call = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    call.append(',');
                }
                call.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n")).append('\'');
            }
            webView.evaluateJavascript(call.append(')').toString(), null);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
        private final DefaultWebClient defaultWebClient = new DefaultWebClient();
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = -1;
        private int indicatorHeightDp = 2;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private AgentWebUIControllerImplBase uiController;
        private MiddlewareWebChromeBase webChrome;
        private MiddlewareWebClientBase webClient;
        private AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return setAgentWebParent(parent, -1, layoutParams);
        }

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        /** color -1 keeps the bar's own colour. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            // The value is kept but nothing here reads it, whereas in the library the strict check
            // limits how JavaScript interfaces are added.
            this.securityType = securityType;
            return this;
        }

        public Builder setAgentWebUIController(AgentWebUIControllerImplBase uiController) {
            // The controller is kept but never used here, whereas the library shows its prompts
            // and error views through it.
            this.uiController = uiController;
            return this;
        }

        public Builder useMiddlewareWebChrome(MiddlewareWebChromeBase webChrome) {
            // A second call replaces the first one here, whereas the library links every
            // middleware it is given into one chain.
            this.webChrome = webChrome;
            return this;
        }

        public Builder useMiddlewareWebClient(MiddlewareWebClientBase webClient) {
            // As with the chrome middleware, only the last client set is kept, whereas the library
            // chains each one.
            this.webClient = webClient;
            return this;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            defaultWebClient.openOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            defaultWebClient.interceptUnknownUrl = true;
            return this;
        }

        public Builder createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            FrameLayout webParentLayout = new FrameLayout(activity);
            webParentLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            if (indicatorColor != -1) {
                indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(indicatorColor));
            }
            int height = Math.round(indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            webParentLayout.addView(indicator, new FrameLayout.LayoutParams(-1, height));
            WebChromeClient indicatorClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            };
            if (webChrome != null) {
                webChrome.next = indicatorClient;
                webView.setWebChromeClient(webChrome);
            } else {
                webView.setWebChromeClient(indicatorClient);
            }
            if (webClient != null) {
                webClient.next = defaultWebClient;
                webView.setWebViewClient(webClient);
            } else {
                webView.setWebViewClient(defaultWebClient);
            }
            for (Map.Entry<String, Object> entry : javascriptInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            if (parent != null) {
                parent.addView(webParentLayout, index, layoutParams);
            }
            agentWeb = new AgentWeb(new WebCreator(webView, webParentLayout));
            return this;
        }

        public Builder ready() {
            if (agentWeb == null) {
                createAgentWeb();
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                agentWeb.webCreator.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
