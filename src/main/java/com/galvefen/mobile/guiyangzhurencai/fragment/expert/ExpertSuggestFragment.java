/*
 * Shows expert suggestion entries for one tab in a pull-to-refresh list. newInstance keeps a tab
 * index and the tab list both on fields and in the arguments, and onCreate restores them from the
 * arguments when the fields are empty. onCreateView binds the views, builds the adapter, installs
 * the refresh listeners and requests the tab's category code. The response callback clears and
 * refills the shared list and notifies the adapter, and netEnd stops whichever indicator is
 * running. Tapping a row opens a detail screen with its title, a formatted time and its HTML text.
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

import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertTabBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertWindBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertSuggestDetileActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.expert.ExpertWindListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专家建议列表
 */

public class ExpertSuggestFragment extends Fragment {

    @BindView(R.id.refreshLayout_expert)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listview_expert)
    ListView lv;
    /**
     * Shared with the adapter, so the list on screen changes through clear, addAll and
     * notifyDataSetChanged.
     */
    private List<ExpertWindBean.ReturnDataBean.GssBean> beans;
    ExpertWindListAdapter mAdapter;
    private Context mContext;
    private int num;
    private String zjlx = "";
    private NetUtil nu = NetUtil.getNetUtil();
    public int pageNum = 1;
    public boolean isDown = false;
    /**
     * Tab list from newInstance or, after recreation, parsed back from the arguments; initdata
     * indexes it with num.
     */
    List<ExpertTabBean.ReturnDataBean.ZlxlbBean> zlxlb ;

    private void initdata() {
        // Requires zlxlb to be non-null and num to be below its size. The tab's own id survives
        // only when num is outside 0 to 7; for 0 to 7 the switch replaces it (0 gives "", 4 gives
        // "40").
        zjlx=zlxlb.get(num).getZlx_id();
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

        // A CopyOnWriteArrayList gives iterators a snapshot, so clearing or refilling the list
        // does not disturb a traversal already in progress.
        beans = new CopyOnWriteArrayList<>();
        mAdapter = new ExpertWindListAdapter(beans, mContext);
        lv.setAdapter(mAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ExpertSuggestDetileActivity.class);
                // All three extras come from the tapped adapter item.
                intent.putExtra("title", mAdapter.getItem(position).getZjfcjymc());
                // Splits the first eight characters of cjsj 4-2-2 and joins them with dashes, so
                // "12345678xx" becomes "1234-56-78". A value shorter than eight characters throws
                // StringIndexOutOfBoundsException.
                intent.putExtra("time", mAdapter.getItem(position).getCjsj().substring(0, 4)
                        + "-" + mAdapter.getItem(position).getCjsj().substring(4, 6)
                        + "-" + mAdapter.getItem(position).getCjsj().substring(6, 8));
                intent.putExtra("h5text", mAdapter.getItem(position).getZjfcjynr());
                startActivity(intent);
            }
        });

    }


    /**
     * num and the tab list are stored on fields and also in the arguments Bundle, so they are
     * restored in onCreate() after the fragment is recreated.
     */
    public static ExpertSuggestFragment newInstance(int num,List<ExpertTabBean.ReturnDataBean.ZlxlbBean> bean) {
        ExpertSuggestFragment fragment = new ExpertSuggestFragment();
        fragment.num = num;
        fragment.zlxlb = bean;
        Bundle args = new Bundle();
        args.putInt("num", num);
        // The list is stored as JSON text so it fits in the Bundle; onCreate parses it back with a
        // TypeToken for the generic list type.
        args.putString("zlxlb", new Gson().toJson(bean));
        fragment.setArguments(args);
        return fragment;
    }

    private void requestHttp(String type) {
        // netEnd does the refresh bookkeeping and success does the list update; error is empty, so
        // a failed request leaves the list untouched.
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject object) {
                // Stops the indicator for whichever gesture started the request.
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void success(JSONObject object) {

                // The list is cleared before executeResult is checked, so a result other than "1"
                // leaves the list empty.
                beans.clear();

                try {
                    JSONObject returnData = object.getJSONObject("returnData");
                    String executeResult = returnData.optString("executeResult");

                    if (executeResult.equalsIgnoreCase("1")) {

                        ExpertWindBean bean = new Gson().fromJson(object.toString(), ExpertWindBean.class);

                        if (bean.getPageCount() != 0) {
                            if (bean.getRowsCount() != 0) {
                                // The current page is taken as startNum / 10 + 1. With startNum 0
                                // and pageCount 1, 0 / 10 + 1 = 1 >= 1, so isDown becomes true. A
                                // pageCount or rowsCount of 0 skips the check.
                                if ((bean.getStartNum() / 10) + 1 >= bean.getPageCount()) {
                                    isDown = true;
                                }
                            }

                        }

                        // The parsed items replace everything that was in the list before.
                        beans.addAll(bean.getReturnData().getGss());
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

        // Passes the category code, the current page and 1000; the reply comes back through the
        // handler above.
        NetZHB.sendGetExpertWindCx(nu, handler, getContext(), type, pageNum, 1000);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so that initview and the click listener use the Context available once the
        // fragment is attached.
        mContext = getContext();
        Bundle args = getArguments();
        // Restores only when the field is empty, as on a recreated instance. An instance fresh
        // from newInstance already holds num and zlxlb, so it skips parsing.
        if (zlxlb == null && args != null) {
            num = args.getInt("num");
            zlxlb = new Gson().fromJson(args.getString("zlxlb"),
                    new TypeToken<List<ExpertTabBean.ReturnDataBean.ZlxlbBean>>() {}.getType());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_expert_help_poor, container, false);
        // Binding precedes initview and reFreshAndLoadMore, which use lv and refreshLayout.
        // initview precedes initdata because the response callback needs beans and mAdapter.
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
                // Pull-up never fetches another page; it stops the footer and shows a no-more-data
                // toast.
                refreshLayout.finishLoadmore();
                ToastUtils.showToast(getContext(), "没有更多数据了");
            }
        });
    }

}
