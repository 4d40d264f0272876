/*
 * Lets a user change their password in two server round trips. Tapping submit runs jiaoYan, which
 * checks the three fields locally and then sends the old password for verification. Only when that
 * reply's returnData.executeResult is "1" does its handler call submit, which sends both the old
 * and new passwords to a second endpoint. On success the new password is saved to shared
 * preferences, an "exit_login" broadcast is sent and LoginActivity is started. Each request shows
 * its own progress dialog, which its handler dismisses once a reply arrives.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.ForgetPwdActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * The NetUtil is fetched once per activity and used for both requests; each reply comes back
     * through the Handler passed to that call.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private TextView tv_forget;
    private Button bt_submit;
    private EditText et_old;
    private EditText et_new;
    private EditText et_new2;
    private RelativeLayout rl_topbar_left;
    private TextView tv_title;
    private RelativeLayout rl_topbar_right;

    private void initView() {
        tv_forget = (TextView) findViewById(R.id.textView_changepwd_forgetpwd);
        // The forgot-password link opens ForgetPwdActivity without finishing this screen, so going
        // back returns here.
        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChangePwdActivity.this, ForgetPwdActivity.class));
            }
        });
        et_old = (EditText) findViewById(R.id.edittext_changepwd_oldpwd);
        et_new = (EditText) findViewById(R.id.edittext_changepwd_newpwd);
        et_new2 = (EditText) findViewById(R.id.edittext_changepwd_newpwd2);
        bt_submit = (Button) findViewById(R.id.button_changepwd_ok);
        // The submit button only starts validation; both network calls begin from jiaoYan.
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiaoYan();

            }
        });
    }

    /**
     * In the top bar, the left area closes the screen through onClick and the right area is
     * hidden.
     */
    private void initactionbar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        rl_topbar_left.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("修改密码");
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_right.setVisibility(View.GONE);
    }

    /**
     * 校验
     */
    private void jiaoYan() {
        // The checks run in a fixed order and stop at the first failure, each showing its own
        // toast: old, new and confirmation fields must first be non-empty.
        if (TextUtils.isEmpty(et_old.getText())) {
            Toast.makeText(this, "请输入旧密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_new.getText())) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_new2.getText())) {
            Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is measured on the raw, untrimmed text; for example, "abc12" (5 characters) stops
        // here.
        if (et_new.getText().length() < 6) {
            Toast.makeText(this, "请输入至少六位的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Untrimmed strings are compared, so "abc123" and "abc123 " are rejected here even though
        // submit later trims both to the same value.
        if (!et_new.getText().toString().equals(et_new2.getText().toString())) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        // The pattern allows 6 to 16 ASCII letters or digits and uses lookaheads to reject
        // all-digit or all-letter input: "123456" and "abcdef" fail, "abc123" passes, and any
        // symbol or a 17-character mix fails.
        if (!RegexUtils.isMatch("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", et_new.getText().toString())) {
            Toast.makeText(this, "密码必须包含字母、数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // This first request only verifies the old password, sending its trimmed value as ymm
        // along with a fixed yhlx.
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "wd/sz/mmCx");
        requestParams.addBodyParameter("ymm", et_old.getText().toString().trim());
        requestParams.addBodyParameter("yhlx", "01");
        final ProgressDialog dialog = ProgressDialog.show(ChangePwdActivity.this, "温馨提示", "请等待");
        // A no-argument Handler binds to the current thread's Looper, so because it is built here
        // on the UI thread, handleMessage can show toasts and dismiss the dialog.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The reply is expected to be a JSONObject in msg.obj; a null would throw at the
                // log call.
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    try {
                        JSONObject returnData = (JSONObject) json.get("returnData");
                        // Only an executeResult of "1" (case-insensitive) goes on to the change
                        // request; any other value shows the server's message.
                        if (returnData.optString("executeResult").equalsIgnoreCase("1")) {
                            submit();
                        } else {
                            String returnMsg = returnData.optString("message");
                            Toast.makeText(ChangePwdActivity.this, returnMsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A missing or non-object returnData lands here, and the top-level
                        // returnMsg is shown instead.
                        e.printStackTrace();
                        ToastUtils.showToast(ChangePwdActivity.this, json.optString("returnMsg"));
                    }
                } else {
                    Toast.makeText(ChangePwdActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                }
            }
        };
        nu.sendGet(handler, requestParams, this);
    }

    private void submit() {
        // The second request carries both the trimmed old and new passwords.
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "wd/sz/mmXg");
        requestParams.addBodyParameter("ymm", et_old.getText().toString().trim());
        requestParams.addBodyParameter("xmm", et_new.getText().toString().trim());
        requestParams.addBodyParameter("yhlx", "01");

        // A fresh dialog is needed because the verification handler has already dismissed its own
        // before calling submit.
        final ProgressDialog dialog = ProgressDialog.show(ChangePwdActivity.this, "温馨提示", "请等待");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    String returnCode = json.optString("returnCode");
                    // Unlike the verification step, a top-level returnCode of "1" is required
                    // before returnData is read; otherwise returnMsg is shown.
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = (JSONObject) json.get("returnData");
                            if (returnData.optString("executeResult").equalsIgnoreCase("1")) {
                                Toast.makeText(ChangePwdActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
                                // The trimmed new password is saved under "passWord" so the stored
                                // credential matches what the server now holds.
                                SpUtils.putString(ChangePwdActivity.this, "passWord", et_new.getText().toString().trim());
                                finish();
                                // After "exit_login" is broadcast, LoginActivity is opened with
                                // where set to "666" so the user signs in again with the new
                                // password.
                                sendBroadcast(new Intent("exit_login"));
                                Intent intent = new Intent(ChangePwdActivity.this, LoginActivity.class);
                                intent.putExtra("where", "666");
                                startActivity(intent);
                                finish();
                            } else {
                                String returnMsg = returnData.optString("message");
                                Toast.makeText(ChangePwdActivity.this, returnMsg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A malformed returnData is only logged; the dialog is already
                            // dismissed and no toast appears.
                            e.printStackTrace();
                        }
                    } else {
                        String returnMsg = json.optString("returnMsg");
                        Toast.makeText(ChangePwdActivity.this, returnMsg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(ChangePwdActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                }
            }
        };
        nu.sendPost(handler, requestParams, this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_topbar_left) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because both init methods look up views by id.
        setContentView(R.layout.activity_change_pwd);
        initactionbar();
        initView();


    }
}
