/*
 * Shows one company's details: a header with logo, name, industry and size/nature, and a tabbed
 * pager whose pages are built only after the server answers. onCreate reads the intent extras
 * first, because JUMP_NUM (2 by default, 3 to add an on-site recruitment tab) sizes both the tab
 * label array and the fragment list. loadCompanyInfo requests the record by dwxx_id, and its
 * handler fills the header and calls initFragmentList, which pairs the labels from initData with
 * fragments in the same order. Fragments can later call back through FragmentCallBack to write tab
 * labels back and refresh the adapter.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.DwxqjgBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.CompanyDetailsViewPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.CompanyHomePageFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.RecruitmentPositionFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.RecruitmentPositionFragment2;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 功能描述：公司详情
 *
 */
public class CompanyDetailsActivity extends BaseAppCompatActivity implements FragmentCallBack {

    private Context mContext = this;
    private ReturnDataBean returnDataBean;// 单位详情数据结构体
    private DwxqjgBean dwxqjgBean = null;
    private ImageView mImageViewCompanyLogo;//公司Logo
    private TextView mTextViewCompanyName;//公司名称
    private TextView mTextViewCompanyCategory;//公司分类
    private TextView mTextViewCompanyPoplationAndNature;//公司规模和公司性质
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private String zzzws;
    private String zplx_come;
    private CompanyDetailsViewPagerAdapter mVPAdapter;
    /**
     * Tab labels indexed by page; its length is JUMP_NUM, so index 2 exists only in the three-tab
     * layout.
     */
    public String[] mTabsArray = null;
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * Company id sent to the server and handed to the position fragments; a launch without this
     * extra sets it to null, replacing the empty default.
     */
    private String dwxx_id = "";
    private String zph_id = "";


    /**
     * Number of tabs, read from the intent with a default of 2; only 3 adds the on-site
     * recruitment page. Values below 2 break initData, which always writes indices 0 and 1.
     */
    private int JUMP_NUM;

    private ImageView iv_back, iv_more, iv_left;
    private TextView tv_title, tv_tip;
    private FrameLayout fl_hd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_details);
        // Extras must be read before initData and initEvent, because both size things from
        // JUMP_NUM: the label array and the offscreen page limit.
        getPreviousActivityData();
        initView();
        initEvent();
        initData();
        // The request is asynchronous; the pager has no pages until its reply builds them.
        loadCompanyInfo();
        initTopBar();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touches that no view consumed unhandled at the activity level.
        return false;
    }

    private void getPreviousActivityData() {
        Intent intent = getIntent();
        if (intent != null) {
            dwxx_id = intent.getStringExtra("dwxx_id");
            zplx_come = intent.getStringExtra("zplx");
            zph_id = intent.getStringExtra("rchd_id");
            JUMP_NUM = intent.getIntExtra("JUMP_NUM", 2);
        }
    }

    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        Drawable drawable = getResources().getDrawable(R.drawable.jianli);
        iv_left.setImageDrawable(drawable);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the resume screen only for a logged-in user; otherwise shows the login
                // dialog instead.
                if(MyConstants.isLogin) {
                    Intent intent = new Intent(CompanyDetailsActivity.this, MyJlActivity.class);
                    startActivity(intent);
                }else{
                    DialogUtils.logDialog(CompanyDetailsActivity.this);
                }
            }
        });
        tv_title.setText("公司详情");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//公司详情界面右上角图标 更多
                PopMoreUtils.morePopwindow(CompanyDetailsActivity.this, iv_more);
            }
        });

        //红点
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The unread-message badge hides when the count string is empty or "0"; otherwise it shows
        // that string, e.g. "5" gives a badge reading 5.
        if(TextUtils.isEmpty(MyString.getXXTS()) || MyString.getXXTS().equalsIgnoreCase("0")){
            fl_hd.setVisibility(View.GONE);
        }else{
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    private void initView() {
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mImageViewCompanyLogo = (ImageView) findViewById(R.id.imageView_positionDetails_companyLogo);
        mTextViewCompanyName = (TextView) findViewById(R.id.textView_positionDetails_companyName);
        mTextViewCompanyCategory = (TextView) findViewById(R.id.textView_positionDetails_companyType);
        mTextViewCompanyPoplationAndNature = (TextView) findViewById(R.id.textView_positionDetails_companyNature);
    }

    private List<Fragment> mFragmentList = new ArrayList<>();

    //加载公司详情信息
    private void loadCompanyInfo() {
        // The query sends only dwxx_id; the reply is handled in the Handler below on the main
        // thread, where the views may be touched.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/dwxqCx");
        params.addBodyParameter("dwxx_id", dwxx_id);

        @SuppressLint("HandlerLeak") Handler handler = new Handler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                // The handler expects msg.obj to hold the parsed reply object.
                JSONObject jo = (JSONObject) msg.obj;
                String state = jo.optString("state");
                // Only state "success" together with returnData.executeResult "1" updates the
                // screen; any other reply leaves the header blank and the pager empty, and a
                // missing returnData or executeResult is caught as JSONException.
                if (state.equalsIgnoreCase("success")) {
                    try {
                        JSONObject jsonObject = jo.getJSONObject("returnData");
                        String executeResult = jsonObject.getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            // The whole reply, not just returnData, is converted into the bean,
                            // which then exposes the company record.
                            returnDataBean = GsonUtils.jsonConvertDataBean(jo.toString());
                            dwxqjgBean = returnDataBean.getDwxqjg();
                            if (dwxqjgBean != null) {
                                zzzws = dwxqjgBean.getZzzws().trim();
                                // The logo address is the two fields joined directly, with no
                                // separator added.
                                Glide.with(mContext).load(dwxqjgBean.getDwlgsc() + dwxqjgBean.getDwlgfwdmc())
                                        .asBitmap()
                                        .fitCenter()
                                        .into(mImageViewCompanyLogo);
                                mTextViewCompanyName.setText(dwxqjgBean.getDwmc());
                                mTextViewCompanyCategory.setText(dwxqjgBean.getSshymc());
                                // Shows size and nature side by side, e.g. "50人" and "民营" become
                                // "50人 | 民营".
                                mTextViewCompanyPoplationAndNature.setText(dwxqjgBean.getDwgmmc() + " | " + dwxqjgBean.getDwxzmc());
                                // Pages are created only here, after the record exists, because
                                // the home page fragment is built from it.
                                initFragmentList();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    private void initFragmentList() {
        // Replaces the list on each call rather than appending, so a repeated reply does not stack
        // pages; the page listener below is still added once per call.
        mFragmentList = new ArrayList<Fragment>();//Fragment集合
        CompanyHomePageFragment companyHomePageFragment = CompanyHomePageFragment.newInstance(dwxqjgBean);
        final RecruitmentPositionFragment recruitmentPositionFragment = RecruitmentPositionFragment.newInstance(dwxx_id, zplx_come);
        // Selecting page 1, the positions page, while its position list is empty shows a
        // no-matching-data toast.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1 && recruitmentPositionFragment.getList().size() == 0) {
                    ToastUtils.showToast(mContext, "无匹配数据");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The order here must match mTabsArray from initData: home, positions, then on-site
        // recruitment only when JUMP_NUM is 3.
        mFragmentList.add(companyHomePageFragment);
        mFragmentList.add(recruitmentPositionFragment);
        if (JUMP_NUM == 3) {
            RecruitmentPositionFragment2 recruitmentPositionFragment2 = RecruitmentPositionFragment2.newInstance(dwxx_id);
            mFragmentList.add(recruitmentPositionFragment2);
        }
        // The adapter receives the same array object that callBackZPZW and callBackXCZP later
        // write into.
        mVPAdapter = new CompanyDetailsViewPagerAdapter(getSupportFragmentManager(), mTabsArray, mFragmentList);
        mViewPager.setAdapter(mVPAdapter);
        // Sets the second tab's text to a single space; callBackZPZW later writes 招聘职位 back into
        // the label array and refreshes the adapter.
        mTabLayout.getTabAt(1).setText(" ");
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void initData() {
        // Array length equals JUMP_NUM, so the on-site label is set only in the three-tab case.
        mTabsArray = new String[JUMP_NUM];
        mTabsArray[0] = "公司主页";
        mTabsArray[1] = "招聘职位";
        if (JUMP_NUM == 3) {
            mTabsArray[2] = "现场招聘";
        }
    }

    private void initEvent() {
        // With two or three pages, a limit of JUMP_NUM keeps every page alive while the user
        // swipes, so fragments keep their loaded data.
        mViewPager.setOffscreenPageLimit(JUMP_NUM);
        // Links the tabs to the pager before any adapter exists; the adapter itself is set later
        // in initFragmentList.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(2);
    }

    /**
     * Resizes the tab strip through reflection. It reads TabLayout's private mTabStrip field and
     * converts the dip margins to pixels with the system display metrics. It then gives each tab
     * zero width with weight 1, so all tabs share the width equally inside their margins.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Depends on the support library naming its internal strip field mTabStrip.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            tabStrip.setAccessible(true);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // For example, 10 dip on a screen of density 2.0 gives 20 pixels; the int cast drops any
        // fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void callBackZPZW(String string) {
        mTabsArray[1] = "招聘职位";
        mVPAdapter.notifyDataSetChanged();
    }

    @Override
    public void callBackXCZP(String string) {
        mTabsArray[2] = "现场招聘";
        mVPAdapter.notifyDataSetChanged();
    }
}
