/*
 * Shows a list of items for the category id flx_id, filtered by a horizontal strip of subcategory
 * tabs. When the view is created, requestHttp1 fetches the subcategories for flx_id. Its handler
 * fills the strip, stores the first entry's id in zlx_id and calls requestHttp. requestHttp loads
 * the items for zlx_id and flx_id into beans, which backs the ListView. Tapping a tab changes
 * zlx_id and calls requestHttp again. Tapping a row opens the detail screen with that row's title,
 * time and content.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.people.PeopleBean2;
import com.galvefen.mobile.guiyangzhurencai.Bean.people.PeopleBean3;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertSuggestDetileActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.people.People2Adapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.people.RCZCAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RCZCFragment extends Fragment {
    @BindView(R.id.refreshLayout_expert)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listview_expert)
    ListView lv;
    private Context mContext;
    People2Adapter mAdapter;
    /**
     * Created once in initview and handed to People2Adapter. The response handler only clears and
     * refills this list, never replaces it, and follows each change with notifyDataSetChanged.
     */
    private List<PeopleBean3.ReturnDataBean.ZcsBean> beans;
    private String flx_id;
    private String zjlx = "";
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Reset to 1 on pull-to-refresh and on each tab tap, then sent with every item request.
     */
    public int pageNum = 1;
    /**
     * Set to true by requestHttp when the response reports the last page, and reset to false on
     * pull-to-refresh.
     */
    public boolean isDown = false;
    @BindView(R.id.rv_little_content)
    RecyclerView rv_little_content;
    private RCZCAdapter newsLittleAdapter;
    private List<PeopleBean2.ReturnDataBean.ZlxlbBean> zlxs;
    /**
     * Subcategory id sent with flx_id in requestHttp. It holds the first entry's lxbh after the
     * subcategories load, the tapped entry's lxbh after a tab tap, or "" when there are no
     * subcategories.
     */
    private String zlx_id;


    /**
     * Must run after ButterKnife.bind, because it uses the bound lv.
     */
    private void initview() {
        beans = new CopyOnWriteArrayList<>();
        mAdapter = new People2Adapter(beans, mContext);
        lv.setAdapter(mAdapter);
        // The row's bean is taken from the adapter at the clicked position. Its name, creation
        // time and content go to the detail activity under the "title", "time" and "h5text"
        // extras.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ExpertSuggestDetileActivity.class);
                intent.putExtra("title", mAdapter.getItem(position).getZcmc());
                intent.putExtra("time", mAdapter.getItem(position).getCjsj());
                intent.putExtra("h5text", mAdapter.getItem(position).getZcnr());
                startActivity(intent);
            }
        });
    }

    /**
     * flx_id is also stored in arguments, so a fragment recreated by the system after process
     * death reads it back in onCreate.
     */
    public static RCZCFragment newInstance(String flx_id) {
        RCZCFragment rczcFragment = new RCZCFragment();
        rczcFragment.flx_id = flx_id;
        Bundle args = new Bundle();
        args.putString("flx_id", flx_id);
        rczcFragment.setArguments(args);
        return rczcFragment;
    }

    private void requestHttp() {
        // NetZHB.NetHandler wraps the three callbacks below in a Handler, which is passed to
        // sendGetRCZC.
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject obj) {

                // The list is cleared before parsing, so each response replaces the shown items
                // instead of adding to them. When executeResult is not "1", the list is left empty
                // and the adapter is told to redraw.
                beans.clear();
                try {
                    JSONObject topobj = obj.getJSONObject("returnData");
                    String executeResult = topobj.optString("executeResult");
                    if (executeResult.equalsIgnoreCase("1")) {
                        Gson gson = new Gson();
                        PeopleBean3 bean = gson.fromJson(obj.toString(), PeopleBean3.class);
                        // The last-page check runs only when both counts are non-zero. Integer
                        // division turns startNum into a page number: startNum 20 with pageCount 3
                        // gives 20/10+1 = 3 >= 3, so isDown becomes true.
                        if (bean.getPageCount() != 0 && bean.getRowsCount() != 0) {
                            if (bean.getStartNum() / 10 + 1 >= bean.getPageCount()) {
                                isDown = true;
                            }
                        }
                        beans.addAll(bean.getReturnData().getZcs());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(JSONObject obj) {

            }

            @Override
            public void netEnd(JSONObject obj) {
                // Only the animation that is actually running is ended, whether the request came
                // from pull-to-refresh or from load-more.
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }

            }
        });
        NetZHB.sendGetRCZC(nu, handler, mContext, zlx_id, flx_id, pageNum, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept here and used for the adapters, intents, toasts and requests that follow.
        mContext = getActivity();
        // Arguments are null when the fragment was built without newInstance; flx_id then keeps
        // whatever value it already had.
        if (getArguments() != null) {
            flx_id = getArguments().getString("flx_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rczc, container, false);
        ButterKnife.bind(this, root);
        // Gives zlxs a non-null value before the subcategory response replaces it.
        zlxs = new CopyOnWriteArrayList<>();
        initview();

        // Only the subcategory request starts here; the item list is loaded from that request's
        // handler.
        requestHttp1();

        return root;

    }


    /**
     * 上拉加载、下拉刷新
     */

    public void reFreshAndLoadMore() {
        // Pull-to-refresh clears isDown, goes back to page 1 and reloads the items for the current
        // zlx_id.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isDown = false;
                pageNum = 1;
                requestHttp();

            }

        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more always stops at once and shows the "no more data" toast, without a
                // request.
                refreshLayout.finishLoadmore();
                ToastUtils.showToast(mContext, "没有更多数据了");

            }


        });
    }

    /**
     * Starts the refresh animation and reloads the items for the current zlx_id and flx_id.
     */
    public void refresh() {
        refreshLayout.autoRefresh();
        requestHttp();
    }

    private void requestHttp1() {
        // 请求地址
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "rcfw/rczc/zlxlbCx");
        // The category id is sent under the body key flxbh.
        params.addBodyParameter("flxbh", flx_id);
        // Created on the thread that runs onCreateView, so handleMessage runs on that thread's
        // looper. msg.obj carries the parsed JSON response.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                if (result.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = result.getJSONObject("returnData");
                        String executeResult = returnData.optString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            PeopleBean2 bean = gson.fromJson(result.toString(), PeopleBean2.class);
                            // The tab list is replaced by the parsed subcategories. The tab
                            // adapter below is built on this new list.
                            zlxs = bean.getReturnData().getZlxlb();

                            if (zlxs.size() > 0) {
                                rv_little_content.setVisibility(View.VISIBLE);
                                // Uses the context kept in onCreate, which stays set even if the
                                // fragment is detached before the response arrives.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext.getApplicationContext());
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_little_content.setLayoutManager(layoutManager);
                                newsLittleAdapter = new RCZCAdapter(zlxs, mContext);
                                // Highlights tab 0 to match zlx_id, which is set to entry 0 below.
                                newsLittleAdapter.setSelectPosition(0);
                                rv_little_content.setAdapter(newsLittleAdapter);
                                newsLittleAdapter.setOnItemClickListener(new RCZCAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int i) {
                                        // On a tab tap, the refresh animation starts, paging
                                        // resets and the tapped tab is highlighted. zlx_id
                                        // switches to that entry before requestHttp sends it.
                                        refreshLayout.autoRefresh();
                                        pageNum = 1;
                                        newsLittleAdapter.setSelectPosition(i);
                                        newsLittleAdapter.notifyDataSetChanged();
                                        zlx_id = zlxs.get(i).getLxbh();
                                        requestHttp();
                                    }
                                });
                                // Loads the first subcategory's items right away, so the list is
                                // filled without a tap.
                                zlx_id = zlxs.get(0).getLxbh();
                                refreshLayout.autoRefresh();
                                requestHttp();
                            } else {
                                // With no subcategories, zlx_id is cleared and the items are
                                // requested with flx_id and an empty zlx_id.
                                zlx_id = "";
                                refreshLayout.autoRefresh();
                                requestHttp();
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The server's returnMsg is shown when state is not "success". A missing
                        // returnMsg throws JSONException, which is caught and printed.
                        Toast.makeText(mContext, result.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        nu.sendGet(handler, params, mContext);
    }
}
