/*
 * Collects a name, an ID number and a phone number, checks them with the server, requests an SMS
 * code and, once the code is accepted, opens a follow-up screen chosen by the "mode" extra. The
 * code button (bt_yzm) runs a mode-specific identity check that ends in sendDyYzm. Mode "4" skips
 * that check. The next button (bt_xyb) runs the same kind of check and then verifies the code
 * through judgeYZM, or through yzYzm in mode "5". Values accepted from the inputs and from earlier
 * replies (sjh, sfzh, xm, grda_id, dydjid, dyjfrq, cdlx) are kept in fields so a later request or
 * Intent can reuse them. Each reply arrives in a main-thread Handler that reads "state", then
 * "returnCode", then returnData.executeResult, and the shared MyDiaLog dialog is shown while a
 * check runs and dismissed in its outcome branches.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.CheckInput;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.CountDownTimerUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.MyDiaLog;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.blankj.utilcode.util.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**验证用户身份信息
 */

public class SFZMActivity extends BaseAppCompatActivity {
    private ImageView iv_back;
    private FrameLayout fl_hd;
    private TextView tv_title, tv_tip;
    private ImageView iv_more, iv_left;
    private EditText et_xm, et_sfz, et_sjh, et_yzm;
    private Button bt_yzm, bt_xyb;
    /**
     * Shared NetUtil instance used for every request here; each call passes a Handler whose
     * handleMessage casts msg.obj to a JSONObject, so replies are expected in that form.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Refers to the activity itself, so toasts and Intents built inside anonymous listeners and
     * handlers get the activity rather than the inner object that "this" would mean there.
     */
    private Context mContext = this;
    private String mode;//标记大厅
    /**
     * Trimmed input values saved by whichever check ran last; judgeYZM and yzYzm send sjh and put
     * all three into the next screen's Intent, so one of the checks must have stored them before
     * verification runs.
     */
    private String sjh, sfzh, xm;
    /**
     * Set from the identity reply only when SendDyYzm succeeds with bObtainVCode true, and
     * replaced later by the archive reply in getDyda; getDyda sends it, so in mode 5 the code
     * button must have succeeded in this activity before the next button can reach getDyda with a
     * value.
     */
    private String grda_id;// 个人档案id
    /**
     * Filled by nextSrzm from returnData and forwarded on the mode 7 paths; it stays "" until that
     * check has succeeded once.
     */
    private String dydjid = "";// 身份验证返回的id
    /**
     * Filled by nextSrzm from the reply key "jfjsrq" and forwarded under the extra name "dyjfrq"
     * by judgeYZM in mode 7.
     */
    private String dyjfrq = "";// 记账年月
    /**
     * Cached instance handed out by onCreateDialog for id 1 and cleared in onDestroy.
     */
    private Dialog dialog;//显示Dialog
    private TextView mTextViewUnit;//倒计时的时候通过它控制单位的显隐
    /**
     * Starts as "01" and is overwritten by nextDazc and nextSrzm with the server's "cdlx"; because
     * optString is used, an absent key makes it "". judgeYZM forwards it only in mode 6.
     */
    private String cdlx = "01"; // 01：生成纸质档；02：生成电子档
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sfzm);
        // Read first because initView and both click listeners branch on it; modes "4" to "7" have
        // their own paths and any other value takes the default path through next().
        mode = getIntent().getStringExtra("mode");
        initTopBar();
        initView();
        getSupportFragmentManager();
        initEvents();
        // initDialog is called once here and is paired with MyDiaLog.delete in onDestroy.
        MyDiaLog.initDialog(this);
    }

    /**
     * 创建Dialog
     */
    @Override
    @Deprecated
    protected Dialog onCreateDialog(int id) {

        // Id 1 is served from MyDiaLog: the dialog is fetched on first request, reused after that,
        // and dropped when onDestroy clears the field; every other id falls back to the default
        // handling.
        if (id == 1) {
            if (dialog == null) {
                dialog = MyDiaLog.getDialog();
            }

            return dialog;
        } else {
            return super.onCreateDialog(id);
        }

    }

    @Override
    protected void onDestroy() {
        // Clearing the cached field pairs with initDialog in onCreate, so a new instance of this
        // screen fetches a fresh dialog on its first request for id 1.
        super.onDestroy();
        dialog = null;
        MyDiaLog.delete();
    }

    //初始化布局文件元素
    private void initView() {
        // Views are looked up once here; the listeners set up later in initEvents read these
        // fields, so initView has to run before initEvents, as onCreate orders it.
        et_xm = (EditText) findViewById(R.id.edittext_sfzm_xm);
        et_sfz = (EditText) findViewById(R.id.edittext_sfzm_sfzh);
        et_sjh = (EditText) findViewById(R.id.edittext_sfzm_sjh);
        et_yzm = (EditText) findViewById(R.id.edittext_sfzm_yzm);
        bt_yzm = (Button) findViewById(R.id.button_sfzm_yzm);
        bt_xyb = (Button) findViewById(R.id.button_sfzm_next);
        mTextViewUnit = (TextView) findViewById(R.id.tv_unit);

        // In mode "4" the hint is hidden with INVISIBLE, which keeps its layout space; every other
        // mode shows it.
        View hint = findViewById(R.id.textView_hint);
        hint.setVisibility(mode.equalsIgnoreCase("4")? View.INVISIBLE:View.VISIBLE);
    }

    /**
     * Wires the two buttons. For modes 6, 7 and the default, both buttons call the same check
     * method and pass true for the code button or false for the next button. On success the check
     * then calls sendDyYzm or judgeYZM.
     */
    private void initEvents() {
        bt_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mode "5" uses SendDyYzm as its identity check, mode "4" requests the code with
                // no identity check, and modes "6", "7" and all others run nextDazc, nextSrzm or
                // next with true so that success leads to sendDyYzm.
                if (mode.equalsIgnoreCase("5")) {
                    SendDyYzm(true);
                } else if (mode.equalsIgnoreCase("4")) {
                    sendDyYzm();
                } else if (mode.equalsIgnoreCase("6")) {
                    nextDazc(true);
                } else if (mode.equalsIgnoreCase("7")) {
                    nextSrzm(true);
                } else {
                    next(true);
                }
            }
        });

        bt_xyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modes "5" and "4" show the dialog here, before validation starts, which is why
                // SendDyYzm and judgeYZM dismiss it on each early return; modes 6, 7 and the
                // default show it inside their methods only after their own input checks pass.
                switch(mode) {
                    case "5":
                        MyDiaLog.show();
                        SendDyYzm(false);
                        break;
                    case "4":
                        MyDiaLog.show();
                        judgeYZM();
                        break;
                    case "6":
                        nextDazc(false);
                        break;
                    case "7":
                        nextSrzm(false);
                        break;
                    default:
                        next(false);
                }
            }
        });
    }

    // 显示图标
    private void initTopBar() {
        // 红点区域
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        // 回退按钮
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // The back arrow only finishes this screen; no result is set.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SFZMActivity.this.finish();
            }
        });

        // 更多按钮
        iv_more = (ImageView) findViewById(R.id.iv_more);
        // 左边的扩展按钮
        iv_left = (ImageView) findViewById(R.id.iv_help);
        // The help icon opens XiaoZhuActivity with no extras.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        // 标题改变
        tv_title.setText("验证身份信息");
        // 更多按钮点击事件
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMoreUtils.morePopwindow(SFZMActivity.this, iv_more);
            }
        });
        // 1、首页登陆时的消息提示
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            // The badge is shown when the stored count is neither empty nor "0"; for "3" it
            // becomes visible with the text "3", while "" or "0" hide it with GONE so it takes no
            // space.
            fl_hd.setVisibility(View.VISIBLE);
            // 设置消息提示的展示数量
            tv_tip.setText(MyString.getXXTS());
        } else {
            // 没有消息提示时不显示
            fl_hd.setVisibility(View.GONE);
        }
    }

    //实现点击获取验证码功能
    private void phoneVertificationCode(String mobilephone) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/dxyzmBc");
        params.addBodyParameter("sjh", mobilephone);
        this.sjh = mobilephone;//全局变量，下一步操作时要用
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    //状态成功的解析
                    MyDiaLog.dismiss();
                    //    returnCode	返回代码	String	1：成功 0：失败 2：异常
                    String returnCode = dataObject.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {

                        try {
                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");
                            String executeResult = JSONObjectBody.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                ToastUtils.showToast(mContext, "验证码获取成功");

                                CountDownTimer cdt=new CountDownTimerUtils(bt_yzm, Integer.parseInt(JSONObjectBody.optString("yzmyxq")) <= 120 ? (Integer.parseInt(JSONObjectBody.optString("yzmyxq")) * 1000) : 120000, 1000,mTextViewUnit);
                                cdt.start();
                                mTextViewUnit.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // 0，2异常
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };

        nu.sendGet(handler, params, this);
    }
    // 获取验证码
    private void phoneVertificationCodeDY(String mobilephone) {
        // Requests an SMS code for the given number by POST, sending zclx "04" and a czlx chosen
        // by mode. The number is saved into sjh so later verification uses it. On executeResult
        // "1" it shows the server's message and starts the countdown on bt_yzm; any other
        // executeResult shows the server's message in a dialog.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dlzc/dlzc/dxyzmBc");
        params.addBodyParameter("sjh", mobilephone);
        params.addBodyParameter("zclx", "04");
        // Only mode "5" sends czlx "5"; modes "4", "6", "7" and the default all send "4", because
        // each of them reaches this method through sendDyYzm.
        if (mode.equalsIgnoreCase("5")) {
            params.addBodyParameter("czlx", "5");
        } else {
            params.addBodyParameter("czlx", "4");
        }
        this.sjh = mobilephone;
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                // Checks are nested in order: "state" must be "success", then "returnCode" "1",
                // then returnData.executeResult "1". optString yields "" for a missing key, so a
                // missing field falls into the failure branch instead of throwing.
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    //状态成功的解析
                    MyDiaLog.dismiss();
                    //    returnCode	返回代码	String	1：成功 0：失败 2：异常
                    String returnCode = dataObject.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");
                            String executeResult = JSONObjectBody.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                // The success toast shows the server's own "message" text, not a
                                // fixed string as in the other handlers.
                                ToastUtils.showToast(mContext, JSONObjectBody.optString("message"));
                                // The countdown length in milliseconds comes from the reply's
                                // "yzmyxq", read as seconds and capped at 120. For example, "60"
                                // gives 60000 and "300" gives 120000. The timer ticks every 1000
                                // ms with bt_yzm and mTextViewUnit. The unit view is made visible
                                // right after the timer starts.
                                CountDownTimer cdt=new CountDownTimerUtils(bt_yzm, Integer.parseInt(JSONObjectBody.optString("yzmyxq")) <= 120 ? (Integer.parseInt(JSONObjectBody.optString("yzmyxq")) * 1000) : 120000, 1000,mTextViewUnit);
                                cdt.start();
                                mTextViewUnit.setVisibility(View.VISIBLE);
                            } else {
                                /*******弹出不通过*****/
                                DisplayMetrics dm = getResources().getDisplayMetrics();
                                int width = dm.widthPixels;// 获取width
                                int height = dm.heightPixels;// 获取height
                                // The dialog size is two thirds of the screen width and three
                                // fifths of its height, by integer division; for example, a 1080 x
                                // 1920 screen gives 720 x 1152 pixels.
                                int w = width * 2 / 3;
                                int h = height * 3 / 5;
                                MyDiaLog.dismiss();
                                CommonDialogFragment newInstance = CommonDialogFragment.newInstance("1");
                                newInstance.setResult("提示").setResultDetails(JSONObjectBody.optString("message")).setFlag("1").setHeight(h).setWidth(w)
                                        .setResultDetailsColor(0xff878787).setRightButtonStr("确定");
                                // Only the right button is labelled; its callback closes the
                                // dialog, and the left callback does nothing.
                                newInstance.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View view) {
                                    }

                                    @Override
                                    public void onRightButtonClick(View view) {
                                    newInstance.dismiss();
                                    }
                               });

                                newInstance.show(getSupportFragmentManager(), "通用");

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // 0，2异常
                        MyDiaLog.dismiss();
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };
        // Only mode "4" shows the dialog here, because that path reaches this method straight from
        // the code button; in the other modes the identity check that led here has already shown
        // it.
        if (mode.equalsIgnoreCase("4")) {
            MyDiaLog.show();
        }
        // This request goes through sendPost, while every other request in this screen uses
        // sendGet.
        nu.sendPost(handler, params, this);
    }
    /**
     校验用户信息
     */
    private void next(boolean isVCode) {
        // This is the identity check for the default mode. It requires non-empty name, ID and
        // phone fields, saves their trimmed values, and sends them to yhxxyzCx. On executeResult
        // "1" it continues with sendDyYzm when isVCode is true (code button) or judgeYZM when
        // false (next button). Otherwise it shows the server's "message" in a sized dialog.
        if (TextUtils.isEmpty(et_xm.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(et_sfz.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(et_sjh.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        // Values are stored only after all three emptiness checks pass, so a failed check leaves
        // the fields holding whatever the previous check saved.
        sjh = et_sjh.getText().toString().trim();
        sfzh = et_sfz.getText().toString().trim();
        xm = et_xm.getText().toString().trim();

        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/yhxxyzCx");
        params.addBodyParameter("xm", xm);
        params.addBodyParameter("sfz", sfzh);
        params.addBodyParameter("sjh", sjh);

        // Shown only after validation, so the early returns above have no dialog to dismiss.
        MyDiaLog.show();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    //状态成功的解析
                    //    returnCode	返回代码	String	1：成功 0：失败 2：异常
                    String returnCode = dataObject.optString("returnCode");
                    // A returnCode other than "1" (the existing note lists 0 and 2) shows the
                    // server's "returnMsg" as a toast and dismisses the dialog.
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");
                            String executeResult = JSONObjectBody.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                // The dialog is left up on success; sendDyYzm and judgeYZM dismiss
                                // it on their early returns, and their response handlers dismiss
                                // it when a reply arrives.
                                if (isVCode) {
                                    sendDyYzm();
                                } else {
                                    judgeYZM();
                                }
                            }
                            // 1：成功 0：失败
                            else {
                                /*******弹出不通过*****/
                                DisplayMetrics dm = getResources().getDisplayMetrics();
                                int width = dm.widthPixels;// 获取width
                                int height = dm.heightPixels;// 获取height
                                // Same sizing rule as the code-request failure dialog: two thirds
                                // of the width and three fifths of the height.
                                int w = width * 2 / 3;
                                int h = height * 3 / 5;
                                MyDiaLog.dismiss();
                                CommonDialogFragment newInstance = CommonDialogFragment.newInstance("1");
                                newInstance.setResult("提示").setResultDetails(JSONObjectBody.optString("message")).setFlag("1").setHeight(h).setWidth(w)
                                        .setResultDetailsColor(0xff878787).setRightButtonStr("确定");
                                newInstance.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View view) {
                                    }

                                    @Override
                                    public void onRightButtonClick(View view) {
                                    newInstance.dismiss();
                                    }
                               });

                                newInstance.show(getSupportFragmentManager(), "通用");
                                MyDiaLog.dismiss();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // 0，2异常
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        MyDiaLog.dismiss();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };

        nu.sendGet(handler, params, this);
    }
    /*
     * 校验输入的验证码
     */
    private void judgeYZM() {
        Log.e("debug", "提交");
        // Verifies the SMS code for the default, "4", "6" and "7" flows. It repeats the emptiness
        // checks and rejects an ID that fails the 18-character pattern below. It then sends the
        // code with the phone value to yzmyzCx, and on success it opens the next screen for the
        // mode with sjh, sfzh and xm. Each early return dismisses the dialog, because the caller
        // may already have shown it.
        if (TextUtils.isEmpty(et_xm.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入姓名");
            MyDiaLog.dismiss();//停止循环对话框
            return;
        }
        if (TextUtils.isEmpty(et_sfz.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入身份证号");
            MyDiaLog.dismiss();
            return;
        }

        // The pattern needs exactly 18 characters. These are six digits not starting with 0, a
        // four-digit year not starting with 0, a month from 00 to 12, a two-character day field,
        // three digits, and a final digit or X/x. A 15-digit number fails on length alone. Here
        // the name and phone fields are checked only for emptiness.
        if (!RegexUtils.isMatch("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$",et_sfz.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入正确的身份证号");
            MyDiaLog.dismiss();
            return;
        }
        if (TextUtils.isEmpty(et_sjh.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            MyDiaLog.dismiss();
            return;
        }
        if (TextUtils.isEmpty(et_yzm.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入验证码");
            MyDiaLog.dismiss();
            return;
        }
        // These overwrite the values saved by the earlier check with the current field text, so
        // the Intent carries what the fields hold at the moment of the next tap.
        sjh = et_sjh.getText().toString().trim();
        sfzh = et_sfz.getText().toString().trim();
        xm = et_xm.getText().toString().trim();

        // Only the trimmed code and the phone value go to the server; the name and ID are not
        // resent with the code.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/yzmyzCx");
        params.addBodyParameter("yzm", et_yzm.getText().toString().trim());
        params.addBodyParameter("sjh", sjh);
        Log.e("debug", URLConfig.BASE_URL + "dafw/dafw/yzmyzCx");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Dismissed at the top, before any branch, so the wait ends whatever the reply
                // says; the later dismiss calls in this handler repeat it.
                MyDiaLog.dismiss();
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    //状态成功的解析
                    //    returnCode	返回代码	String	1：成功 0：失败 2：异常
                    String returnCode = dataObject.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        MyDiaLog.dismiss();
                        try {
                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");

                            String executeResult = JSONObjectBody.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                // Mode "4" passes only the three identity values. Mode "6" adds
                                // cdlx and an int mode, and mode "7" adds dydjid, dyjfrq and an
                                // int mode. Any other mode passes mode as the original String. A
                                // receiving screen has to read "mode" with the matching type.
                                if (mode.equalsIgnoreCase("4")) {
                                    Intent intent = new Intent(SFZMActivity.this, DDH1Activity.class);
                                    intent.putExtra("sjh", sjh);
                                    intent.putExtra("sfzh", sfzh);
                                    intent.putExtra("xm", xm);
                                    startActivity(intent);
                                } else if (mode.equalsIgnoreCase("6")) {// 档案转出
                                    Intent intent = new Intent(SFZMActivity.this, FileOutSubmitActivity.class);
                                    intent.putExtra("sjh", sjh);
                                    intent.putExtra("sfzh", sfzh);
                                    intent.putExtra("xm", xm);
                                    intent.putExtra("cdlx", cdlx);
                                    intent.putExtra("mode", 6);
                                    startActivity(intent);
                                } else if (mode.equalsIgnoreCase("7")) {
                                    Intent intent = new Intent(SFZMActivity.this, SrzmSubmitActivity.class);
                                    intent.putExtra("sjh", sjh);
                                    intent.putExtra("sfzh", sfzh);
                                    intent.putExtra("xm", xm);
                                    intent.putExtra("dydjid", dydjid);
                                    intent.putExtra("dyjfrq", dyjfrq);
                                    intent.putExtra("mode", 7);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SFZMActivity.this, AddOtherMsgActivity.class);
                                    intent.putExtra("sjh", sjh);
                                    intent.putExtra("sfzh", sfzh);
                                    intent.putExtra("xm", xm);
                                    intent.putExtra("mode", mode);
                                    startActivity(intent);
                                }
                            } else {
                                // A refused code keeps the user on this screen and shows the
                                // server's "message" as a toast, so the same code field can be
                                // corrected and submitted again.
                                MyDiaLog.dismiss();
                                ToastUtils.showToast(mContext, JSONObjectBody.optString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        MyDiaLog.dismiss();
                        // 0，2异常
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };

        nu.sendGet(handler, params, this);
    }

    // 发送验证码
    private void sendDyYzm() {
        // Shared last step of every get-code path. It re-checks the three fields for emptiness,
        // saves them, and then hands the phone field to phoneVertificationCodeDY. It does not run
        // the ID pattern check used by judgeYZM, so a malformed ID can still get a code and is
        // rejected only when verifying.
        if (TextUtils.isEmpty(et_xm.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入姓名");
            MyDiaLog.dismiss();
            return;
        }
        if (TextUtils.isEmpty(et_sfz.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入身份证号");
            MyDiaLog.dismiss();
            return;
        }
        if (TextUtils.isEmpty(et_sjh.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            MyDiaLog.dismiss();
            return;
        }
        // Saving here matters for mode "4", which reaches this method with no prior check to store
        // these values.
        sjh = et_sjh.getText().toString().trim();
        sfzh = et_sfz.getText().toString().trim();
        xm = et_xm.getText().toString().trim();
        // The button is disabled for 1000 ms so a quick double tap cannot send two code requests.
        bt_yzm.setEnabled(false);

        // Posting the re-enable on the button itself runs it on the UI thread after the 1000 ms
        // delay.
        bt_yzm.postDelayed(new Runnable() {
            @Override
            public void run() {
                bt_yzm.setEnabled(true);
            }
        }, 1000);

        // The SMS request is only sent when CheckInput accepts the phone field. If the check
        // fails, the method dismisses any dialog and returns without sending.
        if(CheckInput.checkPhone(et_sjh)){
            phoneVertificationCodeDY(et_sjh.getText().toString());
        } else {
            MyDiaLog.dismiss();
        }
    }

    // 身份认证，通过后获取或校验验证码
    private void SendDyYzm(final boolean bObtainVCode) {
        // Identity check for mode "5" against dysfrzCx. The reply passes only with executeResult
        // "1" and sfcz "1". Then bObtainVCode true stores grda_id and requests a code, while false
        // goes on to yzYzm. executeResult "1" with any other sfcz, or any other executeResult,
        // shows the server's "message" in a dialog.
        if (TextUtils.isEmpty(et_xm.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入姓名");
            MyDiaLog.dismiss();
            return;
        }
        if (TextUtils.isEmpty(et_sfz.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入身份证号");
            MyDiaLog.dismiss();
            return;
        }
        if (TextUtils.isEmpty(et_sjh.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            MyDiaLog.dismiss();
            return;
        }
        sjh = et_sjh.getText().toString().trim();
        sfzh = et_sfz.getText().toString().trim();
        xm = et_xm.getText().toString().trim();


        // Parameter names differ from the other checks: this endpoint takes sfzh and zsxm, while
        // next() sends sfz and xm, and nextDazc and nextSrzm send sfzhm and xm.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/dysfrzCx");
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("sfzh", sfzh);
        params.addBodyParameter("zsxm", xm);

        // On the next-button path this is a second show call, since bt_xyb already showed the
        // dialog in mode "5".
        MyDiaLog.show();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    //状态成功的解析
                    //    returnCode	返回代码	String	1：成功 0：失败 2：异常
                    String returnCode = dataObject.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");
                            String executeResult = JSONObjectBody.optString("executeResult");//0 验证失败;1 验证成功； 验证成功有sfcz=1/0的区别，失败就弹框;
                            if (executeResult.equalsIgnoreCase("1")) {
                                String sfcz = JSONObjectBody.optString("sfcz");
                                if (sfcz.equalsIgnoreCase("1")) {
                                    // 认证成功继续
                                    if(bObtainVCode){
                                        // Only this branch takes grda_id from the identity reply;
                                        // the verify branch relies on the value an earlier
                                        // successful code request stored, which getDyda then
                                        // sends.
                                        grda_id = JSONObjectBody.optString("grda_id");
                                        sendDyYzm();
                                    }else {
                                       // The dialog stays up; yzYzm dismisses it when the code
                                       // field is empty or when its reply arrives.
                                       yzYzm();
                                    }
                                } else {
                                    /*******弹出不通过*****/
                                    DisplayMetrics dm = getResources().getDisplayMetrics();
                                    int width = dm.widthPixels;// 获取width
                                    int height = dm.heightPixels;// 获取height
                                    // Same sizing rule as the other sized dialogs: two thirds of
                                    // the width and three fifths of the height.
                                    int w = width * 2 / 3;
                                    int h = height * 3 / 5;

                                    MyDiaLog.dismiss();
                                    CommonDialogFragment newInstance = CommonDialogFragment.newInstance("1");
                                    newInstance.setResult("提示").setResultDetails(JSONObjectBody.optString("message")).setFlag("1").setHeight(h).setWidth(w)
                                            .setResultDetailsColor(0xff878787).setRightButtonStr("确定");
                                    newInstance.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                        @Override
                                        public void onLeftButtonClick(View view) {
                                        }

                                        @Override
                                        public void onRightButtonClick(View view) {
                                            newInstance.dismiss();
                                        }
                                    });

                                    newInstance.show(getSupportFragmentManager(), "通用");
                                }
                            } else {
                                // 验证失败
                                MyDiaLog.dismiss();
                                // This failure dialog sets no width or height, unlike the dialog
                                // for sfcz other than "1".
                                CommonDialogFragment newInstance = CommonDialogFragment.newInstance("1");
                                newInstance.setResult("提示").setResultDetails(JSONObjectBody.optString("message")).setFlag("1")
                                        .setResultDetailsColor(0xff878787).setRightButtonStr("确定");

                                newInstance.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View view) {
                                    }

                                    @Override
                                    public void onRightButtonClick(View view) {
                                        newInstance.dismiss();
                                    }
                                });

                                newInstance.show(getSupportFragmentManager(), "通用");

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // 0，2异常
                        MyDiaLog.dismiss();
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };

        nu.sendGet(handler, params, this);
    }

    // 校验输入的验证码
    private void yzYzm() {
        // Verifies the code for mode "5" through dysjhrzCx. It uses the sjh saved by SendDyYzm
        // rather than re-reading the field, and sends the same zclx "04" that went with the code
        // request. On executeResult "1", mode "5" goes on to getDyda. A refused code shows the
        // server's "message" as a toast and keeps the user here.
        if (TextUtils.isEmpty(et_yzm.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入验证码");
            MyDiaLog.dismiss();
            return;
        }

        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/dysjhrzCx");
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("yzm", et_yzm.getText().toString().trim());
        params.addBodyParameter("zclx", "04");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    // Dismissed as soon as the state is "success"; the non-success branch
                    // dismisses it separately.
                    MyDiaLog.dismiss();
                    //    returnCode	返回代码	String	1：成功 0：失败 2：异常
                    String returnCode = dataObject.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");
                            String executeResult = JSONObjectBody.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                MyDiaLog.dismiss();
                                if (mode.equalsIgnoreCase("5")) {
                                    // Navigation in mode "5" waits for the archive reply, because
                                    // getDyda opens AddOtherMsgActivity itself once the details
                                    // arrive.
                                    getDyda();
                                } else if (mode.equalsIgnoreCase("4")) {
                                    Intent intent = new Intent(SFZMActivity.this, DDH1Activity.class);
                                    intent.putExtra("sjh", sjh);
                                    intent.putExtra("sfzh", sfzh);
                                    intent.putExtra("xm", xm);
                                    startActivity(intent);
                                }else if (mode.equalsIgnoreCase("7")) {
                                    Intent intent = new Intent(SFZMActivity.this, SrzmSubmitActivity.class);
                                    intent.putExtra("sjh", sjh);
                                    intent.putExtra("sfzh", sfzh);
                                    intent.putExtra("xm", xm);
                                    intent.putExtra("dydjid", dydjid);
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(SFZMActivity.this, AddOtherMsgActivity.class);
                                    intent.putExtra("sjh", sjh);
                                    intent.putExtra("sfzh", sfzh);
                                    intent.putExtra("xm", xm);
                                    intent.putExtra("mode", mode);
                                    startActivity(intent);
                                }
                            } else {
                                MyDiaLog.dismiss();
                                ToastUtils.showToast(mContext, JSONObjectBody.optString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 0，2异常
                        MyDiaLog.dismiss();
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };

        nu.sendGet(handler, params, this);
    }

    /**
     * Fetches archive details for grda_id from dydaxqCx and opens AddOtherMsgActivity with the
     * fields of returnData.daxq plus the current mode. grda_id is replaced by the value inside
     * daxq. A missing daxq object throws JSONException, which is caught here and only printed. Any
     * other executeResult shows the server's "message" as a toast.
     */
    private void getDyda() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/dydaxqCx");
        params.addBodyParameter("grda_id", grda_id);

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                // The dialog is not shown again by this method; it is dismissed once the reply
                // arrives with state "success", or in the non-success branch.
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    //状态成功的解析
                    MyDiaLog.dismiss();
                    String returnCode = dataObject.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {

                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");
                            String executeResult = JSONObjectBody.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                JSONObject JSONObjectData = JSONObjectBody.getJSONObject("daxq");
                                grda_id = JSONObjectData.optString("grda_id");

                                Intent intent = new Intent(SFZMActivity.this, AddOtherMsgActivity.class);
                                intent.putExtra("grda_id", grda_id);
                                // Each extra is copied with optString, so an absent key reaches
                                // the next screen as "" rather than null.
                                intent.putExtra("byyx", JSONObjectData.optString("byyx"));
                                intent.putExtra("byrq", JSONObjectData.optString("byrq"));
                                intent.putExtra("dazrrq", JSONObjectData.optString("dazrrq"));
                                intent.putExtra("dazcrq", JSONObjectData.optString("dazcrq"));
                                intent.putExtra("sxzy", JSONObjectData.optString("sxzy"));
                                intent.putExtra("dazcdw", JSONObjectData.optString("dazcdw"));
                                intent.putExtra("xm", JSONObjectData.optString("xm"));
                                intent.putExtra("dabh", JSONObjectData.optString("dabh"));
                                // Mode is passed as the String it arrived in, which is "5" on this
                                // path.
                                intent.putExtra("mode", mode);
                                startActivity(intent);
                            }else{
                                ToastUtils.showToast(mContext, JSONObjectBody.optString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 0，2异常
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };

        nu.sendGet(handler, params, this);
    }
    /**
     * Identity check for mode "6" against grdazcjy. Unlike next(), the three values go in the
     * query string under the names xm, sjhm and sfzhm. On success the server's cdlx is stored for
     * judgeYZM to forward, and the flow continues with sendDyYzm or judgeYZM as in next().
     */
    private void nextDazc(final boolean isVCode) {
        if (TextUtils.isEmpty(et_xm.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(et_sfz.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(et_sjh.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        sjh = et_sjh.getText().toString().trim();
        sfzh = et_sfz.getText().toString().trim();
        xm = et_xm.getText().toString().trim();

        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/grdazcjy");
        params.addQueryStringParameter("xm", xm);
        params.addQueryStringParameter("sjhm", sjh);
        params.addQueryStringParameter("sfzhm", sfzh);

        // Shown only after the three emptiness checks pass, so early returns need no dismiss.
        MyDiaLog.show();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    // 成功与否要根据接口中的returnCode和executeResult来判断
                    String returnCode = dataObject.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");
                            String executeResult = JSONObjectBody.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                // Stored on both the code and the next paths, so the cdlx
                                // forwarded by judgeYZM is the one from the latest successful
                                // check.
                                cdlx = JSONObjectBody.optString("cdlx"); // 01:生成纸质电子，02：生成电子档
                                if (isVCode) {
                                    sendDyYzm();
                                } else {
                                    judgeYZM();
                                }
                            } else {
                                /*******弹出不通过*****/
                                DisplayMetrics dm = getResources().getDisplayMetrics();
                                int width = dm.widthPixels;// 获取width
                                int height = dm.heightPixels;// 获取height
                                int w = width * 2 / 3;
                                // Same two-thirds by three-fifths sizing as the other failure
                                // dialogs.
                                int h = height * 3 / 5;
                                MyDiaLog.dismiss();
                                CommonDialogFragment newInstance = CommonDialogFragment.newInstance("1");
                                newInstance.setResult("提示").setResultDetails(JSONObjectBody.optString("message")).setFlag("1").setHeight(h).setWidth(w)
                                        .setResultDetailsColor(0xff878787).setRightButtonStr("确定");
                                newInstance.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View view) {
                                    }

                                    @Override
                                    public void onRightButtonClick(View view) {
                                        newInstance.dismiss();
                                    }
                                });
                                newInstance.show(getSupportFragmentManager(), "通用");
                                MyDiaLog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 0，2异常
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        MyDiaLog.dismiss();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }
    /**
     * Identity check for mode "7" against dysfyz, sending the same query parameter names as
     * nextDazc. On success it stores dydjid, the reply's "jfjsrq" as dyjfrq, and cdlx, then
     * continues with sendDyYzm or judgeYZM. judgeYZM then carries these values to
     * SrzmSubmitActivity.
     */
    private void nextSrzm(final boolean isVCode) {
        if (TextUtils.isEmpty(et_xm.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(et_sfz.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(et_sjh.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        sjh = et_sjh.getText().toString().trim();
        sfzh = et_sfz.getText().toString().trim();
        xm = et_xm.getText().toString().trim();

        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/dysfyz");
        params.addQueryStringParameter("xm", xm);
        params.addQueryStringParameter("sjhm", sjh);
        params.addQueryStringParameter("sfzhm", sfzh);

        MyDiaLog.show();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject dataObject = (JSONObject) msg.obj;
                Log.i("success_result", dataObject.toString());
                if (dataObject.optString("state").equalsIgnoreCase("success")) {
                    // 成功与否要根据接口中的returnCode和executeResult来判断
                    String returnCode = dataObject.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject JSONObjectBody = dataObject.getJSONObject("returnData");
                            String executeResult = JSONObjectBody.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                // Stored before branching, so each next-button tap re-runs this
                                // check and refreshes the values from the same reply that allows
                                // verification to go ahead.
                                dydjid = JSONObjectBody.optString("dydjid");
                                dyjfrq = JSONObjectBody.optString("jfjsrq");
                                cdlx = JSONObjectBody.optString("cdlx"); // 01:生成纸质电子，02：生成电子档
                                if (isVCode) {
                                    sendDyYzm();
                                } else {
                                    judgeYZM();
                                }
                            } else {
                                /*******弹出不通过*****/
                                DisplayMetrics dm = getResources().getDisplayMetrics();
                                int width = dm.widthPixels;// 获取width
                                int height = dm.heightPixels;// 获取height
                                int w = width * 2 / 3;
                                // Failure dialog sized like the others, two thirds of the width by
                                // three fifths of the height.
                                int h = height * 3 / 5;
                                MyDiaLog.dismiss();
                                CommonDialogFragment newInstance = CommonDialogFragment.newInstance("1");
                                newInstance.setResult("提示").setResultDetails(
                                        JSONObjectBody.optString("message")).setFlag("1").setHeight(h).setWidth(w)
                                        .setResultDetailsColor(0xff878787).setRightButtonStr("确定");
                                newInstance.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View view) {
                                    }

                                    @Override
                                    public void onRightButtonClick(View view) {
                                        newInstance.dismiss();
                                    }
                                });
                                newInstance.show(getSupportFragmentManager(), "通用");
                                MyDiaLog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 0，2异常
                        Toast.makeText(getApplicationContext(), dataObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        MyDiaLog.dismiss();
                    }
                } else {
                    Toast.makeText(SFZMActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    MyDiaLog.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }
}
