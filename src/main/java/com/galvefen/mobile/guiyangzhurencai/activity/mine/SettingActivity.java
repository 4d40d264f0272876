/*
 * Settings screen that shows and clears the app cache, opens the account-security, feedback and
 * about screens, and logs the user out after a confirmation dialog. onCreate inflates the layout
 * and then runs initTopBar and initView, which wire every click handler. Logout goes from the
 * dialog's right button to exit(). exit() clears WebView cookies, sends a GET to the logout
 * endpoint through the shared NetUtil, and handles the JSON reply on a Handler. On full success it
 * wipes the saved credentials, flips the static login flags and opens MainActivity2.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.SayBBSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DataCleanManager;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 设置界面
 */

public class SettingActivity extends BaseAppCompatActivity {
    /**
     * The right-hand top-bar container is hidden in initTopBar because this screen has no right
     * action.
     */
    private RelativeLayout rl_topbar_left,rl_topbar_right;
    private TextView tv_top_title,tv_top_right,tv_cache;
    private Button bt_exit;
    private LinearLayout llo_safe,llo_qchc,llo_gygyrc,llo_setting_fkjy;
    private NetUtil nu=NetUtil.getNetUtil();
    /**
     * Holds the cache-size text between initView and the clear-cache click. After a clear, a newly
     * computed value replaces the label only when it is non-empty; otherwise the old label stays.
     */
    private String cache;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initTopBar and initView, because both look up views
        // with findViewById.
        setContentView(R.layout.activity_setting);
        initTopBar();
        initView();
    }

    /**
     * 退出登录
     */
    private void exit(){
        // Cookies are removed before the logout request is sent, so the WebView session is dropped
        // whatever the server answers. createInstance must precede
        // CookieSyncManager.getInstance(), and sync() pushes the removal to storage.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        RequestParams params=new RequestParams(URLConfig.BASE_IP+"/tyzx/logout/qtLogout");
        final ProgressDialog dialog=ProgressDialog.show(this,"温馨提示","请等待");
        // A no-argument Handler binds to the looper of the thread that creates it. Here that is
        // the UI thread, so toasts and startActivity in handleMessage run there. msg.obj is cast
        // to JSONObject with no check.
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonobject= (JSONObject) msg.obj;
                Log.i("success_result",jsonobject.toString());
                // Success needs three levels: state equals "success", returnCode equals "1", and
                // returnData.executeResult equals "1". Each comparison ignores case. The dialog is
                // dismissed as soon as state is "success", before the deeper checks.
                if (jsonobject.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                            if (jsonobject.optString("returnCode").equalsIgnoreCase("1")){
                                try {
                                    JSONObject jb=jsonobject.getJSONObject("returnData");
                                    if (jb.optString("executeResult").equalsIgnoreCase("1")){
                                        Toast.makeText(SettingActivity.this, "退出成功", Toast.LENGTH_SHORT).show();
                                        // Blanking the saved userName and passWord and clearing
                                        // isAutoLogin stops the next launch from signing in again.
                                        // The "exit_login" broadcast then reaches any receivers
                                        // registered for that action.
                                        SpUtils.putString(SettingActivity.this,"userName","");
                                        SpUtils.putString(SettingActivity.this,"passWord","");
                                        SpUtils.putBoolean(SettingActivity.this,"isAutoLogin",false);
                                        Intent intent=new Intent("exit_login");
                                        sendBroadcast(intent);
                                        JPushInterface.stopPush(getApplicationContext());
                                        // Both static flags are set before MainActivity2 starts,
                                        // so that screen can read the logged-out state.
                                        MyConstants.isLogin=false;
                                        Intent intent1=new Intent(SettingActivity.this, MainActivity2.class);
                                        MyString.IsLogout=true;
                                        startActivity(intent1);
                                    }
                                    else {
                                        Toast.makeText(SettingActivity.this, jb.optString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            else {
                                // A returnCode other than "1" shows the server's returnMsg text as
                                // a toast.
                                String returnMsg=jsonobject.optString("returnMsg");
                                Toast.makeText(SettingActivity.this,returnMsg,Toast.LENGTH_SHORT).show();
                            }
                }
                else {
                    // Any state other than "success" gives this generic toast and closes the
                    // dialog.
                    Toast.makeText(SettingActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        // The request is only dispatched here; its outcome arrives later as a Message to the
        // handler above.
        nu.sendGet(handler,params,this);
    }






    /**
     * 初始化顶部导航
     */
    private void initTopBar() {
        rl_topbar_left=(RelativeLayout)findViewById(R.id.rl_topbar_left);
        tv_top_title=(TextView)findViewById(R.id.tv_title);
        tv_top_right=(TextView)findViewById(R.id.tv_item);
        rl_topbar_right=(RelativeLayout)findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_title.setText("设置");
        rl_topbar_right.setVisibility(View.GONE);
    }



    /**
     * 初始化控件
     */
    private void initView() {
        // The cache size is computed once when the screen opens. Exceptions are swallowed, so the
        // label shows whatever cache holds at that point.
        tv_cache=(TextView)findViewById(R.id.textview_setting_qchc);
        try {
            cache= DataCleanManager.getTotalCacheSize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_cache.setText(cache);
        llo_qchc=(LinearLayout)findViewById(R.id.linearlayout_setting_qchc);
        llo_qchc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearAllCache reports success as a boolean. Only on true is the size recomputed
                // and the label refreshed.
                if (DataCleanManager.clearAllCache(getApplicationContext())){
                    Toast.makeText(SettingActivity.this, "清除缓存成功", Toast.LENGTH_SHORT).show();
                    try {
                        cache=DataCleanManager.getTotalCacheSize(getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(cache))
                    tv_cache.setText(cache);
                }
                else {
                    Toast.makeText(SettingActivity.this, "清除缓存失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The security, feedback and about rows start their screens without finishing this one, so
        // Back returns here.
        llo_safe=(LinearLayout)findViewById(R.id.llo_setting_zhyaq);
        llo_gygyrc=(LinearLayout)findViewById(R.id.llo_setting_gygyrc);
        llo_safe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,SafeActivity.class));
            }
        });
        llo_setting_fkjy=(LinearLayout)findViewById(R.id.llo_setting_fkjy);
        llo_setting_fkjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,SayBBSActivity.class));
            }
        });
        llo_gygyrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,AboutUsActivity.class));
            }
        });
        bt_exit=(Button)findViewById(R.id.button_exit);
        bt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dialog buttons dismiss the fragment first. Only the right "确定" button goes
                // on to call exit().
                final CommonDialogFragment fragment=CommonDialogFragment.newInstance("2");
                fragment.setResult("温馨提示")
                        .setResultDetails("是否确定要退出登录")
                        .setLeftButtonStr("取消")
                        .setRightButtonStr("确定");
                fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick(View v) {
                                fragment.dismiss();
                    }

                    @Override
                    public void onRightButtonClick(View v) {
                                fragment.dismiss();
                                exit();
                    }
                });
                fragment.show(getSupportFragmentManager(),"通用");
            }
        });

    }
}
