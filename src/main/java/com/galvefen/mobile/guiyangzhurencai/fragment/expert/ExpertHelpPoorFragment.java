/*
 * Shows one category of expert poverty-relief entries in a pull-to-refresh list. newInstance
 * stores a tab index. onCreateView then binds the views, builds the adapter over a shared list,
 * installs the refresh listeners, maps the index to a category code and sends a request. The
 * response callback clears and refills the shared list and notifies the adapter, while netEnd
 * stops whichever refresh indicator is running. Pull-down reloads page 1 with the same code;
 * pull-up only shows a toast.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.expert;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertDetileActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.expert.ExpertListAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专家扶贫列表
 */

public class ExpertHelpPoorFragment extends Fragment {

    /**
     * Assigned by the binding class during ButterKnife.bind in onCreateView, so it is null before
     * that call.
     */
    @BindView(R.id.refreshLayout_expert)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listview_expert)
    ListView lv;
    /**
     * The same list instance is handed to the adapter, so the list on screen changes by clearing
     * and refilling this list and then notifying the adapter.
     */
    private List<ExpertListBean.ReturnDataBean.ZjfpsBean> beans;
    ExpertListAdapter mAdapter;
    private Context mContext;
    private int num;
    /**
     * Category code sent with each request, kept in a field so pull-down refresh repeats the same
     * filter.
     */
    private String zjlx = "";
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Page sent with each request; refresh resets it to 1, and this class never advances it.
     */
    public int pageNum = 1;
    /**
     * Set true when a response shows the last page has been reached, and cleared again on refresh.
     */
    public boolean isDown = false;

    private void initdata() {

        // Index 0 maps to an empty code and indexes 1 to 7 map to multiples of ten (3 gives "30");
        // any other index keeps the field's current value, which is "" on first use.
        switch (num) {
            case 0:
                zjlx = "";
                break;
            case 1:
                zjlx = "10";
                break;
            case 2:
                zjlx = "20";
                break;
            case 3:
                zjlx = "30";
                break;
            case 4:
                zjlx = "40";
                break;
            case 5:
                zjlx = "50";
                break;
            case 6:
                zjlx = "60";
                break;
            case 7:
                zjlx = "70";
                break;
            default:
                break;
        }

        requestHttp(zjlx);

    }

    private void initview() {

        // Iterators over a CopyOnWriteArrayList read a snapshot, so a traversal in progress is not
        // disturbed when the callback clears or refills the list.
        beans = new CopyOnWriteArrayList<>();
        mAdapter = new ExpertListAdapter(beans, mContext);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen for the tapped row, passing the adapter item under the
                // key "bean".
                Intent intent = new Intent(mContext, ExpertDetileActivity.class);
                intent.putExtra("bean", mAdapter.getItem(position));
                startActivity(intent);
            }
        });

    }


    /**
     * Only the field is set and nothing goes into the arguments Bundle, so an instance the
     * framework recreates through the no-argument constructor starts with num 0 and the empty
     * code.
     */
    public static ExpertHelpPoorFragment newInstance(int num) {
        ExpertHelpPoorFragment fragment = new ExpertHelpPoorFragment();
        fragment.num = num;
        return fragment;
    }

    private void requestHttp(String type){
        // netEnd does the refresh bookkeeping and success does the list update; error is empty, so
        // a failed request leaves the list as it was.
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject object) {
                // Ends the indicator for whichever gesture started the request, so the header or
                // footer stops spinning.
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void success(JSONObject object) {

                // The list is cleared before the result is checked, so a response whose
                // executeResult is not "1" leaves an empty list.
                beans.clear();

                try {
                    // getJSONObject throws if returnData is missing; the catch only prints the
                    // trace, and the list stays cleared without the adapter being notified.
                    JSONObject returnData = object.getJSONObject("returnData");
                    String executeResult = returnData.optString("executeResult");

                    if (executeResult.equalsIgnoreCase("1")) {

                        ExpertListBean bean = new Gson().fromJson(object.toString(), ExpertListBean.class);

                        if (bean.getPageCount() != 0) {
                            if (bean.getRowsCount() != 0) {
                                // startNum / 10 + 1 is taken as the current page. With startNum 20
                                // and pageCount 3, 20 / 10 + 1 = 3 >= 3, so isDown becomes true. A
                                // pageCount or rowsCount of 0 skips the check.
                                if ((bean.getStartNum() / 10) + 1 >= bean.getPageCount()) {
                                    isDown = true;
                                }
                            }

                        }

                        beans.addAll(bean.getReturnData().getZjfps());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(JSONObject object) {

            }
        });

        // Passes the category code, an empty string, the current page and 2000; the reply arrives
        // through the handler built above.
        NetZHB.sendGetExpertCx(nu, handler, getContext(),type, "", pageNum, 2000);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so that initview and the click listener use the Context available once the
        // fragment is attached.
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_help_poor, container, false);
        // Binding has to come before initview and reFreshAndLoadMore, which use lv and
        // refreshLayout. initview has to come before initdata because the response callback uses
        // beans and mAdapter.
        ButterKnife.bind(this, view);
        initview();
        reFreshAndLoadMore();
        initdata();
        return view;
    }

    public void reFreshAndLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Clears the last-page flag and returns to page 1 before reloading with the same
                // category code.
                isDown = false;
                pageNum = 1;
                requestHttp(zjlx);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Pull-up never requests another page; it stops the footer and tells the user
                // there is no more data.
                refreshLayout.finishLoadmore();
                ToastUtils.showToast(getContext(), "没有更多数据了");
            }
        });
    }

}
