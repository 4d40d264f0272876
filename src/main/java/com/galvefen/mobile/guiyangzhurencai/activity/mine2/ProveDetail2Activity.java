/*
 * Shows one certificate detail record fetched by the id passed in the launching Intent. onCreate
 * binds the views, reads the "id" extra and calls initDate. initDate sends that id together with
 * the value from MyString.getSJH(). On a successful response it copies the daxq object into a
 * DaxqBean and fills the text views from it. The back icon is bound through @OnClick and finishes
 * the activity.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.ProveDetail;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ProveDetail2Activity extends AppCompatActivity {

    @BindView(R.id.prove2_name)
    TextView proveName;
    @BindView(R.id.prove2_number)
    TextView proveNumber;
    @BindView(R.id.prove2_indate)
    TextView proveIndate;
    @BindView(R.id.prove2_email)
    TextView proveEmail;
    @BindView(R.id.prove2_details)
    TextView proveDetails;

    @BindView(R.id.prove2_state)
    TextView proveState;
    @BindView(R.id.prove2_date)
    TextView proveDate;
    @BindView(R.id.prove2_reason)
    TextView proveReason;
    /**
     * initDate receives this list and appends the parsed record to it.
     */
    private List<ProveDetail.ReturnDataBean.DaxqBean> list;
    private NetUtil nu = NetUtil.getNetUtil();
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prove_detail2);
        ButterKnife.bind(this);

        Intent intent=getIntent();
        // This id becomes the kjzm_id parameter of the detail request.
        id=intent.getStringExtra("id");
        list=new ArrayList<>();
        initDate(list);
    }

    private void initDate(final List<ProveDetail.ReturnDataBean.DaxqBean> list) {
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/grxxCx");
        requestParams.addBodyParameter("kjzm_id",id);
        requestParams.addBodyParameter("sjh", MyString.getSJH());
        // Created on the main thread in onCreate, so handleMessage can set the TextViews directly.
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject mJSONObject = (JSONObject) msg.obj;
                Log.i("===success_result", mJSONObject.toString());
                String state = mJSONObject.optString("state");
                if (state.equalsIgnoreCase("success")) {
                    JSONObject returnData = null;
                    try {
                        returnData = mJSONObject.getJSONObject("returnData");
                        // getString throws if executeResult is missing, and the catch only prints
                        // the trace, so the views keep their layout text.
                        String executeResult = returnData.getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            // getJSONObject throws if daxq is absent, which is handled by the same
                            // catch with no visible change.
                            JSONObject daxq = returnData.getJSONObject("daxq");
                            ProveDetail.ReturnDataBean.DaxqBean daxqBean = new ProveDetail.ReturnDataBean.DaxqBean();
                            // optString turns each missing field into an empty string, so a
                            // partial record still fills every view, with blanks where fields are
                            // missing.
                            daxqBean.setXm(daxq.optString("xm"));
                            daxqBean.setDabh(daxq.optString("dabh"));
                            daxqBean.setCdrq(daxq.optString("cdrq"));
                            daxqBean.setKjzm_id(daxq.optString("kjzm_id"));
                            daxqBean.setDzyx(daxq.optString("dzyx"));
                            // sjly and kjzm_id are stored on the bean but not shown in any view.
                            daxqBean.setSjly(daxq.optString("sjly"));
                            daxqBean.setXxnr(daxq.optString("xxnr"));
                            daxqBean.setLczt(daxq.optString("lczt"));
                            daxqBean.setShrq(daxq.optString("shrq"));
                            daxqBean.setJjyy(daxq.optString("jjyy"));
                            list.add(daxqBean);
                            proveName.setText(daxqBean.getXm());
                            // The archive number is shown after a fixed label; the other fields
                            // are shown as received.
                            proveNumber.setText("档案编号："+daxqBean.getDabh());
                            proveIndate.setText(daxqBean.getCdrq());
                            proveEmail.setText(daxqBean.getDzyx());
                            proveDetails.setText(daxqBean.getXxnr());
                            proveState.setText(daxqBean.getLczt());
                            proveDate.setText(daxqBean.getShrq());
                            proveReason.setText(daxqBean.getJjyy());

                        } else {
                            // For an executeResult other than "1", returnData's message value is
                            // toasted. If that key is missing, getString throws and no toast
                            // appears.
                            Toast.makeText(ProveDetail2Activity.this, returnData.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // When state is not success, the top-level returnMsg is toasted, with the
                        // same behaviour if that key is missing.
                        Toast.makeText(ProveDetail2Activity.this, mJSONObject.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler,requestParams,this);
    }

    /**
     * ButterKnife.bind wires this method to clicks on the layout's iv_back view.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
