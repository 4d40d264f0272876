/*
 * Loads a list of subcategory tabs for one fixed category code and shows each subcategory as a
 * page in a ViewPager linked to a TabLayout. onCreate binds the views and wires the back and
 * search icons, then getNetUtils sends the request. The reply Handler parses it into ExpertTabBean
 * and passes the tab list to initdate. initdate builds one FragmentContent2 per tab, given the
 * fixed code and the tab's own code, and installs them with their titles.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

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

import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertTabBean;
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

public class ExpertWindActivity extends BaseAppCompatActivity {
    @BindView(R.id.tablayout_expert_wind)
    TabLayout tablayout;
    @BindView(R.id.viewpager_expert_wind)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_ss)
    ImageView iv_ss;
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext = this;

    //获取标签分类列表
    private void getNetUtils() {
        // The request URL is built from URLConfig.BASE_URL plus a relative path; the list screen
        // in this package uses BASE_IP instead.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "zx/xxzx/zlxlbCx");
        // The same code is given to every tab fragment and to the search screen, so all three
        // refer to one category.
        params.addBodyParameter("flxbh", "1009110000");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject s = (JSONObject) msg.obj;
                // If the state is not "success", only the "returnMsg" toast is shown and initdate
                // never runs, so the pager keeps no adapter.
                if (s.optString("state").equalsIgnoreCase("success")) {
                    ExpertTabBean expertTabBean = new Gson().fromJson(s.toString(), ExpertTabBean.class);
                    initdate(expertTabBean.getReturnData().getZlxlb());
                } else {
                    try {
                        Toast.makeText(mContext, s.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Builds the fragment list and the title list in the same loop, so index i in both refers to
     * the same tab. An empty tab list gives an adapter with no pages.
     */
    private void initdate(List<ExpertTabBean.ReturnDataBean.ZlxlbBean> zlxlb) {
        List<Fragment> list_Fragment = new ArrayList<>();
        List<String> list_Title = new ArrayList<>();
        for (int i = 0; i < zlxlb.size(); i++) {
            list_Fragment.add(FragmentContent2.newInstance("1009110000", zlxlb.get(i).getZlxbh()));
            list_Title.add(zlxlb.get(i).getZlxmc());
        }
        // The fragments are managed by this activity's support FragmentManager through
        // MyFragmentPagerAdapter.
        FragmentManager fm = getSupportFragmentManager();
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(fm, list_Fragment, list_Title);
        //给viewPager设置adapter
        viewPager.setAdapter(fragmentPagerAdapter);
        //用于设置缓存几个界面，值越大，离开时界面保存的数量就越多。
        viewPager.setOffscreenPageLimit(4);
        // The tab bar is linked only after the pager has its adapter, which holds the tab titles.
        tablayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tablayout.setTabMode(0);
        tablayout.setTabTextColors(getResources().getColor(R.color.tab_zixun), getResources().getColor(R.color.bgAcademic));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_wind);
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewsSearchActivity.class);
                intent.putExtra("flxbh", "1009110000");
                startActivity(intent);
            }
        });
        // Sent last in onCreate, after ButterKnife has bound tablayout and viewPager, which the
        // reply handler uses through initdate.
        getNetUtils();
    }
}
