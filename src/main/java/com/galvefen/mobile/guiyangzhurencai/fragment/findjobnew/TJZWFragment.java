/*
 * Shows a paged list of recommended positions fetched from the server and lets the user narrow it
 * with four dropdown filter panels: a three-level region picker, a two-step industry picker, a
 * salary range with experience and education choices, and a panel for release time, job nature and
 * two yes/no flags. Each panel writes its choice into static string fields, and every list load
 * reads all of them as request body parameters, so a choice stays in force across loads, and
 * across instances, until onDestroy clears it. Region, industry, experience, education and
 * job-nature options come from local SQLite code tables through getList and getTalentsInfoList.
 * onCreate must run first to capture the context and the hosting NewFindJobActivity, whose anchor
 * view and scroll-to-top call the popups and the result handler rely on. onCreateView then binds
 * the views, builds the popups and loads page 1; pull-to-refresh reloads page 1 and load-more
 * appends the next page to the list behind PositionAdapter.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.DataBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ZwssBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.NewFindJobActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchPositionActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchResultActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.PositionAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.SearchContentAdapter;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.view.DoubleSeekBar;
import com.galvefen.mobile.guiyangzhurencai.view.VerticalTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;

/**
 * 职位推荐界面
 */
public class TJZWFragment extends Fragment implements View.OnClickListener {
    /**
     * Context of this instance, set in onCreate.
     */
    private Context mContext;

    /**
     * Host activity, cast in onCreate; popups drop down below its getXian() view and successful
     * loads call its toTop().
     */
    private NewFindJobActivity activity;
    //工作地点筛选
    private CheckBox mCheckBoxPositionName;
    /**
     * 工作地点弹窗
     */
    private PopupWindow mPopWindowAddress;
    /**
     * 职位列表
     */
    private List<ZwssBean> mListPosition = new ArrayList<>();
    /**
     * 职位列表适配器
     */
    private PositionAdapter mPositionAdapter;
    /**
     * 地区一级list
     */
    private List<PositionCategoryBean> mListProvince = new ArrayList<>();
    /**
     * 地区二级list
     */
    private List<PositionCategoryBean> mListCity = new ArrayList<>();
    /**
     * 地区三级list
     */
    private List<PositionCategoryBean> mListDistrict = new ArrayList<>();
    /**
     * 地区适配器一级
     */
    private SearchContentAdapter mAdapterProvince;
    /**
     * 地区适配器二级
     */
    private SearchContentAdapter mAdapterCity;
    /**
     * 地区适配器三级
     */
    private SearchContentAdapter mAdapterDistrict;


    //行业类别筛选
    private CheckBox mCheckBoxCompany;
    /**
     * 行业类别弹窗
     */
    private PopupWindow mPopWindowCompany;
    /**
     * 行业类别list
     */
    private List<PositionCategoryBean> mListIndustryCategory = new ArrayList<>();
    /**
     * 行业类别适配器
     */
    private SearchContentAdapter mAdapter = null;
    /**
     * Name of the first-level industry picked on the first tap in the industry popup; it becomes
     * the filter name if the second tap chooses the whole-category row.
     */
    private String Categoryparentmc;
    /**
     * Code of that first-level industry, sent as the industry filter when the second tap picks row
     * 0.
     */
    private String Categoryparentid;


    //经验页面
    private CheckBox mCheckBoxExperience;
    /**
     * 经验
     */
    private PopupWindow mPopWindowPosition;
    /**
     * 更多
     */
    private PopupWindow mPopWindowMore;
    /**
     * 更多
     */
    private CheckBox mCheckBoxMore;
    /**
     * 不限
     */
    private RadioButton mCheckBoxUnlimited;
    /**
     * 今天
     */
    private RadioButton mCheckBoxToday;
    /**
     * 最近三天
     */
    private RadioButton mCheckBoxOneThreeDays;
    /**
     * 最近一周
     */
    private RadioButton mCheckBoxThreeFiveDays;
    /**
     * 最近两周
     */
    private RadioButton mCheckBoxLastWeek;
    /**
     * 最近一个月
     */
    private RadioButton mCheckBoxLastMonth;
    /**
     * 发布时间
     */
    private List<PositionCategoryBean> mListTime = new ArrayList<>();


    /**
     * Job-nature buttons in the same order as the rows of the job-nature code table; getDataMore
     * reads the row at the index of the checked button.
     */
    private RadioButton[] mCheckBoxJobNatureArray;
    /**
     * 全职
     */
    private RadioButton checkBoxFullTime;
    /**
     * 兼职
     */
    private RadioButton checkBoxPartTime;
    /**
     * 均可
     */
    private RadioButton checkBoxAllOk;
    /**
     * 实习
     */
    private RadioButton checkBoxPractice;
    /**
     * 工作性质
     */
    private List<PositionCategoryBean> mListJobNature = new ArrayList<>();

    /**
     * 学历
     */
    private RadioButton[] mCheckBoxEduArray;
    /**
     * 小学
     */
    private RadioButton checkBoxPS;
    /**
     * 初中
     */
    private RadioButton checkBoxJS;
    /**
     * 高中
     */
    private RadioButton checkBoxSS;
    /**
     * 中专
     */
    private RadioButton checkBoxZZ;
    /**
     * 大专
     */
    private RadioButton checkBoxDZ;
    /**
     * 本科
     */
    private RadioButton checkBoxBK;
    /**
     * 学历要求
     */
    private List<PositionCategoryBean> mListEducationBackground = new ArrayList<>();
    /**
     * 研究生
     */
    private RadioButton checkBoxYJS;
    /**
     * 博士
     */
    private RadioButton checkBoxBS;
    /**
     * 职高
     */
    private RadioButton checkBoxZG;
    /**
     * 技校
     */
    private RadioButton checkBoxJX;
    /**
     * 其他
     */
    private RadioButton checkBoxOther;
    /**
     * 经验
     */
    private RadioButton[] mCheckBoxJobExperience;
    /**
     * 不限
     */
    private RadioButton mCheckBoxPositionUnlimited;
    /**
     * 一年以下
     */
    private RadioButton mCheckBoxOneYearsBelow;
    /**
     * 一到三年
     */
    private RadioButton mCheckBoxThreeOfYearsBelow;
    /**
     * 三到五年
     */
    private RadioButton mCheckBoxThreeFiveYears;
    /**
     * 五到十年
     */
    private RadioButton mCheckBoxFiveTenYears;
    /**
     * 十年以上
     */
    private RadioButton mCheckBoxTenYearsAbove;
    /**
     * 职位工作经验
     */
    private List<PositionCategoryBean> mListJobExperience = new ArrayList<>();
    /**
     * 网络请求工具
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * 搜索职位参数
     */
    private static String strDwmc = "";
    /**
     * Not read or written anywhere in this class beyond its declaration.
     */
    private static String strZwmc = "";
    /**
     * 工作地点
     */
    private static String strProvince = "";
    /**
     * Display name of the chosen region; onDestroy does not reset it, unlike strProvince.
     */
    private static String strProvincemc = "";
    /**
     * 行业类别
     */
    private static String strHYLB = "";
    /**
     * Display name of the chosen industry, kept alongside the code in strHYLB.
     */
    private static String strHYLBmc = "";
    /**
     * 薪资要求
     */
    private static String strSalaryBegin = "";
    /**
     * Upper salary bound sent as "xzdyz"; both bounds are plain numeric strings set by the seek
     * bar or by clearPosition.
     */
    private static String strSalaryEnd = "";

    /**
     * Work-experience code sent as "gznx", copied from the experience code table by
     * getDataPosition.
     */
    private static String strExperience = "";
    /**
     * Display name that goes with strExperience.
     */
    private static String strExperiencemc = "";
    /**
     * 学历
     */
    private static String strEducationBackground = "";

    /**
     * Display name that goes with strEducationBackground.
     */
    private static String strEducationBackgroundmc = "";
    /**
     * 发布时间
     */
    private static String strReleaseTime = "";
    /**
     * Display name of the chosen release-time option.
     */
    private static String strReleaseTimemc = "";
    /**
     * 工作性质
     */
    private static String strJobNature = "";
    /**
     * Display name of the chosen job-nature option.
     */
    private static String strJobNaturemc = "";
    /**
     * 是否双休
     */
    private static String strTwoDayWeeks = "";

    /**
     * "1" while the second checkbox in the "more" panel is checked, otherwise empty; sent as
     * "sftgzs".
     */
    private static String strNeedPay = "";

    /**
     * Pull-to-refresh container; autoRefresh() on it is how every filter change triggers a new
     * page-1 load through the refresh listener.
     */
    private RefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    CheckBox filterLocation, filterIndustry, filterExperience, filterRecruitmentCategory, filterMore;
    RelativeLayout llo_ssjg;
    TextView tv_ssjg;
    Button bt_ssjg;
    android.widget.LinearLayout isEmpty;

    /**
     * Page last requested; load-more pre-increments it and a page-1 success resets it to 1.
     */
    private int pageNums = 1;
    /**
     * Page size sent with every request.
     */
    private int pageSize = 10;
    /**
     * Passed through to loadAllPositionData on every call.
     */
    private int flag = 1000;
    private String zwmc = "";
    private String dwmc = "";
    private String sslx = "";
    /**
     * Initial low and high progress values of the salary seek bar; clearPosition restores these
     * same numbers.
     */
    int low = 20;
    int hight = 1000;
    final String[] tvB = {"1k-"};
    final String[] tvE = {"10k+"};
    /**
     * Result of the most recent successful parse, kept only between loads.
     */
    private ReturnDataBean returnDataBean;
    private List<DataBean> mList;
    /**
     * Industry code table, read by initIndustryCategory for both the first and second level.
     */
    private static final String TABLE_NAME = "gyrlzyw_qzzp_d_hylb";
    /**
     * Release-time buttons; their order matches the six fixed entries initReleaseTime puts into
     * mListTime.
     */
    private RadioButton[] mCheckBoxReleaseTime;
    private View viewLine;
    /**
     * Search bar area; tapping it opens the separate position-search screen.
     */
    private RelativeLayout rlo_ss;

    /**
     * Binds the views that later methods use; must run before initEvent, which dereferences
     * mRecyclerView, refreshLayout and the filter checkboxes.
     */
    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.rv_talents_data);
        mCheckBoxPositionName = view.findViewById(R.id.cb_search_jobTitle);
        mCheckBoxCompany = view.findViewById(R.id.cb_search_company);
        mCheckBoxExperience = view.findViewById(R.id.cb_search_experience);
        rlo_ss = view.findViewById(R.id.rlo_ss);
        mCheckBoxMore = view.findViewById(R.id.cb_search_more);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        viewLine = view.findViewById(R.id.line);


        // The search row does not filter in place; it starts SearchPositionActivity.
        rlo_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchPositionActivity.class));
            }
        });
    }


    /**
     * Sets up the list adapter, builds the region, "more" and salary/experience popups once, and
     * wires each filter checkbox to show its popup when checked.
     */
    private void initEvent() {
        mPositionAdapter = new PositionAdapter(mContext, mListPosition, mRecyclerView);
        mRecyclerView.setAdapter(mPositionAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // These three popups are built here ahead of time so their stored selections survive
        // between openings; the industry popup is instead rebuilt on each check.
        showPopupWindow(mCheckBoxPositionName, R.layout.pop_address);
        showPopupWindow(mCheckBoxMore, R.layout.pop_more);
        showPopupWindow(mCheckBoxExperience, R.layout.pop_position);
        mCheckBoxPositionName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking the box opens the popup; the popup's dismiss listener unchecks the
                    // box again, so the next tap reopens it.
                    mPopWindowAddress.showAsDropDown(activity.getXian());
                    mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(mCheckBoxPositionName));

                } else {
                    mCheckBoxPositionName.setChecked(false);
                }
            }
        });
        mCheckBoxCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // The industry popup is rebuilt and shown on every check, which also resets
                    // its two-step tap counter and first-level list.
                    showPopupWindow(mCheckBoxCompany, R.layout.pop_company);
                } else {
                    mCheckBoxCompany.setChecked(false);
                }
            }
        });
        mCheckBoxExperience.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    mPopWindowPosition.showAsDropDown(activity.getXian());
                    mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(mCheckBoxExperience));

                } else {
                    mCheckBoxExperience.setChecked(false);
                }
            }
        });
        mCheckBoxMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPopWindowMore.showAsDropDown(activity.getXian());
                    mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(mCheckBoxMore));

                } else {
                    mCheckBoxMore.setChecked(false);
                }
            }
        });

        // Starts a refresh programmatically; the listener below turns each refresh into a page-1
        // load.
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh always asks for page 1 with the current static filters, so a successful
                // result replaces the list instead of appending.
                loadAllPositionData(1, pageSize, flag);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more advances pageNums before the request; the handler compares this page
                // number with the server's pageCount.
                loadAllPositionData(++pageNums, pageSize, flag);
            }
        });

    }


    /**
     * Inflates the given layout and creates the popup for it; only the four layouts in the switch
     * produce a popup, and any other layout is ignored.
     */
    private void showPopupWindow(CheckBox cb, int layout) {

        View customView = LayoutInflater.from(TJZWFragment.this.getActivity()).inflate(layout, null);

        switch (layout) {
            case R.layout.pop_address:
                mPopWindowAddress = new PopupWindow(customView);
                mPopWindowAddress.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // Fixed height of 320 dp converted to pixels, so the region lists scroll inside
                // the popup rather than stretching it.
                mPopWindowAddress.setHeight(DensityUtil.dip2px(320));
                initDataThreeLeveLinkageMode(customView);
                mPopWindowAddress.setFocusable(true);
                // A non-null background drawable together with setFocusable(true) lets a tap
                // outside or the back key dismiss the popup, which then runs PopOnDismissListener.
                mPopWindowAddress.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(cb));
                backgroundAlpha(0.9f);
                mPopWindowAddress.setAnimationStyle(R.style.AnimationPreview);
                break;
            case R.layout.pop_company:
                mPopWindowCompany = new PopupWindow(customView);
                mPopWindowCompany.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopWindowCompany.setHeight(DensityUtil.dip2px(320));
                initIndustryCategory(customView);
                mPopWindowCompany.setFocusable(true);
                mPopWindowCompany.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowCompany.setOnDismissListener(new PopOnDismissListener(cb));
                backgroundAlpha(0.9f);
                mPopWindowCompany.setAnimationStyle(R.style.AnimationPreview);
                // Only the industry popup is shown from here; the others are shown by their
                // checkbox listeners.
                mPopWindowCompany.showAsDropDown(activity.getXian());
                break;
            case R.layout.pop_position:
                mPopWindowPosition = new PopupWindow(customView);
                mPopWindowPosition.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // WRAP_CONTENT height lets this panel size itself to its seek bar and button rows.
                mPopWindowPosition.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                initPosition(customView);
                mPopWindowPosition.setFocusable(true);
                mPopWindowPosition.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowPosition.setOnDismissListener(new PopOnDismissListener(cb));
                backgroundAlpha(0.9f);
                mPopWindowPosition.setAnimationStyle(R.style.AnimationPreview);
                break;
            case R.layout.pop_more:
                mPopWindowMore = new PopupWindow(customView);
                mPopWindowMore.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopWindowMore.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                initMore(customView);
                mPopWindowMore.setFocusable(true);
                mPopWindowMore.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowMore.setOnDismissListener(new PopOnDismissListener(cb));
                backgroundAlpha(0.9f);
                mPopWindowMore.setAnimationStyle(R.style.AnimationPreview);
                break;
            default:
                break;
        }

    }

    /**
     * 设置窗口透明度，最终总是恢复为1（不透明）
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        lp.alpha = 1;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 职位页面数据
     *
     * @param view
     */
    private void initPosition(View view) {
        TextView textView = view.findViewById(R.id.tv_popMore_salary_Label);
        Button sureBtn = view.findViewById(R.id.cb_popMore_sure);
        Button cancel = view.findViewById(R.id.cb_popMore_reset);
        final DoubleSeekBar seekBar = view.findViewById(R.id.doubleSeekBar);
        // Starts the seek bar at the stored low and high values, which clearPosition also uses.
        seekBar.setProgressLow(low);
        seekBar.setProgressHigh(hight);

        seekBar.setOnSeekBarChangeListener(new DoubleSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(DoubleSeekBar seekBar, int progressLow, int progressHigh, int indexLow, int indexHigh) {

                // Each thumb index 0 to 9 maps to a salary of (index + 1) × 1000 and index 10 to
                // "999999"; an index outside 0 to 10 leaves the previous value. For example,
                // indices 2 and 5 give "3000" and "6000".
                switch (indexLow) {
                    case 0:
                        strSalaryBegin = "1000";
                        break;

                    case 1:
                        strSalaryBegin = "2000";
                        break;

                    case 2:
                        strSalaryBegin = "3000";

                        break;

                    case 3:
                        strSalaryBegin = "4000";
                        break;

                    case 4:
                        strSalaryBegin = "5000";

                        break;

                    case 5:
                        strSalaryBegin = "6000";

                        break;

                    case 6:
                        strSalaryBegin = "7000";

                        break;

                    case 7:
                        strSalaryBegin = "8000";

                        break;

                    case 8:
                        strSalaryBegin = "9000";

                        break;

                    case 9:
                        strSalaryBegin = "10000";

                        break;

                    case 10:
                        strSalaryBegin = "999999";

                        break;
                }
                // Same index-to-amount mapping as above, applied to the upper thumb.
                switch (indexHigh) {
                    case 0:
                        strSalaryEnd = "1000";
                        break;

                    case 1:
                        strSalaryEnd = "2000";
                        break;

                    case 2:
                        strSalaryEnd = "3000";

                        break;

                    case 3:
                        strSalaryEnd = "4000";
                        break;

                    case 4:
                        strSalaryEnd = "5000";

                        break;

                    case 5:
                        strSalaryEnd = "6000";

                        break;

                    case 6:
                        strSalaryEnd = "7000";

                        break;

                    case 7:
                        strSalaryEnd = "8000";

                        break;

                    case 8:
                        strSalaryEnd = "9000";

                        break;

                    case 9:
                        strSalaryEnd = "10000";

                        break;

                    case 10:
                        strSalaryEnd = "999999";

                        break;
                }
                // With the bounds "3000" and "6000" the label reads the currency prefix, "3k", the
                // separator, "6k" and a closing bracket.
                textView.setText(setSalary(strSalaryBegin, strSalaryEnd));
            }

            @Override
            public void onProgressBefore() {
            }

            @Override
            public void onProgressAfter() {
            }
        });


        initExperience(view);
        initEB(view);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Salary is already in the statics from the seek bar; sure only needs to copy the
                // checked experience and education before the reload.
                mPopWindowPosition.dismiss();
                getDataPosition();
                refreshLayout.autoRefresh();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearPosition resets the seek bar and buttons and sets the salary to "1000" and
                // "99999", which the label then shows as "1k" to "10k+".
                clearPosition(seekBar);
                textView.setText(setSalary(strSalaryBegin, strSalaryEnd));
            }
        });
    }

    /**
     * Builds the salary label from the two amounts; each exact value 1000 to 10000 becomes "1k" to
     * "10k", 99999 or 999999 becomes "10k+", and any other string, including empty, gives an empty
     * part.
     */
    private String setSalary(String sal1, String sal2) {
        String salaryB = "月薪(\uFFE5";
        String salaryC = " - \uFFE5 ";
        String salaryD = ")";

        String salary1 = (sal1.equalsIgnoreCase("1000") ? "1k"
                : (sal1.equalsIgnoreCase("2000") ? "2k"
                : (sal1.equalsIgnoreCase("3000") ? "3k"
                : (sal1.equalsIgnoreCase("4000") ? "4k"
                : (sal1.equalsIgnoreCase("5000") ? "5k"
                : (sal1.equalsIgnoreCase("6000") ? "6k"
                : (sal1.equalsIgnoreCase("7000") ? "7k"
                : (sal1.equalsIgnoreCase("8000") ? "8k"
                : (sal1.equalsIgnoreCase("9000") ? "9k"
                : (sal1.equalsIgnoreCase("10000") ? "10k"
                : (sal1.equalsIgnoreCase("99999") || sal1.equalsIgnoreCase("999999") ? "10k+" : "")))))))))));
        String salary2 = (sal2.equalsIgnoreCase("1000") ? "1k"
                : (sal2.equalsIgnoreCase("2000") ? "2k"
                : (sal2.equalsIgnoreCase("3000") ? "3k"
                : (sal2.equalsIgnoreCase("4000") ? "4k"
                : (sal2.equalsIgnoreCase("5000") ? "5k"
                : (sal2.equalsIgnoreCase("6000") ? "6k"
                : (sal2.equalsIgnoreCase("7000") ? "7k"
                : (sal2.equalsIgnoreCase("8000") ? "8k"
                : (sal2.equalsIgnoreCase("9000") ? "9k"
                : (sal2.equalsIgnoreCase("10000") ? "10k"
                : (sal2.equalsIgnoreCase("99999") || sal2.equalsIgnoreCase("999999") ? "10k+" : "")))))))))));

        return salaryB + salary1 + salaryC + salary2 + salaryD;
    }

    /**
     * Binds the six experience buttons, routes their clicks to onClick for single selection, and
     * labels them from the experience code table.
     */
    private void initExperience(View view) {
        mCheckBoxPositionUnlimited = view.findViewById(R.id.cb_popMore_unlimitExperience);
        mCheckBoxOneYearsBelow = view.findViewById(R.id.cb_popMore_oneYearsBelow);
        mCheckBoxThreeOfYearsBelow = view.findViewById(R.id.cb_popMore_threeOfYearsBelow);
        mCheckBoxThreeFiveYears = view.findViewById(R.id.cb_popMore_three_five_years);
        mCheckBoxFiveTenYears = view.findViewById(R.id.cb_popMore_five_ten_years);
        mCheckBoxTenYearsAbove = view.findViewById(R.id.cb_popMore_tenOfYearsAbove);

        // Array order is the index used by changeCheckBoxJobExperience and getDataPosition; button
        // i stands for row i of mListJobExperience.
        mCheckBoxJobExperience = new RadioButton[]{mCheckBoxPositionUnlimited, mCheckBoxOneYearsBelow,
                mCheckBoxThreeOfYearsBelow, mCheckBoxThreeFiveYears, mCheckBoxFiveTenYears, mCheckBoxTenYearsAbove};
        mCheckBoxPositionUnlimited.setOnClickListener(this);
        mCheckBoxOneYearsBelow.setOnClickListener(this);
        mCheckBoxThreeOfYearsBelow.setOnClickListener(this);
        mCheckBoxThreeFiveYears.setOnClickListener(this);
        mCheckBoxFiveTenYears.setOnClickListener(this);
        mCheckBoxTenYearsAbove.setOnClickListener(this);


        // Null when the table has no available rows, in which case the buttons keep their layout
        // text.
        mListJobExperience = getTalentsInfoList("gyrlzyw_qzzp_d_gzjy", mContext);
        if (mListJobExperience != null) {
            Log.i("TAG", "===initExperience: " + mListJobExperience.size());
            Log.i("TAG", "===initExperience: " + mCheckBoxJobExperience.length);
            for (int i = 0; i < mListJobExperience.size(); i++) {
                // Button i gets the name of code-table row i, so the table's row order decides
                // which code each button sends.
                mCheckBoxJobExperience[i].setText(mListJobExperience.get(i).getDmmc());
            }
        }
    }

    /**
     * 查询代码表中可用的代码项
     *
     * @param tableName
     * @param context
     * @return 无数据时为null
     */
    public static List<PositionCategoryBean> getTalentsInfoList(String tableName, Context context) {
        List<PositionCategoryBean> list = null;
        String sql = "select dmid,dmmc from " + tableName + " where " + "sfky = '1'";
        SqliteCodeTable sqliteCode = SqliteCodeTable.getInstance(context);
        PositionCategoryBean mPositionCategoryBean;
        Cursor cursor = sqliteCode.Query(sql, null);

        // The list is created only when at least one row matches, so an empty table yields null,
        // not an empty list.
        if (cursor.getCount() > 0) {
            list = new ArrayList<PositionCategoryBean>();

            while (cursor.moveToNext()) {
                mPositionCategoryBean = new PositionCategoryBean();
                mPositionCategoryBean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                mPositionCategoryBean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                list.add(mPositionCategoryBean);
            }
        }
        cursor.close();
        sqliteCode.close();
        return list;
    }


    /**
     * Wires the "more" panel: release time and job nature as single-choice groups, two checkboxes
     * that set their flags at once, sure to store the group choices and reload, and reset to clear
     * it all.
     */
    private void initMore(View view) {
        Button sureBtn = view.findViewById(R.id.cb_popMore_sure);
        Button cancel = view.findViewById(R.id.cb_popMore_reset);
        CheckBox mcbWeek = view.findViewById(R.id.radioButton1);
        CheckBox mCbPutUp = view.findViewById(R.id.radioButton2);
        initReleaseTime(view);
        initJobNature(view);
        mcbWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The flag is set directly on check, so it is in force for the next load even
                    // before sure is tapped.
                    strTwoDayWeeks = "1";
                } else {
                    strTwoDayWeeks = "";
                }
            }
        });

        mCbPutUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strNeedPay = "1";
                } else {
                    strNeedPay = "";
                }
            }
        });


        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup, copies the checked release time and job nature into the
                // statics, then triggers the page-1 reload.
                mPopWindowMore.dismiss();
                getDataMore();
                refreshLayout.autoRefresh();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset unchecks both groups and clears their values; unchecking the two
                // checkboxes below fires their listeners, which empty strTwoDayWeeks and
                // strNeedPay.
                for (int i = 0; i < mCheckBoxReleaseTime.length; i++) {
                    mCheckBoxReleaseTime[i].setChecked(false);

                }
                for (int i = 0; i < mCheckBoxJobNatureArray.length; i++) {

                    mCheckBoxJobNatureArray[i].setChecked(false);
                }
                strReleaseTime = "";
                strJobNature = "";
                mCbPutUp.setChecked(false);
                mcbWeek.setChecked(false);
            }
        });


    }

    /**
     * 发布时间
     *
     * @param view
     */
    private void initReleaseTime(View view) {
        mCheckBoxUnlimited = view.findViewById(R.id.cb_popMore_unlimited);
        mCheckBoxToday = view.findViewById(R.id.cb_popMore_today);
        mCheckBoxOneThreeDays = view.findViewById(R.id.cb_popMore_one_Three_days);
        mCheckBoxThreeFiveDays = view.findViewById(R.id.cb_popMore_three_five_days);
        mCheckBoxLastWeek = view.findViewById(R.id.cb_popMore_lastWeek);
        mCheckBoxLastMonth = view.findViewById(R.id.cb_popMore_lastMonth);

        mCheckBoxReleaseTime = new RadioButton[]{mCheckBoxUnlimited, mCheckBoxToday,
                mCheckBoxOneThreeDays, mCheckBoxThreeFiveDays, mCheckBoxLastWeek, mCheckBoxLastMonth};
        mCheckBoxUnlimited.setOnClickListener(this);
        mCheckBoxToday.setOnClickListener(this);
        mCheckBoxOneThreeDays.setOnClickListener(this);
        mCheckBoxThreeFiveDays.setOnClickListener(this);
        mCheckBoxLastWeek.setOnClickListener(this);
        mCheckBoxLastMonth.setOnClickListener(this);


        // Cleared first so rebuilding this panel does not append a second set of six entries.
        mListTime.clear();

        // Index i here matches button i in mCheckBoxReleaseTime; for example the fourth button
        // (index 3) carries code "2", which getDataMore sends as "xgsj".
        for (int i = 0; i < mCheckBoxReleaseTime.length; i++) {
            PositionCategoryBean mPositionCategoryBean = new PositionCategoryBean();
            if (i == 0) {
                mPositionCategoryBean.setDmmc("不限");
                mPositionCategoryBean.setDmid("");
            } else if (i == 1) {
                mPositionCategoryBean.setDmmc("今天");
                mPositionCategoryBean.setDmid("0");
            } else if (i == 2) {
                mPositionCategoryBean.setDmmc("最近三天");
                mPositionCategoryBean.setDmid("1");
            } else if (i == 3) {
                mPositionCategoryBean.setDmmc("最近一周");
                mPositionCategoryBean.setDmid("2");
            } else if (i == 4) {
                mPositionCategoryBean.setDmmc("最近两周");
                mPositionCategoryBean.setDmid("3");
            } else if (i == 5) {
                mPositionCategoryBean.setDmmc("最近一个月");
                mPositionCategoryBean.setDmid("4");
            }
            mListTime.add(mPositionCategoryBean);

        }
        if (mListTime != null) {
            for (int i = 0; i < mListTime.size(); i++) {
                mCheckBoxReleaseTime[i].setText(mListTime.get(i).getDmmc());
            }
        }
    }

    /**
     * Binds the eleven education buttons, routes their clicks to onClick, and labels them from the
     * education code table in row order.
     */
    private void initEB(View view) {

        checkBoxPS = view.findViewById(R.id.cb_popMore_primarySchool);
        checkBoxJS = view.findViewById(R.id.cb_popMore_juniorHighSchool);
        checkBoxSS = view.findViewById(R.id.cb_popMore_seniorHighSchool);
        checkBoxZZ = view.findViewById(R.id.cb_popMore_secondary);
        checkBoxDZ = view.findViewById(R.id.cb_popMore_collage);
        checkBoxBK = view.findViewById(R.id.cb_popMore_undergraduate);
        checkBoxYJS = view.findViewById(R.id.cb_popMore_graduateStudent);
        checkBoxBS = view.findViewById(R.id.cb_popMore_doctor);
        checkBoxZG = view.findViewById(R.id.cb_popMore_professionalHighSchool);
        checkBoxJX = view.findViewById(R.id.cb_popMore_technicianTrainingSchool);
        checkBoxOther = view.findViewById(R.id.cb_popMore_other);

        // Array order is the index used by onClick, changeCheckBoxStatus and getDataPosition;
        // button i sends row i of mListEducationBackground.
        mCheckBoxEduArray = new RadioButton[]{checkBoxPS, checkBoxJS,
                checkBoxSS, checkBoxZZ, checkBoxDZ, checkBoxBK, checkBoxYJS,
                checkBoxBS, checkBoxZG, checkBoxJX, checkBoxOther};
        checkBoxPS.setOnClickListener(this);
        checkBoxJS.setOnClickListener(this);
        checkBoxSS.setOnClickListener(this);
        checkBoxZZ.setOnClickListener(this);
        checkBoxDZ.setOnClickListener(this);
        checkBoxBK.setOnClickListener(this);
        checkBoxYJS.setOnClickListener(this);
        checkBoxBS.setOnClickListener(this);
        checkBoxZG.setOnClickListener(this);
        checkBoxJX.setOnClickListener(this);
        checkBoxOther.setOnClickListener(this);
        mListEducationBackground.clear();

        mListEducationBackground = getTalentsInfoList("gyrlzyw_qzzp_d_xl", mContext);
        if (mListEducationBackground != null) {
            for (int i = 0; i < mListEducationBackground.size(); i++) {
                mCheckBoxEduArray[i].setText(mListEducationBackground.get(i).getDmmc());
            }
        }
    }

    /**
     * Builds the region picker: province, city and district lists linked so that picking a row
     * fills the next level, and each level's row 0 chooses the whole of the level above.
     */
    private void initDataThreeLeveLinkageMode(View view) {

        final ListView listViewProvince = view.findViewById(R.id.listView_province);
        final ListView listViewCity = view.findViewById(R.id.listview_city);
        final ListView listViewDistrict = view.findViewById(R.id.listView_district);

        mListProvince.clear();
        // Top-level regions are the rows with an empty parent id; getList moves the row named 贵州省
        // to the front.
        mListProvince.addAll(getList("gyrlzyw_qzzp_d_xzq", "0", ""));

        mAdapterProvince = new SearchContentAdapter(mContext, mListProvince);
        listViewProvince.setAdapter(mAdapterProvince);
        listViewProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter row 0 is the "all regions" choice: it resets the province list, clears
                // the lower levels and the region filter, and reloads. Other rows map to list
                // index position − 1, so row 3 is mListProvince.get(2).
                if (position == 0) {
                    mPopWindowAddress.dismiss();
                    mListProvince.clear();
                    mListCity.clear();
                    mListDistrict.clear();
                    mListProvince.addAll(getList("gyrlzyw_qzzp_d_xzq", "0", ""));
                    mAdapterProvince = new SearchContentAdapter(mContext, mListProvince);
                    listViewProvince.setAdapter(mAdapterProvince);
                    strProvince = "";
                    strProvincemc = "";
                    refreshLayout.autoRefresh();
                } else {
                    mListCity.clear();

                    mAdapterProvince.isCurrentClickedPositioon(position, false);


                    // Picking a province already sets it as the region filter, so closing the
                    // popup here still filters by the province.
                    strProvince = mListProvince.get(position - 1).getDmid();
                    strProvincemc = mListProvince.get(position - 1).getDmmc();

                    // The district list and its adapter are emptied so districts of an earlier
                    // city do not stay visible under the new province.
                    mListDistrict.clear();

                    if (mAdapterDistrict != null) {
                        mAdapterDistrict.notifyDataSetChanged();
                    }
                    // 直辖市和特别行政区没有下级城市，直接作为城市项
                    if (mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("北京市") || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("天津市") || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("重庆市") || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("上海市")
                            || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("香港特别行政区") || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("澳门特别行政区")) {
                        // Each of these six regions stands as its own single city entry, carrying
                        // the province's code, name and parent id, instead of a database query for
                        // children.
                        PositionCategoryBean mPositionCategoryBean = new PositionCategoryBean();
                        mPositionCategoryBean.setParentId(mListProvince.get(position - 1).getParentId());
                        mPositionCategoryBean.setDmmc(mListProvince.get(position - 1).getDmmc());
                        mPositionCategoryBean.setDmid(mListProvince.get(position - 1).getDmid());
                        mListCity.add(mPositionCategoryBean);
                    } else {
                        // Other provinces get their child rows from the same region table, keyed
                        // by the province code.
                        List<PositionCategoryBean> cityList = getList("gyrlzyw_qzzp_d_xzq", "1", mListProvince.get(position - 1).getDmid());
                        if (cityList != null) {
                            mListCity.addAll(cityList);
                        }
                    }


                    mAdapterCity = new SearchContentAdapter(mContext, mListCity);
                    listViewCity.setAdapter(mAdapterCity);
                }

            }
        });


        // A city tap clears old districts first; row 0 selects the whole province, while any other
        // row loads that city's districts without changing the region filter.
        listViewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mListDistrict.clear();

                if (position == 0) {
                    mPopWindowAddress.dismiss();
                    refreshLayout.autoRefresh();
                    // With an empty city list there is nothing to read, so row 0 only closes the
                    // popup and reloads.
                    if (mListCity.isEmpty()) {
                        return;
                    }
                    if (!(mListCity.get(0).getDmmc().equalsIgnoreCase("北京市") || mListCity.get(0).getDmmc().equalsIgnoreCase("天津市") || mListCity.get(0).getDmmc().equalsIgnoreCase("重庆市") || mListCity.get(0).getDmmc().equalsIgnoreCase("上海市")
                            || mListCity.get(0).getDmmc().equalsIgnoreCase("香港特别行政区") || mListCity.get(0).getDmmc().equalsIgnoreCase("澳门特别行政区"))) {
                        // For an ordinary province, the first city's parent id is the province
                        // code, so the filter goes back to the whole province; for the six special
                        // regions the single entry's own code is the province.
                        strProvince = mListCity.get(0).getParentId();
                    } else {
                        strProvince = mListCity.get(0).getDmid();
                        strProvincemc = mListCity.get(0).getDmmc();
                    }
                } else {
                    mAdapterCity.isCurrentClickedPositioon(position, false);

                    // Districts are the rows whose parent id is the chosen city's code.
                    List<PositionCategoryBean> districts = getList("gyrlzyw_qzzp_d_xzq", "1", mListCity.get(position - 1).getDmid());
                    if (districts != null) {
                        mListDistrict.addAll(districts);
                    }
                    mAdapterDistrict = new SearchContentAdapter(mContext, mListDistrict);
                    listViewDistrict.setAdapter(mAdapterDistrict);
                }


            }
        });

        listViewDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Any district tap closes the popup; row 0 selects the whole city, any other row
                // selects one district.
                mPopWindowAddress.dismiss();

                if (position == 0) {
                    refreshLayout.autoRefresh();
                    if (!mListDistrict.isEmpty()) {
                        // The first district's parent id is the city code, so row 0 filters by the
                        // city.
                        strProvince = mListDistrict.get(0).getParentId();
                    }
                } else {
                    mAdapterDistrict.isCurrentClickedPositioon(position, true);
                    strProvince = mListDistrict.get(position - 1).getDmid();
                    strProvincemc = mListDistrict.get(position - 1).getDmmc();
                    refreshLayout.autoRefresh();
                }

            }
        });
    }

    /**
     * 行业类别
     *
     * @param view
     */
    private void initIndustryCategory(View view) {
        ListView listViewSearchContent = view.findViewById(R.id.lv_chooseCompanyCategory);
        final VerticalTextView verticalTextViewFirst = view.findViewById(R.id.verticalTextFirst);

        verticalTextViewFirst.setTextColor(Color.parseColor("#4BAAEB"));
        mListIndustryCategory.clear();
        // Code "2" also queries rows with an empty parent id, that is the top-level industries.
        mListIndustryCategory.addAll(getList(TABLE_NAME, "2", ""));
        if (mListIndustryCategory.size() != 0) {
            Log.i("TAG", "===initIndustryCategory: " + mListIndustryCategory.toString());
            mAdapter = new SearchContentAdapter(mContext, mListIndustryCategory);

            listViewSearchContent.setAdapter(mAdapter);
            // 第一次点击选择一级类别，第二次点击选择二级类别
            final int[] count = new int[1];
            listViewSearchContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    count[0]++;

                    if (count[0] == 1) {
                        // Row 0 on the first tap clears the industry filter and reloads; another
                        // row maps to list index position − 1.
                        if (position == 0) {
                            mPopWindowCompany.dismiss();
                            strHYLB = "";
                            refreshLayout.autoRefresh();
                        } else {
                            verticalTextViewFirst.setVisibility(View.VISIBLE);
                            verticalTextViewFirst.setText(mListIndustryCategory.get(position - 1).getDmmc());
                            Categoryparentmc = mListIndustryCategory.get(position - 1).getDmmc();
                            Categoryparentid = mListIndustryCategory.get(position - 1).getDmid();
                            List<PositionCategoryBean> subList = getList(TABLE_NAME, "1", mListIndustryCategory.get(position - 1).getDmid());
                            // The field now points at the child list, which the adapter receives
                            // through reloadData; an empty result becomes an empty list so the
                            // second tap has something to index.
                            mListIndustryCategory = subList != null ? subList : new ArrayList<PositionCategoryBean>();
                            mAdapter.reloadData(mListIndustryCategory, true);
                            // The left padding shifts the child list over so the vertical label
                            // with the parent name stays visible.
                            listViewSearchContent.setPadding(100, 0, 0, 0);
                        }
                    } else if (count[0] == 2) {
                        if (position == 0) {
                            mPopWindowCompany.dismiss();
                            // Row 0 on the second tap filters by the parent category picked on the
                            // first tap.
                            strHYLBmc = Categoryparentmc;
                            strHYLB = Categoryparentid;
                            refreshLayout.autoRefresh();

                        } else {
                            mPopWindowCompany.dismiss();
                            strHYLB = mListIndustryCategory.get(position - 1).getDmid();
                            strHYLBmc = mListIndustryCategory.get(position - 1).getDmmc();
                            refreshLayout.autoRefresh();
                        }
                    }
                }
            });
        }
    }

    /**
     * 工作性质
     *
     * @param view
     */
    private void initJobNature(View view) {
        checkBoxFullTime = view.findViewById(R.id.cb_popMore_fullTime);
        checkBoxPartTime = view.findViewById(R.id.cb_popMore_partTime);
        checkBoxAllOk = view.findViewById(R.id.cb_popMore_allOk);
        checkBoxPractice = view.findViewById(R.id.cb_popMore_practice);


        mCheckBoxJobNatureArray = new RadioButton[]{checkBoxFullTime, checkBoxPartTime,
                checkBoxAllOk, checkBoxPractice};
        checkBoxFullTime.setOnClickListener(this);
        checkBoxPartTime.setOnClickListener(this);
        checkBoxAllOk.setOnClickListener(this);
        checkBoxPractice.setOnClickListener(this);
        // Null when the table has no available rows; getDataMore then reads this list whenever a
        // job-nature button is checked.
        mListJobNature = getTalentsInfoList("gyrlzyw_qzzp_d_gzxz", mContext);
        if (mListJobNature != null) {
            for (int i = 0; i < mListJobNature.size(); i++) {
                mCheckBoxJobNatureArray[i].setText(mListJobNature.get(i).getDmmc());
            }
        }
    }

    /**
     * Captures the context and host activity before onCreateView, which the list setup and popups
     * use.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // The cast requires the fragment to be hosted by NewFindJobActivity; any other host throws
        // ClassCastException here.
        activity = (NewFindJobActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tjzw, container, false);

        // initView must come before initEvent, which uses the views it binds.
        initView(view);
        initEvent();

        // Starts an initial page-1 load with whatever the static filters hold.
        loadAllPositionData(1, pageSize, flag);

        return view;

    }

    /**
     * 获得职位数据
     *
     * @param pageNum   页码
     * @param pageIndex 每页条数
     * @param flag      未使用
     */

    private void loadAllPositionData(final int pageNum, int pageIndex, int flag) {


        RequestParams params = new RequestParams(URLConfig.BASE_URL + "solr/qz/zwlbssCx");

        // The keyword, company and search-type parameters are added only when both zwmc and dwmc
        // are empty; these fields are initialised to empty strings and assigned nowhere in this
        // class.
        if (TextUtils.isEmpty(zwmc) && TextUtils.isEmpty(dwmc)) {
            params.addBodyParameter("zwmc", zwmc);
            params.addBodyParameter("dwmc", dwmc);
            params.addBodyParameter("sslx", sslx);
        }

        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageIndex + "");
        // Empty strings are sent for filters the user has not chosen.
        params.addBodyParameter("gzddq", strProvince);
        params.addBodyParameter("sshy", strHYLB);
        params.addBodyParameter("xzdyq", strSalaryBegin);
        params.addBodyParameter("xzdyz", strSalaryEnd);
        params.addBodyParameter("gznx", strExperience);
        params.addBodyParameter("xlyq", strEducationBackground);
        params.addBodyParameter("xgsj", strReleaseTime);
        params.addBodyParameter("gzxz", strJobNature);
        params.addBodyParameter("sfsx", strTwoDayWeeks);
        params.addBodyParameter("sftgzs", strNeedPay);

        Handler handler = new Handler() {

            @Override
            @SuppressLint("SetTextI18n")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The handler expects msg.obj to be the parsed JSONObject of the reply.
                JSONObject json = (JSONObject) msg.obj;

                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        // Both refresh and load-more indicators are stopped, because either one
                        // may have started this request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        JSONObject jsonObject = json.getJSONObject("returnData");
                        // Page 1 replaces the list: it is cleared and pageNums reset so the next
                        // load-more asks for page 2.
                        if (pageNum == 1) {
                            mListPosition.clear();
                            mPositionAdapter.notifyDataSetChanged();
                            pageNums = 1;
                        }
                        if (jsonObject.getString("executeResult").equalsIgnoreCase("1")) {
                            returnDataBean = GsonUtils.jsonConvertDataBean(json.toString());
                            // pageCount is read from the top level of the reply, not from
                            // returnData. For example, with pageCount 3, a load-more from page 3
                            // asks for page 4; 3 ≥ 4 fails and only the "no more data" toast
                            // shows.
                            if (Integer.parseInt(json.getString("pageCount")) >= pageNum) {
                                mListPosition.addAll(returnDataBean.getZwss());
                                if (mListPosition.size() != 0) {
                                    mPositionAdapter.notifyDataSetChanged();
                                    activity.toTop();
                                    // The click listener is installed again after each append; it
                                    // reads mListPosition when tapped, so it always opens the
                                    // position now at that row.
                                    mPositionAdapter.setOnItemClickListener(new PositionAdapter.OnItemClickListener() {
                                        @Override
                                        public void clickItem(View v, int position) {
                                            Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                                            intent.putExtra("dwzw_id", mListPosition.get(position).getDwzwId());
                                            startActivity(intent);

                                        }
                                    });
                                }


                            } else {

                                Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // An executeResult other than "1" shows a "no matching data" toast; on
                            // page 1 the list was already cleared above.
                            refreshLayout.finishRefresh();
                            Toast.makeText(mContext, "无匹配数据", Toast.LENGTH_SHORT).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        refreshLayout.finishRefresh();
                        // A non-success state shows the server's returnMsg; a reply without that
                        // key throws and is only printed.
                        Toast.makeText(mContext, json.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        nu.sendGet(handler, params, mContext);
    }


    /**
     * Reads code, name and parent id from a hierarchical code table: code "0" or "2" selects the
     * top level (empty parent id), "1" the children of parentId, and any other code leaves the SQL
     * empty.
     */
    private List<PositionCategoryBean> getList(String tableName, String code, String parentId) {
        List<PositionCategoryBean> list = null;
        String sql = "";
        if (code.equalsIgnoreCase("0")) {
            sql = "select dmid,dmmc,parentid from " + tableName + " where " + "parentid = ''";
            //查询一级
        } else if (code.equalsIgnoreCase("1")) {
            sql = "select dmid,dmmc,parentid from " + tableName + " where " + "parentid = '" + parentId + "' ";
            Log.i("TAG", "===getList: " + sql.toString());
            //查询二级，传入ParentId
        } else if (code.equalsIgnoreCase("2")) {
            sql = "select dmid,dmmc,parentid from " + tableName + " where " + "parentid = ''";
            //查询行业
        }
        SqliteCodeTable sqliteCode = SqliteCodeTable.getInstance(mContext);
        PositionCategoryBean mPositionCategoryBean;
        Cursor cursor = sqliteCode.Query(sql, null);

        // As in getTalentsInfoList, no rows yields null rather than an empty list.
        if (cursor.getCount() > 0) {
            list = new ArrayList<PositionCategoryBean>();

            while (cursor.moveToNext()) {
                mPositionCategoryBean = new PositionCategoryBean();
                mPositionCategoryBean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                mPositionCategoryBean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                mPositionCategoryBean.setParentId(cursor.getString(cursor.getColumnIndex("parentid")));
                // The row named 贵州省 is inserted at index 0 so it lists first; all other rows keep
                // cursor order after it.
                if (mPositionCategoryBean.getDmmc().equalsIgnoreCase("贵州省")) {
                    list.add(0, mPositionCategoryBean);
                } else {
                    list.add(mPositionCategoryBean);
                }
            }
        }
        cursor.close();
        sqliteCode.close();
        return list;

    }

    /**
     * Resets the query values held in statics so a later instance starts unfiltered; the
     * display-name statics such as strProvincemc keep their last values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        strProvince = "";
        strHYLB = "";
        strSalaryBegin = "";
        strSalaryEnd = "";
        strExperience = "";
        strEducationBackground = "";
        strReleaseTime = "";
        strJobNature = "";
        strTwoDayWeeks = "";
        strNeedPay = "";
    }

    /**
     * Replays a staggered layout animation on the list: notifyDataSetChanged rebinds the rows and
     * scheduleLayoutAnimation runs the controller on the next layout, reversed when showGroupAnim
     * is true.
     */
    public void playLayoutAnimation(Animation animation, boolean showGroupAnim) {
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setDelay(0.1f);// 每个item的动画延迟为动画时长的0.1倍
        controller.setOrder(showGroupAnim ? LayoutAnimationController.ORDER_REVERSE : LayoutAnimationController.ORDER_NORMAL);
        mRecyclerView.setLayoutAnimation(controller);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scheduleLayoutAnimation();
    }

    /**
     * Same as the two-argument form with reverse order.
     */
    public void playLayoutAnimation(Animation animation) {
        playLayoutAnimation(animation, true);
    }

    /**
     * Runs when a filter popup closes: resets the window alpha to 1 and unchecks the filter
     * checkbox so the next tap reopens the popup.
     */
    class PopOnDismissListener implements PopupWindow.OnDismissListener {
        private CheckBox cb;

        public PopOnDismissListener(CheckBox cb) {
            this.cb = cb;
        }

        /**
         * Leaves cb null, so onDismiss needs the one-argument constructor.
         */
        public PopOnDismissListener() {
        }

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
            cb.setChecked(false);
        }

    }

    /**
     * Routes each filter button click to the matching single-choice helper with the button's index
     * in its group array; the indices must stay in step with the array order set in the init
     * methods.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cb_popMore_allOk:
                changeCheckBoxJobNature(2);
                break;
            case R.id.cb_popMore_fullTime:
                changeCheckBoxJobNature(0);
                break;
            case R.id.cb_popMore_partTime:
                changeCheckBoxJobNature(1);
                break;
            case R.id.cb_popMore_practice:
                changeCheckBoxJobNature(3);
                break;
            case R.id.cb_popMore_oneYearsBelow:
                changeCheckBoxJobExperience(1);
                break;
            case R.id.cb_popMore_unlimitExperience:
                changeCheckBoxJobExperience(0);
                break;
            case R.id.cb_popMore_threeOfYearsBelow:
                changeCheckBoxJobExperience(2);
                break;
            case R.id.cb_popMore_three_five_years:
                changeCheckBoxJobExperience(3);
                break;
            case R.id.cb_popMore_five_ten_years:
                changeCheckBoxJobExperience(4);
                break;
            case R.id.cb_popMore_tenOfYearsAbove:
                changeCheckBoxJobExperience(5);
                break;
            case R.id.cb_popMore_unlimited:
                changeCheckBoxTime(0);
                break;
            case R.id.cb_popMore_today:
                changeCheckBoxTime(1);
                break;
            case R.id.cb_popMore_one_Three_days:
                changeCheckBoxTime(2);
                break;
            case R.id.cb_popMore_three_five_days:
                changeCheckBoxTime(3);
                break;
            case R.id.cb_popMore_lastWeek:
                changeCheckBoxTime(4);
                break;
            case R.id.cb_popMore_lastMonth:
                changeCheckBoxTime(5);
                break;
            case R.id.cb_popMore_primarySchool:
                changeCheckBoxStatus(0);
                break;
            case R.id.cb_popMore_juniorHighSchool:
                changeCheckBoxStatus(1);
                break;
            case R.id.cb_popMore_seniorHighSchool:
                changeCheckBoxStatus(2);
                break;
            case R.id.cb_popMore_secondary:
                changeCheckBoxStatus(3);
                break;
            case R.id.cb_popMore_collage:
                changeCheckBoxStatus(4);
                break;
            case R.id.cb_popMore_undergraduate:
                changeCheckBoxStatus(5);
                break;
            case R.id.cb_popMore_graduateStudent:
                changeCheckBoxStatus(6);
                break;
            case R.id.cb_popMore_doctor:
                changeCheckBoxStatus(7);
                break;
            case R.id.cb_popMore_professionalHighSchool:
                changeCheckBoxStatus(8);
                break;
            case R.id.cb_popMore_technicianTrainingSchool:
                changeCheckBoxStatus(9);
                break;
            case R.id.cb_popMore_other:
                changeCheckBoxStatus(10);
                break;

        }

    }


    /**
     * Copies the checked experience and education buttons into the statics by index into their
     * code lists; a group with nothing checked keeps its previous value.
     */
    private void getDataPosition() {
        for (int i = 0; i < mCheckBoxJobExperience.length; i++) {
            if (mCheckBoxJobExperience[i].isChecked()) {
                strExperience = mListJobExperience.get(i).getDmid();
                strExperiencemc = mListJobExperience.get(i).getDmmc();
            }
        }
        for (int i = 0; i < mCheckBoxEduArray.length; i++) {
            if (mCheckBoxEduArray[i].isChecked()) {
                strEducationBackground = mListEducationBackground.get(i).getDmid();
                strEducationBackgroundmc = mListEducationBackground.get(i).getDmmc();
            }
        }
    }

    /**
     * Same index copy for release time and job nature; for example the checked "最近一周" button at
     * index 3 sets strReleaseTime to "2".
     */
    private void getDataMore() {
        for (int i = 0; i < mCheckBoxReleaseTime.length; i++) {
            if (mCheckBoxReleaseTime[i].isChecked()) {
                strReleaseTime = mListTime.get(i).getDmid();
                strReleaseTimemc = mListTime.get(i).getDmmc();
            }
        }

        for (int i = 0; i < mCheckBoxJobNatureArray.length; i++) {
            if (mCheckBoxJobNatureArray[i].isChecked()) {
                strJobNature = mListJobNature.get(i).getDmid();
                strJobNaturemc = mListJobNature.get(i).getDmmc();
            }
        }
    }

    /**
     * Keeps release time single-choice by unchecking every other button in the group; the clicked
     * button keeps its own state.
     */
    private void changeCheckBoxTime(int i) {
        for (int j = 0; j < mCheckBoxReleaseTime.length; j++) {
            if (j != i) {
                mCheckBoxReleaseTime[j].setChecked(false);
            }
        }
    }

    private void changeCheckBoxStatus(int i) {
        for (int j = 0; j < mCheckBoxEduArray.length; j++) {
            if (j != i) {
                mCheckBoxEduArray[j].setChecked(false);

            }
        }
    }

    private void changeCheckBoxJobExperience(int i) {
        for (int j = 0; j < mCheckBoxJobExperience.length; j++) {
            if (j != i) {
                mCheckBoxJobExperience[j].setChecked(false);
            }
        }
    }

    private void changeCheckBoxJobNature(int i) {
        for (int j = 0; j < mCheckBoxJobNatureArray.length; j++) {
            if (j != i) {
                mCheckBoxJobNatureArray[j].setChecked(false);
            }
        }
    }

    /**
     * Restores the salary panel: seek bar back to the starting values, experience and education
     * unchecked and cleared, and salary bounds set to "1000" and "99999".
     */
    private void clearPosition(DoubleSeekBar seekBar) {
        low = 20;
        hight = 1000;
        seekBar.setProgressLow(low);
        seekBar.setProgressHigh(hight);
        // Forces a redraw so the thumbs move at once to the restored positions.
        seekBar.invalidate();
        for (int i = 0; i < mCheckBoxJobExperience.length; i++) {

            mCheckBoxJobExperience[i].setChecked(false);
        }
        for (int i = 0; i < mCheckBoxEduArray.length; i++) {

            mCheckBoxEduArray[i].setChecked(false);
        }
        strSalaryBegin = "1000";
        strSalaryEnd = "99999";
        strExperience = "";
        strEducationBackground = "";

    }

    /**
     * Clears every filter group except one: type 1 keeps the region, 2 the industry, 3 the salary
     * and experience, and 4 the release time, job nature and the two flags; other types change
     * nothing.
     */
    private void clearFilterCondition(int type) {
        switch (type) {
            case 1:
                strHYLB = "";
                strSalaryBegin = "";
                strSalaryEnd = "";
                strExperience = "";
                strEducationBackground = "";
                strReleaseTime = "";
                strJobNature = "";
                strTwoDayWeeks = "";
                strNeedPay = "";
                break;
            case 2:
                strProvince = "";
                strSalaryBegin = "";
                strSalaryEnd = "";
                strExperience = "";
                strEducationBackground = "";
                strReleaseTime = "";
                strJobNature = "";
                strTwoDayWeeks = "";
                strNeedPay = "";
                break;
            case 3:
                strProvince = "";
                strHYLB = "";
                strEducationBackground = "";
                strReleaseTime = "";
                strJobNature = "";
                strTwoDayWeeks = "";
                strNeedPay = "";
                break;
            case 4:
                strProvince = "";
                strHYLB = "";
                strSalaryBegin = "";
                strSalaryEnd = "";
                strExperience = "";
                strEducationBackground = "";
                break;
            default:
                break;
        }

    }

    private void initSalary(View customView, TextView v) {
    }

    /**
     * Stores the listener in the field declared below; nothing else in this class reads that
     * field.
     */
    public void setOnAddressValuesListener(SearchResultActivity.OnAddressValuesListener listener) {
        this.listener = listener;
    }

    private SearchResultActivity.OnAddressValuesListener listener;

    /**
     * A callback type with a single method taking an address string.
     */
    public interface OnAddressValuesListener {

        void getValue(String addressData);

    }
}
