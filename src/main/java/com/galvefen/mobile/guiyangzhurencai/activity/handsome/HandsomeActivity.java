/*
 * Lists talent events page by page, with pull-to-refresh and load-more, and opens a detail screen
 * when a row is tapped. toGetList sends a GET for page pageNums. A Handler on the main thread
 * appends the parsed rows to mList, the list the adapter renders, and then ends any refresh or
 * load animation. Refresh resets to page 1 and empties the list; load-more steps pageNums forward
 * until it reaches the pageCount from the last reply. The toolbar title and color are fixed in
 * onCreate.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.HandsomeAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class HandsomeActivity extends BaseAppCompatActivity {
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private HandsomeAdapter adapter;
    /**
     * Shared by the adapter and the click handler, so row i in the ListView maps to mList.get(i).
     */
    private List<HandsomeBean.ReturnDataBean.RchdBean> mList;
    @BindView(R.id.lv_handsome)
    ListView listView;
    @BindView(R.id.refreshLayout_msg)
    SmartRefreshLayout sl_content;

    @BindView(R.id.web_toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private String topBarTitle;
    private String topBarColor;
    /**
     * Page to request next, counted from 1. Each page holds pageSize rows.
     */
    private int pageNums = 1;
    private int pageSize = 10;
    /**
     * Total pages reported by the last successful reply. It is 0 until a reply arrives, so a
     * load-more before then ends at once with the no-more-data Toast.
     */
    private int pageCount;

    private void initList() {
        // Created before the adapter because the adapter is handed this exact list. Later clears
        // and additions then only need notifyDataSetChanged.
        mList = new CopyOnWriteArrayList<>();
        adapter = new HandsomeAdapter(mContext, mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, VeryHandsomeActivity.class);
                intent.putExtra("rchd_id", mList.get(i).getRchd_id());
                intent.putExtra("hdlx", mList.get(i).getHdlx());
                // rchdbt carries this screen's title with a fixed suffix appended.
                intent.putExtra("rchdbt", topBarTitle + "详情");
                startActivity(intent);
            }
        });

    }

    private void initRefresh() {
        sl_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list before the request makes page 1 replace the old rows instead
                // of being appended to them.
                pageNums = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                toGetList();
            }
        });
        sl_content.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with pageCount 3, load-more at page 1 and page 2 fetches pages 2 and 3.
                // At page 3 it shows the Toast and stops the spinner without sending a request.
                if (pageNums >= pageCount) {
                    ToastUtils.showToast(mContext, "没有更多数据");
                    sl_content.finishLoadmore();
                } else {
                    // pageNums is raised before the request and stays raised even if that request
                    // fails.
                    pageNums++;
                    toGetList();
                }
            }
        });
    }

    @SuppressLint("NewApi")
    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(statusColor);
        //设置系统状态栏处于可见状态
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        //让view不根据系统窗口来调整自己的布局
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }

    }

    private void toGetList() {
        String url = URLConfig.BASE_URL + "rcfw/rchd/rchdlbCx";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("pageNum", "" + pageNums);
        params.addBodyParameter("pageSize", "" + pageSize);
        // The Handler is created here on the main thread, so handleMessage runs where the adapter
        // and the layout can be touched. msg.obj must hold the reply as a JSONObject.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    // pageCount must be a numeric string. A missing value reads as an empty
                    // string, and parseInt throws NumberFormatException.
                    pageCount = Integer.parseInt(obj.optString("pageCount"));
                    Gson gson = new Gson();
                    HandsomeBean handsomeBean = gson.fromJson(obj.toString(), HandsomeBean.class);
                    // Rows are appended, so the page order in mList follows the order of the
                    // replies.
                    mList.addAll(handsomeBean.getReturnData().getRchd());
                    adapter.notifyDataSetChanged();
                } else {
                    try {
                        // getString throws when msg is absent; that exception is caught and only
                        // logged.
                        Toast.makeText(mContext, obj.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Both spinners are stopped on success and on failure alike, so neither stays
                // stuck after a reply.
                if (sl_content.isRefreshing()) {
                    sl_content.finishRefresh();
                }
                if (sl_content.isLoading()) {
                    sl_content.finishLoadmore();
                }
            }

        };
        nu.sendGet(mHandler, params, mContext);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handsome);
        ButterKnife.bind(this);
        // initList must run first, because toGetList and the refresh listeners use mList and
        // adapter.
        initList();
        toGetList();
        initRefresh();
        topBarTitle = "人才活动";
        toolbarTitle.setText(topBarTitle);
        topBarColor = "#1779E8";
        int statusColor = Color.parseColor(topBarColor);
        toolbar.setBackgroundColor(statusColor);
        // With the toolbar as the support action bar, the navigation icon reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);
        setStatusBarColor(this, statusColor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
