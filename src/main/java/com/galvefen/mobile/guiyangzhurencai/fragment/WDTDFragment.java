/*
 * Shows one tab of a paged record list, fetched from the server through NetZHB ten rows at a time,
 * with pull-to-refresh and load-more from SmartRefreshLayout. checkedNum, the tab index from 0 to
 * 4, picks the query parameters in initData and the message-count key cleared in
 * setUserVisibleHint. beans is the list the adapter draws from, so every change to it is followed
 * by notifyDataSetChanged. Delete mode is held in the static WDTDActivity.isDel and is switched by
 * rushView. onClick handles select-all, deleting checked rows and cancelling, and the host
 * activity must be a WDTDActivity because it is cast to that type throughout.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galvefen.mobile.guiyangzhurencai.Bean.tdjz.TDJZBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.WDTDActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.WDTDAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class WDTDFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the same list object passed to the adapter in initView, so it must be edited in place
     * (clear, addAll, remove) and never reassigned.
     */
    public ArrayList<TDJZBean.ReturnDataBean.TdjllbBean> beans;
    public WDTDAdapter tdjzAdapter;
    /**
     * Select-all state, toggled by the rl_checked click and cleared whenever delete mode ends.
     */
    public boolean delAll = false;
    /**
     * Cleared on the first netEnd; while true, the tab-0 message clear in setUserVisibleHint is
     * delayed.
     */
    public boolean isFirstInit = true;
    private LinearLayout ll_del;
    private Button btn_del_off;
    private Button btn_del_on;
    private ImageView iv_checked_all;
    private RelativeLayout rl_checked;
    private RecyclerView rv_recycler_view;
    private SmartRefreshLayout refreshLayout;
    private int checkedNum = 0;
    NetUtil nu = NetUtil.getNetUtil();
    /**
     * One-based page index: reset to 1 on refresh and incremented on each load-more.
     */
    public int pageNum = 1;
    /**
     * Set when the server reports the last page, after which load-more stops without a request.
     */
    public boolean isDown = false;

    /**
     * The tab index goes into the arguments as well as the field, so onCreate can restore it when
     * the system recreates the fragment with only its arguments.
     */
    public static WDTDFragment newInstance(int checkedNum) {
        WDTDFragment fragment = new WDTDFragment();
        Bundle args = new Bundle();
        args.putInt("checkedNum", checkedNum);
        fragment.setArguments(args);
        fragment.checkedNum = checkedNum;
        fragment.isFirstInit = true;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback when the key is missing.
            checkedNum = getArguments().getInt("checkedNum", checkedNum);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tdjz, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rl_checked = view.findViewById(R.id.rl_checked);
        rl_checked.setOnClickListener(this);
        iv_checked_all = view.findViewById(R.id.iv_checked_all);
        btn_del_on = view.findViewById(R.id.btn_del_on);
        btn_del_on.setOnClickListener(this);
        btn_del_off = view.findViewById(R.id.btn_del_off);
        btn_del_off.setOnClickListener(this);
        ll_del = view.findViewById(R.id.ll_del);
        // The delete bar starts hidden until rushView turns delete mode on.
        ll_del.setVisibility(View.GONE);

        rv_recycler_view = view.findViewById(R.id.rv_recycler_view);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_recycler_view.setLayoutManager(linearLayoutManager);
        beans = new ArrayList<>();

        tdjzAdapter = new WDTDAdapter(beans, checkedNum);
        // Refresh and load-more listeners are attached before any autoRefresh can fire, so the
        // first refresh reaches initData.
        reFreshAndLoadMore();
        rv_recycler_view.setAdapter(tdjzAdapter);

        // Only tab 0 refreshes at view creation; the other tabs get their refresh from
        // setUserVisibleHint.
        if (checkedNum == 0) {
            refreshLayout.autoRefresh();
        }
    }

    public void reFreshAndLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at page 1, so the end-of-list flag from earlier pages no
                // longer applies.
                isDown = false;
                pageNum = 1;
                initData(pageNum, true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // On the last page the load-more indicator is closed at once and a toast is shown
                // instead of sending a request.
                if (isDown) {
                    WDTDFragment.this.refreshLayout.finishLoadmore();
                    ToastUtils.showToast(getContext(), "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                    return;
                }
                pageNum += 1;
                initData(pageNum, false);
            }
        });
    }

    /***
     * 选中项提示批量删除
     */
    public void delItem() {
        // The toast is shown once for each checked item, and nothing is removed here.
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isChecked()) {
                ToastUtils.showToast(getContext(), "\u6279\u91cf\u5220\u9664");
            }
        }
    }

    /***
     *  重置页面
     */
    private void resetView() {
        // Leaves delete mode and unchecks every row, and is called when the tab is hidden.
        delAll = false;
        WDTDActivity.isDel = false;
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setChecked(false);
        }
        tdjzAdapter.notifyDataSetChanged();
        ll_del.setVisibility(View.GONE);
        System.out.println("\u6b64\u5904\u6267\u884c\u4e86");
    }

    /***
     *  获取数据
     */
    public void initData(int pageNum, boolean isRefresh) {
        // Maps the tab index to a record type and a seen flag. Tabs 2 and 3 share type "30" and
        // differ only in the flag ("0" or "1"). Any other index sends no request.
        switch (checkedNum) {
            case 0:
                netTDJZ("10", pageNum, "0", isRefresh);
                break;
            case 1:
                netTDJZ("20", pageNum, "0", isRefresh);
                break;
            case 2:
                netTDJZ("30", pageNum, "0", isRefresh);
                break;
            case 3:
                netTDJZ("30", pageNum, "1", isRefresh);
                break;
            case 4:
                netTDJZ("40", pageNum, "0", isRefresh);
                break;
        }
    }


    /***
     *  网络请求 获取记录列表
     */
    public void netTDJZ(String tdjllx, int pageNo, String seen_flag, boolean isRefresh) {
        // The callbacks run through the handler from NetZHB.NetHandler; success and error return
        // early if the fragment is no longer attached to an activity.
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void error(JSONObject jb) {
                if (getActivity() == null) {
                    return;
                }
                ((WDTDActivity) getActivity()).yincang();
            }

            @Override
            public void success(JSONObject jb) {
                if (getActivity() == null) {
                    return;
                }
                Gson gson = new Gson();
                TDJZBean dwfw = gson.fromJson(jb.toString(), TDJZBean.class);
                // Last-page check with integer division on a page size of 10: startNum 20 and
                // pageCount 3 give 20/10+1 = 3, so isDown becomes true. It is skipped when either
                // count is zero and is evaluated before executeResult is checked.
                if (dwfw.getPageCount() != 0 && dwfw.getRowsCount() != 0) {
                    if (((dwfw.getStartNum() / 10) + 1) == dwfw.getPageCount()) {
                        isDown = true;

                    }
                }
                if ("1".equals(dwfw.getReturnData().getExecuteResult())) {
                    // A refresh replaces the list, while load-more appends the new page after the
                    // rows already shown.
                    if (isRefresh) {
                        beans.clear();
                    }
                    beans.addAll(dwfw.getReturnData().getTdjllb());
                    Log.e("~~~~~~~~~~", beans.size() + "");
                    // The host hides or shows its view depending on whether any rows remain.
                    if (beans.size() <= 0) {
                        ((WDTDActivity) getActivity()).yincang();
                    } else {
                        ((WDTDActivity) getActivity()).chuxian();
                    }
                    tdjzAdapter.notifyDataSetChanged();
                } else {
                    ((WDTDActivity) getActivity()).yincang();
                }

            }

            @Override
            public void netEnd(JSONObject jb) {
                // Stops whichever indicator is running, so a refresh and a load-more each get
                // their matching finish call.
                isFirstInit = false;
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
        });

        // Requests page pageNo with 10 rows, the same size the last-page check divides by.
        NetZHB.sendGetTdxjlCx(nu, handler, getContext(), tdjllx, pageNo, 10, seen_flag);
    }

    /***
     *  网络请求删除选中item
     */
    public void netDelItem(String tdjl_id) {
        // Sends one delete request per id and ignores the response, so the row is already gone
        // locally whatever the server answers.
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void error(JSONObject jb) {

            }

            @Override
            public void success(JSONObject jb) {
            }

            @Override
            public void netEnd(JSONObject jb) {

            }
        });
        NetZHB.sendPostTdjlSc(nu, handler, getContext(), tdjl_id);

    }

    public int itemNum() {
        return beans.size();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_checked:
                // Select-all flips delAll and copies it to every row's checked flag, and the icon
                // is swapped to match.
                delAll = !delAll;

                if (delAll) {
                    iv_checked_all.setBackgroundResource(R.drawable.button_danxuan_xuanzhong);
                } else {
                    iv_checked_all.setBackgroundResource(R.drawable.shape_base_checked_off);
                }
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setChecked(delAll);
                }
                tdjzAdapter.notifyDataSetChanged();
                if (delAll) {
                    LogUtils.i("\u5168\u90e8\u9009\u4e2d");
                } else {
                    LogUtils.i("\u5168\u90e8\u53d6\u6d88");
                }
                break;
            case R.id.btn_del_on:
                // Removing by index inside the loop needs i-- so the row that moves into slot i is
                // checked too. With rows 0 and 1 both checked, removing 0 moves row 1 to index 0,
                // i drops to -1, and the loop increments it back to 0.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).isChecked()) {
                        netDelItem(beans.get(i).getTdjl_id());
                        beans.remove(i);
                        i--;
                    }
                }
                // After deleting, delete mode ends and select-all is cleared. Because delAll was
                // just set to false, the branch below always picks the unchecked icon.
                delAll = false;
                WDTDActivity.isDel = false;
                ll_del.setVisibility(View.GONE);
                if (delAll) {
                    iv_checked_all.setBackgroundResource(R.drawable.button_danxuan_xuanzhong);
                } else {
                    iv_checked_all.setBackgroundResource(R.drawable.shape_base_checked_off);
                }
                tdjzAdapter.notifyDataSetChanged();
                LogUtils.i("\u5220\u9664\u64cd\u4f5c");
                break;
            case R.id.btn_del_off:
                // Cancel leaves delete mode and unchecks every row without sending any request.
                delAll = false;
                WDTDActivity.isDel = false;
                ll_del.setVisibility(View.GONE);
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setChecked(false);
                }
                if (delAll) {
                    iv_checked_all.setBackgroundResource(R.drawable.button_danxuan_xuanzhong);
                } else {
                    iv_checked_all.setBackgroundResource(R.drawable.shape_base_checked_off);
                }
                tdjzAdapter.notifyDataSetChanged();
                LogUtils.i("\u53d6\u6d88\u64cd\u4f5c");
                break;
        }
    }

    /**
     * Toggles the shared delete flag. Showing the bar keeps the current selection, while hiding it
     * clears all checks. The icon is then redrawn from delAll.
     */
    public void rushView() {
        WDTDActivity.isDel = !WDTDActivity.isDel;
        if (WDTDActivity.isDel) {
            ll_del.setVisibility(View.VISIBLE);
        } else {
            ll_del.setVisibility(View.GONE);
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setChecked(false);
            }
        }
        if (beans.size() <= 0) {
            ((WDTDActivity) getActivity()).yincang();
        } else {
            ((WDTDActivity) getActivity()).chuxian();
        }
        if (delAll) {
            iv_checked_all.setBackgroundResource(R.drawable.button_danxuan_xuanzhong);
        } else {
            iv_checked_all.setBackgroundResource(R.drawable.shape_base_checked_off);
        }
        tdjzAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView, while refreshLayout is still null, so
        // autoRefresh is wrapped in try/catch.
        if (isVisibleToUser) {
            try {
                refreshLayout.autoRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each tab clears its own message-count key on the host. On tab 0 the first call is
            // delayed 500 ms while isFirstInit is still true; later calls run with no delay.
            switch (checkedNum) {
                case 0:
                    int time = 0;
                    if (isFirstInit) {
                        time = 500;

                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((WDTDActivity) getActivity()).netMsgCountClear("zjtdts");
                        }
                    }, time);
                    break;
                case 1:
                    ((WDTDActivity) getActivity()).netMsgCountClear("yckts");
                    break;
                case 2:
                    ((WDTDActivity) getActivity()).netMsgCountClear("yqmsts");
                    break;
                case 3:
                    ((WDTDActivity) getActivity()).netMsgCountClear("msfkts");
                    break;
                case 4:
                    ((WDTDActivity) getActivity()).netMsgCountClear("bhsts");
                    break;
            }
        } else {
            // resetView uses views and beans that exist only after onCreateView, so the hidden
            // case is also wrapped in try/catch.
            try {
                resetView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
