/*
 * Message list screen: a top bar with back, customer service (XiaoZhuActivity) and a "more" popup,
 * over eight MessageFragment pages in a ViewPager with matching tab titles. Each page is a
 * MessageFragment built with its own index, 0 to 7, and the adapter pairs each page with the title
 * at the same position. The tab layout is linked to the pager, so tab taps and swipes stay in
 * step.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.MessageFragment;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */

public class MessageActivity extends BaseAppCompatActivity {

    private ImageView iv_back;
    private ImageView iv_kefu;
    private ImageView iv_gengduo;

    private TabLayout tablayout;
    private ViewPager vp_viewpager;
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext;
    private MessageFragment msgfragment0;
    private MessageFragment msgfragment1;
    private MessageFragment msgfragment2;
    private MessageFragment msgfragment3;
    private MessageFragment msgfragment4;
    private MessageFragment msgfragment5;
    private MessageFragment msgfragment6;
    private MessageFragment msgfragment7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_message);
        initView();

    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.imageView_back);
        // Back closes this screen and returns to the one below it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_kefu = (ImageView) findViewById(R.id.imageView_kefu);
        iv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        iv_gengduo = (ImageView) findViewById(R.id.imageView_gengduo);
        iv_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the "more" icon that was tapped.
                PopMoreUtils.morePopwindow(MessageActivity.this, iv_gengduo);
            }
        });

        tablayout = (TabLayout) findViewById(R.id.tablayout_meg);
        vp_viewpager = (ViewPager) findViewById(R.id.viewpager_zixun);

        List<Fragment> list = new ArrayList<>();

        // newInstance takes the category index; pager position and index match except for the last
        // two.
        msgfragment0 = MessageFragment.newInstance(0);

        msgfragment1 = MessageFragment.newInstance(1);
        msgfragment2 = MessageFragment.newInstance(2);
        msgfragment3 = MessageFragment.newInstance(3);
        msgfragment4 = MessageFragment.newInstance(4);
        msgfragment5 = MessageFragment.newInstance(5);
        msgfragment6 = MessageFragment.newInstance(6);
        msgfragment7 = MessageFragment.newInstance(7);

        list.add(msgfragment0);
        list.add(msgfragment1);
        list.add(msgfragment2);
        list.add(msgfragment3);
        list.add(msgfragment4);
        list.add(msgfragment5);
        // Position 6 holds index 7 and position 7 holds index 6, so the "留言" title below shows
        // newInstance(7) and "系统" shows newInstance(6).
        list.add(msgfragment7);
        list.add(msgfragment6);

        // Titles pair with the fragment list by position; both lists have eight entries.
        List<String> titlelist = new ArrayList<>();
        titlelist.add("未读");
        titlelist.add("党员");
        titlelist.add("档案");
        titlelist.add("资讯");
        titlelist.add("活动");
        titlelist.add("账号");
        titlelist.add("留言");
        titlelist.add("系统");
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(supportFragmentManager, list, titlelist);
        vp_viewpager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive instead of rebuilding them.
        vp_viewpager.setOffscreenPageLimit(4);
        // Linked after the adapter is set, so the tab layout has the pages and titles to build its
        // tabs from.
        tablayout.setupWithViewPager(vp_viewpager);
        // Opens on the unread page.
        vp_viewpager.setCurrentItem(0);
    }

}
