/*
 * Shows the user's submitted applications for one of five categories, chosen by the title passed
 * to newInstance. initView binds the views and creates four empty lists. onLazyLoad then hands one
 * list to a matching adapter and installs a refresh listener that clears that list and calls the
 * matching loader. It ends with autoRefresh, so the first load takes the same path as a pull. Each
 * loader sends a GET request through NetUtil with a Handler whose callback parses the JSON,
 * appends rows to the shared list, notifies the adapter and finishes the refresh if the layout is
 * still bound.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.issueproof;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.fileout.FileOutListBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.IssueBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.IssueBean2;
import com.galvefen.mobile.guiyangzhurencai.Bean.srzm.SrzmListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.adapter.mine2.IssueRecyAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.mine2.IssueRecyAdapter2;
import com.galvefen.mobile.guiyangzhurencai.adapter.mine2.IssueRecyAdapter3;
import com.galvefen.mobile.guiyangzhurencai.adapter.mine2.IssueRecyAdapter4;
import com.galvefen.mobile.guiyangzhurencai.adapter.mine2.IssueRecyAdapter5;
import com.galvefen.mobile.guiyangzhurencai.fragment.BaseLazyLoadFragment;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

//已申请页面
public class IssueFragment extends BaseLazyLoadFragment {
    /**
     * Assigned by IssueFragment_ViewBinding when initView binds; set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.issue_recy)
    RecyclerView issueRecy;
    @BindView(R.id.issue_srl)
    SmartRefreshLayout issueSrl;
    /**
     * Kept from initView so onDestroyView can release the view fields bound there.
     */
    private Unbinder unbinder;
    /**
     * Selects the category branch in onLazyLoad; it is read from the arguments, so the fragment
     * must be built through newInstance or title.equals will throw on null.
     */
    private String title;
    private static final String ARG_PARAM1 = "title";
    /**
     * Four row lists, each created empty in initView and passed by reference to an adapter. The
     * loaders append into the same list object, so a notify after appending is enough to show the
     * rows; list2 backs two categories.
     */
    private List<IssueBean.ReturnDataBean.KjzmjlBean> list1;
    private List<IssueBean2.ReturnDataBean.GrdaBean> list2;
    private List<FileOutListBean.ReturnDataBean.ShjlBean> list3;
    private List<SrzmListBean.ReturnDataBean.ZmxxBean> list4;

    /**
     * Single shared NetUtil from getNetUtil; every loader sends its request through it.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Only the adapter chosen in onLazyLoad is created and the rest stay null; adapter 4 is paired
     * with list3 and adapter 3 with list2, so the numbers don't follow the list order.
     */
    private IssueRecyAdapter issueRecyAdapter;
    private IssueRecyAdapter2 issueRecyAdapter2;
    private IssueRecyAdapter3 issueRecyAdapter3;
    private IssueRecyAdapter4 issueRecyAdapter4;
    private IssueRecyAdapter5 issueRecyAdapter5;

    @Override
    public void initEvent() {
        // Tells RecyclerView that content changes don't change its own size, so the frequent
        // notifyDataSetChanged calls here don't re-measure the RecyclerView itself.
        issueRecy.setHasFixedSize(true);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_issue, container, false);
        // Binding must come before any use of issueRecy or issueSrl; both are null until this
        // call.
        unbinder = ButterKnife.bind(this, view);

        title = getArguments().getString(ARG_PARAM1);

        // Fresh lists are made each time the view is created, so they must exist before onLazyLoad
        // hands them to an adapter.
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();

        issueRecy.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets issueRecy and issueSrl to null, which is why each response handler checks
        // issueSrl before finishing the refresh.
        unbinder.unbind();
    }

    @Override
    public void onLazyLoad() {
        // If the title matches none of the five branches, no adapter or refresh listener is set,
        // yet autoRefresh below still runs.
        if (title.equals("党员证明")) {
            // The adapter holds list1 itself rather than a copy, so rows the handler later adds to
            // list1 appear after notifyDataSetChanged.
            issueRecyAdapter = new IssueRecyAdapter(list1, getContext());
            issueRecy.setAdapter(issueRecyAdapter);


            //刷新
            issueSrl.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The list is cleared before the request is sent, so rows from the last load
                    // are gone even if this request fails. The adapter is told of the change at
                    // once.
                    list1.clear();
                    issueRecyAdapter.notifyDataSetChanged();
                    initDate1(list1);
                }
            });
        } else if (title.equals("档案证明")) {
            issueRecyAdapter2 = new IssueRecyAdapter2(list2, getContext());
            issueRecy.setAdapter(issueRecyAdapter2);

            //刷新
            issueSrl.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Same clear-notify-load order as the first category: rows vanish at once and
                    // come back only when the response arrives.
                    list2.clear();
                    issueRecyAdapter2.notifyDataSetChanged();
                    initDate2(list2);
                }
            });
        } else if (title.equals("档案转出")) {
            issueRecyAdapter4 = new IssueRecyAdapter4(list3, getContext());
            issueRecy.setAdapter(issueRecyAdapter4);

            //刷新
            issueSrl.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    list3.clear();
                    issueRecyAdapter4.notifyDataSetChanged();
                    initDateDazc(list3);
                }
            });
        } else if (title.equals("调档函")) {
            // Shares list2 with the branch above; only one branch runs per fragment, so the two
            // adapters never use it at the same time.
            issueRecyAdapter3 = new IssueRecyAdapter3(list2, getContext());
            issueRecy.setAdapter(issueRecyAdapter3);

            //刷新
            issueSrl.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    list2.clear();
                    issueRecyAdapter3.notifyDataSetChanged();
                    initDate3(list2);
                }
            });
        } else if (title.equals("收入证明")) {
            issueRecyAdapter5 = new IssueRecyAdapter5(list4, getContext());
            issueRecy.setAdapter(issueRecyAdapter5);

            //刷新
            issueSrl.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    list4.clear();
                    issueRecyAdapter5.notifyDataSetChanged();
                    initDateSrzm(list4);
                }
            });
        }
        // Triggers the listener installed above, so the first load also clears the list and then
        // calls the category's loader.
        issueSrl.autoRefresh();//自动刷新
    }
    /**
     * 党员证明
     */
    private void initDate1(final List<IssueBean.ReturnDataBean.KjzmjlBean> list) {
        // Sends no parameters, unlike the category loaders that add yh_id.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/wdkjzmjlCx");


        // A Handler built without a Looper attaches to the looper of the thread that creates it,
        // so handleMessage runs on that thread when NetUtil posts the result.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The handler expects msg.obj to be the parsed JSONObject response.
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result", json.toString());
                // optString returns an empty string when "state" is missing, so such a response
                // goes to the else branch that reads returnMsg.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");

                        // Only an executeResult of "1" yields rows; any other value just shows the
                        // no-data toast.
                        if (executeResult.equalsIgnoreCase("1")) {
                            JSONArray jsonArray = returnData.getJSONArray("kjzmjl");
                            // An empty array shows the toast, but the loop then adds nothing and
                            // the adapter is still notified.
                            if (jsonArray.length() == 0) {
                                ToastUtils.showShort("无匹配数据");
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                IssueBean.ReturnDataBean.KjzmjlBean kjzmjlBean = new IssueBean
                                        .ReturnDataBean.KjzmjlBean();
                                JSONObject jb = jsonArray.getJSONObject(i);
                                // optString gives an empty string for a missing key, so a record
                                // with absent fields is still added as a row.
                                kjzmjlBean.setKjzm_id(jb.optString("kjzm_id"));
                                kjzmjlBean.setSqrq(jb.optString("sqrq"));
                                kjzmjlBean.setLczt(jb.optString("lczt"));
                                kjzmjlBean.setZmmc(jb.optString("zmmc"));
                                kjzmjlBean.setShzt(jb.optString("shzt"));
                                list.add(kjzmjlBean);
                            }
                            // One notify after the whole loop redraws all the appended rows in one
                            // pass.
                            issueRecyAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("无匹配数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // If returnMsg is absent, getString throws JSONException, which is caught, and
                    // no toast is shown.
                    try {
                        Toast.makeText(getContext(), json.getString("returnMsg"), Toast
                                .LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // If the view was destroyed before the response arrived, issueSrl is null after
                // unbind. The check skips finishRefresh in that case. It runs after both branches,
                // including when a JSONException was caught.
                if (null != issueSrl) {
                    issueSrl.finishRefresh();
                }
            }
        };
        // Returns at once; the list is filled later, when the handler receives the response.
        nu.sendGet(handler, params, getContext());
    }

    /**
     * 档案证明
     */
    private void initDate2(List<IssueBean2.ReturnDataBean.GrdaBean> list) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/kjzmjlCx");
        // Asks for page 1 with a page size of 100, so at most the first 100 records are requested
        // and no further page is fetched.
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        params.addBodyParameter("yh_id", MyString.getYhId());


        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");

                        if (executeResult.equalsIgnoreCase("1")) {
                            // Reads the "grda" array, the same key initDate3 reads from a
                            // different endpoint.
                            JSONArray jsonArray = returnData.getJSONArray("grda");
                            if (jsonArray.length() == 0) {
                                ToastUtils.showShort("无匹配数据");
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                IssueBean2.ReturnDataBean.GrdaBean grdaBean = new IssueBean2.ReturnDataBean.GrdaBean();
                                JSONObject jb = jsonArray.getJSONObject(i);
                                grdaBean.setKjzm_id(jb.optString("kjzm_id"));
                                grdaBean.setSqrq(jb.optString("sqrq"));
                                grdaBean.setLczt(jb.optString("lczt"));
                                // Fills kjzmlx where initDate3 fills zmmc on the same bean type,
                                // so the two adapters sharing list2 see different fields set.
                                grdaBean.setKjzmlx(jb.optString("kjzmlx"));
                                grdaBean.setShzt(jb.optString("shzt"));
                                list.add(grdaBean);
                            }
                            issueRecyAdapter2.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("无匹配数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        ToastUtils.showShort(json.getString("returnMsg"), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (null != issueSrl) {
                    issueSrl.finishRefresh();
                }
            }
        };
        nu.sendGet(handler, params, getContext());
    }

    /**
     * 调档函
     */
    private void initDate3(List<IssueBean2.ReturnDataBean.GrdaBean> list) {
        // Uses the same bean type and "grda" key as initDate2 but another endpoint, and sends no
        // parameters.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/kjddhzmjlCx");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");

                        if (executeResult.equalsIgnoreCase("1")) {
                            // An empty array gets the no-data toast but still reaches the notify
                            // below.
                            JSONArray jsonArray = returnData.getJSONArray("grda");
                            if (jsonArray.length() == 0) {
                                ToastUtils.showShort("无匹配数据");
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                               IssueBean2.ReturnDataBean.GrdaBean issueTzBean = new IssueBean2
                                       .ReturnDataBean.GrdaBean();
                                JSONObject jb = jsonArray.getJSONObject(i);
                                // Missing keys become empty strings through optString, as in the
                                // other manual loaders.
                                issueTzBean.setKjzm_id(jb.optString("kjzm_id"));
                                issueTzBean.setSqrq(jb.optString("sqrq"));
                                issueTzBean.setLczt(jb.optString("lczt"));
                                issueTzBean.setZmmc(jb.optString("zmmc"));
                                issueTzBean.setShzt(jb.optString("shzt"));
                                list.add(issueTzBean);
                            }
                            issueRecyAdapter3.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("无匹配数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(getContext(), json.getString("returnMsg"), Toast
                                .LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (null != issueSrl) {
                    issueSrl.finishRefresh();
                }
            }
        };
        nu.sendGet(handler, params, getContext());
    }


    /**
     * 档案转出
     */
    private void initDateDazc(final List<FileOutListBean.ReturnDataBean.ShjlBean> list) {
        // yh_id goes in the query string here, whereas initDate2 adds it with addBodyParameter.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/grdazcshjl");
        params.addQueryStringParameter("yh_id", MyString.getYhId());

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_resultaaaaa", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");

                        if (executeResult.equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            // Unlike the manual loaders, the rows come from Gson mapping the whole
                            // response into FileOutListBean, so the bean's field names must match
                            // the response keys.
                            FileOutListBean bean = gson.fromJson(json.toString(),FileOutListBean.class);
                            Log.e("????????????",bean.toString());
                            // Appends the parsed rows in one call; the list was already cleared by
                            // the refresh listener before the request was sent.
                            list.addAll(bean.getReturnData().getShjl());


                            issueRecyAdapter4.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("无匹配数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(getContext(), json.getString("returnMsg"), Toast
                                .LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Finishes the refresh only while the layout is still bound, as in the other
                // loaders.
                if (null != issueSrl) {
                    issueSrl.finishRefresh();
                }
            }
        };
        nu.sendGet(handler, params, getContext());
    }

    /**
     * 税后收入证明
     */
    private void initDateSrzm(final List<SrzmListBean.ReturnDataBean.ZmxxBean> list) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/srzmcx");
        // Sends yh_id in the query string, as initDateDazc does.
        params.addQueryStringParameter("yh_id", MyString.getYhId());

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                // Unlike the other loaders, this handler logs nothing before parsing.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");

                        if (executeResult.equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            // Parses the whole response with Gson into SrzmListBean and takes its
                            // zmxx rows, the same way initDateDazc does.
                            SrzmListBean bean = gson.fromJson(json.toString(),SrzmListBean.class);
                            // addAll keeps the list object the adapter holds, so
                            // notifyDataSetChanged is enough to show the rows.
                            list.addAll(bean.getReturnData().getZmxx());
                            issueRecyAdapter5.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("无匹配数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(getContext(), json.getString("returnMsg"), Toast
                                .LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Finishes the refresh indicator when issueSrl is still bound.
                if (null != issueSrl) {
                    issueSrl.finishRefresh();
                }
            }
        };
        nu.sendGet(handler, params, getContext());
    }

    /**
     * Stores title in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so initView can read it back.
     */
    public static IssueFragment newInstance(String title) {
        IssueFragment fragment = new IssueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        fragment.setArguments(args);
        return fragment;
    }
}
