/*
 * Shows a web page whose address comes from the url intent extra, in a WebView with JavaScript,
 * DOM storage and caching turned on. All settings are applied before loadUrl so the first page
 * already uses them. Rendering starts in software mode and switches to hardware once a page
 * finishes loading.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;

//webview显示页面
public class WebActivity extends BaseAppCompatActivity {

    private WebView webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        url = getIntent().getStringExtra("url");
        Log.e("onCreate: ","\t\t\t"+url );
        webView = (WebView) findViewById(R.id.webview_webactivity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setSupportZoom(true);//支持变焦
        // The wide viewport, together with overview mode below, fits wide pages to the screen
        // width on first load.
        settings.setUseWideViewPort(true);

        // Replaces the whole user-agent string, so pages see only this fixed value and not the
        // default WebView agent.
        settings.setUserAgentString("gyrcapp");

        //网页自适应
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        settings.setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls while their on-screen buttons stay
        // hidden.
        settings.setDisplayZoomControls(false);
        settings.setDefaultFontSize(12);
        settings.setUseWideViewPort(true);
        // Starts in software rendering; onPageFinished later switches the view to a hardware
        // layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("TAG", "证书安全风险");
                Log.e("TAG", "error-1::"+error.toString());
                Log.e("TAG", "error-2::"+error.getPrimaryError());
                // 证书有误时不继续加载
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, so later navigations also keep the hardware
                // layer.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null); //加载完成加速
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });
        // The fixed parameter is appended with an ampersand, so the incoming url is expected to
        // already carry a query string.
        webView.loadUrl(url + "&sfdl=1");

    }


}
