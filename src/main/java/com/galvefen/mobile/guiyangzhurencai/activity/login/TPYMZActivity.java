/*
 * Shows a picture verification code and checks what the user types against the server before the
 * SMS step. getYZM loads a fresh image with the stored session cookies. The code input view calls
 * yanzheng when entry is complete, and yanzheng sends the code to yzmCx. If the server accepts it,
 * the activity finishes with result 1 and the code in the "text" extra; a rejection, an error
 * reply or a network failure loads a new image instead. Closing or pressing back finishes with
 * result 2 and no code.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CodeEditView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class TPYMZActivity extends Activity{
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_yzm)
    ImageView ivYzm;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.codeEditView)
    CodeEditView codeEditView;
    NetUtil netUtil = NetUtil.getNetUtil();
    private String text;
    Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_p_y_m_z);
        ButterKnife.bind(this);
        initView();


    }

    /**
     * 初始化控件
     */
    private void initView() {
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Result 2 tells the caller the check was abandoned; RegisterActivity acts only on
                // result 1.
                setResult(2, intent);
                finish();
            }
        });
        // Enlarges the tappable area around the small close label by 150.
        ExpandUtil.expandTouchRegion(tvClose, 150);


        // The first image loads as soon as the views are bound; the change label reloads it on
        // demand.
        getYZM();
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getYZM();
            }
        });

        // input fires once the view reports that entry is complete and starts the server check;
        // per-character changes are ignored.
        codeEditView.setOnInputEndCallBack(new CodeEditView.inputEndListener() {
            @Override
            public void input(String s) {
                //输入完成后校验验证码
                yanzheng(s);

            }

            @Override
            public void afterTextChanged(String s) {

            }
        });

    }

    /**
     * 图片验证码校验接口
     * @param yzm
     */
    private void yanzheng(final String yzm) {

        this.text = yzm;
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/yzmCx");
        //封装请求参数
        params.addBodyParameter("yzm", yzm);

        // The modal dialog blocks further input until the reply handler dismisses it, which it
        // does first on every path.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // A Handler created with no looper argument runs on the creating thread, here the UI
        // thread, so views and finish() are touched directly; msg.obj is cast to the JSON reply.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //UI thread
                super.handleMessage(msg);
                dialog.dismiss();
                JSONObject response = (JSONObject) msg.obj;
                Log.i("success" + "_result", response.toString());
                // Acceptance needs three things: state "success", returnCode "1", and
                // executeResult "1" inside returnData. Each failing level shows a message and
                // loads a new image.
                if (response.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    if (response.optString("returnCode").equalsIgnoreCase("1")) {
                        //获取返回数据中的returnData
                        try {
                            JSONObject object = response.getJSONObject("returnData");
                            //判断验证码是否正确

                            if (object.optString("executeResult").equalsIgnoreCase("1")) {
                                Intent intent = new Intent();
                                intent.putExtra("text", yzm);
                                setResult(1, intent);
                                finish();
                            } else {
                                ToastUtils.showToast(TPYMZActivity.this, object.optString("message"));
                                // A rejected code is cleared and the image replaced, so the user
                                // retries against a new picture.
                                codeEditView.clearText();
                                getYZM();
                            }

                        } catch (JSONException e) {
                            // A reply without returnData is only logged; the dialog is already
                            // gone and the screen stays open with the same image.
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), response.optString("returnMsg"), Toast.LENGTH_LONG).show();
                        getYZM();
                    }
                } else {
                    Toast.makeText(TPYMZActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    getYZM();
                }
            }
        };
        netUtil.sendGet(handler, params, this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets result 2 and finishes, then still passes the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(2, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 取得验证码图片的地址进行访问
     */
    private void getYZM() {
        // 验证码图片
        String imageurl = URLConfig.BASE_IP + "/common/yzmsc/yzm/numyzmSc";

        //添加cookie
        List<String> cookieNames = MyString.getCookieNames();
        List<String> cookieValues = MyString.getCookieValues();
        String name = "";
        // Builds one Cookie header from the parallel name and value lists that
        // WelcomeGuideActivity fills after its request, joining pairs with "; ". For example,
        // names [A, B] with values [1, 2] give "A=1; B=2". Index i pairs the two lists, so they
        // must have the same length; null names give an empty header.
        if (cookieNames != null) {
            for (int i = 0; i < cookieNames.size(); i++) {
                name += cookieNames.get(i) + "=" + cookieValues.get(i);
                if (i != cookieNames.size() - 1) {
                    name += "; ";
                }
            }
        } else {
            name = "";
        }
        GlideUrl loginString3 = new GlideUrl(imageurl,
                new LazyHeaders.Builder().addHeader("Cookie", name).build());
        Log.e("~~~~~~~~~~~~",loginString3 + "");
        // Disk and memory caching are both off, so each call downloads a new image rather than
        // showing the previous one; a failed load shows the moren drawable.
        Glide.with(this)
                .load(loginString3)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁止Glide硬盘缓存。
                .skipMemoryCache(true)
                .error(getResources().getDrawable(R.drawable.moren))//设置失败后加载的图片
                .into(ivYzm);
    }

}
