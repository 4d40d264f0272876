/*
 * Shows a paged list of job positions from a server search and lets the user narrow it with five
 * filter tabs, each opening a drop-down popup. The popups write the chosen codes and display names
 * into static string fields. Each confirming action calls smartRefreshLayout.autoRefresh; its
 * refresh listener calls requestHttp(true), which sends every one of those fields as body
 * parameters, rebuilds the visible filter summary and fills mList through PositionAdapter. Region,
 * industry, experience, education, job nature and recruitment type lists are read from local
 * SQLite code tables through getList, getRecruitmentCategory and getTalentsInfoList. onCreateView
 * must bind views, build the popups and attach the refresh listeners before the first autoRefresh,
 * because every handler reads those fields.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ZwssBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.PositionAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.RecruitmentCategoryGridAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.SearchContentAdapter;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.view.DoubleSeekBar;
import com.galvefen.mobile.guiyangzhurencai.view.VerticalTextView;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;

/**
 * Job search list with location, industry, position, recruitment category and "more" filters.
 */

public class JobHuntingPositionFragment extends Fragment implements View.OnClickListener {
    /**
     * Filter state is static, so every instance of this fragment shares it and it survives a
     * recreated view. requestHttp sends the code fields as parameters and reads the matching name
     * fields only to build the summary text. An empty string means that filter is not set.
     */
    private static String strTwoDayWeeks = "";
    private static String strNeedPay = "";
    private static String strMajorCode = "";
    private static String strMajor = "";
    private static String strSelectedRegionId = "";
    private static String strSelectedRegionName = "";
    private static String strReleaseTimemc = "";
    private static String strExperiencemc = "";
    private static String strEducationBackgroundmc = "";
    private static String strJobNaturemc = "";
    /**
     * These three remember the last city or district picked in the address popup. When a row 0
     * entry is tapped later, they let the code tell whether the current selection came from a
     * deeper level and restore the parent's name.
     */
    private static String strTempRegionId = "" ;
    private static String strTempProvinceRegionName = "" ;
    private static String strTempCityRegionName = "" ;
    /**
     * strHYLB holds the industry code sent as sshy, and strHYLBmc holds its name for the summary;
     * both are written by the two-step industry list.
     */
    private static String strHYLB = "";
    private static String strZwmc = "";
    private static String strDwmc = "";
    /**
     * Created in initRecruitmentCategory. The summary's clear button in requestHttp also uses it,
     * so the recruitment popup has to be built in initView before any request runs.
     */
    private RecruitmentCategoryGridAdapter recruitmentCategoryGridAdapter;
    /**
     * zplx is sent as the recruitment type code and zplxmc is shown in the summary; both are set
     * as soon as a grid item is tapped, not when the popup is confirmed.
     */
    private static String zplx = "";
    private static String zplxmc = "";
    /**
     * Salary bounds as strings. They stay "" until the seek bar is moved or reset, and requestHttp
     * leaves them out of the summary while both are empty.
     */
    private static String strSalaryBegin ="";
    private static String strSalaryEnd ="";
    private static String strExperience ="";
    private static String strEducationBackground ="";
    private static String strJobNature ="";
    private static String strReleaseTime ="";
    private static String strHYLBmc = "";
    /**
     * Name and id of the top-level industry picked on the first tap, so that a second tap on row 0
     * can select the whole parent category.
     */
    private String Categoryparentmc;
    private String Categoryparentid;
    @BindView(R.id.filter_location)
    CheckBox filterLocation;
    @BindView(R.id.filter_industry)
    CheckBox filterIndustry;
    @BindView(R.id.filter_experience)
    CheckBox filterExperience;
    @BindView(R.id.filter_more)
    CheckBox filterMore;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.is_empty)
    LinearLayout isEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.filter_recruitment_category)
    CheckBox filterRecruitmentCategory;
    @BindView(R.id.bt_ssjg)
    Button bt_ssjg;
    @BindView(R.id.tv_ssjg)
    TextView tv_ssjg;
    @BindView(R.id.llo_ssjg)
    RelativeLayout llo_ssjg;

    /**
     * The order of each button array must match both the index that onClick passes to the
     * exclusivity helpers and the row order of the code list that labels the buttons, because
     * getDataPosition and getDataMore read list entry i for checked button i.
     */
    private RadioButton[] mCheckBoxEduArray;
    private RadioButton checkBoxPS;
    private RadioButton checkBoxJS;
    private RadioButton checkBoxSS;
    private RadioButton checkBoxZZ;
    private RadioButton checkBoxDZ;
    private RadioButton checkBoxBK;
    private RadioButton checkBoxYJS;
    private RadioButton checkBoxBS;
    private RadioButton checkBoxZG;
    private RadioButton checkBoxJX;
    private RadioButton checkBoxOther;

	private TextView majorSelect;
	private LinearLayout majorLayout;
	private RadioButton checkBoxNoLimit;
	private RadioButton checkBoxMajor;

	private RadioButton checkBoxFullTime;
	private RadioButton checkBoxPartTime;
	private RadioButton checkBoxAllOk;
	private RadioButton checkBoxPractice;

	private RadioButton[] mCheckBoxJobNatureArray;

	private RadioButton mCheckBoxUnlimited;
	private RadioButton mCheckBoxToday;
	private RadioButton mCheckBoxOneThreeDays;
	private RadioButton mCheckBoxThreeFiveDays;
	private RadioButton mCheckBoxLastWeek;
	private RadioButton mCheckBoxLastMonth;
	private RadioButton[] mCheckBoxReleaseTime;

	private RadioButton mCheckBoxPositionUnlimited;
	private RadioButton mCheckBoxOneYearsBelow;
	private RadioButton mCheckBoxThreeOfYearsBelow;
	private RadioButton mCheckBoxThreeFiveYears;
	private RadioButton mCheckBoxFiveTenYears;
	private RadioButton mCheckBoxTenYearsAbove;
	private RadioButton[] mCheckBoxJobExperience;

	private PopupWindow mPopWindowAddress;
	private PopupWindow mPopWindowCompany;
	private PopupWindow mPopWindowMore;
	private PopupWindow mPopWindowPosition;
	private PopupWindow mPopWindowRecruitmentCategory;

	private SearchContentAdapter mAdapter = null;
	private SearchContentAdapter mAdapterProvince;
	private SearchContentAdapter mAdapterCity;
	private SearchContentAdapter mAdapterDistrict;
	/**
	 * Raw seek bar positions applied when the salary popup is built and restored by clearPosition.
	 */
	int low = 20;
	int hight = 1000;
	private boolean isss  = false ;
	private List<PositionCategoryBean> mListProvince = new ArrayList<>();
	private List<PositionCategoryBean> mListCity = new ArrayList<>();
	private List<PositionCategoryBean> mListDistrict = new ArrayList<>();
	private List<PositionCategoryBean> mListIndustryCategory = new ArrayList<>();
	private List<PositionCategoryBean> mListTime = new ArrayList<>();
	private List<PositionCategoryBean> mListJobNature = new ArrayList<>();
	private List<PositionCategoryBean> mListJobExperience = new ArrayList<>();
	private List<PositionCategoryBean> mListRecruitmentCategory = new ArrayList<>();
	private List<PositionCategoryBean> mListEducationBackground = new ArrayList<>();
	private NetUtil nu = NetUtil.getNetUtil();
	/**
	 * Context of this instance, set in onCreate.
	 */
	private Context mContext;
	/**
	 * Replaced in initView by a CopyOnWriteArrayList. PositionAdapter holds that same instance, so
	 * requestHttp changes it in place and then calls notifyDataSetChanged.
	 */
	private List<ZwssBean> mList = new ArrayList<>();
	private ReturnDataBean returnDataBean;
	private PositionAdapter mPositionAdapter;
	/**
	 * One-based page index sent with a page size of 10. onRefresh resets it to 1, and onLoadmore
	 * increments it before the request is made.
	 */
	public int pageNum = 1;
	/**
	 * While true, a load-more gesture ends at once with a toast and sends no request.
	 */
	public boolean isDown = false;
	/**
	 * Industry code table read by initIndustryCategory for both the top level and the children.
	 */
	private static final String TABLE_NAME = "gyrlzyw_qzzp_d_hylb";
	/**
	 * Sent as zwmc on every request; it may be null or empty.
	 */
	private String searchKey;
	private String sslx = "1";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getContext();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The order matters: binding fills the @BindView fields that initView uses, and the
		// refresh listener must be registered before autoRefresh so that the triggered refresh
		// runs requestHttp(true).
		View view = inflater.inflate(R.layout.fragment_job_hunting_position, container, false);
		ButterKnife.bind(this, view);
		initView();
		reFreshAndLoadMore();
		smartRefreshLayout.autoRefresh();
		return view;
	}

	/**
	 * The first argument becomes the search key used by the first automatic refresh.
	 */
	public static JobHuntingPositionFragment newInstance(String mUserCode, String mPassWord) {
		JobHuntingPositionFragment fragment = new JobHuntingPositionFragment();
		fragment.setKey(mUserCode);
		return fragment;
	}

	public void setKey(String key) {
		searchKey = key;
	}
	/**
	 * Restarts the search from page 1 with a new key. autoRefresh leads to onRefresh and then
	 * requestHttp(true), which empties the list before the new results arrive.
	 */
	public void update(String key) {
		isss  = true ;
		pageNum = 1;
		isDown = false;
		searchKey = key;
		smartRefreshLayout.autoRefresh();
	}

	private void initView() {
		// Triangle indicators for the filter tabs
		Drawable mLocation = getResources().getDrawable(R.drawable.ic_triangle_selector);
		Drawable mIndustry = getResources().getDrawable(R.drawable.ic_triangle_selector);
		Drawable mExperience = getResources().getDrawable(R.drawable.ic_triangle_selector);
		Drawable mRecruitmentType = getResources().getDrawable(R.drawable.ic_triangle_selector);
		Drawable mMoreTerms= getResources().getDrawable(R.drawable.ic_triangle_selector);
		mLocation.setBounds(2, 2, 40, 40);
		mIndustry.setBounds(2, 2, 40, 40);
		mExperience.setBounds(2, 2, 40, 40);
		mRecruitmentType.setBounds(2, 2, 40, 40);
		mMoreTerms.setBounds(2, 2, 40, 40);
		filterLocation.setCompoundDrawables(null, null, mLocation, null);
		filterIndustry.setCompoundDrawables(null, null, mIndustry, null);
		filterExperience.setCompoundDrawables(null, null, mExperience, null);
		filterRecruitmentCategory.setCompoundDrawables(null, null, mRecruitmentType, null);
		filterMore.setCompoundDrawables(null, null, mMoreTerms, null);

		// This must come before the adapter is built, because the constructor call casts mList to
		// CopyOnWriteArrayList.
		mList = new CopyOnWriteArrayList<>();
		mPositionAdapter = new PositionAdapter(mContext, (CopyOnWriteArrayList<ZwssBean>) mList, listView);
		listView.setAdapter(mPositionAdapter);
		listView.setLayoutManager(new LinearLayoutManager(mContext));
		listView.setItemAnimator(new DefaultItemAnimator());

		// Four popups are built here once; the industry popup is instead rebuilt every time its
		// tab is checked.
		showPopupWindow(filterLocation, R.layout.pop_address);
		showPopupWindow(filterExperience, R.layout.pop_position);
		showPopupWindow(filterRecruitmentCategory, R.layout.pop_recruitment_category);
		showPopupWindow(filterMore, R.layout.pop_more);

		filterLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checking the tab shows the prebuilt popup under viewLine. The dismiss listener
				// unchecks the tab again, so the next tap reports isChecked true and reopens the
				// popup.
				if (isChecked) {
					mPopWindowAddress.showAsDropDown(viewLine);
					mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(filterLocation));
				} else {
					filterLocation.setChecked(false);
				}
			}
		});

		filterIndustry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// showPopupWindow builds a fresh industry popup and shows it, which also
					// resets the list to the top level and restarts its two-tap counter.
					showPopupWindow(filterIndustry, R.layout.pop_company);

				} else {
					filterIndustry.setChecked(false);
				}
			}
		});

		filterExperience.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mPopWindowPosition.showAsDropDown(viewLine);
					mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(filterExperience));
				} else {
					filterExperience.setChecked(false);
				}
			}
		});

		filterRecruitmentCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mPopWindowRecruitmentCategory.showAsDropDown(viewLine);
					mPopWindowRecruitmentCategory.setOnDismissListener(new PopOnDismissListener(filterRecruitmentCategory));
				} else {
					filterRecruitmentCategory.setChecked(false);
				}
			}
		});

		filterMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mPopWindowMore.showAsDropDown(viewLine);
					mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(filterMore));
				} else {
					filterMore.setChecked(false);
				}
			}
		});
	}

	private void reFreshAndLoadMore() {
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// A refresh always starts again from page 1 with load-more enabled, and
				// requestHttp(true) clears the rows first.
				isDown = false;
				pageNum = 1;
				if (TextUtils.isEmpty(searchKey)) {
					requestHttp(true);
				} else {
					requestHttp(true);
				}
			}
		});
		smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				// When isDown is set, the load-more indicator is stopped at once and a toast is
				// shown instead of sending a request.
				if (isDown) {
					smartRefreshLayout.finishLoadmore();
					ToastUtils.showShort("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
				} else {
					// The page number is advanced before the request, and requestHttp(false) keeps
					// the existing rows so the new page is appended.
					pageNum++;
					if (TextUtils.isEmpty(searchKey)) {
						requestHttp(false);
					} else {
						requestHttp(false);
					}
				}
			}
		});
	}


	/**
	 * Shows the empty view when the list has no items.
	 */
	public void emptyMa() {
		// Shows the empty-state layout when mList has no rows and hides it otherwise.
		if (mList.size() < 1) {
			isEmpty.setVisibility(View.VISIBLE);
		} else {
			isEmpty.setVisibility(View.GONE);
		}
	}

	/**
	 * Requests the position list with the current filters.
	 *
	 * @param isFresh true to clear the list before loading
	 */
	private void requestHttp(boolean isFresh) {
		// Every filter field is sent on each request, including the empty ones, so the server
		// receives the full set of keys every time.
		RequestParams params = new RequestParams(URLConfig.BASE_URL + "solr/qz/zwlbssCx");
		params.addBodyParameter("sstj", "1");
		params.addBodyParameter("sslx", sslx);
		params.addBodyParameter("zwmc", searchKey);
		params.addBodyParameter("gzddq", strSelectedRegionId);
		params.addBodyParameter("sshy", strHYLB);
		params.addBodyParameter("xzdyq", strSalaryBegin);
		params.addBodyParameter("xzdyz", strSalaryEnd);
		params.addBodyParameter("gznx", strExperience);
		params.addBodyParameter("xlyq", strEducationBackground);
		params.addBodyParameter("xgsj", strReleaseTime);
		params.addBodyParameter("gzxz", strJobNature);
		params.addBodyParameter("sxzy", strMajorCode);
		params.addBodyParameter("sfsx", strTwoDayWeeks);
		params.addBodyParameter("sftgzs", strNeedPay);
		params.addBodyParameter("zplx", zplx);
		params.addBodyParameter("pageSize", "10");
		params.addBodyParameter("pageNum", pageNum + "");
		// Summary of the active filters, separated by "/"
		StringBuffer ssjg = new StringBuffer();
		if (!TextUtils.isEmpty(strSelectedRegionId)) {
			ssjg.append(strSelectedRegionName + "/");
		}
		if (!TextUtils.isEmpty(strHYLB)) {
			ssjg.append(strHYLBmc + "/");
		}
		// The salary range is listed unless the pair is exactly "1000" and "999999", and only when
		// at least one bound is set. Before the seek bar moves both are "", so nothing is added.
		// With low index 2 and high index 5 the text "3000-6000/" is added.
		if (!strSalaryBegin .equalsIgnoreCase("1000") || !strSalaryEnd.equalsIgnoreCase("999999") ){
			if (!TextUtils.isEmpty(strSalaryBegin) || !TextUtils.isEmpty(strSalaryEnd)) {
				ssjg.append(strSalaryBegin + "-" + strSalaryEnd + "/");
			}
		}

		if (!TextUtils.isEmpty(strExperience)) {
			ssjg.append(strExperiencemc + "/");
		}
		if (!TextUtils.isEmpty(strEducationBackground)) {
			ssjg.append(strEducationBackgroundmc + "/");
		}
		if (!TextUtils.isEmpty(strReleaseTime)) {
			ssjg.append(strReleaseTimemc + "/");
		}
		if (!TextUtils.isEmpty(strJobNature)) {
			ssjg.append(strJobNaturemc + "/");
		}
		if (!TextUtils.isEmpty(strMajor)) {
			ssjg.append(strMajor + "/");
		}
		if (strTwoDayWeeks.equalsIgnoreCase("1")){
			ssjg.append("\u5468\u672b\u53cc\u4f11/");
		}
		if (strNeedPay.equalsIgnoreCase("1")){
			ssjg.append("\u63d0\u4f9b\u4f4f\u5bbf/");
		}
		if (!TextUtils.isEmpty(zplxmc)) {
			ssjg.append(zplxmc + "/");
		}

		String ssResult = ssjg.toString();
		if (TextUtils.isEmpty(ssResult)) {
			llo_ssjg.setVisibility(View.GONE);
		} else {
			llo_ssjg.setVisibility(View.VISIBLE);
			// Drops the trailing slash, so "A/B/" is shown as "A/B".
			tv_ssjg.setText(ssResult.substring(0, ssResult.length() - 1));
			// Clears every filter code and the recruitment grid marks, then refreshes. The name
			// fields are left as they are, but they only appear in the summary when their code is
			// non-empty.
			bt_ssjg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					llo_ssjg.setVisibility(View.GONE);
					strSelectedRegionId = "";
					strHYLB = "";
					strSalaryBegin  = "";
					strSalaryEnd = "";
					strExperience = "";
					strEducationBackground = "";
					strReleaseTime = "";
					strJobNature = "";
					strMajor = "";
					strMajorCode = "";
					strTwoDayWeeks = "" ;
					strNeedPay = "" ;
					zplx = "";
					zplxmc = "";
					for (PositionCategoryBean bean : mListRecruitmentCategory) {
						bean.setParentId(null);
					}
					recruitmentCategoryGridAdapter.update(mListRecruitmentCategory);
					smartRefreshLayout.autoRefresh();
				}
			});
		}

		// A fresh load empties the list before the request so old rows disappear while loading; a
		// load-more keeps them.
		if (isFresh) {
			mList.clear();
			mPositionAdapter.notifyDataSetChanged();
		}
		nu.doGet(params, new OnResultListener<String, JSONObject>() {
			@Override
			public void onResultCallback(int resultCode, String resultString, JSONObject resultJson) {
				// No parsed JSON: the raw result string is shown as a toast, and whichever
				// indicator is running, refresh or load-more, is stopped.
				if (resultJson == null) {
					Toast.makeText(mContext, resultString, Toast.LENGTH_SHORT).show();
					if (smartRefreshLayout.isRefreshing()) {
						smartRefreshLayout.finishRefresh();
					}
					if (smartRefreshLayout.isLoading()){
						smartRefreshLayout.finishLoadmore();
					}
					return;
				}
				if (resultJson.optString("state").equalsIgnoreCase("success")) {
					try {
						smartRefreshLayout.finishRefresh();
						smartRefreshLayout.finishLoadmore();
						JSONObject returnData = resultJson.getJSONObject("returnData");
						// A first-page response replaces whatever the list currently holds.
						if (pageNum == 1) {
							mList.clear();
							mPositionAdapter.notifyDataSetChanged();
							pageNum = 1;
						}

						// The body is only parsed when returnData.executeResult is "1". In any
						// other case only the refresh indicator is stopped and the list is left
						// unchanged.
						if (returnData.getString("executeResult").equalsIgnoreCase("1")) {

							// GsonUtils maps the whole response into ReturnDataBean, whose getZwss
							// list supplies the rows for this page.
							returnDataBean = GsonUtils.jsonConvertDataBean(resultJson.toString());

							// pageCount is read from the top level of the response. Rows are
							// appended only while pageNum does not exceed it: with pageCount 3,
							// page 3 is appended and page 4 only shows a toast.
							int pageCount = Integer.parseInt(resultJson.getString("pageCount"));
							if (pageCount >= pageNum) {

								mList.addAll(returnDataBean.getZwss());
								if (mList.size() != 0) {
									isEmpty.setVisibility(View.GONE);
									mPositionAdapter.notifyDataSetChanged();
									// The listener is set again after every page. It reads the
									// clicked row from mList by position and passes its dwzwId to
									// PositionDetailsActivity as the "dwzw_id" extra.
									mPositionAdapter.setOnItemClickListener(new PositionAdapter.OnItemClickListener() {
										@Override
										public void clickItem(View view, int position) {
											Intent intent = new Intent(mContext ,PositionDetailsActivity.class);
											intent.putExtra("dwzw_id" , mList.get(position).getDwzwId());
											startActivity(intent);
										}
									});
								}else {
									isEmpty.setVisibility(View.VISIBLE);
								}
							} else {
								com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext,"\u5df2\u65e0\u66f4\u591a\u6570\u636e");
							}
						} else {
							smartRefreshLayout.finishRefresh();
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// A state other than "success" stops the refresh indicator and shows the
					// server's returnMsg as a toast.
					try {
						smartRefreshLayout.finishRefresh();
						Toast.makeText(mContext, resultJson.getString("returnMsg"), Toast.LENGTH_SHORT).show();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Work experience options.
	 * @param contentView
	 */
	private void initExperience(View contentView) {
		// Binds the six experience buttons into mCheckBoxJobExperience in the order that onClick
		// indexes them.
		mCheckBoxPositionUnlimited = (RadioButton) contentView.findViewById(R.id.cb_popMore_unlimitExperience);
		mCheckBoxOneYearsBelow = (RadioButton) contentView.findViewById(R.id.cb_popMore_oneYearsBelow);
		mCheckBoxThreeOfYearsBelow = (RadioButton) contentView.findViewById(R.id.cb_popMore_threeOfYearsBelow);
		mCheckBoxThreeFiveYears = (RadioButton) contentView.findViewById(R.id.cb_popMore_three_five_years);
		mCheckBoxFiveTenYears = (RadioButton) contentView.findViewById(R.id.cb_popMore_five_ten_years);
		mCheckBoxTenYearsAbove = (RadioButton) contentView.findViewById(R.id.cb_popMore_tenOfYearsAbove);

		mCheckBoxJobExperience = new RadioButton[]{mCheckBoxPositionUnlimited, mCheckBoxOneYearsBelow, mCheckBoxThreeOfYearsBelow,
				mCheckBoxThreeFiveYears, mCheckBoxFiveTenYears, mCheckBoxTenYearsAbove};
		mCheckBoxPositionUnlimited.setOnClickListener(this);
		mCheckBoxOneYearsBelow.setOnClickListener(this);
		mCheckBoxThreeOfYearsBelow.setOnClickListener(this);
		mCheckBoxThreeFiveYears.setOnClickListener(this);
		mCheckBoxFiveTenYears.setOnClickListener(this);
		mCheckBoxTenYearsAbove.setOnClickListener(this);
		// Button labels come from rows flagged sfky='1' in the experience table. Row j labels
		// button j, so the table must yield no more than six rows, and getDataPosition later reads
		// the same row j for a checked button j.
		mListJobExperience = getTalentsInfoList("gyrlzyw_qzzp_d_gzjy",mContext);
		if (mListJobExperience!=null){
			Log.i("TAG", "===initExperience: "+ mListJobExperience.size());
			Log.i("TAG", "===initExperience: "+ mCheckBoxJobExperience.length);
			for (int j = 0; j < mListJobExperience.size(); j++) {
				mCheckBoxJobExperience[j].setText(mListJobExperience.get(j).getDmmc());
			}
		}
	}
	/**
	 * Education background options.
	 * @param contentView
	 */
	private void initEB(View contentView){
		// Eleven education buttons are bound and stored in the index order that onClick uses.
		checkBoxPS = (RadioButton) contentView.findViewById(R.id.cb_popMore_primarySchool);
		checkBoxJS = (RadioButton) contentView.findViewById(R.id.cb_popMore_juniorHighSchool);
		checkBoxSS = (RadioButton) contentView.findViewById(R.id.cb_popMore_seniorHighSchool);
		checkBoxZZ = (RadioButton) contentView.findViewById(R.id.cb_popMore_secondary);
		checkBoxDZ = (RadioButton) contentView.findViewById(R.id.cb_popMore_collage);
		checkBoxBK = (RadioButton) contentView.findViewById(R.id.cb_popMore_undergraduate);
		checkBoxYJS = (RadioButton) contentView.findViewById(R.id.cb_popMore_graduateStudent);
		checkBoxBS = (RadioButton) contentView.findViewById(R.id.cb_popMore_doctor);
		checkBoxZG = (RadioButton) contentView.findViewById(R.id.cb_popMore_professionalHighSchool);
		checkBoxJX = (RadioButton) contentView.findViewById(R.id.cb_popMore_technicianTrainingSchool);
		checkBoxOther = (RadioButton) contentView.findViewById(R.id.cb_popMore_other);
		mCheckBoxEduArray = new RadioButton[]{checkBoxPS, checkBoxJS, checkBoxSS, checkBoxZZ
				, checkBoxDZ, checkBoxBK, checkBoxYJS, checkBoxBS,checkBoxZG,checkBoxJX,checkBoxOther};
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
		// Row j of the education table labels button j, so the table must yield no more than
		// eleven rows.
		mListEducationBackground = getTalentsInfoList("gyrlzyw_qzzp_d_xl",mContext);
		if (mListEducationBackground!=null){
			for (int j = 0; j < mListEducationBackground.size(); j++) {
				mCheckBoxEduArray[j].setText(mListEducationBackground.get(j).getDmmc());
			}
		}
	}

	// Job nature options
	private void initJobNature(View contentView) {
		// Four job nature buttons; row j of the job nature table labels button j and is read back
		// by getDataMore.
		checkBoxFullTime = (RadioButton) contentView.findViewById(R.id.cb_popMore_fullTime);
		checkBoxPartTime = (RadioButton) contentView.findViewById(R.id.cb_popMore_partTime);
		checkBoxAllOk = (RadioButton) contentView.findViewById(R.id.cb_popMore_allOk);
		checkBoxPractice = (RadioButton) contentView.findViewById(R.id.cb_popMore_practice);

		mCheckBoxJobNatureArray = new RadioButton[]{checkBoxFullTime, checkBoxPartTime, checkBoxAllOk, checkBoxPractice};
		checkBoxFullTime.setOnClickListener(this);
		checkBoxPartTime.setOnClickListener(this);
		checkBoxAllOk.setOnClickListener(this);
		checkBoxPractice.setOnClickListener(this);
		mListJobNature = getTalentsInfoList("gyrlzyw_qzzp_d_gzxz",mContext);
		if (mListJobNature!=null){
			for (int j = 0; j < mListJobNature.size(); j++) {
				mCheckBoxJobNatureArray[j].setText(mListJobNature.get(j).getDmmc());
			}
		}
	}

	// Major options
	private void initMajor(View view) {
		checkBoxNoLimit = (RadioButton) view.findViewById(R.id.cb_popMore_no_limit);
		checkBoxMajor = (RadioButton) view.findViewById(R.id.cb_popMore_assign_major);
		majorLayout = (LinearLayout) view.findViewById(R.id.major_layout);
		majorSelect = (TextView) view.findViewById(R.id.major_select);

		checkBoxNoLimit.setOnClickListener(this);
		checkBoxMajor.setOnClickListener(this);

		// Opens the major picker dialog. Its callback passes a parents array of at least three
		// names plus a code. The third name becomes the summary text, the code is sent as sxzy,
		// and all three names are shown joined with " - ".
		majorSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyDialogFragment dialogFragment = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_zy", "3", "2");
				dialogFragment.show(getActivity().getSupportFragmentManager(), "");
				dialogFragment.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
					@Override
					public void setPermanentAddress(String[] parents, String a) {
						String major = parents[0] + " - "
								+ parents[1] + " - "
								+ parents[2];
						strMajor = parents[2];
						strMajorCode  = a;
						majorSelect.setText(major);
					}
				});
			}
		});
	}

	// Release time options
	private void initReleaseTime(View contentView) {
		mCheckBoxUnlimited = (RadioButton) contentView.findViewById(R.id.cb_popMore_unlimited);
		mCheckBoxToday = (RadioButton) contentView.findViewById(R.id.cb_popMore_today);
		mCheckBoxOneThreeDays = (RadioButton) contentView.findViewById(R.id.cb_popMore_one_Three_days);
		mCheckBoxThreeFiveDays = (RadioButton) contentView.findViewById(R.id.cb_popMore_three_five_days);
		mCheckBoxLastWeek = (RadioButton) contentView.findViewById(R.id.cb_popMore_lastWeek);
		mCheckBoxLastMonth = (RadioButton) contentView.findViewById(R.id.cb_popMore_lastMonth);

		mCheckBoxReleaseTime = new RadioButton[]{mCheckBoxUnlimited, mCheckBoxToday, mCheckBoxOneThreeDays, mCheckBoxThreeFiveDays,
				mCheckBoxLastWeek, mCheckBoxLastMonth};
		mCheckBoxUnlimited.setOnClickListener(this);
		mCheckBoxToday.setOnClickListener(this);
		mCheckBoxOneThreeDays.setOnClickListener(this);
		mCheckBoxThreeFiveDays.setOnClickListener(this);
		mCheckBoxLastWeek.setOnClickListener(this);
		mCheckBoxLastMonth.setOnClickListener(this);

		// The release time list is built here rather than read from the database. Button j maps to
		// mListTime entry j: index 0 has dmid "", so choosing it sends an empty xgsj and leaves it
		// out of the summary, while index 2 sends "1".
		mListTime.clear();
		for (int j = 0; j < mCheckBoxReleaseTime.length; j++) {
			PositionCategoryBean bean = new PositionCategoryBean();
			if (j == 0) {
				bean.setDmmc("\u4e0d\u9650");
				bean.setDmid("");
			} else if (j == 1) {
				bean.setDmmc("\u4eca\u5929");
				bean.setDmid("0");
			} else if (j == 2) {
				bean.setDmmc("\u6700\u8fd1\u4e09\u5929");
				bean.setDmid("1");
			} else if (j == 3) {
				bean.setDmmc("\u6700\u8fd1\u4e00\u5468");
				bean.setDmid("2");
			} else if (j == 4) {
				bean.setDmmc("\u6700\u8fd1\u4e24\u5468");
				bean.setDmid("3");
			} else if (j == 5) {
				bean.setDmmc("\u6700\u8fd1\u4e00\u4e2a\u6708");
				bean.setDmid("4");
			}
			mListTime.add(bean);
		}
		if (mListTime !=null){
			for (int j = 0; j < mListTime.size(); j++) {
				mCheckBoxReleaseTime[j].setText(mListTime.get(j).getDmmc());
			}
		}
	}

	private void initIndustryCategory(View contentView) {
		// Two-level industry list: the first tap picks a top-level entry and the second tap picks
		// either that parent or one of its children.
		ListView lv = (ListView) contentView.findViewById(R.id.lv_chooseCompanyCategory);
		final VerticalTextView verticalTextViewFirst = (VerticalTextView) contentView.findViewById(R.id.verticalTextFirst);
		// Sets the color of the label that names the chosen parent; the label stays hidden until a
		// parent is picked.
		verticalTextViewFirst.setTextColor(Color.parseColor("#4BAAEB"));
		mListIndustryCategory.clear();
		// Top-level industries are the rows with an empty parentid.
		mListIndustryCategory.addAll(getList(TABLE_NAME, "2", ""));
		if (mListIndustryCategory.size()!=0){
			Log.i("TAG", "===initIndustryCategory: "+mListIndustryCategory.toString() );
			mAdapter = new SearchContentAdapter(mContext,mListIndustryCategory);
			lv.setAdapter(mAdapter);
			// First click picks a top-level industry, second click picks one of its sub-categories
			final int[] count = {0};
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					count[0] = count[0] +1;
					if (count[0] == 1) {
						// Row 0 on the first tap clears the industry filter; any other row maps to
						// list index position - 1.
						if (position == 0) {
							mPopWindowCompany.dismiss();
							strHYLB = "";
							smartRefreshLayout.autoRefresh();
						} else {
							verticalTextViewFirst.setVisibility(View.VISIBLE);
							verticalTextViewFirst.setText(mListIndustryCategory.get(position-1).getDmmc());
							Categoryparentmc = mListIndustryCategory.get(position-1).getDmmc();
							Categoryparentid = mListIndustryCategory.get(position-1).getDmid();
							// The children of the chosen parent replace the list. A null result
							// becomes an empty list, leaving only row 0 to tap. For example,
							// tapping row 3 selects entry 2 and lists its children; the left
							// padding makes room for the vertical parent label.
							List<PositionCategoryBean> children = getList(TABLE_NAME, "1",
									mListIndustryCategory.get(position-1).getDmid());
							mListIndustryCategory = children != null ? children : new ArrayList<PositionCategoryBean>();
							mAdapter.reloadData(mListIndustryCategory,true);
							lv.setPadding(100,0,0,0);
						}
					}else if (count[0]==2){
						// On the second tap, row 0 selects the parent saved from the first tap and
						// row k selects child k - 1. Either way the popup closes and the list
						// refreshes.
						if (position == 0) {
							mPopWindowCompany.dismiss();
							strHYLBmc = Categoryparentmc;
							strHYLB = Categoryparentid;
							smartRefreshLayout.autoRefresh();
						}else {
							mPopWindowCompany.dismiss();
							strHYLB = mListIndustryCategory.get(position-1).getDmid();
							strHYLBmc = mListIndustryCategory.get(position-1).getDmmc();
							smartRefreshLayout.autoRefresh();
						}
					}
				}
			});
		}
	}

	/**
	 * Salary, experience and education filter popup.
	 *
	 * @param view
	 */
	private void initPosition(View view) {
		final DoubleSeekBar doubleSeekBar = (DoubleSeekBar) view.findViewById(R.id.doubleSeekBar);
		final TextView textView = (TextView) view.findViewById(R.id.tv_popMore_salary_Label);
		Button sureSearch = (Button) view.findViewById(R.id.cb_popMore_sure);
		Button clearSearch = (Button) view.findViewById(R.id.cb_popMore_reset);
		// Places the two thumbs at the stored raw positions before the listener is attached.
		doubleSeekBar.setProgressLow(low);
		doubleSeekBar.setProgressHigh(hight);
		doubleSeekBar.setOnSeekBarChangeListener(new DoubleSeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(DoubleSeekBar seekBar, int ProgressLow, int ProgressHigh, int ProgressLowIndex, int ProgressHighIndex) {
				// The thumb index becomes a salary string: index i from 0 to 9 gives (i + 1) *
				// 1000, and index 10 gives "999999". Low index 2 with high index 5 stores "3000"
				// and "6000", and setSalary turns that pair into the label.
				switch (ProgressLowIndex) {
					case 0:
						strSalaryBegin = "1000";
						break;
					case 1:
						strSalaryBegin = "2000";
						break;
					case 2:
						strSalaryBegin =  "3000";
						break;
					case 3:
						strSalaryBegin =  "4000";
						break;
					case 4:
						strSalaryBegin =  "5000";
						break;
					case 5:
						strSalaryBegin =  "6000";
						break;
					case 6:
						strSalaryBegin =  "7000";
						break;
					case 7:
						strSalaryBegin =  "8000";
						break;
					case 8:
						strSalaryBegin =  "9000";
						break;
					case 9:
						strSalaryBegin =  "10000";
						break;
					case 10:
						strSalaryBegin =  "999999";
						break;
				}
				switch (ProgressHighIndex) {
					case 0:
						strSalaryEnd =  "1000";
						break;
					case 1:
						strSalaryEnd =  "2000";
						break;
					case 2:
						strSalaryEnd =  "3000";
						break;
					case 3:
						strSalaryEnd =  "4000";
						break;
					case 4:
						strSalaryEnd =  "5000";
						break;
					case 5:
						strSalaryEnd =  "6000";
						break;
					case 6:
						strSalaryEnd =  "7000";
						break;
					case 7:
						strSalaryEnd = "8000";
						break;
					case 8:
						strSalaryEnd =  "9000";
						break;
					case 9:
						strSalaryEnd =  "10000";
						break;
					case 10:
						strSalaryEnd =  "999999";
						break;
				}
				String salary = setSalary(strSalaryBegin, strSalaryEnd);
				textView.setText(salary);
			}
			@Override
			public void onProgressBefore() {
			}
			@Override
			public void onProgressAfter() {
			}
		});
		// The experience and education buttons are in this same popup, so the confirm button reads
		// them together with the salary.
		initExperience(view);
		initEB(view);
		sureSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The salary values are already stored by the seek bar listener; getDataPosition
				// only adds the checked experience and education, then the list refreshes.
				mPopWindowPosition.dismiss();
				getDataPosition();
				smartRefreshLayout.autoRefresh();
			}
		});
		clearSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset clears the choices and updates the label but does not refresh the list;
				// the new values take effect on the next search.
				clearPosition(doubleSeekBar);
				String salary = setSalary(strSalaryBegin, strSalaryEnd);
				textView.setText(salary);
			}
		});
	}

	/**
	 * Recruitment category filter popup.
	 *
	 * @param contentView
	 */
	private void initRecruitmentCategory(View contentView) {
		RecyclerView list = (RecyclerView) contentView.findViewById(R.id.rv_recruitment_category_list);
		// A vertical grid with three columns; each item takes one span.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, LinearLayout.VERTICAL, false);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return 1;
			}
		});
		list.setLayoutManager(gridLayoutManager);
		Button sureSearch = (Button) contentView.findViewById(R.id.cb_popMore_sure);
		Button clearSearch = (Button) contentView.findViewById(R.id.cb_popMore_reset);
		mListRecruitmentCategory.clear();
		// All rows of the recruitment type table, read without a filter.
		mListRecruitmentCategory.addAll(getRecruitmentCategory("gyrlzyw_qzzp_d_zplx","3", ""));
		recruitmentCategoryGridAdapter = new RecruitmentCategoryGridAdapter(mListRecruitmentCategory, getActivity(), new RecruitmentCategoryGridAdapter.RecyclerViewItemClickListener<PositionCategoryBean>() {
			@Override
			public void onItemClick(View view, PositionCategoryBean bean, int position) {
				// The tapped item's code is stored at once. The loop then marks only the item with
				// that code, and update redraws the grid.
				zplx = bean.getDmid();
				zplxmc = bean.getDmmc();
				// A non-null parentId marks the selected item
				for (PositionCategoryBean mRecruitmentCategoryBean : mListRecruitmentCategory) {
					if (zplx.equals(mRecruitmentCategoryBean.getDmid())) {
						mRecruitmentCategoryBean.setParentId("111");
					} else {
						mRecruitmentCategoryBean.setParentId(null);
					}
				}
				recruitmentCategoryGridAdapter.update(mListRecruitmentCategory);
			}

			@Override
			public void onItemLongClick(View view, PositionCategoryBean bean, int position) {

			}
		});
		list.setAdapter(recruitmentCategoryGridAdapter);
		sureSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// zplx is already set by the tap, so confirming only closes the popup and
				// refreshes.
				mPopWindowRecruitmentCategory.dismiss();
				smartRefreshLayout.autoRefresh();
			}
		});
		clearSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears the recruitment type and its marks without refreshing the list.
				zplxmc = "";
				zplx = "";
				for (PositionCategoryBean bean : mListRecruitmentCategory) {
					bean.setParentId(null);
				}
				recruitmentCategoryGridAdapter.update(mListRecruitmentCategory);
			}
		});
	}

	private void showPopupWindow(CheckBox checkBox,int layoutId){
		View contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
		// The layout id selects which popup field is built. Every popup is full width, and the
		// address and industry popups have fixed heights of 220 dp and 342 dp, converted to
		// pixels.
		switch (layoutId) {
			case R.layout.pop_address:
				mPopWindowAddress = new PopupWindow(contentView);
				mPopWindowAddress.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
				mPopWindowAddress.setHeight(DensityUtil.dip2px(220));
				initDataThreeLeveLinkageMode(contentView);
				// Making the popup focusable and giving it a background drawable lets an outside
				// touch or the back key dismiss it; the dismiss listener then unchecks the tab.
				mPopWindowAddress.setFocusable(true);
				mPopWindowAddress.setBackgroundDrawable(new BitmapDrawable());
				mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(checkBox));
				backgroundAlpha(0.9f);
				mPopWindowAddress.setAnimationStyle(R.style.AnimationPreview);
				break;
			case R.layout.pop_more:
				mPopWindowMore = new PopupWindow(contentView);
				mPopWindowMore.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
				mPopWindowMore.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				initMore(contentView);
				mPopWindowMore.setFocusable(true);
				mPopWindowMore.setBackgroundDrawable(new BitmapDrawable());
				mPopWindowMore.setOnDismissListener(new PopOnDismissListener(checkBox));
				backgroundAlpha(0.9f);
				mPopWindowMore.setAnimationStyle(R.style.AnimationPreview);
				break;
			case R.layout.pop_position:
				mPopWindowPosition = new PopupWindow(contentView);
				mPopWindowPosition.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
				mPopWindowPosition.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				initPosition(contentView);
				mPopWindowPosition.setFocusable(true);
				mPopWindowPosition.setBackgroundDrawable(new BitmapDrawable());
				mPopWindowPosition.setOnDismissListener(new PopOnDismissListener(checkBox));
				backgroundAlpha(0.9f);
				mPopWindowPosition.setAnimationStyle(R.style.AnimationPreview);
				break;
			case R.layout.pop_company:
				mPopWindowCompany = new PopupWindow(contentView);
				mPopWindowCompany.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
				mPopWindowCompany.setHeight(DensityUtil.dip2px(342));
				initIndustryCategory(contentView);
				mPopWindowCompany.setFocusable(true);
				mPopWindowCompany.setBackgroundDrawable(new BitmapDrawable());
				mPopWindowCompany.setOnDismissListener(new PopOnDismissListener(checkBox));
				backgroundAlpha(0.9f);
				mPopWindowCompany.setAnimationStyle(R.style.AnimationPreview);
				// Only the industry popup is shown here, because its tab builds it on demand
				// instead of reusing a prebuilt one.
				mPopWindowCompany.showAsDropDown(viewLine);
				break;
			case R.layout.pop_recruitment_category:
				mPopWindowRecruitmentCategory = new PopupWindow(contentView);
				mPopWindowRecruitmentCategory.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
				mPopWindowRecruitmentCategory.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				initRecruitmentCategory(contentView);
				mPopWindowRecruitmentCategory.setFocusable(true);
				mPopWindowRecruitmentCategory.setBackgroundDrawable(new BitmapDrawable());
				mPopWindowRecruitmentCategory.setOnDismissListener(new PopOnDismissListener(checkBox));
				backgroundAlpha(0.9f);
				mPopWindowRecruitmentCategory.setAnimationStyle(R.style.AnimationPreview);
				break;
		}
	}


	/**
	 * Province / city / district linked lists; position 0 of each list is the "all" entry.
	 *
	 * @param contentView
	 */
	private void initDataThreeLeveLinkageMode(View contentView) {
		ListView lvProvince = (ListView) contentView.findViewById(R.id.listView_province);
		final ListView lvCity = (ListView) contentView.findViewById(R.id.listview_city);
		final ListView lvDistrict = (ListView) contentView.findViewById(R.id.listView_district);
		mListProvince.clear();
		// Provinces are the rows with an empty parentid.
		mListProvince.addAll(getList("gyrlzyw_qzzp_d_xzq", "0", ""));
		mAdapterProvince = new SearchContentAdapter(mContext, mListProvince);
		lvProvince.setAdapter(mAdapterProvince);
		lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Province row 0 clears the region filter, reloads the province list, empties the
				// city and district lists and refreshes the search.
				if (position == 0) {
					mPopWindowAddress.dismiss();
					mListProvince.clear();
					mListCity.clear();
					mListDistrict.clear();
					mAdapterProvince.notifyDataSetChanged();
					if (mAdapterCity!=null){
						mAdapterCity.notifyDataSetChanged();
					}
					if (mAdapterDistrict!=null){
						mAdapterDistrict.notifyDataSetChanged();
					}
					mListProvince.addAll(getList("gyrlzyw_qzzp_d_xzq", "0", ""));
					mAdapterProvince = new SearchContentAdapter(mContext, mListProvince);
					lvProvince.setAdapter(mAdapterProvince);
					strSelectedRegionId = "";
					strSelectedRegionName = "";
					smartRefreshLayout.autoRefresh();
				} else {
					mListCity.clear();
					// Picking a province sets the region to it and fills the city list, but it
					// does not refresh; tapping city row 0 is what confirms a province-level
					// search.
					mAdapterProvince.isCurrentClickedPositioon(position, false);
					strSelectedRegionId = mListProvince.get(position-1).getDmid();
					strSelectedRegionName = mListProvince.get(position-1).getDmmc();
					strTempProvinceRegionName = mListProvince.get(position-1).getDmmc();
					mListDistrict.clear();
					if (mAdapterDistrict!=null){
						mAdapterDistrict.notifyDataSetChanged();
					}
					// Municipalities and special administrative regions are their own single city entry
					if (mListProvince.get(position-1).getDmmc().equalsIgnoreCase("\u5317\u4eac\u5e02") ||mListProvince.get(position-1).getDmmc().equalsIgnoreCase("\u5929\u6d25\u5e02")
							|| mListProvince.get(position-1).getDmmc().equalsIgnoreCase("\u91cd\u5e86\u5e02") || mListProvince.get(position-1).getDmmc().equalsIgnoreCase("\u4e0a\u6d77\u5e02")
							|| mListProvince.get(position-1).getDmmc().equalsIgnoreCase("\u9999\u6e2f\u7279\u522b\u884c\u653f\u533a") || mListProvince.get(position-1).getDmmc().equalsIgnoreCase("\u6fb3\u95e8\u7279\u522b\u884c\u653f\u533a")){
						PositionCategoryBean bean = new PositionCategoryBean();
						bean.setParentId(mListProvince.get(position-1).getParentId());
						bean.setDmmc(mListProvince.get(position-1).getDmmc());
						bean.setDmid(mListProvince.get(position-1).getDmid());
						mListCity.add(bean);
					}else {
						// For any other province, the cities are the rows whose parentid is the
						// province's id.
						List<PositionCategoryBean> cityList = getList("gyrlzyw_qzzp_d_xzq", "1", mListProvince.get(position-1).getDmid());
						if (cityList != null) {
							mListCity.addAll(cityList);
						}
					}
					mAdapterCity = new SearchContentAdapter(mContext, mListCity);
					lvCity.setAdapter(mAdapterCity);

				}
			}
		});
		lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Any tap in the city list first empties the district list.
				mListDistrict.clear();
				if (position == 0) {
					mPopWindowAddress.dismiss();
					smartRefreshLayout.autoRefresh();
					// With no cities loaded, the popup closes and the search refreshes with the
					// current region.
					if (mListCity.isEmpty()) {
						return;
					}
					if (mListCity.get(0).getDmmc().equalsIgnoreCase("\u5317\u4eac\u5e02") ||mListCity.get(0).getDmmc().equalsIgnoreCase("\u5929\u6d25\u5e02")
							|| mListCity.get(0).getDmmc().equalsIgnoreCase("\u91cd\u5e86\u5e02")
							|| mListCity.get(0).getDmmc().equalsIgnoreCase("\u4e0a\u6d77\u5e02") || mListCity.get(0).getDmmc().equalsIgnoreCase("\u9999\u6e2f\u7279\u522b\u884c\u653f\u533a")
					||mListCity.get(0).getDmmc().equalsIgnoreCase("\u6fb3\u95e8\u7279\u522b\u884c\u653f\u533a") ){
						strSelectedRegionId = mListCity.get(0).getDmid();
						strSelectedRegionName = mListCity.get(0).getDmmc();
					}else {
						// If a city was picked earlier, the selected id equals strTempRegionId, so
						// the name goes back to the stored province name. The id then becomes the
						// first city's parentId, which is the province. For example, province P,
						// then city C, then row 0 searches P again.
						if (strSelectedRegionId.equals(strTempRegionId)){
							strSelectedRegionName = strTempProvinceRegionName;
						}
						strSelectedRegionId = mListCity.get(0).getParentId();
					}
				} else {
					// Picking a city selects it, remembers it for the row 0 entries, and loads its
					// districts by parent id. This tap does not refresh the search.
					strSelectedRegionId = mListCity.get(position-1).getDmid();
					strSelectedRegionName = mListCity.get(position-1).getDmmc();
					strTempRegionId = mListCity.get(position-1).getDmid();
					strTempCityRegionName = mListCity.get(position-1).getDmmc();
					mAdapterCity.isCurrentClickedPositioon(position, false);
					List<PositionCategoryBean> districts = getList("gyrlzyw_qzzp_d_xzq", "1", mListCity.get(position-1).getDmid());
					if (districts != null) {
						mListDistrict.addAll(districts);
					}
					mAdapterDistrict = new SearchContentAdapter(mContext, mListDistrict);
					lvDistrict.setAdapter(mAdapterDistrict);
				}
			}
		});
		lvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every tap in the district list closes the popup.
				mPopWindowAddress.dismiss();
				if (position == 0) {
					smartRefreshLayout.autoRefresh();
					// Row 0 goes back to the city. If the current selection is the remembered id,
					// the name becomes the stored city name, and the id becomes the first
					// district's parentId, which is the city.
					if (strSelectedRegionId.equals(strTempRegionId)){
						strSelectedRegionName = strTempCityRegionName;
					}
					// When the district list is empty the selected id is kept.
					if (!mListDistrict.isEmpty()) {
						strSelectedRegionId = mListDistrict.get(0).getParentId();
					}

				} else {
					// Picking a district selects it, records it as the remembered id and refreshes
					// the search.
					mAdapterDistrict.isCurrentClickedPositioon(position, true);
					strSelectedRegionId = mListDistrict.get(position-1).getDmid();
					strSelectedRegionName = mListDistrict.get(position-1).getDmmc();
					strTempRegionId = mListDistrict.get(position-1).getDmid();
					smartRefreshLayout.autoRefresh();
				}
			}
		});
	}

	/**
	 * Reads code table entries.
	 *
	 * @param table    table name
	 * @param level    "0" or "2" for top level, "1" for children of parentId
	 * @param parentId parent id
	 * @return the entries, or null if there are none
	 */
	private List<PositionCategoryBean> getList(String table, String level, String parentId) {
		String strSQL = "";
		List<PositionCategoryBean> dmList = null;
		PositionCategoryBean bean = null;
		// Levels "0" and "2" both select the rows with an empty parentid; level "1" selects the
		// rows whose parentid equals the given id.
		if (level.equalsIgnoreCase("0")) {
			strSQL = "select dmid,dmmc,parentid from " + table + " where parentid = ''";
		} else if (level.equalsIgnoreCase("1")) {
			strSQL = "select dmid,dmmc,parentid from " + table + " where parentid = '" + parentId + "' ";
			Log.i("TAG", "===getList: "+strSQL.toString());
		} else if (level.equalsIgnoreCase("2")) {
			strSQL = "select dmid,dmmc,parentid from " + table + " where parentid = ''";
		}
		SqliteCodeTable db = SqliteCodeTable.getInstance(mContext);
		Cursor cursor = db.Query(strSQL, null);
		// When the query returns no rows the result is null, not an empty list, so callers have to
		// check for null before using it.
		if (cursor.getCount() > 0) {
			dmList = new ArrayList<PositionCategoryBean>();

			while (cursor.moveToNext()) {
				bean = new PositionCategoryBean();
				bean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
				bean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
				bean.setParentId(cursor.getString(cursor.getColumnIndex("parentid")));
				// Guizhou province goes first
				if (bean.getDmmc().equalsIgnoreCase("\u8d35\u5dde\u7701")){
					dmList.add(0,bean);
				}else {
					dmList.add(bean);
				}
			}
		}
		// The cursor and the database are both closed before returning, on every call.
		cursor.close();
		db.close();
		return dmList;
	}

	/**
	 * Reads all entries of a code table.
	 *
	 * @param table    table name
	 * @param level    unused
	 * @param parentId unused
	 * @return the entries, or null if there are none
	 */
	private List<PositionCategoryBean> getRecruitmentCategory(String table, String level, String parentId) {
		String strSQL = "";
		List<PositionCategoryBean> dmList = null;
		PositionCategoryBean bean = null;
		// No parentid column is read, so every bean starts without a parentId and no grid item
		// starts marked.
		strSQL = "select dmid,dmmc from " + table;
		SqliteCodeTable db = SqliteCodeTable.getInstance(mContext);
		Cursor cursor = db.Query(strSQL, null);
		if (cursor.getCount() > 0) {
			dmList = new ArrayList<PositionCategoryBean>();

			while (cursor.moveToNext()) {
				bean = new PositionCategoryBean();
				bean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
				bean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
				dmList.add(bean);
			}
		}
		cursor.close();
		db.close();
		return dmList;
	}

	/**
	 * Reads only the rows flagged sfky='1' from the given table and returns null when there are
	 * none. It is static and takes its context as an argument, so it needs no fragment state.
	 */
	public static List<PositionCategoryBean> getTalentsInfoList(String table, Context context) {
		String strSQL = "";
		List<PositionCategoryBean> dmList = null;
		PositionCategoryBean bean = null;
		strSQL = "select dmid,dmmc from " + table + " where sfky = '1'";
		SqliteCodeTable db = SqliteCodeTable.getInstance(context);
		Cursor cursor = db.Query(strSQL, null);
		if (cursor.getCount() > 0) {
			dmList = new ArrayList<PositionCategoryBean>();

			while (cursor.moveToNext()) {
				bean = new PositionCategoryBean();
				bean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
				bean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
				dmList.add(bean);
			}
		}
		cursor.close();
		db.close();
		return dmList;
	}

	/**
	 * Resets the window alpha; the requested value is ignored.
	 *
	 * @param bgAlpha
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = 1.0f;
		getActivity().getWindow().setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// Each button id maps to the index of its button in the matching array, and these indexes
		// must stay in step with the array order set up in the init methods.
		switch (v.getId()) {
			case R.id.cb_popMore_no_limit:
				// Choosing no major limit hides the picker and clears both the major name and its
				// code.
				majorLayout.setVisibility(View.GONE);
				strMajorCode = "";
				strMajor = "";
				break;
			case R.id.cb_popMore_assign_major:
				majorLayout.setVisibility(View.VISIBLE);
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

			case R.id.cb_popMore_unlimitExperience:
				changeCheckBoxJobExperience(0);
				break;
			case R.id.cb_popMore_oneYearsBelow:
				changeCheckBoxJobExperience(1);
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
			case R.id.cb_popMore_fullTime:
				changeCheckBoxJobNature(0);
				break;
			case R.id.cb_popMore_partTime:
				changeCheckBoxJobNature(1);
				break;
			case R.id.cb_popMore_allOk:
				changeCheckBoxJobNature(2);
				break;
			case R.id.cb_popMore_practice:
				changeCheckBoxJobNature(3);
				break;
		}
	}
	/*** Keeps only the release time option at index checked */
	private void changeCheckBoxTime(int index) {
		// The clicked button becomes checked by its own click, so the loop only unchecks the
		// others: index 2 unchecks buttons 0, 1, 3, 4 and 5.
		for (int i = 0; i < mCheckBoxReleaseTime.length; i++) {
			if (i != index) {
				mCheckBoxReleaseTime[i].setChecked(false);
			}
		}
	}

	/*** Keeps only the experience option at index checked */
	private void changeCheckBoxJobExperience(int index) {
		for (int i = 0; i < mCheckBoxJobExperience.length; i++) {
			if (i != index) {
				mCheckBoxJobExperience[i].setChecked(false);
			}
		}
	}

	/*** Keeps only the education option at index checked */
	private void changeCheckBoxStatus(int index) {
		for (int i = 0; i < mCheckBoxEduArray.length; i++) {
			if (i != index) {
				mCheckBoxEduArray[i].setChecked(false);
			}
		}
	}

	/*** Keeps only the job nature option at index checked */
	private void changeCheckBoxJobNature(int index) {
		for (int i = 0; i < mCheckBoxJobNatureArray.length; i++) {
			if (i != index) {
				mCheckBoxJobNatureArray[i].setChecked(false);
			}
		}
	}

	/**
	 * Shared dismiss handler for the popups: it restores the window alpha and unchecks the tab
	 * that opened the popup.
	 */
	class PopOnDismissListener implements PopupWindow.OnDismissListener {
		private CheckBox cb ;

		public PopOnDismissListener(CheckBox cb){
			this.cb = cb ;
		}

		@Override
		public void onDismiss() {
			backgroundAlpha(1f);
			// Unchecking the tab makes its next tap report isChecked true, which is what reopens
			// the popup.
			cb.setChecked(false);
		}
	}
	/**
	 * "More" filter popup.
	 */
	private void  initMore(View contentView){
		Button sureSearch = (Button) contentView.findViewById(R.id.cb_popMore_sure);
		Button clearSearch = (Button) contentView.findViewById(R.id.cb_popMore_reset);
		CheckBox chbWeekends = (CheckBox) contentView.findViewById(R.id.radioButton1);
		CheckBox chbDormitory = (CheckBox) contentView.findViewById(R.id.radioButton2);
		// The release time, job nature and major controls are all inside this popup, so they are
		// wired here together with the two checkboxes.
		initReleaseTime(contentView);
		initJobNature(contentView);
		initMajor(contentView);
		// Both checkboxes write their field as soon as they are toggled, not when the popup is
		// confirmed. The value "1" is sent as sfsx or sftgzs and adds its own entry to the
		// summary.
		chbWeekends.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked){
					strTwoDayWeeks = "1" ;
				}else {
					strTwoDayWeeks ="";
				}
			}
		});
		chbDormitory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked){
					strNeedPay ="1";
				}else {
					strNeedPay = "";
				}
			}
		});
		sureSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWindowMore.dismiss();
				// getDataMore copies the checked release time and job nature into their fields
				// before the refresh sends them.
				getDataMore();
				smartRefreshLayout.autoRefresh();
			}
		});
		clearSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset unchecks every option and clears the related fields, including the major,
				// but does not refresh the list.
				for (int i = 0; i< mCheckBoxReleaseTime.length; i++){
					mCheckBoxReleaseTime[i].setChecked(false);
				}
				for (int i = 0; i< mCheckBoxJobNatureArray.length; i++){
					mCheckBoxJobNatureArray[i].setChecked(false);
				}
				strReleaseTime = "";
				strJobNature = "";
				strMajor = "";
				strMajorCode = "";
				chbDormitory.setChecked(false);
				chbWeekends.setChecked(false);
				checkBoxNoLimit.setChecked(false);
				checkBoxMajor.setChecked(false);
				majorLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Reads the checked experience and education options.
	 */
	private void getDataPosition(){
		// The last checked button in each array wins; with the exclusivity helpers there is at
		// most one. If nothing is checked, the previous values are kept.
		for (int i = 0; i < mCheckBoxJobExperience.length; i++){
			if (mCheckBoxJobExperience[i].isChecked()){
				strExperience = mListJobExperience.get(i).getDmid() ;
				strExperiencemc = mListJobExperience.get(i).getDmmc() ;
			}
		}
		for (int i = 0; i < mCheckBoxEduArray.length; i++){
			if (mCheckBoxEduArray[i].isChecked()){
				strEducationBackground = mListEducationBackground.get(i).getDmid();
				strEducationBackgroundmc = mListEducationBackground.get(i).getDmmc();
			}
		}
	}

	/**
	 * Reads the checked release time and job nature options.
	 */
	private void getDataMore(){
		// Button i maps to entry i of mListTime and mListJobNature. If nothing is checked, the
		// previous values are kept.
		for (int i = 0; i < mCheckBoxReleaseTime.length; i++){
			if (mCheckBoxReleaseTime[i].isChecked()){
				strReleaseTime = mListTime.get(i).getDmid() ;
				strReleaseTimemc = mListTime.get(i).getDmmc() ;
			}
		}
		for (int i = 0; i < mCheckBoxJobNatureArray.length; i++){
			if (mCheckBoxJobNatureArray[i].isChecked()){
				strJobNature = mListJobNature.get(i).getDmid() ;
				strJobNaturemc = mListJobNature.get(i).getDmmc() ;
			}
		}
	}

	/**
	 * Resets salary, experience and education filters.
	 */
	private void clearPosition(DoubleSeekBar doubleSeekBar){
		// Puts the thumbs back at their starting positions and unchecks the experience and
		// education buttons; the caller then updates the salary label.
		low = 20 ;
		hight = 1000;
		doubleSeekBar.setProgressLow(low);
		doubleSeekBar.setProgressHigh(hight);
		doubleSeekBar.invalidate();
		for (int i = 0 ; i < mCheckBoxJobExperience.length ;i++){
			mCheckBoxJobExperience[i].setChecked(false);
		}
		for (int i = 0 ; i < mCheckBoxEduArray.length ;i++){
			mCheckBoxEduArray[i].setChecked(false);
		}
		strSalaryBegin = "1000";
		strSalaryEnd = "99999";
		strExperience = "" ;
		strEducationBackground = "" ;
	}

	/**
	 * Builds the salary label by exact string match on each bound: for example, "2000" and "5000"
	 * give the prefix, "2k", the separator, "5k" and ")". A value that matches no branch adds
	 * nothing at its place.
	 */
	private String setSalary(String strSalaryBegin , String strSalaryEnd){
		String salary = "\u6708\u85aa(\uffe5";
		if (strSalaryBegin.equalsIgnoreCase("1000")){
			salary += "1k";
		}else if (strSalaryBegin.equalsIgnoreCase("2000")){
			salary += "2k";
		}else if (strSalaryBegin.equalsIgnoreCase("3000")){
			salary += "3k";
		}else if (strSalaryBegin.equalsIgnoreCase("4000")){
			salary += "4k";
		}else if (strSalaryBegin.equalsIgnoreCase("5000")){
			salary += "5k";
		}else if (strSalaryBegin.equalsIgnoreCase("6000")){
			salary += "6k";
		}else if (strSalaryBegin.equalsIgnoreCase("7000")){
			salary += "7k";
		}else if (strSalaryBegin.equalsIgnoreCase("8000")){
			salary += "8k";
		}else if (strSalaryBegin.equalsIgnoreCase("9000")){
			salary += "9k";
		}else if (strSalaryBegin.equalsIgnoreCase("10000")){
			salary += "10k";
		}else if (strSalaryBegin.equalsIgnoreCase("99999")){
			salary += "10k+";
		}
		salary += " - \uffe5 ";
		if (strSalaryEnd.equalsIgnoreCase("1000")){
			salary += "1k";
		}else if (strSalaryEnd.equalsIgnoreCase("2000")){
			salary += "2k";
		}else if (strSalaryEnd.equalsIgnoreCase("3000")){
			salary += "3k";
		}else if (strSalaryEnd.equalsIgnoreCase("4000")){
			salary += "4k";
		}else if (strSalaryEnd.equalsIgnoreCase("5000")){
			salary += "5k";
		}else if (strSalaryEnd.equalsIgnoreCase("6000")){
			salary += "6k";
		}else if (strSalaryEnd.equalsIgnoreCase("7000")){
			salary += "7k";
		}else if (strSalaryEnd.equalsIgnoreCase("8000")){
			salary += "8k";
		}else if (strSalaryEnd.equalsIgnoreCase("9000")){
			salary += "9k";
		}else if (strSalaryEnd.equalsIgnoreCase("10000")){
			salary += "10k";
		}else if (strSalaryEnd.equalsIgnoreCase("99999")){
			salary += "10k+";
		}
		salary += ")";
		return salary;
	}

}
