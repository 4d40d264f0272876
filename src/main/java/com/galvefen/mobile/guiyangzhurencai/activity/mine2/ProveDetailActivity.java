/*
 * Shows one record's details, fetched from one of three endpoints chosen by the "mode" extra.
 * onCreate reads the "id" and "mode" extras and calls initDate. initDate builds the request URL
 * from mode, sends id as kjzm_id through the shared NetUtil and handles the reply in a Handler. On
 * success the handler picks the reply object by mode, copies it into a DaxqBean, appends it to
 * list and fills the eight TextViews; failures are shown as toasts.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.ProveDetail;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的 -- 证明详情的activity
 */

public class ProveDetailActivity extends BaseAppCompatActivity {


    @BindView(R.id.prove_name)
    TextView proveName;
    @BindView(R.id.prove_number)
    TextView proveNumber;
    @BindView(R.id.prove_indate)
    TextView proveIndate;
    @BindView(R.id.prove_email)
    TextView proveEmail;
    @BindView(R.id.prove_details)
    TextView proveDetails;
    @BindView(R.id.prove_state)
    TextView proveState;
    @BindView(R.id.prove_date)
    TextView proveDate;
    @BindView(R.id.prove_reason)
    TextView proveReason;
    private List<ProveDetail.ReturnDataBean.DaxqBean> list;
    private String id;
    private NetUtil nu;
    /**
     * Read once in onCreate and used twice: first to choose the URL and then to choose the reply
     * key. It must be set before initDate runs, because equalsIgnoreCase is called on it.
     */
    private String mode;
    {
        nu = NetUtil.getNetUtil();
    }

    private void initDate(final List<ProveDetail.ReturnDataBean.DaxqBean> list ) {
        RequestParams requestParams;
        // Mode "1" uses the dyfw path kjzmxqCx and "2" uses zmxqCx. Any other value, including an
        // unexpected string, falls back to ddhjlxqCx.
        if (mode.equalsIgnoreCase("1")){
            requestParams = new RequestParams(URLConfig.BASE_URL+"dyfw/dyfw/kjzmxqCx");

        }else if (mode.equalsIgnoreCase("2")){
            requestParams = new RequestParams(URLConfig.BASE_URL+"dafw/dafw/zmxqCx");
        }else {
            requestParams = new RequestParams(URLConfig.BASE_URL+"dafw/dafw/ddhjlxqCx");
        }
        requestParams.addBodyParameter("kjzm_id",id);
        // Created on the main thread from onCreate, so replies are handled on that thread and may
        // touch the views. msg.obj is expected to be the parsed JSONObject.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("===success_result",jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject returnData = jsonObject.getJSONObject("returnData");
                        if (returnData.getString("executeResult").equalsIgnoreCase("1")){
                            JSONObject daxq;
                            // Mode "2" replies carry the record under sqshxq and every other mode
                            // under daxq; for example, mode "3" requests ddhjlxqCx and still reads
                            // daxq. getJSONObject throws if the key is absent, and the catch only
                            // prints the exception.
                            if (mode.equalsIgnoreCase("1")){
                                daxq = returnData.getJSONObject("daxq");
                            }else if (mode.equalsIgnoreCase("2")){
                                daxq = returnData.getJSONObject("sqshxq");
                            }else {
                                daxq = returnData.getJSONObject("daxq");
                            }
                            ProveDetail.ReturnDataBean.DaxqBean daxqBean = new ProveDetail.ReturnDataBean.DaxqBean();
                            // optString gives an empty string for any missing field, so a partial
                            // record still displays, with blanks.
                            daxqBean.setXm(daxq.optString("xm"));
                            daxqBean.setDabh(daxq.optString("dabh"));
                            daxqBean.setCdrq(daxq.optString("cdrq"));
                            daxqBean.setKjzm_id(daxq.optString("kjzm_id"));
                            daxqBean.setDzyx(daxq.optString("dzyx"));
                            daxqBean.setSjly(daxq.optString("sjly"));
                            daxqBean.setXxnr(daxq.optString("xxnr"));
                            daxqBean.setLczt(daxq.optString("lczt"));
                            daxqBean.setShrq(daxq.optString("shrq"));
                            daxqBean.setJjyy(daxq.optString("jjyy"));
                            list.add(daxqBean);
                            proveName.setText(daxqBean.getXm());
                            // Only the number gets a fixed label in front of it; the other fields
                            // are shown as received.
                            proveNumber.setText("档案编号："+daxqBean.getDabh());
                            proveIndate.setText(daxqBean.getCdrq());
                            proveEmail.setText(daxqBean.getDzyx());
                            proveDetails.setText(daxqBean.getXxnr());
                            proveState.setText(daxqBean.getLczt());
                            proveDate.setText(daxqBean.getShrq());
                            proveReason.setText(daxqBean.getJjyy());
                        }else {
                            // Shown when executeResult is anything other than 1, ignoring letter
                            // case.
                            Toast.makeText(ProveDetailActivity.this,returnData.getString("message"),Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    try {
                        // A state other than success shows returnMsg; if that key is absent, the
                        // exception is printed and nothing is shown.
                        Toast.makeText(ProveDetailActivity.this,jsonObject.getString("returnMsg"),Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        nu.sendGet(handler,requestParams,ProveDetailActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prove_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        mode = intent.getStringExtra("mode");

        list = new ArrayList<>();
        initDate(list);
    }

    /**
     * Closes the screen; ProveDetailActivity_ViewBinding attaches this method to prove_back.
     */
    @OnClick(R.id.prove_back)
    public void onViewClicked() {
        finish();
    }
}
