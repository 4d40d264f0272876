/*
 * Shows a list of hot industries, each with its child industries, fetched in one GET request to
 * the zdhyCx endpoint and rendered through HotJobAdapter. onCreate sends that request first, then
 * wires the list view, pull-to-refresh and the top bar. Every refresh repeats the same full
 * request. The response handler expects msg.obj to be a JSONObject and rebuilds mList from its
 * rmhy array and each entry's children. The top bar offers back, a résumé shortcut, a more-menu
 * popup and an unread badge driven by MyString.getXXTS().
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.HotJobBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.HotJobBeanSon;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.HotJobAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ReMenHangYeActivity extends BaseAppCompatActivity {
    private TextView tv_title, tv_tip;
    private ImageView iv_back, iv_more, iv_left;
    private FrameLayout fl_hd;
    /**
     * Filled only by the response handler in getNetData and handed to HotJobAdapter in
     * initListView; it holds one HotJobBean per top-level industry, with its children attached.
     */
    private List<HotJobBean> mList = new CopyOnWriteArrayList<>();
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private SmartRefreshLayout refreshLayout;
    private ListView mListView;
    private HotJobAdapter mAdapter;

    //一次就显示全部   不需要分页上拉下拉加载更多
    private void getNetData() {
        // Sends one GET with no paging parameters, so the whole industry tree comes back at once
        // and each call replaces the list rather than appending to it.
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "qz/qzsy/zdhyCx");
        // The no-argument Handler binds to the looper of the thread calling getNetData, which is
        // the main thread from onCreate or the refresh listener, so handleMessage may touch views
        // and the adapter.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The null checks cover the first response, because onCreate sends the request
                // before initListView has created the refresh layout and the adapter.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // The list is emptied before the state check, so an error response or a parse
                // failure leaves the screen empty rather than showing the previous data.
                mList.clear();//先清除原有的数据  在添加
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result", json.toString());
                // optString yields an empty string when state is absent, so a missing state falls
                // through to the returnMsg toast instead of throwing.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject jsonObject = json.getJSONObject("returnData");
                        // getString throws JSONException when executeResult is missing; that case,
                        // like a missing rmhy or children array, ends parsing in the catch below,
                        // and industries already added stay in the list.
                        if (jsonObject.getString("executeResult").equalsIgnoreCase("1")) {
                            JSONArray rmhy = jsonObject.getJSONArray("rmhy");
                            for (int i = 0; i < rmhy.length(); i++) {
                                HotJobBean hotJobBean = new HotJobBean();
                                JSONObject obj = rmhy.getJSONObject(i);
                                hotJobBean.setHyid(obj.optString("zdhy_id"));
                                hotJobBean.setHymc(obj.optString("zdhymc"));

                                // Every parent must carry a children array, even an empty one;
                                // with three parents where the second lacks it, only the first is
                                // kept.
                                JSONArray childArray = obj.getJSONArray("children");
                                List<HotJobBeanSon> hotJobBeanSonList = new CopyOnWriteArrayList<>();
                                for (int j = 0; j < childArray.length(); j++) {
                                    JSONObject oo = childArray.getJSONObject(j);  //zdhymc    zdhy_id
                                    HotJobBeanSon hotJobBeanSon = new HotJobBeanSon();
                                    hotJobBeanSon.setHyid(oo.optString("zdhy_id"));
                                    hotJobBeanSon.setHymc(oo.optString("zdhymc"));
                                    hotJobBeanSonList.add(hotJobBeanSon);
                                }
                                hotJobBean.setChildren(hotJobBeanSonList);
                                mList.add(hotJobBean);

                                // Notifying inside the loop keeps each appended parent visible
                                // even if a later entry fails to parse.
                                mAdapter.notifyDataSetChanged();//刷新
                            }
                        } else {
                            // On a business failure the toast shows returnData.message; if that
                            // key is missing, the JSONException is only logged.
                            Toast.makeText(ReMenHangYeActivity.this.mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    try {
                        // A request-level failure uses the top-level returnMsg instead of
                        // returnData.message.
                        Toast.makeText(ReMenHangYeActivity.this.mContext, json.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

            }
        };

        nu.sendGet(mHandler, requestParams, mContext);
    }


    private void initListView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mListView = findViewById(R.id.listview_rmhy);
        mAdapter = new HotJobAdapter(mList, ReMenHangYeActivity.this);
        mListView.setAdapter(mAdapter);

        // Pull-to-refresh reruns the full request, and the handler ends the spinner with
        // finishRefresh when the response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNetData();
            }
        });
    }


    private void initTopBar() {
        fl_hd = findViewById(R.id.framelayout_hongdian);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReMenHangYeActivity.this.finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setImageDrawable(getResources().getDrawable(R.drawable.jianli));
        // The left icon is repurposed as a résumé shortcut: its image is replaced with the jianli
        // drawable and a tap opens MyJlActivity.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReMenHangYeActivity.this, MyJlActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("热门行业");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(ReMenHangYeActivity.this, iv_more);
            }
        });

        // The unread badge shows only for a nonempty count other than "0": "5" shows the frame
        // with the text 5, while "" or "0" hides it.
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_men_hang_ye);
        // The request goes out before initListView and initTopBar bind the views, so the response
        // handler must not assume they exist.
        getNetData();
        initListView();
        initTopBar();

    }
}
