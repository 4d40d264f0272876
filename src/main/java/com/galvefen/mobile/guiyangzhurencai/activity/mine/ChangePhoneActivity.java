/*
 * Binds a new phone number to the account with an SMS code, in one of two modes chosen by the
 * "flag" intent extra: 2 changes the login phone through sjhXg, any other value runs an
 * identification request through NetZHB. Tapping the code button first checks the number with
 * sjhCx, and getYAM asks for a code and starts the button countdown only when that check returns
 * executeResult "1". The finish button requires both fields to be non-empty, then calls
 * changePhone or identification depending on flag. In the non-2 mode, leaving by the top-left area
 * or the back key opens MainActivity2 if a successful identification set rzcg, otherwise clears
 * the saved login and opens LoginActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BaseResultBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.register.CodeBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.CountDownTimerUtilsZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/*
 * 修改手机号
 * flag 2为修改手机号
 * 其他值为认证--Lyhr接口
 */
public class ChangePhoneActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private RelativeLayout rl_topbar_left, rl_topbar_right;
    private TextView tv_title, textView_message;
    private TextView tv_oldphone, tv_daojishi;
    private EditText et_newphone, et_yzm;
    private Button bt_finish, bt_getyzm;
    /**
     * Current number from MyString.getSJH, shown read-only in tv_oldphone; it must be set before
     * initView runs.
     */
    private String phone;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Mode switch read in initData; initactionbar, initView, the finish listener and onClick all
     * branch on flag == 2.
     */
    private int flag = 0;
    /**
     * Set true only by a successful identification; onClick reads it to choose between
     * MainActivity2 and LoginActivity.
     */
    private boolean rzcg = false;

    private void changePhone() {
        if (TextUtils.isEmpty(et_newphone.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(et_yzm.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入验证码");
            return;
        }

        // Sends the same trimmed strings the checks above tested, so surrounding spaces never
        // reach the server.
        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "wd/sz/sjhXg");
        rp.addBodyParameter("sjh", et_newphone.getText().toString().trim());
        rp.addBodyParameter("yzm", et_yzm.getText().toString().trim());
        rp.addBodyParameter("yhlx", "01");


        final ProgressDialog pd = ProgressDialog.show(this, "温馨提示", "正在加载");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Dismissed before any parsing so the dialog closes on every branch.
                pd.dismiss();
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                // Three checks must all pass: state "success", returnCode "1" (optString turns a
                // numeric 1 into "1") and executeResult "1" inside returnData; each failure shows
                // its own message.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    if (json.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject object = json.getJSONObject("returnData");
                            if (object.optString("executeResult").equalsIgnoreCase("1")) {
                                ToastUtils.showToast(ChangePhoneActivity.this, "修改成功");
                                // 将用户名保存至sharedpreferences
                                SpUtils.putString(ChangePhoneActivity.this, "userName", et_newphone.getText().toString().trim());
                                // Closes only on success; every other branch keeps the screen open
                                // so the user can retry.
                                finish();
                            }  else {
                                ToastUtils.showToast(ChangePhoneActivity.this, object.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String errorMessage = json.optString("returnMsg");
                        ToastUtils.showToast(ChangePhoneActivity.this, errorMessage);
                    }
                } else {
                    ToastUtils.showToast(ChangePhoneActivity.this, "网络异常请稍后重试");
                }
            }
        };
        nu.sendPost(handler, rp, this);
    }

    private void identification(){
        if (TextUtils.isEmpty(et_newphone.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(et_yzm.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入验证码");
            return;
        }

        // The callbacks are wrapped by NetZHB.NetHandler; this screen does nothing itself in
        // netEnd or error.
        android.os.Handler lyHandler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject json) {
            }

            @Override
            public void success(JSONObject json) {
                // Gson maps the whole response; returnCode is compared as an int, while
                // executeResult is compared as a string with TextUtils.equals, which returns false
                // rather than failing when the value is null.
                BaseResultBean resultBean = new Gson().fromJson(json.toString(), BaseResultBean.class);
                if(resultBean.getReturnCode()==1){
                    if(TextUtils.equals(resultBean.getReturnData().getExecuteResult(),"1")){
                        ToastUtils.showToast(ChangePhoneActivity.this, "认证成功！");
                        // rzcg is set before finish so that a following onClick would also route
                        // to MainActivity2.
                        rzcg = true;
                        finish();
                        startActivity(new Intent(ChangePhoneActivity.this, MainActivity2.class));
                    }else{
                        // When returnCode is not 1, nothing is shown from this handler.
                        ToastUtils.showToast(ChangePhoneActivity.this, resultBean.getReturnData().getMessage());
                    }
                }
            }

            @Override
            public void error(JSONObject json) {
            }
        });

        // Posts the trimmed phone and code through NetZHB on the shared NetUtil instance, using
        // the handler built above.
        NetZHB.sendPostLyhrzXg(NetUtil.getNetUtil(), lyHandler, this, et_newphone.getText().toString().trim(), et_yzm.getText().toString().trim());

    }

    private void initData() {
        // Defaults to 0 when the extra is absent, so a missing flag means identification mode.
        flag = getIntent().getIntExtra("flag",0);
    }

    private void initEvent() {
        bt_getyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is not checked for emptiness here; the sjhCx response decides whether
                // a code is requested.
                jiaoYan();
            }
        });

        bt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and feedback live inside the two request methods, so this only picks
                // the endpoint by mode.
                if (flag==2){
                    changePhone();
                }else{
                    identification();
                }
            }
        });
    }

    private void initView() {
        tv_oldphone = (TextView) findViewById(R.id.textview_changephone_phone);
        tv_oldphone.setText(phone);
        et_newphone = (EditText) findViewById(R.id.edittext_changephone_phone);
        et_yzm = (EditText) findViewById(R.id.edittext_changephone_yzm);
        bt_finish = (Button) findViewById(R.id.button_changephone_ok);
        bt_getyzm = (Button) findViewById(R.id.button_changephone_yzm);
        tv_daojishi = (TextView) findViewById(R.id.tv_changephone_unit);
        textView_message = (TextView) findViewById(R.id.textView_message);

        // Explanatory text depends on flag, which initData has already set because onCreate calls
        // it first.
        if (flag==2){
            textView_message.setText("修改完成后，将代替原手机号登录筑人才帐号，并将新手机号同步到所有简历。");
        }else{
            textView_message.setText("亲爱的用户您好，应国家《信息安全技术个人信息安全规范》规定，2018年5月1日之后将不再对未实名制的账号提供服务，敬请您绑定手机号！");
        }
    }

    private void initactionbar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        rl_topbar_left.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(flag== 2 ? "修改手机号":"认证手机号");
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_right.setVisibility(View.GONE);
    }

    private void jiaoYan() {

        // Number check sent before any code request; it uses the same sjh and yhlx values as
        // sjhXg.
        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "wd/sz/sjhCx");
        rp.addBodyParameter("sjh", et_newphone.getText().toString().trim());
        rp.addBodyParameter("yhlx", "01");
        final ProgressDialog pd = ProgressDialog.show(this, "温馨提示", "正在加载");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                pd.dismiss();
                if (json.optString("state").equalsIgnoreCase("success")) {
                    if (json.optString("returnCode").equalsIgnoreCase("1")) {
                        // optString gives "" when returnData is absent, so only a non-empty
                        // returnData whose executeResult is "1" leads to getYAM.
                        if (TextUtils.isEmpty(json.optString("returnData"))) {

                        } else {
                            try {
                                JSONObject jsonObject = json.getJSONObject("returnData");
                                if (TextUtils.equals(jsonObject.optString("executeResult"), "1")) {
                                    getYAM();
                                } else {
                                    ToastUtils.showToast(ChangePhoneActivity.this, jsonObject.optString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        String errorMessage = json.optString("returnMsg");
                        ToastUtils.showToast(ChangePhoneActivity.this, errorMessage);
                    }
                } else {
                    ToastUtils.showToast(ChangePhoneActivity.this, "网络异常请稍后重试");
                }
            }
        };
        nu.sendGet(handler, rp, this);
    }


    /**
     * Called only after jiaoYan's check passes; asks the server to send a code to the entered
     * number, tagged with the user id from MyString.
     */
    public void getYAM() {

        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "wd/sz/fssjyzmBc");
        rp.addBodyParameter("sjh", et_newphone.getText().toString().trim());
        rp.addBodyParameter("zclx", "01"); 
        rp.addBodyParameter("yh_id", MyString.getYhId());
        final ProgressDialog pd = ProgressDialog.show(this, "温馨提示", "正在加载");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                pd.dismiss();
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    // Whole response mapped to CodeBean; a null returnData with returnCode 1 shows
                    // nothing.
                    CodeBean bean = new Gson().fromJson(json.toString(), CodeBean.class);
                    if (bean.getReturnCode() == 1) {
                        if (bean.getReturnData() != null) {
                            if (bean.getReturnData().getExecuteResult().equalsIgnoreCase("1")) {
                                ToastUtils.showToast(ChangePhoneActivity.this, "验证码发送成功");
                                // A new CountDownTimerUtilsZHB is given the code button with
                                // 120000 and 1000 after each successful send.
                                CountDownTimerUtilsZHB timer = new CountDownTimerUtilsZHB(bt_getyzm, 120000, 1000);
                                timer.start();
                            } else {
                                ToastUtils.showToast(ChangePhoneActivity.this, bean.getReturnData().getMessage());
                            }
                        }
                    } else {
                        // When returnCode is not 1, the server's returnMsg is shown.
                        ToastUtils.showToast(ChangePhoneActivity.this, bean.getReturnMsg());
                    }
                } else {
                    ToastUtils.showToast(ChangePhoneActivity.this, "网络异常请稍后重试");
                }
            }
        };
        nu.sendPost(handler, rp, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initData sets flag and phone is read before initactionbar and initView
        // use them, and initEvent runs last because it attaches listeners to buttons that initView
        // looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        initData();
        phone = MyString.getSJH();
        initactionbar();
        initView();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        // Only the top-left area is registered here; key presses reach it through onKeyDown.
        switch (v.getId()) {
            case R.id.rl_topbar_left:
                finish();
                // In mode 2 the screen simply closes; otherwise the user is never left on the
                // previous screen.
                if (flag!= 2){
                    if (rzcg){
                        startActivity(new Intent(this,MainActivity2.class));
                    }else{
                        startActivity(new Intent(this,LoginActivity.class));
                        // Clearing userName, passWord and isAutoLogin stops the next launch from
                        // logging in again with the old credentials.
                        SpUtils.putString(this, "userName", "");
                        SpUtils.putString(this, "passWord", "");
                        SpUtils.putBoolean(this, "isAutoLogin", false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the first back press (repeat count 0) is routed to the top-left area's listener and
     * consumed by returning true; held-key repeats and other keys fall through to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键与左上角返回按钮做相同处理
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            rl_topbar_left.callOnClick();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
