/*
 * Shows a paged list of key companies fetched ten per request from the zdqylbCx endpoint;
 * pull-to-refresh restarts at page one and load-more requests the next page. The fields pageNum,
 * allPageNum and isDown are shared between initData's response handler and the refresh listeners.
 * The handler records the page count and marks the last page, and load-more checks isDown before
 * incrementing pageNum. Each response appends its companies to mList, which backs
 * MingQiListviewAdapter, and tapping a row opens CompanyDetailsActivity with that company's
 * dwxx_id. onCreate must create mList before initListView hands it to the adapter, and
 * reFreshAndLoadMore needs the refreshLayout that initListView finds.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.app.ProgressDialog;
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
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MingqiBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MingQiListviewAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ZhongDianQiYeActivity extends BaseAppCompatActivity {

    private TextView tv_title, tv_tip;
    /**
     * Collects rows across pages; only pull-to-refresh clears it.
     */
    private List<MingqiBean> mList;
    private ListView listview_zdqy;

    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();

    private SmartRefreshLayout refreshLayout;

    /**
     * The 1-based page that initData requests next; refresh resets it to 1 and load-more
     * increments it before the call.
     */
    private int pageNum = 1;
    /**
     * The page count from the last successful parse; it stays 0 until a response carries a numeric
     * pageCount.
     */
    private int allPageNum = 0;
    /**
     * 是否已加载到最后一页
     **/
    public boolean isDown = false;

    private MingQiListviewAdapter mAdapter;
    private ImageView iv_back, iv_more, iv_left;
    private FrameLayout fl_hd;


    private void initData() {
        // A progress dialog is shown for every request, including refresh and load-more, and the
        // handler dismisses it on any response.
        final ProgressDialog proDialog = ProgressDialog.show(this, "温馨提示",
                "正在加载");

        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "qz/qzsy/zdqylbCx");
        // Both paging values are sent as string body parameters; pageNum is read when the request
        // is built, so load-more must change it before calling.
        requestParams.addBodyParameter("pageSize", "10");
        requestParams.addBodyParameter("pageNum", "" + pageNum);                      //zdqylbs       executeResult   returnData
        Log.e("aaa", "initData: =====" + pageNum);
        // The no-argument Handler posts to the looper of the calling thread, which is the main
        // thread for the onCreate and listener calls, so views can be updated in handleMessage.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Both spinners are ended on every response, because the same handler serves the
                // initial load, refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                proDialog.dismiss();
                JSONObject json = (JSONObject) msg.obj;

                Log.i("===success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject jsonObject = json.getJSONObject("returnData");
                        // pageCount is read from the top-level response, not from returnData. A
                        // missing or non-numeric value makes parseInt throw NumberFormatException,
                        // which is caught below alongside JSONException.
                        allPageNum = Integer.parseInt(json.optString("pageCount"));

                        // The last-page check runs before executeResult is examined. With
                        // pageCount 3, pages 1 and 2 leave isDown false, page 3 sets it, and the
                        // next load-more only shows the no-more-data toast; pageCount 0 marks page
                        // 1 as last.
                        if (pageNum >= allPageNum) {
                            isDown = true;
                        }
                        // When executeResult is not "1", nothing is appended and no message is
                        // shown, unlike a failed state.
                        if (jsonObject.getString("executeResult").equalsIgnoreCase("1")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("zdqylbs");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                MingqiBean mq = new MingqiBean();
                                JSONObject o = jsonArray.getJSONObject(i);
                                mq.setDwmc(o.optString("dwmc"));//单位名称
                                mq.setSzdqq(o.optString("szdqq"));//所在地区全
                                mq.setDwxz(o.optString("dwxz"));//单位性质
                                mq.setZprs(o.optString("zprs"));//招聘  人数
                                mq.setZpzws(o.optString("zpzws"));//招聘职位数
                                mq.setSshy(o.optString("sshy"));//所属行业
                                mq.setDwxx_id(o.optString("dwxx_id"));//单位信息  ID
                                // Rows are appended to the existing list, so each page extends
                                // what earlier pages loaded.
                                mList.add(mq);
                            }
                            mAdapter.notifyDataSetChanged();//刷新
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    } catch (NumberFormatException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(ZhongDianQiYeActivity.this.mContext, json.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

            }
        };
        nu.sendGet(mHandler, requestParams, mContext);
    }

    private void initListView() {
        listview_zdqy = (ListView) findViewById(R.id.listview_zdqy);
        mAdapter = new MingQiListviewAdapter(mContext, mList);
        listview_zdqy.setAdapter(mAdapter);

        //跳转到  企业详情界面dwxx
        listview_zdqy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZhongDianQiYeActivity.this, CompanyDetailsActivity.class);
                // Passes the tapped row's dwxx_id as the dwxx_id extra for CompanyDetailsActivity.
                intent.putExtra("dwxx_id", mAdapter.getItem(position).getDwxx_id());
                startActivity(intent);
            }
        });

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
    }

    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhongDianQiYeActivity.this.finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        // The left icon becomes a résumé shortcut: it shows the jianli drawable and opens
        // MyJlActivity.
        iv_left.setImageDrawable(getResources().getDrawable(R.drawable.jianli));
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhongDianQiYeActivity.this, MyJlActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("重点企业");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(ZhongDianQiYeActivity.this, iv_more);
            }
        });
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The badge appears only for a nonempty unread count other than "0"; "2" shows it with the
        // text 2, while "" or "0" hides it.
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhong_dian_qi_ye);
        // Created before initData and initListView, because the adapter receives this list and the
        // response handler appends to it.
        mList = new CopyOnWriteArrayList<MingqiBean>();
        initData();
        initListView();
        initTopBar();
        reFreshAndLoadMore();
    }

    /**
     * 下拉刷新与上拉加载更多
     */
    public void reFreshAndLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets the paging state and empties the list before refetching page 1,
                // so its results never mix with earlier pages.
                isDown = false;
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            //加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // On the last page no request is sent and pageNum is left unchanged; both spinners
                // are closed so the load-more footer does not stay stuck.
                if (isDown) {
                    refreshLayout.finishLoadmore();
                    ToastUtils.showToast(ZhongDianQiYeActivity.this, "没有更多数据了");
                    refreshLayout.finishRefresh();
                } else {
                    // Incremented before initData because initData reads pageNum when it builds
                    // the request.
                    pageNum++;
                    initData();
                }
            }
        });
    }
}
