/*
 * Shows a paged list fetched from the "xyzph/xyzph/xyzphlbCx" endpoint, with pull-to-refresh and
 * load-more, and opens CoAndUnOnlineJobFairActivity for a tapped row. onCreate binds the views,
 * colours the toolbar and status bar, builds the adapter over the shared mList, requests page 1
 * and then attaches the refresh listeners. The field pageNums is the state everything shares:
 * refresh sets it to 1, load-more raises it until it reaches pageCount, and the response handler
 * in toGetList clears the list only when pageNums is 1 and appends otherwise. The handler then
 * ends whichever refresh or load-more animation is running.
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

public class SchoolHandsomeActivity extends BaseAppCompatActivity {
    /**
     * The activity itself, used as the context for the adapter, intents, toasts and the network
     * call.
     */
    private Context mContext = this;


    /**
     * These four views are filled in by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.lv_handsome)
    ListView listView;

    @BindView(R.id.refreshLayout_msg)
    SmartRefreshLayout sl_content;

    @BindView(R.id.web_toolbar)
    Toolbar toolbar;//顶部标题栏
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;//标题栏中的title

    /**
     * Set once in onCreate; it is shown in the toolbar and also sent as the "rchdbt" extra when a
     * row is tapped.
     */
    private String topBarTitle;
    private String topBarColor;

    /**
     * One list instance is shared by the adapter and the response handler, so rows are changed in
     * place and then announced with notifyDataSetChanged rather than replaced.
     */
    private List<HandsomeBean.ReturnDataBean.RchdBean> mList;
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * 1-based page number sent as "pageNum"; the handler reads it to decide between replacing the
     * list and appending to it.
     */
    private int pageNums = 1;

    private int pageSize = 10;
    /**
     * Total page count from the last successful response; it stays 0 until then, so a load-more
     * before the first reply sees 1 >= 0 and only shows the "no more data" toast.
     */
    private int pageCount ;

    private HandsomeAdapter adapter;

    /**
     * Must run before the first toGetList call, because the response handler writes into mList and
     * adapter.
     */
    private void initList() {
        mList = new CopyOnWriteArrayList<>();
        adapter = new HandsomeAdapter(mContext, mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's rchd_id and hdlx are read from mList at the tapped position, so they
                // match what the adapter shows.
                Intent intent = new Intent(mContext,CoAndUnOnlineJobFairActivity.class);
                intent.putExtra("rchd_id",mList.get(position).getRchd_id());
                intent.putExtra("hdlx",mList.get(position).getHdlx());
                intent.putExtra("rchdbt",topBarTitle);
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        sl_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset the page so the next request fetches page 1; the list is rebuilt when that
                // page arrives.
                pageNums = 1;
                toGetList();
            }
        });
        // With pageCount 3, pageNums 3 stops here with a toast, while pageNums 2 becomes 3 and
        // page 3 is requested and appended.
        sl_content.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (pageNums >= pageCount) {
                    ToastUtils.showToast(mContext, "没有更多数据");
                    // No request is sent on this branch, so the handler never runs; the load-more
                    // animation has to be ended here.
                    sl_content.finishLoadmore();
                } else {
                    // Raised before the request so the request carries the next page and the
                    // handler, seeing pageNums not equal to 1, appends instead of clearing.
                    pageNums++;
                    toGetList();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handsome);

        ButterKnife.bind(this);
        topBarTitle = "校园招聘会";
        toolbarTitle.setText(topBarTitle);

        topBarColor="#1779E8";
        // The same parsed colour is used for both the toolbar background and the status bar.
        int statusBarColor = Color.parseColor("#1779E8");
        toolbar.setBackgroundColor(statusBarColor);
        setSupportActionBar(toolbar);
        // The navigation icon is set after setSupportActionBar; tapping it arrives as
        // android.R.id.home in onOptionsItemSelected.
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);

        setStatusBarColor(this, statusBarColor);
        // initList runs before toGetList so the first reply has a list and adapter to fill; the
        // listeners are attached last.
        initList();
        toGetList();
        initRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Window.setStatusBarColor is an API 21 call, and the annotation silences the lint check for
     * it. The translucent flag is cleared and the bar-background flag added so the colour is
     * actually drawn.
     */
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
        // The content root may have no child yet; here it has one because this is called after
        // setContentView.
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * A new Handler is made for each request; created without a Looper argument on the main
     * thread, its handleMessage runs there and may touch the views. nu.sendGet delivers the reply
     * as a JSONObject in msg.obj.
     */
    private void toGetList() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "xyzph/xyzph/xyzphlbCx");
        params.addBodyParameter("pageNum", pageNums+"");
        params.addBodyParameter("pageSize", pageSize+"");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                // Only a "success" state, in any letter case, updates pageCount and the rows; any
                // other state shows the server's "msg".
                if(obj.optString("state").equalsIgnoreCase("success")){
                    pageCount = Integer.parseInt(obj.optString("pageCount"));
                    HandsomeBean bean = new Gson().fromJson(obj.toString(), HandsomeBean.class);
                    // A page-1 response replaces the list; later pages are appended.
                    if (pageNums == 1)
                        mList.clear();
                    mList.addAll(bean.getReturnData().getRchd());
                    adapter.notifyDataSetChanged();
                }else {
                    // getString throws if "msg" is absent; the exception is caught, so no toast is
                    // shown then.
                    try {
                        Toast.makeText(mContext, obj.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs for success and failure alike, so the refresh or load-more animation always
                // ends when a reply arrives.
                if (sl_content.isRefreshing())
                    sl_content.finishRefresh();
                if (sl_content.isLoading())
                    sl_content.finishLoadmore();
            }
        };
        nu.sendGet(handler,params, mContext);
    }

}
