/*
 * Runs the job-search screen: a keyword comes from the search box, from a three-level category
 * table read from a local SQLite code table, from hot-job and key-company chips loaded from the
 * server, or from past searches, and is handed to SearchResultActivity. onCreate finds the views,
 * wires the listeners and sends the two chip requests; onResume reloads the history list and
 * closes the category picker. The picker is driven by the shared count field together with
 * position1, position2, thatID and thatName, so every listener that opens, steps back or closes
 * the picker must reset them consistently. num_search picks job (1) or company (0) mode; it
 * decides the intent extras in searchPoorUser and the one-digit prefix that history entries are
 * stored with and filtered by.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.RMZWCXBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.HorstoryMemoryAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.SearchContentAdapter;
import com.galvefen.mobile.guiyangzhurencai.db.Info;
import com.galvefen.mobile.guiyangzhurencai.db.InfoDB;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.galvefen.mobile.guiyangzhurencai.view.VerticalTextView;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchPositionActivity extends BaseAppCompatActivity implements View.OnClickListener{
    private Context mContext = this;
    private ImageView iv_back;
    private EditText mEditTextSearch;
    private ImageButton mImageButton;
    private ListView mListViewSearchContent;
    /**
     * Adapter of the category picker; a fresh one is built over mListCategory1 whenever the top
     * level is loaded, and reloadData swaps lower levels into it.
     */
    private SearchContentAdapter mAdapter = null;
    private VerticalTextView verticalTextViewFirst,verticalTextViewSecond;
    private HorstoryMemoryAdapter mHMAdapter = null;
    private ListView mListViewChoosePositionCategory;
    /**
     * Categories of the three picker levels; the level 2 and 3 lists are replaced by getList
     * results, which are null when a category has no children.
     */
    private List<PositionCategoryBean> mListCategory1 = new ArrayList<>();
    private List<PositionCategoryBean> mListCategory2 = new ArrayList<>();
    private List<PositionCategoryBean> mListCategory3 = new ArrayList<>();
    /**
     * History entries shown for the current mode, with the mode digit already stripped; its size
     * is also the footer row's click position.
     */
    private List<Info> mListTempory = new ArrayList<>();
    private TextView textViewCancel;
    private String name1;
    /**
     * Id and name of the level-1 category last opened; the second label's click rebuilds level 2
     * from thatID, and a tap on row 0 at level 2 searches by thatName.
     */
    private String thatID;
    private String thatName;
    /**
     * Code table of position categories; top-level rows have an empty parentid and child rows
     * carry their parent's dmid.
     */
    private String TABLE_NAME = "gyrlzyw_qzzp_d_zwlb";
    /**
     * Set by initTemporyData; the clear-all confirmation deletes stored history through it.
     */
    private InfoDB db;
    /**
     * Shared NetUtil instance passed to every NetZHB request sent from this screen.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private LinearLayout ll_change_search_condition,ll_search_post_hot,ll_search_psot_content,ll_search_position;
    private FlexboxLayout fl_search_post_hot,fl_search_important_company;
    private TextView tv_search_position;
    //记录默认是搜索职位还是搜索企业
    public int num_search=1;
    /**
     * 通过分类id（dmid）在分类表中查询出分类对象集合
     * @param tableName  分类表表名
     * @param type  类型  0表示查询一级分类  1表示查询子对象
     * @param parentId  查询的对象的父id
     * @return 分类对象集，没有数据时为null
     */
    private List<PositionCategoryBean> getList(String tableName,String type,String parentId) {
        // 创建集合
        List<PositionCategoryBean> list = null;
        // 查询方法
        String strSQL = "";
        //type = 0表示查询一级分类，type = 1表示查询子分类
        if(type.equalsIgnoreCase("0")){
            // Top-level categories are the rows whose parentid is an empty string. A type other
            // than "0" or "1" leaves strSQL empty.
            strSQL = "select dmid,dmmc,parentid from "+tableName+" where parentid = ''";
        }else if(type.equalsIgnoreCase("1")){
            // parentId is concatenated into the SQL text; callers pass dmid values read earlier
            // from the same table.
            strSQL = "select dmid,dmmc,parentid from "+tableName+" where parentid = '"+ parentId +"' ";
            Log.i("TAG", "===getList: "+ strSQL.toString());
        }else if(type.equalsIgnoreCase("2")){
        }

        //返回SqliteCodeTable类的对象
        SqliteCodeTable sqliteCodeTable = SqliteCodeTable.getInstance(mContext);
        //sqliteCodeTable.Query() 方法可以执行查询操作
        Cursor cursor = sqliteCodeTable.Query(strSQL,null);
        //如果样本容量大于0则创建集合
        if(cursor.getCount()>0){
            // The list is created only when the cursor has rows, so a query with no matches
            // returns null; the level-3 branch of the picker treats that null as "no deeper
            // level".
            list = new ArrayList<>();
            //遍历查询对象集把查询的对象加入集合中
            while (cursor.moveToNext()) {
                PositionCategoryBean positionCategoryBean = new PositionCategoryBean();
                positionCategoryBean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                positionCategoryBean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                positionCategoryBean.setParentId(cursor.getString(cursor.getColumnIndex("parentid")));
                list.add(positionCategoryBean);
            }
        }
        // The cursor and the code table handle are both closed before returning; each call gets
        // the table again through getInstance.
        cursor.close();
        sqliteCodeTable.close();
        // 循环结束后返回一个集合
        return list;
    }


    /**
     * 监听事件
     */
    private void initEvent() {
        // Both category labels share one highlight color; only their text and visibility change as
        // the picker moves between levels.
        verticalTextViewFirst.setTextColor(Color.parseColor("#3783FD"));
        verticalTextViewSecond.setTextColor(Color.parseColor("#3783FD"));

        /*************设置全部清除按钮***********************/
        View view1 =  LayoutInflater.from(mContext).inflate(R.layout.item_listview_searchresult_footer,null);
        // The clear-all footer sits after every history item, so its click position equals
        // mListTempory.size(); e.g. with 3 entries, rows 0 to 2 are entries and row 3 is the
        // footer.
        mListViewSearchContent.addFooterView(view1);
        mListViewSearchContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("TAG", "===onItemClick: "+ position);
                if(position==mListTempory.size()){//全部清除
                    CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance("2");
                    commonDialogFragment.setResult("提示").setResultDetails("删除历史记录").isNrBold(true).setLeftButtonStr("取消").setRightButtonStr("确认");
                    commonDialogFragment.show(getSupportFragmentManager(), "通用");
                    commonDialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick(View v) {
                            commonDialogFragment.dismiss();
                        }

                        @Override
                        public void onRightButtonClick(View v) {
                            commonDialogFragment.dismiss();
                            //清空历史记录并移除全部清除按钮
                            mListTempory.clear();
                            mHMAdapter.notifyDataSetChanged();
                            // Here view is the clicked row, which is the footer, so the clear-all
                            // row disappears with the entries; db is the InfoDB last created by
                            // initTemporyData.
                            mListViewSearchContent.removeFooterView(view);
                            db.delete();
                        }
                    });
                }else{//其他点击
                    // The entry text had its mode digit stripped by initTemporyData, so the search
                    // runs under the current num_search mode.
                    mEditTextSearch.setText(mListTempory.get(position).getHorMemory());
                    search();
                }
            }
        });
        mListViewChoosePositionCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // count is the number of picker levels already tapped. The ll_search_position
                // toggle leaves it at -1 and other paths at 0; both become 1 here, so a tap right
                // after opening is handled as a level-1 choice.
                count = (count < 0 ? 0 : count) + 1; //点击 计数机+1
                //如果count=1
                if(count==1){
                    // Row 0 of each picker level is not a category; category rows start at 1, so
                    // position1 - 1 indexes mListCategory1. E.g. tapping row 3 picks
                    // mListCategory1.get(2) and loads its children.
                    position1 = position;
                    //点击的id等于0则把edittext的值设置为搜索框中的数据进行查询
                    if (position == 0) {
                        // Row 0 at level 1 clears the box, so search() takes its empty branch and
                        // opens the results with an empty keyword.
                        mEditTextSearch.setText("");
                        search();
                    }else{ //如果点击的id不等于0则在获取点击的position的分类名称，为第二个vertical设置分类名称
                        //显示第一个分类textView
                        verticalTextViewFirst.setVisibility(View.VISIBLE);
                        //设置第二个分类栏隐藏
                        verticalTextViewSecond.setVisibility(View.GONE);
                        //获取第一个分类名称
                        name1 = mListCategory1.get(position1 - 1).getDmmc();
                        //让VerticalTextView的text等于 分类名称
                        verticalTextViewFirst.setText(name1);
                        //获取二级分类的集合
                        mListCategory2 = getList(TABLE_NAME,"1",mListCategory1.get(position1-1).getDmid());
                        //获得被点击的vertical的id
                        thatID = mListCategory1.get(position1-1).getDmid();
                        // thatID and thatName are kept so the second label can rebuild this
                        // level-2 list later.
                        thatName = mListCategory1.get(position1-1).getDmmc();
                        //把二级分类的集合加入Adapter里，让ListView展示
                        mAdapter.reloadData(mListCategory2,true);
                        //增加padding 让ListView右移
                        mListViewChoosePositionCategory.setPadding(200,0,0,0);
                    }
                }else if(count==2){
                    position2=position;
                    //点击position=0 把第一个分类名称赋值给mEditTextSearch的值
                    if(position ==0){
                        // Row 0 at level 2 searches by the level-1 name remembered in thatName.
                        mEditTextSearch.setText(thatName);
                        search();
                    }else{
                        verticalTextViewSecond.setText(mListCategory2.get(position2-1).getDmmc());
                        verticalTextViewSecond.setVisibility(View.VISIBLE);
                        //获取三级分类的集合
                        mListCategory3 = getList(TABLE_NAME,"1",mListCategory2.get(position2-1).getDmid());
                        // A null level-3 list means the chosen level-2 category has no children;
                        // the picker is then collapsed back to the history view and count reset to
                        // 0, with no search started.
                        if(mListCategory3 == null){
                            //隐藏ListView
                            mListViewChoosePositionCategory.setVisibility(View.GONE);
                            //设置两个vertical隐藏
                            verticalTextViewSecond.setVisibility(View.GONE);
                            //设置两个vertical隐藏
                            verticalTextViewFirst.setVisibility(View.GONE);
                            //减少padding 让ListView左移
                            mListViewChoosePositionCategory.setPadding(0,0,0,0);
                            count = 0;
                            //切换键盘显示状态
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // toggleSoftInput flips the keyboard's current state rather than
                            // forcing it hidden or shown.
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            //显示历史记录的listView
                            mListViewSearchContent.setVisibility(View.VISIBLE);
                        }else{
                            // Otherwise the level-3 rows replace the list and the next tap is
                            // handled by the count == 3 branch.
                            mAdapter.reloadData(mListCategory3,true);
                            //增加padding 让ListView右移
                            mListViewChoosePositionCategory.setPadding(200,0,0,0);
                        }
                    }
                }else if(count==3){
                    // Row 0 at level 3 searches by the level-2 name; count is not reset here, and
                    // onResume resets it when the user returns from the results screen.
                    if (position == 0) {
                        mEditTextSearch.setText(mListCategory2.get(position2-1).getDmmc());
                        search();
                    }else{
                        // Level-3 rows use the same one-row offset as the other levels.
                        mEditTextSearch.setText(mListCategory3.get(position-1).getDmmc());
                        //隐藏ListView
                        mListViewChoosePositionCategory.setVisibility(View.GONE);
                        //设置两个vertical隐藏
                        verticalTextViewSecond.setVisibility(View.GONE);
                        //设置两个vertical隐藏
                        verticalTextViewFirst.setVisibility(View.GONE);
                        //减少padding 让ListView左移
                        mListViewChoosePositionCategory.setPadding(0,0,0,0);
                        // The picker is fully collapsed before search() so the screen is back in
                        // its history state.
                        count = 0;
                        //切换键盘显示状态
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //显示历史记录的listView
                        mListViewSearchContent.setVisibility(View.VISIBLE);
                        //把第三层的分类名称 加入mEditTextSearch 然后调用search()进行搜索
                        search();
                    }
                }
            }
        });
        // Opens the picker at its top level, reloading level 1 from the table on each tap; unlike
        // the ll_search_position toggle it leaves count unchanged.
        mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the window token of whichever view currently has
                // focus.
                imm.hideSoftInputFromWindow(SearchPositionActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                //隐藏历史记录的listView
                mListViewSearchContent.setVisibility(View.GONE);
                //显示选择职位类别的listView
                mListViewChoosePositionCategory.setVisibility(View.VISIBLE);
                //创建第一时间的分类集合
                if(mListCategory1==null){
                    mListCategory1 = new ArrayList<>();
                }else{
                    mListCategory1.clear();
                }
                //获取一级分类列表集合
                mListCategory1.addAll(getList(TABLE_NAME,"0",""));
                if (mListCategory1 != null) {
                    // A new SearchContentAdapter is built over the reloaded level 1, replacing
                    // whatever lower level the old adapter showed.
                    mAdapter = new SearchContentAdapter(mContext,mListCategory1);
                    //为ListView填充内容
                    mListViewChoosePositionCategory.setAdapter(mAdapter);
                }
            }
        });
        mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId , KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // other actions return false so default handling applies.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SearchPositionActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    //执行搜索
                    search();
                     return true;
                }
                return false;
            }
        });

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view runs the same search as the keyboard action, using the current box
                // text.
                search();
            }
        });

    }
    /**
     * Picker depth: 0 when closed or reset, -1 right after the ll_search_position toggle opens it,
     * 1 to 3 for levels already tapped; onResume, onBackPressed and both label clicks reset it.
     */
    private int count=0;


    /**
     * Raw list positions tapped at levels 1 and 2; the category index is the position minus one
     * because row 0 is not a category.
     */
    private int position1 = 0;
    private int position2 = 0;




    /**
     * 初始化控件状态
     */
    private void initView() {

        //初始化搜索按钮
        textViewCancel = (TextView) findViewById(R.id.tv_search_cancel);
        //初始化历史记录内容
        mListViewSearchContent = (ListView) findViewById(R.id.lv_searchContent);
        //初始化分类内容
        mListViewChoosePositionCategory = (ListView) findViewById(R.id.lv_choosePositionCategory);
        //初始化搜索框
        mEditTextSearch = (EditText) findViewById(R.id.ed_search);
        //初始化返回按钮
        iv_back = findViewById(R.id.iv_back);
        // The back arrow finishes the screen directly, unlike the system back key, which first
        // closes an open picker.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImageButton = (ImageButton) findViewById(R.id.ib_searchPositions);
        //初始化Vertical
        verticalTextViewFirst = (VerticalTextView) findViewById(R.id.verticalTextFirst);
        // Tapping the level-1 label returns the picker to its top level: labels hidden, padding
        // removed, count 0 and level 1 reloaded with a new adapter.
        verticalTextViewFirst.setOnClickListener(new View.OnClickListener() {
            //点击第一个监听事件
            @Override
            public void onClick(View v) {
                //当count>=1 第一个Vertical可以隐藏
                if(count>=1){
                    //隐藏第一个Vertical
                    verticalTextViewFirst.setVisibility(View.GONE);
                    //隐藏第二个Vertical
                    verticalTextViewSecond.setVisibility(View.GONE);
                    //减少padding 让ListView左移
                    mListViewChoosePositionCategory.setPadding(0,0,0,0);
                    count = 0;
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SearchPositionActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //隐藏历史记录的ListView
                    mListViewSearchContent.setVisibility(View.GONE);
                    //显示分类的ListView
                    mListViewChoosePositionCategory.setVisibility(View.VISIBLE);
                    //把所有的一级分类集合加入mListCategory1
                    if(mListCategory1==null){
                        mListCategory1 = new ArrayList<>();
                    }else{
                        mListCategory1.clear();
                    }
                    //获取一级分类列表集合
                    mListCategory1.addAll(getList(TABLE_NAME,"0",""));
                    if (mListCategory1 != null) {
                        mAdapter = new SearchContentAdapter(mContext,mListCategory1);
                        //为ListView填充内容
                        mListViewChoosePositionCategory.setAdapter(mAdapter);
                    }
                }
            }
        });
        verticalTextViewSecond = (VerticalTextView) findViewById(R.id.verticalTextSecond);
        verticalTextViewSecond.setOnClickListener(new View.OnClickListener() {
            //点击第二个监听事件
            @Override
            public void onClick(View v) {
                //当count>=2 第二个Vertical可以隐藏
                if (count >= 2) {
                    // Stepping back to level 2: count becomes 1 so the next tap is again a level-2
                    // choice, and the list is rebuilt from thatID.
                    count = 1;
                    //显示第一个分类textView
                    verticalTextViewFirst.setVisibility(View.VISIBLE);
                    //设置第二个分类栏隐藏
                    verticalTextViewSecond.setVisibility(View.GONE);
                    verticalTextViewFirst.setText(thatName);
                    //获取二级分类的集合
                    mListCategory2 = getList(TABLE_NAME,"1",thatID);
                    // Diagnostic log; it reads mListCategory1 at position1 - 1.
                    Log.e("=====", "onClick: "+ "\n" +mListCategory2 + "\n" +mListCategory1.get(position1-1).getDmid() );
                    //把二级分类的集合加入Adapter里，让ListView展示
                    mAdapter.reloadData(mListCategory2,true);
                    //增加padding 让ListView右移
                    mListViewChoosePositionCategory.setPadding(200,0,0,0);
                }
            }
        });
        //初始化热门职位的列表框
        fl_search_post_hot = findViewById(R.id.fl_search_post_hot);
        //初始化重要企业的列表框
        fl_search_important_company = findViewById(R.id.fl_search_important_company);
        //初始化热门职位区域的布局
        ll_search_post_hot = findViewById(R.id.ll_search_post_hot);
        //初始化搜索内容区域的布局
        ll_search_psot_content = findViewById(R.id.ll_search_psot_content);
        //初始化切换搜索筛选条件的按钮
        ll_change_search_condition = findViewById(R.id.ll_change_search_condition);
        //初始化选择职位类别的按钮
        ll_search_position = findViewById(R.id.ll_search_position);
        // Both clickable rows go to this activity's onClick, which switches on the view id.
        ll_search_position.setOnClickListener(this);

        ll_change_search_condition.setOnClickListener(this);
        //显示当前切换的搜索条件
        tv_search_position = findViewById(R.id.tv_search_position);


    }
    /**
     * 获取热门职位
     */
    private void netRmzw() {
        // NetZHB.NetHandler wraps the callback in a Handler; the request itself is sent by
        // sendGetRmzwCx at the end of the method.
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject json) {
                Gson gson = new Gson();
                // The whole response is mapped onto RMZWCXBean; chips are added only when
                // returnData is present and executeResult equals "1".
                RMZWCXBean zwcxBean = gson.fromJson(json.toString(), RMZWCXBean.class);
                if (zwcxBean.getReturnData() != null) {
                    if (zwcxBean.getReturnData().getExecuteResult().equalsIgnoreCase("1")) {
                        //把热门职位加入列表框
                        List<RMZWCXBean.ReturnDataBean.RmzwlbBean> rmzwlb = zwcxBean.getReturnData().getRmzwlb();
                        for (int i = 0; i < rmzwlb.size(); i++) {
                            // Each hot job becomes one inflated chip appended to the flexbox;
                            // chips are appended to whatever the flexbox already holds.
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_post_hot, null, false);
                            TextView post = layout.findViewById(R.id.tv_search_post);
                            post.setText(rmzwlb.get(i).getZwmc());
                            fl_search_post_hot.addView(layout);

                            post.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LogUtils.d(post.getText().toString());
                                    // A chip tap puts its text into the box, forces job mode and
                                    // goes through search(), so the text is checked like typed
                                    // input.
                                    mEditTextSearch.setText(post.getText().toString());
                                    //点击标签时，默认查询是工作岗位
                                    num_search=1;
                                    search();
                                }
                            });
                        }
                    }
                }
            }

            // error and netEnd do nothing, so a failed request leaves the hot-job area empty.
            @Override
            public void error(JSONObject json) {

            }

            @Override
            public void netEnd(JSONObject json) {

            }
        });
        NetZHB.sendGetRmzwCx(nu, handler, mContext);
    }

    /**
     * 获取重要企业
     */
    private void netZdqy() {
        // Same pattern as netRmzw, but the response is read with org.json instead of Gson.
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject json) {
                // returnCode and executeResult must both equal "1"; a missing field gives an empty
                // string from optString, which fails the check.
                if (json.optString("returnCode").equalsIgnoreCase("1")) {
                    JSONObject returnData = null;
                    try {
                        returnData = json.getJSONObject("returnData");

                        if (returnData.optString("executeResult").equalsIgnoreCase("1")) {

                            // zdqylb lists the key companies; only each entry's dwmc is used, as
                            // the chip text.
                            JSONArray jsonArray = returnData.getJSONArray("zdqylb");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                //获取每个对象中的item值
                                String info = jsonObject.optString("dwmc");
                                LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_post_hot, null, false);
                                TextView post = layout.findViewById(R.id.tv_search_post);
                                post.setText(info);
                                fl_search_important_company.addView(layout);


                                post.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LogUtils.d(post.getText().toString());
                                        //点击标签时，默认查询是企业
                                        num_search=0;
                                        // A company chip switches to company mode and calls
                                        // searchPoorUser directly, skipping the format check in
                                        // search() and leaving the search box unchanged.
                                        searchPoorUser(post.getText().toString());
                                    }
                                });
                            }
                        }

                    } catch (JSONException e) {
                        // A malformed response is only printed; chips added before the failing
                        // item stay on screen.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(JSONObject json) {
            }

            @Override
            public void netEnd(JSONObject json) {

            }
        });
        NetZHB.sendGetZdzwCx(nu, handler, mContext);
    }

    /**
     * 搜索事件的监听
     */

    private void search(){
        //获取EditText中的内容
        String editpath = mEditTextSearch.getText().toString().trim();
        LogUtils.i("搜索的名称" + editpath);
        //判断内容是否为空
        if(TextUtils.isEmpty(editpath)){
            // Empty input is not rejected: it opens the results screen with an empty keyword.
            searchPoorUser("");
        }else {
            //判断输入格式是否正确
            Pattern p=null;
            Matcher m=null;
            // Allowed characters: \w (ASCII letters, digits, underscore), the CJK ranges U+4E00 to
            // U+9FA5 and U+F900 to U+FA2D, every char from 0x00 to 0xFF, and the listed full-width
            // punctuation. Anything else, such as an emoji's surrogate pair, fails the match.
            String regEx="^[\\w\\u4E00-\\u9FA5\\uF900-\\uFA2D\\x00-\\xff,（）。，？：、【】·！_—=:;；<>《》‘’“”!#~]*$";
            p = Pattern.compile(regEx);
            m = p.matcher(editpath);
            boolean rs = m.matches(); //string中是否符合regex格式
            // Both conditions must hold: e.g. "Java开发" (6 chars) passes, while a 50-character
            // string is rejected even if every char is allowed.
            if(rs&&editpath.length()<50){
                //匹配成功，说明输入的内容正确，可以继续执行查询操作
                searchPoorUser(editpath);
            }else{
                //用户输入的查询信息不正确，请重新输入
                ToastUtils.showToast(mContext,"您输入的职位类别格式不正确");
            }
        }
    }
    //按当前搜索条件进行搜索
    private void searchPoorUser(String v){
        //跳转到搜索结果的页面
        Intent intent = new Intent(mContext,SearchResultActivity.class);
        //筛选
        if(num_search==1){
            //搜索工作
            intent.putExtra("sslx","1");
            // Job mode sends sslx "1"; zwmc and dwmc carry the same keyword in both modes.
            LogUtils.i("1");
            //搜索的内容
            intent.putExtra("zwmc",v);
            //企业名称
           intent.putExtra("dwmc",v);

            /**
             * 热门招聘岗位插入
             */
            if(!TextUtils.isEmpty(v)){
                // A non-empty job keyword is also posted through sendPostRmzwBc; this plain
                // Handler does not override handleMessage, so nothing is done with any reply.
                Handler handler = new Handler();
                NetZHB.sendPostRmzwBc(nu, handler, mContext,v);
            }

        }else{
            //搜索企业
            intent.putExtra("sslx","2");
            // Company mode sends sslx "2"; the keyword extras match the job branch.
            LogUtils.i("2");
            //搜索的内容
            intent.putExtra("zwmc",v);
            //企业名称
            intent.putExtra("dwmc",v);
        }
        // The results screen is started before history is saved; an empty keyword is never saved.
        startActivity(intent);

        //保存历史记录，首字符记录搜索类型
        if(!v.equalsIgnoreCase("")){
            InfoDB newDB = new InfoDB();
            Info info = new Info();
            // The stored text is the mode digit followed by the keyword, e.g. job mode and "Java"
            // give "1Java"; initTemporyData filters on that first char.
            info.setHorMemory(num_search+v);
            List<Info> horMemoryList = newDB.loadPerson();
            if(horMemoryList!=null){
                // A new entry is saved only if no stored entry equals it ignoring case, so "1java"
                // is not added when "1Java" exists, while the same keyword in the other mode is a
                // separate entry.
                boolean yesNo=false;
                for (int i=0;i<horMemoryList.size();i++){
                    if(info.getHorMemory().equalsIgnoreCase(horMemoryList.get(i).getHorMemory())){
                        yesNo=true;
                        break;
                    }
                }
                if(!yesNo){
                    newDB.saveInfo(info);
                }
            }else{
                newDB.saveInfo(info);
            }
        }

    }

    /**
     * 根据值查找对应的键
     */
    public String getKey(HashMap<String, String> map, String value){
        // Scans every entry and keeps the last key whose value equals value, so with duplicate
        // values the result depends on HashMap iteration order; it stays null if nothing matches.
        String key = null;
        for (String k : map.keySet()) {
            if (map.get(k).equals(value)) {
                key = k;
            }
        }
        return key;
    }

    /**
     * 重写返回事件关闭页面
     */

    @Override
    public void onBackPressed() {
        // Back first closes an open picker, resetting its labels, padding and count, and finishes
        // the screen only when the picker is already hidden.
        if(mListViewChoosePositionCategory.getVisibility()== View.VISIBLE){
            //隐藏ListView
            mListViewChoosePositionCategory.setVisibility(View.GONE);
            //设置两个vertical隐藏
            verticalTextViewSecond.setVisibility(View.GONE);
            //设置两个vertical隐藏
            verticalTextViewFirst.setVisibility(View.GONE);
            //减少padding 让ListView左移
            mListViewChoosePositionCategory.setPadding(0,0,0,0);
            count = 0;
            //切换键盘显示状态
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            //显示历史记录的listView
            mListViewSearchContent.setVisibility(View.VISIBLE);
        }else{
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_change_search_condition:
                LayoutInflater.from(this);
                // A new popup with the two mode choices is inflated on every tap.
                View view2 = LayoutInflater.from(this).inflate(R.layout.pop_search_condition,null);
                final PopupWindow mPopupWindowCheckedPet = new PopupWindow(view2);
                TextView tv_search_condition_company = view2.findViewById(R.id.tv_search_condition_company);
                final TextView tv_search_condition_job = view2.findViewById(R.id.tv_search_condition_job);
                tv_search_condition_company.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(v.getContext(),tv_search_condition_company.getText().toString());
                        tv_search_position.setText(tv_search_condition_company.getText().toString());
                        // Company choice: label updated, num_search set to 0, and the history
                        // reloaded to show only company entries.
                        num_search=0;
                        mPopupWindowCheckedPet.dismiss();
                        initTemporyData();
                    }
                });
                tv_search_condition_job.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(v.getContext(),tv_search_condition_job.getText().toString());
                        tv_search_position.setText(tv_search_condition_job.getText().toString());
                        // Job choice: num_search set to 1 and the history reloaded to show only
                        // job entries.
                        num_search=1;
                        mPopupWindowCheckedPet.dismiss();
                        initTemporyData();
                    }
                });
                // Focusable plus outside-touchable lets a tap outside dismiss the popup;
                // WRAP_CONTENT sizes it to its content, and it drops below the switch row shifted
                // 50 px right.
                mPopupWindowCheckedPet.setFocusable(true);// 使其聚集
                mPopupWindowCheckedPet.setOutsideTouchable(true);// 设置允许在外点击消失
                mPopupWindowCheckedPet.setTouchable(true);
                mPopupWindowCheckedPet.setAnimationStyle(android.R.style.Animation_Toast);
                mPopupWindowCheckedPet.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindowCheckedPet.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindowCheckedPet.update();
                mPopupWindowCheckedPet.showAsDropDown(ll_change_search_condition,50,0);
                break;

            case R.id.ll_search_position:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(SearchPositionActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                // count == 0 means the picker is closed, so this tap opens it at level 1.
                if(count==0){
                    //隐藏历史记录的listView
                    mListViewSearchContent.setVisibility(View.GONE);
                    //显示选择职位类别的listView
                    mListViewChoosePositionCategory.setVisibility(View.VISIBLE);
                    //创建第一时间的分类集合
                    if(mListCategory1==null){
                        mListCategory1 = new ArrayList<>();
                    }else{
                        mListCategory1.clear();
                    }
                    //获取一级分类列表集合
                    mListCategory1.addAll(getList(TABLE_NAME,"0",""));
                    if (mListCategory1 != null) {
                        mAdapter = new SearchContentAdapter(mContext,mListCategory1);
                        //为ListView填充内容
                        mListViewChoosePositionCategory.setAdapter(mAdapter);
                    }
                    // -1 marks the picker as open at its top level while staying non-zero, so a
                    // second tap on this row takes the close branch; the category click handler
                    // turns -1 into 1.
                    count=-1;
                }else{
                    //隐藏选择职位类别的listView
                    mListViewChoosePositionCategory.setVisibility(View.GONE);
                    //设置两个vertical隐藏
                    verticalTextViewSecond.setVisibility(View.GONE);
                    //设置两个vertical隐藏
                    verticalTextViewFirst.setVisibility(View.GONE);
                    //减少padding 让ListView左移
                    mListViewChoosePositionCategory.setPadding(0,0,0,0);
                    // Closing here hides the picker and labels but does not change the history
                    // list's visibility.
                    count = 0;
                }
                break;
        }
    }

    /**
     * Rebuilds the history list for the current mode from storage; called from onResume and after
     * each mode switch.
     */
    private void initTemporyData() {
        mListViewSearchContent.setVisibility(View.VISIBLE);
        //历史记录
        db = new InfoDB();
        mListTempory.clear();
        // With no stored history mListTempory stays cleared and the adapter is not replaced.
        if (db.loadPerson() != null) {
            List<Info> list_listTempory = db.loadPerson();

            if(num_search==0){
                for (int i=0;i<list_listTempory.size();i++){
                    // Each entry saved by searchPoorUser starts with a mode digit. In company mode
                    // entries starting with '1' are dropped and the rest kept with the first char
                    // removed, e.g. ["1Java","0Acme"] yields "Acme".
                    char headChar =list_listTempory.get(i).getHorMemory().charAt(0);
                    /**
                     * 默认查询是企业
                     */
                    LogUtils.i("历史记录0  "+headChar);

                    if(headChar=='1'){
                        list_listTempory.remove(i);
                        // remove shifts later entries down, so i steps back to examine the entry
                        // that moved into slot i.
                        i--;
                    }else{
                        list_listTempory.get(i).setHorMemory(list_listTempory.get(i).getHorMemory().substring(1));
                        mListTempory.add(list_listTempory.get(i));
                    }
                }
            }else{
                for (int i=0;i<list_listTempory.size();i++) {
                    char headChar =list_listTempory.get(i).getHorMemory().charAt(0);
                    /**
                     * 默认查询是职位
                     */
                    if(headChar=='0'){
                        // Job mode mirrors this: '0' entries are dropped and the others kept with
                        // the first char removed, so ["1Java","0Acme"] yields "Java".
                        list_listTempory.remove(i);
                        i--;
                    }else{
                        list_listTempory.get(i).setHorMemory(list_listTempory.get(i).getHorMemory().substring(1));
                        mListTempory.add(list_listTempory.get(i));
                    }
                }
            }

            // The footer click handler compares positions against mListTempory, the list this
            // adapter displays.
            mHMAdapter = new HorstoryMemoryAdapter(mContext,mListTempory);
            mListViewSearchContent.setAdapter(mHMAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initEvent, since the listeners use the views it finds; the two
        // chip requests are sent last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_position);
        initView();
        initEvent();
        netRmzw();
        netZdqy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a search saved by searchPoorUser shows in the
        // history and picker state left by a search is cleared.
        initTemporyData();
        count = 0;
        //隐藏选择职位类别的listView
        mListViewChoosePositionCategory.setVisibility(View.GONE);

        //设置两个vertical隐藏
        verticalTextViewFirst.setVisibility(View.GONE);
        //设置两个vertical隐藏
        verticalTextViewSecond.setVisibility(View.GONE);

    }
}
