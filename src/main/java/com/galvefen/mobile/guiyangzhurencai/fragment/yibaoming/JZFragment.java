/*
 * Shows an HTML text taken from the host YiBaoMingActivity in a WebView and records how tall the
 * rendered content is. onCreate reads the text. onCreateView wraps the text with HtmlUtils and
 * loads it against URLConfig.BASE_URL, then registers a pre-draw listener that copies the content
 * height into the field returned by getHeight.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.yibaoming;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.YiBaoMingActivity;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.HtmlUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class JZFragment extends Fragment {


    private WebView webView;
    YiBaoMingActivity activity;
    String jz;
    /**
     * Stays 0 until the WebView reports a non-zero content height, so getHeight returns 0 if it is
     * called earlier.
     */
    private int height;

    private ViewTreeObserver viewTreeObserver;
    private ViewTreeObserver.OnPreDrawListener listener;

    public int getHeight() {
        return height;
    }

    public JZFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (YiBaoMingActivity) getActivity();
        jz = activity.getJZ();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jz, container, false);
        webView = (WebView) view.findViewById(R.id.wv_yibaoming);
        webView.getSettings().setDefaultTextEncodingName("UTF -8");
        // Text is drawn at 90 percent of its normal size.
        webView.getSettings().setTextZoom(90);
        // Relative links in the HTML resolve against BASE_URL, which also serves as the history
        // URL.
        webView.loadDataWithBaseURL(URLConfig.BASE_URL, HtmlUtils.getHtmlData(jz), "text/html; charset=UTF-8",
                null, URLConfig.BASE_URL);
        // 记录webview内容高度
        viewTreeObserver = webView.getViewTreeObserver();
        listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // While getContentHeight still returns 0, the listener stays registered and checks
                // again on every frame. Only the first non-zero value is kept, so later height
                // changes are not recorded.
                height = webView.getContentHeight();
                //只调用一次回调
                if (height != 0) {
                    webView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets each frame draw; returning false would cancel it.
                return true;
            }
        };
        viewTreeObserver.addOnPreDrawListener(listener);
        return view;
    }

}
