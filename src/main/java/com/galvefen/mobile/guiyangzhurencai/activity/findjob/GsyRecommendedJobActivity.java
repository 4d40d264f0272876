/*
 * Shows a recommended-jobs screen with a top bar, a one-tab pager holding a single
 * GsyRecommendedJobFragment, and an image carousel filled from a network request. onCreate sets up
 * the top bar, creates the fragment, builds the pager around it, and then asks the server for
 * carousel data. The reply arrives through a Handler. It is parsed with Gson into the banners list
 * and a matching list of image addresses, and only then is the carousel configured and started.
 * Carousel taps read the same banners list to pick which detail screen to open.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.banner.QZBannerBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.TalentEventsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.TabViewPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew.GsyRecommendedJobFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew.ZDQYFragment;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.GlideImageLoader;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class GsyRecommendedJobActivity extends BaseAppCompatActivity{
    private Context mContext = this;
    private Banner banner;
    private FrameLayout fl_hd;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private View xian;
    private String type;
    /**
     * Filled from the carousel reply. Its indexes match mList and the carousel positions, so a tap
     * at position n reads banners.get(n).
     */
    private List<QZBannerBean.ReturnDataBean.BannersBean> banners;
    /**
     * Image addresses handed to the carousel, one per banner and in the same order; each is
     * getGgtpsclj() followed directly by getGgtpfwdmc().
     */
    private List<String> mList;
    private NetUtil nu = NetUtil.getNetUtil();
    //定义tab标签布局和Tab
    private ViewPager viewpager;
    private TabLayout tabLayout;
    private List<Fragment> fragmentList;
    private GsyRecommendedJobFragment fragment1;
    private Fragment fragment2;
    private ZDQYFragment fragment3;
    /**
     * Sized for the one tab that initTab adds; the adapter receives this array together with
     * fragmentList, both of length one.
     */
    private String[] list_Title = new String[1];


    //加载顶部广告
    private void getBanner() {
        // Fetches carousel data. The reply goes to the Handler below, which is bound to the thread
        // calling getBanner; that is the main thread when called from onCreate.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/bannerCx");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("===success_result", success_result.toString());
                // Nothing is parsed unless the top-level state reads success (ignoring case) and
                // returnData.executeResult is 1; otherwise the carousel stays unconfigured.
                // getJSONObject throws JSONException when returnData is absent, and that exception
                // is caught and printed.
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    try {
                        if (success_result.getJSONObject("returnData")
                                .optString("executeResult").equalsIgnoreCase("1")) {
                            // The whole reply, not just returnData, is mapped onto QZBannerBean.
                            QZBannerBean bean = new Gson().fromJson(success_result.toString(), QZBannerBean.class);
                            banners = bean.getReturnData().getBanners();
                            // A fresh list is made on every successful reply, so a later response
                            // replaces the image list rather than appending to it.
                            mList = new CopyOnWriteArrayList<>();
                            for (QZBannerBean.ReturnDataBean.BannersBean b : banners) {
                                mList.add(b.getGgtpsclj() + b.getGgtpfwdmc());
                                startBanner();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Adds fragment1 to the pager list, so fragment1 must already be created; onCreate creates it
     * just before calling this, otherwise the list would hold null.
     */
    private void initTab(){
        tabLayout = (TabLayout) findViewById(R.id.tablayout_findjobnew);
        viewpager = (ViewPager) findViewById(R.id.viewpager_findjobnew);
        //初始化fragment
        fragmentList = new ArrayList<>();
        list_Title[0]  = "贵商易推荐岗位";
        fragmentList.add(fragment1);


        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_zixun),getResources().getColor(R.color.bgAcademic));
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList, list_Title);
        viewpager.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                toTop();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //设置tablayout的默认选中项
        tabLayout.setVisibility(View.GONE);
        tabLayout.getTabAt(0).select();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsy_recommended_job);
        // Order matters. initTopBar finds the header views, fragment1 must exist before initTab
        // puts it in the pager list, and getBanner comes last because its reply reaches
        // startBanner later.
        initTopBar();
        fragment1 = new GsyRecommendedJobFragment();
        initTab();
        getBanner();
    }

    /**
     * Returns the view found under R.id.xianxain in initTopBar, or null if called before onCreate
     * has run initTopBar.
     */
    public View getXian() {
        return xian;
    }



    /**
     * Called from onTabSelected; its body is empty, so selecting a tab has no further effect here.
     */
    public void toTop(){

    }

    private void initTopBar(){
        fl_hd=(FrameLayout)findViewById(R.id.framelayout_hongdian);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_tip=(TextView)findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        xian = findViewById(R.id.xianxain);
        // The right-hand header icon is replaced with R.drawable.jianli and acts as the entry to
        // MyJlActivity.
        iv_more.setImageDrawable(getResources().getDrawable(R.drawable.jianli));
        iv_left.setVisibility(View.GONE);
        tv_title.setText("贵商易推荐岗位");
        fl_hd.setVisibility(View.GONE);
        tv_tip.setVisibility(View.GONE);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyConstants.isLogin decides the outcome: a logged-in user goes to MyJlActivity,
                // and anyone else gets DialogUtils.logDialog on this activity instead.
                if (MyConstants.isLogin) {
                    startActivity(new Intent(mContext, MyJlActivity.class));
                } else {
                    DialogUtils.logDialog(GsyRecommendedJobActivity.this);
                }
            }
        });
    }

    //顶部广告
    private void startBanner() {
        // The carousel view is looked up here rather than in initTopBar, so banner stays null
        // until a successful reply reaches startBanner.
        banner = (Banner) findViewById(R.id.banner_findjobnew);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(mList);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes banners because mList was built from banners in the same order.
                // getGgnrlx() picks the destination, and getLjbs() is passed on as its identifier
                // under a different extra key for each case.
                String type = banners.get(position).getGgnrlx();
                String ljbs = banners.get(position).getLjbs();
                // For example, a banner whose type is 30 and whose ljbs holds a web address opens
                // H5Activity with that address as the url extra. A type not listed below makes the
                // tap do nothing.
                switch (type) {
                    case "10":
                        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                        intent.putExtra("dwxx_id",ljbs);
                        startActivity(intent);
                        break;
                    case "50":
                        Intent newsintent = new Intent(mContext, NewsDetailActivity.class);
                        newsintent.putExtra("newsId",ljbs);
                        startActivity(newsintent);
                        break;
                    case "30":
                        Intent h5intent = new Intent(mContext, H5Activity.class);
                        h5intent.putExtra("url",ljbs);
                        startActivity(h5intent);
                        break;
                    case "60":
                        Intent eventIntent = new Intent(mContext,TalentEventsDetailActivity.class);
                        eventIntent.putExtra("rchd_id",ljbs);
                        // The event screen also receives a fixed title string under rchdbt.
                        eventIntent.putExtra("rchdbt","活动详情");
                        startActivity(eventIntent);
                        break;
                }
            }
        });
        //开始轮播
        banner.start();
    }

    /**
     * goneBanner and visibleBanner use the banner field, which only startBanner assigns, so they
     * need a carousel reply to have been handled first.
     */
    public void goneBanner() {
        banner.setVisibility(View.GONE);
    }

    public void visibleBanner() {
        banner.setVisibility(View.VISIBLE);
    }
}
