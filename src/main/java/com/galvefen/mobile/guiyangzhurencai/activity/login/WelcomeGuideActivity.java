/*
 * Shows three swipeable guide pages and, in the background, registers the device with the server
 * and with JPush. onCreate first derives a device id, then sends it with grappxzCx. When that
 * reply succeeds, the cookies held by the xUtils cookie store are copied into MyString, where
 * TPYMZActivity later reads them for its image request, and the returned id becomes the JPush
 * alias and only tag. The last page's button, or any pause of this screen, stores first_open as
 * true and finishes it; the button also opens SplashActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.GuideViewPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.view.StatusBarUtil;
import com.bumptech.glide.Glide;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

/* Introduction界面
*/
public class WelcomeGuideActivity extends BaseAppCompatActivity implements  View.OnClickListener {
    /**
     * One layout per page. The loop in onCreate picks the background by index, giving every index
     * past 1 bg_ydy3, and only the last layout is searched for the enter button.
     */
    private static final int[] pics = new int[]{R.layout.guid_view1, R.layout.guid_view2, R.layout.guid_view4};
    private ViewPager vp;
    private GuideViewPagerAdapter adapter;
    private List<View> views;
    private ImageView imageView;
    private Button startBtn;
    private ImageView[] dots;
    private int currentIndex;

    private NetUtil netUtil = NetUtil.getNetUtil();

    private String uuid;

    /**
     * Computed in onCreate, once the system service is available. getPhoneSign uses a fresh
     * random UUID when no IMEI or SIM serial is available.
     */
    private String udid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        StatusBarUtil.transparencyBar(this);
        views = new ArrayList<>();
        // This must run before netRequest, which reads udid when building its parameters; in the
        // reverse order the field would still be unset.
        udid = getPhoneSign();
        netRequest();
        // 初始化引导页视图列表
        for(int i = 0; i < pics.length; i++) {
            View view = LayoutInflater.from(this).inflate(pics[i], null);


            // Every guide layout must contain imageView_gif, since each page's background is
            // loaded into it.
            imageView = (ImageView) view.findViewById(R.id.imageView_gif);
            if (i == 0) {
                Glide.with(this)
                        .load(R.mipmap.bg_ydy1)
                        .into(imageView);
            } else if (i == 1) {
                Glide.with(this)
                        .load(R.mipmap.bg_ydy2)
                        .into(imageView);

            } else {

                Glide.with(this)
                        .load(R.mipmap.bg_ydy3)
                        .into(imageView);
            }
            // Only the last page gets the start button; its "enter" tag is what onClick checks.
            if(i == pics.length - 1) {
                startBtn = (Button) view.findViewById(R.id.btn_login);
                startBtn.setTag("enter");
                startBtn.setOnClickListener(this);
            }
            views.add(view);
        }

        // 初始化ViewPager并设置适配器
        vp = (ViewPager) findViewById(R.id.vp_guide);
        adapter = new GuideViewPagerAdapter(views);
        vp.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // 绑定监听器，即页面有滑动时要进行的操作
        vp.addOnPageChangeListener(new PageChangeListener());
    }
    //网络请求
    private void netRequest() {
        String url = URLConfig.BASE_URL + "dlzc/dlzc/grappxzCx";

        RequestParams params = new RequestParams(url);//接口地址
        // applx "30" and the unit type from MyString are sent as given, alongside the device id.
        params.addBodyParameter("applx", "30");
        params.addBodyParameter("udid", udid);//设备标识
        params.addBodyParameter("unittype", MyString.getUNITTYPE());
        Handler responseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //UI thread
                super.handleMessage(msg);
                JSONObject response = (JSONObject) msg.obj;
                Log.i("success" + "_result", response.toString());
                // Only a "success" state saves cookies and sets the alias; any other reply is
                // logged and dropped.
                if (response.optString("state").equalsIgnoreCase("success")) {
                    //保存Cookie
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                    // The cookies are copied into two parallel lists so that name i pairs with
                    // value i; TPYMZActivity rebuilds the Cookie header from them.
                    List<String> cookieNames = new CopyOnWriteArrayList<>();
                    List<String> cookieValues = new CopyOnWriteArrayList<>();

                    for (HttpCookie httpCookie : cookies) {
                        String name = httpCookie.getName();
                        String value = httpCookie.getValue();
                        cookieNames.add(name);
                        cookieValues.add(value);
                    }
                    MyString.setCookieNames(cookieNames);
                    MyString.setCookieValues(cookieValues);
                    try {
                        JSONObject object = response.getJSONObject("returnData");
                        //获取别名
                        Set<String> set = new HashSet<>();
                        // The same id is used as the alias and as the single tag; an absent id
                        // gives an empty string for both, from optString.
                        set.add(object.optString("id"));

                        //调用JPush API设置Alias
                        //如果推送已停止，先恢复推送
                        if (JPushInterface.isPushStopped(getApplicationContext())) {
                            JPushInterface.resumePush(getApplicationContext());
                        }
                        JPushInterface.setAliasAndTags(WelcomeGuideActivity.this,
                                object.optString("id"), set, mAliasCallback);
                    } catch (JSONException e) {
                        // A reply missing returnData keeps the saved cookies but sets no alias.
                        e.printStackTrace();
                    }

                }
            }
        };

        netUtil.sendGet(responseHandler, params, this);
    }
    /**
     * Created with the instance, before onCreate, so it is ready when the reply handler passes it
     * to JPush. It only logs: 0 is success, 6002 a timeout, and anything else a failure code;
     * nothing retries.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.e("TAG", "Set tag and alias success极光推送别名设置成功");
                    break;
                case 6002:
                    Log.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
                    break;

                default:
                    Log.e("TAG", "极光推送设置失败，Failed with errorCode = " + code);
                    break;
            }
        }
    };
    /**
     * Returns "a" followed by the first available source: "imei" plus the IMEI, else "sn" plus the
     * SIM serial, else "id" plus a random UUID. For IMEI 123456 the result is "aimei123456". Any
     * exception from the telephony calls, such as a SecurityException when the phone-state
     * permission is missing, falls back to the "id" form.
     */
    public String getPhoneSign() {
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            final TelephonyManager tm =
                    (TelephonyManager) this.getSystemService(this.TELEPHONY_SERVICE);
            final String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                sb.append("imei");
                sb.append(imei);
                return sb.toString();
            }
            final String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                sb.append("sn");
                sb.append(sn);
                return sb.toString();
            }
            final String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the prefix "a" is in the builder at this point, because nothing else is
            // appended before a throw, so the result is "aid" plus the UUID.
            sb.append("id");
            sb.append(getUUID());
        }
        // Reached only through the catch block, since getUUID never returns an empty string.
        return sb.toString();
    }
    /**
     * Generates the UUID on the first call and keeps it in the uuid field, so later calls on this
     * instance return the same value. It lives only in that field, so a new activity instance gets
     * a new one.
     */
    public String getUUID() {
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    @Override
    public void onClick(View v) {
        // Only startBtn registers this listener, with the String tag "enter".
        String tag = (String) v.getTag();
        if(tag.equals("enter")) {
            enterMainActivity();
        }
    }

    private void enterMainActivity() {
        Intent intent = new Intent(WelcomeGuideActivity.this, SplashActivity.class);
        startActivity(intent);// 跳转到SplashActivity
        // Marks the guide as seen; onPause below writes the same flag again when this screen
        // leaves the foreground.
        SpUtils.putBoolean(this,"first_open",true);
        finish();// 结束引导页
    }

    /**
     * All three callbacks are empty, so page changes alter no state.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including switching apps, marks the guide as seen and finishes the screen
        // rather than leaving it to resume.
        SpUtils.putBoolean(this,"first_open",true);
        finish();// 结束引导页
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
