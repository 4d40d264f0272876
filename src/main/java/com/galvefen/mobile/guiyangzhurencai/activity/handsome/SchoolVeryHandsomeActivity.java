/*
 * Shows the detail screen for one entry: a header image from the "xyzph/xyzph/xyzphjsCx" endpoint
 * above a ViewPager with three tabbed fragments. onCreate reads the rchd_id and hdlx extras first,
 * since initView passes them to the fragment factories and requestHttp sends rchd_id. The reply's
 * returnCode picks the outcome: -2 or -4 opens DialogUtils.logDialog, 1 loads the image with
 * Glide, and any other code shows returnMsg. Selecting the second or third tab calls emptyMa on
 * that fragment.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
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
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SchoolVeryHandsomeActivity extends BaseAppCompatActivity {
  private Context mContext = this;
  private NetUtil nu = NetUtil.getNetUtil();
  @BindView(R.id.tablayout_vadio_detile)
  TabLayout tabLayout;

  @BindView(R.id.iv_back)
  ImageView iv_back;

  @BindView(R.id.viewpager_vadio_detile)
  ViewPager viewPager;

  @BindView(R.id.iv_veryhandsome)
  ImageView iv_veryhandsome;

  /**
   * Kept as fields so the tab listener can call emptyMa on the second and third fragments.
   */
  private SchoolHandsomeFragment1 fragment1;
  private SchoolHandsomeFragment2 fragment2;
  private SchoolHandsomeFragment3 fragment3;

  private HandsomeJJBean jjbean;
  private String rchd_id;
  private String hdlx;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_very_handsome);
    ButterKnife.bind(this);
    // getStringExtra returns null when the extra is absent, and that null is passed on to the
    // fragments and the request.
    rchd_id = getIntent().getStringExtra("rchd_id");
    hdlx = getIntent().getStringExtra("hdlx");

    initView();
    requestHttp();
    ExpandUtil.expandTouchRegion(iv_back, 130);
    iv_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void initView(){
    // Fragments and titles are matched by index: 0 is fragment1 with "简介", 1 is fragment2 with
    // "单位", 2 is fragment3 with "职位".
    List<Fragment> fragments = new ArrayList<>();
    fragment1 = SchoolHandsomeFragment1.newInstance(rchd_id);
    fragment2 = SchoolHandsomeFragment2.newInstance(rchd_id, hdlx);
    fragment3 = SchoolHandsomeFragment3.newInstance(rchd_id);
    fragments.add(fragment1);
    fragments.add(fragment2);
    fragments.add(fragment3);

    List<String> titles = new ArrayList<>();
    titles.add("简介");
    titles.add("单位");
    titles.add("职位");

    FragmentManager fm = getSupportFragmentManager();
    MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fm, fragments, titles);
    viewPager.setAdapter(adapter);
    // 设置最多可以缓存几个Fragment
    viewPager.setOffscreenPageLimit(4);
    // 与ViewPager关联
    tabLayout.setupWithViewPager(viewPager);
    viewPager.setCurrentItem(0);
    tabLayout.setTabMode(1);
    tabLayout.setTabTextColors(
        getResources().getColor(R.color.tab_zixun),
        getResources().getColor(R.color.bgAcademic));
    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Only a change of tab reaches here; tab 0 triggers nothing, and reselecting a tab does
        // nothing.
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
  private void requestHttp() {
    // Only rchd_id is sent; the reply supplies the header image.
    RequestParams params = new RequestParams(URLConfig.BASE_URL + "xyzph/xyzph/xyzphjsCx");
    params.addBodyParameter("rchd_id", rchd_id);
    nu.sendGet(params, new OnResultListener<String, String>() {
      @Override
      public void onResultCallback(int resultCode, String resultMessage, String resultObject) {
        // The screen may be closed before the reply comes; Glide refuses a closed one.
        if (isDestroyed()) return;
        if (resultCode == OnResultListener.RESULT_FAILED) {
          Toast.makeText(getBaseContext(), resultMessage, Toast.LENGTH_SHORT).show();
        } else {
          try {
            JSONObject jsonObj = new JSONObject(resultObject);
            // returnCode is compared as a string, so a missing code gives "" and falls to the
            // final branch.
            if (jsonObj.optString("returnCode").equalsIgnoreCase("-2") || jsonObj.optString("returnCode").equalsIgnoreCase("-4")) {
              DialogUtils.logDialog(getBaseContext(), MyBean.getManager());
            } else if (jsonObj.optString("returnCode").equalsIgnoreCase("1")) {
              Gson gs = new Gson();
              jjbean = gs.fromJson(jsonObj.toString(), HandsomeJJBean.class);
              // A reply with code 1 but no HdjsCx object shows a toast and leaves the image
              // unchanged.
              if(jjbean.getReturnData().getHdjsCx()==null){
                Toast.makeText(mContext,"没有请求到数据！",Toast.LENGTH_LONG).show();
              }else {
                // The two fields are joined in this order, with nothing between them, to form the
                // URL.
                String imgUrl = jjbean.getReturnData().getHdjsCx().getHdxctsclj() + jjbean.getReturnData().getHdjsCx().getHdxctfwdmc();
                //加载图片
                Glide.with(mContext).load(imgUrl).error(R.mipmap.mr2).into(iv_veryhandsome);
              }

            } else {
              Toast.makeText(mContext, jsonObj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
            }
          } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
          }
        }
      }
    });
  }
}
