/*
 * Shows a paged list of talent events in fragment_bottom3 and opens VeryHandsomeActivity for the
 * tapped row. onCreateView wires up the ListView and the refresh and load-more listeners, then
 * fetches page 1. toGetList sends pageNums as the page, and its callback merges the reply into
 * mList, which HandsomeAdapter renders. Refresh resets the page and load-more advances it, while
 * the callback sets pageCount and either replaces or extends the list.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.VeryHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.HandsomeAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 活动页：人才活动列表，同HandsomeActivity
 */
public class BottomFragment3 extends Fragment {
    private NetUtil nu = NetUtil.getNetUtil();
    private SmartRefreshLayout sl_content;
    private HandsomeAdapter adapter;
    /**
     * The same instance is handed to HandsomeAdapter, so it must be changed in place and never
     * reassigned.
     */
    private List<HandsomeBean.ReturnDataBean.RchdBean> mList = new CopyOnWriteArrayList<>();
    private int pageNums = 1;
    /**
     * Stays at zero until the first successful reply. With pageNums at 1, a load-more before then
     * satisfies 1 >= 0 and only shows the no-more toast.
     */
    private int pageCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom3, container, false);
        ListView listView = view.findViewById(R.id.lv_bottom3);
        adapter = new HandsomeAdapter(getContext(), mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(), VeryHandsomeActivity.class);
                // Looks up the row by the clicked index, which matches the adapter's positions
                // because the adapter is built on this list.
                intent.putExtra("rchd_id", mList.get(i).getRchd_id());
                intent.putExtra("hdlx", mList.get(i).getHdlx());
                // The title extra is a fixed string and does not come from the row.
                intent.putExtra("rchdbt", "人才活动详情");
                startActivity(intent);
            }
        });
        sl_content = view.findViewById(R.id.refreshLayout_bottom3);
        sl_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only resets the counter. The old rows stay on screen until a reply arrives and
                // success clears them.
                pageNums = 1;
                toGetList();
            }
        });
        sl_content.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with pageCount 3 and page 3 already loaded, 3 >= 3, so no request is
                // sent and the footer closes at once. At pageNums 2 the next request asks for page
                // 3.
                if (pageNums >= pageCount) {
                    sl_content.finishLoadmore();
                    ToastUtils.showToast(getContext(), "没有更多数据");
                } else {
                    pageNums++;
                    toGetList();
                }
            }
        });
        toGetList();
        return view;
    }

    private void toGetList() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "rcfw/rchd/rchdlbCx");
        params.addBodyParameter("pageNum", "" + pageNums);
        params.addBodyParameter("pageSize", "10");
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject obj) {
                // optInt returns 0 when pageCount is missing, which then blocks any further
                // load-more.
                pageCount = obj.optInt("pageCount");
                // Page 1 replaces the list and later pages append to it, which lets refresh and
                // load-more share one request method.
                if (pageNums == 1) {
                    mList.clear();
                }
                HandsomeBean handsomeBean = new Gson().fromJson(obj.toString(), HandsomeBean.class);
                // A reply without an rchd array adds nothing but still triggers a refresh of the
                // adapter.
                if (handsomeBean.getReturnData().getRchd() != null) {
                    mList.addAll(handsomeBean.getReturnData().getRchd());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void netEnd(JSONObject obj) {
                // Both indicators are closed here because the same request serves refresh and
                // load-more, and only one of them was started.
                sl_content.finishRefresh();
                sl_content.finishLoadmore();
            }

            @Override
            public void error(JSONObject obj) {

            }
        });
        nu.sendGet(handler, params, getContext());
    }
}
