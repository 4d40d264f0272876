/*
 * Shows the user's saved positions in a swipeable list. The list is reloaded from the server on
 * every onResume, and a tap opens PositionDetailsActivity with the item's dwzwId. The swipe menu's
 * button sends an unsave request with the item's sczwId, which reloads the list when the server
 * reports executeResult "1". mList is shared by the adapter, the click handlers and both request
 * callbacks, so it is cleared and refilled in place rather than replaced.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.ScjjgBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MineCollectAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DisplayUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的收藏：收藏的职位列表，点击查看职位详情，左滑取消收藏
 */
public class MineCollectActivity extends BaseAppCompatActivity {
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private List<ScjjgBean> mList = new ArrayList<>();
    private MineCollectAdapter mAdapter;
    private TextView tv_nodata;

    /**
     * Builds one red right-side button per row, sized 80 by 100 dp and converted to pixels for the
     * current screen density.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(Color.parseColor("#E86060"))
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setWidth(DisplayUtils.dip2px(mContext, 80.0F))
                    .setHeight(DisplayUtils.dip2px(mContext, 100.0F));
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_nodata = (TextView) findViewById(R.id.tv_collect_nodata);
        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.rv_collect);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                // The adapter position indexes mList directly, so the list and the adapter must
                // hold the same rows in the same order.
                unCollect(mList.get(menuBridge.getAdapterPosition()).getSczwId());
            }
        });
        // The adapter gets the same list instance, so later changes to mList only need
        // notifyDataSetChanged to show.
        mAdapter = new MineCollectAdapter(mContext, mList, recyclerView);
        mAdapter.setOnItemClickListener(new MineCollectAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                // Details are looked up by dwzwId, while unsaving uses sczwId; the two ids are
                // separate fields of the same item.
                intent.putExtra("dwzw_id", mList.get(position).getDwzwId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the call below is the page's first load as
        // well as its refresh.
        super.onResume();
        //从职位详情回来时收藏状态可能已变
        getNetData();
    }

    /**
     * Requests only page 1 with pageSize 100 in a single GET; there is no paging beyond it.
     */
    private void getNetData() {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                // Cleared before parsing so that a reload replaces the rows instead of appending.
                // If scjjg is missing, the list ends up empty.
                mList.clear();
                JSONArray scjjg = jsonObject.optJSONObject("returnData").optJSONArray("scjjg");
                if (scjjg != null) {
                    List<ScjjgBean> list = new Gson().fromJson(scjjg.toString(), new TypeToken<List<ScjjgBean>>() {
                    }.getType());
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state text is shown only after a successful load that returned zero
                // rows.
                tv_nodata.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdsc/wdscCx");
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        nu.sendGet(handler, params, mContext);
    }

    //取消收藏
    private void unCollect(String sczw_id) {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jsonObject) {
                // Only executeResult "1" counts as success; any other value shows no toast and
                // leaves the list as it is.
                if ("1".equals(jsonObject.optJSONObject("returnData").optString("executeResult"))) {
                    ToastUtils.showToast(mContext, "已取消收藏");
                    // Reloads the whole list from the server rather than removing the row locally.
                    getNetData();
                }
            }

            @Override
            public void netEnd(JSONObject jsonObject) {

            }

            @Override
            public void error(JSONObject jsonObject) {

            }
        });
        RequestParams params = new RequestParams(URLConfig.BASE_URL + NetZHB.postQxscScUrl);
        params.addBodyParameter("sczw_id", sczw_id);
        nu.sendPost(handler, params, mContext);
    }
}
