/*
 * Shows the results of a question search. onCreate reads the search term from the "wtmc" intent
 * extra, sets up the title bar and sends one request. The reply arrives in a Handler, which
 * refills the shared mList3 and only then calls initListView3, so the list widgets are set up only
 * after a successful reply. When nothing matches, the list is hidden and a panel is shown instead,
 * whose button opens SayBBSActivity. A progress dialog covers the request and is dismissed in both
 * the success and the failure branch.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.XiaozhuBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.SayBBSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.XiaoZhu3Adapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class XiaoZhu2Activity extends BaseAppCompatActivity {

    private Context mContext = this;
    private List<XiaozhuBean> mList3;
    private ListView mListView3;
    private LinearLayout llo_qly;
    private Button bt_qly;
    private NetUtil nu = NetUtil.getNetUtil();
    private XiaoZhu3Adapter mAdapter3;

    //自定义toobar
    private ImageView iv_back, iv_more, iv_left;
    private TextView tv_more_tip, tv_title;
    private FrameLayout framelayout_hongdian;
    /**
     * Starts empty, but onCreate overwrites it with getStringExtra, which gives null when the
     * launching intent carries no "wtmc" extra; the value is then sent to the server unchanged.
     */
    private String wtmc = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_zhu2);
        wtmc = getIntent().getStringExtra("wtmc");
        initTopBar();
        // Must exist before request3 runs, because the reply handler clears and fills this same
        // list and the adapter is later built on it.
        mList3 = new CopyOnWriteArrayList<>();
        request3(wtmc);

    }

    /**
     * 初始化搜索结果列表
     */
    private void initListView3() {
        mListView3 = (ListView) findViewById(R.id.listview_xiaozhu3);

        llo_qly = (LinearLayout) findViewById(R.id.linearlayout_qliuyan);
        bt_qly = (Button) findViewById(R.id.button_qliuyan);
        // The adapter is given mList3 itself, so it shows whatever the handler added before this
        // method was called.
        mAdapter3 = new XiaoZhu3Adapter(mContext, mList3);

        mListView3.setAdapter(mAdapter3);
        mListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the tapped row in the adapter; tapping does not navigate anywhere.
                mAdapter3.setWagePosition(position);
            }
        });
        // An empty result hides the list and shows the prompt panel, whose button opens the
        // posting screen.
        if (mList3 == null || mList3.size() == 0) {
            mListView3.setVisibility(View.GONE);
            llo_qly.setVisibility(View.VISIBLE);
        }
        bt_qly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //发帖
                startActivity(new Intent(mContext, SayBBSActivity.class));
            }
        });

    }

    /**
     * 初始化TopBar
     */
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        framelayout_hongdian = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        framelayout_hongdian.setVisibility(View.GONE);
        tv_more_tip = (TextView) findViewById(R.id.tv_more_tip);
        tv_more_tip.setVisibility(View.GONE);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_more.setVisibility(View.GONE);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setVisibility(View.GONE);


        tv_title.setText("搜索结果");
    }

    /**
     * 按问题名称搜索问题资料
     *
     * @param wtbh 搜索的问题名称
     */
    private void request3(String wtbh) {
        // Asks for page 1 with a page size of 100, filtered by question name, so at most 100
        // matches are shown and later pages are never requested.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/solr/jqr/jqr/wtCx");
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        params.addBodyParameter("wtmc", wtbh);
        final ProgressDialog dialog = ProgressDialog.show(XiaoZhu2Activity.this, "温馨提示", "正在加载");
        // The Handler is created on the UI thread, so handleMessage runs there and may touch
        // views; it requires sendGet to deliver the parsed response JSONObject in msg.obj.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Cleared on every reply before the state is checked, so a failed reply also
                // leaves the list empty.
                mList3.clear();
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                // Two checks: state must be "success" (any letter case) and then returnCode must
                // be "1"; otherwise the server's returnMsg or a generic network message is shown
                // as a toast.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = jsonObject.getJSONObject("returnData");
                            JSONArray array = returnData.getJSONArray("wtlb");
                            for (int i = 0; i < array.length(); i++) {
                                XiaozhuBean bean3 = new XiaozhuBean();
                                JSONObject o = (JSONObject) array.get(i);
                                bean3.setWtbh(o.optString("wtbh"));
                                bean3.setWtda(o.optString("wtda"));
                                bean3.setWtid(o.optString("wtid"));
                                bean3.setWtmc(o.optString("wtmc"));
                                mList3.add(bean3);
                            }
                            // Reached only when every item parsed; a JSONException skips it, so
                            // the list views are never set up for that reply.
                            initListView3();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(XiaoZhu2Activity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(XiaoZhu2Activity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }
}
