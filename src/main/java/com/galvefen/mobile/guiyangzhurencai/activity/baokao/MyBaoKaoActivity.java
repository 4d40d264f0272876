/*
 * Shows the user's list of applied-for exam positions and opens a position's progress screen on
 * tap. onCreate binds the views, sends a one-off post through NetZHB, sets up the top bar and
 * fetches the list with a GET. The response handler parses the JSON with Gson into MyBaoKaoBean,
 * replaces mList and rebuilds the adapter. Pull-to-refresh and onResume's autoRefresh lead back
 * into getNetData. The back arrow and the hardware back key both open MainActivity2 in "mine" mode
 * and finish this screen.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBaoKaoBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyBaoKaoListviewAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyBaoKaoActivity extends BaseAppCompatActivity {

    /**
     * Shared network helper, used by both the list request and the post in netQxts.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext = this;

    private ListView listview;
    /**
     * Starts as an empty CopyOnWriteArrayList from initView and is replaced by the list Gson
     * builds on each successful response, so the adapter and the click handler read whatever list
     * the last response produced.
     */
    private List<MyBaoKaoBean.ReturnDataBean.KslbBean> mList;

    private MyBaoKaoListviewAdapter adapter;
    private SmartRefreshLayout sr;

    //获取网络数据
    private void getNetData() {
        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "bkxt/bkxt/bklbCx");
        // Created on the main thread, so the response is handled there; msg.obj is cast to a
        // JSONObject without a check.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jo = (JSONObject) msg.obj;
                String state = jo.optString("state");
                // Only a state of "success", in any letter case, is parsed; any other value takes
                // the error branch.
                if (state.equalsIgnoreCase("success")) {
                    // The refresh spinner is stopped on this branch and on the other-state branch.
                    sr.finishRefresh();

                    Gson gson = new Gson();
                    MyBaoKaoBean mBaoKaoJsonBean = gson.fromJson(jo.toString(), new TypeToken<MyBaoKaoBean>(){}.getType());
                    mList = mBaoKaoJsonBean.getReturnData().getKslb();
                    // The toast shows when the list is empty or executeResult is not "1"; for
                    // example, 3 rows with executeResult "0" still show the toast, yet initData
                    // below binds those 3 rows.
                    if (!(mList.size() > 0 && mBaoKaoJsonBean.getReturnData().getExecuteResult().equalsIgnoreCase("1"))) {
                        ToastUtils.showToast(mContext, "无匹配数据");
                    }
                    // Runs on every successful response, so the list is rebound even when the
                    // toast was shown.
                    initData();

                } else {
                    sr.finishRefresh();
                    try {
                        // Shows the server's returnMsg; if that key is absent, getString throws,
                        // the exception is printed and no toast appears.
                        Toast.makeText(mContext, jo.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        nu.sendGet(handler, rp, mContext);

    }

    //初始化列表
    private void initData() {
        // A new adapter wraps the current mList each time, because the response replaces the list
        // object.
        adapter = new MyBaoKaoListviewAdapter(mContext, mList);
        listview.setAdapter(adapter);

        // The refresh listener is attached only here, so a pull reaches getNetData only after the
        // first successful response.
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getNetData();
            }
        });

        //点击item进入详情
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, BaoKaoJinZhan1Activity.class);
                // position indexes mList, the same list the adapter was built from, so the extras
                // match the tapped row.
                intent.putExtra("zw_id", mList.get(position).getZw_id());
                intent.putExtra("bk_id", mList.get(position).getBk_id());
                intent.putExtra("dwmc", mList.get(position).getDwmc());
                intent.putExtra("dwyh_id", mList.get(position).getDwyh_id());
                intent.putExtra("ks_id", mList.get(position).getKs_id());
                startActivity(intent);
            }
        });
    }

    private TextView tv_title, tv_tip;
    private ImageView iv_back, iv_more, iv_left;

    //初始化topBar
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation as the back key in onKeyDown.
                Intent intent = new Intent(mContext, MainActivity2.class);
                intent.putExtra("mode","mine");
                startActivity(intent);
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        // The more and help icons are hidden, leaving only the back arrow and the title.
        iv_more.setVisibility(View.GONE);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setVisibility(View.GONE);
        tv_title.setText("报考的岗位");
    }

    //初始化界面控件
    private void initView() {
        sr = (SmartRefreshLayout) findViewById(R.id.refreshLayout_mybaokao);
        listview = (ListView) findViewById(R.id.listview_mybaokao);
        mList = new CopyOnWriteArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bao_kao);

        initView();
        netQxts();
        initTopBar();

        getNetData();

    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first key-down event, so holding the key does not
        // start MainActivity2 again and again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent(mContext, MainActivity2.class);
            intent.putExtra("mode","mine");
            startActivity(intent);
            finish();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //回到页面时自动刷新列表
        if (sr !=  null) {
            sr.autoRefresh();
        }

    }

    //向服务端提交报考岗位提示的处理请求
    private void netQxts() {

        // All three callbacks are empty, so the reply to this post is ignored.
        Handler handler = NetZHB.NetHandler(MyBaoKaoActivity.this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jo) {
            }

            @Override
            public void error(JSONObject jo) {

            }

            @Override
            public void netEnd(JSONObject jo) {

            }
        });
        // Posts with the key "bkgwts", using the shared helper and the empty handler above.
        NetZHB.sendPostQxtsSc(nu, handler, MyBaoKaoActivity.this, "bkgwts");
    }
}
