/*
 * Shows one video course's details: its title, view count, publish time, an HTML introduction in a
 * WebView and a list of lecturers. newInstance puts the bean on the instance and also into the
 * arguments as JSON, and onCreate rebuilds it from that JSON. onCreateView binds the views, then
 * initview fills them from the bean. The introduction HTML goes through getNewContent, which
 * rescales its images, before initWebs loads it.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.vadio;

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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VideoDetileBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.adapter.vadio.VideoExpertAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.MyListView;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class VadioFragment1 extends Fragment {

    private     NetUtil                          nu       = NetUtil.getNetUtil();
    @BindView(R.id.textview_vadio1_title)
    TextView tv_title;
    @BindView(R.id.textview_vadio1_gkrs)
    TextView tv_gkrs;
    @BindView(R.id.textview_vadio1_fbsj)
    TextView tv_fbsj;
    @BindView(R.id.textview_vadio1_kcjj)
    WebView  tv_kcjj;
    @BindView(R.id.lv_expert)
    MyListView                listView;
    private        Context              mContext;
    private        VideoDetileBean      bean;
    private        VideoExpertAdapter   mAdapter;
    private        List<VideoDetileBean.ReturnDataBean.KcjssBean> mList;
    @BindView(R.id.llo_js)
    LinearLayout                        llo_js;
    @BindView(R.id.scv_expertvideo)
    ScrollView                          scv_expertvideo;


    /**
     * Loads the HTML string as a page with URLConfig.BASE_URL as its base, so relative image and
     * link paths resolve against that address. JavaScript is enabled, the layout is single column
     * and the default font size is 16.
     */
    private void initWebs(String url) {

        tv_kcjj.getSettings().setJavaScriptEnabled(true);
        tv_kcjj.loadDataWithBaseURL(URLConfig.BASE_URL, getNewContent(url), "text/html", "utf-8", null);
        tv_kcjj.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        WebSettings webSettings = tv_kcjj.getSettings();
        webSettings.setDefaultFontSize(16);     // Set default font size
        // Both overrides only call super, so the client adds no behaviour of its own. Installing
        // it at all means the WebView itself handles links clicked in the page.
        tv_kcjj.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Needs the views already bound and bean set. Any exception, such as from a null bean or
     * missing returnData, ends the method at that point, and the views not yet reached keep their
     * layout defaults.
     */
    private void initview() {
        try {
            mList = new CopyOnWriteArrayList<>();
            // The adapter keeps this same list instance, so the addAll below followed by
            // notifyDataSetChanged is what shows the lecturers.
            mAdapter = new VideoExpertAdapter(mContext, mList);
            listView.setAdapter(mAdapter);
            VideoDetileBean.ReturnDataBean.KcxqBean kcxq = bean.getReturnData().getKcxq();
            //界面显示
            tv_fbsj.setText("发布于" + kcxq.getCjsj());
            initWebs(kcxq.getKcjj());
            tv_title.setText(kcxq.getKcmc());
            tv_gkrs.setText("近期" + kcxq.getCkcs() + "人观看");

            mList.addAll(bean.getReturnData().getKcjss());
            // An empty lecturer list hides the whole lecturer section. For example, zero kcjss
            // entries gives GONE, and one or more gives VISIBLE.
            if(mList.size() <= 0) {
                llo_js.setVisibility(View.GONE);
            }else {
                llo_js.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            // Returns the scroll view to the top. The filled list and WebView would otherwise
            // leave it scrolled away from the title.
            scv_expertvideo.scrollTo(0,0);
            scv_expertvideo.smoothScrollTo(0,0);
        } catch (Exception e) {

        }

    }

    public static VadioFragment1 newInstance(VideoDetileBean bean) {

        VadioFragment1 fragment = new VadioFragment1();
        // The bean also goes into the arguments, as JSON, so a fragment rebuilt by the system
        // reads it back in onCreate.
        fragment.bean = bean;
        Bundle args = new Bundle();
        args.putString("bean", new Gson().toJson(bean));
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * 设置图片自适应
     */
    public String getNewContent(String htmltext) {
        // Jsoup parses the input into a full document and rewrites each img tag. For example, <img
        // src="a.png" width="800"> becomes width="100%" height="auto", so images scale to the
        // WebView width. The returned string is the whole document, with html, head and body
        // wrappers. If parsing throws, the input comes back unchanged.
        try {
            Document doc = Jsoup.parse(htmltext);

            Elements elements = doc.getElementsByTag("img");

            for (Element element : elements) {

                element.attr("width", "100%").attr("height", "auto");

            }

            return doc.toString();
        } catch (Exception e) {

        }
        return htmltext;

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext holds the context of this instance only.
        mContext = getContext();
        // When arguments exist, the bean deserialised from JSON replaces the object stored by
        // newInstance.
        if (getArguments() != null) {
            bean = new Gson().fromJson(getArguments().getString("bean"), VideoDetileBean.class);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vadio_1,container,false);
        // Binding must come before initview, because initview reads every bound view field.
        ButterKnife.bind(this,view);
        initview();
        return view;
    }

}
