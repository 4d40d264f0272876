/*
 * Signs the user in with a phone number or user name plus a password. On success it fills shared
 * session state: MyConstants.beanLogin and isLogin, and MyString's user id, phone, sfzhm and the
 * cookies held by the xUtils DbCookieStore. The trimmed credentials and an auto-login flag are
 * written through SpUtils, and the saved "userName" prefills the account field on the next visit.
 * Depending on CheckUtils.checkSFRZ() and the "where" extra, the user may also be sent to
 * ChangePhoneActivity or to MainActivity2 in "mine" mode. Either way this screen then returns
 * RESULT_OK and closes.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.register.LoginBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.ChangePhoneActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.CheckUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;

import java.net.HttpCookie;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.cookie.DbCookieStore;

/**
 * 登录：手机号或用户名加密码，成功后保存登录信息并返回调用页面
 */
public class LoginActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private NetUtil netUtil = NetUtil.getNetUtil();
    /**
     * et_zh holds the account text, prefilled from the saved userName, and et_mm the password;
     * both are trimmed before use.
     */
    private EditText et_zh, et_mm;
    private Button bt_login;
    //ChangePwdActivity 传入 "666"：改密码后重新登录，成功后回到"我的"
    private String where;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        where = getIntent().getStringExtra("where");
        et_zh = (EditText) findViewById(R.id.edittext_login_zhanghao);
        et_mm = (EditText) findViewById(R.id.edittext_login_mima);
        et_zh.setText(SpUtils.getString(this, "userName"));
        bt_login = (Button) findViewById(R.id.button_login);
        bt_login.setOnClickListener(this);
        ((TextView) findViewById(R.id.textview_login_zhuce)).setOnClickListener(this);
        ((TextView) findViewById(R.id.textview_login_wjmm)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_login:
                // Trimming means input of spaces only counts as empty and is rejected below. The
                // trimmed values are also the ones saved for auto-login.
                String userName = et_zh.getText().toString().trim();
                String passWord = et_mm.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(this, "请输入手机号或用户名");
                } else if (TextUtils.isEmpty(passWord)) {
                    ToastUtils.showToast(this, "请输入密码");
                } else {
                    // Prevents a second login request while one is running; netEnd in netLogin's
                    // handler makes the button clickable again.
                    bt_login.setClickable(false);
                    netLogin(userName, passWord);
                }
                break;
            case R.id.textview_login_zhuce:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.textview_login_wjmm:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void netLogin(final String userName, final String passWord) {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void error(JSONObject jsonError) {

            }

            @Override
            public void success(JSONObject jsonSucceed) {
                MyConstants.beanLogin = new Gson().fromJson(jsonSucceed.toString(), LoginBean.class);
                // Any executeResult other than "1" returns here. It leaves isLogin, MyString and
                // the saved credentials unchanged and shows no toast, but beanLogin already holds
                // the failed reply.
                if (!"1".equals(MyConstants.beanLogin.getReturnData().getExecuteResult())) {
                    return;
                }
                try {
                    // yh_id is read from the raw JSON rather than from the bean. optString gives
                    // "" when the key is absent, while a missing returnData or grSessionConf
                    // object throws JSONException. That exception is only printed, and the login
                    // carries on.
                    MyString.setYhId(jsonSucceed.getJSONObject("returnData").getJSONObject("grSessionConf").optString("yh_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Copies each stored cookie's name and value into two lists filled in the same
                // order, so cookieNames.get(i) pairs with cookieValues.get(i).
                List<String> cookieNames = new CopyOnWriteArrayList<>();
                List<String> cookieValues = new CopyOnWriteArrayList<>();
                for (HttpCookie httpCookie : DbCookieStore.INSTANCE.getCookies()) {
                    cookieNames.add(httpCookie.getName());
                    cookieValues.add(httpCookie.getValue());
                }
                MyString.setCookieNames(cookieNames);
                MyString.setCookieValues(cookieValues);
                // Phone and sfzhm are copied only when grSessionConf was parsed; otherwise
                // MyString keeps whatever values it held before.
                if (MyConstants.beanLogin.getReturnData().getGrSessionConf() != null) {
                    MyString.setSJH(MyConstants.beanLogin.getReturnData().getGrSessionConf().getSjh());
                    MyString.setSFZHM(MyConstants.beanLogin.getReturnData().getGrSessionConf().getSfzhm());//sfzhm 身份证号码
                }
                MyConstants.isLogin = true;
                //下次启动时 SplashActivity 自动登录
                SpUtils.putString(LoginActivity.this, "userName", userName);
                SpUtils.putString(LoginActivity.this, "passWord", passWord);
                SpUtils.putBoolean(LoginActivity.this, "isAutoLogin", true);
                ToastUtils.showToast(LoginActivity.this, "登录成功");
                // checkSFRZ is consulted after the session fields above are set. When it returns
                // false, ChangePhoneActivity opens with flag 1 and the "666" branch is skipped
                // even if it matches.
                if (!CheckUtils.checkSFRZ()) {
                    Intent intent = new Intent(LoginActivity.this, ChangePhoneActivity.class);
                    intent.putExtra("flag", 1);
                    startActivity(intent);
                } else if ("666".equals(where)) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity2.class);
                    intent.putExtra("mode", "mine");
                    startActivity(intent);
                }
                // Lets a caller that used startActivityForResult learn that login succeeded. It is
                // set after any follow-up activity has been started.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void netEnd(JSONObject jsonEnd) {
                // Restores the login button disabled in onClick, so a failed attempt can be
                // retried.
                bt_login.setClickable(true);
            }
        });
        NetZHB.sendPostLogin(netUtil, handler, this, userName, passWord);
    }
}
