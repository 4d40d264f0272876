/*
 * Shows one record fetched from the server and a list that belongs to it. onCreate binds the views
 * and wires the back button, and each onResume sends a request built from fixed paging values and
 * five extras of the launching intent. The reply comes back as a JSONObject inside a Message to a
 * main-thread Handler. When every status check passes, Gson turns the whole reply into a
 * DZZGX3Bean, and initData copies its fields into the text views and puts its list in the ListView
 * through a DZZGX3Adapter.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.party.DZZGX3Bean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.partycenter.DZZGX3Adapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class DZZGX4Activity extends BaseAppCompatActivity {

    @BindView(R.id.llo_dzzbg)
    LinearLayout lloDzzbg;
    @BindView(R.id.tv_dzzgx_sj)
    TextView tvDzzgxSj;
    @BindView(R.id.tv_dzzgx_fsj)
    TextView tvDzzgxFsj;
    @BindView(R.id.tv_dzzgx_zzwy)
    TextView tvDzzgxZzwy;
    @BindView(R.id.tv_dzzgx_xcwy)
    TextView tvDzzgxXcwy;
    @BindView(R.id.tv_dzzgx_qnwy)
    TextView tvDzzgxQnwy;
    @BindView(R.id.tv_dzzgx_jjwy)
    TextView tvDzzgxJjwy;
    @BindView(R.id.llo_dzzgx_xq)
    LinearLayout lloDzzgxXq;
    @BindView(R.id.tv_dzzgx_name)
    TextView tv_name;
    @BindView(R.id.tv_dzzgx_ssdz)
    TextView tv_ssdz;
    @BindView(R.id.tv_dzzgx_rysl)
    TextView tv_rysl;
    @BindView(R.id.tv_dzzgx_sjh)
    TextView tv_sjh;
    @BindView(R.id.tv_dzzgx_qq)
    TextView tv_qq;
    @BindView(R.id.tv_dzzgx_yx)
    TextView tv_yx;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.listview_ssdz)
    ListView listView;
    /**
     * The activity itself, kept as the Context handed to each new adapter.
     */
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private DZZGX3Adapter mAdapter;
    /**
     * Replaced by the list from each successful reply, so it only ever holds the latest data.
     */
    private List<DZZGX3Bean.ReturnDataBean.DylbBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzzgx4);
        // Must come after setContentView, because the binding looks the views up by id in the
        // window that the layout has just filled; bound before it, the fields would not be found.
        ButterKnife.bind(this);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //扩大返回按钮的点击区域
        ExpandUtil.expandTouchRegion(iv_back, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the request here rather than in onCreate reloads the data whenever the screen
        // comes back to the front, and each reload builds a new adapter.
        RequestHttp();
    }

    private void RequestHttp() {
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(URLConfig.BASE_IP + "/dzzgx/dyfw/dzbxxcx");
        // Page 1 with a size of 1000 asks for the whole list in one reply; nothing here requests
        // later pages.
        params.addBodyParameter("pageSize", "1000");
        params.addBodyParameter("pageNum", "1");
        // The five ids are passed through unchanged from the screen that started this one.
        params.addBodyParameter("dzbid", getIntent().getStringExtra("dzbid"));
        params.addBodyParameter("dzzid", getIntent().getStringExtra("dzzid"));
        params.addBodyParameter("dzzdyyh_id", getIntent().getStringExtra("dzzdyyh_id"));
        params.addBodyParameter("dwdyyh_id", getIntent().getStringExtra("dwdyyh_id"));
        params.addBodyParameter("dldzbid", getIntent().getStringExtra("dldzbid"));

        // Created on the main thread during onResume, so handleMessage also runs there and may
        // update the views directly. The cast below expects sendGet to put a JSONObject in
        // msg.obj.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());

                // There are three checks in turn. If state is not "success", a generic toast is
                // shown. If returnCode is not "1", the server's returnMsg is shown. If
                // returnData's executeResult is not "1", nothing happens and the old content
                // stays.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try {
                        if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                            // get throws when returnData is missing, and the cast fails if it is
                            // not an object; either way the catch below ends the handling.
                            JSONObject jsonObject1 = (JSONObject) jsonObject.get("returnData");
                            if (jsonObject1.optString("executeResult").equalsIgnoreCase("1")) {
                                Gson gson = new Gson();
                                // The whole reply is parsed, not just returnData, because the bean
                                // reaches its fields through getReturnData.
                                DZZGX3Bean bean = gson.fromJson(jsonObject.toString(), DZZGX3Bean.class);
                                initData(bean);
                            }
                        } else {
                            Toast.makeText(DZZGX4Activity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Exceptions from parsing or from filling the views end up here and are
                        // only printed, so the screen keeps what it showed before.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(DZZGX4Activity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };

        nu.sendGet(handler, params, this);
    }

    private void initData(DZZGX3Bean bean) {
        mList = bean.getReturnData().getDylb();
        mAdapter = new DZZGX3Adapter(mList, mContext);

        // All the text fields come from the same getDzbxx object of the reply.
        tv_name.setText(bean.getReturnData().getDzbxx().getDzbmc());
        tv_rysl.setText(bean.getReturnData().getDzbxx().getDyrs());
        tvDzzgxSj.setText(bean.getReturnData().getDzbxx().getDwsj());
        tvDzzgxFsj.setText(bean.getReturnData().getDzbxx().getDwfsj());
        tvDzzgxZzwy.setText(bean.getReturnData().getDzbxx().getDwzzwy());
        tvDzzgxQnwy.setText(bean.getReturnData().getDzbxx().getDwqnwy());
        tvDzzgxJjwy.setText(bean.getReturnData().getDzbxx().getDwjjwy());
        tvDzzgxXcwy.setText(bean.getReturnData().getDzbxx().getDwscwy());
        tv_yx.setText(bean.getReturnData().getDzbxx().getQqqh());

        listView.setAdapter(mAdapter);

        // Rows react to taps, but the handler does nothing yet.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
    }
}
