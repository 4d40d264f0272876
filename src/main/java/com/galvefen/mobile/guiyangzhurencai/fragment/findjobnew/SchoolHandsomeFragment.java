/*
 * Shows a paged list of campus job fairs from the server, with pull-to-refresh and load-more.
 * onCreateView binds the views, builds the shared list and adapter, requests page 1 and then
 * attaches the refresh listeners. Each request sends the page number and page size. Its Handler
 * parses the JSON reply, records the total page count, appends the rows to the shared list and
 * ends whichever refresh or load-more animation is running. Tapping a row opens the job-fair
 * detail activity with that row's id and type.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.CoAndUnOnlineJobFairActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.HandsomeAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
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

/**
 * 功能: 校园招聘会列表
 */

public class SchoolHandsomeFragment extends Fragment {
    @BindView(R.id.lv_handsome)
    ListView listView;
    @BindView(R.id.refreshLayout_msg)
    SmartRefreshLayout sl_content;
    /**
     * Backing list that the adapter also holds. The Handler appends to it, refresh clears it, and
     * row position i in the ListView is read back as mList.get(i).
     */
    private List<HandsomeBean.ReturnDataBean.RchdBean> mList;
    private HandsomeAdapter adapter;
    private NetUtil netUtil = NetUtil.getNetUtil();
    /**
     * 1-based number of the page last requested. Refresh resets it to 1 and load-more raises it
     * before sending.
     */
    private int pageNums = 1;
    /**
     * Total pages reported by the last successful reply. It stays 0 until then, so a load-more
     * before any reply sees 1 >= 0 and stops.
     */
    private int pageCount;
    private int pageSize = 10;
    public SchoolHandsomeFragment(){}

    /**
     * Must run after ButterKnife.bind, because listView is bound there, and before toGetList,
     * because the reply handler writes into mList and adapter.
     */
    private void initList(){
        mList = new CopyOnWriteArrayList<>();
        adapter = new HandsomeAdapter(getContext(),mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(),CoAndUnOnlineJobFairActivity.class);
                // The click position is used directly as an index into mList, the same list the
                // adapter draws its rows from.
                intent.putExtra("rchd_id",mList.get(i).getRchd_id());
                intent.putExtra("hdlx",mList.get(i).getHdlx());
                intent.putExtra("rchdbt","校园招聘会");
                startActivity(intent);
            }
        });
    }

    private void initRefresh(){
        sl_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied before page 1 is requested because the handler only appends.
                // Without the clear, fresh rows would pile onto the old ones.
                pageNums = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                toGetList();
            }
        });

        sl_content.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With pageCount 3, pageNums 3 shows the toast and ends the animation at once,
                // while pageNums 2 becomes 3 and is fetched.
                if(pageNums>=pageCount){
                    ToastUtils.showToast(getContext(),"没有更多数据");
                    sl_content.finishLoadmore();
                }else {
                    ++pageNums;
                    toGetList();
                }
            }
        });
    }
    private void toGetList(){
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"xyzph/xyzph/xyzphlbCx");
        params.addBodyParameter("pageNum",""+pageNums);
        params.addBodyParameter("pageSize",""+pageSize);
        // The Handler is created on the thread that calls toGetList (the UI thread from
        // onCreateView and the listeners), so handleMessage can touch views; msg.obj is cast to
        // JSONObject.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                if(result.optString("state").equalsIgnoreCase("success")){
                    // pageCount arrives as a string field and is parsed before the rows are added.
                    pageCount = Integer.parseInt(result.optString("pageCount"));
                    Gson gson = new Gson();
                    HandsomeBean handsomeBean = gson.fromJson(result.toString(),HandsomeBean.class);
                    // Rows are appended rather than replacing the list, so load-more pages
                    // accumulate below the earlier ones.
                    mList.addAll(handsomeBean.getReturnData().getRchd());
                    adapter.notifyDataSetChanged();
                }else {
                    try {
                        Toast.makeText(getContext(),result.getString("msg"),Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The same callback serves the first load, refresh and load-more, so only the
                // animation that is actually running is finished.
                if(sl_content.isRefreshing()){
                    sl_content.finishRefresh();
                }
                if(sl_content.isLoading()){
                    sl_content.finishLoadmore();
                }
            }
        };
        netUtil.sendGet(handler,params,getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handsome,container,false);
        ButterKnife.bind(this,view);
        // Order matters: the list and adapter must exist before the first request's reply arrives,
        // and the listeners are attached once the first fetch is under way.
        initList();
        toGetList();
        initRefresh();
        return view;
    }
}
