/*
 * Shows a paged news list in a tab page and loads it lazily from a server. The title and number
 * given to newInstance choose the mode: one fixed title loads a single list, and any other title
 * first loads sub-categories into a horizontal strip, then loads the list for the selected one.
 * Initial load, pull-to-refresh, load-more and sub-category taps all fill the same dataList and
 * adapter. They share pageNums as the page cursor and sonNum as the selected category. Each
 * request hands a Handler to NetUtil.sendGet; its handleMessage parses the JSONObject reply and
 * ends the refresh or load-more animation.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.tab_zixun;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsListBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.NewsLittleListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.NewsListAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.NewsLittleAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.BaseLazyLoadFragment;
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

public class FragmentContent extends BaseLazyLoadFragment {
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String KEY = "title";
    private static final String FATHERNUM = "num";
    private Unbinder unbinder;
    /**
     * Tab title from the arguments; compared against the fixed title literal to pick the endpoint
     * for initial load, refresh and load-more.
     */
    private String string;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout sl_content;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private View view;
    /**
     * Backing list owned by newsListAdapter; requests clear and append in place and then notify,
     * so the adapter always sees this same instance.
     */
    private List<NewsListBean.ReturnDataBean.ZxsBean> dataList = new ArrayList<>();
    private NewsListAdapter newsListAdapter;
    private NetUtil nu = NetUtil.getNetUtil();

    @BindView(R.id.rv_little_content)
    RecyclerView rv_little_content;
    /**
     * Replaced by each sub-category reply, and a new NewsLittleAdapter is built around the new
     * list.
     */
    private List<NewsLittleListBean.ReturnDataBean.ZlxlbBean> littleList = new ArrayList<>();
    private NewsLittleAdapter newsLittleAdapter;
    /**
     * Category code sent as zxlxbh on refresh, load-more and sub-category requests; set to the
     * first sub-category's code, or to strFatherNum when there are none.
     */
    private String sonNum = "fucking";

    @BindView(R.id.linearlayout_nodata)
    LinearLayout linearlayout_nodata;

    private String strFatherNum;

    /**
     * Last page requested. Load-more increments it before sending, so after page 1 the next pages
     * sent are 2, 3 and so on. Any page-1 reply or sub-category tap resets it to 1.
     */
    private int pageNums = 1;
    private int pageSize = 10;

    /**
     * Builds the fragment with its title and parent category number stored as arguments, which
     * initView reads.
     */
    public static FragmentContent newInstance(String title, String num) {
        FragmentContent fragmentContent = new FragmentContent();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        bundle.putString(FATHERNUM, num);
        fragmentContent.setArguments(bundle);
        return fragmentContent;
    }

    @Override
    public void initEvent() {
        rv_content.setHasFixedSize(true);
        // The adapter wraps dataList itself, which is why later code mutates that list instead of
        // reassigning it.
        newsListAdapter = new NewsListAdapter(dataList, getActivity());
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_content.setAdapter(newsListAdapter);
        rv_content.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates with no parent, so the container argument is not used.
        View view = View.inflate(getActivity(), R.layout.fragment_content, null);
        // Fills the @BindView fields through FragmentContent_ViewBinding; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        // Needs arguments set by newInstance, because getArguments() is read with no null check.
        string = getArguments().getString(KEY);
        strFatherNum = getArguments().getString(FATHERNUM);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields. Reply handlers check getView() before they touch those
        // views.
        unbinder.unbind();
    }

    @Override
    public void onLazyLoad() {
        if (string.equals("猜你喜欢")) {
            toGetNewsLikeList("/grapp/zx/cnxh/cnxhzxlbCx", 1, pageSize + "");
        } else {
            // For category tabs the first request fetches sub-categories only; the news list
            // request is chained from that reply.
            toGetNewsLittleData("/grapp/zx/xxzx/zlxlbCx", strFatherNum, 1, pageSize + "");
        }
        // Refresh always asks for page 1. In category mode it uses sonNum, the currently selected
        // sub-category.
        sl_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (string.equals("猜你喜欢")) {
                    toGetNewsLikeList("/grapp/zx/cnxh/cnxhzxlbCx", 1, pageSize + "");
                } else {
                    toGetNewsList("/grapp/zx/xxzx/xxzxlbCx", 1, pageSize + "", sonNum);
                }
            }
        });
        sl_content.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (string.equals("猜你喜欢")) {
                    // Incremented before the request, so the reply handler's pageNum is the new
                    // page.
                    pageNums++;
                    toGetNewsLikeList("/grapp/zx/cnxh/cnxhzxlbCx", pageNums, pageSize + "");
                } else {
                    pageNums++;
                    toGetNewsList("/grapp/zx/xxzx/xxzxlbCx", pageNums, pageSize + "", sonNum);
                }
            }
        });


    }

    //猜你喜欢的数据
    private void toGetNewsLikeList(String url, final int pageNum, String pageSize) {
        // Server path appended to BASE_IP; page number and size go as body parameters through
        // NetUtil.sendGet.
        RequestParams requestParams = new RequestParams(URLConfig.BASE_IP + url);
        requestParams.addBodyParameter("pageNum", pageNum + "");
        requestParams.addBodyParameter("pageSize", pageSize);
        // A no-argument Handler binds to the Looper of the thread that creates it, so
        // handleMessage runs on that thread and can touch views.
        Handler handlerSuccessResult = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 页面已销毁（如栏目编辑“完成”后重建页面）时不再处理迟到的回复
                if (getView() == null) {
                    return;
                }
                // Expects the reply as a JSONObject in msg.obj.
                JSONObject object = (JSONObject) msg.obj;
                Log.i("===success_like", object.toString());
                // optString yields an empty string when state is absent, so such a reply takes the
                // else branch and shows msg.
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject obj = object.getJSONObject("returnData");
                        // A page-1 reply clears the list and resets the cursor before appending,
                        // so a refresh replaces the old rows instead of adding to them. This runs
                        // even when the result turns out empty.
                        if (pageNum == 1) {
                            dataList.clear();
                            newsListAdapter.notifyDataSetChanged();
                            pageNums = 1;
                        }
                        // Only an executeResult of "1" shows the list; any other value hides the
                        // refresh layout and shows the no-data layout.
                        if (obj.getString("executeResult").equalsIgnoreCase("1")) {
                            sl_content.setVisibility(View.VISIBLE);
                            linearlayout_nodata.setVisibility(View.GONE);
                            // pageCount is read from the top-level reply, not from returnData.
                            int pageCount = Integer.parseInt(object.getString("pageCount"));
                            // Example: with pageCount 3, pages 1 to 3 are appended, while a reply
                            // for page 4 only shows the no-more-data toast and leaves the list
                            // unchanged.
                            if (pageCount >= pageNum) {
                                // Gson parses the whole reply again into NewsListBean, and its zxs
                                // entries are appended.
                                NewsListBean newsListBean = new Gson().fromJson(object.toString(), NewsListBean.class);
                                dataList.addAll(newsListBean.getReturnData().getZxs());
                                newsListAdapter.notifyDataSetChanged();
                                // Set again after each append. The click reads dataList at tap
                                // time, so position indexes the current list.
                                newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                                        intent.putExtra("newsId", dataList.get(position).getZx_id());
                                        List<NewsListBean.ReturnDataBean.ZxsBean.FmtpBean> fmtp = dataList.get(position).getFmtp();
                                        // The cover URL is passed only when the first cover image
                                        // exists; it joins that image's path and file name.
                                        if (null != fmtp && fmtp.size() > 0) {
                                            intent.putExtra("iconUrl", fmtp.get(0).getFmtplj() + fmtp.get(0).getFmtpfwdmc());
                                        }
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                });
                            } else {
                                Toast.makeText(getActivity(), "已无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            sl_content.setVisibility(View.GONE);
                            linearlayout_nodata.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(getActivity(), object.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached after success, server error and caught JSON errors, so whichever
                // animation is running stops.
                sl_content.finishRefresh();
                sl_content.finishLoadmore();
            }
        };
        nu.sendGet(handlerSuccessResult, requestParams, getActivity());
    }

    //按资讯类别获取资讯列表
    private void toGetNewsList(String url, final int pageNum, String pageSize, String newsTypeNum) {
        RequestParams requestParams = new RequestParams(URLConfig.BASE_IP + url);
        requestParams.addBodyParameter("pageNum", pageNum + "");
        requestParams.addBodyParameter("pageSize", pageSize);
        requestParams.addBodyParameter("zxlxbh", newsTypeNum);
        requestParams.addBodyParameter("flxbh", strFatherNum);
        Handler handlerSuccessResult = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (getView() == null) {
                    return;
                }
                JSONObject object = (JSONObject) msg.obj;
                Log.i("===success_result", object.toString());
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject obj = object.getJSONObject("returnData");
                        // Same page-1 reset as above: refresh, the first load and sub-category
                        // taps all replace the list.
                        if (pageNum == 1) {
                            dataList.clear();
                            newsListAdapter.notifyDataSetChanged();
                            pageNums = 1;
                        }
                        if (obj.getString("executeResult").equalsIgnoreCase("1")) {
                            sl_content.setVisibility(View.VISIBLE);
                            linearlayout_nodata.setVisibility(View.GONE);
                            int pageCount = Integer.parseInt(object.getString("pageCount"));
                            if (pageCount >= pageNum) {
                                NewsListBean newsListBean = new Gson().fromJson(object.toString(), NewsListBean.class);
                                // Appends this page's items to the shared list; rows from earlier
                                // pages stay until a page-1 reply arrives.
                                dataList.addAll(newsListBean.getReturnData().getZxs());
                                newsListAdapter.notifyDataSetChanged();
                                // The detail screen receives the item id and, when a cover image
                                // is present, its URL.
                                newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                                        intent.putExtra("newsId", dataList.get(position).getZx_id());
                                        List<NewsListBean.ReturnDataBean.ZxsBean.FmtpBean> fmtp = dataList.get(position).getFmtp();
                                        if (null != fmtp && fmtp.size() > 0) {
                                            intent.putExtra("iconUrl", fmtp.get(0).getFmtplj() + fmtp.get(0).getFmtpfwdmc());
                                        }
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                });
                            } else {
                                Toast.makeText(getActivity(), "已无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            sl_content.setVisibility(View.GONE);
                            linearlayout_nodata.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(getActivity(), object.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Ends both animations, because a refresh and a load-more reply use this same
                // handler.
                sl_content.finishRefresh();
                sl_content.finishLoadmore();
            }
        };
        nu.sendGet(handlerSuccessResult, requestParams, getActivity());
    }

    //子类别数据的获取
    private void toGetNewsLittleData(String url, String flxbh, final int pageNum, String pageSize) {
        RequestParams requestParams = new RequestParams(URLConfig.BASE_IP + url);
        requestParams.addBodyParameter("flxbh", flxbh);
        requestParams.addBodyParameter("pageNum", pageNum + "");
        requestParams.addBodyParameter("pageSize", pageSize);
        Handler handlerSuccessResult = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (getView() == null) {
                    return;
                }
                JSONObject object = (JSONObject) msg.obj;
                Log.i("===success_newsLittle", object.toString());
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        // The result is discarded; the call throws JSONException when returnData
                        // is missing, which skips the Gson parse and the list request.
                        object.getJSONObject("returnData");
                        //消息类别的数据
                        NewsLittleListBean newsLittleListBean = new Gson().fromJson(object.toString(), NewsLittleListBean.class);
                        littleList = newsLittleListBean.getReturnData().getZlxlb();
                        if (littleList.size() > 0) {
                            rv_little_content.setVisibility(View.VISIBLE);
                            sl_content.setVisibility(View.VISIBLE);
                            linearlayout_nodata.setVisibility(View.GONE);
                            // Defaults to the first sub-category, matching the highlight set by
                            // setSelectPosition(0).
                            sonNum = littleList.get(0).getZlxbh();
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity()
                                    .getApplicationContext());
                            manager.setOrientation(LinearLayout.HORIZONTAL);
                            rv_little_content.setLayoutManager(manager);
                            newsLittleAdapter = new NewsLittleAdapter(littleList, getActivity());
                            newsLittleAdapter.setSelectPosition(0);
                            rv_little_content.setAdapter(newsLittleAdapter);
                            newsLittleAdapter.setOnItemClickListener(new NewsLittleAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // On a tap the cursor is reset, the highlight moves, and
                                    // sonNum is updated so later refresh and load-more follow the
                                    // tapped sub-category. Page 1 of it is then requested
                                    // directly.
                                    sl_content.autoRefresh();
                                    pageNums = 1;
                                    newsLittleAdapter.setSelectPosition(position);
                                    newsLittleAdapter.notifyDataSetChanged();
                                    sonNum = littleList.get(position).getZlxbh();
                                    toGetNewsList("/grapp/zx/xxzx/xxzxlbCx", pageNums, pageSize + "", littleList.get(position).getZlxbh());
                                }
                            });
                        } else {
                            // No sub-categories: the parent number is used as the category code,
                            // so the list is filtered by the tab itself.
                            sl_content.setVisibility(View.VISIBLE);
                            sl_content.autoRefresh();
                            linearlayout_nodata.setVisibility(View.GONE);
                            sonNum = strFatherNum;
                        }
                        // Both branches end here and request page 1 for whatever sonNum now holds.
                        pageNums = 1;
                        toGetNewsList("/grapp/zx/xxzx/xxzxlbCx", pageNums, pageSize + "", sonNum);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(getActivity(), object.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Runs after success and after errors alike, so a refresh started by autoRefresh
                // above is also finished.
                sl_content.finishRefresh();
                sl_content.finishLoadmore();
            }
        };
        nu.sendGet(handlerSuccessResult, requestParams, getActivity());
    }

}
