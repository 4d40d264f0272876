/*
 * Edits the user's nickname and saves it to the server. onCreate prefills the input from
 * MyString.getNC() and wires the done button to submit. submit POSTs the trimmed text as "nc".
 * Only when the reply passes all three checks (state, returnCode, executeResult) does it store the
 * same text through MyString.setNC and close the screen, so the account screen can show it on
 * resume. Any failure shows a toast and the screen stays open.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SaveNCActivity extends BaseAppCompatActivity {
    private TextView tv_top_title, tv_top_right;
    private RelativeLayout rl_topbar_left, rl_topbar_right;
    private EditText et_nc;
    private Button bt_wancheng;
    private NetUtil nu = NetUtil.getNetUtil();

    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);

        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveNCActivity.this.finish();
            }
        });
        tv_top_title.setText("昵称");

        rl_topbar_right.setVisibility(View.GONE);
    }

    /**
     * Shows a modal dialog and POSTs through NetUtil. The handler is created on the main thread,
     * so it can show toasts and finish the activity.
     */
    private void submit() {
        //提交请求
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdsy/yhncBc");

        // Trimmed, with no client-side check, so input of only spaces is sent as "".
        params.addBodyParameter("nc", et_nc.getText().toString().trim());
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "请等待");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonobj = (JSONObject) msg.obj;
                Log.i("success_result", jsonobj.toString());
                // Three nested checks must pass: state "success", then returnCode "1", then
                // returnData.executeResult "1". A state failure shows the generic toast; a
                // returnCode failure shows "returnMsg"; an executeResult failure shows "message".
                if (jsonobj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    String returnCode = null;
                    try {
                        returnCode = jsonobj.optString("returnCode");
                        if (returnCode.equalsIgnoreCase("1")) {
                            // get() throws if "returnData" is missing; the dialog is already
                            // dismissed, so the exception is only printed and the screen stays.
                            JSONObject returnData = (JSONObject) jsonobj.get("returnData");
                            String executeResult = returnData.optString("executeResult");

                            if (executeResult.equalsIgnoreCase("1")) {
                                Toast.makeText(SaveNCActivity.this, "保存昵称成功", Toast.LENGTH_SHORT).show();
                                // Reads the field again instead of reusing the sent value, then
                                // finishes. SafeActivity.onResume then shows this nickname from
                                // MyString.
                                MyString.setNC(et_nc.getText().toString().trim());
                                SaveNCActivity.this.finish();

                            } else {
                                String message = returnData.optString("message");
                                Toast.makeText(SaveNCActivity.this, message, Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            // optString gives "" when "returnMsg" is missing, so the toast can be
                            // blank.
                            Toast.makeText(SaveNCActivity.this, jsonobj.optString("returnMsg"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    Toast.makeText(SaveNCActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler, params, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_ync);
        initTopBar();
        et_nc = (EditText) findViewById(R.id.edittext_nc);
        bt_wancheng = (Button) findViewById(R.id.button_nc_ok);
        // Prefills only a non-empty cached nickname; otherwise the layout's default text stays.
        if (!TextUtils.isEmpty(MyString.getNC())) {
            et_nc.setText(MyString.getNC());
        }

        // This watcher only logs each change; it does not validate the input or toggle the button.
        et_nc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("~~~~~~~~~~~~~~~~~~~~", s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bt_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }
}
