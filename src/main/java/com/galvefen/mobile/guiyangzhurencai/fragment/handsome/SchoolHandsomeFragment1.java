/*
 * Loads the introduction for the rchd_id the fragment was created with and shows its date, its
 * place and its HTML body. onCreateView binds the views and calls requestHttp, which sends rchd_id
 * and handles the callback. A returnCode 1 response is parsed with Gson into HandsomeJJBean and
 * fills the two TextViews, and its HTML goes through getNewContent while initWebs loads it into
 * the WebView. Codes -2 and -4 open the DialogUtils dialog, other codes show returnMsg, and a
 * network failure or unreadable JSON shows a toast.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeJJBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.xutils.http.RequestParams;

/**
 * 简介
 */
public class SchoolHandsomeFragment1 extends Fragment {

    private String rchd_id;

    private Context mContext;

    //简介
    @BindView(R.id.tv_handsomejj_sj)
    TextView tv_sj;

    @BindView(R.id.tv_handsomejj_dd)
    TextView tv_dd;

    @BindView(R.id.tv_handsomejj_jj)
    WebView tv_jj;

    /**
     * Holds the last parsed response, and hdjsCx holds its intro part. Both stay null until a
     * returnCode 1 response arrives.
     */
    private HandsomeJJBean jjbean;

    private HandsomeJJBean.ReturnDataBean.HdjsCxBean hdjsCx;

    private NetUtil nu = NetUtil.getNetUtil();

    private void initWebs(String body) {
        WebSettings webSettings = tv_jj.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Using BASE_URL as the base URL lets relative image and link paths in the body resolve
        // against the server. The body is first rewritten by getNewContent.
        tv_jj.loadDataWithBaseURL(URLConfig.BASE_URL, getNewContent(body), "text/html", "utf-8", null);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultFontSize(16);
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app. Both overrides only call super.
        tv_jj.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * rchd_id is set on the instance and also stored in the arguments, so a recreated instance
     * reads it back in onCreate.
     */
    public static SchoolHandsomeFragment1 newInstance(String rchd_id) {
        SchoolHandsomeFragment1 fragment = new SchoolHandsomeFragment1();
        fragment.rchd_id = rchd_id;
        Bundle args = new Bundle();
        args.putString("rchd_id", rchd_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 简介
     *
     */
    private void requestHttp() {
        String url = URLConfig.BASE_URL + "xyzph/xyzph/xyzphjsCx";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("rchd_id", rchd_id);
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int resultCode, String msg, String data) {
                // getActivity is checked so that no toast is made after the fragment has been
                // detached.
                if (resultCode == OnResultListener.RESULT_FAILED) {//为0说明网络请求失败
                    if (getActivity() != null) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // -2 and -4 are handled alike by opening the DialogUtils dialog, and no
                        // fields are updated.
                        if (jsonObject.optString("returnCode").equalsIgnoreCase("-2") || jsonObject.optString("returnCode").equalsIgnoreCase("-4")) {
                            DialogUtils.logDialog(getContext(), MyBean.getManager());
                        } else if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            jjbean = gson.fromJson(jsonObject.toString(), HandsomeJJBean.class);
                            hdjsCx = jjbean.getReturnData().getHdjsCx();

                            // A missing intro block only shows a toast, and the views keep their
                            // layout defaults.
                            if (jjbean.getReturnData().getHdjsCx() == null) {
                                Toast.makeText(mContext, "请求数据为空，请核实！", Toast.LENGTH_SHORT).show();
                            } else {
                                tv_sj.setText(hdjsCx.getRchdrq());
                                tv_dd.setText(hdjsCx.getJbdd());
                                initWebs(hdjsCx.getRchdjs());
                            }

                        } else {
                            Toast.makeText(mContext, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext holds the context of this instance.
        mContext = getContext();
        if (getArguments() != null) {
            rchd_id = getArguments().getString("rchd_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handsome1, container, false);
        ButterKnife.bind(this, view);
        // The request starts only after binding, because its callback writes to the bound views.
        requestHttp();
        return view;
    }


    /**
     * 处理html看看图片问题
     */
    public String getNewContent(String htmltext) {

        // Each img tag gets width 100% and height auto, so images scale to the WebView width. For
        // example, <img src=a.png> becomes <img src="a.png" width="100%" height="auto">, and the
        // output is the whole parsed document with html, head and body tags added. Any exception
        // returns the input unchanged.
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
}
