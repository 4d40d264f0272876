/*
 * Shows a paged ranking list in a ListView inside a SmartRefreshLayout. It fetches pages from the
 * dwhydphb endpoint and appends each page's rows to a list it shares with
 * EnterpriseHeatRankingAdapter. Pull-to-refresh resets to page 1 and clears the list before
 * fetching. Load-more fetches the next page until pageNums reaches the pageCount from the last
 * successful response. Tapping a row opens CompanyDetailsActivity with that row's getDwxx_id.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.DwhydphbBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.EnterpriseHeatRankingAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class EnterpriseHeatRanking extends Fragment {

    private NetUtil nu = NetUtil.getNetUtil();

    @BindView(R.id.lv_enterprise_heat_ranking)
    ListView listView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout sl_contain;

    private EnterpriseHeatRankingAdapter adapter;
    /**
     * Created in initList as a CopyOnWriteArrayList and handed to the adapter by reference, so
     * rows added here appear after notifyDataSetChanged.
     */
    private List<DwhydphbBean> mList;

    /**
     * One-based page number sent as pageNum; it is reset to 1 on refresh and raised by one for
     * each load-more.
     */
    private int pageNums = 1;
    /**
     * Total pages as last reported by the server. It stays 0 until a successful response, so a
     * load-more before that shows the no-more-data toast, because 1 >= 0.
     */
    private int pageCount;
    private int pageSize = 10;

    private void getData() {
        RequestParams param = new RequestParams(URLConfig.BASE_IP + "/common/tyss/zwss/dwhydphb");
        param.addBodyParameter("pageNum",""+pageNums);
        param.addBodyParameter("pageSize",""+pageSize);

        nu.doGet(param, new OnResultListener<String, JSONObject>() {
            @Override
            public void onResultCallback(int reqCode, String url, JSONObject jo) {
                // Only a state of success, with case ignored, adds rows. The response must then
                // carry a numeric pageCount, since Integer.parseInt throws otherwise, and its
                // dwhydphb list is appended after the rows already shown.
                if (jo.optString("state").equalsIgnoreCase("success")){
                    pageCount = Integer.parseInt(jo.optString("pageCount"));
                    ReturnDataBean bean = GsonUtils.jsonConvertDataBean(jo.toString());
                    mList.addAll(bean.getDwhydphb());
                    adapter.notifyDataSetChanged();
                }else {
                    // Any other state shows the response's msg; a missing msg throws
                    // JSONException, which is only printed.
                    try {
                        Toast.makeText(getContext(),jo.getString("msg"),Toast.LENGTH_SHORT).show();
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                // Whichever spinner started this request is stopped here after both success and
                // failure responses.
                if (sl_contain.isRefreshing()){
                    sl_contain.finishRefresh();
                }
                if (sl_contain.isLoading()){
                    sl_contain.finishLoadmore();
                }
            }
        });
    }

    private void initList() {
        mList = new CopyOnWriteArrayList<>();
        adapter = new EnterpriseHeatRankingAdapter(getContext(), mList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), CompanyDetailsActivity.class);
                // The click position indexes mList directly, matching the adapter's one row per
                // list entry.
                intent.putExtra("dwxx_id",mList.get(position).getDwxx_id());
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {

        sl_contain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page resets and the list empties before getData appends page 1, so the
                // refreshed rows replace the old ones instead of following them.
                pageNums = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });

        sl_contain.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Once the last known page is loaded, no request is sent: a toast shows and the
                // load-more spinner is finished.
                if (pageNums >= pageCount) {
                    ToastUtils.showToast(getContext(), "没有更多数据");
                    sl_contain.finishLoadmore();
                } else {
                    pageNums++;
                    getData();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_enterprise_heat_ranking,container,false);
        // ButterKnife.bind fills listView and sl_contain, which initList, initRefresh and the
        // getData callback all use, so it has to run first.
        ButterKnife.bind(this,root);
        getData();
        initList();
        initRefresh();

        return root;
    }
}
