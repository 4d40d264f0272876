/*
 * Shows, for the user to confirm, the values that earlier screens passed in on the Intent, then
 * submits them to the server. onCreate keeps the launching Intent and builds the top bar and
 * views, then getdata fills the text views from its extras. The submit button goes ahead only when
 * the checkbox is ticked. submit() maps the extras to body parameters, posts them, and disables
 * the button until a failure reply enables it again. On success it shows the server message and
 * opens FileServiceActivity or MainActivity2, depending on MyConstants.WhereToProof.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class FileOutDetileActivity extends BaseAppCompatActivity {
    /**
     * The activity itself, used for toasts and for starting screens from inside listeners and the
     * handler.
     */
    Context mContext = this;
    private ImageView iv_back, iv_left, iv_more;
    private TextView tv_fileoutdetile_xm, tv_fileoutdetile_sfzhm, tv_fileoutdetile_sjhm, tv_fileoutdetile_zcyt, tv_fileoutdetile_zdfs, tv_fileoutdetile_dajsdwqc, tv_fileoutdetile_dajsdwxxdz, tv_fileoutdetile_dajsdqyzbm, tv_fileoutdetile_byyx, tv_tip, tv_titile;
    private CheckBox cb_fileoutdetile_bwtk;
    private Button bt_fileoutdetile_zbsq, bt_fileoutdetile_ljsq;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * The launching Intent, the only source both for the displayed values and for the request
     * parameters.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_out_detile);
       // Set before anything else, because getdata and submit both read from it.
       intent = getIntent();

        initTopBar();
        initView();
        // getdata must come after initView, since it writes into the views that initView looks up.
        getdata();
    }

    /**
     * 接受前一页数据
     */
    private void getdata() {
        tv_fileoutdetile_xm.setText(intent.getStringExtra("xm"));
        // The shown ID number comes from the "sfzh" extra; submit sends the same extra under the
        // key "sfzhm".
        tv_fileoutdetile_sfzhm.setText(intent.getStringExtra("sfzh"));
        tv_fileoutdetile_sjhm.setText(intent.getStringExtra("sjh"));
        // The display uses "zcyt_mc", while submit sends "zcyt_id" as zcyt, so both extras are
        // expected from the earlier screen.
        tv_fileoutdetile_zcyt.setText(intent.getStringExtra("zcyt_mc"));
        tv_fileoutdetile_zdfs.setText(intent.getStringExtra("zdfs"));
        tv_fileoutdetile_dajsdwqc.setText(intent.getStringExtra("dajsdwqc"));
        tv_fileoutdetile_dajsdwxxdz.setText(intent.getStringExtra("dajsdwxxdz"));
        tv_fileoutdetile_dajsdqyzbm.setText(intent.getStringExtra("dajsdqyzbm"));
        tv_fileoutdetile_byyx.setText(intent.getStringExtra("byyx"));
    }

    /**
     * 定义titleBar
     */
    private void initTopBar() {
        tv_titile = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        tv_titile.setText("转出信息确认");
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(FileOutDetileActivity.this, iv_more);
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tv_fileoutdetile_xm = (TextView) findViewById(R.id.tv_fileoutdetile_xm);
        tv_fileoutdetile_sfzhm = (TextView) findViewById(R.id.tv_fileoutdetile_sfzhm);
        tv_fileoutdetile_sjhm = (TextView) findViewById(R.id.tv_fileoutdetile_sjhm);
        tv_fileoutdetile_zcyt = (TextView) findViewById(R.id.tv_fileoutdetile_zcyt);
        tv_fileoutdetile_zdfs = (TextView) findViewById(R.id.tv_fileoutdetile_zdfs);
        tv_fileoutdetile_dajsdwqc = (TextView) findViewById(R.id.tv_fileoutdetile_dajsdwqc);
        tv_fileoutdetile_dajsdwxxdz = (TextView) findViewById(R.id.tv_fileoutdetile_dajsdwxxdz);
        tv_fileoutdetile_dajsdqyzbm = (TextView) findViewById(R.id.tv_fileoutdetile_dajsdqyzbm);
        tv_fileoutdetile_byyx = (TextView) findViewById(R.id.tv_fileoutdetile_byyx);
        cb_fileoutdetile_bwtk = (CheckBox) findViewById(R.id.cb_fileoutdetile_bwtk);
        bt_fileoutdetile_zbsq = (Button) findViewById(R.id.bt_fileoutdetile_zbsq);
        // This button only closes the screen, sending nothing and keeping nothing.
        bt_fileoutdetile_zbsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_fileoutdetile_ljsq = (Button) findViewById(R.id.bt_fileoutdetile_ljsq);
        bt_fileoutdetile_ljsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission requires the checkbox to be ticked; otherwise a toast asks the user
                // to tick it first.
                if (cb_fileoutdetile_bwtk.isChecked()){
                    submit();
                }else{
                    ToastUtils.showToast(mContext,"先打钩");
                }

            }
        });
    }

    /**
     * 提交人才转出信息
     */
    private void submit() {
        // Extras are renamed into server field names here, e.g. dajsdwqc becomes dajsdwmc,
        // dajsdwxxdz becomes xxdz and dajsdqyzbm becomes yzbm.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/grdazcxxtj");
        params.addBodyParameter("xm",intent.getStringExtra("xm"));
        params.addBodyParameter("sfzhm",intent.getStringExtra("sfzh"));
        params.addBodyParameter("sjhm",intent.getStringExtra("sjh"));
        params.addBodyParameter("zcyt",intent.getStringExtra("zcyt_id"));
        // zcfs is a fixed literal and is not taken from the "zdfs" extra shown on screen.
        params.addBodyParameter("zcfs","机要");
        params.addBodyParameter("dajsdwmc",intent.getStringExtra("dajsdwqc"));
        params.addBodyParameter("xxdz",intent.getStringExtra("dajsdwxxdz"));
        params.addBodyParameter("yzbm",intent.getStringExtra("dajsdqyzbm"));
        // An empty or missing byyx is sent as "", so the key is always present; bysj is always
        // sent as "".
        if (!TextUtils.isEmpty(intent.getStringExtra("byyx"))){
            params.addBodyParameter("byyx",intent.getStringExtra("byyx"));
        }else{
            params.addBodyParameter("byyx","");
        }
        params.addBodyParameter("bysj","");

        // Items 1 to 3 of the txytkhdmc, scytxlj and txytfwdmc extras are sent as they are; only
        // item 4 of each group is optional and falls back to "" when empty or missing.
        params.addBodyParameter("dhkhdmc",intent.getStringExtra("txytkhdmc1"));
        params.addBodyParameter("sfzkhdmc",intent.getStringExtra("txytkhdmc2"));
        params.addBodyParameter("frontkhdmc",intent.getStringExtra("txytkhdmc3"));
        if (!TextUtils.isEmpty(intent.getStringExtra("txytkhdmc4"))){
            params.addBodyParameter("lzzmcl",intent.getStringExtra("txytkhdmc4"));
        }else{
            params.addBodyParameter("lzzmcl","");
        }

        params.addBodyParameter("dhlj",intent.getStringExtra("scytxlj1"));
        params.addBodyParameter("sfzcllj",intent.getStringExtra("scytxlj2"));
        params.addBodyParameter("frontsfzcllj",intent.getStringExtra("scytxlj3"));
        if (!TextUtils.isEmpty(intent.getStringExtra("scytxlj4"))){
            params.addBodyParameter("lzzmlj",intent.getStringExtra("scytxlj4"));
        }else {
            params.addBodyParameter("lzzmlj","");
        }

        params.addBodyParameter("dhfwdmc",intent.getStringExtra("txytfwdmc1"));
        params.addBodyParameter("sfzfwdmc",intent.getStringExtra("txytfwdmc2"));
        params.addBodyParameter("frontfwdmc",intent.getStringExtra("txytfwdmc3"));
        if (!TextUtils.isEmpty(intent.getStringExtra("txytfwdmc4"))){
            params.addBodyParameter("lzzmfwdmc",intent.getStringExtra("txytfwdmc4"));
        }else{
            params.addBodyParameter("lzzmfwdmc","");
        }
        // The reply is read as a JSONObject from msg.obj; the submission counts as done only when
        // state is "success" and returnData.executeResult is "1".
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                String strstate = obj.optString("state");
                if (strstate.equalsIgnoreCase("success")) {
                    JSONObject jsonObject =null;
                    try {
                        jsonObject = obj.getJSONObject("returnData");
                        String executeResult = jsonObject.optString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            ToastUtils.showToast(getApplicationContext(), jsonObject.optString("message"));
                            // WhereToProof "1" opens FileServiceActivity and any other value opens
                            // MainActivity2; this screen is not finished here.
                            if (MyConstants.WhereToProof.equalsIgnoreCase("1")) {
                                Intent intent = new Intent(mContext, FileServiceActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, MainActivity2.class);
                                startActivity(intent);
                            }
                        }else {
                            // The server rejected the request, so its message is shown and the
                            // button is enabled again for a retry.
                            ToastUtils.showToast(mContext,jsonObject.optString("message"));
                            bt_fileoutdetile_ljsq.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        // Reached when returnData is missing or not an object; only the stack
                        // trace is printed, so the submit button stays disabled.
                        e.printStackTrace();
                    }
                }else {
                    // A state other than "success" shows a generic network error and enables the
                    // button again.
                    ToastUtils.showToast(mContext,"网络异常请稍后重试");
                    bt_fileoutdetile_ljsq.setEnabled(true);
                }
            }
        };
        nu.sendPost(handler,params,mContext);
        // The button is disabled right after the request is sent, so a second tap cannot submit
        // twice while the reply is pending; only the failure branches enable it again.
        bt_fileoutdetile_ljsq.setEnabled(false);

    }
}
