/*
 * Shows a company's recruitment positions in a RecyclerView with pull-to-refresh and load-more,
 * ten rows per page. netXczwlb requests a page through NetZHB. Its success callback replaces the
 * list on a refresh and appends otherwise, and it sets isDown once the last page arrives, which
 * blocks further load-more. The end callback stops the running spinner and reports the row count
 * to the hosting CompanyDetailsActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galvefen.mobile.guiyangzhurencai.Bean.GrsdwZwlbBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ZzzwlbBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.CompanyRecruitmentPositionAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.EWMZWLBAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitmentPositionFragment2 extends Fragment  {

    private SmartRefreshLayout refreshLayout;
    private ListView mListView;
    private CompanyRecruitmentPositionAdapter mAdapter;
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext=null;
    private List<ZzzwlbBean> zzzwlbList=new ArrayList<>();
    private ReturnDataBean returnDataBean;
    /**
     * Backing list for ewmzwlbAdapter. initView creates it, later loads change it in place, and
     * then the adapter is notified.
     */
    private ArrayList<GrsdwZwlbBean.ReturnDataBean.ZwlbBean> zwlbBeanArrayList;
    private EWMZWLBAdapter ewmzwlbAdapter;
    private RecyclerView rv_recycler_view;
    private String dwxx_id;

    public RecruitmentPositionFragment2() {
        // Required empty public constructor
    }

    public static RecruitmentPositionFragment2 newInstance(String dwxx_id) {
        RecruitmentPositionFragment2 fragment = new RecruitmentPositionFragment2();
        fragment.dwxx_id = dwxx_id;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // The first page is requested here, before onCreateView builds the list. isRefresh is
        // true, so the reply replaces any rows.
        netXczwlb(1,true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recriutment_position2, container, false);
        //控件初始化
        initView(view);
        //事件处理
        initEvent();

        return view;
    }

    CompanyDetailsActivity activity = null;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CompanyDetailsActivity or this cast throws ClassCastException; the
        // end callback reports the row count through it.
        activity = ((CompanyDetailsActivity)context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 控件初始化
     */
    private void initView(View v) {
        refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
        rv_recycler_view = (RecyclerView) v.findViewById(R.id.rv_recycler_view);
        rv_recycler_view.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        zwlbBeanArrayList = new ArrayList<>();
        ewmzwlbAdapter = new EWMZWLBAdapter(zwlbBeanArrayList,dwxx_id);
        rv_recycler_view.setAdapter(ewmzwlbAdapter);
    }

    /**
     * 事件处理
     */
    private void initEvent() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh clears the last-page flag and restarts paging at 1 before fetching.
                isDown = false;
                pageNum = 1;
                netXczwlb(1,true);
            }
        });
        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // On the last page no request is made; the spinner is stopped and the user is told
                // there is no more data.
                if(isDown){
                    RecruitmentPositionFragment2.this.refreshLayout.finishLoadmore();
                    ToastUtils.showToast(getContext(),"没有更多数据了");
                }else {
                    // Advances the page and appends, since isRefresh false keeps the existing
                    // rows.
                    ++pageNum;
                    netXczwlb(pageNum,false);
                }
            }
        });
    }
    /**
     * Page last requested. isDown becomes true once a reply shows that this is the final page.
     */
    public int pageNum=1;
    public boolean isDown=false;

    /**
     * 加载公司招聘岗位
     */
    private void netXczwlb(int cpage,boolean isRefresh){
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject jsonObject) {
                // Only the running spinner is stopped, so one callback serves both refresh and
                // load-more replies.
                if(refreshLayout.isLoading())
                    refreshLayout.finishLoadmore();
                if(refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh();
                try {
                    // Sent as "(n)". A missing rowsCount only logs the JSONException.
                    activity.callBackXCZP("("+jsonObject.getString("rowsCount")+")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void success(JSONObject jsonObject) {
                Log.i("TAG", "===success_result: " + jsonObject.toString());
                GrsdwZwlbBean grsdwZwlbBean = new Gson().fromJson(jsonObject.toString(), GrsdwZwlbBean.class);
                // The check is skipped when pageCount or rowsCount is 0. startNum/10+1 is taken as
                // the reply's page: for example, startNum 20 gives 20/10+1 = 3, and with pageCount
                // 3 that marks the last page.
                if(grsdwZwlbBean.getPageCount()!=0&&grsdwZwlbBean.getRowsCount()!=0){
                    if(grsdwZwlbBean.getStartNum()/10+1==grsdwZwlbBean.getPageCount()){
                        isDown = true;
                    }
                }
                // Rows are used only when executeResult is "1". On a refresh the list is cleared
                // first, so the new page replaces the old rows instead of adding to them.
                if ("1".equals(grsdwZwlbBean.getReturnData().getExecuteResult())) {
                    if(isRefresh)
                        zwlbBeanArrayList.clear();
                    zwlbBeanArrayList.addAll(grsdwZwlbBean.getReturnData().getZwlb());
                    ewmzwlbAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        // Page size 10 here must match the divisor in success, or the last-page check picks the
        // wrong page.
        NetZHB.sendGetGrsdwZwlbCx(nu, handler, mContext, cpage, 10, dwxx_id);
    }

}
