/*
 * Builds the job-seeking screen in its online-fair form, with a title bar, a three-tab pager and a
 * server-driven image carousel. onCreate wires the title bar, creates the three fragments, builds
 * the tabs and then requests banner data. Unlike the type-driven screen, the second tab here is
 * always the online fair. The Handler in getBanner fills banners and mList in matching order and
 * then configures the carousel, whose click listener maps a position back to a banner entry to
 * decide which screen to open.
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
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.VeryHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.TabViewPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew.OnlineJobFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew.TJZWFragment;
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

public class OnlineJobActivity extends BaseAppCompatActivity{
    private Context mContext = this;
    private FrameLayout fl_hd;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;
    private ImageView iv_more;
    private TabLayout tabLayout;
    private ViewPager viewpager;
    /**
     * Titles indexed like fragmentList; three entries, one per fragment added in initTab.
     */
    private String [] list_Title = new String[3];
    private List<Fragment> fragmentList;
    /**
     * Typed as OnlineJobFragment because this screen always uses the online fair for tab 1.
     */
    private OnlineJobFragment fragment2;
    private TJZWFragment fragment1;
    private ZDQYFragment fragment3;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Banner entries from the server; index i pairs with image address i in mList for click
     * routing.
     */
    private List<QZBannerBean.ReturnDataBean.BannersBean> banners;
    private Banner banner;
    private List<String> mList;
    private ImageView iv_left;
    private View xian;

    /**
     * Issues the banner GET; the Handler is created on the thread running onCreate, so the
     * response is processed on that thread where views can be changed.
     */
    private void getBanner() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/bannerCx");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("===success_result", success_result.toString());
                // The carousel is set up only when state is "success" (any case) and
                // returnData.executeResult is "1"; other responses leave it untouched.
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    try {
                        if (success_result.getJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                            // Gson re-parses the full response text into the bean to reach the
                            // banner list.
                            QZBannerBean bean = new Gson().fromJson(success_result.toString(), QZBannerBean.class);
                            banners = bean.getReturnData().getBanners();
                            mList = new CopyOnWriteArrayList<String>();
                            for (QZBannerBean.ReturnDataBean.BannersBean banner : banners) {
                                // Builds one image address per banner by joining its two fields in
                                // this order.
                                mList.add(banner.getGgtpsclj() + banner.getGgtpfwdmc());

                                startBanner();
                            }


                        }
                    } catch (JSONException e) {
                        // A missing or non-object returnData ends up here; the error is only
                        // printed.
                        e.printStackTrace();
                    }

                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Sets fixed titles, binds the three fragments to the pager via the adapter, and picks the
     * initial tab from the "from" extra.
     */
    private void initTab(){

        tabLayout = (TabLayout) findViewById(R.id.tablayout_findjobnew);
        viewpager = (ViewPager) findViewById(R.id.viewpager_findjobnew);
        fragmentList = new ArrayList<Fragment>();
        list_Title[0] = "推荐职位";
        list_Title[1] = "网络招聘会";
        list_Title[2] = "重点服务企业";
        // These positions must line up with list_Title: 0 recommended jobs, 1 online fair, 2 key
        // companies.
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_zixun),getResources().getColor(R.color.bgAcademic));
        TabViewPagerAdapter mViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList,
                list_Title);
        viewpager.setAdapter(mViewPagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Invoked on every selection, including the programmatic one below.
                toTop();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // "from" = "1" selects tab 2, "2" selects tab 1, and anything else selects tab 0; the
        // comparison ignores case.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("1")){
            tabLayout.getTabAt(2).select();
        }else if (getIntent().getStringExtra("from").equalsIgnoreCase("2")){
            tabLayout.getTabAt(1).select();
        }else {
            tabLayout.getTabAt(0).select();

        }
    }

    /**
     * Binds and configures the title bar: back closes the screen, the right icon opens the resume,
     * and the unused views are hidden.
     */
    private void initTopBar(){
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_tip = (TextView)findViewById(R.id.tv_more_tip);
        iv_back = (ImageView)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = (ImageView)findViewById(R.id.iv_more);
        iv_left = (ImageView)findViewById(R.id.iv_help);
        xian = findViewById(R.id.xianxain);
        iv_more.setImageDrawable(getResources().getDrawable(R.drawable.jianli));
        iv_left.setVisibility(View.GONE);
        tv_title.setText("求职");
        fl_hd.setVisibility(View.GONE);
        tv_tip.setVisibility(View.GONE);
        // Checks the global login flag on each click, so the decision reflects the login state at
        // that moment.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyConstants.isLogin){
                    startActivity(new Intent(mContext,MyJlActivity.class));
                }else {
                    DialogUtils.logDialog(OnlineJobActivity.this);
                }

            }
        });

    }


    /**
     * Applies style, indicator position, Glide loader, the mList images and a 4000 ms auto-play
     * delay, then calls start() last.
     */
    private void startBanner() {
        banner = (Banner) findViewById(R.id.banner_findjobnew);
        //设置banner样式
        banner.setBannerStyle(1);
//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
//设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
//设置图片集合
        banner.setImages(mList);
//设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
//设置轮播时间
        banner.setDelayTime(4000);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Looks up the clicked banner by carousel position; this relies on banners and
                // mList sharing order and length.
                String ggnrlx = banners.get(position).getGgnrlx();
                String ljbs = banners.get(position).getLjbs();
                // Dispatch on the type code: "10" company, "30" web page, "50" news, "60" event;
                // other codes are ignored.
                switch (ggnrlx){
                    case "10":
                        //企业
                        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                        intent.putExtra("dwxx_id",ljbs);
                        startActivity(intent);
                        break;
                    case "30":
                        //h5
                        Intent intent1 = new Intent(mContext, H5Activity.class);
                        intent1.putExtra("url",ljbs);
                        startActivity(intent1);
                        break;
                    case "50":
                        //资讯
                        Intent intent2 = new Intent(mContext, NewsDetailActivity.class);
                        intent2.putExtra("newsId",ljbs);
                        startActivity(intent2);
                        break;
                    case "60":
                        //活动
                        Intent intentActivity = new Intent(mContext, VeryHandsomeActivity.class);
                        intentActivity.putExtra("rchd_id",ljbs);
                        // Besides the id, the event screen gets a fixed title string.
                        intentActivity.putExtra("rchdbt","活动详情");
                        startActivity(intentActivity);

                        break;
                }
            }
        });
//banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    public void toTop(){


    }

    /**
     * Returns the divider view bound in initTopBar for use by other code.
     */
    public View getXian(){
        return  xian;
    }

    /**
     * banner is set only in startBanner, so these two methods need a banner response that has
     * already been handled.
     */
    public void goneBanner(){
        banner.setVisibility(View.GONE);
    }

    public void visibleBanner(){
        banner.setVisibility(View.VISIBLE);
    }
    /**
     * Fragments are created before initTab because it copies these fields into the pager list; the
     * banner request is sent last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_find_job);
        initTopBar();
        fragment1 = new TJZWFragment();
        fragment2 = new OnlineJobFragment();
        fragment3 = new ZDQYFragment();
        initTab();
        getBanner();

    }
}
