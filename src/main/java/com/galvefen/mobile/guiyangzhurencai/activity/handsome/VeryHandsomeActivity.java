/*
 * Shows one activity record as a header image over three tabs, each tab a fragment built from the
 * rchd_id passed in the launching Intent, with the second also getting hdlx. onCreate reads the
 * extras and sets the title before initView and requestHttp, so the fragments and the request both
 * see the id. The pager and tabs are built at once. The header image arrives later through a GET
 * whose reply is handled on the main thread. Selecting the second or third tab calls emptyMa on
 * that fragment, which is kept in a field for this.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeJJBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.HandsomeFragment1;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.HandsomeFragment2;
import com.galvefen.mobile.guiyangzhurencai.fragment.handsome.HandsomeFragment3;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 人才活动详情：头图加简介、单位、职位三个标签页，均按 rchd_id 查询
 */
public class VeryHandsomeActivity extends BaseAppCompatActivity {
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private ImageView iv_veryhandsome;
    /**
     * Kept in fields so the tab listener can reach the second and third pages; the first fragment
     * is not referenced after it is added.
     */
    private HandsomeFragment2 fragment2;
    private HandsomeFragment3 fragment3;
    private String rchd_id;
    private String hdlx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_very_handsome);
        rchd_id = getIntent().getStringExtra("rchd_id");
        hdlx = getIntent().getStringExtra("hdlx");
        setTitle(getIntent().getStringExtra("rchdbt"));
        iv_veryhandsome = (ImageView) findViewById(R.id.iv_veryhandsome);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        requestHttp();
    }

    /**
     * The fragment list and the title list are filled in the same order, and the listener below
     * assumes index 1 is fragment2 and index 2 is fragment3, so a reorder must change all three
     * places.
     */
    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragment2 = HandsomeFragment2.newInstance(rchd_id, hdlx);
        fragment3 = HandsomeFragment3.newInstance(rchd_id);
        fragments.add(HandsomeFragment1.newInstance(rchd_id));
        fragments.add(fragment2);
        fragments.add(fragment3);

        List<String> titles = new ArrayList<>();
        titles.add("简介");
        titles.add("单位");
        titles.add("职位");

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_vadio_detile);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout_vadio_detile);
        // With three pages, the limit of 4 set next keeps each page alive once it is created, so
        // fragment2 and fragment3 stay in place between tab switches.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // 设置最多可以缓存几个Fragment
        viewPager.setOffscreenPageLimit(4);
        // 与ViewPager关联
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(1);
        tabLayout.setTabTextColors(
                getResources().getColor(R.color.tab_zixun),
                getResources().getColor(R.color.bgAcademic));
        // Only selection acts: position 0 calls nothing, and tapping the current tab again goes to
        // the empty onTabReselected, so reselecting does not call emptyMa.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    fragment2.emptyMa();
                }
                if (tab.getPosition() == 2) {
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

    //查询活动介绍，加载头图
    private void requestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "rcfw/rchd/rchdjsCx");
        params.addBodyParameter("rchd_id", rchd_id);
        // A Handler made without a Looper uses the current thread's Looper; built here from
        // onCreate, it runs handleMessage on the main thread, where views and toasts may be
        // touched.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                // msg.obj is cast without a check, so each message NetUtil sends here has to carry
                // a JSONObject.
                JSONObject result = (JSONObject) msg.obj;
                // optString gives an empty string for a missing key, so a reply without state or
                // returnCode lands in an error branch rather than throwing.
                if (result.optString("state").equalsIgnoreCase("success")) {
                    if (result.optString("returnCode").equalsIgnoreCase("1")) {
                        HandsomeJJBean jjbean = new Gson().fromJson(result.toString(), HandsomeJJBean.class);
                        // A success reply without hdjsCx gets a long toast and leaves the header
                        // image unchanged.
                        if (jjbean.getReturnData().getHdjsCx() == null) {
                            Toast.makeText(mContext, "没有请求到数据！", Toast.LENGTH_LONG).show();
                        } else {
                            // The address is the two hdjsCx fields joined with nothing between
                            // them; a failed load shows R.mipmap.mr2 instead.
                            HandsomeJJBean.ReturnDataBean.HdjsCxBean hdjsCx = jjbean.getReturnData().getHdjsCx();
                            //加载图片
                            Glide.with(mContext).load(hdjsCx.getHdxctsclj() + hdjsCx.getHdxctfwdmc()).error(R.mipmap.mr2).into(iv_veryhandsome);
                        }
                    } else {
                        Toast.makeText(mContext, result.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }
}
