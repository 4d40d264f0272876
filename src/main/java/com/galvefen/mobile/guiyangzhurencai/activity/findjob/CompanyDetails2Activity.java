/*
 * Shows one company's header (logo, name, industry, size and nature) and a pager holding its
 * job-listing fragment, all keyed by the company id passed in the launching intent. onCreate first
 * reads the intent extras, then binds views, sets up the pager and tab titles, and starts the
 * company request. Finally it wires the top bar. The request's Handler fills the header, and it
 * builds the fragment list and adapter only when the server returns success with executeResult
 * "1". Fragments reach back through the FragmentCallBack2 methods to reset tab titles, which read
 * the mTabsArray that initData sized from JUMP_NUM.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.DwxqjgBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.CompanyDetailsViewPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.RecruitmentPositionFragmentNew;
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
 * Implements FragmentCallBack2 so its fragments can ask for tab titles to be restored after they
 * change them.
 */
public class CompanyDetails2Activity extends BaseAppCompatActivity implements FragmentCallBack2 {

    /**
     * Trimmed value copied from the company bean after a successful load; until then it stays
     * null.
     */
    private String zzzws;
    private Context mContext = this;
    /**
     * Tab标题
     */
    public String[] mTabsArray = null;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private CompanyDetailsViewPagerAdapter mVPAdapter;
    private String dwxx_id = "";
    private Intent intent;
    /**
     * Number of tabs and the pager's offscreen page limit. It comes from the "JUMP_NUM" extra and
     * is 2 when the extra is absent.
     */
    private int JUMP_NUM;
    private DwxqjgBean dwxqjgBean = null;
    private TextView tv_tip, tv_title;
    private ImageView iv_back, iv_more;
    private ReturnDataBean returnDataBean;
    private NetUtil nu = NetUtil.getNetUtil();
    private String zplx_come = "";

    //简历按钮
    private ImageView iv_left;

    //去公司详情
    private ImageView iv_todetile;
    private RelativeLayout rl_todetile;

    private RelativeLayout relativelayout_company;

    private String zph_id = "";
    private FrameLayout fl_hd;

    private ImageView mImageViewCompanyLogo;//logo图片
    private TextView mTextViewCompanyName;//公司名称
    private TextView mTextViewCompanyCategory;//公司类型
    private TextView mTextViewCompanyPoplationAndNature;//公司人口和性质显示

    /**
     * The call order matters: JUMP_NUM and dwxx_id must be read before initEvent and initData use
     * them, and initView must bind the pager and header views before initEvent configures them and
     * the request's Handler fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_details);
        getPreviousActivityData();
        initView();
        initEvent();
        initData();
        loadCompanyInfo();
        initTopBar();
    }

    /**
     * Ignores arg; it writes the fixed title back into slot 2 and notifies the adapter so the tab
     * labels redraw.
     */
    @Override
    public void callBackXCZP(String arg) {
        mTabsArray[2] = "现场招聘";
        mVPAdapter.notifyDataSetChanged();
    }

    @Override
    public void callBackZPZW(String arg) {
        mTabsArray[1] = "招聘职位";
        mVPAdapter.notifyDataSetChanged();
    }

    /**
     * Exposes the id read from the "rchd_id" extra, or null if the intent lacked it.
     */
    public String getZph_id() {
        return zph_id;
    }

    /**
     * 公司信息逻辑处理
     */
    private void loadCompanyInfo() {
        // Posts dwxx_id to the company-detail endpoint, and NetUtil delivers the parsed reply to
        // the Handler below as a JSONObject in msg.obj.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/dwxqCx");
        params.addBodyParameter("dwxx_id", dwxx_id);
        // Modal progress dialog. Each failure branch below closes it, except the JSONException
        // path and a null company bean.
        final ProgressDialog p = ProgressDialog.show(mContext, "温馨提示", "正在加载。。。");
        Handler handler = new Handler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                JSONObject returnData = (JSONObject) (msg.obj);
                String state = returnData.optString("state");
                if (state.equalsIgnoreCase("success")) {
                    try {
                        // getJSONObject and getString throw JSONException when the key is missing,
                        // which skips to the catch block.
                        JSONObject returnDatas = returnData.getJSONObject("returnData");
                        String executeResults = returnDatas.getString("executeResult");
                        if (executeResults.equalsIgnoreCase("1")) {
                            String companyInfo = returnData.toString();
                            // Parses the whole reply again, not only returnData, because the bean
                            // converter expects the full envelope.
                            returnDataBean = GsonUtils.jsonConvertDataBean(companyInfo);
                            dwxqjgBean = returnDataBean.getDwxqjg();
                            if (dwxqjgBean != null) {
                                p.dismiss();
                                zzzws = dwxqjgBean.getZzzws().trim();
                                // The logo URL is the two bean fields joined with no separator,
                                // loaded as a bitmap and scaled to fit the view.
                                Glide.with(mContext).load(dwxqjgBean.getDwlgsc()+ dwxqjgBean.getDwlgfwdmc()).asBitmap().fitCenter().into(mImageViewCompanyLogo);
                                mTextViewCompanyName.setText(dwxqjgBean.getDwmc());
                                mTextViewCompanyCategory.setText(dwxqjgBean.getSshymc());
                                // Joins the scale name and the nature name with " | ", for example
                                // "A | B".
                                mTextViewCompanyPoplationAndNature.setText(dwxqjgBean.getDwgmmc()+" | "+dwxqjgBean.getDwxzmc());
                                // The fragment list and adapter are built only here, so the pager
                                // stays empty until a successful load.
                                initFragmentList();
                            }
                        } else {
                            p.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    p.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Stores the incoming intent in a field because the company-details click handler later reuses
     * it with all its extras.
     */
    private void getPreviousActivityData() {
        //获取公司id
        intent = getIntent();
        if (intent != null) {
            dwxx_id = intent.getStringExtra("dwxx_id");
            zplx_come = intent.getStringExtra("zplx");
            zph_id = intent.getStringExtra("rchd_id");
            // Defaults to 2 tabs. A "JUMP_NUM" of 3 adds the on-site recruitment title in
            // initData.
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
        iv_left.setImageDrawable(getResources().getDrawable(R.drawable.jianli));
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the résumé screen only for a logged-in user. Otherwise it shows the login
                // dialog.
                if (MyConstants.isLogin) {
                    Intent intent = new Intent(CompanyDetails2Activity.this, MyJlActivity.class);
                    startActivity(intent);
                } else {
                    DialogUtils.logDialog(CompanyDetails2Activity.this);
                }
            }
        });

        tv_title.setText("公司详情");

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(CompanyDetails2Activity.this, iv_more);
            }
        });

        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        relativelayout_company = (RelativeLayout) findViewById(R.id.relativelayout_company);
        // Hides the company block of the shared top bar on this screen.
        relativelayout_company.setVisibility(View.GONE);

        // Hides the red message dot when the unread count is empty or "0", and otherwise shows the
        // count in tv_tip.
        if (TextUtils.isEmpty(MyString.getXXTS()) || MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.GONE);
        } else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    private void initView() {
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        //到详情页
        iv_todetile = (ImageView) findViewById(R.id.iv_todetile);
        iv_todetile.setVisibility(View.VISIBLE);
        rl_todetile = (RelativeLayout) findViewById(R.id.rl_company_todetile);
        rl_todetile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//公司详情
                // setClass retargets the stored launch intent, so CompanyDetailsActivity receives
                // the same dwxx_id, zplx and rchd_id extras.
                intent.setClass(mContext, CompanyDetailsActivity.class);
                startActivity(intent);
            }
        });
        mImageViewCompanyLogo = (ImageView) findViewById(R.id.imageView_positionDetails_companyLogo);
        mTextViewCompanyName = (TextView) findViewById(R.id.textView_positionDetails_companyName);
        mTextViewCompanyCategory = (TextView) findViewById(R.id.textView_positionDetails_companyType);
        mTextViewCompanyPoplationAndNature = (TextView) findViewById(R.id.textView_positionDetails_companyNature);
    }

    private void initEvent() {
        // With the default JUMP_NUM of 2, up to two pages on each side of the current one stay
        // alive.
        mViewPager.setOffscreenPageLimit(JUMP_NUM);
        mTabLayout.setupWithViewPager(mViewPager);
        // Tabs are linked to the pager but kept hidden, so pages change only by swiping.
        mTabLayout.setVisibility(View.GONE);
        // This runs before any adapter is set; the adapter is attached later in initFragmentList.
        mViewPager.setCurrentItem(1);

    }

    private void initData() {
        // The array length follows JUMP_NUM. Indices 0 and 1 are always written, so JUMP_NUM must
        // be at least 2, and index 2 is filled only when it is 3.
        mTabsArray = new String[JUMP_NUM];
        mTabsArray[0] = "公司主页";
        mTabsArray[1] = "招聘职位";
        if (JUMP_NUM == 3) {
            mTabsArray[2] = "现场招聘";
        }
    }

    private void initFragmentList() {
        // Replaces the list instead of clearing it. The adapter built below is the one that holds
        // it.
        mFragmentList = new ArrayList<>();
        final RecruitmentPositionFragmentNew recPosFra = RecruitmentPositionFragmentNew.newInstance(dwxx_id, zplx_come);
        // Adds a new listener on every call. Selecting page 0 while the fragment's list is empty
        // shows a "no matching data" toast.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (recPosFra.getList().size() == 0) {
                        ToastUtils.showToast(mContext, "无匹配数据");
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mFragmentList.add(recPosFra);

        // The titles array and the single-fragment list go to the adapter together, and the pager
        // shows pages from this adapter.
        mVPAdapter = new CompanyDetailsViewPagerAdapter(getSupportFragmentManager(), mTabsArray, mFragmentList);
        mViewPager.setAdapter(mVPAdapter);
    }

    /**
     * 设置Tab间隔
     *
     * @param left  左边距(dp)
     * @param right 右边距(dp)
     */
    public void setIndicator(TabLayout tabs, int left, int right) {
        // Reaches TabLayout's private "mTabStrip" field through reflection to get the LinearLayout
        // that holds the tab views.
        Field field = null;
        try {
            field = tabs.getClass().getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        field.setAccessible(true);
        LinearLayout linearLayout = null;
        try {
            linearLayout = (LinearLayout) field.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels using system display metrics, and the cast truncates. For example,
        // 10 dp at density 1.5 gives 15 px.
        int leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, Resources.getSystem().getDisplayMetrics());
        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes every tab share the strip width equally, with the
            // given margins on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            params.leftMargin = leftMargin;
            params.rightMargin = rightMargin;
            child.setLayoutParams(params);
            child.invalidate();

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch that reaches the activity unconsumed.
        return false;
    }

}
