/*
 * Lists the user's board messages ten per page, with pull-down to reload from page 1 and pull-up
 * to append the next page. onResume resets paging and calls getData. The first successful response
 * calls initView, which attaches the adapter over the shared list and the refresh listeners. Later
 * responses clear the list when isRefresh is set, append the page and notify the adapter. Tapping
 * a row opens AFQActivity with that message's id and title; the plus icon opens SayBBSActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.BBS;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BBS.MyBBSBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.bbs.BBSListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.bumptech.glide.Glide;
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
 * Description:
 * 留言版 我的留言
 */
public class MyBBSActivity extends BaseAppCompatActivity {

    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    //头部
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private FrameLayout framelayout_hongdian;

    //内容
    private ListView listview_bbs;
    /**
     * Handed to the adapter in initView; getData mutates this same object in place before calling
     * notifyDataSetChanged.
     */
    private List<MyBBSBean.ReturnDataBean.LyblbBean> list = new CopyOnWriteArrayList<>();
    private BBSListAdapter mAdapter;

    /**
     * Page last requested: 1 after a reload, one more after each pull-up that is not past the end.
     */
    private int pageNum = 1;

    //下拉刷新
    private SmartRefreshLayout sr;
    private boolean isDown;  //是否已加载到最后一页
    /**
     * Set by every reload request so the next successful response empties list before appending
     * page 1, instead of adding it to the old rows.
     */
    private boolean isRefresh=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyb);
        // No data is loaded here; onResume, which follows onCreate, makes the first request.
        initTopBar();
    }

    /**
     * Every time the activity comes back, for example after posting in SayBBSActivity, the list is
     * fetched again from the first page and replaced when the response arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isDown = false;
        pageNum = 1;
        isRefresh = true;
        getData();
    }

    /**
     * Fetches page pageNum of the list; no message id is sent. The handler first stops whichever
     * animation is running, then checks pageCount, then parses the JSON with Gson into MyBBSBean.
     */
    private void getData() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/lyb/lyblbCx");
        params.addBodyParameter("pageSize","10");   //每页行数
        params.addBodyParameter("pageNum",pageNum+"");   //页码

        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (sr != null) {
                    if (sr.isRefreshing()) {
                        sr.finishRefresh(); //设置为完成加载、刷新
                    }
                    if (sr.isLoading()) {
                        sr.finishLoadmore(); //设置为完成加载、刷新
                    }
                }
                //请求返回
                JSONObject json = (JSONObject) msg.obj;
                // isDown is set only when pageCount equals the page just requested, for example
                // pageCount "2" on the response to page 2. A non-integer pageCount throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(json.optString("pageCount")))
                if (Integer.parseInt(json.optString("pageCount")) ==  pageNum) {
                    isDown=true;
                }
                Log.i("===success_result", json.toString());
                // A state other than success leaves list, isRefresh and the adapter unchanged.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        Boolean reusult = returnData.getString("executeResult").equalsIgnoreCase("1");
                       if (reusult){
                          Gson gson = new Gson();
                           MyBBSBean myBBSBean = gson.fromJson(json.toString(),MyBBSBean.class);
                           if (isRefresh){
                               list.clear();
                               isRefresh=false;
                           }
                           //将数据塞进list
                          list.addAll(myBBSBean.getReturnData().getLyblb());
                           // The adapter and listeners are created on the first successful
                           // response; later responses only notify the existing adapter.
                           if (mAdapter == null) {
                               initView();
                           } else {
                               mAdapter.notifyDataSetChanged();
                           }
                       }else {
                           //没数据
                           ToastUtils.showToast(mContext,"暂无数据");
                       }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        nu.sendGet(handler, params,mContext);
    }

    /**
     * Hides the badge and tip, turns the more button into a plus icon with a touch region enlarged
     * through ExpandUtil, and sets the title.
     */
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        framelayout_hongdian = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        framelayout_hongdian.setVisibility(View.GONE);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        tv_tip.setVisibility(View.GONE);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBBSActivity.this.finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);

        //扩大触摸区
        ExpandUtil.expandTouchRegion(iv_more, 100);

        //加号
        Glide.with(mContext).load(R.mipmap.addbbs).into(iv_more);


        //加号跳转
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SayBBSActivity.class));
            }
        });
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setVisibility(View.GONE);
        tv_title.setText("我的留言");
    }

    /**
     * Called only while mAdapter is null. If the first response fails, no listeners are attached
     * until a later onResume request succeeds.
     */
    private void initView() {

        listview_bbs = (ListView) findViewById(R.id.listview_bbs);
        //下拉刷新
        sr = (SmartRefreshLayout) findViewById(R.id.refreshLayout_mybbs);

        //下拉控制
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                isDown = false;
                pageNum = 1;
                isRefresh=true;
                getData();
            }
        });
        //上拉控制
        sr.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                if (isDown) {
                    sr.finishLoadmore(); //设置为完成加载、刷新
                    ToastUtils.showToast(mContext,"没有更多数据了");
                }else {
                    //加载数据
                    pageNum++;
                    getData();
                }
            }
        });

        //listview的adapter
        mAdapter = new BBSListAdapter(list,mContext);
        listview_bbs.setAdapter(mAdapter);
        listview_bbs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转
                Intent intent = new Intent(mContext, AFQActivity.class);
                intent.putExtra("ly_id",list.get(position).getLy_id());
                intent.putExtra("ly_bt",list.get(position).getLybt());
                startActivity(intent);
            }
        });
    }
}
