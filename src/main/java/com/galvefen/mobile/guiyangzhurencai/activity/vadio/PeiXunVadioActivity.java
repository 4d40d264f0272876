/*
 * Lists training courses of one type kclx in pages of 10 and opens the player for a tapped course.
 * Pull-to-refresh resets the paging and clears the list; load-more raises pageNum unless the last
 * page has been reached. requsetNet fetches page pageNum and appends its rows. isDown and pageNum
 * are the shared paging state, and they are rolled back or reset as requests fail or the list is
 * refreshed.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VadioListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.vadio.VadioPeiXunAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 培训课程：按课程类型kclx分页列出课程（每页10条），标题由上个界面传入
 */
public class PeiXunVadioActivity extends BaseAppCompatActivity {
    private SmartRefreshLayout sr;
    private VadioPeiXunAdapter mAdapter;
    private List<VadioListBean.ReturnDataBean.PxkcsBean> mList;
    private Context mContext = this;
    /**
     * Set when the last page has loaded and cleared only by a refresh; while true, load-more sends
     * no request.
     */
    private boolean isDown = false;//是否到底
    /**
     * One-based number of the page most recently requested; lowered again after a failed page so
     * the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private NetUtil nu = NetUtil.getNetUtil();
    private String kclx;//课程类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_xun_vadio);
        kclx = getIntent().getStringExtra("kclx");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // The search icon of the shared title bar is hidden here.
        findViewById(R.id.iv_ss).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sr = findViewById(R.id.refreshLayout_vadio_peixun);
        ListView listView = findViewById(R.id.listview_vadio_peixun);
        // The list is never reassigned; it only changes through clear and addAll, each followed by
        // notifyDataSetChanged.
        mList = new CopyOnWriteArrayList<>();
        mAdapter = new VadioPeiXunAdapter(mList, mContext);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, AliyunPlayerSkinActivity.class);
                // The tapped position indexes mList directly, and the course's kc_id is the only
                // extra the player receives.
                intent.putExtra("kc_id", mList.get(position).getKc_id());
                startActivity(intent);
            }
        });
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging is reset and the list cleared before requesting, so page 1 replaces the
                // old rows instead of being appended to them.
                isDown = false;
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                requsetNet();
            }
        });
        sr.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!isDown) {
                    pageNum++;
                    requsetNet();
                } else {
                    // No request is sent on this path, so netEnd never runs and the spinner has to
                    // be closed here.
                    sr.finishLoadmore();
                    ToastUtils.showToast(mContext, "没有更多数据了");
                }
            }
        });
        requsetNet();
    }

    private void requsetNet() {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject js) {
                // When the result is not "1", pageNum steps back so the failed page can be
                // retried; page 1 is never lowered.
                if (js.optJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                    VadioListBean bean = new Gson().fromJson(js.toString(), VadioListBean.class);
                    // For example, with pageCount 3, loading page 3 sets isDown. A zero pageCount
                    // or rowsCount never sets it, so load-more keeps asking.
                    if (bean.getPageCount() != 0 && bean.getRowsCount() != 0 && pageNum >= bean.getPageCount()) {
                        isDown = true;
                    }
                    // Rows are appended, so on load-more the list grows page by page.
                    mList.addAll(bean.getReturnData().getPxkcs());
                } else if (pageNum > 1) {
                    pageNum--;
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(JSONObject error) {
                // For example, load-more moves pageNum from 2 to 3 and the request fails; it
                // returns to 2, and the next load-more asks for 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void netEnd(JSONObject end) {
                // Both indicators are closed after every request, whichever gesture started it.
                sr.finishLoadmore();
                sr.finishRefresh();
            }
        });
        // Sends page pageNum with page size 10 for course type kclx, with the other two string
        // filters empty.
        NetZHB.sendGetVadioListCx(nu, handler, mContext, "", kclx, "", pageNum, 10);
    }
}
