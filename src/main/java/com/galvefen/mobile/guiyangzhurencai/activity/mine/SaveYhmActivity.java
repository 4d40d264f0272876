/*
 * Sets the account name in two chained requests. The done button calls jiaoYan, which sends the
 * trimmed input with yhlx "01" as a GET. Only when that reply passes its state, returnCode and
 * executeResult checks does it call submit. submit POSTs the same two values, and on success shows
 * a toast and closes the screen. Each request has its own modal dialog, and each failure shows the
 * server's message or the generic network toast, leaving the input in place for another try.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 用户名
 *
 */
public class SaveYhmActivity extends BaseAppCompatActivity {
    private TextView tv_top_title, tv_top_right;
    private RelativeLayout rl_topbar_left, rl_topbar_right;
    private EditText et_yhm;
    private Button bt_wancheng;
    private NetUtil nu = NetUtil.getNetUtil();

    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);

        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveYhmActivity.this.finish();
            }
        });
        tv_top_title.setText("账号");

        rl_topbar_right.setVisibility(View.GONE);
    }

    /**
     * First step of the save. It does not store anything itself; a passing reply is what triggers
     * submit.
     */
    private void jiaoYan() {
        //校验请求
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/sz/yhzhCx");

        params.addBodyParameter("yhzh", et_yhm.getText().toString().trim());
        // Both requests send the fixed "yhlx" value "01" with the trimmed "yhzh".
        params.addBodyParameter("yhlx", "01");
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "请等待");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonobj = (JSONObject) msg.obj;
                Log.i("success_result", jsonobj.toString());
                if (jsonobj.optString("state").equalsIgnoreCase("success")) {
                    // This dialog is dismissed before submit can open its own, so the two dialogs
                    // never overlap.
                    dialog.dismiss();
                    String returnCode = null;

                    returnCode = jsonobj.optString("returnCode");
                    // optString gives "" for a missing returnCode, which shows "returnMsg"
                    // (possibly blank) instead of continuing.
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = jsonobj.getJSONObject("returnData");
                            String executeResult = returnData.optString("executeResult");

                            if (executeResult.equalsIgnoreCase("1")) {

                                // submit re-reads the field, so it POSTs whatever the input holds
                                // when this reply arrives.
                                submit();
                            } else {
                                String message = returnData.optString("message");
                                Toast.makeText(SaveYhmActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {

                        String returnMsg = jsonobj.optString("returnMsg");

                        Toast.makeText(SaveYhmActivity.this, returnMsg, Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(SaveYhmActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, this);

    }

    /**
     * Second step, reached only from jiaoYan. The handler checks state and executeResult but not
     * returnCode.
     */
    private void submit() {
        //提交请求
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/sz/yhzhBc");

        params.addBodyParameter("yhzh", et_yhm.getText().toString().trim());
        params.addBodyParameter("yhlx", "01");
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "请等待");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonobj = (JSONObject) msg.obj;
                Log.i("success_result", jsonobj.toString());
                if (jsonobj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    try {


                        // get() throws when "returnData" is missing; the catch only prints, and
                        // the screen stays open.
                        JSONObject returnData = (JSONObject) jsonobj.get("returnData");
                        String executeResult = returnData.optString("executeResult");

                        if (executeResult.equalsIgnoreCase("1")) {

                            Toast.makeText(SaveYhmActivity.this, "保存用户名成功", Toast.LENGTH_SHORT).show();
                            // Closing returns to SafeActivity, whose onResume fetches the account
                            // again and shows the new name.
                            SaveYhmActivity.this.finish();

                        } else {
                            String message = returnData.optString("message");
                            Toast.makeText(SaveYhmActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {

                    Toast.makeText(SaveYhmActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler, params, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_yhm);
        initTopBar();
        et_yhm = (EditText) findViewById(R.id.edittext_yhm_yhm);
        bt_wancheng = (Button) findViewById(R.id.button_yhm_ok);
        // Each tap starts a new check-then-save chain; the modal dialog is the only guard against
        // overlapping taps.
        bt_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiaoYan();
            }
        });

    }
}
