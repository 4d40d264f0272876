/*
 * Shows the page named by the "url" Intent extra in a JavaScript-enabled WebView and hands any
 * download the page starts to another app through an ACTION_VIEW Intent.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.Web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;

/**
 * 版本更新页：SplashActivity 传入的安装包下载地址不是本站地址时，在网页中打开
 */
public class WebUpDateActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_update);
        WebView webView = (WebView) findViewById(R.id.webview_update);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        //安装包链接交给系统下载
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download URL is opened as a view Intent, so the WebView itself never saves
                // the file; if no app handles the URL, startActivity throws.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
