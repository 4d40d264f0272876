/*
 * Shows the user's list of blocked companies and reloads it from the server each time the screen
 * resumes. The reply fills list with BlackListBean items, which are handed to BlackListAdapter. An
 * empty reply shows the no-company layout instead of the list. The right top-bar item opens
 * AddBlackListActivity, and returning from it triggers onResume and so a fresh load.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.BlackList;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.BlackListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.BlackListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BlackListActivity extends BaseAppCompatActivity {

    private RelativeLayout rl_topbar_left,rl_topbar_right;
    private TextView tv_top_title,tv_top_right;
    private ListView lv;
    /**
     * Two alternative layouts: llo_wuqiye for an empty result and llo_youqiye holding the list.
     * Each successful load makes one of them visible and hides the other.
     */
    private LinearLayout llo_wuqiye,llo_youqiye;
    /**
     * Reused across loads and cleared before each non-empty refill.
     */
    private List<BlackListBean> list;

    private NetUtil nu = NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        list = new CopyOnWriteArrayList<>();
        initTopBar();
        initView();
    }

    private void initTopBar(){
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);

        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_title.setText("企业不可见");
        tv_top_right.setText("添加");
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BlackListActivity.this,AddBlackListActivity.class));
            }
        });
    }

    private void initView(){
        llo_wuqiye = (LinearLayout) findViewById(R.id.linearlayout_wuqiye);
        llo_youqiye = (LinearLayout) findViewById(R.id.linearlayout_youqiye);
        lv = (ListView) findViewById(R.id.listview_blacklist);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Loading here rather than in onCreate refreshes the list after AddBlackListActivity finishes.
     * The cost is one request and one progress dialog on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestHttp();
    }

    private void requestHttp(){
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/sz/pbdwlbCx");
        // The progress dialog is dismissed in both state branches, before any parsing.
        final ProgressDialog dialog = ProgressDialog.show(this,"温馨提示","正在加载");
        Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    if (obj.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = obj
                                    .getJSONObject("returnData");
                            JSONArray jsonArr = returnData
                                    .getJSONArray("pbdw");
                            // Zero entries show the empty layout and hide the list, leaving list
                            // and the adapter as they were.
                            if(jsonArr.length()==0){
                                llo_wuqiye.setVisibility(View.VISIBLE);
                                llo_youqiye.setVisibility(View.GONE);

                            }else {
                                llo_wuqiye.setVisibility(View.GONE);
                                llo_youqiye.setVisibility(View.VISIBLE);
                                list.clear();
                                // Each array entry becomes one BlackListBean with a name, pbdw_id
                                // and dwxx_id. Any missing key becomes an empty string through
                                // optString.
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    BlackListBean bean = new BlackListBean();
                                    JSONObject jo = (JSONObject) jsonArr.get(i);
                                    bean.setDwmc(jo.optString("dwmc"));
                                    bean.setPbdw_id(jo.optString("pbdw_id"));
                                    bean.setDwxx_id(jo.optString("dwxx_id"));
                                    list.add(bean);
                                }
                                initListView();
                            }
                        } catch (JSONException e1) {
                            // 数据异常
                            e1.printStackTrace();
                        }
                    } else {

                        Toast.makeText(getApplicationContext(),
                                obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BlackListActivity.this, "网络异常请稍后重试",
                            Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

        };
        nu.sendGet(mHandler, params, BlackListActivity.this);
    }

    private void initListView(){
        // A new adapter is built over the same list on each non-empty load, so the rows always
        // reflect the latest reply.
        BlackListAdapter adapter = new BlackListAdapter(this,list);
        lv.setAdapter(adapter);
    }

}
