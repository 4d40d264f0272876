/*
 * Base for the lists on a talent event's detail screen. It owns the ListView, pull-to-refresh,
 * load-more, keyword search and empty view, while subclasses supply the layout, endpoint, search
 * field, adapter, row parsing and click target. onCreateView binds the views, builds the adapter
 * on mList and requests page 1. requestHttp posts rchd_id, the subclass parameters, the paging
 * values and the keyword. Its callback passes the reply to page, replaces or extends mList and
 * updates the empty view.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 人才活动详情页的列表（UnitFragment 参会单位、PositionFragment 岗位）共用：分页刷新、名称搜索（update）、空白页
 */
public abstract class TalentEventsListFragment<T> extends Fragment {
    ListView listView;
    SmartRefreshLayout smartRefreshLayout;
    CheckBox filterLocation;
    CheckBox filterIndustry;
    LinearLayout isEmpty;
    RelativeLayout llo_ssjg;
    TextView tv_ssjg;
    Button bt_ssjg;
    View viewLine;
    /**
     * Subclasses set this from their arguments before the view is created, and every request sends
     * it.
     */
    String rchd_id;
    private final int layoutId;
    private final String url;
    private final String keyName;
    private String keyword = "";
    private BaseAdapter adapter;
    /**
     * The adapter returned by newAdapter wraps this same list, which is changed in place.
     */
    List<T> mList = new CopyOnWriteArrayList<>();
    private NetUtil nu = NetUtil.getNetUtil();
    public int pageNum = 1;
    /**
     * Becomes true only through lastPage and goes back to false only on refresh or update.
     */
    public boolean isDown = false;

    /**
     * @param keyName 按名称搜索时的请求字段（dwmc、zwmc）
     */
    TalentEventsListFragment(int layoutId, String url, String keyName) {
        this.layoutId = layoutId;
        this.url = url;
        this.keyName = keyName;
    }

    abstract BaseAdapter newAdapter();

    /**
     * 点击一行
     */
    abstract void open(T item);

    /**
     * 解析一页，用 lastPage 标记是否已到最后一页，返回本页数据（可为 null）
     */
    abstract List<T> page(JSONObject result);

    /**
     * rchd_id 之后、分页之前的请求字段
     */
    void addParams(RequestParams params) {
    }

    /**
     * Marks the last page when the page index derived from startNum reaches pageCount, which
     * assumes the pageSize of 10 sent in requestHttp. Example: startNum 20 gives 20 / 10 + 1 = 3,
     * so a pageCount of 3 sets isDown. A zero pageCount or rowsCount never sets it.
     */
    void lastPage(int pageCount, int rowsCount, int startNum) {
        if (pageCount != 0 && rowsCount != 0 && startNum / 10 + 1 == pageCount) {
            isDown = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // ButterKnife fills this instance's view fields, which every listener below relies on, so
        // it must run first.
        ButterKnife.bind(this, view);
        adapter = newAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(mList.get(position));
            }
        });
        //清除搜索结果
        bt_ssjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update("");
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isDown = false;
                pageNum = 1;
                // true makes the reply replace the list instead of appending to it.
                requestHttp(true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (isDown) {
                    smartRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("没有更多数据了");
                } else {
                    // Once the previous reply has set isDown, no page past the last one is
                    // requested.
                    pageNum++;
                    requestHttp(false);
                }
            }
        });
        requestHttp(true);
        return view;
    }

    /**
     * isRefresh is captured for each request, so a reply clears the list only if its own request
     * was a refresh, whatever value pageNum holds when it arrives.
     */
    private void requestHttp(final boolean isRefresh) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + url);
        params.addBodyParameter("rchd_id", rchd_id);
        addParams(params);
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNum", pageNum + "");
        // The keyword is always sent, as an empty string when no search is active.
        params.addBodyParameter(keyName, keyword);
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject result) {
                // Parsing happens before the clear. page may set isDown and may return null, in
                // which case nothing is added.
                List<T> rows = page(result);
                if (isRefresh) {
                    mList.clear();
                }
                if (rows != null) {
                    mList.addAll(rows);
                }
                adapter.notifyDataSetChanged();
                // Keeps the blank page in step with the list after every successful reply.
                emptyMa();
            }

            @Override
            public void netEnd(JSONObject result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
            }

            @Override
            public void error(JSONObject result) {

            }
        });
        nu.sendGet(handler, params, getContext());
    }

    /**
     * 按名称重新查询，有关键字时显示搜索结果栏
     */
    public void update(String keyword) {
        // Example: update("abc") shows the bar with abc and reloads page 1 filtered by keyName.
        // The clear button calls update(""), which hides the bar and reloads without a filter.
        this.keyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            llo_ssjg.setVisibility(View.GONE);
        } else {
            llo_ssjg.setVisibility(View.VISIBLE);
            tv_ssjg.setText(keyword);
        }
        isDown = false;
        pageNum = 1;
        requestHttp(true);
    }

    /**
     * 判断没有数据时是否显示空白页
     */
    public void emptyMa() {
        // Runs only after a successful reply, so a failed first load leaves the blank page in its
        // previous state.
        if (mList.size() <= 0) {
            isEmpty.setVisibility(View.VISIBLE);
        } else {
            isEmpty.setVisibility(View.GONE);
        }
    }
}
