/*
 * Shows one record's details. onCreate reads the "id" extra, and initdate sends it as kjzm_id to
 * the ddhjlxqCx endpoint through the shared NetUtil. The response reaches a Handler, which checks
 * the outer state and then the inner executeResult. On success it copies the ddhxq object into a
 * DdhxqBean, appends it to list and writes each value into the matching TextView; any failure is
 * shown as a toast. Tapping the back image closes the screen.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.ProveDatail2;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的--证明详情
 */

public class ProveDetail3Activity extends BaseAppCompatActivity {

    @BindView(R.id.prove3_back)
    ImageView prove3Back;
    @BindView(R.id.prove3_name)
    TextView prove3Name;
    @BindView(R.id.prove3_number)
    TextView prove3Number;
    @BindView(R.id.prove3_indate)
    TextView prove3Indate;
    @BindView(R.id.prove3_email)
    TextView prove3Email;
    @BindView(R.id.prove3_huji)
    TextView prove3Huji;
    @BindView(R.id.prove3_unit)
    TextView prove3Unit;
    @BindView(R.id.prove3_work)
    TextView prove3Work;
    @BindView(R.id.prove3_archives)
    TextView prove3Archives;
    @BindView(R.id.prove3_institutions)
    TextView prove3Institutions;
    @BindView(R.id.prove3_unitname)
    TextView prove3Unitname;
    @BindView(R.id.prove3_details)
    TextView prove3Details;
    @BindView(R.id.prove3_state)
    TextView prove3State;
    @BindView(R.id.prove3_date)
    TextView prove3Date;
    @BindView(R.id.prove3_reason)
    TextView prove3Reason;
    /**
     * Set by the instance initializer, so it already exists when onCreate calls initdate.
     */
    private NetUtil nu;
    /**
     * Created in onCreate before initdate runs, because the response handler appends each parsed
     * record to this same list.
     */
    private List<ProveDatail2.ReturnDataBean.DdhxqBean> list;
    private String id;

    {
        nu = NetUtil.getNetUtil();
    }

    private void initdate(List<ProveDatail2.ReturnDataBean.DdhxqBean> list) {
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL+"dafw/dafw/ddhjlxqCx");
        requestParams.addBodyParameter("kjzm_id",id);
        // A no-argument Handler binds to the looper of the thread that creates it. Since initdate
        // runs from onCreate, handleMessage runs on the main thread, where the TextViews may be
        // updated. It expects msg.obj to be the parsed JSONObject response.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("===success_result",jsonObject.toString());
                // optString yields an empty string when state is absent, so a missing state falls
                // to the else branch instead of throwing.
                if (jsonObject.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject returnData = jsonObject.getJSONObject("returnData");
                        // getString throws JSONException if returnData or executeResult is
                        // missing; the catch below only prints it and leaves the views unchanged.
                        // Only the value "1", in any letter case, counts as success.
                        if (returnData.getString("executeResult").equalsIgnoreCase("1")){
                            ProveDatail2.ReturnDataBean.DdhxqBean ddhxqBean = new ProveDatail2.ReturnDataBean.DdhxqBean();
                            JSONObject ddhxq = returnData.getJSONObject("ddhxq");
                            // Every field is read with optString, so a missing key becomes an
                            // empty string and its TextView shows blank instead of the parse
                            // failing.
                            ddhxqBean.setXm(ddhxq.optString("xm"));
                            ddhxqBean.setDdhbh(ddhxq.optString("ddhbh"));
                            ddhxqBean.setCdrq(ddhxq.optString("cdrq"));
                            ddhxqBean.setDzyx(ddhxq.optString("dzyx"));
                            ddhxqBean.setHjszd(ddhxq.optString("hjszd"));
                            ddhxqBean.setDwlx(ddhxq.optString("dwlx"));
                            ddhxqBean.setGzszd(ddhxq.optString("gzszd"));
                            ddhxqBean.setDaszd(ddhxq.optString("daszd"));
                            ddhxqBean.setDacfjgmc(ddhxq.optString("dacfjgmc"));
                            ddhxqBean.setSfbdsy(ddhxq.optString("sfbdsy"));
                            ddhxqBean.setXqxx(ddhxq.optString("xqxx"));
                            ddhxqBean.setDdhlczt(ddhxq.optString("ddhlczt"));
                            ddhxqBean.setShrq(ddhxq.optString("shrq"));
                            ddhxqBean.setJjyy(ddhxq.optString("jjyy"));
                            list.add(ddhxqBean);
                            prove3Name.setText(ddhxqBean.getXm());
                            prove3Number.setText(ddhxqBean.getDdhbh());
                            prove3Indate.setText(ddhxqBean.getCdrq());
                            prove3Email.setText(ddhxqBean.getDzyx());
                            prove3Huji.setText(ddhxqBean.getHjszd());
                            prove3Unit.setText(ddhxqBean.getDwlx());
                            prove3Work.setText(ddhxqBean.getGzszd());
                            String daszd = ddhxqBean.getDaszd();
                            // Removes every occurrence of the separator character from daszd
                            // before display; for example, a value A、B is shown as AB. daszd is
                            // never null here because optString returns at least an empty string.
                            if (daszd.contains("、")){
                               daszd = daszd.replace("、","");
                            }
                            prove3Archives.setText(daszd);
                            prove3Institutions.setText(ddhxqBean.getDacfjgmc());
                            prove3Unitname.setText(ddhxqBean.getSfbdsy());
                            prove3Details.setText(ddhxqBean.getXqxx());
                            prove3State.setText(ddhxqBean.getDdhlczt());
                            prove3Date.setText(ddhxqBean.getShrq());
                            prove3Reason.setText(ddhxqBean.getJjyy());
                        }else {
                            // The server's message is shown when executeResult is anything other
                            // than 1.
                            ToastUtils.showToast(ProveDetail3Activity.this,returnData.getString("message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    try {
                        // When state is not success, the top-level returnMsg is shown; if that key
                        // is missing, the JSONException is only printed and no toast appears.
                        ToastUtils.showToast(ProveDetail3Activity.this,jsonObject.getString("returnMsg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler,requestParams,ProveDetail3Activity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prove_detail3);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        list = new ArrayList<>();
        initdate(list);
    }

    /**
     * Tapping the back image finishes the activity and returns to the screen that started it.
     */
    @OnClick(R.id.prove3_back)
    public void onViewClicked() {
        finish();
    }
}
