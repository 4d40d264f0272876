/*
 * Shows one unit's summary fields and its list of sub-organisations, fetched from
 * /dzzgx/dyfw/dwxxlb, and opens DZZGX3Activity for a row the user is allowed to enter. The request
 * is sent from onResume, so the screen reloads every time it comes to the front, including on
 * return from DZZGX3Activity. NetUtil hands the reply to a Handler. That Handler checks state,
 * then returnCode, then executeResult before Gson maps the whole reply onto DZZGX1Bean and
 * initData fills the views. The row click handler reads the list and top-level ids from that same
 * parsed reply.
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

import com.galvefen.mobile.guiyangzhurencai.Bean.party.DZZGX1Bean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.partycenter.DZZGXAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class DZZGX2Activity extends BaseAppCompatActivity {

    @BindView(R.id.llo_dzzbg2)
    LinearLayout lloDzzbg;
    @BindView(R.id.tv_dzzgx_sj2)
    TextView tvDzzgxSj;
    @BindView(R.id.tv_dzzgx_fsj2)
    TextView tvDzzgxFsj;
    @BindView(R.id.tv_dzzgx_zzwy2)
    TextView tvDzzgxZzwy;
    @BindView(R.id.tv_dzzgx_xcwy2)
    TextView tvDzzgxXcwy;
    @BindView(R.id.tv_dzzgx_qnwy2)
    TextView tvDzzgxQnwy;
    @BindView(R.id.tv_dzzgx_jjwy2)
    TextView tvDzzgxJjwy;
    @BindView(R.id.llo_dzzgx_xq2)
    LinearLayout lloDzzgxXq;
    @BindView(R.id.tv_dzzgx_name2)
    TextView tv_name;
    @BindView(R.id.tv_dzzgx_rysl2)
    TextView tv_rysl;
    @BindView(R.id.tv_dzzgx_sjh2)
    TextView tv_sjh;
    @BindView(R.id.tv_dzzgx_qq2)
    TextView tv_qq;
    @BindView(R.id.tv_dzzgx_yx2)
    TextView tv_yx;
    @BindView(R.id.iv_back2)
    ImageView iv_back;
    @BindView(R.id.listview_ssdz2)
    ListView listView;
    /**
     * Rebuilt on each initData call together with mList, so the adapter and the click handler
     * always index the same list.
     */
    private DZZGXAdapter mAdapter;
    /**
     * Rows of the last successful reply; a click at position n reads mList.get(n), the same row
     * the adapter built from this list shows.
     */
    private List<DZZGX1Bean.ReturnDataBean.DzzlbBean> mList;
    /**
     * Field initialisers run during construction, so this holds the activity itself; it is the
     * Context for the adapter, Intents and toasts.
     */
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzzgx2);
        // Must come after setContentView, because the views are looked up in the content just set;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Widens the tap area of the small back icon, passing 200 to ExpandUtil.
        ExpandUtil.expandTouchRegion(iv_back, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the data whenever the activity returns
        // to the foreground, at the cost of one request per resume.
        RequestHttp();
    }

    private void RequestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_IP +
                "/dzzgx/dyfw/dwxxlb");
        // Asks for up to 1000 rows on page 1, so the whole list normally arrives in a single page.
        params.addBodyParameter("pageSize","1000");
        params.addBodyParameter("pageNum","1");
        // Created on the calling thread, which is the main thread when reached from onResume, so
        // handleMessage runs there and can touch views directly.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Relies on NetUtil putting the reply JSONObject in msg.obj.
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                // Three checks in order, each ignoring case: state must be success, then
                // returnCode 1, then returnData.executeResult 1. Example: state success with
                // returnCode 0 shows returnMsg; returnCode 1 with executeResult 0 shows nothing
                // and leaves the views unchanged.
                String state = jsonObject.optString("state");
                if (state.equalsIgnoreCase("success")){
                    try {
                        if (jsonObject.optString("returnCode").equalsIgnoreCase("1")){
                            // get throws JSONException when returnData is absent; the catch below
                            // only prints it.
                            JSONObject returnData = (JSONObject) jsonObject.get("returnData");
                            if (returnData.optString("executeResult").equalsIgnoreCase("1")){
                                // Parses the full reply, not just returnData, so DZZGX1Bean
                                // mirrors the top-level shape.
                                DZZGX1Bean dzzgx1Bean = new Gson().fromJson(jsonObject.toString(),DZZGX1Bean.class);
                                initData(dzzgx1Bean);
                            }
                        }else {
                            Toast.makeText(DZZGX2Activity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    // Any state other than success lands here, including an empty string when the
                    // state key is missing.
                    Toast.makeText(DZZGX2Activity.this,"网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }};
        nu.sendGet(handler, params, this);
    }

    /**
     * The parameter is final so the click listener can capture it and forward the top-level ids
     * from the same reply that built the list.
     */
    private void initData(final DZZGX1Bean dzzgx1Bean) {
        mList = dzzgx1Bean.getReturnData().getDzzlb();
        mAdapter = new DZZGXAdapter(mList, mContext);
        tv_name.setText(dzzgx1Bean.getReturnData().getDwxx().getDwmc());
        tv_rysl.setText(dzzgx1Bean.getReturnData().getDwxx().getDwrs());
        tvDzzgxSj.setText(dzzgx1Bean.getReturnData().getDwxx().getDwsj());
        tvDzzgxFsj.setText(dzzgx1Bean.getReturnData().getDwxx().getDwfsj());
        tvDzzgxZzwy.setText(dzzgx1Bean.getReturnData().getDwxx().getDwzzwy());
        tvDzzgxQnwy.setText(dzzgx1Bean.getReturnData().getDwxx().getDwqnwy());
        tvDzzgxJjwy.setText(dzzgx1Bean.getReturnData().getDwxx().getDwjjwy());
        tvDzzgxXcwy.setText(dzzgx1Bean.getReturnData().getDwxx().getDwscwy());
        tv_yx.setText(dzzgx1Bean.getReturnData().getDwxx().getQqqh());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // sfjr must be 1, ignoring case, for the row to open; any other value shows a
                // no-permission toast instead.
                if (mList.get(position).getSfjr().equalsIgnoreCase("1")){
                    Intent intent = new Intent(mContext, DZZGX3Activity.class);
                    // Six extras are sent: dwid and dzzid come from the clicked row, and the other
                    // four come from the reply's top level. DZZGX3Activity reads exactly these
                    // names, so renaming one here empties its request parameter.
                    intent.putExtra("dwid", mList.get(position).getDwid());
                    intent.putExtra("dzzid", mList.get(position).getDzzid());
                    intent.putExtra("dldzzid", dzzgx1Bean.getReturnData().getDldzzid());
                    intent.putExtra("dwdyyh_id", dzzgx1Bean.getReturnData().getDwdyyh_id());
                    intent.putExtra("dldzbid", dzzgx1Bean.getReturnData().getDldzbid());
                    intent.putExtra("dldwid", dzzgx1Bean.getReturnData().getDldwid());
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(mContext,"您没有权限查看该党组信息~");
                }
            }
        });
    }
}
