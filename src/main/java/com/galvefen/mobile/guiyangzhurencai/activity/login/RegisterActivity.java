/*
 * Runs the sign-up screen: a phone number, an SMS code and a password are collected, and the
 * account is created through NetZHB. Getting the SMS code takes two steps. The code button opens
 * TPYMZActivity with request code 888, and only when that screen returns result 1 with a "text"
 * extra does onActivityResult call faYzm, which checks the phone and posts the picture code to
 * request the SMS. A successful SMS reply starts a countdown on the code button, capped at 120
 * seconds. The register button validates the input, requires the agreement box, then calls
 * resetPassword, which closes the screen when the server reports success.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.register.CodeBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.register.RegisterBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.CountDownTimerUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RegisterActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the picture-code screen; onActivityResult compares against it, so it must
     * equal the code passed to startActivityForResult in onClick.
     */
    private final int requestCode = 888;
    private TextView mTextViewUnit;
    private Button mButtonSecurityCode;
    private EditText mEditTextPhoneNumber;
    private EditText mEditTextVerificationCode;
    private EditText mEditTextNewPassword;
    private NetUtil netUtil = NetUtil.getNetUtil();
    private ImageView iv_back;
    private TextView tv_agreement;
    private Button bt_Register;
    Intent intent;

    private CheckBox cb_register_agreement;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        intent = getIntent();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mEditTextNewPassword = (EditText) findViewById(R.id.edittext_register_xinmima);

        mEditTextPhoneNumber = (EditText) findViewById(R.id.edittext_register_shouji);

        mEditTextVerificationCode = (EditText) findViewById(R.id.edittext_register_yanzhengma);

        tv_agreement = (TextView) findViewById(R.id.textview_register_xieyi);
        tv_agreement.setOnClickListener(this);

        mButtonSecurityCode = (Button) findViewById(R.id.button_register_yanzhengma);
        mButtonSecurityCode.setOnClickListener(this);

        bt_Register = (Button) findViewById(R.id.button_register_login);
        bt_Register.setOnClickListener(this);

        cb_register_agreement = (CheckBox) findViewById(R.id.checkbox_register_xieyi);

        // 验证码倒计时的单位提示
        mTextViewUnit = (TextView) findViewById(R.id.tv_unit);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        // The back arrow closes the screen without setting a result or changing any stored state.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Request code 1 is not handled in onActivityResult, so whatever the agreement screen
            // returns is ignored here.
            case R.id.textview_register_xieyi:
                // 阅读并同意《用户使用协议》
                startActivityForResult(new Intent(this, AgreementActivity.class), 1);
                break;

            // The picture-code screen must be passed first; its result arrives in
            // onActivityResult, and only then is the SMS requested. Passing 0 to
            // overridePendingTransition removes the opening animation.
            case R.id.button_register_yanzhengma:
                // 先进行图片验证码校验，再获取短信验证码

                startActivityForResult(new Intent(RegisterActivity.this, TPYMZActivity.class), requestCode);
                overridePendingTransition(0, 0);

                break;

            // The button is made unclickable before validation so repeat taps do nothing. Every
            // failing branch below turns it back on, and on the valid path the network callbacks
            // in resetPassword do so.
            case R.id.button_register_login:
                // 注册并登陆
                bt_Register.setClickable(false);
                // Auto-login is switched off whenever registration is attempted, even if
                // validation then fails.
                SpUtils.putBoolean(this, "isAutoLogin", false); // 自动登陆标识


               String phone = mEditTextPhoneNumber.getText().toString();
                String password = mEditTextNewPassword.getText().toString();
                String code = mEditTextVerificationCode.getText().toString();
                // Checks run in the order phone, code, password, agreement, and the first failure
                // stops the rest; CheckInput receives the EditText itself rather than the strings
                // read above.
                if (CheckInput.checkPhone(mEditTextPhoneNumber)) {
                    if (CheckInput.checkCode(mEditTextVerificationCode)) {
                        if (CheckInput.checkPassword(mEditTextNewPassword)) {
                            if (cb_register_agreement.isChecked()) {
                                resetPassword(phone, password, code);
                            } else {
                                ToastUtils.showToast(this, "请阅读并同意用户协议");
                                bt_Register.setClickable(true);
                            }
                        }else {
                            bt_Register.setClickable(true);
                            return;
                        }
                    }else {
                        bt_Register.setClickable(true);
                        return;
                    }
                }else {
                    bt_Register.setClickable(true);
                }

                break;
            default:
                break;
        }
    }

    //校验手机号后发送短信验证码
    private void faYzm(final String text) {
        // 设置发送验证码按钮不可点击
        mButtonSecurityCode.setEnabled(false);
        // 设置发送验证码按钮为可点击
        mButtonSecurityCode.postDelayed(new Runnable() {
            // Re-enables the button after one second; if the SMS request succeeds, the countdown
            // started in phoneVertificationCode is handed this same button.
            @Override
            public void run() {
                mButtonSecurityCode.setEnabled(true);     //按钮可用
            }
        }, 1000);

        // The phone field is checked again here, so a number that fails the check after the
        // picture code was passed sends no SMS request.
        if (CheckInput.checkPhone(mEditTextPhoneNumber)) {// 验证手机号

            phoneVertificationCode(mEditTextPhoneNumber.getText().toString(), text);

        }
    }

    /**
     * 发送短信验证码接口
     * @param phoneNumber 手机号
     * @param vertificationCode 图片验证码
     */
    private void phoneVertificationCode(String phoneNumber, String vertificationCode) {
        // NetZHB.NetHandler turns the three callbacks into a Handler; only success acts, while
        // error and netEnd do nothing, so a failed request leaves the button as faYzm set it.
        Handler responseHandler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject response) {
                CodeBean codeBean = new Gson().fromJson(response.toString(), CodeBean.class);

                // An executeResult of "1" means success; any other value shows the server's
                // message and starts no countdown.
                if ("1".equals(codeBean.getReturnData().getExecuteResult())) {
                    // 验证码获取成功需要开启倒计时需要把bean类传过去获取验证码有效时间
                    ToastUtils.showToast(RegisterActivity.this, "验证码获取成功");
                    int milliscond;
                    // yzmyxq is the code lifetime in seconds, capped at 120: "60" gives 60000 ms
                    // and "300" gives 120000 ms. A non-numeric value makes parseInt throw.
                    if (Integer.parseInt(codeBean.getReturnData().getYzmyxq()) <= 120) {
                        milliscond = Integer.parseInt(codeBean.getReturnData().getYzmyxq()) * 1000;
                    } else {
                        milliscond = 120000;
                    }
                    // The timer ticks every 1000 ms; the unit label is passed in and is made
                    // visible right after the start.
                    CountDownTimer countDownTimer = new CountDownTimerUtils(mButtonSecurityCode, milliscond, 1000, mTextViewUnit);
                    countDownTimer.start();
                    mTextViewUnit.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(RegisterActivity.this, codeBean.getReturnData().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(JSONObject errorResponse) {

            }

            @Override
            public void netEnd(JSONObject endResponse) {

            }
        });
        // Sends the phone number together with the picture code that TPYMZActivity accepted; the
        // "0" argument is passed unchanged.
        NetZHB.sendPostDxyzmBc(netUtil, responseHandler, this, "0", phoneNumber, vertificationCode);
    }

    /**
     * 注册接口
     * @param phoneNumber 手机号
     * @param password 密码
     * @param vertificationCode 验证码
     */
    private void resetPassword(String phoneNumber, String password, String vertificationCode) {
        // Every outcome except success re-enables the register button: a non-"1" executeResult
        // after its message is shown, error, and netEnd. On "1" the screen finishes instead.
        Handler responseHandler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject response) {
                RegisterBean registerBean = new Gson().fromJson(response.toString(), RegisterBean.class);
                if ("1".equals(registerBean.getReturnData().getExecuteResult())) {
                    ToastUtils.showToast(RegisterActivity.this, "注册成功");
                    // Finishing returns to the previous screen without passing a result back.
                    finish();
                } else {
                    ToastUtils.showToast(RegisterActivity.this, registerBean.getReturnData().getMessage());
                    bt_Register.setClickable(true);
                }
            }

            @Override
            public void error(JSONObject errorResponse) {
                bt_Register.setClickable(true);
            }

            @Override
            public void netEnd(JSONObject endResponse) {
                bt_Register.setClickable(true);
            }
        });
        // Posts the phone number, password and SMS code; the button stays unclickable until one of
        // the callbacks above runs.
        NetZHB.sendPostDxzcBc(netUtil, responseHandler, this, "0", phoneNumber, password, vertificationCode);
    }

    //接收子Activity返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2 from the picture-code screen, sent on close or back, is ignored, as is any
        // request code other than 888.
        if (requestCode == this.requestCode && resultCode == 1) {
            // The extra holds the picture code the user typed, which faYzm forwards as the second
            // argument of the SMS request.
            final String text = data.getStringExtra("text");
            faYzm(text);
        }
    }
}
