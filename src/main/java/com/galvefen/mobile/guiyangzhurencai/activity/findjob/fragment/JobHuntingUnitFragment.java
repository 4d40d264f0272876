/*
 * Shows a paged list of job postings from the server, narrowed by region, industry and recruitment
 * type, which the user picks in three popup windows filled from a local SQLite code table. Each
 * final pick in a popup writes static filter fields and calls smartRefreshLayout.autoRefresh();
 * the refresh listener resets paging and calls requestHttp, which sends those filters with the
 * search key and page number, rebuilds the filter summary bar and fills mList. Load-more raises
 * pageNum and appends the next page instead. onCreate must store mContext before onCreateView
 * binds the views, installs the refresh listeners, builds the popups and starts the first refresh.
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
import com.galvefen.mobile.guiyangzhurencai.view.VerticalTextView;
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
 * 用人单位--Fragment
 */
public class JobHuntingUnitFragment extends Fragment {

    /**
     * ButterKnife fills these bound views in onCreateView, so they are null until ButterKnife.bind
     * has run there.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.isEmpty)
    LinearLayout isEmpty;

    /**
     * Checking one of these three filter boxes opens its popup, and dismissing the popup unchecks
     * the box again through PopOnDismissListener.
     */
    @BindView(R.id.filter_location)
    CheckBox filterLocation;

    @BindView(R.id.filter_industry)
    CheckBox filterIndustry;

    @BindView(R.id.filter_recruitment_category)
    CheckBox filterRecruitmentCategory;

    /**
     * All three popups drop down below this view.
     */
    @BindView(R.id.viewLine)
    View viewLine;

    /**
     * Summary bar that requestHttp shows whenever any filter is set: tv_ssjg holds the chosen
     * names joined by "/", and bt_ssjg clears every filter and reloads.
     */
    @BindView(R.id.llo_ssjg)
    RelativeLayout llo_ssjg;

    @BindView(R.id.tv_ssjg)
    TextView tv_ssjg;

    @BindView(R.id.bt_ssjg)
    Button bt_ssjg;

    //地址PopupWindow
    private PopupWindow mPopWindowAddress;
    //地址省份
    private List<PositionCategoryBean> mListProvince = new ArrayList<>();
    //地址城市
    private List<PositionCategoryBean> mListCity = new ArrayList<>();
    //地址区县
    private List<PositionCategoryBean> mListDistrict = new ArrayList<>();

    //行业类别adapter
    private SearchContentAdapter mAdapter;
    /**
     * Adapters for the province, city and district columns; the city and district adapters stay
     * null until the first province or city click, which is why the click handlers check them for
     * null.
     */
    private SearchContentAdapter mAdapterProvince;
    private SearchContentAdapter mAdapterCity;
    private SearchContentAdapter mAdapterDistrict;

    //所属行业类别PopupWindow
    private PopupWindow mPopWindowCompany;
    //招聘类型PopupWindow
    private PopupWindow mPopWindowRecruitmentCategory;

    //行业类别list
    private List<PositionCategoryBean> mListIndustryCategory = new ArrayList<>();
    //招聘类型
    private List<PositionCategoryBean> mListRecruitmentCategory = new ArrayList<>();
    /**
     * Built once in initRecruitmentCategory; the summary bar's clear button also calls update on
     * it to drop the selection mark.
     */
    private RecruitmentCategoryGridAdapter recruitmentCategoryGridAdapter;

    /**
     * mContext belongs to this instance. The static fields are shared by all instances of this
     * fragment and outlive it, so filter choices persist across recreation.
     */
    private Context mContext;
    /**
     * Id and name of the chosen recruitment type; an empty id means no type filter, and the id is
     * sent as the zplx parameter.
     */
    private static String zplx = "";
    private static String zplxmc = "";
    /**
     * Holds the bean parsed from the last successful response; its zwss list is what gets appended
     * to mList.
     */
    private ReturnDataBean returnDataBean;
    /**
     * Code table for industry categories, read at two levels by initIndustryCategory.
     */
    private static final String TABLE_NAME = "gyrlzyw_qzzp_d_hylb";

    /**
     * Region filter: the id is sent as gzddq and the name is shown in the summary bar; both empty
     * means any region.
     */
    private static String strSelectedRegionId = "";
    private static String strSelectedRegionName = "";
    /**
     * Industry filter: the id is sent as sshy, and the summary bar shows the name only when the id
     * is non-empty.
     */
    private static String strHYLB = "";
    private static String strHYLBmc = "";
    /**
     * Names of the last picked province and city, used to restore the displayed region name when
     * the user then chooses "unlimited" one level lower.
     */
    private static String strTempCityRegionName = "";
    private static String strTempProvinceRegionName = "";
    /**
     * Id of the last picked city or district; comparing it with strSelectedRegionId tells the
     * "unlimited" handlers whether a lower level was just selected.
     */
    private static String strTempRegionId = "";
    private static String strZwmc = "";
    /**
     * Sent unchanged as the sslx parameter on every request.
     */
    private String sslx = "0";
    private String hdlx;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Replaced by a CopyOnWriteArrayList in initView, because PositionAdapter is constructed with
     * that type and shares this very list instance with requestHttp.
     */
    private List<ZwssBean> mList = new ArrayList<>();
    private String rchd_id;
    /**
     * First-level industry chosen in the industry popup, kept so "unlimited" at the second level
     * can select that parent category.
     */
    private String Categoryparentid;
    private String Categoryparentmc;
    /**
     * Sent as dwmc; set by newInstance through setKey and later changed by update.
     */
    private String searchKey = "";
    private boolean isss = false;
    private PositionAdapter mPositionAdapter;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more raises it
     * before calling requestHttp.
     */
    public int pageNum = 1;
    /**
     * When true, load-more only stops the spinner and shows a "no more data" toast instead of
     * requesting; refresh and update reset it to false.
     */
    public boolean isDown = false;


    //查询SQL
    private List<PositionCategoryBean> getList(String strDBName, String strTypeGrade, String parentId) {

        String str = "";
        if (strTypeGrade.equalsIgnoreCase("0"))
            str = "select dmid,dmmc,parentid from " + strDBName + " where parentid = ''";
        else if (strTypeGrade.equalsIgnoreCase("1")) {
            str = "select dmid,dmmc,parentid from " + strDBName + " where parentid = '" + parentId + "' ";
            Log.i("TAG", "===getList: " + str.toString());
        } else if (strTypeGrade.equalsIgnoreCase("2"))
            str = "select dmid,dmmc,parentid from " + strDBName + " where parentid = ''";

        SqliteCodeTable sqlite = SqliteCodeTable.getInstance(mContext);
        Cursor cursor = sqlite.Query(str, null);

        List<PositionCategoryBean> stringList = null;
        if (cursor.getCount() > 0) {
            stringList = new ArrayList<>();
            while (cursor.moveToNext()) {
                PositionCategoryBean positionCategoryBean = new PositionCategoryBean();
                positionCategoryBean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                positionCategoryBean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                positionCategoryBean.setParentId(cursor.getString(cursor.getColumnIndex("parentid")));

                if (positionCategoryBean.getDmmc().equalsIgnoreCase("贵州省")) {
                    stringList.add(0, positionCategoryBean);
                } else {
                    stringList.add(positionCategoryBean);
                }
            }
        }
        // The beans hold strings copied out of the cursor, so the returned list stays usable after
        // the cursor and helper are closed.
        cursor.close();
        sqlite.close();

        return stringList;
    }

    //招聘类型查询Sql
    private List<PositionCategoryBean> getRecruitmentCategory(String strDBName, String strTypeGrade, String parentId) {

        String str = "";
        str = "select dmid,dmmc from " + strDBName + " where sfky = '1'";
        SqliteCodeTable sqlite = SqliteCodeTable.getInstance(mContext);
        Cursor cursor = sqlite.Query(str, null);

        List<PositionCategoryBean> stringList = null;
        if (cursor.getCount() > 0) {
            stringList = new ArrayList<>();
            while (cursor.moveToNext()) {
                PositionCategoryBean positionCategoryBean = new PositionCategoryBean();
                positionCategoryBean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                positionCategoryBean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                stringList.add(positionCategoryBean);
            }
        }
        cursor.close();
        sqlite.close();

        return stringList;
    }


    //地址Pop的数据配置
    private void initDataThreeLeveLinkageMode(View view) {
        final ListView listViewProvince = view.findViewById(R.id.listView_province);
        final ListView listViewCity = view.findViewById(R.id.listview_city);
        final ListView listViewDistrict = view.findViewById(R.id.listView_district);

        mListProvince.clear();
        mListProvince.addAll(getList("gyrlzyw_qzzp_d_xzq", "0", ""));
        mAdapterProvince = new SearchContentAdapter(mContext, mListProvince);
        listViewProvince.setAdapter(mAdapterProvince);
        listViewProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // "Unlimited" province: all three columns are emptied, the provinces are reloaded
                // into a fresh adapter (dropping the highlighted row), the region filter is
                // cleared and the list reloads.
                if (position == 0) {
                    //当选择不限时的弹窗选择列表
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

                    strSelectedRegionId = "";
                    strSelectedRegionName = "";
                    smartRefreshLayout.autoRefresh();

                } else {
                    //选择省之后出现的市区列表
                    mListCity.clear();
                    //使Item文本颜色发生改变
                    mAdapterProvince.isCurrentClickedPositioon(position, false);
                    //设置点击的省的id
                    strSelectedRegionId = mListProvince.get(position - 1).getDmid();
                    strSelectedRegionName = mListProvince.get(position - 1).getDmmc();
                    strTempProvinceRegionName = mListProvince.get(position - 1).getDmmc();
                    mListDistrict.clear();
                    if (mAdapterDistrict != null) {
                        mAdapterDistrict.notifyDataSetChanged();
                    }

                    // For these municipalities and special regions the city column gets a single
                    // copy of the province row itself instead of its children from the code table.
                    if (mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("北京市")
                            || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("天津市")
                            || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("重庆市")
                            || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("上海市")
                            || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("香港特别行政区")
                            || mListProvince.get(position - 1).getDmmc().equalsIgnoreCase("澳门特别行政区")) {
                        PositionCategoryBean bean = new PositionCategoryBean();
                        bean.setParentId(mListProvince.get(position - 1).getParentId());
                        bean.setDmmc(mListProvince.get(position - 1).getDmmc());
                        bean.setDmid(mListProvince.get(position - 1).getDmid());
                        mListCity.add(bean);
                    } else {
                        //获取点击省的下属市区列表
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

        // City "unlimited" falls back to the province: for a municipality the single entry is the
        // province itself, otherwise the parentId of the first city is the province id. Picking
        // another city selects it and loads its districts.
        listViewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mListDistrict.clear();
                if (position == 0) {

                    //第一个选项是不限--退出弹窗
                    mPopWindowAddress.dismiss();
                    smartRefreshLayout.autoRefresh();
                    // With an empty city column the selection set by the province click stays as
                    // it is.
                    if (mListCity.isEmpty()) {
                        return;
                    }
                    if (mListCity.get(0).getDmmc().equalsIgnoreCase("北京市")
                            || mListCity.get(0).getDmmc().equalsIgnoreCase("天津市")
                            || mListCity.get(0).getDmmc().equalsIgnoreCase("重庆市")
                            || mListCity.get(0).getDmmc().equalsIgnoreCase("上海市")
                            || mListCity.get(0).getDmmc().equalsIgnoreCase("香港特别行政区")
                            || mListCity.get(0).getDmmc().equalsIgnoreCase("澳门特别行政区")) {

                        strSelectedRegionId = mListCity.get(0).getDmid();
                        strSelectedRegionName = mListCity.get(0).getDmmc();
                    } else {
                        // Example: pick province P, then city C, so both strSelectedRegionId and
                        // strTempRegionId are C; choosing "unlimited" now finds them equal,
                        // restores P's name and sets the id to C's parent, which is P.
                        if (strSelectedRegionId.equals(strTempRegionId)) {
                            strSelectedRegionName = strTempProvinceRegionName;
                        }
                        strSelectedRegionId = mListCity.get(0).getParentId(); //设置点击的省的id
                    }
                } else {
                    //选择第一个之外的列
                    strSelectedRegionId = mListCity.get(position - 1).getDmid(); //设置点击的市的id
                    strSelectedRegionName = mListCity.get(position - 1).getDmmc();

                    // Recording the city id in both the selected and temp fields lets a later
                    // "unlimited" click recognise that this city was the last choice.
                    strTempRegionId = mListCity.get(position - 1).getDmid();
                    strTempCityRegionName = mListCity.get(position - 1).getDmmc();

                    mAdapterCity.isCurrentClickedPositioon(position, false);
                    //设置区县地址信息
                    List<PositionCategoryBean> districtList = getList("gyrlzyw_qzzp_d_xzq", "1", mListCity.get(position - 1).getDmid());
                    if (districtList != null) {
                        mListDistrict.addAll(districtList);
                    }
                    mAdapterDistrict = new SearchContentAdapter(mContext, mListDistrict);
                    listViewDistrict.setAdapter(mAdapterDistrict);
                }
            }
        });

        // The popup closes on every district click. "Unlimited" widens the filter back to the
        // city, and a real district narrows the filter to that district.
        listViewDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //第一个选项是不限--退出弹窗
                mPopWindowAddress.dismiss();
                if (position == 0) {

                    smartRefreshLayout.autoRefresh();
                    // Example: after city C and district D are picked, selected and temp are both
                    // D, so "unlimited" shows C's name again and takes D's parentId, which is C,
                    // as the region id.
                    if (strSelectedRegionId.equals(strTempRegionId)) {
                        strSelectedRegionName = strTempCityRegionName;
                    }
                    // When the list is empty the selected id is kept; the parent id of any
                    // district is the selected city id.
                    if (!mListDistrict.isEmpty()) {
                        strSelectedRegionId = mListDistrict.get(0).getParentId();
                    }
                } else {

                    mAdapterDistrict.isCurrentClickedPositioon(position, true);
                    //选这个城市底下的区县
                    strSelectedRegionId = mListDistrict.get(position - 1).getDmid();
                    strSelectedRegionName = mListDistrict.get(position - 1).getDmmc();

                    // The last picked district id is kept so "unlimited" can restore the city
                    // name.
                    strTempRegionId = mListDistrict.get(position - 1).getDmid();

                    smartRefreshLayout.autoRefresh();
                }

            }
        });
    }

    //所属行业类别pop的数据配置
    private void initIndustryCategory(View view) {
        final ListView listViewSearchContent = (ListView) view.findViewById(R.id.lv_chooseCompanyCategory);
        final VerticalTextView verticalTextViewFirst = view.findViewById(R.id.verticalTextFirst);

        verticalTextViewFirst.setTextColor(Color.parseColor("#4BAAEB"));

        mListIndustryCategory.clear();
        mListIndustryCategory.addAll(getList(TABLE_NAME, "2", ""));

        // The adapter and click listener are set only when the top-level query returned rows.
        if (mListIndustryCategory.size() != 0) {
            Log.i("TAG", "===initIndustryCategory: " + mListIndustryCategory.toString());
            mAdapter = new SearchContentAdapter(mContext, mListIndustryCategory);
            listViewSearchContent.setAdapter(mAdapter);

            final int count[] = new int[1];
            listViewSearchContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    count[0]++;
                    if (count[0] == 1) {
                        if (position == 0) {
                            //第一个选项是不限--关闭弹窗
                            mPopWindowCompany.dismiss();

                            // Only the id is cleared; the summary bar checks the id, so the old
                            // strHYLBmc is not shown.
                            strHYLB = "";
                            smartRefreshLayout.autoRefresh();

                        } else {

                            verticalTextViewFirst.setVisibility(View.VISIBLE);
                            verticalTextViewFirst.setText(mListIndustryCategory.get(position - 1).getDmmc());
                            Categoryparentmc = mListIndustryCategory.get(position - 1).getDmmc();
                            Categoryparentid = mListIndustryCategory.get(position - 1).getDmid();
                            // The field is replaced by the child list, so the second-level click
                            // reads children; an empty list stands in when there are no children.
                            List<PositionCategoryBean> childList = getList(TABLE_NAME, "1", mListIndustryCategory.get(position - 1).getDmid());
                            mListIndustryCategory = childList != null ? childList : new ArrayList<PositionCategoryBean>();
                            mAdapter.reloadData(mListIndustryCategory, true);
                            // The 100 px left padding leaves room for the vertical text that shows
                            // the chosen parent category.
                            listViewSearchContent.setPadding(100, 0, 0, 0);

                        }
                    } else if (count[0] == 2) {
                        if (position == 0) {
                            //第一个选项是不限--关闭弹窗
                            mPopWindowCompany.dismiss();

                            // Second-level "unlimited" selects the first-level category remembered
                            // on the first click.
                            strHYLBmc = Categoryparentmc;
                            strHYLB = Categoryparentid;
                            smartRefreshLayout.autoRefresh();

                        } else {
                            mPopWindowCompany.dismiss();
                            strHYLB = mListIndustryCategory.get(position - 1).getDmid();
                            strHYLBmc = mListIndustryCategory.get(position - 1).getDmmc();
                            smartRefreshLayout.autoRefresh();
                        }
                    }
                }
            });

        }
    }

    //招聘类型的列表配置（按钮按钮的处理）
    private void initRecruitmentCategory(View view) {
        final RecyclerView recyclerView = view.findViewById(R.id.rv_recruitment_category_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        //每个条目占一格
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        final Button btSure = view.findViewById(R.id.cb_popMore_sure);
        final Button btReset = view.findViewById(R.id.cb_popMore_reset);

        mListRecruitmentCategory.clear();
        // getRecruitmentCategory ignores the "3" and "" arguments.
        mListRecruitmentCategory.addAll(getRecruitmentCategory("gyrlzyw_qzzp_d_zplx", "3", ""));

        recruitmentCategoryGridAdapter = new RecruitmentCategoryGridAdapter(mListRecruitmentCategory, getActivity(), new RecruitmentCategoryGridAdapter.RecyclerViewItemClickListener<PositionCategoryBean>() {
            @Override
            public void onItemClick(View view, PositionCategoryBean positionCategoryBean, int position) {
                zplx = positionCategoryBean.getDmid();
                zplxmc = positionCategoryBean.getDmmc();
                for (PositionCategoryBean p : mListRecruitmentCategory) {
                    if (zplx.equals(p.getDmid())) {
                        // The clicked item gets "111" in parentId and every other item gets null,
                        // so at most one item is marked as selected.
                        p.setParentId("111");   //通过set一个标志位来实现点击效果
                    } else {
                        p.setParentId(null);
                    }
                }
                recruitmentCategoryGridAdapter.update(mListRecruitmentCategory);
            }

            @Override
            public void onItemLongClick(View view, PositionCategoryBean positionCategoryBean, int position) {

            }
        });

        recyclerView.setAdapter(recruitmentCategoryGridAdapter);

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定：关闭弹窗并刷新列表
                mPopWindowRecruitmentCategory.dismiss();
                smartRefreshLayout.autoRefresh();
            }
        });

        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zplx = "";
                zplxmc = "";
                for (PositionCategoryBean p : mListRecruitmentCategory) {
                    p.setParentId(null);
                }
                recruitmentCategoryGridAdapter.update(mListRecruitmentCategory);
            }
        });
    }

    /**
     * mContext is taken here, before onCreateView, because the code-table queries and adapters
     * built in initView use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored for the database helpers and adapters that run outside the view lifecycle.
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views are bound before reFreshAndLoadMore and initView touch them, and the refresh
        // listeners are installed before autoRefresh so the first refresh reaches requestHttp.
        View view = inflater.inflate(R.layout.fragment_job_hunting_unit, container, false);
        ButterKnife.bind(this, view);
        reFreshAndLoadMore();//刷新，加载
        initView();   //初始化
        smartRefreshLayout.autoRefresh(); //初始化的获取岗位列表信息
        return view;
    }

    /**
     * 初始化
     */
    private void initView() {
        //筛选部分图标处理
        Drawable drawableLeft = getResources().getDrawable(
                R.drawable.ic_triangle_selector);
        Drawable drawableTop = getResources().getDrawable(
                R.drawable.ic_triangle_selector);
        Drawable drawableBottom = getResources().getDrawable(
                R.drawable.ic_triangle_selector);
        // Each icon is given explicit bounds of 38 by 38 px, from 2 to 40, because
        // setCompoundDrawables draws a drawable only at the bounds set on it.
        drawableLeft.setBounds(2, 2, 40, 40);
        drawableTop.setBounds(2, 2, 40, 40);
        drawableBottom.setBounds(2, 2, 40, 40);
        filterLocation.setCompoundDrawables(null, null, drawableLeft, null);
        filterIndustry.setCompoundDrawables(null, null, drawableTop, null);
        filterRecruitmentCategory.setCompoundDrawables(null, null, drawableBottom, null);

        mList = new CopyOnWriteArrayList<>();
        mPositionAdapter = new PositionAdapter(mContext, (CopyOnWriteArrayList<ZwssBean>) mList, listView); //刷新加载adapter
        listView.setAdapter(mPositionAdapter);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setItemAnimator(new DefaultItemAnimator());


        showPopupWindow(filterLocation, R.layout.pop_address);
        showPopupWindow(filterRecruitmentCategory, R.layout.pop_recruitment_category);

        filterLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The dismiss listener is set again on each opening so closing the popup always
                // unchecks this box.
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {

                    // Only this filter builds its popup on demand; showPopupWindow also shows the
                    // industry popup itself.
                    showPopupWindow(filterIndustry, R.layout.pop_company);

                } else {
                    filterIndustry.setChecked(false);
                }
            }
        });

        filterRecruitmentCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mPopWindowRecruitmentCategory.showAsDropDown(viewLine);
                    mPopWindowRecruitmentCategory.setOnDismissListener(new PopOnDismissListener(filterRecruitmentCategory));
                } else {

                    filterRecruitmentCategory.setChecked(false);

                }

            }
        });

    }

    //Pop_On/Off Dismiss
    class PopOnDismissListener implements PopupWindow.OnDismissListener {

        //CheckBox的按钮
        private CheckBox cb;

        public PopOnDismissListener(CheckBox cb) {
            this.cb = cb;
        }

        @Override
        public void onDismiss() {
            //PopupWindow退出的时候恢复activity的透明度
            backgroundAlpha(1f);
            //窗口消失后，让按钮为未按下状态
            cb.setChecked(false);
        }
    }

    /**
     * 设置窗口透明度（始终设为不透明，传入值不使用）
     *
     * @param f f
     */
    public void backgroundAlpha(float f) {
        // Reads the host activity's window attributes, sets alpha and writes them back, so the
        // fragment must be attached to an activity when this runs.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 加载刷新部分；
     */
    private void reFreshAndLoadMore() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isDown = false;
                pageNum = 1;
                mList.clear();
                requestHttp(true);
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (isDown) {
                    smartRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("没有更多数据了");
                } else {
                    pageNum++;
                    requestHttp(false);
                }

            }
        });

    }

    /**
     * 请求http
     *
     * @param isClear 是否清除集合
     */
    private void requestHttp(boolean isClear) {
        if (isClear) {
            mList.clear();
            mPositionAdapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "solr/qz/zwlbssCx");
        params.addBodyParameter("sstj", "1");
        params.addBodyParameter("sslx", sslx);
        params.addBodyParameter("dwmc", searchKey);
        params.addBodyParameter("gzddq", strSelectedRegionId);
        params.addBodyParameter("sshy", strHYLB);
        params.addBodyParameter("xzdyq", "");
        params.addBodyParameter("xzdyz", "");
        params.addBodyParameter("gznx", "");
        params.addBodyParameter("xlyq", "");
        //发布时间
        params.addBodyParameter("xgsj", "");
        params.addBodyParameter("gzxz", "");
        params.addBodyParameter("sxzy", "");

        params.addBodyParameter("sfsx", "");
        params.addBodyParameter("sftgzs", "");

        params.addBodyParameter("zplx", zplx);

        //分页大小，每页显示10条数据
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNum", "" + pageNum);

        //添加顶部布局是否显示
        //岗位所在地-岗位所属行业-招聘类型
        StringBuffer strJob = new StringBuffer();
        if (!TextUtils.isEmpty(strSelectedRegionId)) {
            strJob.append(strSelectedRegionName + "/");
        }
        if (!TextUtils.isEmpty(strHYLB)) {
            strJob.append(strHYLBmc + "/");

        }
        if (!TextUtils.isEmpty(zplxmc)) {
            strJob.append(zplxmc + "/");
        }
        String string = strJob.toString();
        if (TextUtils.isEmpty(string)) {
            llo_ssjg.setVisibility(View.GONE);
        } else {
            llo_ssjg.setVisibility(View.VISIBLE);
            tv_ssjg.setText(string.substring(0, string.length() - 1));
            // The clear listener is set again on every request; it empties all filter fields,
            // unmarks the recruitment types and reloads.
            bt_ssjg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llo_ssjg.setVisibility(View.GONE); //点击不显示
                    strSelectedRegionId = "";
                    strSelectedRegionName = "";
                    strHYLBmc = "";
                    strHYLB = "";
                    zplx = "";
                    zplxmc = "";
                    for (PositionCategoryBean p : mListRecruitmentCategory) {
                        p.setParentId(null); //招聘类型重置状态
                    }
                    recruitmentCategoryGridAdapter.update(mListRecruitmentCategory);
                    smartRefreshLayout.autoRefresh();  //刷新管理，重新请求列表信息
                }
            });
        }
        nu.doGet(params, new OnResultListener<String, JSONObject>() {
            @Override
            public void onResultCallback(int statusCode, String msg, JSONObject jsonObject) {
                // A null JSON object means the request failed: msg is shown and whichever spinner
                // is running is stopped.
                if (jsonObject == null) {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                    if (smartRefreshLayout.isRefreshing()) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (smartRefreshLayout.isLoading()) {
                        smartRefreshLayout.finishLoadmore();
                    }

                } else {
                    // Both spinners are stopped before parsing, so the refresh and load-more paths
                    // share this branch.
                    if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                        try {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadmore();
                            JSONObject joReturnData = jsonObject.getJSONObject("returnData");
                            // A page-1 reply clears the list again, so a refresh shows only the
                            // new results.
                            if (pageNum == 1) {
                                mList.clear();
                                mPositionAdapter.notifyDataSetChanged();
                                pageNum = 1;

                            }
                            if (joReturnData.getString("executeResult").equalsIgnoreCase("1")) {

                                returnDataBean = GsonUtils.jsonConvertDataBean(jsonObject.toString());

                                // Results are appended only while the requested page is within the
                                // server's pageCount: with pageCount 3, a request for page 4 adds
                                // nothing and shows the "no more data" toast.
                                if (Integer.parseInt(jsonObject.getString("pageCount")) >= pageNum) {
                                    mList.addAll(returnDataBean.getZwss());
                                    if (mList.size() != 0) {
                                        isEmpty.setVisibility(View.GONE);

                                        mPositionAdapter.notifyDataSetChanged();
                                        // The click listener is set again after each page and
                                        // opens the detail screen with the dwzw_id of the item at
                                        // the clicked index of mList.
                                        mPositionAdapter.setOnItemClickListener(new PositionAdapter.OnItemClickListener() {
                                            @Override
                                            public void clickItem(View v, int position) {
                                                Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                                                intent.putExtra("dwzw_id", mList.get(position).getDwzwId());
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        isEmpty.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext, "已无更多数据");

                                }
                            } else {
                                // When executeResult is not "1" the list is left as it is and only
                                // the refresh spinner is stopped.
                                smartRefreshLayout.finishRefresh();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // When state is not "success", the server's returnMsg is shown as a toast.
                        try {
                            smartRefreshLayout.finishRefresh();
                            Toast.makeText(mContext, jsonObject.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

    }

    /**
     * 根据传入数据，显示不同pop
     *
     * @param cb        :对应的筛选按钮
     * @param popLayout :pop布局
     */
    private void showPopupWindow(CheckBox cb, int popLayout) {
        View contentView = LayoutInflater.from(mContext).inflate(popLayout, null);
        switch (popLayout) {
            case R.layout.pop_address:
                mPopWindowAddress = new PopupWindow(contentView);
                //设置popwindow的宽高
                mPopWindowAddress.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                // DensityUtil.dip2px turns the dp height into pixels for this screen's density.
                mPopWindowAddress.setHeight(DensityUtil.dip2px(220)); //设置内容高度

                //指定三级联动布局
                initDataThreeLeveLinkageMode(contentView);
                //设置popwindow获取焦点
                mPopWindowAddress.setFocusable(true);
                //设置popwindow的背景
                mPopWindowAddress.setBackgroundDrawable(new BitmapDrawable());
                //退出弹窗监听
                mPopWindowAddress.setOnDismissListener(new PopOnDismissListener(cb));
                backgroundAlpha(0.9f);
                //设置popwindow的弹出动画
                mPopWindowAddress.setAnimationStyle(R.style.AnimationPreview);

                break;

            case R.layout.pop_recruitment_category:
                mPopWindowRecruitmentCategory = new PopupWindow(contentView);
                mPopWindowRecruitmentCategory.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                mPopWindowRecruitmentCategory.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

                initRecruitmentCategory(contentView);
                mPopWindowRecruitmentCategory.setFocusable(true);
                mPopWindowRecruitmentCategory.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowRecruitmentCategory.setOnDismissListener(new PopOnDismissListener(cb));
                backgroundAlpha(0.9f);
                mPopWindowRecruitmentCategory.setAnimationStyle(R.style.AnimationPreview);

                break;
            case R.layout.pop_company:
                mPopWindowCompany = new PopupWindow(contentView);

                mPopWindowCompany.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                mPopWindowCompany.setHeight(DensityUtil.dip2px(342));
                initIndustryCategory(contentView);
                mPopWindowCompany.setFocusable(true);
                mPopWindowCompany.setBackgroundDrawable(new BitmapDrawable());
                mPopWindowCompany.setOnDismissListener(new PopOnDismissListener(cb));
                backgroundAlpha(0.9f);
                mPopWindowCompany.setAnimationStyle(R.style.AnimationPreview);

                // The address and recruitment popups are shown by their checkbox listeners, but
                // this popup is new on each check, so it is shown here.
                mPopWindowCompany.showAsDropDown(viewLine);

                break;

            default:
                break;
        }

    }

    //创建实例对象
    public static JobHuntingUnitFragment newInstance(String strSearchKey, String rchdId) {
        JobHuntingUnitFragment jobHuntingUnitFragment = new JobHuntingUnitFragment();
        jobHuntingUnitFragment.setKey(strSearchKey);
        return jobHuntingUnitFragment;
    }

    public void setKey(String str) {
        this.searchKey = str;
    }

    /**
     * Reloads from page 1 with a new search key; smartRefreshLayout must already be bound, so this
     * only works after onCreateView has run.
     */
    public void update(String searchKey) {
        isss = true;
        pageNum = 1;
        isDown = false;
        this.searchKey = searchKey;
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 判断没有数据时是否显示空白页
     */
    public void emptyMa() {
        if (mList.size() <= 0) {
            isEmpty.setVisibility(View.VISIBLE);
        } else {
            isEmpty.setVisibility(View.GONE);
        }
    }
}
