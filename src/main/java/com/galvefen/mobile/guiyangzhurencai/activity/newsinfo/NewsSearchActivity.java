/*
 * Searches news by title. A query from the keyboard search action, the search icon or a history
 * chip is recorded in NewsSearchDB unless already stored. It is then fetched page by page with
 * "bt" set to it and, when the "flxbh" extra is non-empty, "flxbh" as well. History and results
 * share the screen: showHistory shows the chips and hides the result views, while each response
 * shows either the results or the no-data view depending on whether dataList is empty. bt and
 * pageNum carry the current query and last loaded page from the first search to later load-more
 * requests.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.newsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.NewsListAdapter;
import com.galvefen.mobile.guiyangzhurencai.db.NewsInfo;
import com.galvefen.mobile.guiyangzhurencai.db.NewsSearchDB;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 资讯搜索：按标题在分类 flxbh 内搜索（未传 flxbh 时搜索全部），搜索历史存于 NewsSearchDB
 */
public class NewsSearchActivity extends BaseAppCompatActivity {
    @BindView(R.id.iv_news_search)
    ImageView iv_news_search;
    @BindView(R.id.et_news)
    EditText et_news_saarch;
    @BindView(R.id.iv_news_search_delete)
    ImageView iv_news_search_delete;
    @BindView(R.id.tv_news_search_cancle)
    TextView tv_news_search_cancle;
    @BindView(R.id.tv_toast)
    TextView tv_search_result;
    @BindView(R.id.rv_news_search_content)
    RecyclerView rv_news_search_content;
    @BindView(R.id.fl_search_post_history)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.search_refresh_layout)
    SmartRefreshLayout search_refresh_layout;
    @BindView(R.id.tv_news_search_clear)
    TextView tv_news_history_clear;
    @BindView(R.id.ll_search_post_hot)
    LinearLayout ll_search_post_hot;
    @BindView(R.id.rl_top_toast)
    RelativeLayout rl_toast;
    @BindView(R.id.linearlayout_nodata)
    LinearLayout linearlayout_nodata;

    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private NewsSearchDB newsSearchDB = new NewsSearchDB();
    /**
     * Shared with NewsListAdapter: page 1 replaces its contents and later pages append to it.
     */
    private List<NewsListBean.ReturnDataBean.ZxsBean> dataList = new ArrayList<>();
    private NewsListAdapter newsListAdapter;
    private String flxbh;
    /**
     * Set by search and reused by load-more, so later pages follow the last searched text even if
     * the field has since been edited.
     */
    private String bt;
    /**
     * Last page accepted. Load-more asks for pageNum + 1, and the value advances only when that
     * page is accepted.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);
        ButterKnife.bind(this);
        flxbh = getIntent().getStringExtra("flxbh");
        newsListAdapter = new NewsListAdapter(dataList, mContext);
        rv_news_search_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_news_search_content.setAdapter(newsListAdapter);
        newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra("newsId", dataList.get(position).getZx_id());
                List<NewsListBean.ReturnDataBean.ZxsBean.FmtpBean> fmtp = dataList.get(position).getFmtp();
                // iconUrl is the first cover picture's path joined with its file name. With no
                // pictures the extra is left out, and NewsDetailActivity reads null.
                if (null != fmtp && fmtp.size() > 0) {
                    intent.putExtra("iconUrl", fmtp.get(0).getFmtplj() + fmtp.get(0).getFmtpfwdmc());
                }
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        search_refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getNewsList(pageNum + 1);
            }
        });
        et_news_saarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; other actions return false
                // so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(et_news_saarch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        showHistory();
    }

    public void myOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_news_search:
                search(et_news_saarch.getText().toString().trim());
                break;
            case R.id.iv_news_search_delete:
                et_news_saarch.setText("");
                // Clearing the query returns the screen to the history view.
                showHistory();
                break;
            case R.id.tv_news_search_cancle:
                finish();
                break;
            case R.id.tv_news_search_clear:
                newsSearchDB.delete();
                // Redraws the history right after deleting it from NewsSearchDB, so the chips
                // disappear at once.
                showHistory();
                break;
        }
    }

    //显示搜索历史，点击历史词直接搜索
    private void showHistory() {
        ll_search_post_hot.setVisibility(View.VISIBLE);
        rl_toast.setVisibility(View.GONE);
        search_refresh_layout.setVisibility(View.GONE);
        linearlayout_nodata.setVisibility(View.GONE);
        // Old chips are removed first, because showHistory runs again after clearing and would
        // otherwise add the same entries twice.
        flexboxLayout.removeAllViews();
        List<NewsInfo> infos = newsSearchDB.loadPerson();
        if (infos == null) {
            return;
        }
        // Walks the stored list from its end, so the entry loadPerson returns last is shown first.
        // For example, entries A, B, C appear as C, B, A.
        for (int i = infos.size() - 1; i >= 0; i--) {
            final String horMemory = infos.get(i).getHorMemory();
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_post_hot, flexboxLayout, false);
            ((TextView) item.findViewById(R.id.tv_search_post)).setText(horMemory);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_news_saarch.setText(horMemory);
                    search(horMemory);
                }
            });
            flexboxLayout.addView(item);
        }
    }

    private void search(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(mContext, "请输入搜索内容");
            return;
        }
        bt = text;
        //已有的搜索词不重复保存
        List<NewsInfo> infos = newsSearchDB.loadPerson();
        boolean saved = false;
        // A query already stored is not saved again, so the history keeps one entry per text.
        // Matching is exact, so "abc" and "ABC" are kept as two entries.
        if (infos != null) {
            for (NewsInfo info : infos) {
                saved = saved || text.equals(info.getHorMemory());
            }
        }
        if (!saved) {
            NewsInfo info = new NewsInfo();
            info.setHorMemory(text);
            newsSearchDB.saveInfo(info);
        }
        // Hides only the history. The result or no-data views are switched on in getNewsList's
        // success handler.
        ll_search_post_hot.setVisibility(View.GONE);
        // A new search starts at page 1, which clears dataList in the response before the new
        // results are added.
        getNewsList(1);
    }

    private void getNewsList(final int page) {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                // Clearing happens when the reply arrives, not when the request is sent, so old
                // results stay on screen until the new first page comes back.
                if (page == 1) {
                    dataList.clear();
                }
                NewsListBean bean = new Gson().fromJson(jsonObject.toString(), NewsListBean.class);
                // A page is accepted only when the call succeeded, the list is present and the
                // page is within pageCount. For example, with pageCount 3, page 4 is refused,
                // pageNum stays 3 and the "no more" toast appears.
                if ("1".equals(jsonObject.optJSONObject("returnData").optString("executeResult"))
                        && bean.getReturnData().getZxs() != null && page <= bean.getPageCount()) {
                    pageNum = page;
                    dataList.addAll(bean.getReturnData().getZxs());
                    tv_search_result.setText("共搜索到" + bean.getRowsCount() + "条相关资讯");
                } else if (page > 1) {
                    ToastUtils.showToast(mContext, "已无更多数据");
                }
                newsListAdapter.notifyDataSetChanged();
                boolean empty = dataList.isEmpty();
                rl_toast.setVisibility(empty ? View.GONE : View.VISIBLE);
                search_refresh_layout.setVisibility(empty ? View.GONE : View.VISIBLE);
                linearlayout_nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void netEnd(JSONObject jsonObject) {
                // The load-more spinner is stopped here in netEnd; the success handler never stops
                // it.
                search_refresh_layout.finishLoadmore();
            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        RequestParams params = new RequestParams(URLConfig.BASE_IP + URLConfig.GETNEWSLIST);
        params.addBodyParameter("pageNum", page + "");
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("bt", bt);
        // An empty or missing flxbh sends no flxbh parameter at all.
        if (!TextUtils.isEmpty(flxbh)) {
            params.addBodyParameter("flxbh", flxbh);
        }
        nu.sendGet(handler, params, mContext);
    }
}
