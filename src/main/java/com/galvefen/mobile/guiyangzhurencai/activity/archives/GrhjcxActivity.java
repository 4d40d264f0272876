/*
 * Collects a name, an ID number and a captcha code for a personal household-registration lookup
 * and checks them on the device. It then sends only the captcha to the server, and if the server
 * accepts it, opens GrhjcxjgActivity with all three values. The captcha image is loaded through
 * Glide with the session cookies from MyString sent as a Cookie header and with caching off. It is
 * reloaded on create, on resume, on a tap of the image, and when the server rejects the code or
 * replies with an error state. search stores the name, ID and code in fields so the response
 * handler in yanzheng can forward them.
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
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 个人户籍查询
 */

public class GrhjcxActivity extends BaseAppCompatActivity {

    private FrameLayout fl_hd;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;  //返回
    private ImageView iv_more;  //更多
    private ImageView iv_left;  //帮助

    private ImageView iv_yzm;   //验证码图片
    private Button bt_cx;       //查询按钮
    private EditText et_xm;     //姓名输入框
    private EditText et_sfz;    //身份证输入框
    private EditText et_yzm;    //验证码输入框
    
    /**
     * Filled by search from the trimmed inputs; the handler in yanzheng reads them later to put
     * them into the result screen's Intent.
     */
    private String name;//姓名
    private String sfz;//身份证
    private String yzm;//验证码
    
    
    /**
     * Shared request helper from NetUtil.getNetUtil(); the captcha check goes through its sendGet.
     */
    private NetUtil nu = NetUtil.getNetUtil();


    //带上会话cookie加载验证码图片
    private void getYZM() {
        // The image comes from BASE_IP, while the captcha check in yanzheng posts to BASE_URL;
        // every reload requests this same URL.
        String path = URLConfig.BASE_IP+"/common/yzmsc/yzm/yzmSc";
        // Clears the old image first so the previous code is not left on screen while the new one
        // loads.
        iv_yzm.setImageDrawable(null);
        List<String> mCookieNames = MyString.getCookieNames();
        List<String> mCookieValues = MyString.getCookieValues();
        String result = "";
        // Joins the stored cookies as name=value pairs with "; " between them; the value list is
        // indexed by the name list, so both lists must be the same length and in the same order.
        // With no cookies the header is empty.
        for (int i = 0;i<mCookieNames.size();i++){//拼接cookie的字符串
            result+=mCookieNames.get(i)+"="+mCookieValues.get(i);
            if(i!= mCookieNames.size()-1){
                result+="; ";
            }
        }
        // The joined cookies go in as one Cookie header, e.g. names a and b with values 1 and 2
        // give a=1; b=2.
        GlideUrl glideUrl = new GlideUrl(path, new LazyHeaders.Builder()
                .addHeader("Cookie",result)
                .build());
        // The URL never changes, so both the disk and memory caches are skipped; with either on,
        // Glide could hand back the earlier image instead of a new code. If the load fails, the
        // moren drawable is shown.
        Glide.with(this).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(getResources().getDrawable(R.drawable.moren)).
                into(iv_yzm);
    }

    /**
     * Tapping the captcha image requests a new one; the query button runs the local checks in
     * search.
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
     * Sets up the shared title bar: back closes this screen, the help icon opens XiaoZhuActivity
     * and the more icon opens the PopMoreUtils popup.
     */
    private void initTopBar() {
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // topbar的内容
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        // 返回
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 更多
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GrhjcxActivity.this, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("户籍查询");

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(GrhjcxActivity.this, iv_more);
            }
        });

        // The badge stays hidden when MyString.getXXTS() is empty or "0"; any other value, such as
        // "3", is shown as its text.
        if(TextUtils.isEmpty(MyString.getXXTS()) || MyString.getXXTS().equalsIgnoreCase("0")){
            fl_hd.setVisibility(View.GONE);
        }else{
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    //初始化各控件
    private void initView() {
        // These lookups must run before getYZM and initEvents, which use iv_yzm and bt_cx;
        // onCreate keeps that order.
        iv_yzm = (ImageView) findViewById(R.id.imageview_grhjcx_yzm);
        bt_cx = (Button) findViewById(R.id.button_grhjcx_cx);
        et_xm = (EditText) findViewById(R.id.edittext_grhjcx_name);
        et_sfz = (EditText) findViewById(R.id.edittext_grhjcx_sfzh);
        et_yzm = (EditText) findViewById(R.id.edittext_grhjcx_yzm);
    }

    //判断输入框内容是否合法
    private void search() {
        // Inputs are trimmed, so a name made only of spaces counts as empty.
        name = et_xm.getText().toString().trim();
        sfz = et_sfz.getText().toString().trim();
        yzm = et_yzm.getText().toString().trim();
        // Checks run in order and stop at the first problem with one toast: empty name, empty ID,
        // ID with the wrong shape, empty code. The server is contacted only when all of them pass.
        if(TextUtils.isEmpty(name)){
            tips("请输入姓名");
            return;
        }else if(TextUtils.isEmpty(sfz)){
            tips("请输入身份证号");
            return;
        }else if (!RegexUtils.isMatch("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$",sfz)){
            tips("请输入正确的身份证号");
            return;
        }else if(TextUtils.isEmpty(yzm)){
            tips("请输入验证码");
            return;
        }
        yanzheng();
    }

    //提醒
    private void tips(String tip){
           ToastUtils.showToast(GrhjcxActivity.this,tip);
    }

    /**
     * Sends only the captcha code to yzmCx and opens the result screen if the server accepts it;
     * the name and ID are sent later, by GrhjcxjgActivity.
     */
    private void yanzheng(){
        RequestParams params = null;
        params = new RequestParams(URLConfig.BASE_URL +"dafw/dafw/yzmCx");

        // Reads the code from the input box again instead of using yzm; both hold the same trimmed
        // text, since search has just set it.
        params.addBodyParameter("yzm",et_yzm.getText().toString().trim());
        // The dialog is dismissed at the top of the handler, so every response branch closes it.
        final ProgressDialog dialog = ProgressDialog.show(GrhjcxActivity.this, "温馨提示", "正在加载");
        // An anonymous Handler binds to the calling thread's Looper; yanzheng runs from a click on
        // the main thread, so handleMessage can update views and start activities.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dialog.dismiss();
                // msg.obj must be a JSONObject; any other type fails at this cast.
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                // Acceptance needs three levels, each compared ignoring case: state "success",
                // returnCode "1", and returnData.executeResult "1".
                if(json.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();

                    if(json.optString("returnCode").equalsIgnoreCase("1")){

                        try {
                            JSONObject jsonObject = json.getJSONObject("returnData");

                            if(jsonObject.optString("executeResult").equalsIgnoreCase("1")){
                                // The extra keys name, sfz and yzm are the ones GrhjcxjgActivity
                                // reads back before it sends the real query.
                                Intent intent  = new Intent(GrhjcxActivity.this,GrhjcxjgActivity.class);
                                intent.putExtra("name",name);
                                intent.putExtra("sfz",sfz);
                                intent.putExtra("yzm",yzm);
                                startActivity(intent);
                                // Clears the code box so the user types the new captcha that
                                // onResume loads when they come back.
                                et_yzm.setText("");
                            }else {
                                // The code was rejected: the server's message is shown and a new
                                // image is fetched for another try.
                                ToastUtils.showToast(GrhjcxActivity.this,jsonObject.optString("message"));
                                getYZM();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else{
                        // A returnCode other than "1" shows returnMsg and reloads the captcha.
                        Toast.makeText(getApplicationContext(), json.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        getYZM();
                    }
                }else{
                    // Any state other than "success" gets a fixed network-error toast and a new
                    // captcha.
                    Toast.makeText(GrhjcxActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    getYZM();
                    dialog.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views must be found before getYZM and initEvents use them.
        setContentView(R.layout.activity_grhjcx);
        initTopBar();
        initView();
        getYZM();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the captcha whenever the screen comes back to the front, such as after the
        // result screen, so the image matches the cleared code box.
        getYZM();
    }
}
