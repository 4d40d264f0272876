/*
 * Shows a form for looking up a person's archive by name, guarded by a captcha image. getYZM loads
 * that image through Glide with the stored cookie pairs as a Cookie header, bypassing both caches.
 * It runs on every resume and whenever the image is tapped. search checks both fields, then
 * yanzheng sends the captcha to the server and handles the reply on the main thread: a fully
 * successful reply opens GrdacxjgActivity with the name and captcha as extras, and any failure
 * shows a message and loads a new image.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class GrdacxActivity extends BaseAppCompatActivity {

    private FrameLayout fl_hd;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_yzm;
    private Button bt_cx;
    private NetUtil nu = NetUtil.getNetUtil();
    private EditText et_xm;
    private EditText et_yzm;
    /**
     * Set by search and read later by the reply handler in yanzheng, so these hold the values
     * entered when the query button was last pressed.
     */
    private String name;
    private String yzm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grdacx);
        initTopBar();
        initView();
        // initView must run before initEvents, because initEvents attaches listeners to iv_yzm and
        // bt_cx, which stay null until initView finds them.
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this loads the first captcha image. It runs
        // again when the user comes back from the results screen, giving a fresh image.
        getYZM();
    }

    //得校验码
    private void getYZM() {
        String url = URLConfig.BASE_IP + "/common/yzmsc/yzm/yzmSc";
        List<String> names = MyString.getCookieNames();
        List<String> values = MyString.getCookieValues();
        String cookie = "";
        // With no stored cookie names the header value stays empty. Values are read by the same
        // index as names, so the two lists must have matching lengths.
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                // Pairs are joined with "; " and there is no trailing separator. For example, names
                // [a, b] with values [1, 2] give "a=1; b=2".
                cookie += names.get(i) + "=" + values.get(i);
                if (i != names.size() - 1) {
                    cookie += "; ";
                }
            }
        }
        //将获得的cookie添加到header中
        GlideUrl url1 = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Cookie", cookie)
                .build());
        Log.e("~~~~~~~~~~~~", url1 + "");
        Glide.with(this)
                .load(url1)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(getResources().getDrawable(R.drawable.moren))
                .into(iv_yzm);
    }

    /**
     * 注册监听
     */
    private void initEvents() {
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getYZM();
            }
        });
        bt_cx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    /**
     * 获得控件的实例
     */
    private void initView() {
        iv_yzm = (ImageView) findViewById(R.id.imageview_grdacx_yzm);
        bt_cx = (Button) findViewById(R.id.button_grdacx_cx);
        et_xm = (EditText) findViewById(R.id.edittext_grdacx_name);
        et_yzm = (EditText) findViewById(R.id.edittext_grdacx_yzm);
    }

    /**
     * 点击查询
     */
    private void search() {
        // Input is trimmed, so a field holding only spaces counts as empty and stops the query
        // with a toast.
        name = et_xm.getText().toString().trim();
        yzm = et_yzm.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            tips("请输入姓名");
            return;
        } else if (TextUtils.isEmpty(yzm)) {
            tips("请输入验证码");
            return;
        }
        yanzheng();
    }

    /**
     * toast提示
     *
     * @param msg
     */
    private void tips(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * 验证验证码是否正确
     */
    private void yanzheng() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/yzmCx");
        params.addBodyParameter("yzm", et_yzm.getText().toString().trim());
        // The modal progress dialog stays up until the reply handler dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // A Handler made without a Looper binds to the current thread's Looper. Since this runs
        // from a click, handleMessage runs on the main thread and may touch views. msg.obj is
        // expected to hold the parsed response JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dialog.dismiss();
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                // The reply must pass three checks in turn: state "success", returnCode "1", and
                // returnData.executeResult "1", each compared ignoring case. optString returns an
                // empty string for a missing key, so a missing field falls into the matching else
                // branch.
                String state = json.optString("state");
                if (state.equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    String code = json.optString("returnCode");
                    if (code.equalsIgnoreCase("1")) {
                        JSONObject returnData = null;
                        try {
                            // getJSONObject throws if returnData is missing. The catch only prints
                            // the stack trace, so no message is shown and the captcha is not
                            // reloaded.
                            returnData = json.getJSONObject("returnData");
                            String result = returnData.optString("executeResult");
                            if (result.equalsIgnoreCase("1")) {
                                Intent intent = new Intent(GrdacxActivity.this, GrdacxjgActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("yzm", yzm);
                                startActivity(intent);
                                // The used code is cleared from the field, and onResume loads a
                                // new image when the user returns.
                                et_yzm.setText("");
                            } else {
                                // The server rejected the captcha, so its message is shown and a
                                // new image is fetched for another try.
                                String msg1 = returnData.optString("message");
                                ToastUtils.showToast(GrdacxActivity.this, msg1);
                                getYZM();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String msg1 = json.optString("returnMsg");
                        Toast.makeText(getApplicationContext(), msg1, Toast.LENGTH_SHORT).show();
                        getYZM();
                    }
                } else {
                    Toast.makeText(GrdacxActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    getYZM();
                }
            }
        };
        nu.sendGet(handler, params, this);

    }

    /**
     * 获得头部的实例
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
                Intent intent = new Intent(GrdacxActivity.this, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("档案查询");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(GrdacxActivity.this, iv_more);
            }
        });
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        String xxts = MyString.getXXTS();
        // The badge is hidden when the stored count is empty or "0". Otherwise it is shown with
        // the stored text, for example "3".
        if (TextUtils.isEmpty(xxts) || xxts.equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.GONE);
        } else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }

    }

}
