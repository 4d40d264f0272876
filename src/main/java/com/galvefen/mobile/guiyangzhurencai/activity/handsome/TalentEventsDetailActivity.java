/*
 * Shows one talent event, identified by the rchd_id intent extra, as three swipeable tabs (units,
 * positions, profile) backed by fragments, with a search box that filters the first two and a
 * share button on the first. onCreate binds views, reads the extras, builds the pager in initView,
 * then starts requestHttp, whose handler fills title and content from the server reply. Those
 * fields, plus a 50×50 icon bitmap loaded on each share click, feed showShare, which opens the
 * ShareSDK dialog with per-platform webpage parameters. selectedTab, written by the tab listener,
 * decides whether Enter in the search box reaches the fragments.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeJJBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.PositionFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.ProfileFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.UnitFragment;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.CustomTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 人才活动
 */
public class TalentEventsDetailActivity extends BaseAppCompatActivity {
    private ProfileFragment profileFragment;
    private PositionFragment positionFragment;
    private UnitFragment unitFragment;
    /**
     * Pages in fixed order unit, position, profile; the search and clear handlers cast get(0) and
     * get(1) by that order, so reordering the list breaks them.
     */
    private List<Fragment> listfragment = new ArrayList<>();
    private Context mContext = this;
    private String rchd_id;
    private String hdlx;
    private NetUtil netUtil;
    private String topBarColor;
    private String topBarTitle;
    /**
     * Index of the current tab (0 to 2), kept in step by the tab listener; starts at 0 to match
     * the page shown first.
     */
    private int selectedTab = 0;
    /**
     * Share payload, all starting empty so the share code can call length() or isEmpty() before
     * any reply arrives; requestHttp replaces title and content, showShare sets url, and an empty
     * iconUrl makes the share click load the launcher icon instead.
     */
    private String url = "", title = "", iconUrl = "", content = "";
    /**
     * Thumbnail for the share card, assigned in the Glide callback just before showShare runs.
     */
    Bitmap bitmap;
    private String platfrom;
    private String dwmc;
    private HandsomeJJBean jjbean;
    @BindView(R.id.tablayout_vadio_detile)
    CustomTabLayout tabLayout;
    @BindView(R.id.viewpager_vadio_detile)
    ViewPager viewPager;
    @BindView(R.id.web_toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * NetUtil is fetched at construction, so it is ready by the time onCreate calls requestHttp.
     */
    public TalentEventsDetailActivity() {
        netUtil = NetUtil.getNetUtil();
    }

    private void initView() {
        // Fragments receive the event id (and hdlx for the unit list) at creation, so rchd_id must
        // already be read from the intent.
        unitFragment = UnitFragment.newInstance(rchd_id, hdlx);
        positionFragment = PositionFragment.newInstance(rchd_id);
        profileFragment = ProfileFragment.newInstance(rchd_id);
        // Clearing keeps the list at exactly three pages if initView runs again on this instance.
        if (listfragment.size() > 0) {
            listfragment.clear();
        }
        listfragment.add(unitFragment);
        listfragment.add(positionFragment);
        listfragment.add(profileFragment);
        List<String> title = new ArrayList<>();
        title.add("单位");
        title.add("职位");
        title.add("简介");
        FragmentManager fm = getSupportFragmentManager();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fm, listfragment, title);
        viewPager.setAdapter(adapter);
        // A limit of 4 exceeds the two neighbours any of the three pages can have, so no fragment
        // is torn down while swiping and update() calls reach fragments whose views still exist.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabLayout.setTabMode(1);
        //自定义tab 字体颜色
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_zixun), getResources().getColor(R.color.bgAcademic));
        // Only the unit tab shows the share button; selecting unit or position also calls that
        // fragment's emptyMa(), while the profile tab just hides sharing.
        tabLayout.setOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    selectedTab = 0;
                    llShare.setVisibility(llShare.VISIBLE);
                    unitFragment.emptyMa();
                } else if (tab.getPosition() == 1) {
                    selectedTab = 1;
                    llShare.setVisibility(llShare.GONE);
                    positionFragment.emptyMa();
                } else if (tab.getPosition() == 2) {
                    selectedTab = 2;
                    llShare.setVisibility(llShare.GONE);
                }
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Fetches the event's details by rchd_id; the reply only updates title and content for
     * sharing, or shows a toast on failure.
     */
    private void requestHttp() {
        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "rcfw/rchd/rchdjsCx");
        rp.addBodyParameter("rchd_id", rchd_id);
        // Created without a Looper, so it uses the calling thread's; since onCreate calls this,
        // replies are handled on the main thread, where Toasts are allowed.
        android.os.Handler handler = new android.os.Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                // Two checks: state must be "success" (otherwise a generic network toast), then
                // returnCode must be "1" (otherwise the server's returnMsg is shown); a missing
                // key yields "" from optString and lands in the failure branch.
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    //判断返回码
                    if (obj.optString("returnCode").equalsIgnoreCase("1")) {
                        Gson mGson = new Gson();
                        jjbean = mGson.fromJson(obj.toString(), HandsomeJJBean.class);
                        // The event's getRchdbt() becomes the share title and getRchdrq() the
                        // share text.
                        title = jjbean.getReturnData().getHdjsCx().getRchdbt();
                        content = jjbean.getReturnData().getHdjsCx().getRchdrq();
                    } else {
                        Toast.makeText(mContext, obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        netUtil.sendGet(handler, rp, mContext);
    }

    /**
     * Uses Window.setStatusBarColor, an API 21 call, with the NewApi lint check suppressed.
     */
    @SuppressLint("NewApi")
    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(statusColor);
        //设置系统状态栏处于可见状态
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Turning off fitsSystemWindows on the content's first child and re-requesting insets
        // stops it reserving status-bar padding once the bar is opaque.
        ViewGroup mContentView = window.findViewById(android.R.id.content);
        View first3 = mContentView.getChildAt(0);
        // An empty content view has no child, so the inset step is skipped.
        if (first3 != null) {
            ViewCompat.setFitsSystemWindows(first3, false);
            ViewCompat.requestApplyInsets(first3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView fields
        // inside it.
        setContentView(R.layout.activity_talent_events_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra leaves rchd_id or hdlx null, and that null is passed on to the fragments
        // and the request.
        rchd_id = intent.getStringExtra("rchd_id");
        hdlx = intent.getStringExtra("hdlx");
        // A missing rchdbt extra falls back to an empty title.
        topBarTitle = intent.getStringExtra("rchdbt") == null ? "" : intent.getStringExtra("rchdbt");
        initView();
        requestHttp();
        llShare.setVisibility(View.VISIBLE);
        //分享
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing waits for the icon: Glide hands the bitmap to this target and only then
                // calls showShare, so bitmap is set before the share callbacks read it.
                SimpleTarget st = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        bitmap = resource;
                        // The logged size is whole KB by integer division, e.g. 10,000 bytes logs
                        // size:9.
                        int size = bitmap.getByteCount() / 1024;
                        Log.w("debug", "size:" + size);
                        showShare(rchd_id);
                    }
                };
                // Both the remote icon and the launcher fallback are scaled to 50×50 for the share
                // thumbnail.
                if (!TextUtils.isEmpty(iconUrl)) {
                    Glide.with(TalentEventsDetailActivity.this).load(iconUrl).asBitmap().override(50, 50).into(st);
                } else {
                    Glide.with(TalentEventsDetailActivity.this).load(R.mipmap.ic_launcher).asBitmap().override(50, 50).into(st);
                }
            }
        });
        // The same blue is used for the toolbar and, through setStatusBarColor, for the status
        // bar.
        topBarColor = "#1779E8";
        int color = Color.parseColor("#1779E8");
        toolbar.setBackgroundColor(color);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_android_24);
        Drawable draw = getResources().getDrawable(R.drawable.ic_search_gray);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set first: 2..60
        // gives a 58×58 px icon at the start of the search box.
        draw.setBounds(2, 2, 60, 60);
        etSearch.setCompoundDrawables(draw, null, null, null);
        setStatusBarColor(this, color);
        //搜索单位职位
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter triggers a search; other keys return false so the EditText still
                // handles typing.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String keyword = etSearch.getText().toString();
                    dwmc = keyword.trim();
                    // On the profile tab (2) the keyword is stored in dwmc but not sent; on tabs 0
                    // and 1 both the unit and position lists are filtered, not only the visible
                    // one.
                    if (selectedTab < 2) {
                        ((UnitFragment) listfragment.get(0)).update(dwmc);
                        ((PositionFragment) listfragment.get(1)).update(dwmc);
                    }
                    // Returning true consumes Enter so no default action follows.
                    return true;
                }
                return false;
            }
        });
        //清空搜索框
        iv_close.setOnClickListener(new View.OnClickListener() {
            // Resets both lists to unfiltered whichever tab is showing.
            @Override
            public void onClick(View v) {
                //清空搜索
                etSearch.setText("");
                ((UnitFragment) listfragment.get(0)).update("");
                ((PositionFragment) listfragment.get(1)).update("");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation arrow arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds the link for the given event id and opens ShareSDK's one-key share dialog;
     * per-platform content is filled in inside onShare once the user picks a platform.
     */
    private void showShare(String string) {
        //分享设置
        MobSDK.submitPolicyGrantResult(true, null);
        // The trimmed id becomes the rchd_id query value of the shared page, e.g. " 42 " yields
        // "...talentsActivity?rchd_id=42".
        url = URLConfig.BASE_IP + "/App/dafwBslc/#/talentsActivity?rchd_id=" + string.trim();
        final OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @RequiresApi
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // The cut is written back to the field, so content stays at its first 50 chars for
                // later shares too; an 80-char value keeps only its first 50.
                if (content.length() > 50) {//大于50个字
                    content = content.substring(0, 50);
                }
                // Dingding and both Wechat targets take the link through setUrl, QQ through
                // setTitleUrl; platforms not listed keep the dialog's default parameters.
                if (platform.getName().equals(Dingding.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setUrl(url);
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    Log.e("********", url + "\n" + content + "\n" + title);
                }
                if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setUrl(url);
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    Log.w("debug", url + "\n" + content.length() + "\n" + title + "\n");
                }
                if (platform.getName().equals(WechatMoments.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setUrl(url);
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if (platform.getName().equals(QQ.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });
        //监听分享动作的回调，用于统计、调试等
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> reslut) {
                Log.w("debug", "onComplete");
                platfrom = platform.getName();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.w("debug", "onError");
                Log.w("debug", throwable.fillInStackTrace());
                Log.w("debug", String.valueOf(throwable.getMessage()));
                throwable.printStackTrace();
                Toast.makeText(TalentEventsDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                ShareSDK.logDemoEvent(4, platform);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.w("debug", "onCancel");
                Toast.makeText(TalentEventsDetailActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
                ShareSDK.logDemoEvent(5, platform);
            }
        });
        //启动分享GUI
        oks.show(this);
    }

}
