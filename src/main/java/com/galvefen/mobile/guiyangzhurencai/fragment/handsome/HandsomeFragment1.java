/*
 * Shows one activity's date, venue and HTML description. onCreate reads rchd_id from the arguments
 * and keeps the context. onCreateView inflates the layout, binds the three views and calls
 * requestHttp, which sends rchd_id through NetUtil with a Handler. When the reply has state
 * "success" and returnCode "1", Gson turns it into HandsomeJJBean, the two text views get the date
 * and place, and the HTML passes through getNewContent before initWebs loads it into the WebView.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeJJBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.xutils.http.RequestParams;

/**
 * 活动简介
 */

public class HandsomeFragment1 extends Fragment {

    /**
     * Context of this instance; it is set in onCreate and read by the toasts and the request
     * below.
     */
    private Context mContext;
    /**
     * 活动日期
     */
    @BindView(R.id.tv_handsomejj_sj)
    TextView tv_sj;
    /**
     * 举办地点
     */
    @BindView(R.id.tv_handsomejj_dd)
    TextView tv_dd;

    /**
     * 活动简介
     */
    @BindView(R.id.tv_handsomejj_jj)
    WebView tv_jj;

    /**
     * Both hold the most recent parsed reply; they are assigned only inside the request handler,
     * so they stay null until a successful reply arrives.
     */
    private HandsomeJJBean jjbean;
    private HandsomeJJBean.ReturnDataBean.HdjsCxBean hdjsCx;

    /**
     * Identifies the activity; it is sent as the "rchd_id" body parameter of the request.
     */
    private String rchd_id;
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * Loads the processed HTML with URLConfig.BASE_URL as base, so relative image or link paths in
     * it resolve against that server; the layout and font settings are applied after the load call
     * on the same WebSettings object.
     */
    private void initWebs(String result) {
        WebSettings webSettings = tv_jj.getSettings();
        webSettings.setJavaScriptEnabled(true);
        tv_jj.loadDataWithBaseURL(URLConfig.BASE_URL, getNewContent(result), "text/html", "utf-8", null);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultFontSize(16); // 设置字体大小
        // Both overrides only call the superclass, so page handling is that of a plain
        // WebViewClient.
        tv_jj.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {   //页面加载完毕
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {// 页面开始加载
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * rchd_id is set on the instance and also stored in the arguments, so a recreated instance
     * reads it back in onCreate.
     */
    public static HandsomeFragment1 newInstance(String rchd_id) {
        HandsomeFragment1 fragment = new HandsomeFragment1();
        fragment.rchd_id = rchd_id;
        Bundle args = new Bundle();
        args.putString("rchd_id", rchd_id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The no-argument Handler attaches to the calling thread's Looper; since this runs from
     * onCreateView on the main thread, handleMessage may touch the views directly.
     */
    private void requestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "rcfw/rchd/rchdjsCx");
        params.addBodyParameter("rchd_id", rchd_id);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // NetUtil is expected to deliver the reply as a JSONObject in msg.obj; any other
                // type would fail this cast.
                JSONObject result = (JSONObject) msg.obj;
                Log.i("success_result", result.toString());
                // optString yields "" for a missing key, so a reply without "state" goes to the
                // generic network-error toast. A returnCode other than "1" shows the server's
                // returnMsg instead.
                if (result.optString("state").equalsIgnoreCase("success")) {
                    if (result.optString("returnCode").equalsIgnoreCase("1")) {
                        Gson gson = new Gson();
                        jjbean = gson.fromJson(result.toString(), HandsomeJJBean.class);
                        hdjsCx = jjbean.getReturnData().getHdjsCx();
                        tv_sj.setText(hdjsCx.getRchdrq());
                        tv_dd.setText(hdjsCx.getJbdd());
                        initWebs(hdjsCx.getRchdjs());
                    } else {
                        Toast.makeText(mContext, result.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Forces every img tag to the WebView width, e.g. <img src="a.png"> becomes <img src="a.png"
     * width="100%" height="auto">. Jsoup wraps the fragment in a full html/head/body document; if
     * parsing throws, the input is returned unchanged.
     */
    public String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");

            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before onCreateView, because the toasts and the request read mContext.
        mContext = getContext();
        if (getArguments() != null) {
            // Reading the arguments restores the id on a recreated instance, where the field set
            // by newInstance is lost.
            rchd_id = getArguments().getString("rchd_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handsome1, container, false);
        // Binding must come before requestHttp, because the reply handler writes to tv_sj, tv_dd
        // and tv_jj.
        ButterKnife.bind(this, view);
        requestHttp();
        return view;
    }
}
