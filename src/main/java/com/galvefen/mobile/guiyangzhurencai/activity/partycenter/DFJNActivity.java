/*
 * Shows a paged list of party-dues payment records with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. onCreate reads the flag extra, builds the top bar and list,
 * and starts a refresh. The refresh and load-more listeners call netList, which picks one of two
 * record queries by flag and fills dfjlsBeans, a list it shares with the adapter. pageNum and
 * isDown track paging across calls. A tap first queries for an unfinished payment and uses the
 * answer to decide which record, if any, goes to DFJNInfoActivity. onCreate also sends one request
 * with query type "dyjfts" and ignores its reply.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.DfDfBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDfjnBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.partycenter.DFJNAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.myinterface.OnItemClickListener;
import com.galvefen.mobile.guiyangzhurencai.utils.CheckUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class DFJNActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private static final String TAG = "DFJNActivity";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView_DFJN;
    private ImageView iv_back, iv_help, iv_more;
    private FrameLayout fl_xx;
    private TextView tv_xx, tv_title;
    /**
     * This first list is replaced in initView before the adapter sees it. After that the adapter
     * holds the same instance, so later code must clear and fill this list rather than assign a
     * new one.
     */
    List<DyzxDfjnBean.ReturnDataBean.DfjlsBean> dfjlsBeans =new ArrayList<>();
    DFJNAdapter dfjnAdapter;
    /**
     * Selects the record query in netList: 1000 and 1001 each choose an endpoint, and any other
     * value only logs an error and sends no request.
     */
    int flag = 1000;
    private Context mContext = this;
    /**
     * Page numbers start at 1. isDown becomes true once a response reports the last page and stops
     * further load-more requests until the next refresh.
     */
    public int pageNum = 1;
    public boolean isDown = false;
    NetUtil nu = NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfjn);
        // The flag must be read before initView, because initView starts a refresh that leads to
        // netList switching on flag.
        getData();
        initView();
        netQxts();
    }

    private void getData() {
        Intent intent = getIntent();
        // If the extra is missing, 1000 is used, which selects the first record query.
        flag = intent.getIntExtra("flag", 1000);
    }

    private void initTopBar() {
        iv_back = findViewById(R.id.iv_back);
        fl_xx = findViewById(R.id.framelayout_hongdian);
        tv_xx = findViewById(R.id.tv_more_tip);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("党费缴纳");
        iv_more = findViewById(R.id.iv_more);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(DFJNActivity.this, findViewById(R.id.iv_more));
            }
        });
        // The message badge is hidden when the stored count is empty or "0"; otherwise it shows
        // that count as text.
        if (TextUtils.isEmpty(MyString.getXXTS()) || MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_xx.setVisibility(View.GONE);
        } else {
            fl_xx.setVisibility(View.VISIBLE);
            tv_xx.setText(MyString.getXXTS());
        }
        iv_help = findViewById(R.id.iv_help);
        iv_help.setVisibility(View.GONE);
    }

    private void initView() {
        initTopBar();
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView_DFJN = findViewById(R.id.recyclerView_DFJN);
        recyclerView_DFJN.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        dfjlsBeans = new ArrayList<>();
        dfjnAdapter = new DFJNAdapter(this, dfjlsBeans);
        recyclerView_DFJN.setAdapter(dfjnAdapter);
        dfjnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.e(TAG, "onItemClick: " + position);
                // When CheckUtils.checkSFGQ() returns true, the tap shows the message from the
                // stored login bean and sends no query.
                if (CheckUtils.checkSFGQ()) {
                    ToastUtils.showShort(MyConstants.beanLogin.getReturnData().getMessage());
                    return;
                }
                getWwcdd(position);
            }
        });
        // The listeners must be registered before autoRefresh on the next line, since the refresh
        // it starts calls the OnRefreshListener set there.
        reFreshAndLoadMore();
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Sends a GET for an unfinished payment and decides in the handler what to open. If the server
     * reports one (executeResult "1"), it opens the detail screen with that payment, whatever row
     * was tapped. Otherwise it opens the tapped row, unless that row's jfzt is "10". A non-success
     * state only shows returnMsg.
     */
    private void getWwcdd(final int postion) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/wwcddxxCx");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Expects msg.obj to be the parsed response JSONObject posted by NetUtil.sendGet.
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("===success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    DfDfBean bean = gson.fromJson(jsonObject.toString(), DfDfBean.class);
                    if (bean.getReturnData().getExecuteResult().equalsIgnoreCase("1")) {
                        Intent intent = new Intent(DFJNActivity.this, DFJNInfoActivity.class);
                        Bundle bundle = new Bundle();
                        // Copies only these seven fields of the server's unfinished payment into a
                        // fresh record, and that record is passed as the "bean" parcelable.
                        DyzxDfjnBean.ReturnDataBean.DfjlsBean bean1 = new DyzxDfjnBean.ReturnDataBean.DfjlsBean();
                        bean1.setDfjfksny(bean.getReturnData().getWwcddxx().getDfjfksny());
                        bean1.setDfjfjsny(bean.getReturnData().getWwcddxx().getDfjfjsny());
                        bean1.setDfjnjs(bean.getReturnData().getWwcddxx().getDfjnjs());
                        bean1.setJfje(bean.getReturnData().getWwcddxx().getJfje());
                        bean1.setDfjf_id(bean.getReturnData().getWwcddxx().getDfjf_id());
                        bean1.setDyyh_id(bean.getReturnData().getWwcddxx().getDyyh_id());
                        bean1.setJfzt(bean.getReturnData().getWwcddxx().getJfzt());
                        bundle.putParcelable("bean", bean1);
                        Log.e(TAG, "onItemClick: \t\t\t"+dfjlsBeans.get(postion).getDfjfjsny() );
                        intent.putExtra("bundle", bundle);
                        startActivityForResult(intent,1001);
                    } else {
                        // Here a row whose jfzt is "10" does nothing on tap.
                        if (!dfjlsBeans.get(postion).getJfzt().equalsIgnoreCase("10")){//状态不是10时才进入
                            Intent intent = new Intent(DFJNActivity.this, DFJNInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bean", dfjlsBeans.get(postion));
                            Log.e(TAG, "onItemClick: \t\t\t"+dfjlsBeans.get(postion).getDfjfjsny() );
                            intent.putExtra("bundle", bundle);
                            startActivityForResult(intent,1001);
                        }
                    }
                } else {
                    try {
                        // getString throws JSONException if returnMsg is absent; the exception is
                        // only printed and no toast appears.
                        Toast.makeText(mContext, jsonObject.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }
    private void netList(final int page, final boolean isRefresh) {
        Handler handler = NetZHB.NetHandler(DFJNActivity.this, new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject jsonObject) {
                // Both finish calls run because this handler serves refresh and load-more alike;
                // the check keeps them from running when neither indicator is active.
                if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void success(JSONObject jsonObject) {
                Gson gson = new Gson();
                DyzxDfjnBean dyzxDfjnBean = gson.fromJson(jsonObject.toString(), DyzxDfjnBean.class);
                // Detects the last page from the start offset and a page size of 10. For example,
                // startNum 20 and pageCount 3 give 20 / 10 + 1 = 3, which equals pageCount, so
                // isDown becomes true. A zero page or row count never sets it. This check runs
                // before executeResult is tested.
                if (0 != dyzxDfjnBean.getPageCount() && 0 != dyzxDfjnBean.getRowsCount()
                        && (dyzxDfjnBean.getStartNum() / 10 + 1) == dyzxDfjnBean.getPageCount()) {
                    isDown = true; // 已经全部加载完毕
                }
                if ("1".equals(dyzxDfjnBean.getReturnData().getExecuteResult())) {
                    // A refresh replaces the list with page 1, while load-more appends each new
                    // page to what is already shown.
                    if (isRefresh) {
                        dfjlsBeans.clear();
                    }

                    dfjlsBeans.addAll(dyzxDfjnBean.getReturnData().getDfjls());
                    dfjnAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });

        switch (flag) {
            case 1000:
                // Both queries request 10 rows per page, the size the last-page check in success
                // assumes.
                NetZHB.sendGetDfjfjlCx(nu, handler, DFJNActivity.this, page, 10, "dfjn", getSupportFragmentManager());
                break;
            case 1001:
                NetZHB.sendGetWdyjfjlCx(nu, handler, DFJNActivity.this, page, 10, "dfjn", getSupportFragmentManager());
                break;
            default:
                Log.e(TAG, "netList: 党费缴纳记录获取错误!!!!!!");
                break;
        }
    }

    /**
     * Posts query type "dyjfts" through NetZHB; all three callbacks are empty, so the response
     * does not change this screen.
     */
    private void netQxts(){
        String queryType = "dyjfts";
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void success(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        NetZHB.sendPostQxtsSc(nu, handler, this, queryType);
    }

    private void reFreshAndLoadMore() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging to page 1 and allows load-more again.
                isDown = false;
                pageNum = 1;
                netList(pageNum, true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Once the last page has loaded, load-more ends at once with a "no more data"
                // toast and sends no request.
                if (isDown) {
                    smartRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("没有更多数据了");
                } else {
                    // pageNum is advanced before the request, so the page asked for is always one
                    // past the last one requested.
                    pageNum = pageNum + 1;
                    netList(pageNum, false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: " );
        // This runs on first start and each time the screen returns, including after
        // DFJNInfoActivity closes, so the list reloads from page 1 each time.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: "+requestCode+"~"+resultCode );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
