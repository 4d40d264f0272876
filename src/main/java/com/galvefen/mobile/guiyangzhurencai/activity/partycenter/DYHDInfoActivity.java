/*
 * Shows the details of one party activity, chosen by the id passed in the intent, and lets a
 * logged-in user sign up for it. onCreate binds the views and wires the back and sign-up buttons,
 * then calls netInfo. netInfo requests the details and fills the title, date, place, sign-up
 * window, sign-up count, picture, HTML description and button state. netBm posts the sign-up and,
 * when it succeeds, calls netInfo again so the screen shows the server's new state. Both requests
 * read the shared dzzhd_id field.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDyhdInfoBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 功能：党员活动详情及报名
 */
public class DYHDInfoActivity extends BaseAppCompatActivity {
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Set once in onCreate from the "dzzhd_id" extra and reused by both requests; if the extra is
     * absent it stays null and is passed on as is.
     */
    private String dzzhd_id;
    private TextView tv_hdbt, tv_jbrq, tv_jbdd, tv_bmsj, tv_bmrs;
    private ImageView iv_hdtp;
    private WebView webView_hdjs;
    private Button button_bm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyhd_info);
        dzzhd_id = getIntent().getStringExtra("dzzhd_id");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("活动详情");
        tv_hdbt = findViewById(R.id.tv_dyhd_hdbt);
        tv_jbrq = findViewById(R.id.tv_dyhd_jbrq);
        tv_jbdd = findViewById(R.id.tv_dyhd_jbdd);
        tv_bmsj = findViewById(R.id.tv_dyhd_bmsj);
        tv_bmrs = findViewById(R.id.tv_dyhd_bmrs);
        iv_hdtp = findViewById(R.id.iv_dyhd_hdtp);
        webView_hdjs = findViewById(R.id.webView_dyhd_hdjs);
        button_bm = findViewById(R.id.button_dyhd_bm);
        // The click is checked against MyConstants.isLogin each time, so a user who logs in
        // through the dialog can sign up on the next tap without reopening the screen.
        button_bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //报名需先登录
                if (MyConstants.isLogin) {
                    netBm();
                } else {
                    DialogUtils.logDialog(DYHDInfoActivity.this);
                }
            }
        });
        // The details load once at start; until the response arrives the button keeps whatever
        // text and enabled state the layout gives it.
        netInfo();
    }

    //活动详情
    private void netInfo() {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject j) {
                // The whole response is parsed with Gson, and only executeResult "1" updates the
                // views; "1".equals also copes with a null result without throwing, leaving the
                // screen as laid out.
                DyzxDyhdInfoBean bean = new Gson().fromJson(j.toString(), DyzxDyhdInfoBean.class);
                if ("1".equals(bean.getReturnData().getExecuteResult())) {
                    DyzxDyhdInfoBean.ReturnDataBean.DzzhdxqBean xq = bean.getReturnData().getDzzhdxq();
                    tv_hdbt.setText(xq.getHdbt());
                    tv_jbrq.setText("时间：" + xq.getJbrq());
                    tv_jbdd.setText("地点：" + xq.getJbdd());
                    // Prints the window from its two ends, for example start 2020-05-01 and end
                    // 2020-05-10 give "报名时间：2020-05-01 至 2020-05-10".
                    tv_bmsj.setText("报名时间：" + xq.getBmkssj() + " 至 " + xq.getBmjssj());
                    // Signed-up count over capacity, for example ybmrs 3 and bmzrs 20 show
                    // "已报名：3/20".
                    tv_bmrs.setText("已报名：" + xq.getYbmrs() + "/" + xq.getBmzrs());
                    // The picture URL is the path prefix joined to the file name; if loading fails
                    // Glide shows the activity banner mipmap instead.
                    Glide.with(DYHDInfoActivity.this).load(xq.getApp_hdtplj() + xq.getApp_hdtpfwdmc())
                            .error(R.mipmap.banner_dangyuanhuodong).fitCenter().into(iv_hdtp);
                    // Loading the HTML with BASE_URL as its base lets relative image and link
                    // addresses in the description resolve against the server.
                    webView_hdjs.loadDataWithBaseURL(URLConfig.BASE_URL, xq.getApp_hdjs(), "text/html; charset=UTF-8", null, URLConfig.BASE_URL);
                    //已报名或活动已结束时不能再报名
                    if ("1".equals(xq.getSfybm())) {
                        // The signed-up flag is tested before the ended flag, so a user who signed
                        // up sees "已报名" even after the activity ends.
                        button_bm.setText("已报名");
                        button_bm.setEnabled(false);
                    } else if ("1".equals(xq.getSfyjs())) {
                        button_bm.setText("已结束");
                        button_bm.setEnabled(false);
                    } else {
                        // Each branch sets both text and enabled state, so every refresh leaves
                        // the button matching only the latest response.
                        button_bm.setText("我要报名");
                        button_bm.setEnabled(true);
                    }
                }
            }

            @Override
            public void netEnd(JSONObject j) {

            }

            // A failed request leaves the fields and the button as they were.
            @Override
            public void error(JSONObject j) {

            }
        });
        // The handler is built first because the request takes it as an argument.
        NetZHB.sendGetDzzhdxqCx(nu, handler, this, dzzhd_id);
    }

    //活动报名
    private void netBm() {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject j) {
                // The sign-up reply is read straight from the JSON without a bean; any result
                // other than "1" shows nothing.
                if ("1".equals(j.optJSONObject("returnData").optString("executeResult"))) {
                    ToastUtils.showToast(DYHDInfoActivity.this, "报名成功");
                    // Reloading the details updates the count and, through sfybm, switches the
                    // button to "已报名".
                    netInfo();
                }
            }

            @Override
            public void netEnd(JSONObject j) {

            }

            @Override
            public void error(JSONObject j) {

            }
        });
        NetZHB.sendPostDzzhdbmBc(nu, handler, this, dzzhd_id);
    }
}
