/*
 * Settings screen for one resume, identified by the id extra, with checkboxes for the
 * default-resume and public flags and a delete button. initCheckBox seeds both boxes from the
 * dqsfmrjl and jlfwxz extras before attaching listeners, so only user changes send requests. Each
 * toggle posts the previous value and stores the new one in mr or gk. If the server rejects the
 * change or the request fails, the field and the box are set back together. Delete asks for
 * confirmation, posts jlxxSc and finishes the screen on success.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyResumeSettingActivity extends BaseAppCompatActivity {

    private RelativeLayout rl_topbar_left, rl_topbar_right;
    private TextView tv_top_title, tv_top_right;
    private Button bt_delete;
    private CheckBox cb_mr, cb_gk;
    /**
     * jl_id is sent with every request. mr and gk hold "1" or "0" for the default and public
     * flags, and the checkbox listeners compare against them to skip changes the code makes
     * itself.
     */
    private String jl_id, mr, gk;
    private NetUtil nu = NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume_setting);
        Intent intent = getIntent();
        jl_id = intent.getStringExtra("id");
        mr = intent.getStringExtra("dqsfmrjl");
        gk = intent.getStringExtra("jlfwxz");
        initTopBar();
        initCheckBox();
        initButton();
    }

    private void initButton() {
        bt_delete = (Button)findViewById(R.id.button_myresumesetting_delete);
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button only closes the dialog; the right one closes it and then starts
                // the delete.
                final CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
                fragment.setResult("温馨提示").setResultDetails("是否确定要删除简历").setLeftButtonStr("取消").setRightButtonStr("确定");
                fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick(View v) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onRightButtonClick(View v) {
                        fragment.dismiss();
                        deleteJL();
                    }
                });
                fragment.show(getSupportFragmentManager(), "通用");
            }
        });
    }

    private void deleteJL() {
        // Unlike the settings requests, this URL is built from BASE_IP plus a /grapp path instead
        // of BASE_URL.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/grapp/wd/wdjl/jlxxSc");
        params.addBodyParameter("grjl_id", jl_id);
        // The progress dialog is dismissed in both the success-state and the failure-state
        // branches.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    // Dismissed before parsing, so the dialog is closed even when a JSONException
                    // follows.
                    dialog.dismiss();
                    try {
                        JSONObject data = jsonObject.getJSONObject("returnData");
                        if (data.optString("executeResult").equalsIgnoreCase("1")){
                            // Uses the application context because the activity finishes right
                            // after the toast is shown.
                            Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(MyResumeSettingActivity.this, data.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(MyResumeSettingActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

            }
        };
        nu.sendPost(handler, params, this);
    }

    private void initCheckBox() {
        cb_gk = (CheckBox) findViewById(R.id.checkbox_myresumesetting_gongkai);
        // A value other than "1" or "0" leaves the box at its layout default.
        if (gk.equalsIgnoreCase("1")) {
            cb_gk.setChecked(true);
        } else if (gk.equalsIgnoreCase("0")) {
            cb_gk.setChecked(false);
        }
        cb_mr = (CheckBox) findViewById(R.id.checkbox_myresumesetting_moren);
        if (mr.equalsIgnoreCase("1")) {
            cb_mr.setChecked(true);
        } else if (mr.equalsIgnoreCase("0")) {
            cb_mr.setChecked(false);
        }
        // Listeners are attached after the initial setChecked calls, so seeding the boxes sends no
        // request.
        cb_mr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each user check change sends one request immediately, with no debounce, so fast
                // toggling issues several requests.
                if ((isChecked ? "1" : "0").equals(mr)) return;
                // Worked case: mr is "1" and the user unchecks, so "0" differs and setMRJL runs.
                // If that fails, mr goes back to "1" before the box is rechecked, so the guard
                // above returns and no second request is sent.
                setMRJL();

            }
        });
        cb_gk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard for gk: it returns when a failed save sets the box back to the value
                // gk already holds.
                if ((isChecked ? "1" : "0").equals(gk)) return;
                setJlfwxz();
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
        // The right-hand text is hidden and its area gets no listener, so only the back area acts.
        tv_top_right.setVisibility(View.GONE);
        tv_top_title.setText("设置");

    }

    /**
     * Sends dqjlfwxz, the current value (the server sets the other one); gk takes the new value
     * when the request is sent and goes back if the change is not saved.
     */
    private void setJlfwxz() {
        // The endpoint is jlgkbmBc and the record is picked by grjl_id.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jlgkbmBc");
        params.addBodyParameter("grjl_id", jl_id);
        // sent keeps the old value for the request body and for rollback. gk takes the box state
        // at once, so a second toggle before the reply compares against the new value.
        final String sent = gk;
        gk = cb_gk.isChecked() ? "1" : "0";
        params.addBodyParameter("dqjlfwxz", sent);

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject data = jsonObject.getJSONObject("returnData");
                        if (data.optString("executeResult").equalsIgnoreCase("1")){
                            // Records the box state at reply time, which differs from what was
                            // sent only if the user toggled again in the meantime.
                            gk = cb_gk.isChecked() ? "1" : "0";
                            ToastUtils.showToast(MyResumeSettingActivity.this, "设置成功");
                        }else {
                            // gk is restored before setChecked, so the listener fired by
                            // setChecked finds a match and sends nothing.
                            gk = sent;
                            cb_gk.setChecked("1".equals(sent));
                            Toast.makeText(MyResumeSettingActivity.this, data.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A missing returnData leaves gk and the box at the new value.
                        e.printStackTrace();
                    }
                } else {
                    // A non-success state rolls back the same way as a rejected change.
                    gk = sent;
                    cb_gk.setChecked("1".equals(sent));
                    Toast.makeText(MyResumeSettingActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        };
        nu.sendPost(handler, params, this);
    }

    /**
     * Saves the default-resume flag through szmrjlBc. It follows the same steps as setJlfwxz: send
     * the old value, keep the new one, and roll back on failure.
     */
    private void setMRJL() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/szmrjlBc");
        params.addBodyParameter("grjl_id", jl_id);
        // Like gk, mr is the current value and takes the new one when the request is sent.
        final String sent = mr;
        mr = cb_mr.isChecked() ? "1" : "0";
        params.addBodyParameter("dqsfmrjl", sent);

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject data = jsonObject.getJSONObject("returnData");
                        if (data.optString("executeResult").equalsIgnoreCase("1")){
                            // Takes the box state at reply time, as the public-flag handler does.
                            mr = cb_mr.isChecked() ? "1" : "0";
                            ToastUtils.showToast(MyResumeSettingActivity.this, "设置成功");
                        }else {
                            // Restoring mr first lets the listener guard ignore the change made by
                            // setChecked.
                            mr = sent;
                            cb_mr.setChecked("1".equals(sent));
                            Toast.makeText(MyResumeSettingActivity.this, data.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success state restores both mr and the box before the toast is shown.
                    mr = sent;
                    cb_mr.setChecked("1".equals(sent));
                    Toast.makeText(MyResumeSettingActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        };
        nu.sendPost(handler, params, this);
    }
}
