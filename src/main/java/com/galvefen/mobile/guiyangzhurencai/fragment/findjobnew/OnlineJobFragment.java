/*
 * Shows a list of online recruitment events. It fetches them with one request for the first page
 * of 100 items. Pull-to-refresh reloads the whole list, and load-more always reports that nothing
 * remains. onCreateView binds the views, creates the list, starts the first request and then
 * builds the adapter over that same list; each later refresh calls initCreate again. initCreate
 * sends a GET request through NetUtil, and its Handler parses the JSON reply, refills the list in
 * place and stops any running refresh or load animation. Within one view's life, the fragment, the
 * adapter and each request share a single list object that is only cleared and refilled.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvefen.mobile.guiyangzhurencai.Bean.OnlineJob;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.NewFindJobActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.OnlineJobAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class OnlineJobFragment extends Fragment {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding sets
     * recyRecruitment and recySrl back to null.
     */
    Unbinder        unbinder;
    @BindView(R.id.recy_recruitment)
    RecyclerView recyRecruitment;
    @BindView(R.id.recy_srl)
    SmartRefreshLayout recySrl;

    private Context mContext;
    private NetUtil nu = NetUtil.getNetUtil();

    private OnlineJobAdapter mAdapter;
    private NewFindJobActivity activity;
    /**
     * Backing list handed to the adapter and refilled in place by every reply; a new one is
     * created each time onCreateView runs.
     */
    public List<OnlineJob.ReturnDataBean.OnlineBean> lists;

    /*********************************************************************** 接口 ****************************************************/
    private void initCreate(final List<OnlineJob.ReturnDataBean.OnlineBean> onlineBeanList) {
        // The loop appends to the onlineBeanList argument, while the handler clears the field
        // lists, so callers must pass lists itself, as every call here does.
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "xyzph/xyzph/wlzphlbCx");
        requestParams.addBodyParameter("pageNum", "1");
        requestParams.addBodyParameter("pageSize", "100");
        requestParams.addBodyParameter("hdlx", "50");

        // A Handler built without a Looper argument uses the current thread's Looper, so replies
        // are handled on the main thread, where views and the adapter may be touched; mAdapter is
        // read only when a reply arrives and must be set by then.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The list is emptied on every response, including failures, and the adapter is
                // told at once, so a failed refresh shows an empty list.
                lists.clear();
                mAdapter.notifyDataSetChanged();
                // The reply is expected as a JSONObject in msg.obj; the outer state decides
                // success, and inside it returnData.executeResult must equal "1", ignoring case,
                // before the rchd items are read.
                JSONObject js = (JSONObject) msg.obj;
                Log.i("===success_result", js.toString());
                if (js.optString("state").equalsIgnoreCase("success")) {
                    try {
                        // getJSONObject and getString throw JSONException when a key is missing;
                        // the catch below only logs it, so the list stays empty while the
                        // animation still stops.
                        JSONObject returnData = js.getJSONObject("returnData");

                        if (returnData.getString("executeResult").equalsIgnoreCase("1")) {
                            JSONArray beanList = returnData.getJSONArray("rchd");

                            for (int i = 0; i < beanList.length(); i++) {
                                OnlineJob.ReturnDataBean.OnlineBean beanItem = new OnlineJob.ReturnDataBean.OnlineBean();

                                // Each field is read with optString, so a missing key becomes an
                                // empty string rather than an error.
                                JSONObject one = beanList.getJSONObject(i);
                                beanItem.setRchd_id(one.optString("rchd_id"));
                                beanItem.setRchdrq(one.optString("rchdrq"));
                                beanItem.setRchdrqz(one.optString("rchdrqz"));
                                beanItem.setRchdbt(one.optString("rchdbt"));
                                beanItem.setHdzt(one.optString("hdzt"));
                                beanItem.setZcjqysl(one.optString("zcjqysl"));
                                beanItem.setZfbgwsl(one.optString("zfbgwsl"));
                                beanItem.setXtsj(one.optString("xtsj"));
                                beanItem.setHdlx(one.optString("hdlx"));
                                beanItem.setHdxq(one.optString("hdxq"));
                                beanItem.setRchdrqymd(one.optString("rchdrqymd"));
                                beanItem.setJbdd(one.optString("jbdd"));
                                beanItem.setBmjzsj(one.optString("bmjzsj"));
                                beanItem.setSfbm(one.optString("sfbm"));
                                beanItem.setSfcc(one.optString("sfcc"));

                                onlineBeanList.add(beanItem);
                            }
                            // The adapter is notified again once the new items are in.
                            mAdapter.notifyDataSetChanged();
                            activity.toTop();
                        } else {
                            // executeResult other than "1": the server's message is shown and the
                            // list stays empty.
                            String message = returnData.getString("message");
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    try {
                        // Non-success state: the top-level returnMsg is shown instead.
                        String message = js.getString("returnMsg");
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Placed after both branches so the animation stops on success, server error and
                // parse error alike; recySrl is null once onDestroyView has unbound the views, so
                // a reply arriving after that skips this step.
                if (recySrl != null) {
                    if (recySrl.isLoading()) {
                        recySrl.finishLoadmore();
                    }
                    if (recySrl.isRefreshing()) {
                        recySrl.finishRefresh();
                    }
                }
            }
        };
        nu.sendGet(handler, requestParams, mContext);
    }



    /*********************************************************************** 生命周期 ****************************************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context and host activity are cached for the request handler; the cast throws
        // ClassCastException unless the host is a NewFindJobActivity.
        mContext = getContext();
        activity = (NewFindJobActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xczp, container, false);
        unbinder = ButterKnife.bind(this, view);

        recyRecruitment.setLayoutManager(new LinearLayoutManager(mContext));
        lists = new ArrayList<>();
        // lists must exist before this call, because the reply handler clears and fills it.
        initCreate(lists);

        // Shows the refreshing state while the first request runs; the handler ends it with
        // finishRefresh.
        recySrl.autoRefresh();
        mAdapter = new OnlineJobAdapter(lists, mContext);
        recyRecruitment.setAdapter(mAdapter);

        // Pull-to-refresh repeats the same single-page request; the handler clears the old items
        // itself.
        recySrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initCreate(lists);
            }
        });
        // The whole list comes in one page, so load-more ends at once with a no-more-data toast.
        recySrl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                recySrl.finishLoadmore();
                ToastUtils.showToast(mContext, "没有更多数据了");
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; a second unbind throws IllegalStateException, so this must
        // run once per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
