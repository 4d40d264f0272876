/*
 * Shows the detail screen for one talent event. It reads an event id, a type and a title from the
 * launching Intent, builds a three-page ViewPager of fragments keyed by that id, and fetches the
 * event's cover image over HTTP. onCreate must read the Intent extras before initView, because
 * every fragment is created from rchd_id and the second fragment also from hdlx. The network reply
 * goes to a callback that checks the activity is still alive, branches on returnCode, and loads
 * the image URL with Glide. The toolbar and the status bar share one color.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeJJBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.SchoolHandsomeFragment1;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.SchoolHandsomeFragment2;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.SchoolHandsomeFragment3;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class CoAndUnOnlineJobFairActivity extends BaseAppCompatActivity {
    /**
     * Context used for Toasts and Glide. It is the activity itself, so Glide ties the image
     * request to this screen's lifecycle.
     */
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    @BindView(R.id.tablayout_vadio_detile)
    TabLayout tabLayout;
    @BindView(R.id.iv_veryhandsome)
    ImageView iv_veryhandsome;
    @BindView(R.id.viewpager_vadio_detile)
    ViewPager viewPager;

    @BindView(R.id.web_toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private String topBarTitle;
    private String topBarColor;
    /**
     * Event id and event type from the Intent. Either is null when its extra is absent, and both
     * are passed on unchanged to the fragments and the request.
     */
    private String rchd_id,hdlx;
    /**
     * Last parsed reply. It stays null until a reply with returnCode 1 arrives.
     */
    private HandsomeJJBean jjbean;
    /**
     * Kept as fields so the tab listener can call emptyMa on the same instances that the adapter
     * shows.
     */
    private SchoolHandsomeFragment1 fragment1;
    private SchoolHandsomeFragment2 fragment2;
    private SchoolHandsomeFragment3 fragment3;
    private void initView(){
        // Fragments and titles are paired by index: page 0 gets the first title, page 1 the
        // second, and so on. Both lists must keep the same length and order.
        List<Fragment> list = new ArrayList<>();
        fragment1 = SchoolHandsomeFragment1.newInstance(rchd_id);  //简介
        fragment2 = SchoolHandsomeFragment2.newInstance(rchd_id,hdlx);  //招聘单位
        fragment3 = SchoolHandsomeFragment3.newInstance(rchd_id);  //招聘职位
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        List<String> titles = new ArrayList<>();
        titles.add("简介");
        titles.add("单位");
        titles.add("职位");
        FragmentManager fragmentManager = getSupportFragmentManager();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fragmentManager, list, titles);

        viewPager.setAdapter(adapter);
        // With three pages, a limit of 4 keeps every page alive once it is created, so switching
        // tabs does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_zixun), getResources().getColor(R.color.bgAcademic));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting tab 1 or tab 2 calls emptyMa on that page's fragment. Tab 0 triggers
                // nothing, and reselecting a tab does nothing because onTabReselected is empty.
                if (tab.getPosition()==1){
                    fragment2.emptyMa();
                }
                if (tab.getPosition()==2){
                    fragment3.emptyMa();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    private void requestHttp(){
        // Asks for the details of event rchd_id, sent as a body parameter of a GET through
        // NetUtil.
        String url= URLConfig.BASE_URL+"xyzph/xyzph/xyzphjsCx";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("rchd_id",rchd_id);
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int s, String s1, String s2) {
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                // A status of 0 marks a failed request, and s1 then holds the message shown to the
                // user. Any other status means s2 carries the JSON reply.
                if(s==0){
                    Toast.makeText(getBaseContext(),s1,Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(s2);
                    // Return codes -2 and -4 open the DialogUtils.logDialog dialog with the shared
                    // manager bean instead of showing data. A missing returnCode reads as an empty
                    // string and falls through to the returnMsg Toast below.
                    if(obj.optString("returnCode").equalsIgnoreCase("-2")||obj.optString("returnCode").equalsIgnoreCase("-4")){
                        DialogUtils.logDialog(getBaseContext(),MyBean.getManager());
                        return;
                    }
                    if(obj.optString("returnCode").equalsIgnoreCase("1")){
                        Gson gson = new Gson();
                        // The whole reply object is mapped onto HandsomeJJBean with Gson.
                        jjbean = gson.fromJson(obj.toString(), HandsomeJJBean.class);
                        // A reply with code 1 but no HdjsCx block only shows a Toast and leaves
                        // the image unchanged.
                        if (jjbean.getReturnData().getHdjsCx()==null){
                            Toast.makeText(mContext,"没有请求到数据！",Toast.LENGTH_LONG).show();
                        }else {
                            // The image URL is the two HdjsCx fields joined with no separator, for
                            // example a base path ending in a slash followed by a file name. A
                            // null part becomes the text "null" inside the string.
                            String  veryHandsomeAddressUrl=jjbean.getReturnData().getHdjsCx().getHdxctsclj()+jjbean.getReturnData().getHdjsCx().getHdxctfwdmc();
                            //将图片以外链的形式分享获取显示
                            Glide.with(mContext).load(veryHandsomeAddressUrl).error(R.mipmap.mr2).into(iv_veryhandsome);
                        }
                    }else{
                        // Any other return code shows the server's returnMsg.
                        Toast.makeText(mContext,obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON ends here, with the parser's message shown in
                    // a long Toast.
                    e.printStackTrace();
                    Toast.makeText(getBaseContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    @SuppressLint("NewApi")
    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(statusColor);
        //设置系统状态栏处于可见状态
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        //让view不根据系统窗口来调整自己的布局
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // The first child of the content frame is the layout set by setContentView, so this helper
        // must run after that call. The child is null when no layout was set, and then only the
        // bar color changes.
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_and_un_online_job_fair);
        ButterKnife.bind(this);
        // Extras must be read before initView and requestHttp, since both use rchd_id and hdlx.
        rchd_id = getIntent().getStringExtra("rchd_id");
        hdlx = getIntent().getStringExtra("hdlx");
        topBarTitle=getIntent().getStringExtra("rchdbt");
        initView();
        requestHttp();
        // A missing rchdbt extra leaves an empty title rather than null.
        topBarTitle = (topBarTitle==null)?"":topBarTitle;
        toolbarTitle.setText(topBarTitle);
        // topBarColor is not assigned before this line, so the default #1779E8 is used.
        // Color.parseColor would throw IllegalArgumentException for a malformed value.
        topBarColor = (topBarColor==null || topBarColor.equals(""))?"#1779E8":topBarColor;
        int statusColor = Color.parseColor(topBarColor);
        toolbar.setBackgroundColor(statusColor);
        // Once the toolbar is the support action bar, a tap on its navigation icon reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);
        setStatusBarColor(this, statusColor);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
