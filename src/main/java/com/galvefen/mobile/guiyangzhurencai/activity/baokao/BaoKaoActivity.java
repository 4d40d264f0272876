/*
 * Shows a paged list of exam-registration entries, filled from a server query that asks for 10
 * rows per page. Each pull-to-refresh resets paging to page 1 and marks the next reply to replace
 * the list, and so does each onResume through autoRefresh. Each load-more asks for the next page
 * until a reply's pageCount shows the last page has arrived. Replies come back on a Handler built
 * for each request in getData, which stops the spinners, parses the JSON with Gson and appends the
 * rows to the list given to the adapter. Tapping a row opens YiBaoMingActivity for a logged-in
 * user and shows a dialog otherwise.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BaoKaoBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.BaoKaoListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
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
 * 报考界面
 */

public class BaoKaoActivity extends BaseAppCompatActivity {
    /**
     * 返回按钮
     */
    private ImageView iv_back;
    /**
     * 报考列表
     */
    private ListView listview;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 报考列表适配器
     */
    private BaoKaoListAdapter adapter;
    /**
     * 下拉刷新控件
     */
    private SmartRefreshLayout sr;
    /**
     * nu ：网络请求工具
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Rows for the adapter. Only the reply Handler changes them: it clears them on a refresh reply
     * and then appends.
     */
    private List<BaoKaoBean.ReturnDataBean.KslbBean> lists;
    /**
     * The page last asked for. Load-more raises it before sending the request, and refresh puts it
     * back to 1.
     */
    private int pageNum = 1;


    /**
     * Set when a reply's pageCount equals the page it answered. With pageCount "3", the reply for
     * page 3 sets it, and the next load-more only shows a toast. Only refresh clears it.
     */
    private boolean isDown;// 已加载到最后一页的标记
    /**
     * Set by onRefresh and used up by the next successful reply, which clears the list before
     * appending. Old rows stay visible until new ones arrive.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_kao);
        mContext = BaoKaoActivity.this;
        // lists must exist and sr must be found before initView, because initView builds the
        // adapter from lists and attaches its listeners to sr.
        lists = new CopyOnWriteArrayList<>();
        sr = (SmartRefreshLayout) findViewById(R.id.refreshLayout_baokao);
        initView();
    }

    /**
     * page is final so the Handler below can compare it with the reply's pageCount.
     */
    private void getData(final int page) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "bkxt/bkxt/sybklbCx");
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNum", page + "");
        // A Handler built without a Looper binds to the calling thread's looper. getData is called
        // from view listeners, so handleMessage runs where it can update views.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Both spinners are stopped before any parsing, whichever one started the request,
                // so even a reply that is not success ends the animation.
                sr.finishRefresh();
                sr.finishLoadmore();
                JSONObject object = (JSONObject) msg.obj;
                // The last-page check runs before the state check, so a reply whose state is not
                // success can still mark the end.
                if (!TextUtils.isEmpty(object.optString("pageCount"))) {
                    if (Integer.parseInt(object.optString("pageCount")) == page) {
                        isDown = true;
                    }
                }
                Log.i("===success_result", object.toString());
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        if (object.getJSONObject("returnData").getString("executeResult")
                                .equalsIgnoreCase("1")) {
                            BaoKaoBean baokaobean = new Gson().fromJson(object.toString(), BaoKaoBean.class);
                            if (isRefresh) {
                                lists.clear();
                                isRefresh = false;
                            }
                            lists.addAll(baokaobean.getReturnData().getKslb());
                            adapter.notifyDataSetChanged();
                            // Checks the whole list after appending. For example, a refresh whose
                            // page 1 holds no rows leaves it empty and shows the no-data toast.
                            if (lists.size() <= 0) {
                                ToastUtils.showToast(mContext, "暂无数据");
                            }
                        } else {
                            ToastUtils.showToast(mContext, "暂无数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        // The reply reaches the code above only through this handler, which expects msg.obj to be
        // a JSONObject.
        nu.sendGet(handler, params, mContext);
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listview = (ListView) findViewById(R.id.listview_baokao);
        adapter = new BaoKaoListAdapter(lists, mContext);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Login is read from the static flag at tap time, so logging in elsewhere takes
                // effect without reloading the list.
                if (MyConstants.isLogin) {
                    Intent intent = new Intent(mContext, YiBaoMingActivity.class);
                    // The only data passed on are the tapped row's ks_id and kszt_code.
                    intent.putExtra("ks_id", lists.get(position).getKs_id());
                    intent.putExtra("kszt", lists.get(position).getKszt_code());
                    startActivity(intent);
                } else {
                    DialogUtils.logDialog(BaoKaoActivity.this);
                }
            }
        });
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // isDown, pageNum and isRefresh are reset together to restart paging. On success,
                // getData(1) then replaces the rows.
                isDown = false;
                pageNum = 1;
                Log.e("aaa", "onRefresh: ");
                isRefresh = true;
                getData(1);
            }
        });
        sr.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After the last page no request is sent, so no reply will stop the spinner. It is
                // stopped here instead.
                if (isDown) {
                    sr.finishLoadmore();
                    ToastUtils.showToast(mContext, "没有更多数据了");
                } else {
                    // For example, after pages 1 and 2 this asks for page 3.
                    pageNum += 1;
                    getData(pageNum);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sr != null) {
            // autoRefresh runs the onRefresh listener set in initView, so the list reloads from
            // page 1 on first show and on each return to this screen.
            sr.autoRefresh();
        }
    }
}
