/*
 * Pages through archive records for the name and captcha passed in by the query screen, 10 rows
 * per request. The main-thread reply handler appends each page to mList, which the list adapter
 * shares. Pull-to-refresh resets pageNum and isDown and clears the list before asking for page 1.
 * Load-more asks for the next page unless isDown marks the last page as reached. A failed request
 * rolls pageNum back, while an empty result or any business-level failure shows a toast and closes
 * the screen.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.DangAnlbBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.GrdacxlbAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class GrdacxjgActivity extends BaseAppCompatActivity {

    private ListView listView;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * initListView replaces this list with a new one and hands that to the adapter, so later clear
     * and addAll calls reach the adapter's instance.
     */
    private List<DangAnlbBean.ReturnDataBean.GrdaBean> mList = new CopyOnWriteArrayList<>();
    private GrdacxlbAdapter mAdapter;
    private String name;
    private String yzm;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private TextView tv_title;
    private TextView tv_tip;
    private FrameLayout fl_hd;
    /**
     * The 1-based page sent with each request. Refresh resets it to 1, load-more raises it, and a
     * failed request lowers it again.
     */
    public int pageNum = 1;
    private SmartRefreshLayout sr;
    /**
     * Set once the page just received is the last one. After that, load-more only stops its
     * spinner and shows a toast until a refresh resets the flag.
     */
    public boolean isDown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grdacxjg);
        // sr must be found before reFreshAndLoadMore attaches listeners to it. initListView and
        // getDataFromIntent must run before search, which uses the adapter, name and yzm.
        sr = (SmartRefreshLayout) findViewById(R.id.refreshLayout_grdacx);
        reFreshAndLoadMore();
        initTopBar();
        initListView();
        getDataFromIntent();
        search();
    }


    //获取加载更多和刷新
    public void reFreshAndLoadMore() {
        sr.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isDown = false;
                pageNum = 1;
                // The handler appends with addAll, so the old rows are removed first. Otherwise
                // page 1 would be added after the rows already shown.
                mList.clear();
                search();
            }
        });

        sr.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (isDown) {
                    sr.finishLoadmore();
                    ToastUtils.showToast(GrdacxjgActivity.this, "没有更多数据了");
                } else {
                    // Example: on page 2, load-more sets pageNum to 3 and requests it. If that
                    // request fails, the handler sets pageNum back to 2, so the next load-more
                    // asks for page 3 again.
                    pageNum++;
                    search();
                }
            }
        });
    }


    /**
     * 得到另一个Activity传来的值
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        yzm = intent.getStringExtra("yzm");
    }


    /**
     * listview绑定数据源
     */
    private void initListView() {
        mList = new CopyOnWriteArrayList<>();
        listView = (ListView) findViewById(R.id.listview_grdacxjg);
        mAdapter = new GrdacxlbAdapter(this, mList);
        listView.setAdapter(mAdapter);

    }

    /**
     * 获得头部的实例
     */
    private void initTopBar() {
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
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
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GrdacxjgActivity.this, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("档案查询结果");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(GrdacxjgActivity.this, iv_more);
            }
        });
        String xxts = MyString.getXXTS();
        if (TextUtils.isEmpty(xxts) || xxts.equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.GONE);
        } else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    /**
     * 请求数据
     */
    private void search() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/grdaCx");
        params.addBodyParameter("xm", name);
        params.addBodyParameter("yzm", yzm);
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        params.addBodyParameter("pageSize", "10");
        // Created from the main thread, so handleMessage runs there and may update the list.
        // msg.obj is expected to hold the parsed response JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                                JSONObject json = (JSONObject) msg.obj;

                Log.i("success_result", json.toString());
                String state = json.optString("state");
                // As on the query screen, the reply needs state "success", returnCode "1" and
                // returnData.executeResult "1". Missing keys read as empty strings and fail the
                // check.
                if (state.equalsIgnoreCase("success")) {
                    // The refresh and load-more spinners are stopped here on "success", and in
                    // the failure branch below.
                    sr.finishRefresh();
                    sr.finishLoadmore();
                    String code = json.optString("returnCode");
                    if (code.equalsIgnoreCase("1")) {
                        JSONObject returnData = null;
                        try {
                            returnData = json.getJSONObject("returnData");
                            String result = returnData.optString("executeResult");
                            if (result.equalsIgnoreCase("1")) {


                                // The whole reply text is parsed again into DangAnlbBean to get
                                // the page count and this page's records.
                                DangAnlbBean dangAnlbBean = DangAnlbBean.objectFromData(json.toString());
                                int pageCount = dangAnlbBean.getPageCount();
                                // Example: with pageCount 3, receiving page 3 gives 3 >= 3 and
                                // sets isDown. A pageCount of 0 also sets it on page 1.
                                if (pageNum >= pageCount) {
                                    isDown = true;
                                }
                                mList.addAll(dangAnlbBean.getReturnData().getGrda());
                                mAdapter.notifyDataSetChanged();
                                // The list is empty here only when no rows have arrived since the
                                // screen opened or the last refresh. The screen then closes with a
                                // toast.
                                if (mList.size() == 0 || mList == null) {
                                    ToastUtils.showToast(GrdacxjgActivity.this.getApplicationContext(), "您的档案不在贵阳市人才服务中心（贵阳市人力资源市场），建议联系原档案所在单位");
                                    finish();
                                }


                            } else {
                                ToastUtils.showToast(GrdacxjgActivity.this.getApplicationContext(), "您的档案不在贵阳市人才服务中心（贵阳市人力资源市场），建议联系原档案所在单位");
                                finish();
                            }

                        } catch (JSONException e) {
                            // A missing returnData is only logged. The spinners are already
                            // stopped and the screen stays open.
                            e.printStackTrace();
                        }
                    } else {

                        ToastUtils.showToast(GrdacxjgActivity.this.getApplicationContext(), "您的档案不在贵阳市人才服务中心（贵阳市人力资源市场），建议联系原档案所在单位");
                        finish();
                    }
                } else {
                    sr.finishRefresh();
                    sr.finishLoadmore();
                    // Undoes the load-more increment so the same page is requested next time. The
                    // guard keeps pageNum at 1 or more.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    // Unlike the business-level failures, a failed request keeps the screen open
                    // with the rows already loaded.
                    Toast.makeText(GrdacxjgActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }

}
