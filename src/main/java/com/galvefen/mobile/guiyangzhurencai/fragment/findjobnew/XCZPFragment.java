/*
 * Lists job fairs fetched with one request for the first page of 100 items, placing those whose
 * zphzt is "2" ahead of the others. onCreateView binds the views, creates the list, starts the
 * first request and then wraps the list in a RecruitmentAdapter. Pull-to-refresh repeats the
 * request, and load-more only reports that nothing remains. initCreate sends the GET request
 * through NetUtil; its Handler clears the shared list, rebuilds it from the JSON reply in two
 * passes and stops the refresh or load animation. The list, the adapter and the handler share one
 * list object that is only cleared and refilled.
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

import com.galvefen.mobile.guiyangzhurencai.Bean.Recruitment;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.NewFindJobActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.RecruitmentAdapter;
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

public class XCZPFragment extends Fragment {

    /**
     * Holds the binding made in onCreateView; unbinding in onDestroyView sets both view fields to
     * null.
     */
    Unbinder        unbinder;
    @BindView(R.id.recy_recruitment)
    RecyclerView recyRecruitment;
    @BindView(R.id.recy_srl)
    SmartRefreshLayout recySrl;

    private RecruitmentAdapter recruitmentAdapter;
    private Context mContext;
    private NetUtil nu = NetUtil.getNetUtil();
    private NewFindJobActivity activity;
    /**
     * Shared with the adapter; each reply clears it and refills it in place.
     */
    public List<Recruitment.ReturnDataBean.ZphsBean> lists;

    /*********************************************************************** 接口 ****************************************************/
    private void initCreate(final List<Recruitment.ReturnDataBean.ZphsBean> zphsBeanList) {
        // Items go into the zphsBeanList argument while the handler clears the field lists, so
        // both must be the same object; every call here passes lists.
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "zph/zph/zphlbCx");
        requestParams.addBodyParameter("pageNum", "1");
        requestParams.addBodyParameter("pageSize", "100");

        // Built without a Looper argument, the Handler uses the current thread's Looper, so
        // replies run on the main thread where views and the adapter may be touched;
        // recruitmentAdapter must be set before a reply is delivered.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Clearing and notifying before parsing means any failure below leaves an empty
                // list on screen.
                lists.clear();
                recruitmentAdapter.notifyDataSetChanged();
                JSONObject js = (JSONObject) msg.obj;
                Log.i("===success_result", js.toString());
                // Two checks gate the data: the outer state must be "success" and
                // returnData.executeResult must be "1", both compared ignoring case.
                if (js.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = js.getJSONObject("returnData");
                        if (returnData.getString("executeResult").equalsIgnoreCase("1")) {
                            JSONArray beanList = returnData.getJSONArray("zphs");

                            // entries with zphzt "2" are listed first, the rest follow
                            for (int i = 0; i < beanList.length(); i++) {
                                Recruitment.ReturnDataBean.ZphsBean beanItem = new Recruitment.ReturnDataBean.ZphsBean();

                                // optString turns a missing key into an empty string, so an entry
                                // without zphzt lands in the second group.
                                JSONObject one = beanList.getJSONObject(i);
                                beanItem.setZphbt(one.optString("zphbt"));
                                beanItem.setZphjs(one.optString("zphjs"));
                                beanItem.setXtsj(one.optString("xtsj"));
                                beanItem.setJbcs(one.optString("jbcs"));
                                beanItem.setZcjqysl(one.optString("zcjqysl"));
                                beanItem.setZfbgwsl(one.optString("zfbgwsl"));
                                beanItem.setZph_id(one.optString("zph_id"));
                                beanItem.setZphzt(one.optString("zphzt"));
                                beanItem.setZphrq(one.optString("zphrq"));
                                if (one.optString("zphzt").equalsIgnoreCase("2")) {
                                    zphsBeanList.add(beanItem);
                                }

                            }

                            // The second pass over the same array builds fresh beans and keeps
                            // only those whose zphzt is not "2". For example, statuses 1, 2, 3, 2
                            // come out in the order 2, 2, 1, 3, and each group keeps the server's
                            // order.
                            for (int i = 0; i < beanList.length(); i++) {
                                Recruitment.ReturnDataBean.ZphsBean beanItem = new Recruitment.ReturnDataBean.ZphsBean();

                                JSONObject one = beanList.getJSONObject(i);
                                beanItem.setZphbt(one.optString("zphbt"));
                                beanItem.setZphjs(one.optString("zphjs"));
                                beanItem.setXtsj(one.optString("xtsj"));
                                beanItem.setJbcs(one.optString("jbcs"));
                                beanItem.setZcjqysl(one.optString("zcjqysl"));
                                beanItem.setZfbgwsl(one.optString("zfbgwsl"));
                                beanItem.setZph_id(one.optString("zph_id"));
                                beanItem.setZphzt(one.optString("zphzt"));
                                beanItem.setZphrq(one.optString("zphrq"));
                                if (!one.optString("zphzt").equalsIgnoreCase("2")) {
                                    zphsBeanList.add(beanItem);
                                }

                            }
                            recruitmentAdapter.notifyDataSetChanged();
                            activity.toTop();
                        } else {
                            // executeResult other than "1": returnData.message is shown; a missing
                            // message key throws JSONException, which is caught and logged below.
                            String message = returnData.getString("message");
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    try {
                        // Non-success state: the top-level returnMsg is shown.
                        String message = js.getString("returnMsg");
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Runs after every outcome so the animation always stops; recySrl is null after
                // onDestroyView unbinds, and this check covers replies that arrive later.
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
        mContext = getContext();
        // Throws ClassCastException unless the host is a NewFindJobActivity; activity.toTop is
        // called after each successful load.
        activity = (NewFindJobActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xczp, container, false);
        unbinder = ButterKnife.bind(this, view);

        recyRecruitment.setLayoutManager(new LinearLayoutManager(mContext));
        lists = new ArrayList<>();
        // Starts the first request once lists exists; the adapter is built just below over the
        // same list.
        initCreate(lists);

        recySrl.autoRefresh();
        recruitmentAdapter = new RecruitmentAdapter(lists, mContext);
        recyRecruitment.setAdapter(recruitmentAdapter);

        recySrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the one-page request; the handler clears the old items itself.
                initCreate(lists);
            }
        });
        recySrl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // One page holds the whole list, so load-more stops at once with a no-more-data
                // toast.
                recySrl.finishLoadmore();
                ToastUtils.showToast(mContext, "没有更多数据了");
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
