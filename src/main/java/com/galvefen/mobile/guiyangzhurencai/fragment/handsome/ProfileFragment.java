/*
 * Shows one talent event's time, place and HTML description. newInstance stores the event id in a
 * field and in the arguments. onCreate restores the id and caches the context, and onCreateView
 * binds the views and sends the request. The reply handler fills the two text views and passes the
 * description through getNewContent, which widens its images, before loading it into the WebView.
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
import org.jsoup.nodes.Element;
import org.xutils.http.RequestParams;

public class ProfileFragment extends Fragment {
    @BindView(R.id.tv_handsomejj_sj)
    TextView tv_sj;
    @BindView(R.id.tv_handsomejj_dd)
    TextView tv_dd;
    @BindView(R.id.tv_handsomejj_jj)
    WebView tv_jj;


    private NetUtil netUtil = NetUtil.getNetUtil();
    private HandsomeJJBean jjbean;
    /**
     * Detail section of the last parsed reply. It is set only when state is success and returnCode
     * is "1".
     */
    private HandsomeJJBean.ReturnDataBean.HdjsCxBean hdjsCx;
    private String rchd_id;

    /**
     * The HTML is loaded with BASE_URL as its base, so relative image and link paths in the
     * description resolve against the server; JavaScript is enabled for that page.
     */
    private void initWebs(String string) {
        WebSettings webSettings = tv_jj.getSettings();
        webSettings.setJavaScriptEnabled(true);
        tv_jj.loadDataWithBaseURL(URLConfig.BASE_URL,getNewContent(string),"text/html","utf-8",null);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultFontSize(16);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app. Both overrides only call super.
        tv_jj.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }
        });

    }

    /**
     * rchd_id is kept in a field and in arguments, so it is restored if the system recreates the
     * fragment.
     */
    public static ProfileFragment newInstance(String rchd_id) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.rchd_id = rchd_id;
        Bundle args = new Bundle();
        args.putString("rchd_id", rchd_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Context of this instance, set in onCreate.
     */
    private Context mContext;

    /**
     * The reply is checked at two levels. If state is not success, a generic network toast
     * appears. If state is success but returnCode is not "1", the server's returnMsg is shown.
     * Only the remaining case updates the views.
     */
    private void requestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"rcfw/rchd/rchdjsCx");
        params.addBodyParameter("rchd_id",rchd_id);
        Handler handler = new Handler(){
            @Override public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                Log.i("success_result",result.toString());
                if (result.optString("state").equalsIgnoreCase("success")) {
                    if(result.optString("returnCode").equalsIgnoreCase("1")){
                        Gson gson = new Gson();
                        jjbean = gson.fromJson(result.toString(),HandsomeJJBean.class);
                        hdjsCx = jjbean.getReturnData().getHdjsCx();
                        tv_sj.setText(hdjsCx.getRchdrq());
                        tv_dd.setText(hdjsCx.getJbdd());
                        initWebs(hdjsCx.getRchdjs());
                    }else {
                        Toast.makeText(mContext,result.optString("returnMsg"),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                }
            }
        };
        // mContext is set in onCreate, so this request must not be sent before onCreate has run;
        // onCreateView meets that.
        netUtil.sendGet(handler,params,mContext);
    }




    //让内容中的图片宽度铺满、高度自适应
    public String getNewContent(String htmltext){
        // Jsoup.parse builds a full document, so `<img src="a.png">` comes back as html/head/body
        // wrapping `<img src="a.png" width="100%" height="auto">`. If parsing throws, the input is
        // returned unchanged.
        try{
            Element doc= Jsoup.parse(htmltext);
            for(Element element:doc.getElementsByTag("img")){
                element.attr("width","100%");
                element.attr("height", "auto");
            }
            return doc.toString();
        }catch(Exception e){
            return htmltext;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for the reply handler's toasts and for sendGet.
        mContext = getContext();
        if (getArguments() != null) {
            // The arguments are read on every create because after the system recreates the
            // fragment, only the arguments, not the field, still hold rchd_id.
            rchd_id = getArguments().getString("rchd_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_talent_events_profile,container,false);
        ButterKnife.bind(this,view);
        // The request is sent after bind because its handler writes into tv_sj, tv_dd and tv_jj.
        requestHttp();
        return view;
    }
}
