// Stand-in for Tencent MTA analytics (com.tencent.stat), analytics is a service that is not rebuilt here: class hybrid.StatHybridHandler.
package com.tencent.stat.hybrid;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class StatHybridHandler {

    public static void init(Context context) {
    }

    public static void initWebSettings(WebSettings settings) {
    }

    public static boolean handleWebViewUrl(WebView view, String url) {
        return false;
    }
}
