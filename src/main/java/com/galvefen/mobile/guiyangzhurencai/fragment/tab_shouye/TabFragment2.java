/*
 * Shows one of two job lists in a RecyclerView, chosen by isJiXu: the position search results or
 * the jxuzwCx list. Tapping either title sets the flag and calls getList. getList recolors the
 * titles, requests up to 100 rows of page 1 from the matching endpoint and rebuilds mDatas from
 * the JSON array in the reply. The adapter holds mDatas itself, so each reload clears and refills
 * that list in place.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.tab_shouye;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.JobBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.JixuzhiweiAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.myinterface.OnItemClickListener;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 首页求职页：全部职位和急需职位两个标签
 */
public class TabFragment2 extends Fragment implements View.OnClickListener {
    private NetUtil nu = NetUtil.getNetUtil();
    private RecyclerView recyclerView;
    private TextView tv_quanbu, tv_jixu;
    private JixuzhiweiAdapter mAdapter;
    private List<JobBean> mDatas = new CopyOnWriteArrayList<>();
    /**
     * Lives as long as the fragment instance, so a recreated view loads whichever list was
     * selected last.
     */
    private boolean isJiXu = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab2, container, false);
        tv_quanbu = view.findViewById(R.id.tv_tab2_quanbu);
        tv_jixu = view.findViewById(R.id.tv_tab2_jixu);
        tv_quanbu.setOnClickListener(this);
        tv_jixu.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recyclerview_tab2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new JixuzhiweiAdapter(getContext(), mDatas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getContext(), PositionDetailsActivity.class);
                intent.putExtra("dwzw_id", mDatas.get(position).getDwzw_id());
                startActivity(intent);
            }
        });
        getList();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Any click not on tv_jixu, meaning tv_quanbu, selects all positions.
        if (v == tv_jixu) {
            toJiXu();
        } else {
            toQuanBu();
        }
    }

    //急需职位
    public void toJiXu() {
        isJiXu = true;
        getList();
    }

    //全部职位
    public void toQuanBu() {
        isJiXu = false;
        getList();
    }

    /**
     * Does nothing until onCreateView has assigned recyclerView.
     */
    public void scrolltotop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void getList() {
        // Before onCreateView the views are null. A call to toJiXu or toQuanBu at that point only
        // changes the flag, and the load happens once the view is created.
        if (recyclerView == null) {
            return;
        }
        // The selected title is colored #1779E8 and the other #333333.
        tv_jixu.setTextColor(isJiXu ? Color.parseColor("#1779E8") : Color.parseColor("#333333"));
        tv_quanbu.setTextColor(isJiXu ? Color.parseColor("#333333") : Color.parseColor("#1779E8"));
        // Copied into a final local so the callback parses with the mode of its own request. If
        // the user switches tabs before the reply arrives, the array key still matches the
        // endpoint that answered.
        final boolean jixu = isJiXu;
        RequestParams params = new RequestParams(URLConfig.BASE_URL + (jixu ? "solr/qz/jxuzwCx" : "solr/qz/zwlbssCx"));
        // A single request for up to 100 rows, with no paging.
        params.addBodyParameter("pageSize", "100");
        params.addBodyParameter("pageNum", "1");
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject result) {
                // The list is cleared on every successful reply, even when executeResult is not
                // "1", in which case it stays empty.
                mDatas.clear();
                JSONObject data = result.optJSONObject("returnData");
                if (data.optString("executeResult").equalsIgnoreCase("1")) {
                    // The two endpoints return their rows under different keys: zwxxlb for the
                    // urgent list and zwss for the search.
                    JSONArray array = data.optJSONArray(jixu ? "zwxxlb" : "zwss");
                    // A missing array ends the loop at once and gives an empty list.
                    for (int i = 0; array != null && i < array.length(); i++) {
                        JSONObject job = array.optJSONObject(i);
                        JobBean job_bean = new JobBean();
                        // Each row copies only zwmc, the two salary fields, dwmc and dwzw_id into
                        // a JobBean.
                        job_bean.setZhiwei(job.optString("zwmc"));
                        // The salary text is built by SalaryChanges.salaryConvertUnit from the
                        // xzdyq and xzdyz fields together.
                        job_bean.setXinzi(SalaryChanges.salaryConvertUnit(job.optString("xzdyq"), job.optString("xzdyz")));
                        job_bean.setGongsi(job.optString("dwmc"));
                        job_bean.setDwzw_id(job.optString("dwzw_id"));
                        mDatas.add(job_bean);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void netEnd(JSONObject result) {

            }

            @Override
            public void error(JSONObject result) {

            }
        });
        nu.sendGet(handler, params, getContext());
    }
}
