/*
 * Builds a job-seeking screen with a title bar, a three-tab pager of fragments and an image
 * carousel filled from the server. onCreate inflates the layout and wires the title bar. It then
 * reads the "type" extra to choose the second tab's fragment, builds the tabs and finally requests
 * banner data. The "type" field is read in both onCreate and initTab, so it must be set before
 * initTab runs, and the three fragment fields must exist before initTab puts them in the pager
 * list. Banner data arrives asynchronously through a Handler that fills banners and mList in the
 * same order, which the carousel's click handler relies on.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew.XCZPFragment;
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

public class NewFindJobActivity extends BaseAppCompatActivity {

    private Context mContext = this;
    private FrameLayout fl_hd;
    private TextView tv_title;
    TextView tv_tip;
    private ImageView iv_back;
    ImageView iv_more;
    private TabLayout tabLayout;
    /**
     * Value of the "type" intent extra; "online" selects the network-fair fragment and title for
     * tab 1, while anything else, including a missing extra, selects the on-site one.
     */
    private String type;
    private ViewPager viewpager;
    /**
     * Tab titles by index, filled in initTab; the length of 3 matches the three fragments added to
     * fragmentList.
     */
    private String[] list_Title = new String[3];
    private List<Fragment> fragmentList;
    /**
     * Declared as a plain Fragment because onCreate stores either an OnlineJobFragment or an
     * XCZPFragment here.
     */
    private Fragment fragment2;
    private TJZWFragment fragment1;
    private ZDQYFragment fragment3;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Parsed banner entries; entry i describes the image at index i of mList, and the click
     * listener looks entries up by carousel position.
     */
    private List<QZBannerBean.ReturnDataBean.BannersBean> banners;
    private Banner banner;
    private List<String> mList;
    ImageView iv_left;
    View xian;
    android.support.v7.widget.Toolbar toolbar;
    TextView tvSearch;
    android.widget.RelativeLayout viewSearchArea;

    /**
     * Sends a GET to the banner endpoint; the Handler is created on the thread running onCreate,
     * so its callback runs there and may touch views.
     */
    private void getBanner() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/bannerCx");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("===success_result", success_result.toString());
                // Only a top-level state of "success" (any case) with returnData.executeResult
                // equal to "1" leads to parsing; any other response leaves the carousel
                // unconfigured.
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    try {
                        if (success_result.getJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                            // Gson maps the whole response text, including returnData and its
                            // banner list, onto the bean.
                            QZBannerBean bean = new Gson().fromJson(success_result.toString(), QZBannerBean.class);
                            banners = bean.getReturnData().getBanners();
                            mList = new CopyOnWriteArrayList<String>();
                            for (QZBannerBean.ReturnDataBean.BannersBean banner : banners) {
                                // Each image address is the two bean fields concatenated in this
                                // order, giving one mList entry per banner.
                                mList.add(banner.getGgtpsclj() + banner.getGgtpfwdmc());

                                startBanner();
                            }


                        }
                    } catch (JSONException e) {
                        // Reached when returnData is absent or not an object; the error is only
                        // printed and no carousel is built.
                        e.printStackTrace();
                    }

                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }


    /**
     * Creates the tab titles and fragment list, binds them to the pager through the adapter, then
     * selects a starting tab from the "from" extra.
     */
    private void initTab() {

        tabLayout = (TabLayout) findViewById(R.id.tablayout_findjobnew);
        viewpager = (ViewPager) findViewById(R.id.viewpager_findjobnew);
        fragmentList = new ArrayList<Fragment>();
        list_Title[0] = "推荐职位";
        // Repeats the "type" test from onCreate so that this title matches the fragment chosen
        // there.
        if (!TextUtils.isEmpty(type) && type.equals("online")) {
            list_Title[1] = "网络招聘会";
        }else {
            list_Title[1] = "现场招聘会";

        }

        list_Title[2] = "重点服务企业";
        // The add order fixes tab positions: index 0 recommended jobs, 1 the fair fragment, 2 key
        // companies, matching list_Title.
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_zixun), getResources().getColor(R.color.bgAcademic));
        TabViewPagerAdapter mViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList,
                list_Title);
        viewpager.setAdapter(mViewPagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every tab selection, including the initial select below, goes through toTop.
                toTop();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Maps the "from" extra to a starting tab: "1" opens tab 2, "2" opens tab 1, and any other
        // value opens tab 0.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("1")) {
            tabLayout.getTabAt(2).select();
        } else if (getIntent().getStringExtra("from").equalsIgnoreCase("2")) {
            tabLayout.getTabAt(1).select();
        } else {
            tabLayout.getTabAt(0).select();
        }
    }

    /**
     * Binds the shared title-bar views, hides the parts this screen does not use and sets the
     * title and resume icon.
     */
    private void initTopBar() {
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
        // Reads the global MyConstants.isLogin flag at click time: logged-in users open the resume
        // screen, others get the login dialog.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyConstants.isLogin){
                    startActivity(new Intent(mContext,MyJlActivity.class));
                }else {
                    DialogUtils.logDialog(NewFindJobActivity.this);
                }

            }
        });

    }


    /**
     * Configures the carousel with the mList images, auto-play every 4000 ms, and routes clicks by
     * banner type; start() must come after all setters.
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
                // The click position indexes banners directly, which works because mList was built
                // from banners in the same order.
                String ggnrlx = banners.get(position).getGgnrlx();
                String ljbs = banners.get(position).getLjbs();
                // Codes "10", "30", "50" and "60" each open a different screen, passing ljbs under
                // that screen's key; any other code does nothing.
                switch (ggnrlx) {
                    case "10":
                        //企业
                        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                        intent.putExtra("dwxx_id", ljbs);
                        startActivity(intent);
                        break;
                    case "30":
                        //h5
                        Intent intent1 = new Intent(mContext, H5Activity.class);
                        intent1.putExtra("url", ljbs);
                        startActivity(intent1);
                        break;
                    case "50":
                        //资讯
                        Intent intent2 = new Intent(mContext, NewsDetailActivity.class);
                        intent2.putExtra("newsId", ljbs);
                        startActivity(intent2);
                        break;
                    case "60":
                        //活动
                        Intent intentActivity = new Intent(mContext, VeryHandsomeActivity.class);
                        intentActivity.putExtra("rchd_id", ljbs);
                        // The event screen also receives a fixed title string alongside the event
                        // id.
                        intentActivity.putExtra("rchdbt", "活动详情");
                        startActivity(intentActivity);
                        break;
                }

            }
        });
//banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    public void toTop() {


    }


    /**
     * Exposes the divider view bound in initTopBar so other code can show or hide it.
     */
    public View getXian(){
        return  xian;
    }

    /**
     * banner is assigned only in startBanner, so this and visibleBanner need a banner response
     * that has already been handled.
     */
    public void goneBanner(){
        banner.setVisibility(View.GONE);
    }

    public void visibleBanner(){
        banner.setVisibility(View.VISIBLE);
    }
    /**
     * Order matters: the layout must exist before views are bound, type must be read before the
     * fragment choice and initTab, and the fragments must be created before initTab adds them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_find_job);
        initTopBar();
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type) && type.equals("online")) {
            fragment2 = new OnlineJobFragment();
        }else {
            fragment2 = new XCZPFragment();

        }
        fragment1 = new TJZWFragment();
        fragment3 = new ZDQYFragment();
        initTab();
        getBanner();
    }
}
