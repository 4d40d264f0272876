/*
 * Collects an email address, plus a description when mode is "3", and passes them on to
 * SureMsgActivity. onCreate reads the launching Intent first, then builds the top bar and the
 * form. The Intent object that started this screen is reused for the next one, so extras from
 * earlier screens travel on together with the new ones. When mode is "5" the button runs submit(),
 * which checks the fields and moves on at once. Any other mode runs submit2(), which also checks
 * the email pattern, queries the server with identity extras and copies the returned record onto
 * the Intent before starting SureMsgActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class AddOtherMsgActivity extends BaseAppCompatActivity  {
    /**
     * The activity itself, used as the context for toasts and for starting screens from inside
     * listeners.
     */
    private Context mContext = this;
    private ImageView iv_back,iv_left,iv_more;
    private TextView tv_title,tv_tip;
    private EditText et_email;
    private LinearLayout llo_miaoshu;
    private EditText et_xiangqing;
    private TextView tv_zishu;
    private Button bt_next;
    private String yx;
    private String xq;
    private FrameLayout fl_hd;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Value of the "mode" extra, which chooses both the submit path and the form layout: "5" uses
     * submit(), any other value uses submit2(), and "3" shows the description block and makes it
     * required.
     */
    private String mode;
    /**
     * The launching Intent itself, not a copy; later steps add extras to it and retarget it with
     * setClass, so whatever earlier screens stored (such as sfzh, sjh and xm) is carried forward.
     */
    private Intent intent;
    private Uri uri;
    private String grda_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_other_msg);
        // getData must run before initView, because initView and the button listener read mode.
        getData();
        initTopBar();
        initView();
    }

    /**
     * 接受前面页面的数据
     */
    private void getData() {
        intent = getIntent();
        mode = getIntent().getStringExtra("mode");
        if (mode.equalsIgnoreCase("5")){
            // grda_id is read only in mode "5"; in other modes the field stays null.
            grda_id = getIntent().getStringExtra("grda_id");
        }
    }

    /**
     * 初始化toolbar
     */
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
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

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("填写其他信息");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(AddOtherMsgActivity.this, iv_more);
            }
        });
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The red badge is shown with the MyString.getXXTS() text only when that text is non-empty
        // and not "0"; an empty value or "0" hides the badge.
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        et_email = (EditText) findViewById(R.id.edittext_txqtzm_email);
        llo_miaoshu = (LinearLayout) findViewById(R.id.llo_miaoshu);
        et_xiangqing = (EditText) findViewById(R.id.edittext_txqtzm_xiangqing);
        ExpandUtil.expandTouchMatch(et_xiangqing);
        tv_zishu = (TextView) findViewById(R.id.textview_txqtzm_zishu);
        bt_next = (Button) findViewById(R.id.button_txqtzm_next);
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode "5" skips the email pattern check and the server query; every other mode
                // goes through submit2.
                if (mode.equalsIgnoreCase("5")){
                    submit();
                }else{
                    submit2();
                }

            }
        });
        et_xiangqing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length out of 500, e.g. 12 characters gives
                // "12/500"; it updates after every edit.
                tv_zishu.setText(s.length() + "/500");
            }
        });
        // The description block is visible only in mode "3"; in every other mode it is hidden, and
        // its text is then not required.
        if (mode.equalsIgnoreCase("3")) {
            llo_miaoshu.setVisibility(View.VISIBLE);
        } else {
            llo_miaoshu.setVisibility(View.GONE);
        }
    }

    // 提交数据
    private void submit() {
        // Used when mode is "5": only a non-empty trimmed email is required here, with no pattern
        // check and no network call.
        if (TextUtils.isEmpty(et_email.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入邮箱");
            return;
        }
        if (mode.equalsIgnoreCase("3") && TextUtils.isEmpty(et_xiangqing.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入内容描述");
            return;
        }
        // Both values are stored trimmed; setClass then points the same Intent at SureMsgActivity,
        // so all earlier extras go along too.
        intent.putExtra("yx",et_email.getText().toString().trim());
        intent.putExtra("xq",et_xiangqing.getText().toString().trim());
        intent.setClass(this,SureMsgActivity.class);
        startActivity(intent);
    }

    /**
     * Validates the form, then asks the server for the matching record and moves on only when the
     * server confirms a match.
     */
    private void submit2() {
        if (TextUtils.isEmpty(et_email.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入邮箱");
            return;
        }
        if (!RegexUtils.isMatch("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", et_email.getText().toString())){
            ToastUtils.showToast(et_email.getContext(), "请输入正确的邮箱");
            return;
        }
        if (mode.equalsIgnoreCase("3") && TextUtils.isEmpty(et_xiangqing.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入内容描述");
            return;
        }
        intent.putExtra("yx",et_email.getText().toString().trim());
        // xq is added only in mode "3"; in other modes any xq already on the Intent is left as it
        // was.
        if (mode.equalsIgnoreCase("3")){
            intent.putExtra("xq",et_xiangqing.getText().toString().trim());
        }
        // The body fields sfz, sjh and xm come from the extras sfzh, sjh and xm that earlier
        // screens placed on the Intent.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/grxxCx");
        params.addBodyParameter("sfz",intent.getStringExtra("sfzh"));
        params.addBodyParameter("sjh",intent.getStringExtra("sjh"));
        params.addBodyParameter("xm",intent.getStringExtra("xm"));
        Log.e("===========", "submit2");
        // The dialog stays up until the handler runs; both outer branches of the handler dismiss
        // it.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // The reply is read as a JSONObject from msg.obj, and the flow continues only when three
        // checks pass in order: state is "success", returnCode is "1", and
        // returnData.executeResult is "1".
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                String strstate = obj.optString("state");
                if (strstate.equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    String strreturnCode = obj.optString("returnCode");
                    if (strreturnCode.equalsIgnoreCase("1")) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = obj.getJSONObject("returnData");
                            String executeResult = jsonObject.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")){
                                // Each field of returnData.grda is copied onto the Intent, with
                                // optString giving "" for any missing key; mode is put back so
                                // SureMsgActivity sees the same value.
                                JSONObject jsonObject1 = jsonObject.getJSONObject("grda");
                                intent.setClass(AddOtherMsgActivity.this,SureMsgActivity.class);
                                intent.putExtra("grda_id",jsonObject1.optString("grda_id"));
                                intent.putExtra("byyx",jsonObject1.optString("byyx"));
                                intent.putExtra("byrq",jsonObject1.optString("byrq"));
                                intent.putExtra("dazrrq",jsonObject1.optString("dazrrq"));
                                intent.putExtra("dazcrq",jsonObject1.optString("dazcrq"));
                                intent.putExtra("sxzy",jsonObject1.optString("sxzy"));
                                intent.putExtra("dazcdw",jsonObject1.optString("dazcdw"));
                                intent.putExtra("xm",jsonObject1.optString("xm"));
                                intent.putExtra("dabh",jsonObject1.optString("dabh"));
                                intent.putExtra("xl",jsonObject1.optString("xl"));
                                intent.putExtra("xb",jsonObject1.optString("xb"));
                                intent.putExtra("sjh",jsonObject1.optString("sjh"));
                                intent.putExtra("sfz",jsonObject1.optString("sfz"));
                                intent.putExtra("mode",mode);
                                startActivity(intent);
                            }else {
                                // The server found no match, so its returnData.message is shown
                                // and the user stays on this screen.
                                String returnmsg = jsonObject.optString("message");
                                ToastUtils.showToast(mContext,returnmsg);
                            }
                        } catch (JSONException e) {
                            // This is reached when returnData or grda is missing or is not an
                            // object; only the stack trace is printed.
                            e.printStackTrace();
                        }


                        } else {
                        // returnCode other than "1": the top-level returnMsg is shown as a short
                        // toast.
                        String strreturnMsg = obj.optString("returnMsg");
                        Toast.makeText(getApplicationContext(), strreturnMsg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddOtherMsgActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        // The request runs asynchronously; sendPost passes the reply to the handler above.
        nu.sendPost(handler,params,this);
    }

    }
