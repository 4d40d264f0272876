package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeDWBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetails2Activity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.Handsome2Adapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 人才活动参会单位列表，单位名称搜索由活动详情页传入（update）
 */
public class UnitFragment extends Fragment {
    ListView listView;
    SmartRefreshLayout smartRefreshLayout;
    CheckBox filterLocation;
    CheckBox filterIndustry;
    LinearLayout isEmpty;
    RelativeLayout llo_ssjg;
    TextView tv_ssjg;
    Button bt_ssjg;
    View viewLine;
    private String rchd_id;
    private String hdlx;
    private String dwmc = "";
    private Handsome2Adapter adapter;
    private List<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> mList = new CopyOnWriteArrayList<>();
    private NetUtil nu = NetUtil.getNetUtil();
    public int pageNum = 1;
    public boolean isDown = false;

    public static UnitFragment newInstance(String rchd_id, String hdlx) {
        UnitFragment fragment = new UnitFragment();
        fragment.rchd_id = rchd_id;
        fragment.hdlx = hdlx;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_talent_events_unit, container, false);
        ButterKnife.bind(this, view);
        adapter = new Handsome2Adapter(getContext(), mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), CompanyDetails2Activity.class);
                intent.putExtra("dwxx_id", mList.get(position).getDwxx_id());
                intent.putExtra("zplx", mList.get(position).getZplx());
                intent.putExtra("rchd_id", rchd_id);
                startActivity(intent);
            }
        });
        //清除搜索结果
        bt_ssjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update("");
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isDown = false;
                pageNum = 1;
                requestHttp(true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (isDown) {
                    smartRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("没有更多数据了");
                } else {
                    pageNum++;
                    requestHttp(false);
                }
            }
        });
        requestHttp(true);
        return view;
    }

    private void requestHttp(final boolean isRefresh) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "rcfw/rchd/rchdwlbCx");
        params.addBodyParameter("rchd_id", rchd_id);
        params.addBodyParameter("hdlx", hdlx);
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("dwmc", dwmc);
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject result) {
                HandsomeDWBean bean = new Gson().fromJson(result.toString(), HandsomeDWBean.class);
                if (bean.getPageCount() != 0 && bean.getRowsCount() != 0 && bean.getStartNum() / 10 + 1 == bean.getPageCount()) {
                    isDown = true;
                }
                if (isRefresh) {
                    mList.clear();
                }
                if (bean.getReturnData().getChdwlbCx() != null) {
                    mList.addAll(bean.getReturnData().getChdwlbCx());
                }
                adapter.notifyDataSetChanged();
                emptyMa();
            }

            @Override
            public void netEnd(JSONObject result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
            }

            @Override
            public void error(JSONObject result) {

            }
        });
        nu.sendGet(handler, params, getContext());
    }

    /**
     * 按单位名称重新查询，有关键字时显示搜索结果栏
     */
    public void update(String dwmc) {
        this.dwmc = dwmc;
        if (TextUtils.isEmpty(dwmc)) {
            llo_ssjg.setVisibility(View.GONE);
        } else {
            llo_ssjg.setVisibility(View.VISIBLE);
            tv_ssjg.setText(dwmc);
        }
        isDown = false;
        pageNum = 1;
        requestHttp(true);
    }

    /**
     * 判断没有数据时是否显示空白页
     */
    public void emptyMa() {
        if (mList.size() <= 0) {
            isEmpty.setVisibility(View.VISIBLE);
        } else {
            isEmpty.setVisibility(View.GONE);
        }
    }
}
