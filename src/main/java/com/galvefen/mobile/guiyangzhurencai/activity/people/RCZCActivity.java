/*
 * Loads a list of categories from the server and turns each one into a tab with its own content
 * page. onCreate binds views, wires the back and search buttons, then calls getNetUtils.
 * getNetUtils posts a request with the fixed category code 1009010000 and handles the reply on a
 * Handler. A successful reply is parsed with Gson and passed to initdate, which builds one
 * FragmentContent2 and one tab title per category and attaches them to the ViewPager and
 * TabLayout. The same code goes to the search screen and to every page.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertTabBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.people.PeopleBean1;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsSearchActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.expert.FragmentContent2;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RCZCActivity extends BaseAppCompatActivity {
    @BindView(R.id.tablayout_expert_wind)
    TabLayout tablayout;
    @BindView(R.id.viewpager_expert_wind)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_ss)
    ImageView iv_ss;
    private Unbinder unbinder;
    /**
     * Shared NetUtil from getNetUtil(), used here only for the category request.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext = this;
    private List<PeopleBean1.ReturnDataBean.FlxlbBean> mList1;

    private void getNetUtils() {
        // The request URL joins BASE_URL with the endpoint path. The body parameter flxbh carries
        // the parent category code that the pages and the search screen also use.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "zx/xxzx/zlxlbCx");
        params.addBodyParameter("flxbh", "1009010000");
        // new Handler() attaches to the looper of the calling thread, which is the main thread via
        // onCreate, so handleMessage may touch views. msg.obj is cast to the reply JSONObject.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                // state is compared ignoring case. Any other value, including a missing field
                // (optString gives ""), shows returnMsg as a toast. If returnMsg is also missing,
                // the JSONException is only printed.
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    ExpertTabBean bean = gson.fromJson(obj.toString(), ExpertTabBean.class);
                    initdate(bean.getReturnData().getZlxlb());
                } else {
                    try {
                        Toast.makeText(mContext, obj.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(mHandler, params, mContext);
    }

    private void initdate(List<ExpertTabBean.ReturnDataBean.ZlxlbBean> list) {
        List<Fragment> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        // The index i drives both lists, so tab i's title always belongs to page i. For example,
        // three categories give three titles and three pages, each built with 1009010000 and its
        // own zlxbh. An empty list yields an adapter with no pages.
        for (int i = 0; i < list.size(); i++) {
            list1.add(FragmentContent2.newInstance("1009010000",list.get(i).getZlxbh()));
            list2.add(list.get(i).getZlxmc());
        }
        FragmentManager fm = getSupportFragmentManager();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fm, list1, list2);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // Runs after setAdapter so that the tab layout sees the finished adapter.
        tablayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tablayout.setTabMode(0);
        tablayout.setTabTextColors(getResources().getColor(R.color.tab_zixun),getResources().getColor(R.color.bgAcademic));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rczc);
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsSearchActivity.class);
                // Passes the same code that the request used, under the extra key flxbh.
                intent.putExtra("flxbh","1009010000");
                startActivity(intent);
            }
        });
        // The request runs last, after the views it fills have been bound.
        getNetUtils();
    }
}
