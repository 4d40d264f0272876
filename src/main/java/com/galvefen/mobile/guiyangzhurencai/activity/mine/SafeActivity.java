/*
 * Account screen that lists the login name, phone number and nickname, and links to the screens
 * that change them. On each onResume, getMsg fetches the account details, passes them to
 * MyString's setters and fills the rows; the nickname is read back from MyString.getNC(). Because
 * the fetch runs on every resume, coming back from SaveYhmActivity or SaveNCActivity shows the new
 * values. The row handlers open ChangePwdActivity, ChangePhoneActivity or, only when no account
 * name is set, SaveYhmActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SafeActivity extends BaseAppCompatActivity {
    private TextView tv_top_title, tv_top_right;
    private RelativeLayout rl_topbar_left, rl_topbar_right;
    private NetUtil nu = NetUtil.getNetUtil();
    private LinearLayout llo_sjh, llo_zh, llo_xgmm, llo_nc;
    private TextView tv_sjh, tv_zh, tv_nc;

    /**
     * Sends a GET with no parameters and shows a modal "please wait" dialog; the handler, created
     * on the main thread, receives the reply JSONObject in msg.obj.
     */
    private void getMsg() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/sz/zhckCx");
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "请等待");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonobj = (JSONObject) msg.obj;
                Log.i("success_result", jsonobj.toString());
                // A non-success or missing "state" shows the generic network error toast. On
                // success the dialog closes before any parsing, so a JSONException afterwards is
                // only printed.
                if (jsonobj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    JSONObject returnData = null;
                    try {
                        // get() throws JSONException when "returnData" is absent. Within it, only
                        // an executeResult of exactly "1" (case-insensitive) counts as success;
                        // any other value shows the server's "message".
                        returnData = (JSONObject) jsonobj.get("returnData");
                        String executeResult = returnData.optString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            JSONObject zhxx = returnData.getJSONObject("zhxx");
                            // The three values go to MyString before the views are touched, so
                            // they are stored even if the view updates below fail.
                            MyString.setYHM(zhxx.optString("yhzh"));
                            MyString.setYX(zhxx.optString("yx"));
                            MyString.setSJH(zhxx.optString("sjh"));

                            // An empty account name shows the "please set" prompt and makes the
                            // row open SaveYhmActivity. A non-empty name only sets the text, so
                            // the row gets no click handler in that branch.
                            if (TextUtils.isEmpty(zhxx.optString("yhzh"))) {
                                tv_zh.setText("请设置");
                                llo_zh.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(SafeActivity.this, SaveYhmActivity.class));
                                    }
                                });
                            } else {
                                tv_zh.setText(zhxx.optString("yhzh"));
                            }

                            // An empty phone number clears the text view rather than leaving an
                            // earlier value showing.
                            if (TextUtils.isEmpty(zhxx.optString("sjh"))) {
                                tv_sjh.setText("");
                            } else {
                                tv_sjh.setText(zhxx.optString("sjh"));
                            }

                        } else {
                            String message = returnData.optString("message");
                            Toast.makeText(SafeActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    Toast.makeText(SafeActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }

    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);

        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeActivity.this.finish();
            }
        });
        tv_top_title.setText("账号");

        rl_topbar_right.setVisibility(View.GONE);
    }

    private void initView() {
        tv_sjh = (TextView) findViewById(R.id.tv_safe_sjh);
        tv_zh = (TextView) findViewById(R.id.tv_safe_szh);
        llo_zh = (LinearLayout) findViewById(R.id.llo_safe_zh);

        llo_sjh = (LinearLayout) findViewById(R.id.llo_safe_sjh);
        llo_xgmm = (LinearLayout) findViewById(R.id.llo_safe_xgmm);
        llo_nc = (LinearLayout) findViewById(R.id.llo_safe_nc);

        tv_nc = (TextView) findViewById(R.id.tv_safe_nc);
        // Prefills the nickname from MyString when it is non-empty; onResume repeats this so an
        // edit made in SaveNCActivity appears on return.
        if (!TextUtils.isEmpty(MyString.getNC())) {
            tv_nc.setText(MyString.getNC());
        }

        llo_nc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        llo_xgmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SafeActivity.this, ChangePwdActivity.class));
            }
        });

        llo_sjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ChangePhoneActivity with the int extra "flag" set to 2.
                Intent intent = new Intent(SafeActivity.this, ChangePhoneActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        initTopBar();
        initView();

    }

    /**
     * Runs on first display and again after any child screen closes. Each run re-requests the
     * account data and re-reads the nickname.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMsg();

        if (!TextUtils.isEmpty(MyString.getNC())) {
            tv_nc.setText(MyString.getNC());
        }
    }
}
