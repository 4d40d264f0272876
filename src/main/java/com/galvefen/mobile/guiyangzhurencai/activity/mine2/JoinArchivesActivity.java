/*
 * Shows the trainings the user has joined as a RecyclerView list, under the same top bar as the
 * other screens. onCreate binds the views, then initData starts the refresh layout and sends one
 * GET, and initTopBar wires the back, more and message-count controls. The list and its adapter
 * are built only inside the response handler, so the RecyclerView has no adapter until a
 * successful response arrives.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.JoinTrainingBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MineJoinTrainingAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class JoinArchivesActivity extends BaseAppCompatActivity {
    @BindView(R.id.rv_mine_jointrain)
    RecyclerView rv_mine_jointrain;
    @BindView(R.id.refresh_layout_join)
    SmartRefreshLayout refresh_layout_join;

    private NetUtil nu = NetUtil.getNetUtil();
    private int pageNums = 1;
    private int pageSize = 10;

    private MineJoinTrainingAdapter mineJoinTrainingAdapter;
    /**
     * Starts as an empty ArrayList and is replaced by the parsed list on each successful response.
     */
    private List<JoinTrainingBean.ReturnDataBean.PxtjCxlbBean> mList;

    //顶部都是这几个按钮
    private FrameLayout fl_hd;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_archives);
        ButterKnife.bind(this);
        initData();
        initTopBar();
    }


    /*    参加的培训列表  处理json  请求中未传pageNums  pageSize   */
    private void gainJoinTrainData(String str) {
        // BASE_IP is joined directly with the path, so the path passed in starts with a slash, as
        // "/grapp/zypx/zypx/pxtjCx" does.
        String url = URLConfig.BASE_IP + str;
        RequestParams requestParams = new RequestParams(url);
        // Created on the main thread from onCreate, so handleMessage runs there and can update the
        // list views.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject mJSONObject = (JSONObject) msg.obj;
                Log.i("===success_newsDetail", mJSONObject.toString());
                String state = mJSONObject.optString("state");
                if (state.equalsIgnoreCase("success")) {
                    JSONObject returnData = null;
                    try {
                        returnData = mJSONObject.getJSONObject("returnData");
                        // getString throws if executeResult is missing. The catch only prints the
                        // trace, leaving the screen unchanged.
                        String executeResult = returnData.getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            // Gson parses the whole response rather than just returnData, so
                            // JoinTrainingBean mirrors the top-level JSON and the list is reached
                            // through getReturnData().getPxtjCxlb().
                            JoinTrainingBean bean = new Gson().fromJson(mJSONObject.toString(), JoinTrainingBean.class);
                            mList = bean.getReturnData().getPxtjCxlb();
                            // A new adapter and a new layout manager are attached on every
                            // successful response instead of refreshing an existing adapter.
                            mineJoinTrainingAdapter = new MineJoinTrainingAdapter(mList, JoinArchivesActivity.this);
                            rv_mine_jointrain.setLayoutManager(new LinearLayoutManager(JoinArchivesActivity.this));
                            rv_mine_jointrain.setAdapter(mineJoinTrainingAdapter);
                            mineJoinTrainingAdapter.notifyDataSetChanged();
                            // An item click listener is registered, but its body is empty.
                            mineJoinTrainingAdapter.setOnItemClickListener(new MineJoinTrainingAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                }
                            });
                        } else {

                            // Any executeResult other than "1" shows a no-matching-data toast.
                            ToastUtils.showToast(JoinArchivesActivity.this, "无匹配数据");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // When state is not success, the server's returnMsg is toasted. If that
                        // key is missing, getString throws and nothing is shown.
                        Toast.makeText(JoinArchivesActivity.this, mJSONObject.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, requestParams, this);
    }


    private void initData() {
        mList = new ArrayList<>();
        // The data itself is fetched by the direct call below.
        refresh_layout_join.autoRefresh();
        gainJoinTrainData("/grapp/zypx/zypx/pxtjCx");
    }

    //顶部都是这几个按钮
    private void initTopBar() {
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
        iv_left.setVisibility(View.GONE);
        tv_title.setText("参加的培训");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(JoinArchivesActivity.this, iv_more);
            }
        });
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The frame shows only for a non-empty count other than "0", and displays that count.
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }
    }
}
