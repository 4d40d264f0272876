/*
 * Shows the records of a personal household-registration query. It reads the name, ID and captcha
 * code passed by GrhjcxActivity, posts them to grhjCx and, on success, parses the reply into
 * GrhjcxBean and lists its grhj entries. onCreate sets up the title bar, reads the extras and then
 * sends the request, so the ListView and its adapter are built only after the data has arrived.
 * When the server reports a failed execution, its message is toasted and the screen closes,
 * returning to the query screen.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GrhjcxBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.GrhjcxlbAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 个人户籍查询结果
 */

public class GrhjcxjgActivity extends BaseAppCompatActivity {

    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;  //返回
    private ImageView iv_more;  //更多
    private ImageView iv_left;  //帮助

    private ListView listView;
    private GrhjcxlbAdapter mAdapter;
    /**
     * Starts as an empty list and is replaced, not filled, by the parsed records before the
     * adapter is created from it.
     */
    private List<GrhjcxBean.ReturnDataBean.GrhjBean> mList =new CopyOnWriteArrayList<>();

    private String name;//姓名
    private String sfz;//身份证
    private String yzm;//验证码


    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * The keys must match those GrhjcxActivity puts in its Intent; a missing extra leaves its
     * field null.
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        sfz = intent.getStringExtra("sfz");
        yzm = intent.getStringExtra("yzm");
        Log.e("===============", "getDataFromIntent");

    }

    /**
     * Builds a new adapter from whatever mList holds at that moment, so it is called only after
     * the response has set mList.
     */
    private void initListView() {
        listView = (ListView) findViewById(R.id.listview_grhjcxjg);
        mAdapter=new GrhjcxlbAdapter(this,mList);
        listView.setAdapter(mAdapter);
    }

    /**
     * Wires the same title bar as the query screen, but without the message badge.
     */
    private void initTopBar() {
        // topbar的内容
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        // 返回
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 更多
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GrhjcxjgActivity.this, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("户籍查询结果");

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(GrhjcxjgActivity.this, iv_more);
            }
        });
    }

   //搜索的方法
    private void search(){
        RequestParams params = null;
        params = new RequestParams(URLConfig.BASE_URL +"dafw/dafw/grhjCx");
        // The form keys differ from the Intent keys: name goes as xm, sfz as sfzhm and yzm as yzm.
        params.addBodyParameter("xm",name);
        params.addBodyParameter("sfzhm",sfz);
        params.addBodyParameter("yzm",yzm);
        // Every path closes this dialog, because the returnCode checks sit inside the branch that
        // has already dismissed it.
        final ProgressDialog dialog = ProgressDialog.show(GrhjcxjgActivity.this, "温馨提示", "正在加载");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                if(json.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();

                    if(json.optString("returnCode").equalsIgnoreCase("1")){

                        try {
                            JSONObject jsonObject = json.getJSONObject("returnData");
                            if(jsonObject.optString("executeResult").equalsIgnoreCase("1")){
                                // The whole response, not just returnData, is handed to
                                // GrhjcxBean, whose getReturnData().getGrhj() yields the rows.
                                GrhjcxBean bean= GrhjcxBean.objectFromData(json.toString());
                                mList= bean.getReturnData().getGrhj();
                                initListView();

                            }else {
                                ToastUtils.showToast(GrhjcxjgActivity.this,jsonObject.optString("message"));

                                // Closing returns to GrhjcxActivity, whose onResume loads a fresh
                                // captcha.
                                finish();
                            }
                        } catch (JSONException e) {
                            // A missing returnData is only logged, and the list is never set up.
                            e.printStackTrace();
                        }

                    }else{
                        // A returnCode other than "1" shows returnMsg and leaves the screen open
                        // with no list.
                        Toast.makeText(getApplicationContext(), json.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(GrhjcxjgActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grhjcxjg);
        // getDataFromIntent has to run before search, which sends the fields it fills.
        initTopBar();
        getDataFromIntent();
        search();
    }
}
