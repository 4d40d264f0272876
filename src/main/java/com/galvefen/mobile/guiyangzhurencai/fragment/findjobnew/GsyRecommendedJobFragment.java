/*
 * Lists job postings from the position search endpoint filtered by sjly 30, ten per page, in a
 * RecyclerView inside a SmartRefreshLayout. onCreateView sets up the adapter, click handling and
 * refresh listeners, then requests page 1. requestHttp sends the current pageNum, and its callback
 * replaces or extends mList before notifying RecommendedPositionAdapter. The listeners and the
 * callback share pageNum and pageCount to decide whether more pages remain.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvefen.mobile.guiyangzhurencai.Bean.ZwssBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.RecommendedPositionAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 贵商易推荐岗位：职位搜索中数据来源为贵商易（sjly 30）的岗位，每页10条
 */
public class GsyRecommendedJobFragment extends Fragment {
    private SmartRefreshLayout refreshLayout;
    private RecommendedPositionAdapter mAdapter;
    /**
     * Passed by reference to the adapter, and cleared and appended in place so the adapter keeps
     * seeing the same instance.
     */
    private List<ZwssBean> mList = new CopyOnWriteArrayList<>();
    private NetUtil nu = NetUtil.getNetUtil();
    private int pageNum = 1;
    /**
     * Starts at 1, so a load-more before any reply sees 1 >= 1 and only shows the toast.
     */
    private int pageCount = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gsy_recommended_job, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_gsy_job);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecommendedPositionAdapter(getContext(), mList, recyclerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecommendedPositionAdapter.OnItemClickListener() {
            @Override
            public void clickItem(View item, int position) {
                Intent intent = new Intent(getContext(), PositionDetailsActivity.class);
                // Opens the detail screen using getDwzwId of the tapped row, read from the same
                // list the adapter shows.
                intent.putExtra("dwzw_id", mList.get(position).getDwzwId());
                startActivity(intent);
            }
        });
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resetting to 1 makes the callback clear the list before it adds the new first
                // page.
                pageNum = 1;
                requestHttp();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Example: after a reply with pageCount 4, load-more at pageNum 4 stops here,
                // while at pageNum 2 it asks for page 3.
                if (pageNum >= pageCount) {
                    refreshLayout.finishLoadmore();
                    ToastUtils.showToast(getContext(), "已无更多数据");
                } else {
                    pageNum++;
                    requestHttp();
                }
            }
        });
        requestHttp();
        return view;
    }

    private void requestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "solr/qz/zwlbssCx");
        // Sent with every page, so all pages share the same filter.
        params.addBodyParameter("sjly", "30");
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", "10");
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject json) {
                // The clear happens before executeResult is checked, so a first page whose
                // executeResult is not "1" leaves the list empty.
                if (pageNum == 1) {
                    mList.clear();
                }
                // pageCount is updated only from replies whose returnData.executeResult equals
                // "1", ignoring case. Other replies keep the earlier count.
                if (json.optJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                    pageCount = json.optInt("pageCount");
                    // GsonUtils.jsonConvertDataBean parses the whole reply, and its getZwss rows
                    // are appended after any pages already loaded.
                    mList.addAll(GsonUtils.jsonConvertDataBean(json.toString()).getZwss());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void netEnd(JSONObject json) {
                // Both indicators are closed here because one request method serves refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void error(JSONObject json) {

            }
        });
        nu.sendGet(handler, params, getContext());
    }
}
