/*
 * Lists party activities in a RecyclerView inside a SmartRefreshLayout, loading ten at a time from
 * one of two server queries chosen by the Intent's flag extra. Pull-to-refresh resets pageNum to 1
 * and replaces the rows, and load-more increments pageNum and appends. netList's callbacks share
 * pageNum, isDown and dzzhdsBeans with those listeners. isDown is set when a response shows the
 * last page and blocks load-more until the next refresh. When MyConstants.isLogin is true,
 * onCreate also sends an "dyhdts" request through sendPostQxtsSc.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDyhdBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.partycenter.DYHDAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.myinterface.OnItemClickListener;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能：党员活动
 */

public class DYHDActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private static final String TAG = "DYHDActivity";
    private ImageView iv_help;
    private ImageView iv_back;
    private ImageView iv_more;
    private RecyclerView recyclerView_DYHD;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView tv_title;
    /**
     * Shared with DYHDAdapter: initView replaces it and passes that same object to the adapter, so
     * clear/addAll followed by notifyDataSetChanged changes what is shown.
     */
    List<DyzxDyhdBean.ReturnDataBean.DzzhdsBean> dzzhdsBeans=new ArrayList<>();
    DYHDAdapter dyhdAdapter;
    /**
     * 1000 loads all activities and 1001 the ones the user signed up for; any other value sends no
     * list request and leaves the title as laid out.
     */
    int flag = 1000 ;
    /**
     * Page requested most recently; it is 1-based and refresh sets it back to 1.
     */
    public int pageNum = 1;
    /**
     * True once a response reports the final page; only a refresh clears it.
     */
    public boolean isDown = false;
    NetUtil nu = NetUtil.getNetUtil();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyhd);
        // Must run before initView, because initTopBar and the netList started by autoRefresh both
        // read flag.
        getData();//获取上个界面传递过来的标志位fiag
        initView();
        if (MyConstants.isLogin){
            netQxts();
        }
    }

    private void getData() {
        Intent intent = getIntent();
        //获取上个界面传递过来的标志位fiag
        flag = intent.getIntExtra("flag", 1000);
    }

    private void initView() {
        initTopBar();
        smartRefreshLayout = (SmartRefreshLayout)findViewById(R.id.smartRefreshLayout);
        recyclerView_DYHD=(RecyclerView)findViewById(R.id.recyclerView_DYHD);
        recyclerView_DYHD.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        dzzhdsBeans = new ArrayList<>();

        dyhdAdapter = new DYHDAdapter(this,(ArrayList<DyzxDyhdBean.ReturnDataBean.DzzhdsBean>) dzzhdsBeans);
        recyclerView_DYHD.setAdapter(dyhdAdapter);
        dyhdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.e(TAG, "onItemClick: "+position);
                Intent intent = new Intent(DYHDActivity.this,DYHDInfoActivity.class);
                intent.putExtra("dzzhd_id",dzzhdsBeans.get(position).getDzzhd_id());
                startActivity(intent);
            }
        });

        // The listeners are attached before autoRefresh so that the automatic refresh reaches
        // onRefresh and fetches page 1.
        reFreshAndLoadMore();
        smartRefreshLayout.autoRefresh();

    }

    private void netList(int i,boolean isRefresh){
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject j) {
                DyzxDyhdBean dyhdBean = new Gson().fromJson(j.toString(), DyzxDyhdBean.class);
                // Last-page test with a page size of 10: startNum 20 gives 20/10+1 = 3, so with
                // pageCount 3 isDown becomes true. It runs before the executeResult check and is
                // skipped when pageCount or rowsCount is 0.
                if (dyhdBean.getPageCount()!=0&&dyhdBean.getRowsCount()!=0&&dyhdBean.getStartNum()/10+1==dyhdBean.getPageCount()){
                    isDown = true;
                }
                if ("1".equals(dyhdBean.getReturnData().getExecuteResult())){
                    // A refresh drops the old rows first; load-more keeps them and appends the new
                    // page.
                    if (isRefresh){
                        dzzhdsBeans.clear();
                    }
                    dzzhdsBeans.addAll(dyhdBean.getReturnData().getDzzhds());
                    dyhdAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showShort("无匹配数据");
                }
            }

            @Override
            public void error(JSONObject j) {
                // A failed load-more takes back its increment so the next pull retries the same
                // page; a refresh already uses page 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void netEnd(JSONObject j) {
                // Both finish calls run, so whichever of refresh or load-more is active is ended.
                if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
            }
        });
        switch (flag){
            case 1000:
                NetZHB.sendGetDzzhdbmCx(nu, handler, this,i,10,"","");
                break;
            case 1001:
                NetZHB.sendGetWdhdbmjlCx(NetUtil.getNetUtil(),handler,this,i,10);
                break;
            default:
                Log.e(TAG, "netList: 党员活动记录获取错误!!!!!!");

        }
    }
    //是否有推送消息提醒
    private void netQxts() {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject j) {

            }

            @Override
            public void error(JSONObject j) {

            }

            @Override
            public void netEnd(JSONObject j) {

            }
        });
        NetZHB.sendPostQxtsSc(nu, handler, this, "dyhdts");
    }

    private void initTopBar() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        switch (flag){
            case 1000:
                tv_title.setText("党员活动");
                break;
            case 1001:
                tv_title.setText("报名的党员活动");
                break;
            default:
                Log.e(TAG, "netList: 党员活动记录获取错误!!!!!!");

        }
        iv_more = (ImageView) findViewById(R.id.iv_more);

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(DYHDActivity.this, findViewById(R.id.iv_more));
            }
        });
        iv_help = (ImageView) findViewById(R.id.iv_help);
        iv_help.setVisibility(View.GONE);


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 刷新和加载更多
     */
    private void reFreshAndLoadMore(){
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing isDown here lets load-more work again after the last page was reached.
                isDown = false;
                pageNum = 1;
                netList(pageNum,true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Once isDown is set, no request is sent: the load-more state is finished at once
                // so the spinner does not keep running, and a toast says there is no more data.
                if (!isDown){
                    pageNum++;
                    netList(pageNum,false);
                }else {
                    smartRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("没有更多数据了");

                }
            }
        });
    }

}
