/*
 * Shows one paged list in a pull-to-refresh RecyclerView, requesting ten rows at a time through
 * NetZHB and parsing each reply with Gson into GZHBSCBean. A refresh reloads page 1 and replaces
 * the rows, while a load-more asks for the page after pageNum and appends to them. The adapter and
 * the network callbacks share one ArrayList, so notifyDataSetChanged is all the view needs.
 * Building the view starts no request. Loading begins only when a pull or setUserVisibleHint(true)
 * triggers a refresh, and that hint also tells the host SGWActivity to clear a message count.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.gzhfragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvefen.mobile.guiyangzhurencai.Bean.gzhbean.GZHBSCBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.SGWActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.SGWBSCAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class SGWBSCFragment extends Fragment {

    private RecyclerView rv_recycler_view;
    /**
     * Handed unchanged to the adapter. It stays -1 unless newInstance sets it.
     */
    private int num=-1;
    private ArrayList<GZHBSCBean.ReturnDataBean.BsclbBean> bsclbBeans;
    private SGWBSCAdapter gzhbscAdapter;
    private SmartRefreshLayout refreshLayout;
    public boolean isFirstInit=true;//是否是初始化，未进行网络请求
    /**
     * Last page loaded. Refresh resets it to 1 and each load-more requests the page after it,
     * storing that page here only when it loads successfully.
     */
    public int pageNum=1;
    public boolean isDown=false;///是否已是最下面啊

    NetUtil nu = NetUtil.getNetUtil();

    //创建View
    private void initView(View view) {
        rv_recycler_view = (RecyclerView) view.findViewById(R.id.rv_recycler_view);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv_recycler_view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        bsclbBeans=new ArrayList();
        // The adapter holds this same list, so the clear and addAll calls in netGZH are what it
        // displays.
        gzhbscAdapter=new SGWBSCAdapter(bsclbBeans,num);
        //刷新和加载
        reFreshAndLoadMore();
        // Unlike a refresh from the user, nothing here starts a request. The first refresh has to
        // come from a pull or from setUserVisibleHint.
        rv_recycler_view.setAdapter(gzhbscAdapter);
    }



    public static SGWBSCFragment newInstance(int num) {
        SGWBSCFragment sgwbscFragment = new SGWBSCFragment();
        sgwbscFragment.num=num;
        sgwbscFragment.isFirstInit=true;
        return sgwbscFragment;
    }


    public void netGZH(final int page, final boolean isRefresh){
        Handler handler = NetZHB.NetHandler(getContext(), new NetZHB.MyResponse() {
            @Override
            public void netEnd(JSONObject jsonObject) {
                //请求完成了第一次了
                isFirstInit=false;
                // Whichever indicator the request was started from, refresh or load-more, is
                // stopped here. isFirstInit is also cleared here.
                if(refreshLayout.isLoading())
                    refreshLayout.finishLoadmore();
                if(refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh();
            }

            @Override
            public void error(JSONObject jsonObject) {

            }

            @Override
            public void success(JSONObject jsonObject) {
                // Ten rows per page is assumed, matching the size sent below. For example,
                // startNum 30 gives 30/10+1 = 4, which equals a pageCount of 4, so isDown is set.
                // If pageCount or rowsCount is zero, isDown is left unchanged.
                GZHBSCBean gzhBskLbBean = new Gson().fromJson(jsonObject.toString(), GZHBSCBean.class);
                //判断是否有更多数据了
                if(gzhBskLbBean.getPageCount()!=0&&gzhBskLbBean.getRowsCount()!=0&&((gzhBskLbBean.getStartNum()/10)+1==gzhBskLbBean.getPageCount()))
                    isDown=true;
                // pageNum advances only when the reply reports "1". A failed load-more keeps the
                // old page, so the next try requests the same page.
                if("1".equals(gzhBskLbBean.getReturnData().getExecuteResult())){
                    if(isRefresh)
                        bsclbBeans.clear();
                    bsclbBeans.addAll(gzhBskLbBean.getReturnData().getBsclb());
                    pageNum=page;
                    gzhbscAdapter.notifyDataSetChanged();
                }
            }
        });
        NetZHB.sendGetBsclbCx(nu,handler,getContext(),page,10);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gzh, container,false);
        initView(view);
        return view;
    }

    public void reFreshAndLoadMore(){

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting isDown and pageNum together starts paging over from page 1.
                isDown=false;
                pageNum=1;
                netGZH(pageNum,true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if(isDown) {
                    refreshLayout.finishLoadmore();
                    ToastUtils.showShort("没有更多数据了");
                }else{
                    netGZH(pageNum+1,false);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // refreshLayout is null before onCreateView, so an early hint lands in the catch. The host
        // must be an SGWActivity, and the count is cleared at once, with no delay.
        if (isVisibleToUser){
            try {
                refreshLayout.autoRefresh();
            }catch (Exception e){
                e.printStackTrace();
            }
            ((SGWActivity)getActivity()).netMsgCountClear("bscts");
        }

    }
}
