/*
 * Lists 抽查公示 news items with pull-to-refresh and load-more paging. pageNum and pageCount are
 * shared between the two listeners and the response callback, and one request method serves both,
 * using pageNum to decide whether to replace or append rows. Tapping a row opens
 * NewsDetailActivity with the item's id and, when it has a cover image, that image's URL.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.NewsListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 抽查公示：中介服务栏目的资讯列表，同政策法规（ExpertSuggestActivity）按父类型编号 flxbh 查询
 */
public class CCGSActivity extends BaseAppCompatActivity {
    //抽查公示栏目编号，接在人才政策1009010000、专家风采1009110000、政策法规1009210000之后
    private final String SONNUM = "1009310000";
    private List<NewsListBean.ReturnDataBean.ZxsBean> dataList = new ArrayList<>();
    private NewsListAdapter newsListAdapter;
    private SmartRefreshLayout sl_content;
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext = this;
    /**
     * The 1-based page to request next; the refresh listener resets it to 1 and load-more
     * increments it.
     */
    private int pageNum = 1;
    /**
     * Total pages as last reported by the server. It starts at 1, so load-more is refused until a
     * response says otherwise.
     */
    private int pageCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccgs);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("抽查公示");
        RecyclerView rv_content = findViewById(R.id.rv_content);
        newsListAdapter = new NewsListAdapter(dataList, mContext);
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_content.setAdapter(newsListAdapter);
        newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra("newsId", dataList.get(position).getZx_id());
                List<NewsListBean.ReturnDataBean.ZxsBean.FmtpBean> fmtp = dataList.get(position).getFmtp();
                // Only the first cover picture is passed, built as path plus file name; with no
                // picture the extra is left out.
                if (fmtp != null && fmtp.size() > 0) {
                    intent.putExtra("iconUrl", fmtp.get(0).getFmtplj() + fmtp.get(0).getFmtpfwdmc());
                }
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        sl_content = findViewById(R.id.refresh_layout);
        sl_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                toGetNewsList();
            }
        });
        sl_content.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Stops when the last loaded page is the final one. With pageCount 3 and pageNum 3
                // it only ends the load animation and shows the toast; with pageNum 2 it requests
                // page 3.
                if (pageNum >= pageCount) {
                    sl_content.finishLoadmore();
                    ToastUtils.showToast(mContext, "已无更多数据");
                } else {
                    pageNum++;
                    toGetNewsList();
                }
            }
        });
        toGetNewsList();
    }

    //获取公示列表
    private void toGetNewsList() {
        // Ten items per page, filtered by the section number SONNUM sent as flxbh.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + URLConfig.GETNEWSLIST);
        params.addBodyParameter("pageNum", "" + pageNum);
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("flxbh", SONNUM);
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject s) {
                // Page 1 clears the old rows before executeResult is checked, so a refresh whose
                // result is not "1" leaves the list empty.
                if (pageNum == 1) {
                    dataList.clear();
                }
                if (s.optJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                    // pageCount is read from the top level of the response, not from returnData.
                    pageCount = s.optInt("pageCount");
                    // The whole response is parsed again with Gson into NewsListBean, and only its
                    // zxs list is appended.
                    dataList.addAll(new Gson().fromJson(s.toString(), NewsListBean.class).getReturnData().getZxs());
                }
                newsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void netEnd(JSONObject s) {
                // Both animations are stopped here, whichever gesture started the request.
                sl_content.finishRefresh();
                sl_content.finishLoadmore();
            }

            @Override
            public void error(JSONObject s) {

            }
        });
        nu.sendGet(handler, params, mContext);
    }
}
