/*
 * Shows a paged list of records in a ListView with pull-to-refresh and load-more, fetching ten
 * rows per page through NetZHB. pageNum, isDown and mList are shared by the refresh, load-more and
 * reply callbacks. Refresh resets them and reloads page 1, and load-more advances pageNum unless
 * isDown marks the last page. A reply appends rows, sets isDown, or undoes the page step. onCreate
 * builds the list and adapter before the first request and attaches the refresh listeners
 * afterward.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.people;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.people.YCGZZ;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.people.YCGZZAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class YCGZZActivity extends BaseAppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.refreshLayout_ycgzz)
    SmartRefreshLayout sr;
    @BindView(R.id.listview_ycgzz)
    ListView listView;
    private YCGZZAdapter mAdapter;
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Set once a reply shows the last page. Load-more then stops without sending a request until
     * refresh clears it.
     */
    private boolean isDown = false;
    /**
     * The 1-based page index sent with each request. It is raised before a load-more request and
     * lowered again when that request fails.
     */
    private int pageNum = 1;
    private List<YCGZZ.ReturnDataBean.YcgzzsBean> mList;

    private void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is given this same list, so changing mList and then calling
        // notifyDataSetChanged updates the rows. CopyOnWriteArrayList iterators work over a
        // snapshot while the list changes.
        mList = new CopyOnWriteArrayList<>();
        mAdapter = new YCGZZAdapter(mList, mContext);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    //监听器
    public void reFreshAndLoadMore() {
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are dropped and the adapter notified before the request, so the list
                // stays empty until page 1 arrives.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                isDown = false;
                pageNum = 1;
                requsetNet();
            }
        });
        sr.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With isDown set, the indicator must be finished here, because no request
                // follows.
                if (isDown) {
                    sr.finishLoadmore();
                    ToastUtils.showShort("没有更多数据了");
                } else {
                    pageNum = pageNum + 1;
                    requsetNet();
                }
            }
        });
    }

    private void requsetNet() {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject jsonObject) {
                // Stops whichever indicator, load-more or refresh, is still running when the reply
                // ends.
                if (sr.isLoading()) {
                    sr.finishLoadmore();
                }
                if (sr.isRefreshing()) {
                    sr.finishRefresh();
                }
            }

            @Override
            public void success(JSONObject jsonObject) {
                try {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("returnData");
                    // Rows are added only when executeResult is "1"; any other value refreshes
                    // the list as it is and steps a raised page number back.
                    if (jsonObject1.optString("executeResult").equalsIgnoreCase("1")) {
                        Gson gson = new Gson();
                        YCGZZ ycgzz = gson.fromJson(jsonObject.toString(), YCGZZ.class);
                        // A page or row count of zero leaves isDown unchanged.
                        if (ycgzz.getPageCount() != 0 && ycgzz.getRowsCount() != 0) {
                            // startNum is the offset of this page's first row and 10 is the page
                            // size sent below, so this gives the 1-based page number. For example,
                            // startNum 20 gives 20/10+1 = 3, and with pageCount 3 the last page is
                            // reached and isDown becomes true.
                            int one = ycgzz.getStartNum() / 10 + 1;
                            if (one >= ycgzz.getPageCount()) {
                                isDown = true;
                            }
                        }
                        // Rows are appended, so the pages build up in the order they arrive.
                        mList.addAll(ycgzz.getReturnData().getYcgzzs());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(JSONObject jsonObject) {
                // A failed load-more gives back its page step, so the next attempt asks for the
                // same page. pageNum never drops below 1.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
            }
        });
        // The page size of 10 here must match the divisor that success uses to work out the
        // current page.
        NetZHB.sendGetYCGZZCx(nu, handler, mContext, pageNum, 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ycgzz);
        ButterKnife.bind(this);
        initView();
        // The first page loads before the listeners are attached. initView must run first because
        // success writes to mList and mAdapter.
        requsetNet();
        reFreshAndLoadMore();
    }
}
