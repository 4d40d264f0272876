/*
 * Lets a signed-in user cancel their account using the phone number passed in the launching intent
 * and an SMS verification code. Requesting a code first opens TPYMZActivity for a result; its
 * "text" extra is forwarded with the phone number to the code-sending request, and a success
 * starts a countdown on the request button. Submitting sends the number and the typed code in a
 * PUT. If the server reports success, cookies and stored login and privacy flags are wiped, and
 * the user is sent to MainActivity2 in home mode. The sjh and yzm fields are the shared state
 * between these steps.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.register.CodeBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.TPYMZActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.CountDownTimerUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

public class AccountCancellationActivity extends BaseAppCompatActivity {

    private EditText etVerificationCode;
    private Button buttonCancellationOk;
    private RelativeLayout rl_topbar_right;
    private RelativeLayout rl_topbar_left;
    private TextView tv_top_title;
    private TextView tvPhoneNumber;
    private TextView tvSafeUnit;
    private TextView tvButtonSecurityCode;
    /**
     * Tags the TPYMZActivity launch so that onActivityResult reacts only to that screen's reply.
     */
    private final int requestCode = 312;

    /**
     * One NetUtil instance serves both the cancellation request and the verification-code request.
     */
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * Filled from the "sjh" intent extra in onCreate; both network calls are skipped or refused
     * while it is null or empty.
     */
    private String sjh = "";
    /**
     * Set only when the confirm button passes validation, just before doCancellation reads it.
     */
    private String yzm = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancellation);
        // Read before initView so the phone number label and later requests see it.
        sjh = getIntent().getStringExtra("sjh");
        initView();
        initTopBar();

    }



    private void initView() {
        tvSafeUnit = findViewById(R.id.tv_safe_unit);
        tvButtonSecurityCode = findViewById(R.id.tv_button_sfzm_yzm);
        tvPhoneNumber = findViewById(R.id.tv_account_cancellation);
        tvPhoneNumber.setText("	账号："+sjh);
        etVerificationCode = findViewById(R.id.et_account_cancellation_verification_code);
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The confirm button is enabled with the custom_orange background only while the
                // field holds at least one character, and is disabled with color3 otherwise.
                if(!TextUtils.isEmpty(s) && s.length()>0){
                    buttonCancellationOk.setEnabled(true);
                    buttonCancellationOk.setBackgroundColor(getResources().getColor(R.color.custom_orange));
                }else {
                    buttonCancellationOk.setEnabled(false);
                    buttonCancellationOk.setBackgroundColor(getResources().getColor(R.color.color3));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if(etVerificationCode.getText() != null && !etVerificationCode.getText().toString().trim().equals("")){
            buttonCancellationOk.setEnabled(false);
            buttonCancellationOk.setBackgroundColor(getResources().getColor(R.color.color3));
        }
        buttonCancellationOk = findViewById(R.id.button_cancellation_ok);
        buttonCancellationOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a code of only spaces is rejected here even though the watcher
                // enabled the button for it.
                if( sjh == null || sjh.equals("") || etVerificationCode.getText() == null || etVerificationCode.getText().toString().trim().equals("") ){
                    Toast.makeText(AccountCancellationActivity.this,"手机号或验证码为空",Toast.LENGTH_LONG).show();

                }else {

                    yzm = etVerificationCode.getText().toString().trim();
                    doCancellation();
                }
            }
        });
        tvButtonSecurityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountCancellationActivity.this,TPYMZActivity.class);
                // The reply comes back in onActivityResult, which triggers the actual code
                // request.
                startActivityForResult(intent,requestCode);
                overridePendingTransition(0,0);
            }
        });



    }
    private void doCancellation(){
        // Builds a body with the phone number, the trimmed code and czlx "1", then sends it with
        // NetUtil.doPut.
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(URLConfig.BASE_URL + "dlzc/dlzc/grxxzx");
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("yzm", yzm);
        params.addBodyParameter("czlx","1");

        nu.doPut(params, this, new OnResultListener<String, JSONObject>() {
            @Override
            public void onResultCallback(int resultCode, String errMsg, JSONObject objData) {

                try {
                    // returnMsg is read before resultCode is checked, so a null objData or a
                    // missing returnMsg on any path lands in the catch block and shows the generic
                    // error toast.
                    String returnMsg = objData.getString("returnMsg");
                    if (resultCode == OnResultListener.RESULT_SUCCESS) {
                        JSONObject returnData = objData.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");
                        String message = returnData.getString("message");
                        // Only "0" is treated as a refusal and shows the server's message; any
                        // other executeResult value is handled as a successful cancellation.
                        if (executeResult.equals("0")) {
                            Toast.makeText(AccountCancellationActivity.this, message, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(AccountCancellationActivity.this, "注销账号成功，您的数据已被清除，欢迎您再来使用！", Toast.LENGTH_LONG).show();
                            // CookieSyncManager.createInstance must run before getInstance, which
                            // otherwise throws IllegalStateException; this clears all WebView
                            // cookies and flushes the removal.
                            CookieSyncManager.createInstance(getApplicationContext());
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.removeAllCookie();
                            CookieSyncManager.getInstance().sync();
                            //清空本地账号密码
                            SpUtils.putString(AccountCancellationActivity.this, "userName", "");
                            // Blanking the stored credentials and turning off isAutoLogin keeps
                            // the cancelled account from being logged in again automatically.
                            SpUtils.putString(AccountCancellationActivity.this, "passWord", "");
                            SpUtils.putBoolean(AccountCancellationActivity.this, "isAutoLogin", false);
                            //隐私协议同意置为 false
                            SpUtils.putBoolean(AccountCancellationActivity.this, "agree_privacy_policy", false);
                            Intent intent = new Intent(AccountCancellationActivity.this, MainActivity2.class);
                            intent.putExtra("mode", "home");
                            startActivity(intent);
                            // finish removes this screen so Back from MainActivity2 does not
                            // return to a cancelled account.
                            finish();
                        }
                    } else {
                        Toast.makeText(AccountCancellationActivity.this, returnMsg, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    Toast.makeText(AccountCancellationActivity.this, "系统数据异常，请联系管理员", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's request with resultCode 1; any other result, such as a
        // cancelled TPYMZActivity, sends no code.
        if(requestCode == this.requestCode&&resultCode==1){
            String text = data.getStringExtra("text");
            faYzm(text);
        }
    }

    private void faYzm(String text){
        // The request button is disabled for 1000 ms, so repeated taps in that window cannot start
        // duplicate requests.
        tvButtonSecurityCode.setEnabled(false);
        tvButtonSecurityCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvButtonSecurityCode.setEnabled(true);
            }
        },1000);
        // Without a phone number, no code request is sent, and the button still re-enables after
        // the delay.
        if(sjh != null && !sjh.equals("")){
            phoneVertificationCode(sjh,text);
        }
    }


    private void initTopBar(){//初始化按钮
        rl_topbar_left = findViewById(R.id.rl_topbar_left);
        tv_top_title = findViewById(R.id.tv_title);
        rl_topbar_right = findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_title.setText("注销账号");
        // The right-hand top bar action is hidden because this screen has no use for it.
        rl_topbar_right.setVisibility(View.GONE);
    }


    private void phoneVertificationCode(String sjh, String text) {

        // The trailing arguments "1", the phone number and the text returned by TPYMZActivity are
        // passed through to NetZHB.doPostDxyzmBc unchanged.
        NetZHB.doPostDxyzmBc(nu, this, new OnResultListener<String, JSONObject>() {


            @Override
            public void onResultCallback(int resultCode, String errMsg, JSONObject objData) {
                Gson gson = new Gson();
                try {

                    // A null objData, unparsable JSON or a missing returnData all throw here or on
                    // the next line, and each case ends in the "请求数据有误" toast.
                    CodeBean codeBean = gson.fromJson(objData.toString(), CodeBean.class);

                    if ("1".equals(codeBean.getReturnData().getExecuteResult())) {

                        ToastUtils.showToast(AccountCancellationActivity.this, "验证码获取成功");
                        // yzmyxq is taken as seconds and capped at 120 s. For example, "60" gives
                        // a 60000 ms countdown and "300" gives 120000 ms, both ticking every 1000
                        // ms. A non-numeric value throws NumberFormatException and goes to the
                        // catch block.
                        CountDownTimer countDownTimer = new CountDownTimerUtils(tvButtonSecurityCode, Integer.parseInt(codeBean.getReturnData().getYzmyxq())<=120 ? Integer.parseInt(codeBean.getReturnData().getYzmyxq())*1000 : 120000, 1000, tvSafeUnit);
                        countDownTimer.start();
                        // tvSafeUnit is made visible only once the countdown has started; it is
                        // also handed to CountDownTimerUtils along with the button.
                        tvSafeUnit.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(AccountCancellationActivity.this, codeBean.getReturnData().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(AccountCancellationActivity.this, "请求数据有误，请联系管理员！", Toast.LENGTH_LONG).show();
                }
            }
        }, "1", sjh, text);


    }
}
