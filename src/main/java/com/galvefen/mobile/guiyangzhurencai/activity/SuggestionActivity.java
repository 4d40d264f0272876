/*
 * Collects a feedback text of at most 256 characters and posts it to the server. onCreate wires
 * the top bar first, then applies an optional title from the intent, caps the input length and
 * keeps a live red character counter beside the input. The right top-bar button rejects empty or
 * whitespace-only input and otherwise calls sendSuggestion. Its handler closes the screen only
 * when the server reports success with executeResult 1.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 功能：意见建议页
 */
public class SuggestionActivity extends BaseAppCompatActivity {

    // 标题
    private String title = "意见反馈";
    // 最大可输入字符
    private int maxlength = 256;

    //定义控件
    private EditText et;
    /**
     * Counter label showing the current text length over maxlength.
     */
    private TextView tv;
    private RelativeLayout rl_topbar_left;
    private TextView tv_top_title;
    private TextView tv_top_right;
    private RelativeLayout rl_topbar_right;
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_put);

        //初始化topbar
        initTopBar();

        // 判断是否传值过来了
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            // The title extra applies only when non-empty and overwrites the 请输入 text set in
            // initTopBar. initTopBar must therefore run first, which is also where tv_top_title is
            // found.
            title = getIntent().getStringExtra("title");
            tv_top_title.setText(title);
        }

        //初始化控件
        et = (EditText) findViewById(R.id.edittext_input);
        tv = (TextView) findViewById(R.id.textview_input);

        if (!TextUtils.isEmpty("请输入意见反馈")) {
            et.setHint("请输入意见反馈");
        }

        //设置输入框可输入的最大长度
        InputFilter[] filters = {new InputFilter.LengthFilter(maxlength)};
        // The filter cuts typed or pasted text at maxlength, so the counter never goes above 256.
        et.setFilters(filters);

        //第一次进来的时候，设置默认0；
        String str = "<font color = '#ff0000'>0</font>/" + maxlength;
        tv.setText(Html.fromHtml(str));

        //输入框的监听，动态改变右侧数字
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the UTF-16 chars of the whole text after each change; typing abc shows a
                // red 3 followed by /256.
                String strnum = "<font color = '#ff0000'>" + s.length() + "</font>/" + maxlength;
                tv.setText(Html.fromHtml(strnum));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置顶部条
     */
    private void initTopBar() {
        //topbar
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);

        //左上回退
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //右上完成
        tv_top_right.setText("完成");
        tv_top_title.setText("请输入");
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is trimmed, so a message of only spaces gets the same hint toast and
                // nothing is sent.
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    Toast.makeText(SuggestionActivity.this, "请输入意见反馈", Toast.LENGTH_SHORT).show();
                } else {
                    sendSuggestion();
                }
            }
        });
    }

    /**
     * 提交意见反馈
     */
    private void sendSuggestion() {
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "wd/sz/fkjyBc");
        // The trimmed text is sent as body parameter fkjynr through nu.sendPost.
        requestParams.addBodyParameter("fkjynr", et.getText().toString().trim());
        // The no-argument Handler is bound to the UI thread's looper, so the toast and finish run
        // on the main thread. msg.obj is expected to be the reply JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonData = (JSONObject) msg.obj;
                Log.i("===success_result", jsonData.toString());
                if (jsonData.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject returnData = jsonData.getJSONObject("returnData");
                        // Success also needs returnData.executeResult equal to 1. Any other value
                        // leaves the screen open with no message, and a missing field lands in the
                        // catch below.
                        if (returnData.getString("executeResult").equalsIgnoreCase("1") ) {
                            ToastUtils.showToast(mContext, "意见反馈成功");
                            // Closes only after a confirmed save, returning to the previous
                            // screen.
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // On a non-success state the server's msg text is toasted; if msg is
                        // absent, only a stack trace is printed.
                        Toast.makeText(mContext, jsonData.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendPost(handler, requestParams, mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
