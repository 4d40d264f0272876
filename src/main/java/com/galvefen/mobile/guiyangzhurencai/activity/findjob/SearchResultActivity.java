/*
 * Shows a paged list of job postings from a server search and lets the user narrow it with four
 * drop-down filter panels: place, industry, salary with experience and education, and a "more"
 * panel for posting time, job nature, major, weekend and housing flags. Choices made in the panels
 * are written to static filter fields. Each confirming action calls autoRefresh, whose refresh
 * listener runs loadAllPositionData for page 1 and sends every current field as a request
 * parameter. The code lists in the panels come from a local SQLite code table through getList and
 * getTalentsInfoList.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.PositionAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.SearchContentAdapter;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.DoubleSeekBar;
import com.galvefen.mobile.guiyangzhurencai.view.VerticalTextView;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment;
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
 * Implements View.OnClickListener so the radio buttons inside the pop-up panels share one onClick,
 * which keeps each group exclusive by hand.
 */
public class SearchResultActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private Context mContext = SearchResultActivity.this;
    private RecyclerView mRecyclerView;
    private CheckBox mCheckBoxPositionName;
    //公司
    private CheckBox mCheckBoxCompany;
    //期望薪水
    private CheckBox mCheckBoxExperience;
    //更多
    private CheckBox mCheckBoxMore;

    /**
     * Province, city and district rows for the three linked lists in the place panel; the city and
     * district lists are refilled from the row picked one level up.
     */
    private List<PositionCategoryBean> mListProvince = new ArrayList<>(); //省
    private List<PositionCategoryBean> mListCity = new ArrayList<>(); //市
    private List<PositionCategoryBean> mListDistrict = new ArrayList<>();//区县

    /**
     * Rows shown in the industry panel; after the first pick this reference is replaced by the
     * chosen category's list of children.
     */
    private List<PositionCategoryBean> mListIndustryCategory = new ArrayList<>();
    // 更多
    private List<PositionCategoryBean> mListTime = new ArrayList<>();

    private List<PositionCategoryBean> mListJobNature = new ArrayList<>();


    /**
     * Database rows whose order matches the experience button array, so row i both labels button i
     * and gives the code sent when button i is checked.
     */
    private List<PositionCategoryBean> mListJobExperience = new ArrayList<>();

    /**
     * Same pairing as mListJobExperience, for the education buttons.
     */
    private List<PositionCategoryBean> mListEducationBackground = new ArrayList<>();

    private PopupWindow mPopWindowAddress;
    private PopupWindow mPopWindowCompany;
    private PopupWindow mPopWindowPosition;
    private PopupWindow mPopWindowMore;


    private SearchContentAdapter mAdapterProvince;
    private SearchContentAdapter mAdapterCity;
    private SearchContentAdapter mAdapterDistrict;
    private SearchContentAdapter mAdapter = null;


    private PositionAdapter mPositionAdapter;
    private TextView mTextViewTitle;
    private RefreshLayout refreshLayout;
    private RelativeLayout rl_topbar_left, rl_topbar_right;

    private NetUtil nu = NetUtil.getNetUtil();
    private Button bt_ssjg;
    private TextView tv_ssjg;
    private RelativeLayout llo_ssjg;
    private OnAddressValuesListener listener;
    ImageView iv_back, iv_more, iv_left;
    private ReturnDataBean returnDataBean;
    /**
     * Backing list of the result adapter; page 1 responses clear it and later pages append to it.
     */
    private List<ZwssBean> mListPosition = new ArrayList<>();
    private List<DataBean> mList;
    /**
     * Page number of the latest load-more request; load-more pre-increments it and a successful
     * page-1 response sets it back to 1.
     */
    private int pageNums = 1;
    private int pageSize = 10;
    TextView tv_tip;
    com.galvefen.mobile.guiyangzhurencai.view.tablayout.CustomTabLayout tabLayout;
    android.support.v4.view.ViewPager viewPager;
    android.support.v7.widget.Toolbar toolbar;
    android.widget.EditText etSearch;
    ImageView iv_close;

    private int flag = 1000;
    private View viewLine;
    /**
     * Search words taken from the starting intent; they are sent with every request unless the
     * title reads the all-positions label.
     */
    private String zwmc = "";
    private String dwmc = "";
    private String sslx = "";
    /**
     * Views are bound first because getPreviousActivityData writes into the title view and
     * initEvent needs the result list and the filter check boxes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        initTopBar();

        initView();
        getPreviousActivityData();

        initEvent();



    }

    /**
     * Reads zwmc, dwmc and sslx and picks the title. Both zwmc and dwmc empty gives the
     * all-positions label, an empty zwmc gives dwmc, and otherwise zwmc is used.
     * loadAllPositionData later compares the title text, so the title also decides whether these
     * words are sent.
     */
    private void getPreviousActivityData() {
        Intent intent = getIntent();
        if (intent != null) {
            zwmc = intent.getStringExtra("zwmc");
            dwmc = intent.getStringExtra("dwmc");
            sslx = intent.getStringExtra("sslx");
            if (intent.getStringExtra("zwmc").equalsIgnoreCase("") && intent.getStringExtra("dwmc").equalsIgnoreCase("")) {
                mTextViewTitle.setText("全部职位");
            }else if (intent.getStringExtra("zwmc").equalsIgnoreCase("")) {
               // Names longer than 10 characters are cut to their first 9 characters plus an
               // ellipsis: an 11-character name shows 9 characters and "…", while a 10-character
               // name is shown whole.
               if(intent.getStringExtra("dwmc").length()>10) {
                   mTextViewTitle.setText(intent.getStringExtra("dwmc").substring(0, 9)+"…");
               }else{
                   mTextViewTitle.setText(intent.getStringExtra("dwmc"));
               }
            }else {
              if(intent.getStringExtra("zwmc").length()>10) {
                  mTextViewTitle.setText(intent.getStringExtra("zwmc").substring(0, 9)+"…");
              }else{
                  mTextViewTitle.setText(intent.getStringExtra("zwmc"));
              }
            }
        }

    }

    // 初始化顶端bar
    private void initTopBar() {
        // Back closes the screen, the help icon opens XiaoZhuActivity, and the more icon opens the
        // shared drop-down menu anchored on itself.
        mTextViewTitle = findViewById(R.id.tv_title);
        tv_tip = findViewById(R.id.tv_more_tip);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = findViewById(R.id.iv_more);
        iv_left = findViewById(R.id.iv_help);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext,XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(SearchResultActivity.this, iv_more);
            }
        });
    }

    // 初始化View
    private void initView() {
        mRecyclerView = findViewById(R.id.rv_talents_data);

        mCheckBoxPositionName = findViewById(R.id.cb_search_jobTitle);
        mCheckBoxCompany =  findViewById(R.id.cb_search_company);
        mCheckBoxExperience =  findViewById(R.id.cb_search_experience);
        mCheckBoxMore =  findViewById(R.id.cb_search_more);

        refreshLayout = findViewById(R.id.refreshLayout);
        bt_ssjg = findViewById(R.id.bt_ssjg);
        tv_ssjg = findViewById(R.id.tv_ssjg);
        llo_ssjg = findViewById(R.id.llo_ssjg);
        viewLine = findViewById(R.id.line);
    }

    /**
     * Attaches the result adapter, builds three of the four filter panels up front and wires each
     * filter check box to its panel. The industry panel is built differently: it is created and
     * shown each time its box is checked, so its list and click counter start fresh on every
     * opening.
     */
    private void initEvent() {
        mPositionAdapter = new PositionAdapter(mContext, mListPosition, mRecyclerView);
        mRecyclerView.setAdapter(mPositionAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // Builds the place, more and salary panels now; each one stores its PopupWindow in a field
        // that the check-box listeners below show.
        showPopupWindow(mCheckBoxPositionName, R.layout.pop_address);
        showPopupWindow(mCheckBoxMore, R.layout.pop_more);
        showPopupWindow(mCheckBoxExperience, R.layout.pop_position);
        mCheckBoxPositionName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box drops the panel under the divider line. The dismiss listener
                // unchecks the box again, so it can be checked the next time.
                if (isChecked) {
                    mPopWindowAddress.showAsDropDown(viewLine);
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
                    // showPopupWindow with this layout also shows the panel, so no separate show
                    // call is made here.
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
                    mPopWindowPosition.showAsDropDown(viewLine);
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
                    mPopWindowMore.showAsDropDown(viewLine);
                    mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(mCheckBoxMore));
                } else {
                    mCheckBoxMore.setChecked(false);
                }
            }
        });
        // Starts the first load. The refresh listener is what calls loadAllPositionData, and every
        // panel's confirm path reuses autoRefresh the same way.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull-down always asks for page 1; the response handler then clears the old
                // rows and resets pageNums.
                loadAllPositionData(1, pageSize, flag);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // pageNums is pre-incremented, so after a first page the next request asks for
                // page 2 with the same page size of 10.
                loadAllPositionData(++pageNums, pageSize, flag);
            }
        });

    }


    /**
     * 初始化弹出框的具体样式
     *
     * @param MPopWindow
     * @param mcLayout
     */
    private void showPopupWindow(CheckBox MPopWindow, int mcLayout) {
        // Inflates the given layout and builds its PopupWindow. The layout id picks which field is
        // set and which init method fills the content. MPopWindow is the check box that the
        // dismiss listener will uncheck.
        View view = LayoutInflater.from(mContext).inflate(mcLayout, null);
        switch (mcLayout) {
            case R.layout.pop_address:
                mPopWindowAddress = new PopupWindow(view);
                mPopWindowAddress.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopWindowAddress.setHeight(DensityUtil.dip2px(220));
                // Fills the panel content while building the window; the init method keeps the
                // inflated views in its listeners.
                initDataThreeLeveLinkageMode(view);
                mPopWindowAddress.setFocusable(true);
                // A focusable window that has a background drawable is closed by a touch outside
                // it, which fires the dismiss listener and unchecks the box.
                mPopWindowAddress.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(MPopWindow));
                backgroundAlpha(0.9f);
                mPopWindowAddress.setAnimationStyle(R.style.AnimationPreview);
                break;
            //招聘岗位
            case R.layout.pop_position:
                mPopWindowPosition = new PopupWindow(view);
                mPopWindowPosition.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopWindowPosition.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                initPosition(view);
                mPopWindowPosition.setFocusable(true);
                mPopWindowPosition.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowPosition.setOnDismissListener(new PopOnDismissListener(MPopWindow));
                backgroundAlpha(0.9f);
                mPopWindowPosition.setAnimationStyle(R.style.AnimationPreview);
                break;
            //更多
            case R.layout.pop_more:
                mPopWindowMore = new PopupWindow(view);
                mPopWindowMore.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopWindowMore.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                initMore(view);
                mPopWindowMore.setFocusable(true);
                mPopWindowMore.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowMore.setOnDismissListener(new PopOnDismissListener(MPopWindow));
                backgroundAlpha(0.9f);
                mPopWindowMore.setAnimationStyle(R.style.AnimationPreview);
                break;
            // 行业类别
            case R.layout.pop_company:
                mPopWindowCompany = new PopupWindow(view);
                mPopWindowCompany.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopWindowCompany.setHeight(DensityUtil.dip2px(342));
                initIndustryCategory(view);
                mPopWindowCompany.setFocusable(true);
                mPopWindowCompany.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowCompany.setOnDismissListener(new PopOnDismissListener(MPopWindow));
                backgroundAlpha(0.9f);
                mPopWindowCompany.setAnimationStyle(R.style.AnimationPreview);
                // Only this case shows its window at once, because this panel is created from its
                // check-box listener at the moment it is opened.
                mPopWindowCompany.showAsDropDown(viewLine);
                break;
        }
    }

    private void initSalary(View view, final TextView tv) {

    }

    /**
     * 三级联动地址
     **/
    private void initDataThreeLeveLinkageMode(View view) {


        // Links three list views: picking a province fills the city list, picking a city fills the
        // district list, and a pick that ends the choice dismisses the panel and reloads. In each
        // list, row 0 is not backed by a data row, so the data index is position - 1, and row 0
        // stands for the whole level.
        final ListView listViewProvince = view.findViewById(R.id.listView_province);
        final ListView listViewCity = view.findViewById(R.id.listview_city);
        final ListView listViewDistrict = view.findViewById(R.id.listView_district);
        // Top-level rows are those with an empty parentid in the place table; getList moves the
        // row named 贵州省 to the front.
        mListProvince.clear();
        mListProvince.addAll(getList("gyrlzyw_qzzp_d_xzq", "0", ""));
        listViewProvince.setAdapter(mAdapterProvince = new SearchContentAdapter(mContext, mListProvince));
        listViewProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the province list clears the place filter. All three lists are emptied
                // and refreshed, the province list is reloaded under a new adapter, which drops
                // any highlight, and the results reload without a place.
                if (position == 0) {
                    mPopWindowAddress.dismiss();
                    mListProvince.clear();
                    mListCity.clear();
                    mListDistrict.clear();
                    mAdapterProvince.notifyDataSetChanged();
                    if (mAdapterCity != null) {
                        mAdapterCity.notifyDataSetChanged();
                    }
                    if (mAdapterDistrict != null) {
                        mAdapterDistrict.notifyDataSetChanged();
                    }
                    mListProvince.addAll(getList("gyrlzyw_qzzp_d_xzq", "0", ""));
                    mAdapterProvince = new SearchContentAdapter(mContext, mListProvince);
                    listViewProvince.setAdapter(mAdapterProvince);
                    strProvince = "";
                    strProvincemc = "";
                    refreshLayout.autoRefresh();
                } else {
                    // Picking a province records its code and name as the place filter right away,
                    // so closing the panel now still searches by that province.
                    mListCity.clear();
                    mAdapterProvince.isCurrentClickedPositioon(position, false);
                    strProvince = mListProvince.get(position - 1).getDmid();
                    strProvincemc = mListProvince.get(position - 1).getDmmc();
                    mListDistrict.clear();
                    if (mAdapterDistrict != null) {
                        mAdapterDistrict.notifyDataSetChanged();
                    }
                    // These six names have no city level below them, so the city list gets one
                    // copy of the province row itself instead of a database lookup.
                    if (mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("北京市") ||
                            mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("天津市") ||
                            mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("重庆市") ||
                            mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("上海市") ||
                            mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("香港特别行政区") ||
                            mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("澳门特别行政区")) {
                        PositionCategoryBean mpcb = new PositionCategoryBean();
                        mpcb.setParentId(mListProvince.get(position - 1).getParentId());
                        mpcb.setDmmc(mListProvince.get(position - 1).getDmmc());
                        mpcb.setDmid(mListProvince.get(position - 1).getDmid());
                        mListCity.add(mpcb);
                    } else {
                        // getList returns null when no rows match, so the result is checked before
                        // it is added.
                        List<PositionCategoryBean> cityList = getList("gyrlzyw_qzzp_d_xzq", "1", mListProvince.get(position - 1).getDmid());
                        if (cityList != null) {
                            mListCity.addAll(cityList);
                        }
                    }
                    // A new adapter on each pick makes the city list show only the newly loaded
                    // rows.
                    mAdapterCity = new SearchContentAdapter(mContext, mListCity);
                    listViewCity.setAdapter(mAdapterCity);
                }
            }
        });

        listViewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Any pick in the city list empties the district list first.
                mListDistrict.clear();
                // Row 0 of the city list stands for the whole selected province. For the six
                // places above, the only city row is the province copy, so its own code and name
                // are used. Otherwise the first city's parentid, which is the province code, is
                // used, and the name set at the province step is kept. With no city rows the
                // earlier choice stays.
                if (position == 0) {
                    mPopWindowAddress.dismiss();
                    refreshLayout.autoRefresh();
                    if (mListCity.isEmpty()) {
                        return;
                    }
                    if (mListCity.get(0).getDmmc().equalsIgnoreCase("北京市") ||
                            mListCity.get(0).getDmmc().equalsIgnoreCase("天津市") ||
                            mListCity.get(0).getDmmc().equalsIgnoreCase("重庆市") ||
                            mListCity.get(0).getDmmc().equalsIgnoreCase("上海市") ||
                            mListCity.get(0).getDmmc().equalsIgnoreCase("香港特别行政区") ||
                            mListCity.get(0).getDmmc().equalsIgnoreCase("澳门特别行政区")) {
                        strProvince = mListCity.get(0).getDmid();
                        strProvincemc = mListCity.get(0).getDmmc();
                    } else {
                        strProvince = mListCity.get(0).getParentId();
                    }
                } else {

                    // A real city row only fills the district list; the place filter still holds
                    // the province until a district row is picked.
                    mAdapterCity.isCurrentClickedPositioon(position, false);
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
                mPopWindowAddress.dismiss();
                // Row 0 of the district list takes the parentId of the district at index 0,
                // meaning the whole city. With no districts listed, the place chosen so far is kept.
                if (position == 0) {
                    refreshLayout.autoRefresh();
                    if (!mListDistrict.isEmpty()) {
                        strProvince = mListDistrict.get(0).getParentId();
                    }

                } else {
                    // A real district row makes that district's code and name the place filter.
                    mAdapterDistrict.isCurrentClickedPositioon(position, true);
                    strProvince = mListDistrict.get(position - 1).getDmid();
                    strProvincemc = mListDistrict.get(position - 1).getDmmc();
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    private static final String TABLE_NAME = "gyrlzyw_qzzp_d_hylb";

    /**
     * Two-step industry picker driven by a click counter. The first click either clears the
     * industry filter (row 0) or shows the chosen category on the side label, saves it in
     * Categoryparentid and Categoryparentmc, and swaps the list to its children. The second click
     * sets the filter to the parent (row 0) or to the chosen child, then reloads. Later clicks do
     * nothing until the panel is rebuilt on the next opening.
     */
    private void initIndustryCategory(View view) {
        final ListView listViewSearchContent = view.findViewById(R.id.lv_chooseCompanyCategory);
        final VerticalTextView verticalTextViewFirst = view.findViewById(R.id.verticalTextFirst);
        verticalTextViewFirst.setTextColor(Color.parseColor("#4BAAEB"));

        // Status "2" loads the rows with an empty parentid, the same query that status "0" builds.
        mListIndustryCategory.clear();
        mListIndustryCategory.addAll(getList(TABLE_NAME, "2", ""));
        if (mListIndustryCategory.size() != 0) {
            Log.i("TAG", "===initIndustryCategory: " + mListIndustryCategory.toString());
            mAdapter = new SearchContentAdapter(mContext, mListIndustryCategory);
            listViewSearchContent.setAdapter(mAdapter);
            // A one-element array lets the anonymous listener change the counter, since a captured
            // local must be final.
            final int[] count = new int[1];
            listViewSearchContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    count[0]++;
                    if (count[0] == 1) {
                        if (position == 0) {
                            mPopWindowCompany.dismiss();
                            strHYLB = "";
                            refreshLayout.autoRefresh();
                        } else {
                            verticalTextViewFirst.setVisibility(View.VISIBLE);
                            verticalTextViewFirst.setText(mListIndustryCategory.get(position - 1).getDmmc());
                            Categoryparentmc = mListIndustryCategory.get(position - 1).getDmmc();
                            Categoryparentid = mListIndustryCategory.get(position - 1).getDmid();

                            List<PositionCategoryBean> children = getList(TABLE_NAME, "1", mListIndustryCategory.get(position - 1).getDmid());
                            // A null result from getList becomes an empty list, so the adapter
                            // always gets a list to show.
                            mListIndustryCategory = children != null ? children : new ArrayList<PositionCategoryBean>();
                            mAdapter.reloadData(mListIndustryCategory, true);

                            // A left padding of 100 px indents the child list and leaves room for
                            // the parent's vertical label.
                            listViewSearchContent.setPadding(100, 0, 0, 0);

                        }
                    } else if (count[0] == 2) {
                        // Row 0 on the second click makes the parent chosen on the first click the
                        // filter, with its name taken from Categoryparentmc.
                        if (position == 0) {
                            mPopWindowCompany.dismiss();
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
     * 期望薪资
     **/
    private RadioButton[] mCheckBoxJobExperience;
    private RadioButton[] mCheckBoxEduArray;
    /**
     * Start positions for the two thumbs of the salary bar; clearPosition restores the same
     * values.
     */
    int low = 20, hight = 1000;
    final String[] tvB = {"1k-"};
    final String[] tvE = {"10k+"};

    /**
     * Builds the salary, experience and education panel. The seek bar updates the salary range and
     * its label as the thumbs move. Experience and education are read into the filter fields only
     * when Sure is pressed. Reset clears the controls and fields but neither closes the panel nor
     * reloads.
     */
    private void initPosition(View view) {

        final TextView textView = view.findViewById(R.id.tv_popMore_salary_Label);
        Button btReset = view.findViewById(R.id.cb_popMore_reset);
        Button btSure = view.findViewById(R.id.cb_popMore_sure);

        final DoubleSeekBar doubleSeekBar = view.findViewById(R.id.doubleSeekBar);

        doubleSeekBar.setProgressLow(low);
        doubleSeekBar.setProgressHigh(hight);
        doubleSeekBar.setOnSeekBarChangeListener(new DoubleSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressBefore() {


            }

            @Override
            public void onProgressChanged(DoubleSeekBar seekBar, int progress, int max, int low, int hight) {
                // The callback's low and high are step indexes from 0 to 10. Steps 0 to 9 map to
                // 1000 through 10000 in steps of 1000, and step 10 maps to 999999. For example,
                // low 2 and high 5 give "3000" and "6000", which the label shows as 月薪(￥3k - ￥
                // 6k). Any other index leaves the field unchanged.
                switch (low) {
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
                switch (hight) {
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
                // The label is rebuilt on every thumb move from the two salary fields just set.
                textView.setText(setSalary(strSalaryBegin, strSalaryEnd));

            }

            @Override
            public void onProgressAfter() {

            }
        });

        initExperience(view);

        initEB(view);

        // Sure closes the panel, copies the checked experience and education into the filter
        // fields and reloads page 1.
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindowPosition.dismiss();
                getDataPosition();
                refreshLayout.autoRefresh();
            }
        });

        // clearPosition sets the salary fields to "1000" and "99999", so after Reset the label
        // reads 月薪(￥1k - ￥ 10k+).
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPosition(doubleSeekBar);
                textView.setText(setSalary(strSalaryBegin, strSalaryEnd));
            }
        });

    }

    // 工作经验
    private void initExperience(View view) {
        // The six experience buttons form an exclusive group through onClick; the array order
        // matches the indexes used in the onClick switch and in getDataPosition.
        mCheckBoxPositionUnlimited = view.findViewById(R.id.cb_popMore_unlimitExperience);
        mCheckBoxOneYearsBelow = view.findViewById(R.id.cb_popMore_oneYearsBelow);
        mCheckBoxThreeOfYearsBelow = view.findViewById(R.id.cb_popMore_threeOfYearsBelow);
        mCheckBoxThreeFiveYears = view.findViewById(R.id.cb_popMore_three_five_years);
        mCheckBoxFiveTenYears = view.findViewById(R.id.cb_popMore_five_ten_years);
        mCheckBoxTenYearsAbove = view.findViewById(R.id.cb_popMore_tenOfYearsAbove);
        mCheckBoxJobExperience = new RadioButton[]{mCheckBoxPositionUnlimited, mCheckBoxOneYearsBelow, mCheckBoxThreeOfYearsBelow,
                mCheckBoxThreeFiveYears, mCheckBoxFiveTenYears, mCheckBoxTenYearsAbove};
        mCheckBoxPositionUnlimited.setOnClickListener(this);
        mCheckBoxOneYearsBelow.setOnClickListener(this);
        mCheckBoxThreeOfYearsBelow.setOnClickListener(this);
        mCheckBoxThreeFiveYears.setOnClickListener(this);
        mCheckBoxFiveTenYears.setOnClickListener(this);
        mCheckBoxTenYearsAbove.setOnClickListener(this);
        // Button i gets the name of row i among the table rows with sfky = '1'. With no rows, the
        // buttons keep their layout text and the list stays null.
        mListJobExperience = getTalentsInfoList("gyrlzyw_qzzp_d_gzjy", mContext);
        if (mListJobExperience != null) {
            Log.i("TAG", "===initExperience: " + mListJobExperience.size());
            Log.i("TAG", "===initExperience: " + mCheckBoxJobExperience.length);
            for (int i = 0; i < mListJobExperience.size(); i++) {
                mCheckBoxJobExperience[i].setText(mListJobExperience.get(i).getDmmc());
            }
        }
    }


    /**
     * 本科以上
     */
    private RadioButton checkBoxBK;
    private RadioButton checkBoxYJS;
    private RadioButton checkBoxBS;
    /**
     * 中专以上
     **/
    private RadioButton checkBoxZZ;
    private RadioButton checkBoxDZ;
    /**
     * 高中以上
     **/
    private RadioButton checkBoxSS;
    /**
     * 初中以上
     **/
    private RadioButton checkBoxJS;
    /**
     * 学历要求
     **/
    private RadioButton checkBoxPS;
    // 专高
    private RadioButton checkBoxZG;
    // 技校
    private RadioButton checkBoxJX;
    //其它
    private RadioButton checkBoxOther;

    /**
     * Follows the same pattern as initExperience for the eleven education buttons: a fixed array
     * order, labels from the table in row order, and exclusivity through onClick with indexes 0 to
     * 10.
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
        mCheckBoxEduArray = new RadioButton[]{checkBoxPS, checkBoxJS, checkBoxSS, checkBoxZZ,
                checkBoxDZ, checkBoxBK, checkBoxYJS, checkBoxBS, checkBoxZG, checkBoxJX, checkBoxOther};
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


    private RadioButton mCheckBoxLastWeek;
    private RadioButton mCheckBoxLastMonth;

    /**
     * Builds the release-time group from six fixed entries instead of the database: "不限" with an
     * empty code, then codes "0" to "4". The empty code sends no time limit.
     */
    private void initReleaseTime(View view) {
        mCheckBoxUnlimited = view.findViewById(R.id.cb_popMore_unlimited);
        mCheckBoxToday = view.findViewById(R.id.cb_popMore_today);
        mCheckBoxOneThreeDays = view.findViewById(R.id.cb_popMore_one_Three_days);
        mCheckBoxThreeFiveDays = view.findViewById(R.id.cb_popMore_three_five_days);
        mCheckBoxLastWeek = view.findViewById(R.id.cb_popMore_lastWeek);
        mCheckBoxLastMonth = view.findViewById(R.id.cb_popMore_lastMonth);
        mCheckBoxReleaseTime = new RadioButton[]{mCheckBoxUnlimited, mCheckBoxToday, mCheckBoxOneThreeDays, mCheckBoxThreeFiveDays,
                mCheckBoxLastWeek, mCheckBoxLastMonth};
        mCheckBoxUnlimited.setOnClickListener(this);
        mCheckBoxToday.setOnClickListener(this);
        mCheckBoxOneThreeDays.setOnClickListener(this);
        mCheckBoxThreeFiveDays.setOnClickListener(this);
        mCheckBoxLastWeek.setOnClickListener(this);
        mCheckBoxLastMonth.setOnClickListener(this);
        mListTime.clear();
        // Entry i of mListTime pairs with button i, which getDataMore uses to turn the checked
        // button into a code.
        for (int i = 0; i < mCheckBoxReleaseTime.length; i++) {
            PositionCategoryBean pcb = new PositionCategoryBean();
            if (i == 0) {
                pcb.setDmmc("不限");
                pcb.setDmid("");
            } else if (i == 1) {
                pcb.setDmmc("今天");
                pcb.setDmid("0");
            } else if (i == 2) {
                pcb.setDmmc("最近三天");
                pcb.setDmid("1");
            } else if (i == 3) {
                pcb.setDmmc("最近一周");
                pcb.setDmid("2");
            } else if (i == 4) {
                pcb.setDmmc("最近两周");
                pcb.setDmid("3");
            } else if (i == 5) {
                pcb.setDmmc("最近一个月");
                pcb.setDmid("4");
            }
            mListTime.add(pcb);
        }

        if (mListTime != null) {
            for (int i = 0; i < mListTime.size(); i++) {
                mCheckBoxReleaseTime[i].setText(mListTime.get(i).getDmmc());

            }
        }
    }

    /**
     * 获取期望薪资值
     **/
    private void getDataPosition() {
        // Copies the checked experience and education rows into the code and name fields. If no
        // button in a group is checked, its field keeps its earlier value. The loops would let a
        // later checked button win, but onClick keeps at most one checked.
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
     * 更多（发布时间和招聘岗位）
     **/
    // 发布时间
    private RadioButton mCheckBoxUnlimited;
    private RadioButton mCheckBoxToday;
    private RadioButton mCheckBoxOneThreeDays;
    private RadioButton mCheckBoxThreeFiveDays;
    private RadioButton[] mCheckBoxReleaseTime;

    // 招聘岗位(经验和薪资)
    private RadioButton mCheckBoxPositionUnlimited;
    private RadioButton mCheckBoxOneYearsBelow;
    private RadioButton mCheckBoxThreeOfYearsBelow;
    private RadioButton mCheckBoxThreeFiveYears;
    private RadioButton mCheckBoxFiveTenYears;
    private RadioButton mCheckBoxTenYearsAbove;
    private RadioButton[] mCheckBoxJobNatureArray;
    private RadioButton checkBoxFullTime;
    private RadioButton checkBoxPartTime;
    private RadioButton checkBoxAllOk;
    // 实习
    private RadioButton checkBoxPractice;

    /**
     * Four job-nature buttons labelled from the gzxz table rows in order; their indexes match
     * onClick and getDataMore.
     */
    private void initJobNature(View view) {
        checkBoxFullTime = view.findViewById(R.id.cb_popMore_fullTime);
        checkBoxPartTime = view.findViewById(R.id.cb_popMore_partTime);
        checkBoxAllOk = view.findViewById(R.id.cb_popMore_allOk);
        checkBoxPractice = view.findViewById(R.id.cb_popMore_practice);
        mCheckBoxJobNatureArray = new RadioButton[]{checkBoxFullTime, checkBoxPartTime, checkBoxAllOk, checkBoxPractice};
        checkBoxFullTime.setOnClickListener(this);
        checkBoxPartTime.setOnClickListener(this);
        checkBoxAllOk.setOnClickListener(this);
        checkBoxPractice.setOnClickListener(this);
        mListJobNature = getTalentsInfoList("gyrlzyw_qzzp_d_gzxz", mContext);
        if (mCheckBoxJobNatureArray != null) {
            for (int i = 0; i < mListJobNature.size(); i++) {
                mCheckBoxJobNatureArray[i].setText(mListJobNature.get(i).getDmmc());
            }
        }
    }


    /**
     * Builds the more panel from its three groups and two flag boxes. The weekend and housing
     * flags change their fields as soon as they are toggled, while release time and job nature are
     * read only on Sure. Reset clears all of them and the major choice, but it leaves the panel
     * open and does not reload.
     */
    private void initMore(View view) {
        Button btMoreSure = view.findViewById(R.id.cb_popMore_sure);
        Button btMoreReset = view.findViewById(R.id.cb_popMore_reset);
        CheckBox rb1 = view.findViewById(R.id.radioButton1);
        CheckBox rb2 = view.findViewById(R.id.radioButton2);
        initReleaseTime(view);
        initJobNature(view);
        initMajor(view);
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // "1" sends the weekend flag and the empty string sends no filter; the summary
                    // bar lists the flag only for "1".
                    strTwoDayWeeks = "1";
                } else {
                    strTwoDayWeeks = "";
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strNeedPay = "1";
                } else {
                    strNeedPay = "";
                }
            }
        });
        //确定
        btMoreSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopWindowMore.dismiss();
                getDataMore();
                refreshLayout.autoRefresh();
            }
        });
        //重置
        btMoreReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking buttons in code does not pass through onClick, so the matching codes
                // are cleared explicitly below.
                for (int i = 0; i < mCheckBoxReleaseTime.length; i++) {
                    mCheckBoxReleaseTime[i].setChecked(false);
                }
                for (int i = 0; i < mCheckBoxJobNatureArray.length; i++) {
                    mCheckBoxJobNatureArray[i].setChecked(false);
                }

                strReleaseTime = "";
                strJobNature = "";
                strMajor = "";
                strMajorCode = "";
                rb2.setChecked(false);
                rb1.setChecked(false);
                checkBoxNoLimit.setChecked(false);
                checkBoxMajor.setChecked(false);
                majorLayout.setVisibility(View.GONE);
            }
        });
    }

    // 专业
    private LinearLayout majorLayout;
    private TextView majorSelect;
    private RadioButton checkBoxNoLimit;
    private RadioButton checkBoxMajor;

    /**
     * Major choice: "no limit" clears the major fields and hides the picker row, "assign" shows
     * the row, and tapping the row opens MyDialogFragment on the major table.
     */
    private void initMajor(View view) {

        checkBoxNoLimit = view.findViewById(R.id.cb_popMore_no_limit);
        checkBoxMajor = view.findViewById(R.id.cb_popMore_assign_major);
        majorLayout = view.findViewById(R.id.major_layout);
        majorSelect = view.findViewById(R.id.major_select);
        checkBoxNoLimit.setOnClickListener(this);
        checkBoxMajor.setOnClickListener(this);
        majorSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogFragment mdf = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_zy", "3", "2");
                mdf.show(getSupportFragmentManager(), "");
                mdf.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                    @Override
                    public void setPermanentAddress(String[] data, String code) {
                        // The dialog returns three level names. The third is kept as the major
                        // name for the summary, code becomes the request value, and the label
                        // joins all three as "A - B - C".
                        String tv = data[0] + " - " + data[1] + " - " + data[2];
                        strMajor = data[2];
                        strMajorCode = code;
                        majorSelect.setText(tv);
                    }
                });
            }
        });
    }


    //更多
    private void getDataMore() {
        // Decodes release time and job nature the same way getDataPosition decodes its groups; an
        // unchecked group keeps its previous code.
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
     * Turns the salary fields into the panel label. Each known amount becomes its thousands form,
     * so "4000" becomes "4k", and an amount not listed leaves that side blank. A begin of "1000"
     * and an end of "8000" give 月薪(￥1k - ￥ 8k).
     */
    private String setSalary(String inputs, String inpute) {
        String strsalary = "";
        String strs = "";
        String stre = "";
        if (inputs.equalsIgnoreCase("1000")) {
            strs = "1k";
        } else if (inputs.equalsIgnoreCase("2000")) {
            strs = "2k";
        } else if (inputs.equalsIgnoreCase("3000")) {
            strs = "3k";
        } else if (inputs.equalsIgnoreCase("4000")) {
            strs = "4k";
        } else if (inputs.equalsIgnoreCase("5000")) {
            strs = "5k";
        } else if (inputs.equalsIgnoreCase("6000")) {
            strs = "6k";
        } else if (inputs.equalsIgnoreCase("7000")) {
            strs = "7k";
        } else if (inputs.equalsIgnoreCase("8000")) {
            strs = "8k";
        } else if (inputs.equalsIgnoreCase("9000")) {
            strs = "9k";
        } else if (inputs.equalsIgnoreCase("10000")) {
            strs = "10k";
        } else if (inputs.equalsIgnoreCase("99999")) {
            strs = "10k+";
        }

        if (inpute.equalsIgnoreCase("1000")) {
            stre = "1k";
        } else if (inpute.equalsIgnoreCase("2000")) {
            stre = "2k";
        } else if (inpute.equalsIgnoreCase("3000")) {
            stre = "3k";
        } else if (inpute.equalsIgnoreCase("4000")) {
            stre = "4k";
        } else if (inpute.equalsIgnoreCase("5000")) {
            stre = "5k";
        } else if (inpute.equalsIgnoreCase("6000")) {
            stre = "6k";
        } else if (inpute.equalsIgnoreCase("7000")) {
            stre = "7k";
        } else if (inpute.equalsIgnoreCase("8000")) {
            stre = "8k";
        } else if (inpute.equalsIgnoreCase("9000")) {
            stre = "9k";
        } else if (inpute.equalsIgnoreCase("10000")) {
            stre = "10k";
        } else if (inpute.equalsIgnoreCase("99999")) {
            stre = "10k+";
        }


        strsalary = "月薪(￥" + strs + " - ￥ " + stre + ")";
        return strsalary;
    }

    //薪资
    private void clearPosition(DoubleSeekBar doubleSeekBar) {
        // Puts the seek bar back at its start values, unchecks every experience and education
        // button and clears their codes. invalidate makes the bar redraw with the moved thumbs.
        low = 20;
        hight = 1000;
        doubleSeekBar.setProgressLow(low);
        doubleSeekBar.setProgressHigh(hight);
        doubleSeekBar.invalidate();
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
     * Used by onClick to keep a group exclusive: every button except index i is unchecked, and the
     * clicked one keeps the state its click gave it.
     */
    private void changeCheckBoxTime(int i) {
        for (int j = 0; j < mCheckBoxReleaseTime.length; j++) {
            if (j != i) {
                mCheckBoxReleaseTime[j].setChecked(false);
            }
        }
    }

    /**
     * Same exclusivity step for the job-nature buttons.
     */
    private void changeCheckBoxJobNature(int i) {
        for (int j = 0; j < mCheckBoxJobNatureArray.length; j++) {
            if (j != i) {
                mCheckBoxJobNatureArray[j].setChecked(false);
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

    private void changeCheckBoxStatus(int i) {
        for (int j = 0; j < mCheckBoxEduArray.length; j++) {
            if (j != i) {
                mCheckBoxEduArray[j].setChecked(false);
            }
        }
    }

    /**
     * Clears every filter code except the group named by i: 1 keeps the place, 2 keeps the
     * industry, 3 keeps salary and experience, and 4 keeps release time, job nature and the
     * weekend and housing flags. Any other value changes nothing.
     */
    private void clearFilterCondition(int i) {
        switch (i) {
            case 1:
                strHYLB = ""; //行业类别id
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
                strProvince = "";//目标工作地id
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
                strEducationBackground = "";//学历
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
        }
    }


    /**
     * 加载信息(参数可改动)
     */
    private void loadAllPositionData(final int pageNum, final int pageSize, int buttonName) {
        // Sends one search request for the given page and rebuilds the summary bar from the
        // current filter fields. The response handler replaces or appends rows in mListPosition
        // and ends the refresh or load-more indicator. Empty filter fields are sent as empty
        // parameters.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "solr/qz/zwlbssCx");
        // The title equals the all-positions label only when both search words were empty, and
        // only then are the search words left out.
        if(!mTextViewTitle.getText().toString().equalsIgnoreCase("全部职位")){
            params.addBodyParameter("zwmc", zwmc);
            params.addBodyParameter("dwmc", dwmc);
            params.addBodyParameter("sslx", sslx);
        }
        params.addBodyParameter("pageNum", "" + pageNum);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("gzddq", strProvince);
        params.addBodyParameter("sshy", strHYLB);
        params.addBodyParameter("xzdyq", strSalaryBegin);
        params.addBodyParameter("xzdyz", strSalaryEnd);
        params.addBodyParameter("gznx", strExperience);
        params.addBodyParameter("xlyq", strEducationBackground);
        params.addBodyParameter("xgsj", strReleaseTime);
        params.addBodyParameter("gzxz", strJobNature);   //工作性质
        params.addBodyParameter("sxzy", strMajorCode);
        params.addBodyParameter("sfsx", strTwoDayWeeks);  //是否双休
        params.addBodyParameter("sftgzs", strNeedPay);  //是否提供住宿
        // Builds a slash-joined summary of the active filters from their display names and skips
        // any filter whose code is empty. With the place 贵州省 and the weekend flag, the text is
        // "贵州省/周末双休/", and cutting its last character gives "贵州省/周末双休".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(strProvince)) {
            sb.append(strProvincemc + "/");
        }
        if (!TextUtils.isEmpty(strHYLB)) {
            sb.append(strHYLBmc + "/");
        }
        // && binds tighter than ||, so the salary part is skipped for the full range 1000 to
        // 999999 or when both ends are empty. Any other pair, such as "3000" and "6000", adds
        // "3000-6000/".
        if (strSalaryBegin.equalsIgnoreCase("1000") && strSalaryEnd.equalsIgnoreCase("999999") || (TextUtils.isEmpty(strSalaryBegin) && TextUtils.isEmpty(strSalaryEnd))) {

        } else {
            sb.append(strSalaryBegin + "-" + strSalaryEnd + "/");
        }
        if (!TextUtils.isEmpty(strExperience)) {
            sb.append(strExperiencemc + "/");
        }
        if (!TextUtils.isEmpty(strEducationBackground)) {
            sb.append(strEducationBackgroundmc + "/");
        }
        if (!TextUtils.isEmpty(strReleaseTime)) {
            sb.append(strReleaseTimemc + "/");
        }
        if (!TextUtils.isEmpty(strJobNature)) {
            sb.append(strJobNaturemc + "/");
        }
        if (!TextUtils.isEmpty(strMajor)) {
           sb.append(strMajor + "/");
        }
        if (strTwoDayWeeks.equalsIgnoreCase("1")) {
            sb.append("周末双休/");
        }
        if (strNeedPay.equalsIgnoreCase("1")) {
            sb.append("提供住宿/");
        }
        String s = sb.toString();
        if (TextUtils.isEmpty(s)) {
            llo_ssjg.setVisibility(View.GONE);
        } else {
            llo_ssjg.setVisibility(View.VISIBLE);
            tv_ssjg.setText(s.substring(0, s.length() - 1));
            // Closing the bar clears every filter code and reloads page 1 directly, without going
            // through autoRefresh.
            bt_ssjg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llo_ssjg.setVisibility(View.GONE);
                    strProvince = ""; //省市编码id
                    strHYLB = ""; //行业类别id
                    strSalaryBegin = "";
                    strSalaryEnd = "";
                    strExperience = "";
                    strEducationBackground = "";
                    strReleaseTime = "";
                    strJobNature = "";
                    strMajor = "";
                    strMajorCode = "";
                    strTwoDayWeeks = "";
                    strNeedPay = "";
                    loadAllPositionData(1, pageSize, buttonName);
                }
            });
        }
        // A new Handler for each request, bound to the looper of the thread that calls
        // loadAllPositionData; msg.obj must be the response as a JSONObject.
        Handler handler = new Handler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject object = (JSONObject) msg.obj;
                // On success, both the refresh and the load-more indicators are finished first, so
                // neither keeps spinning whatever follows.
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        JSONObject ob = object.getJSONObject("returnData");
                        // A page-1 response replaces the list: old rows are cleared and pageNums
                        // goes back to 1, so the next load-more asks for page 2.
                        if (pageNum == 1) {
                            mListPosition.clear();
                            mPositionAdapter.notifyDataSetChanged();
                            pageNums = 1;
                        }
                        if (ob.getString("executeResult").equalsIgnoreCase("1")) {
                            returnDataBean = GsonUtils.jsonConvertDataBean(object.toString());
                            // pageCount is read from the top level of the response. Asking past
                            // it, for example for page 4 when pageCount is 3, shows the
                            // no-more-data toast and adds nothing.
                            if (Integer.parseInt(object.getString("pageCount")) < pageNum) {
                                ToastUtils.showToast(mContext, "已无更多数据");
                            } else {
                                mListPosition.addAll(returnDataBean.getZwss());
                                if (mListPosition.size() != 0) {
                                    mPositionAdapter.notifyDataSetChanged();
                                    // Item clicks open PositionDetailsActivity with the dwzw_id of
                                    // the clicked row. The listener reads the shared list, so it
                                    // also covers rows appended by later pages.
                                    mPositionAdapter.setOnItemClickListener(new PositionAdapter.OnItemClickListener() {
                                        @Override
                                        public void clickItem(View view, int position) {
                                            Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                                            intent.putExtra("dwzw_id", mListPosition.get(position).getDwzwId());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        } else {
                            // An executeResult other than "1" ends the refresh and shows the
                            // no-match toast without touching the list.
                            refreshLayout.finishRefresh();
                            ToastUtils.showToast(mContext, "无匹配数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any state other than success ends the refresh and shows the server's
                    // returnMsg.
                    try {
                        refreshLayout.finishRefresh();
                        Toast.makeText(mContext, object.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    //省列表
    private List<PositionCategoryBean> getList(String TABLE_NAME, String status, String id) {
        // Reads the dmid, dmmc and parentid rows of TABLE_NAME. Statuses "0" and "2" select the
        // rows with an empty parentid, "1" selects the children of id, and any other status leaves
        // the query empty. Returns null, not an empty list, when no row matches.
        SqliteCodeTable codeTable = null;
        List<PositionCategoryBean> list = null;
        String sql = "";
        if (status.equalsIgnoreCase("0")) {
            sql = "select dmid,dmmc,parentid from " + TABLE_NAME + " where parentid = ''";

        } else if (status.equalsIgnoreCase("1")) {
            sql = "select dmid,dmmc,parentid from " + TABLE_NAME + " where parentid = '" + id + "' ";
            Log.i("TAG", "===getList: " + sql.toString());

        } else if (status.equalsIgnoreCase("2")) {
            sql = "select dmid,dmmc,parentid from " + TABLE_NAME + " where parentid = ''";

        }
        codeTable = SqliteCodeTable.getInstance(mContext);
        Cursor cursor = codeTable.Query(sql, null);
        if (cursor.getCount() > 0) {
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                PositionCategoryBean pcb = new PositionCategoryBean();
                pcb.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                pcb.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                pcb.setParentId(cursor.getString(cursor.getColumnIndex("parentid")));
                // The row named 贵州省 is inserted at the front, so in the province list it is the
                // first data row, just under row 0.
                if (pcb.getDmmc().equalsIgnoreCase("贵州省")) {
                    list.add(0, pcb);
                } else {
                    list.add(pcb);
                }

            }
        }
        // The cursor and the table are closed before returning; the beans already hold the values
        // read from the cursor.
        cursor.close();
        codeTable.close();
        return list;
    }

    /**
     * Reads dmid and dmmc from the rows of the given table with sfky = '1' and returns null when
     * none match. It is static, so a Context is all it needs.
     */
    public static List<PositionCategoryBean> getTalentsInfoList(String TABLE_NAME, Context mcontext) {
        SqliteCodeTable codeTable;
        List<PositionCategoryBean> list = null;
        String sql = "select dmid,dmmc from " + TABLE_NAME + " where sfky = '1'";
        codeTable = SqliteCodeTable.getInstance(mcontext);
        Cursor cursor = codeTable.Query(sql, null);
        if (cursor.getCount() > 0) {
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                PositionCategoryBean pcb = new PositionCategoryBean();
                pcb.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                pcb.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                list.add(pcb);
            }

        }
        cursor.close();
        codeTable.close();

        return list;
    }

    /**
     * 区县对应参数
     **/
    private static String strProvince = ""; //省市编码id

    /**
     * Code and name of the industry category chosen on the first click in the industry panel, used
     * when the second click takes row 0.
     */
    private String Categoryparentmc, Categoryparentid;
    /**
     * 省名称
     */
    private static String strProvincemc = "";

    /**
     * 行业类别对应参数
     **/
    private static String strHYLB = ""; //行业类别id
    /**
     * The filter fields are static, so they are shared by every instance of this activity and
     * outlive any one of them; onDestroy resets the codes. loadAllPositionData reads each
     * display-name field only when its code field is non-empty.
     */
    private static String strHYLBmc = "";
    private static String strSalaryBegin = "", strSalaryEnd = "";
    private static String strExperience = "";
    private static String strExperiencemc = "";
    private static String strEducationBackground = "";
    private static String strEducationBackgroundmc = "";
    private static String strReleaseTime = "";
    private static String strReleaseTimemc = "";
    private static String strJobNature = "";
    private static String strJobNaturemc = "";
    private static String strTwoDayWeeks = "";
    private static String strNeedPay = "";
    private static String strMajor = "";
    private static String strMajorCode = "";


    private static String strZwmc = "";
    private static String strDwmc = "";
    /**
     * Callback type that hands over the chosen place as one string; setOnAddressValuesListener
     * stores an instance in listener.
     */
    public interface OnAddressValuesListener {
        //参数为：选择地址后的所有字符
        void getValue(String allPath);
    }



    /**
     * Resets the static filter codes, so a later instance starts with no filters. The display-name
     * fields are not reset, but they are read only alongside a non-empty code.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        strProvince = "";
        strHYLB = "";
        strSalaryBegin = "";
        strSalaryEnd = "";
        strExperience = "";
        strEducationBackground = "";
        strMajor = "";
        strMajorCode = "";
        strReleaseTime = "";
        strJobNature = "";
        strTwoDayWeeks = "";
        strNeedPay = "";

    }

    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        lp.alpha = 1f;

        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared handler for the radio buttons in the panels. Each id maps to a fixed index that
     * matches its button array, and each group call unchecks the other buttons in that group. The
     * two major buttons instead show or hide the major picker row.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_topbar_left:
                finish();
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
            case R.id.cb_popMore_no_limit:
                majorLayout.setVisibility(View.GONE);
                strMajorCode = "";
                strMajor = "";
                break;
            case R.id.cb_popMore_assign_major:
                majorLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Ties a pop-up window to the filter check box that opened it: on dismiss the box is
     * unchecked, so the box's checked state follows whether its panel is open.
     */
    class PopOnDismissListener implements PopupWindow.OnDismissListener {
        private CheckBox mc;

        public PopOnDismissListener(CheckBox mc) {
            this.mc = mc;
        }

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
            mc.setChecked(false);
        }

        public PopOnDismissListener() {

        }
    }

    /**
     * 播放列表布局动画
     * @param animation
     */
    public void playLayoutAnimation(Animation animation) {
        // Plays the list animation in reverse item order by default.
        playLayoutAnimation(animation, true);
    }

    /**
     * 展示动画
     *
     * @param animation
     * @param order     order为true时表示逆序，否则为顺序
     */
    public void playLayoutAnimation(Animation animation, boolean order) {
        // Each item starts 0.1 of the animation's duration after the one before it. Notifying the
        // adapter and scheduling the layout animation makes the existing rows play it again.
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setDelay(0.1F);//设置开始动画时间间隔
        lac.setOrder(order ? LayoutAnimationController.ORDER_REVERSE : LayoutAnimationController.ORDER_NORMAL);
        mRecyclerView.setLayoutAnimation(lac);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scheduleLayoutAnimation();
    }

    public void setOnAddressValuesListener(SearchResultActivity.OnAddressValuesListener listener) {
        this.listener = listener;

    }
}
