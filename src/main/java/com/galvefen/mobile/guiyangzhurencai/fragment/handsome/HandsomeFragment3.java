/*
 * Shows a paged, searchable list of positions for the rchd_id the fragment was created with, and
 * opens PositionDetailsActivity for a tapped row. onCreateView binds the views, wires the list,
 * the search box and the pull gestures, then asks for page 1 with an empty zwmc. Every request
 * goes through requestHttp, which posts rchd_id, a page size of 10, pageNum and zwmc, and merges
 * the parsed rows into mList in its Handler callback. pageNum and isDown are shared paging state:
 * a refresh or search resets them to 1 and false, a load-more bumps pageNum, and a response sets
 * isDown once the last page arrives.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeZWBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.Handsome3Adapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 岗位
 */
public class HandsomeFragment3 extends Fragment {

    /**
     * Sent as the rchd_id body parameter on every request, so it decides which record the
     * positions are queried for.
     */
    private String rchd_id;

    private Context mContext;

    @BindView(R.id.lv_handsome2)
    ListView listView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.et_ss)
    EditText et_ss;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    private Handsome3Adapter adapter;
    /**
     * Backing list shared with the adapter and the click listener. Rows are appended on each
     * successful response and cleared on refresh, so the adapter must be notified after each
     * change.
     */
    private List<HandsomeZWBean.ReturnDataBean.RchdzwlbBean> mList;
    /**
     * Set true when a search is started from the keyboard, so that the next successful response
     * can show an empty-result toast. It is cleared after that response.
     */
    private boolean isss = false;
    private NetUtil nu = NetUtil.getNetUtil();
    //分页
    public int pageNum = 1;
    /**
     * True once the last page has been received. Load-more then stops requesting and only shows a
     * no-more-data toast until a refresh or search resets it.
     */
    public boolean isDown = false;


    private void initView() {

        // Created before the adapter so that the adapter and the click listener read the same list
        // instance.
        mList = new CopyOnWriteArrayList<>();
        adapter = new Handsome3Adapter(mContext, mList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                // The tapped position is used directly as an index into mList, the list the
                // adapter renders.
                intent.putExtra("dwzw_id", mList.get(i).getDwzw_id());
                startActivity(intent);
            }
        });

        et_ss.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                Log.e("***************", "" + i);
                // Only key code 66 starts a search, and returning false for other keys lets the
                // EditText process them as usual. A search resets paging to page 1 and clears
                // isDown before requesting with the trimmed text.
                if (i == 66) {
                    String et = et_ss.getText().toString().trim();
                    isss = true;
                    pageNum = 1;
                    isDown = false;
                    requestHttp(et, true);
                    return true;
                }
                return false;
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the text is cleared. The list keeps its current rows until the next refresh
                // or search.
                et_ss.setText("");
            }
        });

    }

    /**
     * rchd_id is set on the new instance and also stored in the arguments, so a recreated
     * instance reads it back in onCreate.
     */
    public static HandsomeFragment3 newInstance(String rchd_id) {
        HandsomeFragment3 fragment = new HandsomeFragment3();
        fragment.rchd_id = rchd_id;
        Bundle args = new Bundle();
        args.putString("rchd_id", rchd_id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Both gestures reuse the current search text, so refreshing and paging stay within the active
     * search. An empty box sends an empty zwmc.
     */
    private void reFreshAndLoadMore() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging is reset before the request because requestHttp reads pageNum when it
                // builds the parameters.
                isDown = false;
                pageNum = 1;
                if (TextUtils.isEmpty(et_ss.getText().toString().trim())) {
                    requestHttp("", true);
                } else {
                    requestHttp(et_ss.getText().toString().trim(), true);
                }
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (isDown) {
                    smartRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("没有更多数据了");
                } else {
                    // pageNum is bumped before the request because requestHttp sends the field
                    // value. For example, after page 2 it sends pageNum 3 with isFresh false, so
                    // the new rows are appended.
                    pageNum++;
                    if (TextUtils.isEmpty(et_ss.getText().toString().trim())) {
                        requestHttp("", false);
                    } else {
                        requestHttp(et_ss.getText().toString().trim(), false);
                    }
                }
            }
        });
    }


    /**
     * 联网请求数据
     */
    private void requestHttp(String zwmc, final boolean isFresh) {

        String url = URLConfig.BASE_URL + "rcfw/rchd/RczwCx";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("rchd_id", rchd_id);
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("zwmc", zwmc);

        // A fresh request empties the list at once, so old rows disappear while loading. The
        // response clears it again before adding rows.
        if (isFresh) {
            mList.clear();
            adapter.notifyDataSetChanged();
        }

        // The Handler is bound to the Looper of the calling thread, the UI thread here, so
        // handleMessage can touch the views. It expects msg.obj to be a JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                // Rows are merged only when state is success and returnCode is 1. Otherwise the
                // list is left as it is.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {

                        //解析数据
                        HandsomeZWBean handsomeZWBean = new Gson().fromJson(jsonObject.toString(), HandsomeZWBean.class);
                        if (!(handsomeZWBean.getPageCount() == 0 || handsomeZWBean.getRowsCount() == 0)) {
                            // This is the last-page test. With 10 rows per page, startNum 20 gives
                            // 20/10+1 = 3, so isDown turns true when pageCount is 3. A zero
                            // pageCount or rowsCount skips the test and leaves isDown unchanged.
                            if (handsomeZWBean.getStartNum() / 10 + 1 == handsomeZWBean.getPageCount()) {//判断加载更多
                                isDown = true;
                            }
                        }
                        if (isFresh) {
                            mList.clear();
                        }
                        mList.addAll(handsomeZWBean.getReturnData().getRchdzwlb());
                        // The empty-result toast fires only after a keyboard search, not after a
                        // refresh or a load-more.
                        if (isss) {
                            if (mList.size() <= 0) {
                                com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext, "暂无数据");
                            }
                            isss = false;
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
                // This runs whatever the outcome, so the refresh or load-more indicator stops even
                // when the server reports an error.
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadmore();
                }

            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Shows the empty-data toast when mList has no rows. It only reads the list and starts no
     * request.
     */
    public void emptyMa() {
        if (mList.size() <= 0) {
            com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext, "暂无数据");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext holds the context of this instance.
        mContext = getContext();
        // The value in the arguments overrides the field set in newInstance, so a recreated
        // fragment gets the same rchd_id back.
        if (getArguments() != null) {
            rchd_id = getArguments().getString("rchd_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handsome3, container, false);
        // Binding must come before initView and reFreshAndLoadMore, which use the bound views. The
        // first load then asks for page 1 with no filter.
        ButterKnife.bind(this, view);
        initView();
        reFreshAndLoadMore();
        requestHttp("", true);
        return view;
    }
}
