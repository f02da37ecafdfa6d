package com.briviza.yunxun.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;

/**
 * A web page under a title: extras "url" and "title".
 */
public class WebViewActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // Scripts on the page run. Pages that build their content in script would be blank without
        // this.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in the browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
