package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.MessageActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchPositionActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.TabViewPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.tab_shouye.TabFragment1;
import com.galvefen.mobile.guiyangzhurencai.fragment.tab_shouye.TabFragment2;
import com.galvefen.mobile.guiyangzhurencai.fragment.tab_shouye.TabFragment3;
import com.galvefen.mobile.guiyangzhurencai.fragment.tab_shouye.TabFragment4;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.Tab2Layout;
import com.zbar.lib.CaptureActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BottomFragment1 extends Fragment {

    private ViewPager viewPager;
    private Tab2Layout tabLayout;

    private List<Fragment> mFragmentArrays = new CopyOnWriteArrayList<>();
    private String[] mTabTitles = new String[4];

    private LinearLayout llo_search, llo_xiaozhu;
    private ImageView iv_saoyisao;
    private static Context mContext;
    private int where = 1;
    private int width;
    private int height;
    private static final int SCANNIN_GREQUEST_CODE = 888;
    private static NetUtil nu = NetUtil.getNetUtil();
    private MainActivity activity;
    private TabFragment2 tabFragment2;
    private FrameLayout framelayout_shouye_xiaoxi;
    private TabFragment4 tabFragment4;
    private static FrameLayout fl_msg;
    private static TextView tv_msg;

    /**
     * Static so it can be called without an instance; it writes to the static badge views and
     * passes the static context, so it needs onCreate and initView to have run on some instance
     * first.
     */
    public static void getMessage() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "grxxts/grxxts/grxxsytxCx");
        nu.sendGet(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                // Only a "success" state updates anything; any other response leaves the badge and
                // the stored counts as they were.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try {
                        String xxtxs = jsonObject.getJSONObject("returnData").optString("xxtxs");
                        MyString.setXXTS(xxtxs);
                        // The badge shows only for a non-empty count other than "0"; an empty
                        // string or "0" hides it.
                        if (!TextUtils.isEmpty(xxtxs) && !xxtxs.equalsIgnoreCase("0")){
                            fl_msg.setVisibility(View.VISIBLE);
                            tv_msg.setText(xxtxs);
                        }else {
                            fl_msg.setVisibility(View.GONE);
                        }
                        MyString.setMsgNum(xxtxs);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, params, mContext);
    }

    /**
     * 找到消息入口，添加监听
     */
    private void initRadio(View view) {

        framelayout_shouye_xiaoxi = (FrameLayout) view.findViewById(R.id.framelayout_shouye_xiaoxi);
        framelayout_shouye_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the message list clears the stored count and hides the badge at once;
                // the next onResume fetches the count again.
                MyString.setMsgNum("0");
                fl_msg.setVisibility(View.GONE);
                startActivity(new Intent(mContext, MessageActivity.class));
            }
        });

        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * 初始化view
     */
    private void initView(View view) {
        tabLayout = (Tab2Layout) view.findViewById(R.id.tablayout_shouye);
        viewPager = (ViewPager) view.findViewById(R.id.tab_viewpager_shouye);

        mTabTitles[0] = "推荐";
        mTabTitles[1] = "求职";
        mTabTitles[2] = "报考";
        mTabTitles[3] = "培训";

        tabLayout.setTabMode(1);

        // Clearing first keeps a recreated view from adding a second set of four pages. The order
        // must match mTabTitles: index 1 is tabFragment2, which onPageSelected and toQiuZhi both
        // rely on.
        mFragmentArrays.clear();
        mFragmentArrays.add(new TabFragment1());
        tabFragment2 = new TabFragment2();
        mFragmentArrays.add(tabFragment2);
        mFragmentArrays.add(new TabFragment3());
        tabFragment4 = new TabFragment4();
        mFragmentArrays.add(tabFragment4);

        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getChildFragmentManager(), mFragmentArrays, mTabTitles);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Coming to the second page always scrolls tabFragment2 back to its top.
                if (position == 1) {
                    tabFragment2.scrolltotop();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new Tab2Layout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab2Layout.Tab tab) {
                // The custom tab view is created on the first select or unselect; its layout must
                // contain android.R.id.text1 or the cast below fails.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView view = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                view.setTextColor(tabLayout.getTabTextColors());
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setTextSize(18);
            }

            @Override
            public void onTabUnselected(Tab2Layout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView view = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                view.setTypeface(Typeface.DEFAULT);
                view.setTextSize(15);
            }

            @Override
            public void onTabReselected(Tab2Layout.Tab tab) {

            }
        });
        // Runs after the adapter is set so the tabs are built from the adapter's four pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        llo_search = (LinearLayout) view.findViewById(R.id.linearlayout_shouye_search);
        llo_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchPositionActivity.class);
                startActivity(intent);
            }
        });
        llo_xiaozhu = (LinearLayout) view.findViewById(R.id.linearlayout_shouye_kefu);
        llo_xiaozhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });

        iv_saoyisao = (ImageView) view.findViewById(R.id.iv_saoyisao);
        ExpandUtil.expandTouchRegion(iv_saoyisao, 100);
        iv_saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this click only asks for it and does not open the
                // scanner; the user taps again once it is granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},1);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(mContext, CaptureActivity.class);
                    // The request code comes back in onActivityResult, which only handles
                    // SCANNIN_GREQUEST_CODE.
                    startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                }
            }
        });

        fl_msg = (FrameLayout) view.findViewById(R.id.fl_msg);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
    }

    /**
     * Returns null until onCreateView has run.
     */
    public TabFragment2 getTabFragment2() {
        return tabFragment2;
    }

    /**
     * 取得二维码结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                // The result intent is read only on RESULT_OK; a cancelled scan does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    String scanResult = data.getStringExtra("QR_CODE");
                    Log.i("ContentValues", "===onActivityResult: " + scanResult);
                    Intent intent = new Intent(mContext, H5Activity.class);
                    // The scanned text goes to H5Activity as its "url" extra without being
                    // checked.
                    intent.putExtra("url", scanResult);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in a static field that getMessage uses, so the most recently created instance's
        // context wins.
        mContext = getContext();
        // The cast requires the host activity to be MainActivity.
        activity = (MainActivity) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom1, container, false);

        initView(view);
        initRadio(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread count each time the fragment resumes; by then onCreateView has
        // found the badge views.
        getMessage();
    }

    public void toQiuZhi() {
        // Requires onCreateView to have run; viewPager is null before that.
        viewPager.setCurrentItem(1);
    }
    public void toTuiJian(){
        // Can be called before the view exists, so it does nothing in that case.
        if (viewPager == null){
            return;
        }
        viewPager.setCurrentItem(0);
    }
}
