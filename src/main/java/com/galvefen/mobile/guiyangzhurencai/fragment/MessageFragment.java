/*
 * Shows one tab of the user's message list, chosen by the index given to newInstance. The unread
 * tab, index 0, loads in onCreateView and, after a successful load, posts read marks for five
 * message types. Every other index starts the pull-to-refresh, and its listener goes through
 * initData to a type code for netMsg. Both loaders clear the shared list, refill it from the
 * Gson-parsed response and notify the adapter, and their netEnd callback stops any running refresh
 * or load animation. Load-more sends no request.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyMsgBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.adapter.MsgAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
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

public class MessageFragment extends Fragment {
    private Context mContext = getActivity();

    private MsgAdapter mAdapter;
    private RecyclerView rv_recycler_view;
    /**
     * Tab index from newInstance; the default -1 matches no case in initData, so a refresh with it
     * sends no request.
     */
    private int checkedNum = -1;

    /**
     * Created in initView as a CopyOnWriteArrayList and handed to the adapter, so the loaders
     * change the adapter's data in place and only need to notify it.
     */
    public List<MyMsgBean.ReturnDataBean.XxtssBean> beans;
    public boolean isFirstInit = true;
    private SmartRefreshLayout refreshLayout;
    private NetUtil nu = NetUtil.getNetUtil();

    public int pageNum = 1;
    public boolean isDown = false;

    /**
     * Posts one message type code to the mark-read endpoint. On a success state, returnData is
     * read but not used; any other state shows a network-error toast through mContext, which is
     * set in onCreate.
     */
    private void hadRead(String string) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "grxxts/grxxts/grxxydBc");
        params.addBodyParameter("xxlx", string);
        @SuppressLint("HandlerLeak") Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        object.getJSONObject("returnData");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(MessageFragment.this.mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendPost(handler, params, mContext);
    }

    /**
     * Sets the tab index before the fragment is attached, so onCreateView and initView can use it
     * to pick the first load.
     */
    public static MessageFragment newInstance(int checkNum) {
        MessageFragment msgFragment = new MessageFragment();
        msgFragment.isFirstInit = true;
        msgFragment.checkedNum = checkNum;
        return msgFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        initView(view);
        // The unread tab loads here; other tabs load their own type through the auto refresh below.
        if (checkedNum == 0)
            netWeiDuMsg(1);
        return view;
    }


    private void initView(View view) {
        rv_recycler_view = view.findViewById(R.id.rv_recycler_view_msg);
        refreshLayout = view.findViewById(R.id.refreshLayout_msg);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_recycler_view.setLayoutManager(layoutManager);
        beans = new CopyOnWriteArrayList<>();
        // The cast holds because beans was just assigned a CopyOnWriteArrayList.
        mAdapter = new MsgAdapter((CopyOnWriteArrayList<MyMsgBean.ReturnDataBean.XxtssBean>) beans, getContext(), checkedNum);

        // refreshLayout must already be found here, since reFreshAndLoadMore dereferences it. The
        // listeners are registered before autoRefresh below, so the automatic refresh reaches
        // onRefresh and loads data.
        reFreshAndLoadMore();

        rv_recycler_view.setAdapter(mAdapter);
        if (checkedNum != 0) {
            refreshLayout.autoRefresh();
        }
    }

    private void netMsg(String msgType, int pageNum) {
        Log.e("aaa", msgType);
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject object) {
                // Clears the first-load flag and closes whichever of the load and refresh
                // animations is running.
                isFirstInit = false;
                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadmore();
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh();
            }

            @Override
            public void success(JSONObject object) {
                // The list is emptied before parsing, so each response replaces the shown items
                // instead of adding to them.
                beans.clear();
                try {
                    if (object.getJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                        MyMsgBean bean = new Gson().fromJson(object.toString(), MyMsgBean.class);
                        if (bean.getPageCount() != 0 && bean.getRowsCount() != 0) {
                            // Treats startNum / 10 + 1 as the current page with ten rows per page.
                            // Example: startNum 20 and pageCount 3 give 3 >= 3, so isDown becomes
                            // true; startNum 10 gives 2 and leaves it false.
                            if (bean.getStartNum() / 10 + 1 >= bean.getPageCount()) {
                                isDown = true;
                            }
                        }
                        beans.addAll(bean.getReturnData().getXxtss());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An executeResult other than 1 still notifies the adapter, so the emptied
                        // list is shown empty.
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(JSONObject object) {

            }
        });
        NetZHB.sendGetMsgCx(nu, handler, getContext(), msgType, pageNum, 1000);
    }


    /**
     * Follows the same flow as netMsg but requests unread messages, and on success it also stores
     * the loaded count and sends mark-read requests.
     */
    private void netWeiDuMsg(int pageNum) {
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject object) {
                isFirstInit = false;
                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadmore();
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh();
            }

            @Override
            public void success(JSONObject object) {
                beans.clear();
                try {
                    if (object.getJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                        MyMsgBean bean = new Gson().fromJson(object.toString(), MyMsgBean.class);
                        if (bean.getPageCount() != 0 && bean.getRowsCount() != 0) {
                            if (bean.getStartNum() / 10 + 1 >= bean.getPageCount()) {
                                isDown = true;
                            }
                        }
                        beans.addAll(bean.getReturnData().getXxtss());
                        // Stores the number of unread items loaded as text; for example, 7 items
                        // give "7".
                        MyString.setXXTS(beans.size() + "");
                        mAdapter.notifyDataSetChanged();
                        // One mark-read request per type code, sent only after the list is filled;
                        // 103 and 106, which initData maps to tabs 3 and 7, are not among them.
                        hadRead("101");
                        hadRead("102");
                        hadRead("104");
                        hadRead("105");
                        hadRead("200");
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(JSONObject object) {

            }
        });
        NetZHB.sendGetWeiDuMsgCx(nu, handler, getContext(), pageNum, 1000);
    }


    /**
     * Maps the tab index to a message type: 0 loads unread messages, 1 to 7 map to 101, 102, 103,
     * 104, 105, 200 and 106, and any other index does nothing.
     */
    public void initData(int num) {
        switch (checkedNum) {
            case 0:
                netWeiDuMsg(num);
                break;
            case 1:
                netMsg("101", num);
                break;
            case 2:
                netMsg("102", num);
                break;
            case 3:
                netMsg("103", num);
                break;
            case 4:
                netMsg("104", num);
                break;
            case 5:
                netMsg("105", num);
                break;
            case 6:
                netMsg("200", num);
                break;
            case 7:
                netMsg("106", num);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity gives null while the field initializer runs, before the fragment is
        // attached, so the context is set here for the toasts in hadRead.
        mContext = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void reFreshAndLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull resets paging to page 1 and clears the last-page flag before reloading.
                isDown = false;
                pageNum = 1;
                initData(pageNum);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                refreshLayout.finishLoadmore();
                // The load-more animation is stopped at once and no request is sent.
                ToastUtils.showToast(getContext(), "没有更多数据了");
            }
        });


    }
}
