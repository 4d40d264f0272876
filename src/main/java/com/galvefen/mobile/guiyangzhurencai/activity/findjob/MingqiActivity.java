/*
 * Lists well-known companies ten per page, fetched from the server, with pull-to-refresh and
 * load-more. initData requests the current pageNum; its handler stops the refresh animations,
 * appends each parsed company to the shared list and marks the last page through isDown. Refresh
 * clears the list and restarts at page 1. Load-more either increments pageNum and requests again
 * or, once isDown is set, only shows a no-more-data toast. Tapping a row opens
 * CompanyDetailsActivity with that company's dwxx_id alone, so it shows the two-tab layout.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MingqiBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MingQiListviewAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MingqiActivity extends BaseAppCompatActivity {
    private Context mContext = this;
    /**
     * Backing list shared with the adapter; rows are only appended or cleared, never replaced, so
     * the adapter keeps seeing the same list object.
     */
    private List<MingqiBean> mList;
    private NetUtil nu = NetUtil.getNetUtil();
    private ListView listview_mingqi;
    private MingQiListviewAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page to request next, starting at 1; load-more increments it before sending the request.
     */
    private int pageNum = 1;
    /**
     * Total page count from the last parsed reply; 0 until one arrives.
     */
    private int allPageNum = 0;
    /**
     * True once the page just loaded equals the page count; it blocks further load-more requests
     * until a refresh resets it.
     */
    public boolean isDown = false;

    private ImageView iv_back, iv_more, iv_left;
    private TextView tv_title, tv_tip;
    private FrameLayout fl_hd;

    private void initData() {
        // Each request, including refreshes and load-more, opens its own modal progress dialog,
        // which closes when the reply arrives.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qzsy/mqlbCx");
        // Page size is fixed at 10.
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNum", "" + pageNum);

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Both the refresh and load-more animations are stopped, whichever action started
                // the request, and even on a failed reply.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                dialog.dismiss();
                JSONObject jo = (JSONObject) msg.obj;
                Log.i("===success_result", jo.toString());
                String state = jo.optString("state");
                if (state.equalsIgnoreCase("success")) {//请求成功
                    dialog.dismiss();
                    try {
                        JSONObject jsonObject = jo.getJSONObject("returnData");
                        // pageCount is read from the top level, not from returnData. A missing or
                        // non-numeric value throws NumberFormatException, which is caught below
                        // alongside JSONException.
                        allPageNum = Integer.parseInt(jo.optString("pageCount"));
                        String executeResult = jsonObject.getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            dialog.dismiss();
                            // Each entry becomes a MingqiBean; optString gives an empty string for
                            // a missing field, so absent keys produce blank text rather than an
                            // error.
                            JSONArray mqlbs = jsonObject.getJSONArray("mqlbs");
                            for (int i = 0; i < mqlbs.length(); i++) {
                                MingqiBean mingqiBean = new MingqiBean();
                                JSONObject jsonObject1 = mqlbs.getJSONObject(i);
                                mingqiBean.setDwmc(jsonObject1.optString("dwmc"));
                                mingqiBean.setSzdqq(jsonObject1.optString("szdqq"));
                                mingqiBean.setDwxz(jsonObject1.optString("dwxz"));
                                mingqiBean.setZprs(jsonObject1.optString("zprs"));
                                mingqiBean.setZpzws(jsonObject1.optString("zpzws"));
                                mingqiBean.setSshy(jsonObject1.optString("sshy"));
                                mingqiBean.setDwxx_id(jsonObject1.optString("dwxx_id"));
                                mList.add(mingqiBean);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Only exact equality ends paging. For example, with pageCount 3 the
                            // third page sets isDown, and the next load-more shows the toast
                            // instead of requesting page 4.
                            if (pageNum == allPageNum) {
                                isDown = true;
                            }
                        } else {
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {//请求失败
                    dialog.dismiss();
                    try {
                        // On a failed state the server's returnMsg is shown; a reply without it is
                        // caught and only printed.
                        Toast.makeText(mContext, jo.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mingqi);
        // The list must exist before initListView hands it to the adapter. initData is called
        // before mAdapter and refreshLayout exist, yet its handler uses both, so it relies on the
        // reply being handled after onCreate returns.
        mList = new CopyOnWriteArrayList<MingqiBean>();
        initData();
        initListView();
        initTopBar();
        reFreshAndLoadMore();
    }

    private void initListView() {
        listview_mingqi = (ListView) findViewById(R.id.listview_mingqi);
        mAdapter = new MingQiListviewAdapter(mContext, mList);
        listview_mingqi.setAdapter(mAdapter);
        listview_mingqi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击列表项事件
                Intent intent = new Intent(MingqiActivity.this,CompanyDetailsActivity.class);
                // Only dwxx_id is passed, so the details screen falls back to its default of two
                // tabs.
                intent.putExtra("dwxx_id", mAdapter.getItem(position).getDwxx_id());
                startActivity(intent);
            }
        });
    }


    private void initTopBar() {

        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);

        iv_left = (ImageView) findViewById(R.id.iv_help);
        Drawable drawable = getResources().getDrawable(R.drawable.jianli);
        iv_left.setImageDrawable(drawable);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the company details screen, this opens the resume screen without a login
                // check.
                Intent intent = new Intent(MingqiActivity.this,MyJlActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("名企");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//更多
                PopMoreUtils.morePopwindow(MingqiActivity.this, iv_more);
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        //红点
        if(TextUtils.isEmpty(MyString.getXXTS()) || MyString.getXXTS().equalsIgnoreCase("0")){
            fl_hd.setVisibility(View.GONE);
        }else{
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }

    }

    public void reFreshAndLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Refresh resets paging and empties the list before fetching page 1 again, so the
                // old rows disappear until the reply arrives.
                isDown = false;
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // After the last page, the load-more animation is stopped without sending a
                // request.
                if(isDown){
                    refreshLayout.finishLoadmore();
                    refreshLayout.finishRefresh();
                    ToastUtils.showToast(MingqiActivity.this,"没有更多数据了");
                }else{
                    pageNum++;
                    initData();
                }
            }
        });

    }

}
