/*
 * Collects a sign-up for one training item and posts it to the server. The launching screen passes
 * the item id as the "pxyx_id" extra. The user picks an identity category and a gender through two
 * selectors and types a name, email and phone. The handler field copies each selector's chosen key
 * into shenfenid or genderid, so the form sends keys, not labels. submit validates with notEmpty,
 * shows a progress dialog, and reads the JSON reply in a second handler that closes the screen on
 * success.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.train;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.SelectViewAndHandlerAndMsg;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

//参加拟就业创业培训
public class JoinTrainActivity extends BaseAppCompatActivity {

    private TextView tv_shenfen;
    private TextView tv_gender;
    private LinearLayout llo_shenfen;
    private LinearLayout llo_gender;
    private EditText et_name;
    private EditText et_email;
    private EditText et_phone;
    private Button button;
    private SelectViewAndHandlerAndMsg sv_shenfen;
    private SelectViewAndHandlerAndMsg sv_gender;
    /**
     * Key of the chosen identity category from getMap. The handler sets it on message 10 and it is
     * sent as sflb_id; it stays empty until a choice arrives.
     */
    private String shenfenid = "";
    /**
     * Key of the chosen gender ("1" or "2" from getGenderMap). The handler sets it on message 11
     * and it is sent as xb.
     */
    private String genderid = "";
    private FrameLayout fl_hd;
    private TextView tv_tip;
    private TextView tv_title;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    /**
     * Training item id sent with the form. onCreate replaces it with the intent extra, and
     * getStringExtra returns null when that extra is absent.
     */
    private String pxyx_id = "";

    private void Tips(String s) {
        ToastUtils.showToast(this ,s);
    }

    /**
     * LinkedHashMap keeps the options in insertion order. The keys are what the server receives;
     * the values are what the user sees.
     */
    private LinkedHashMap<String, String> getGenderMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("1", "男");
        map.put("2", "女");
        return map;
    }

    /**
     * Same shape as getGenderMap: the keys "10" to "50" are sent as sflb_id, and the values are
     * the labels shown in the identity selector.
     */
    private LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("10", "贫困家庭子女");
        map.put("20", "城镇登记失业人员");
        map.put("30", "农村转移就业劳动者");
        map.put("40", "毕业年度高校毕业生");
        map.put("50", "城乡未继续升学的应届初高中毕业生");

        return map;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 10 and 11 match the ones given to sv_shenfen and sv_gender in initSelectView,
            // so each message reads the key from its own selector; any other code is ignored.
            switch (msg.what) {
                case 10:
                    shenfenid = sv_shenfen.getCodeId();
                    break;
                case 11:
                    genderid = sv_gender.getCodeId();
                    break;
            }
        }
    };


    /**
     * Needs tv_shenfen and tv_gender already found by initView. Each selector gets its options,
     * its target TextView, this handler and its own message code.
     */
    private void initSelectView() {
        sv_shenfen = new SelectViewAndHandlerAndMsg(this, "身份", getMap(), tv_shenfen, handler, 10, "");
        sv_gender = new SelectViewAndHandlerAndMsg(this, "性别", getGenderMap(), tv_gender, handler, 11, "");

    }



    private void initTopBar() {

        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_tip = (TextView)findViewById(R.id.tv_more_tip);
        iv_back = (ImageView)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = (ImageView)findViewById(R.id.iv_more);
        iv_left = (ImageView)findViewById(R.id.iv_help);
        tv_title.setText("填写参加信息");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopMoreUtils.morePopwindow(JoinTrainActivity.this ,iv_more);
            }
        });
        fl_hd = (FrameLayout)findViewById(R.id.framelayout_hongdian);
        // The badge frame is hidden when the stored tip text is empty or "0"; otherwise it is
        // shown with that text in tv_tip.
        if (TextUtils.isEmpty(MyString.getXXTS()) || MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.GONE);
        } else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    private void initView() {
        et_name = (EditText)findViewById(R.id.edittext_joinTrain_name);
        et_phone = (EditText)findViewById(R.id.edittext_joinTrain_phone);
        et_email = (EditText)findViewById(R.id.edittext_joinTrain_email);
        tv_gender = (TextView)findViewById(R.id.textview_jointrain_gender);
        tv_shenfen = (TextView)findViewById(R.id.textview_jointrain_shenfen);
        llo_gender = (LinearLayout)findViewById(R.id.linearlayout_jointrain_gender);
        llo_shenfen = (LinearLayout)findViewById(R.id.linearlayout_jointrain_shenfen);
         button = (Button)findViewById(R.id.button_jointrain_submit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Enlarges the touch area of the two selector labels through ExpandUtil.
        ExpandUtil.expandTouchMatch(tv_shenfen);
        ExpandUtil.expandTouchMatch(tv_gender);

    }

    //为空判断，邮箱，手机号格式判断
    private boolean notEmpty() {
        // Checks run in a fixed order and stop at the first failure with one toast: gender,
        // identity, name, email, phone, then phone format, then email format. Emptiness is tested
        // on the selector labels, not on genderid or shenfenid.
        if (TextUtils.isEmpty(tv_gender.getText().toString())) {
            Tips("请选择性别");
            return false;
        } else if (TextUtils.isEmpty(tv_shenfen.getText().toString())) {
            Tips("请选择身份");
            return false;
        } else if (TextUtils.isEmpty(et_name.getText().toString())) {
            Tips("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(et_email.getText().toString())) {
            Tips("请输入邮箱");
            return false;
        } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
            Tips("请输入手机号");
            return false;
        } else if (!et_phone.getText().toString().matches("^(1\\d{10})?$")) {
            Tips("手机号格式不正确");
            return false;
        } else if (!et_email.getText().toString().matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$")) {
            Tips("邮箱格式不正确");
            return false;
        }
        return true;
    }

    private void submit() {
        if (notEmpty()) {
            RequestParams params = new RequestParams(URLConfig.BASE_URL + "zypx/zypx/cjpxBc");
            // Name, phone and email are trimmed before sending, while the validation above ran on
            // the untrimmed text.
            params.addBodyParameter("xm", et_name.getText().toString().trim());
            params.addBodyParameter("xb", genderid);
            params.addBodyParameter("dhhm", et_phone.getText().toString().trim());
            params.addBodyParameter("yx", et_email.getText().toString().trim());
            params.addBodyParameter("sflb_id", shenfenid);
            params.addBodyParameter("pxyx_id", pxyx_id);
            params.addBodyParameter("ly", "20");

            // The dialog stays open until the reply handler dismisses it, on both the
            // success-state and failure-state branches.
            final ProgressDialog dialog = ProgressDialog.show(this,"温馨提示","正在加载");

            Handler myHanler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Expects NetUtil to deliver the parsed reply as a JSONObject in msg.obj.
                    JSONObject obj = (JSONObject) msg.obj;
                    Log.i("success_result", obj.toString());
                    // Three levels decide the outcome: state "success", then returnCode "1", then
                    // returnData.executeResult "1". Only the last finishes the screen; the other
                    // failures show the server's message or returnMsg and keep the form for
                    // another try.
                    if (obj.optString("state").equalsIgnoreCase("success")) {
                        dialog.dismiss();
                        if (obj.optString("returnCode").equalsIgnoreCase("1")) {
                            try {
                                JSONObject jsonObject = obj.getJSONObject("returnData");
                                if (jsonObject.optString("executeResult").equalsIgnoreCase("1")) {
                                    Tips("报名成功！");
                                    finish();
                                } else {
                                    Tips(jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(JoinTrainActivity.this,obj.optString("returnMsg"),Toast.LENGTH_SHORT).show();
                        }

                    }else {
                       ToastUtils.showToast(JoinTrainActivity.this,"网络异常请稍后重试");
                        dialog.dismiss();
                    }
                }
            };
            netUtil.sendPost(myHanler,params,this);
        }
    }

    /**
     * Instance field initializers run before onCreate, so netUtil is set before any submit click.
     */
    private NetUtil netUtil = NetUtil.getNetUtil();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_train);
        // Read before any view setup, so every later submit sends the value from the launching
        // screen.
        pxyx_id = getIntent().getStringExtra("pxyx_id");
        initTopBar();
        initView();
        initSelectView();
    }
}
