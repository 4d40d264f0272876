/*
 * Shows the user's job applications in five tabs, one WDTDFragment per status index 0 to 4. An 编辑
 * button switches the visible tab into batch-delete mode. Edit mode lives in the static flag
 * isDel, and this activity reaches into the current fragment to show its delete bar and refresh
 * its adapter. yincang and chuxian let other code hide or show the button, and netMsgCountClear
 * asks the server to clear a message count, ignoring the reply.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.collect;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.WDTDFragment;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的投递：按投递状态分五个标签页（WDTDFragment），"编辑"进入批量删除
 */
public class WDTDActivity extends BaseAppCompatActivity {
    //编辑（批量删除）状态，WDTDAdapter 据此切换勾选与查看详情
    public static boolean isDel = false;
    private NetUtil nu = NetUtil.getNetUtil();
    private TextView tv_edit;
    private ViewPager viewPager;
    /**
     * Kept typed as WDTDFragment so the edit button can reach tdjzAdapter; the pager gets a
     * separate List<Fragment> holding the same instances.
     */
    private List<WDTDFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdtd);
        // A static flag outlives the activity, so it is reset here; otherwise a new page could
        // open in an edit mode left over from an earlier one.
        isDel = false;
        ((TextView) findViewById(R.id.tv_title)).setText("我的投递");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_edit = (TextView) findViewById(R.id.tv_wdtd_edit);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the fragment of the visible tab by pager position, which equals its index
                // in fragments.
                WDTDFragment fragment = fragments.get(viewPager.getCurrentItem());
                isDel = true;
                fragment.getView().findViewById(R.id.ll_del).setVisibility(View.VISIBLE);
                fragment.tdjzAdapter.notifyDataSetChanged();
            }
        });
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            fragments.add(WDTDFragment.newInstance(i));
            list.add(fragments.get(i));
        }
        viewPager = (ViewPager) findViewById(R.id.viewpager_wdtd);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), list,
                Arrays.asList("投递成功", "被查看", "邀请面试", "面试反馈", "不合适")));
        // A limit of 5 covers all five tabs, so every tab's page stays alive while switching.
        viewPager.setOffscreenPageLimit(5);
        ((TabLayout) findViewById(R.id.tablayout_wdtd)).setupWithViewPager(viewPager);
    }

    //列表为空时隐藏"编辑"
    public void yincang() {
        tv_edit.setVisibility(View.GONE);
    }

    public void chuxian() {
        tv_edit.setVisibility(View.VISIBLE);
    }

    //清除该类消息的提示数
    public void netMsgCountClear(String tszd) {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jo) {
            }

            @Override
            public void error(JSONObject jo) {

            }

            @Override
            public void netEnd(JSONObject jo) {

            }
        });
        NetZHB.sendPostQxtsSc(nu, handler, this, tszd);
    }
}
