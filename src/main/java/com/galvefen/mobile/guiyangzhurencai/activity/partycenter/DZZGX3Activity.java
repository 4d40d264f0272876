/*
 * Shows one organisation's summary and its list of branches, requested from /dzzgx/dyfw/dzzxxcx
 * with the six ids that DZZGX2Activity puts in the launching Intent. It opens DZZGX4Activity for a
 * branch the user is allowed to enter. The request runs in onResume, so the screen reloads each
 * time it returns to the front. A Handler checks state, returnCode and executeResult before Gson
 * maps the reply to DZZGX2Bean and initData fills the texts and list. Row clicks forward ids from
 * that same parsed reply.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.content.Context;
import android.content.Intent;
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

import com.galvefen.mobile.guiyangzhurencai.Bean.party.DZZGX2Bean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.partycenter.DZZGX2Adapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class DZZGX3Activity extends BaseAppCompatActivity {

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
     * Replaced together with mList in initData, so a click position always indexes the list this
     * adapter shows.
     */
    private DZZGX2Adapter mAdapter;
    private List<DZZGX2Bean.ReturnDataBean.DzblbBean> mList;
    /**
     * Field initialisers run during construction, so this is the activity itself, used as Context
     * for the adapter, Intents and toasts.
     */
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzzgx3);
        // Must follow setContentView; the bound fields stay null until this runs.
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Enlarges the back icon's touch area, passing 200 to ExpandUtil.
        ExpandUtil.expandTouchRegion(iv_back, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, including on return from DZZGX4Activity.
        RequestHttp();
    }

    private void RequestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_IP +
                "/dzzgx/dyfw/dzzxxcx");
        // Up to 1000 rows on page 1, so the full branch list normally comes back in one page.
        params.addBodyParameter("pageSize","1000");
        params.addBodyParameter("pageNum","1");
        // The six ids are re-read from the launching Intent on each request and must carry the
        // names DZZGX2Activity writes; getStringExtra returns null for any that is absent.
        params.addBodyParameter("dwid",getIntent().getStringExtra("dwid"));
        params.addBodyParameter("dzzid",getIntent().getStringExtra("dzzid"));
        params.addBodyParameter("dldzzid",getIntent().getStringExtra("dldzzid"));
        params.addBodyParameter("dwdyyh_id",getIntent().getStringExtra("dwdyyh_id"));
        params.addBodyParameter("dldzbid",getIntent().getStringExtra("dldzbid"));
        params.addBodyParameter("dldwid",getIntent().getStringExtra("dldwid"));
        // Bound to the calling thread, the main thread from onResume, so the views can be updated
        // inside handleMessage.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                // Checks run in order, ignoring case: state success, then returnCode 1, then
                // returnData.executeResult 1. Example: returnCode 2 shows returnMsg; returnCode 1
                // with executeResult 0 shows nothing and keeps the old views.
                String state = jsonObject.optString("state");
                if (state.equalsIgnoreCase("success")){
                    try {
                        if (jsonObject.optString("returnCode").equalsIgnoreCase("1")){
                            // A missing returnData makes get throw JSONException, which is only
                            // printed below.
                            JSONObject returnData = (JSONObject) jsonObject.get("returnData");
                            if (returnData.optString("executeResult").equalsIgnoreCase("1")){
                                // The whole reply is parsed, so DZZGX2Bean matches the top-level
                                // JSON, with returnData nested inside it.
                                DZZGX2Bean dzzgx2Bean = new Gson().fromJson(jsonObject.toString(), DZZGX2Bean.class);
                                initData(dzzgx2Bean);
                            }
                        }else {
                            Toast.makeText(DZZGX3Activity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    // Reached for any state other than success, including an empty string when the
                    // key is missing.
                    Toast.makeText(DZZGX3Activity.this,"网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }};
        nu.sendGet(handler, params, this);
    }

    /**
     * Final so the click listener can read the top-level ids from this reply.
     */
    private void initData(final DZZGX2Bean dzzgx2Bean) {
        // The rows come from dzblb, and every summary text below comes from the dzzxx object.
        mList = dzzgx2Bean.getReturnData().getDzblb();
        mAdapter = new DZZGX2Adapter(mList, mContext);
        tv_name.setText(dzzgx2Bean.getReturnData().getDzzxx().getDzzmc());
        tv_rysl.setText(dzzgx2Bean.getReturnData().getDzzxx().getDzzrs());
        tvDzzgxSj.setText(dzzgx2Bean.getReturnData().getDzzxx().getDwsj());
        tvDzzgxFsj.setText(dzzgx2Bean.getReturnData().getDzzxx().getDwfsj());
        tvDzzgxZzwy.setText(dzzgx2Bean.getReturnData().getDzzxx().getDwzzwy());
        tvDzzgxQnwy.setText(dzzgx2Bean.getReturnData().getDzzxx().getDwqnwy());
        tvDzzgxJjwy.setText(dzzgx2Bean.getReturnData().getDzzxx().getDwjjwy());
        tvDzzgxXcwy.setText(dzzgx2Bean.getReturnData().getDzzxx().getDwscwy());
        tv_yx.setText(dzzgx2Bean.getReturnData().getDzzxx().getQqqh());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows whose sfjr is 1, ignoring case, open; any other value shows a
                // no-permission toast.
                if (mList.get(position).getSfjr().equalsIgnoreCase("1")){
                    Intent intent = new Intent(mContext, DZZGX4Activity.class);
                    // Five extras are forwarded: dzbid and dzzid from the clicked row, and
                    // dwdyyh_id, dldzbid and dzzdyyh_id from the reply's top level.
                    intent.putExtra("dzbid", mList.get(position).getDzbid());
                    intent.putExtra("dzzid", mList.get(position).getDzzid());
                    intent.putExtra("dwdyyh_id", dzzgx2Bean.getReturnData().getDwdyyh_id());
                    intent.putExtra("dldzbid", dzzgx2Bean.getReturnData().getDldzbid());
                    intent.putExtra("dzzdyyh_id", dzzgx2Bean.getReturnData().getDzzdyyh_id());
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(mContext,"您没有权限查看该党组信息~");
                }
            }
        });
    }
}
