/*
 * Reads a title and a url from the intent, shows the title in a white default title bar and loads
 * the url into a WebView with JavaScript and DOM storage on. http and https addresses go through
 * BaseAppConfig.resolveUrl; any other string is loaded as HTML text. Back steps through the page
 * history before closing.
 */
package com.example.framwork.base;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.framwork.baseapp.BaseAppConfig;
import com.ixvera.synutrabusiness.R;

/** Shows a web page, or HTML text, under a title bar. Extras: "title", "url". */
public class WebViewActivity extends QuickActivity {
    private String title;
    private String url;
    private WebView webView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.base_activity_webview;
    }

    @Override
    protected void getIntentData(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int setActionBarBackground() {
        // A white bar, so setStatusBarView also tints the status bar white.
        return android.R.color.white;
    }

    @Override
    protected void initViewsAndEvents() {
        setActionBarTitle(title);
        webView = findViewById(R.id.base_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // With no url the page stays blank.
        if (url == null) return;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(BaseAppConfig.resolveUrl(url));
        } else {
            // A null base URL; the string is loaded as HTML text in UTF-8.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
