/*
 * Adds a WebView under the shared title bar and loads the intent's "url" extra into it.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorronor.shbbiz.R;

/**
 * Web page of the "url" extra.
 */
public class IdentifyWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.app_name);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, followed links load in this WebView instead of an external
        // browser.
        webView.setWebViewClient(new WebViewClient());
        ((ViewGroup) findViewById(R.id.fl_content)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
