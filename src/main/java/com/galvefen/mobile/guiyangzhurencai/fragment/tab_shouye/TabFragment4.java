/*
 * Shows a grid of training items from zypx/zypx/apppxfxCx, fetched as page 1 with a page size of
 * 100. getNetData runs once when the view is created and again on each pull-to-refresh. On a
 * successful response, the handler stores the parsed bean and replaces apppxfxCx with its list.
 * initGridView then rebuilds the grid's header, adapter and click listener, and ends the refresh
 * animation. toTop lets outside code start the same refresh.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.tab_shouye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PeiXunBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.train.TrainDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.PeiXunAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.HeaderGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 首页培训页
 */

public class TabFragment4 extends Fragment {
    private Context mContext;
    private SmartRefreshLayout refreshLayout;
    private NetUtil nu = NetUtil.getNetUtil();
    private PeiXunAdapter mAdapter;
    private HeaderGridView mGridView;
    private View tv;
    private PeiXunBean returnData;
    private List<PeiXunBean.ReturnDataBean.ApppxfxCxBean> apppxfxCx;

    {
        apppxfxCx = new CopyOnWriteArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        final View inflate = inflater.inflate(R.layout.fragment_tab4, container, false);


        // The request starts before refreshLayout is assigned below. initGridView calls
        // finishRefresh on it, so this relies on the response being handled after that assignment.
        getNetData(inflate);
        refreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getNetData(inflate);

            }
        });


        return inflate;

    }

    private void getNetData(final View view) {
        // 请求地址
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "zypx/zypx/apppxfxCx");
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                Log.i("===success_result", result.toString());

                if (result.optString("state").equalsIgnoreCase
                        ("success")) {
                    try {
                        JSONObject returnData = result.getJSONObject("returnData");
                        String           executeResult = returnData.getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            // The parsed bean goes into the field returnData, written through
                            // TabFragment4.this because a local JSONObject in this handler has the
                            // same name.
                            TabFragment4.this.returnData = gson.fromJson(result.toString(), new TypeToken<PeiXunBean>() {
                            }.getType());
                            apppxfxCx = TabFragment4.this.returnData.getReturnData().getApppxfxCx();

                            initGridView(view);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    private void initGridView(View view) {
        mGridView = (HeaderGridView) view.findViewById(R.id.gridview_peixun);
        // The previous header is removed first, so a refresh does not add a second header above
        // the grid.
        if (tv != null) {
            mGridView.removeHeaderView(tv);
        }
        tv = View.inflate(getActivity(), R.layout.tv_train, null);
        mGridView.addHeaderView(tv);
        // A new adapter is created on each successful load, wrapping the list that was just
        // parsed.
        mAdapter = new PeiXunAdapter(mContext, apppxfxCx);





        mGridView.setAdapter(mAdapter);
        // The refresh animation is ended only here, after a successful load has rebuilt the grid.
        refreshLayout.finishRefresh();
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below 3 belong to the header added above, so position 3 maps to
                // apppxfxCx item 0, position 4 to item 1, and so on.
                if (position >= 3) {
                    Intent intent = new Intent(mContext, TrainDetailActivity.class);
                    intent.putExtra("px", (Serializable) apppxfxCx.get(position - 3));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }


    /**
     * autoRefresh starts the refresh listener, which calls getNetData again.
     */
    public void toTop() {
        refreshLayout.autoRefresh();

    }
}
