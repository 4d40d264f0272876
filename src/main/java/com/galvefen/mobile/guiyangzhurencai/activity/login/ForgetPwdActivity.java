/*
 * Resets a forgotten password in three steps. Tapping the code button opens TPYMZActivity for a
 * result. onActivityResult takes its "text" extra and, once the phone passes CheckInput, sends it
 * with the number to request an SMS code. The OK button then submits phone, SMS code and new
 * password. Both requests go through NetZHB with "1" as their fourth argument, and their
 * NetZHB.NetHandler callbacks parse the reply with Gson and compare executeResult with "1". The OK
 * button stays unclickable from submission until the reset handler's netEnd runs.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * 忘记密码：图片验证码 → 短信验证码 → 设置新密码，与注册同一组接口，czlx 为 "1"
 */
public class ForgetPwdActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Tags the TPYMZActivity launch so onActivityResult can recognise its reply. The
     * onActivityResult parameter has the same name, which is why that method compares against
     * this.requestCode.
     */
    private final int requestCode = 888;
    private TextView mTextViewUnit;
    private Button mButtonSecurityCode;
    private EditText mEditTextPhoneNumber;
    private EditText mEditTextVerificationCode;
    private EditText mEditTextNewPassword;
    private Button bt_ok;
    private NetUtil netUtil = NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        mEditTextPhoneNumber = (EditText) findViewById(R.id.edittext_forgetpwd_shouji);
        mEditTextVerificationCode = (EditText) findViewById(R.id.edittext_forgetpwd_yanzhengma);
        mEditTextNewPassword = (EditText) findViewById(R.id.edittext_forgetpwd_xinmima);
        mButtonSecurityCode = (Button) findViewById(R.id.button_forgetpwd_yanzhengma);
        mButtonSecurityCode.setOnClickListener(this);
        bt_ok = (Button) findViewById(R.id.button_forgetpwd_ok);
        bt_ok.setOnClickListener(this);
        // 验证码倒计时的单位提示
        mTextViewUnit = (TextView) findViewById(R.id.tv_unit);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_forgetpwd_yanzhengma:
                // 先进行图片验证码校验，再获取短信验证码
                startActivityForResult(new Intent(this, TPYMZActivity.class), requestCode);
                // Passing 0 for both animations switches to the picture-code screen with no
                // transition animation.
                overridePendingTransition(0, 0);
                break;
            case R.id.button_forgetpwd_ok:
                // The checks run left to right and stop at the first failure, so the phone is
                // checked first and the password last. A request is sent only when all three pass.
                if (CheckInput.checkPhone(mEditTextPhoneNumber) && CheckInput.checkCode(mEditTextVerificationCode)
                        && CheckInput.checkPassword(mEditTextNewPassword)) {
                    // Blocks repeat submissions while the reset request is running; the reset
                    // handler's netEnd is the only place it is made clickable again.
                    bt_ok.setClickable(false);
                    // Clears the "isAutoLogin" flag, which LoginActivity sets to true after a
                    // successful login, before the new password is sent.
                    SpUtils.putBoolean(this, "isAutoLogin", false); // 自动登陆标识
                    resetPassword(mEditTextPhoneNumber.getText().toString(), mEditTextNewPassword.getText().toString(),
                            mEditTextVerificationCode.getText().toString());
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 发送短信验证码接口
     */
    private void phoneVertificationCode(String phoneNumber, String vertificationCode) {
        Handler responseHandler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject response) {
                CodeBean codeBean = new Gson().fromJson(response.toString(), CodeBean.class);
                // The countdown length comes from yzmyxq, taken as seconds and capped at 120. For
                // example "300" gives min(300, 120) * 1000 = 120000 ms, and "45" gives 45000 ms,
                // ticking every 1000 ms.
                if ("1".equals(codeBean.getReturnData().getExecuteResult())) {
                    ToastUtils.showToast(ForgetPwdActivity.this, "验证码获取成功");
                    int milliscond = Math.min(Integer.parseInt(codeBean.getReturnData().getYzmyxq()), 120) * 1000;
                    CountDownTimer countDownTimer = new CountDownTimerUtils(mButtonSecurityCode, milliscond, 1000, mTextViewUnit);
                    countDownTimer.start();
                    // The unit label is shown only once the timer has started, so it never appears
                    // without a running countdown.
                    mTextViewUnit.setVisibility(View.VISIBLE);
                } else {
                    // On a failed send the server's message is shown and no countdown starts, so
                    // the button can be used again at once.
                    ToastUtils.showToast(ForgetPwdActivity.this, codeBean.getReturnData().getMessage());
                }
            }

            @Override
            public void error(JSONObject errorResponse) {

            }

            @Override
            public void netEnd(JSONObject endResponse) {

            }
        });
        // Sends the phone number and the picture-code text from TPYMZActivity, with the same "1"
        // argument that resetPassword passes.
        NetZHB.sendPostDxyzmBc(netUtil, responseHandler, this, "1", phoneNumber, vertificationCode);
    }

    /**
     * 重置密码接口
     */
    private void resetPassword(String phoneNumber, String password, String vertificationCode) {
        Handler responseHandler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject response) {
                RegisterBean registerBean = new Gson().fromJson(response.toString(), RegisterBean.class);
                // Only executeResult "1" closes the screen. Any other value keeps the form filled
                // in and shows the server's message instead.
                if ("1".equals(registerBean.getReturnData().getExecuteResult())) {
                    ToastUtils.showToast(ForgetPwdActivity.this, "密码重置成功");
                    finish();
                } else {
                    ToastUtils.showToast(ForgetPwdActivity.this, registerBean.getReturnData().getMessage());
                }
            }

            @Override
            public void error(JSONObject errorResponse) {

            }

            @Override
            public void netEnd(JSONObject endResponse) {
                // Restores the OK button disabled in onClick, so a failed reset can be submitted
                // again.
                bt_ok.setClickable(true);
            }
        });
        NetZHB.sendPostDxzcBc(netUtil, responseHandler, this, "1", phoneNumber, password, vertificationCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片验证码通过（resultCode 1）后校验手机号并发送短信验证码
        if (requestCode == this.requestCode && resultCode == 1 && CheckInput.checkPhone(mEditTextPhoneNumber)) {
            phoneVertificationCode(mEditTextPhoneNumber.getText().toString(), data.getStringExtra("text"));
        }
    }
}
