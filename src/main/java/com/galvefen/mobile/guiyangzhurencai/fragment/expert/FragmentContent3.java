/*
 * Shows a paged news list in a pull-to-refresh RecyclerView, loaded from one endpoint and filtered
 * by a parent number and a child type from the fragment arguments, using NewsList2Adapter rows.
 * onCreateView does all the setup in order: it reads the arguments, binds the views, attaches the
 * adapter in initEvent, then calls onLazyLoad to start a refresh and register the refresh and
 * load-more listeners. Each request goes through toGetNewsList, whose Handler replaces or extends
 * dataList, toggles the no-data view and stops the spinners. pageNums holds the last page appended
 * so load-more can ask for the next one.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.expert;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsListBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.NewsLittleListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.NewsList2Adapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.NewsLittleAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class FragmentContent3 extends Fragment {
    private static final String KEY = "title";
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;             //新闻列表
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout sl_content;
    /**
     * Parent number, sent as flxbh with every request.
     */
    private String FATHERNUM = "num";
    /**
     * Rows shown by newsListAdapter; cleared by a page-1 reply and extended by each accepted page.
     */
    private List<NewsListBean.ReturnDataBean.ZxsBean> dataList = new ArrayList<>();
    private NewsList2Adapter newsListAdapter;
    @BindView(R.id.rv_little_content)
    RecyclerView rv_little_content;
    @BindView(R.id.linearlayout_nodata)
    LinearLayout linearlayout_nodata;
    private NewsLittleAdapter newsLittleAdapter;
    private List<NewsLittleListBean.ReturnDataBean.ZlxlbBean> littleList = new ArrayList<>();

    private NetUtil nu = NetUtil.getNetUtil();

    private String sonNum = "fucking";          //记录是哪个子类文件夹
    /**
     * Last page whose rows were appended; load-more requests pageNums + 1.
     */
    private int pageNums = 1;
    private int pageSize = 10;

    /**
     * Values go both into fields and into the arguments Bundle; onCreateView reads them back from
     * the arguments, so they also hold when the fragment is rebuilt from its arguments.
     */
    public static FragmentContent3 newInstance(String title, String position) {

        FragmentContent3 tabFragment = new FragmentContent3();
        tabFragment.sonNum = position;  //这里的是哪个子类文件夹
        tabFragment.FATHERNUM = title;      //这个是父类文件夹的编号
        Bundle args = new Bundle();
        args.putString(KEY, title);
        args.putString("position", position);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    /**
     * 滑动新闻接口
     */
    private void toGetNewsList(String apistr, final int pageNum, String pageSize, String newsType) {
        // The page number, page size, child type as zxlxbh and parent number as flxbh all go into
        // the request body.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + apistr);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("zxlxbh", newsType);
        params.addBodyParameter("flxbh", FATHERNUM);

        // Built without a Looper argument, this Handler runs handleMessage on the thread that made
        // the request; msg.obj is cast to the reply JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("===success_result", obj.toString());
                // A state that is not success, compared case-insensitively, shows the server's msg
                // text instead.
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject jsonObject = obj.getJSONObject("returnData");
                        // Clearing comes before the executeResult check, so a page-1 reply with no
                        // data still empties the list.
                        if (pageNum == 1) {
                            dataList.clear();
                            newsListAdapter.notifyDataSetChanged();
                            pageNums = 1;
                        }
                        // If executeResult is not "1", the list is hidden behind the no-data
                        // layout.
                        if (jsonObject.getString("executeResult").equalsIgnoreCase("1")) {
                            sl_content.setVisibility(View.VISIBLE);
                            linearlayout_nodata.setVisibility(View.GONE);
                            //pageCount >= 当前页时才加载数据
                            if( Integer.parseInt(obj.getString("pageCount")) >= pageNum){

                                // The reply is parsed a second time with Gson into NewsListBean to
                                // get typed rows.
                                NewsListBean newsListBean = new Gson().fromJson(obj.toString(), NewsListBean.class);
                                dataList.addAll(newsListBean.getReturnData().getZxs());
                                pageNums = pageNum;
                                newsListAdapter.notifyDataSetChanged();
                                // Set again on each accepted page; a click reads dataList at that
                                // moment, so positions index the current rows.
                                newsListAdapter.setOnItemClickListener(new NewsList2Adapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent =new Intent(getActivity(),NewsDetailActivity.class);
                                        intent.putExtra("newsId",dataList.get(position).getZx_id());
                                        List<NewsListBean.ReturnDataBean.ZxsBean.FmtpBean> fmtp = dataList.get(position).getFmtp();
                                        if(fmtp != null && fmtp.size() > 0){
                                            // The cover URL joins the first cover's path and file
                                            // name; with no cover, only newsId is passed.
                                            intent.putExtra("iconUrl",fmtp.get(0).getFmtplj() + fmtp.get(0).getFmtpfwdmc());
                                        }
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                });
                            }else{
                                Toast.makeText(getActivity(),"已无更多数据",Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            sl_content.setVisibility(View.GONE);
                            linearlayout_nodata.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), obj.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Both spinners are stopped on every outcome, since one handler serves both
                // refresh and load-more.
                try {
                    sl_content.finishRefresh();
                    sl_content.finishLoadmore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The request goes to NetUtil.sendGet with this handler, and the reply arrives in
        // handleMessage above.
        nu.sendGet(handler, params, getActivity());
    }

    public void initEvent() {
        rv_content.setHasFixedSize(true);
        // The handler calls notifyDataSetChanged on this adapter, so it must be created before any
        // request is sent.
        newsListAdapter = new NewsList2Adapter(dataList, getActivity());
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_content.setAdapter(newsListAdapter);
        rv_content.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each getString keeps the field's current value when its key is missing.
        if (getArguments() != null) {
            FATHERNUM = getArguments().getString(KEY, FATHERNUM);
            sonNum = getArguments().getString("position", sonNum);
        }
        View view = View.inflate(getActivity(), R.layout.fragment_content, null);
        // ButterKnife fills the @BindView fields, and the unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        sl_content = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        linearlayout_nodata = (LinearLayout) view.findViewById(R.id.linearlayout_nodata);
        initEvent();
        // Runs after initEvent, so the adapter exists before the first reply.
        onLazyLoad();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bound view fields become null here.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // sl_content is null before binding and after unbind; otherwise autoRefresh triggers the
        // registered refresh listener, which reloads page 1.
        if (sl_content != null) {
            sl_content.autoRefresh();
        }
    }

    /**
     * No request is sent directly here; page 1 comes from the refresh that autoRefresh starts,
     * which the OnRefreshListener set below handles.
     */
    public void onLazyLoad() {
        //先自动刷新一下
        if(sl_content != null){
            sl_content.autoRefresh();
        }
        // A pull-down always restarts at page 1.
        sl_content.setOnRefreshListener(new OnRefreshListener() {
          @Override
          public void onRefresh(RefreshLayout refreshlayout) {
              toGetNewsList("/grapp/zx/xxzx/xxzxlbCx", 1,pageSize+"", sonNum);
          }
      });
        sl_content.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page after the last one loaded is fetched; pageNums is set to it only when
                // its rows are added, so a failed load-more asks for the same page next time.
                toGetNewsList("/grapp/zx/xxzx/xxzxlbCx", pageNums + 1, pageSize+"", sonNum);
            }
        });
    }
}
