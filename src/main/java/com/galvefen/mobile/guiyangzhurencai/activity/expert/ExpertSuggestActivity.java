/*
 * Shows a paged news list for one fixed category code, with pull-to-refresh and load-more from the
 * SmartRefreshLayout. Both gestures call toGetNewsList, which posts the page request through
 * NetUtil.sendGet. The request's Handler parses the JSON reply and updates dataList, which
 * NewsListAdapter reads directly, and records the last page loaded in pageNums. onCreate binds the
 * views, then runs initEvent before onLazyLoad, because the reply handler uses newsListAdapter.
 * Tapping a row opens NewsDetailActivity for that item, and the search icon opens
 * NewsSearchActivity with the same category code.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsSearchActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.NewsListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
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

/**
 * 专家建言
 */
public class ExpertSuggestActivity extends BaseAppCompatActivity {
    /**
     * Backing list shared with newsListAdapter by reference: a successful page-1 reply clears it,
     * later pages append to it, and the click listener reads it by position.
     */
    private List<NewsListBean.ReturnDataBean.ZxsBean> dataList = new ArrayList<>();
    private NewsListAdapter newsListAdapter;
    private NetUtil nu = NetUtil.getNetUtil();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout sl_content;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_ss)
    ImageView iv_ss;
    /**
     * Sent as the "flxbh" parameter of every list request and passed as the "flxbh" extra to the
     * search screen, so both show the same category.
     */
    private final String SONNUM = "1009210000";

    /**
     * Last page loaded; load-more requests the page after it, and a response with rows sets it
     * to that page. A successful page-1 response resets it to 1.
     */
    private int pageNums = 1;
    /**
     * Sent as a string in each request; the server decides how many rows a page really holds.
     */
    private int pageSize = 10;
    private Context mContext = this;

    //获取消息列表
    private void toGetNewsList(String url, final int pageNum, String size, String typeCode) {
        RequestParams params = new RequestParams(URLConfig.BASE_IP + url);
        params.addBodyParameter("pageNum", "" + pageNum);
        params.addBodyParameter("pageSize", size);
        params.addBodyParameter("flxbh", typeCode);
        // Made with no Looper argument, so it is tied to the thread that calls toGetNewsList; the
        // refresh callbacks call it from the UI thread, where touching views and the adapter is
        // allowed.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject s = (JSONObject) msg.obj;
                Log.i("===success_result", s.toString());
                if (s.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject jsonObject = s.getJSONObject("returnData");
                        // The clear runs before executeResult is checked, so a refresh whose
                        // executeResult is not "1" leaves the list empty and the layout hidden.
                        if (pageNum == 1) {
                            dataList.clear();
                            newsListAdapter.notifyDataSetChanged();
                            pageNums = 1;
                        }
                        if (jsonObject.getString("executeResult").equalsIgnoreCase("1")) {
                            sl_content.setVisibility(View.VISIBLE);
                            // A request past the last page adds nothing and only shows the "no
                            // more data" toast. Example: pageCount "3" with pageNum 4 adds no
                            // rows. pageNums stays at 3, so the next load-more asks for page 4 again.
                            if (Integer.parseInt(s.getString("pageCount")) >= pageNum) {
                                // The whole reply is mapped onto NewsListBean, and only the rows
                                // under returnData are appended.
                                NewsListBean newsListBean = new Gson().fromJson(s.toString(), NewsListBean.class);
                                dataList.addAll(newsListBean.getReturnData().getZxs());
                                pageNums = pageNum;
                                newsListAdapter.notifyDataSetChanged();
                                // The listener is set again on every page that adds rows. It looks
                                // rows up in dataList when the click happens, so positions still
                                // match after later pages are appended.
                                newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {
                                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                                        intent.putExtra("newsId", dataList.get(position).getZx_id());
                                        intent.putExtra("where", "zcfg");
                                        List<NewsListBean.ReturnDataBean.ZxsBean.FmtpBean> fmtp = dataList.get(position).getFmtp();
                                        if (fmtp != null && fmtp.size() > 0) {
                                            // The icon URL joins the first cover image's path and
                                            // name; items with no cover images send no "iconUrl"
                                            // extra.
                                            intent.putExtra("iconUrl", fmtp.get(0).getFmtplj() + fmtp.get(0).getFmtpfwdmc());
                                        }
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onItemLongClick(View v, int position) {

                                    }

                                });
                            } else {
                                Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            sl_content.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(mContext, s.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after every reply, whichever branch was taken, so the refresh or load-more
                // animation that started this request stops. Calling the finish method for the one
                // that is not running is part of the same step.
                sl_content.finishRefresh();
                sl_content.finishLoadmore();
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Must run before the first reply arrives, since the Handler calls
     * newsListAdapter.notifyDataSetChanged; the adapter is given dataList itself, so later changes
     * to the list show after each notify.
     */
    public void initEvent() {
        rv_content.setHasFixedSize(true);
        newsListAdapter = new NewsListAdapter(dataList, mContext);
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_content.setAdapter(newsListAdapter);
        rv_content.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_suggest);
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewsSearchActivity.class);
                intent.putExtra("flxbh", SONNUM);
                startActivity(intent);
            }
        });
        // The adapter is set up before onLazyLoad starts the first refresh, which the reply
        // handler depends on.
        initEvent();
        onLazyLoad();
    }


    /**
     * Starts the first load with autoRefresh and sets the two listeners: pulling down fetches page
     * 1, which replaces the list; loading more fetches the page after pageNums, which appends to
     * it.
     */
    public void onLazyLoad() {
        sl_content.autoRefresh();
        sl_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                toGetNewsList("/grapp/zx/xxzx/xxzxlbCx", 1, "" + pageSize, SONNUM);
            }
        });
        sl_content.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page after the last one loaded is fetched, e.g. from 1 to
                // 2.
                toGetNewsList("/grapp/zx/xxzx/xxzxlbCx", pageNums + 1, "" + pageSize, SONNUM);
            }
        });
    }
}
