/*
 * Hosts three tab pages, 被查看, 被收藏 and 被邀约. Each is a fragment created with its tab index 0, 1 or 2
 * and paired in order with the titles in a pager linked to a TabLayout. netMsgCountClear is public
 * so other code can ask the server to clear a message-count badge; its response is ignored.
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
import com.galvefen.mobile.guiyangzhurencai.fragment.gzhfragment.SGWBCKFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.gzhfragment.SGWBSCFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.gzhfragment.SGWBYYFragment;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 谁关注我：被查看、被收藏、被邀约三个标签页
 */
public class SGWActivity extends BaseAppCompatActivity {
    private NetUtil nu = NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sgw);
        ((TextView) findViewById(R.id.tv_title)).setText("谁关注我");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        // The index passed to newInstance matches the fragment's position in this list and in the
        // title list below. Reordering one of the three needs the other two reordered as well.
        fragments.add(SGWBCKFragment.newInstance(0));
        fragments.add(SGWBSCFragment.newInstance(1));
        fragments.add(SGWBYYFragment.newInstance(2));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_sgw);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("被查看", "被收藏", "被邀约")));
        // A limit of 3 pages on each side covers all three tabs, so no page is torn down while
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        ((TabLayout) findViewById(R.id.tablayout_sgw)).setupWithViewPager(viewPager);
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
        // The handler's callbacks are all empty, so success and failure look the same to the
        // caller.
        NetZHB.sendPostQxtsSc(nu, handler, this, tszd);
    }
}
