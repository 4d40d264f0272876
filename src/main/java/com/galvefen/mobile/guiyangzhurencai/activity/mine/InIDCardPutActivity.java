/*
 * Edits an 18-character number and, after a successful server lookup of it, returns the details
 * back to the calling screen as a result intent. A red counter shows the current length against
 * maxlength, and a TextWatcher turns every lowercase x into uppercase X as it is typed. The button
 * first rejects an empty field, then getInfoFromID rejects any length other than 18 before sending
 * a GET to wd/wdjl/sfzhmCx. Leaving by the top-left area or the back key returns the starting
 * value with fs "0", while a successful lookup returns the server's fields with fs "1", so the
 * caller can tell the two outcomes apart.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class InIDCardPutActivity extends BaseAppCompatActivity {

    private RelativeLayout rl_topbar_left;
    private TextView tv_top_title;
    private TextView tv_top_right;
    private RelativeLayout rl_topbar_right;
    /**
     * Starting value taken from the "str" extra with x uppercased; back() returns it unchanged, or
     * "请输入" when it is empty.
     */
    private String old = "";
    private TextView tv;//文本框字数显示
    private EditText et;//输入文本框
    private Button bt;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Used both for the LengthFilter that caps input and as the denominator of the counter, e.g.
     * 12 typed characters display as "12/18".
     */
    private int maxlength = 18;//最大字数

    /**
     * Both branches set RESULT_OK with fs "0"; only the sfzhm value differs, the placeholder "请输入"
     * standing in for an empty string.
     */
    private void back(){
        if (TextUtils.isEmpty(old)) {
            //实例化intent，向前台推数据
            Intent intent = new Intent();
            intent.putExtra("sfzhm", "请输入");
            intent.putExtra("fs", "0");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("sfzhm", old);
            intent.putExtra("fs", "0");
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    //获取身份证信息
    private void getInfoFromID() {


        // Exact-length check on the trimmed text: 17 or fewer characters are refused here without
        // a request; the LengthFilter already stops more than 18.
        if (et.getText().toString().trim().length() != 18) {
            Toast.makeText(getApplicationContext(), "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
            return;
        }

        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/sfzhmCx");
        // The number is sent lowercased, so an X shown in the field goes to the server as x.
        params.addBodyParameter("sfzhm", et.getText().toString().trim().toLowerCase());
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;

                String s = jsonObject.optString("state");

                Log.i("success_result", jsonObject.toString());
                if (s.equalsIgnoreCase("success")) {
                    dialog.dismiss();

                    // A reply counts as a hit only when state is "success", returnCode is "1" and
                    // returnData.executeResult is "1"; the details are then read from
                    // returnData.sfzxx.
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            jsonObject = jsonObject.getJSONObject("returnData");
                            if (jsonObject.optString("executeResult")
                                    .equalsIgnoreCase("1")) {
                                JSONObject object = jsonObject
                                        .getJSONObject("sfzxx");
                                Toast.makeText(getApplicationContext(),
                                        "操作成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("sfzhm",
                                        object.optString("sfzhm"));
                                intent.putExtra("csrq", object.optString("csrq"));
                                intent.putExtra("xb", object.optString("xb"));
                                intent.putExtra("hjq", object.optString("hjq"));
                                // ssq is the three name fields hjsfmc, hjsmc and hjqmc joined with
                                // no separator.
                                intent.putExtra(
                                        "ssq",
                                        object.optString("hjsfmc")
                                                + object.optString("hjsmc")
                                                + object.optString("hjqmc"));
                                // fs "1" marks a result that came from a successful lookup, unlike
                                // the "0" sent by back().
                                intent.putExtra("fs", "1");
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {

                        }
                    } else {
                        Toast.makeText(getApplicationContext(),
                                jsonObject.optString("returnMsg"),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(InIDCardPutActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }


            }
        };
        nu.sendGet(handler, params, this);
    }

    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);

        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tv_top_right.setText("完成");
        tv_top_title.setText("身份证号");

        // The right-hand top bar area is hidden, so the lookup can only be started from bt.
        rl_topbar_right.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_put_id);

        // An absent or empty "str" extra leaves old as the empty string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("str"))) {
            old = getIntent().getStringExtra("str");
            if (old.contains("x")) {
                old = old.replace("x", "X");
            }

        } else {
            old = "";
        }


        Log.e("TAG", "onCreate: \n" + old);
        initTopBar();

        et = (EditText) findViewById(R.id.edittext_input);
        tv = (TextView) findViewById(R.id.textview_input);
        bt = (Button) findViewById(R.id.bt_input);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    Toast.makeText(InIDCardPutActivity.this, "请输入身份证号",
                            Toast.LENGTH_SHORT).show();
                } else {
                    getInfoFromID();
                }
            }
        });

        // The "请输入" placeholder is not put into the field, so a caller passing it back in sees an
        // empty input and a counter of 0/18.
        if (!old.equalsIgnoreCase("请输入")) {
            et.setText(old);
            String dd = "<font color = '#ff0000'>" + old.length() + "</font>"
                    + "/" + maxlength;
            tv.setText(Html.fromHtml(dd));
        } else {
            String dd = "<font color = '#ff0000'>0</font>" + "/" + maxlength;
            tv.setText(Html.fromHtml(dd));
        }


        // Caps the field at maxlength characters, including text set programmatically.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxlength)};

        et.setFilters(filters);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String dd = "<font color = '#ff0000'>" + charSequence.length() + "</font>"
                        + "/" + maxlength;
                tv.setText(Html.fromHtml(dd));

                // Replacing x calls setText, which fires onTextChanged again; the second pass
                // finds no x and stops, so the recursion ends after one extra call.
                if (charSequence.toString().contains("x")) {
                    String str = charSequence.toString().replace("x", "X");
                    et.setText(str);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * back() sets the result before the back key reaches super; other keys go straight to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }
}
