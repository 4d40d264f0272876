/*
 * Shows a pull-to-refresh list of courses of type "01" and loads them ten rows per page. onCreate
 * binds the views, builds the list and adapter, asks for page 1 and then attaches the refresh and
 * load-more listeners. The fields pageNum, isDown and mList are shared between those listeners and
 * the response callbacks. Refresh resets all three and asks again, load-more raises the page and
 * asks again, and a successful response appends rows and sets isDown once the page reaches the
 * server's page count. Tapping a row opens AliyunPlayerSkinActivity with that row's kc_id.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VadioListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.vadio.VadioExpertAdapter;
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

public class ExpertVadioActivity extends BaseAppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.refreshLayout_vadio_peixun)
    SmartRefreshLayout sr;
    @BindView(R.id.listview_vadio_peixun)
    ListView listView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_ss)
    ImageView iv_ss;
    private VadioExpertAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so clear and addAll show on screen only after
     * notifyDataSetChanged.
     */
    private List<VadioListBean.ReturnDataBean.PxkcsBean> mList;
    private Context mContext = this;
    /**
     * Set only by a successful response and cleared only by refresh, so once it is true load-more
     * stops sending requests until the user pulls to refresh.
     */
    private boolean isDown = false;//是否到底
    /**
     * Pages count from 1; refresh resets to 1, load-more raises it before sending, and failures
     * step it back.
     */
    private int pageNum = 1;
    private NetUtil nu = NetUtil.getNetUtil();
    private String kclx = "01";//课程类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_xun_vadio);
        ButterKnife.bind(this);
        tv_title.setText("专家讲堂");
        initView();
        // The first request goes out before the listeners are attached; netEnd checks the refresh
        // layout's state, so it does nothing when neither indicator is running.
        requsetNet();
        reFreshAndLoadMore();
    }

    private void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_ss.setVisibility(View.VISIBLE);
        iv_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExpertVadioActivity.this, ExpertVideoSearchActivity.class));
            }
        });

        // Replacing mList later would detach it from the adapter, which keeps the instance passed
        // here.
        mList = new CopyOnWriteArrayList<>();
        mAdapter = new VadioExpertAdapter(mList, mContext);
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, AliyunPlayerSkinActivity.class);
                // The tapped position is used directly as an index into mList, the list the
                // adapter shows.
                intent.putExtra("kc_id", mList.get(position).getKc_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Each call builds a new response handler and sends one request for the current pageNum with a
     * page size of 10, so pageNum must be set before calling.
     */
    private void requsetNet() {

        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject js) {
                try {
                    JSONObject obj = js.getJSONObject("returnData");
                    // An executeResult other than "1" adds nothing but still notifies the adapter,
                    // so a refresh that cleared the list shows it empty; a raised page number is
                    // stepped back.
                    if (obj.optString("executeResult").equalsIgnoreCase("1")) {
                        Gson gson = new Gson();
                        // The whole response is parsed into the bean, not only returnData, because
                        // the page and row counts are read from the top level.
                        VadioListBean bean = gson.fromJson(js.toString(), VadioListBean.class);
                        // Example: pageCount 3 and load-more has raised pageNum to 3, so isDown
                        // becomes true and the next load-more only shows the toast. A zero page or
                        // row count leaves isDown as it was.
                        if (bean.getPageCount() != 0 && bean.getRowsCount() != 0) {
                            int maxPageNum = bean.getPageCount();
                            Log.e("************", pageNum + "\n" + maxPageNum);
                            if (pageNum >= maxPageNum) {
                                isDown = true;
                            }
                        }
                        // Rows are appended, so paging keeps the earlier pages; only refresh
                        // empties the list first.
                        mList.addAll(bean.getReturnData().getPxkcs());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(JSONObject error) {
                // A failed request steps the page back so the next load-more asks for the same
                // page again; the list is left as it was.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void netEnd(JSONObject end) {
                // Both indicators are checked because this one handler serves the first load,
                // refresh and load-more alike.
                if (sr.isLoading()) {
                    sr.finishLoadmore();
                }
                if (sr.isRefreshing()) {
                    sr.finishRefresh();
                }
            }
        });
        NetZHB.sendGetVadioListCx(nu, handler, mContext, "", "", kclx, pageNum, 10);
    }

    public void reFreshAndLoadMore() {
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新，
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
                //加载更多。
                Log.e("************", isDown + "");
                if (!isDown) {
                    // The page number goes up before the request. A failed request rolls it
                    // back.
                    pageNum++;
                    requsetNet();
                } else {
                    // No request is sent on this branch, so netEnd will not run, and the indicator
                    // has to be stopped here.
                    sr.finishLoadmore();
                    ToastUtils.showToast(mContext, "没有更多数据了");
                }
            }
        });
    }
}
