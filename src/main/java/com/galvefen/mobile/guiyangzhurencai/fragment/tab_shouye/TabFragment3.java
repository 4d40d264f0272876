/*
 * Shows a paged list of exam registrations, ten per page, fetched from bkxt/bkxt/sybklbCx. Each
 * onResume calls autoRefresh on sr, which fires the refresh listener: it sets isRefresh, resets
 * paging and requests page 1. The response handler clears the list only when isRefresh is set,
 * then appends the page, so refreshes replace the list and load-more adds to it. isDown is set
 * once the requested page equals the server's pageCount, and stops further load-more requests.
 * Tapping a row opens YiBaoMingActivity with that entry's ks_id and status code.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.tab_shouye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BaoKaoBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.YiBaoMingActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.BaoKaoListAdapter;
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

/**
 * 报考 页面的 Fragment
 */

public class TabFragment3 extends Fragment {
    /**
     * Taken in onCreate, which runs before onCreateView, so it is set when initView builds the
     * adapter.
     */
    private Context mContext;
    private SmartRefreshLayout sr;
    private NetUtil nu = NetUtil.getNetUtil();
    private ListView listview;
    private List<BaoKaoBean.ReturnDataBean.KslbBean> lists;
    private BaoKaoListAdapter adapter;
    // 当前页
    private int pageNum = 1;
    /**
     * Set by the refresh listener and cleared by the next successful response, after it has
     * emptied the list.
     */
    private boolean isRefresh = false;
    //是否到底了
    private boolean isDown;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View inflate = inflater.inflate(R.layout.fragment_tab3, container, false);

        // Must exist before initView, since the adapter is built on this list and the handler
        // changes it in place.
        lists = new CopyOnWriteArrayList<>();

        // Looked up before initView, which registers the refresh and load-more listeners on sr.
        sr = (SmartRefreshLayout) inflate.findViewById(R.id.refreshLayout_baokao);
        initView(inflate);
        return inflate;

    }

    private void getData(final View view, final int page) {
        // 请求地址
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "bkxt/bkxt/sybklbCx");
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNum", page + "");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Both animations are ended on every response, since only one handler serves
                // refresh and load-more.
                sr.finishRefresh();
                sr.finishLoadmore();
                JSONObject result = (JSONObject) msg.obj;

                // pageCount is read from the top level of the response. With pageCount "3", a
                // request for page 3 sets isDown, but a request for page 2 does not. A missing or
                // empty value leaves isDown as it was.
                String  pageCount= result.optString("pageCount");
                if (!TextUtils.isEmpty(pageCount)) {
                    if (Integer.parseInt(pageCount)== page ) {
                        isDown = true;
                    }
                }

                Log.i("===success_result", result.toString());

                if (result.optString("state").equalsIgnoreCase
                        ("success")) {
                    try {


                        JSONObject returnData = result.getJSONObject("returnData");
                        String           executeResult = returnData.getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            BaoKaoBean bean = gson.fromJson(result.toString(), BaoKaoBean.class);
                            // Only the first response after a refresh clears the old rows; the
                            // flag is reset, so later load-more pages are appended.
                            if (isRefresh) {
                                lists.clear();
                                isRefresh = false;
                            }
                            lists.addAll(bean.getReturnData().getKslb());
                            adapter.notifyDataSetChanged();
                            // The "no data" toast is shown only when the list is still empty after
                            // appending.
                            if (lists.size() <= 0) {
                                ToastUtils.showToast(mContext, "暂无数据");
                            }

                        } else {
                            ToastUtils.showToast(mContext, "暂无数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    private void initView(final View view) {
        listview = (ListView) view.findViewById(R.id.listview_baokao);
        adapter = new BaoKaoListAdapter(lists, mContext);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), YiBaoMingActivity.class);
                // position indexes lists directly, because this ListView has no header rows.
                intent.putExtra("ks_id",lists.get(position).getKs_id());
                intent.putExtra("kszt",lists.get(position).getKszt_code());

                startActivity(intent);
            }
        });
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isDown = false;
                pageNum = 1;
                Log.e("aaa", "onRefresh: ");
                isRefresh = true;
                getData(view, 1);

            }
        });
        sr.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Once the last page has been loaded, load-more ends right away with a toast
                // instead of requesting more.
                if (isDown) {
                    sr.finishLoadmore();
                    ToastUtils.showToast(getContext(), "没有更多数据了");
                } else {
                    // The page number is advanced before the request, so each load-more asks for
                    // the next page.
                    pageNum++;
                    getData(view, pageNum);
                }


            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }


    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh starts the refresh listener, so each return to this tab reloads the list
        // from page 1.
        if (sr!=null) {

            sr.autoRefresh();
        }

    }
}
