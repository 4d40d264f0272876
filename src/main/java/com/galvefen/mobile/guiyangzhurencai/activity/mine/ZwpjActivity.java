/*
 * Edits the free-text self-evaluation of a resume. The "zwpj" intent extra picks the mode: empty
 * or absent means create (czlx "0", delete hidden), otherwise update (czlx "1", text prefilled,
 * delete shown). A counter shows the current length against 512 with the number in red and
 * refreshes on every text change. Saving posts the trimmed text with the resume id from MyString,
 * deleting posts the grjl_id from the intent, and each closes the screen on a success reply.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ZwpjActivity extends BaseAppCompatActivity {
    private RelativeLayout rl_topbar_left,rl_topbar_right;
    private TextView tv_top_title,tv_top_right;
    /**
     * Initial text from the intent; may be null when the extra is absent.
     */
    private String zwms = "";
    private EditText edittext_zwpj;
    private TextView tv;
    /**
     * Set to "0" or "1" in onCreate and sent to the server unchanged by save.
     */
    private String czlx = "";
    private Button bt_delete;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Used only by Delete; save takes the resume id from MyString instead.
     */
    private String grjl_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zwpj);
        edittext_zwpj = (EditText) findViewById(R.id.edittext_zwpj);
        bt_delete = (Button) findViewById(R.id.button_zwpj_delete);
        zwms = getIntent().getStringExtra("zwpj");
        grjl_id = getIntent().getStringExtra("grjl_id");
        tv = (TextView) findViewById(R.id.textview_input);
        // isEmpty is true for both null and "", so a missing extra also means create mode.
        if (TextUtils.isEmpty(zwms)) {
            czlx = "0";
            bt_delete.setVisibility(View.GONE);
        } else {
            czlx = "1";
            edittext_zwpj.setText(zwms);
            int length = zwms.length();
            bt_delete.setVisibility(View.VISIBLE);
        }
        initTopBar();
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delete();
            }
        });
        // Initial counter: a stored text of 20 characters shows "20/512" with 20 in red; null or
        // empty shows "0/512".
        if (zwms != null && zwms.length() > 0) {
            StringBuffer sb1 = new StringBuffer();
            sb1.append("<font color = '#ff0000'>");
            sb1.append(zwms.length());
            sb1.append("</font>");
            sb1.append("/512");
            tv.setText(Html.fromHtml(sb1.toString()));
        }else {
            StringBuffer sb1 = new StringBuffer();
            sb1.append("<font color = '#ff0000'>");
            sb1.append(0);
            sb1.append("</font>");
            sb1.append("/512");
            tv.setText(Html.fromHtml(sb1.toString()));
        }

        // Only the counter is updated; the 512 is displayed text, and nothing in this code caps
        // the input length.
        edittext_zwpj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuffer sb1 = new StringBuffer();
                sb1.append("<font color = '#ff0000'>");
                // Counts the untrimmed length, so "ab " shows 3 although save would send "ab".
                sb1.append(s.length());
                sb1.append("</font>");
                sb1.append("/512");
                tv.setText(Html.fromHtml(sb1.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_title.setText("自我评价");
        tv_top_right.setText("完成");
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Whitespace-only input counts as empty and is rejected before any request. czlx tells the
     * server whether to create or update.
     */
    private void save() {
        if (TextUtils.isEmpty(edittext_zwpj.getText().toString().trim())) {
            ToastUtils.showToast(ZwpjActivity.this,"自我评价不能为空");
            return;
        }
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/wdjl/zwpjBc");
        params.addBodyParameter("zwpj",edittext_zwpj.getText().toString().trim());
        params.addBodyParameter("grjl_id",MyString.getGrjlId());
        params.addBodyParameter("czlx",czlx);
        final ProgressDialog dialog  = ProgressDialog.show(this,"温馨提示","正在加载");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result",jsonObject.toString());
                if(jsonObject.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                    // Success here depends on returnCode alone; returnData is not read, unlike in
                    // Delete.
                    if(jsonObject.optString("returnCode").equalsIgnoreCase("1")){
                        Toast.makeText(getApplicationContext(),"操作成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        Toast.makeText(getApplicationContext(),jsonObject.optString("returnMsg"),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(ZwpjActivity.this,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler,params,this);
    }
    /**
     * The record is identified only by the resume id from the intent. The button is shown only
     * when initial text existed.
     */
    private void Delete() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/zwpjSc");
        params.addBodyParameter("grjl_id",grjl_id);
        final ProgressDialog dialog  = ProgressDialog.show(this,"温馨提示","正在加载");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result",jsonObject.toString());
                if(jsonObject.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                    JSONObject jsonObject1 = null;
                    try {
                        jsonObject1 = jsonObject.getJSONObject("returnData");
                        // A reply with state "success" still needs returnData.executeResult "1"
                        // before the screen closes; otherwise the server's message is shown.
                        if (jsonObject1.optString("executeResult").equalsIgnoreCase("1")) {
                            Toast.makeText(ZwpjActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ZwpjActivity.this,jsonObject1.optString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(ZwpjActivity.this,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler,params,this);
    }
}
