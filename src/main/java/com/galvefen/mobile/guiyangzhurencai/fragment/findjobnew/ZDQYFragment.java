/*
 * Shows a paged list fetched ten items at a time. Pull-to-refresh restarts from page one, and
 * load-more asks for the next page until the server's page count is reached. onCreateView creates
 * the list, sends the first request, then finds the views and builds the adapter before installing
 * the listeners. initData sends the request for the current pageNum; its Handler stops both
 * animations, updates isDown from pageCount and appends the page, parsed with Gson, to mList. The
 * listeners and the handler share pageNum, isDown and mList.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewFindMingQi;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.NewFindJobActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.NewFindZDQYAdapter;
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

public class ZDQYFragment extends Fragment {


    /**
     * Context of this instance, set in onCreate.
     */
    private Context mContext;
    private  NetUtil nu=NetUtil.getNetUtil();

    /**
     * 1-based page sent with the next request; load-more raises it and refresh resets it to 1.
     */
    private int pageNum=1;

    /**
     * Page count taken from the top-level pageCount of the last successful reply.
     */
    private int allPageNum=0;

    /**
     * Each page is appended here; only refresh clears it.
     */
    private List<NewFindMingQi.ReturnDataBean.ZdqylbsBean> mList ;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView listview_zdqy;

    private NewFindZDQYAdapter mAdapter;

    /**
     * Set once pageNum has reached allPageNum; while it is true, load-more sends no request.
     * Example: with pageCount 3, it is set after page 3 loads.
     */
    public boolean isDown=false;

    private NewFindJobActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=getContext();
        activity= (NewFindJobActivity)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_zdqy,container,false);

        mList = new CopyOnWriteArrayList<>();

        // The request starts before initListView assigns refreshLayout and mAdapter; the handler
        // reads both only when the reply is delivered.
        initData();
        initListView(view);
        reFreshAndLoadMore();

        return  view;
    }


    private void initData() {
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "qz/qzsy/zdqylbCx");
        requestParams.addBodyParameter("pageSize", "10");
        requestParams.addBodyParameter("pageNum", pageNum+"");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Both animations are stopped first, whatever the reply holds.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                JSONObject js = (JSONObject) msg.obj;
                Log.i("===success_result", js.toString());
                if (js.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = js.getJSONObject("returnData");
                        // pageCount is read from the top level of the reply, not from returnData,
                        // and isDown is decided before executeResult is checked.
                        allPageNum=Integer.parseInt(js.optString("pageCount"));
                        if (pageNum>=allPageNum){
                            isDown=true;
                        }

                        if (returnData.getString("executeResult").equalsIgnoreCase("1")) {

                            Gson gson=new Gson();
                            // The whole reply is parsed with Gson, and only this page's zdqylbs
                            // items are appended.
                            NewFindMingQi returnData1 = gson.fromJson(js.toString(), NewFindMingQi.class);
                            mList.addAll(returnData1.getReturnData().getZdqylbs());
                            mAdapter.notifyDataSetChanged();
                            activity.toTop();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String message = js.getString("returnMsg");
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, requestParams, mContext);
    }



    private void initListView(View view) {
        listview_zdqy = (RecyclerView) view.findViewById(R.id.listview_zdqy);
        mAdapter = new NewFindZDQYAdapter(mList ,mContext);
        listview_zdqy.setAdapter(mAdapter);
        listview_zdqy.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout=(SmartRefreshLayout)view.findViewById(R.id.refreshLayout);

    }



    public void reFreshAndLoadMore() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list, clears isDown and restarts at page 1, so the next
                // reply is the first page again.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                isDown=false;
                pageNum=1;
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // When isDown is true, no request is sent and both animations are stopped here;
                // otherwise pageNum is raised before the request goes out.
                if (isDown){
                    refreshLayout.finishLoadmore();
                    ToastUtils.showToast(mContext,"没有更多数据了");
                    refreshLayout.finishRefresh();
                }else {
                    pageNum++;
                    initData();
                }
            }
        });
    }

}
