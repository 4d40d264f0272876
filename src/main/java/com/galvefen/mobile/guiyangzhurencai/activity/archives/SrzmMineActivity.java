/*
 * Shows the details of one issued income certificate. The id extra is sent as bzid to srzmxx; on
 * success the whole response is parsed with Gson into SrzmMineBean, and the eight values of its
 * gzxx record are written to the bound TextViews. ButterKnife binds the views in onCreate before
 * the request starts, so the handler can fill them. Failures show a toast and leave the views as
 * laid out; no progress dialog is shown.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.srzm.SrzmMineBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 开具的证明详情
 */

public class SrzmMineActivity extends BaseAppCompatActivity {
    /**
     * The activity itself, used as the Context for toasts, the help Intent and the request.
     */
    Context mContext = this;
    private TextView tv_titile;
    private TextView tv_tip;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;

    /**
     * These fields are package-private because SrzmMineActivity_ViewBinding assigns them directly;
     * they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.tv_msrzm_xm)
    TextView tvMsrzmXm;
    @BindView(R.id.tv_msrzm_shgzje)
    TextView tvMsrzmShgzje;
    @BindView(R.id.tv_msrzm_jfjs)
    TextView tvMsrzmJfjs;
    @BindView(R.id.tv_msrzm_srbdny)
    TextView tvMsrzmSrbdny;
    @BindView(R.id.tv_msrzm_tsqkbz)
    TextView tvMsrzmTsqkbz;
    @BindView(R.id.tv_msrzm_sqzt)
    TextView tvMsrzmSqzt;
    @BindView(R.id.tv_msrzm_shrq)
    TextView tvMsrzmShrq;
    @BindView(R.id.tv_msrzm_jjyy)
    TextView tvMsrzmJjyy;

    NetUtil nu = NetUtil.getNetUtil();

    private void getdata() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/srzmxx");
        // The record id comes from the id extra and goes into the URL query string as bzid.
        params.addQueryStringParameter("bzid", getIntent().getStringExtra("id"));
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result", json.toString());

                // No returnCode is checked here; state "success" plus returnData.executeResult "1"
                // decide whether the record is shown.
                if (json.optString("state").equalsIgnoreCase("success")) {

                    try {
                        JSONObject jsonObject = json.getJSONObject("returnData");
                        // getString throws if executeResult is absent; that, or a missing
                        // returnData, ends in the catch below with only a stack trace.
                        String flag = jsonObject.getString("executeResult");
                        if (flag.equalsIgnoreCase("1")) {

                            Gson gson = new Gson();
                            // The same response is parsed again with Gson to get typed access to
                            // returnData.gzxx.
                            SrzmMineBean srzmMineBean = gson.fromJson(json.toString(), SrzmMineBean.class);
                            SrzmMineBean.ReturnDataBean.GzxxBean gzxx = srzmMineBean.getReturnData().getGzxx();

                            // View to value: shgzje gets shgz, xm gets xm, jfjs gets jfbz, srbdny
                            // gets gzsrbdny, tsqkbz gets bz, sqzt gets shzt, shrq gets czsj and
                            // jjyy gets jjyy.
                            tvMsrzmShgzje.setText(gzxx.getShgz());
                            tvMsrzmXm.setText(gzxx.getXm());
                            tvMsrzmJfjs.setText(gzxx.getJfbz());
                            tvMsrzmSrbdny.setText(gzxx.getGzsrbdny());
                            tvMsrzmTsqkbz.setText(gzxx.getBz());
                            tvMsrzmSqzt.setText(gzxx.getShzt());
                            tvMsrzmShrq.setText(gzxx.getCzsj());
                            tvMsrzmJjyy.setText(gzxx.getJjyy());
                        } else {
                            // This ToastUtils is the utilcode one, called without a Context,
                            // unlike the app's own ToastUtils used in the other screens.
                            ToastUtils.showShort("无匹配数据");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // For a non-success state the server's returnMsg is shown; if that key is
                        // absent, getString throws and no toast appears.
                        Toast.makeText(mContext,json.getString("returnMsg"),Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Title bar setup as in the other screens: back closes, help opens XiaoZhuActivity and more
     * opens the popup.
     */
    private void initTopBar() {
        // topbar的内容
        tv_titile = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        // 返回
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 更多
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        tv_titile.setText("开具的证明");
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(SrzmMineActivity.this, iv_more);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_srzm);
        // Binding must follow setContentView so the ids exist, and must come before getdata, whose
        // handler writes to the bound views.
        ButterKnife.bind(this);
        initTopBar();
        getdata();

    }

}
