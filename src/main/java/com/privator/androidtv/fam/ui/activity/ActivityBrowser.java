/*
 * Opens the address from the WEB_URL extra in a WebView with JavaScript enabled. A progress view
 * is shown between each page's start and finish callbacks. Back first walks the WebView's own
 * history and leaves the activity only when there is no earlier page.
 */
package com.privator.androidtv.fam.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.Constant;

/**
 * Shows a web service's page (extra WEB_URL) inside the app; Back steps back through its pages
 * before leaving.
 */
public class ActivityBrowser extends BaseUiActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        // Declared final so the anonymous client below can show and hide it.
        final View progressView = findViewById(R.id.progress_view);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links that are followed load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressView.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(Constant.WEB_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }
}
