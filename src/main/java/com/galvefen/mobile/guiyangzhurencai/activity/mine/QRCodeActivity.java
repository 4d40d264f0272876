/*
 * Shows a QR code for one record, identified by the "id" string that the launching intent carries.
 * onCreate wires the top bar and views, reads the id, then calls getHttpMsg. That method sends the
 * id as "jlid" in a GET request and shows a progress dialog while it waits. The handler then reads
 * the name, a three-part address and an image URL from the reply, fills the two text views and has
 * Glide load the image.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class QRCodeActivity extends BaseAppCompatActivity {
    private RelativeLayout rl_topbar_left, rl_topbar_right;
    private TextView tv_title;
    private TextView tv_jlmc, tv_address;
    private ImageView iv_qrcode;
    /**
     * One NetUtil instance from getNetUtil(), used to send the single request this screen makes.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Stays null if the intent has no "id" extra; the request still goes out with that value as
     * "jlid".
     */
    private String id;
    private String ewm, jlmc, address;

    /**
     * Opens a modal progress dialog and passes a handler to NetUtil; the handler expects msg.obj
     * to be the reply as a JSONObject.
     */
    private void getHttpMsg() {
        //获取数据
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/tyxq/tyxq/jlxqCx");
        params.addBodyParameter("jlid", id);
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // The no-argument Handler binds to the Looper of the thread that creates it, here the main
        // thread from onCreate, so handleMessage may update views directly.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                JSONObject jsonobj = (JSONObject) msg.obj;
                Log.i("success_result", jsonobj.toString());
                // optString gives "" for a missing "state", which takes the else branch; both
                // branches dismiss the dialog.
                if (jsonobj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    try {
                        JSONObject returnData = jsonobj.getJSONObject("returnData");
                        JSONObject jlxq = returnData.getJSONObject("jlxq");

                        ewm = jlxq.optString("ewm");
                        jlmc = jlxq.optString("jlmc");
                        // getJSONObject throws if "jbzl" is absent; the catch then skips every
                        // view update below, though ewm and jlmc have already been stored.
                        JSONObject jbzl = jlxq.getJSONObject("jbzl");
                        String xjzdsfmc = jbzl.optString("xjzdsfmc");
                        String xjzdsmc = jbzl.optString("xjzdsmc");
                        String xjzdqmc = jbzl.optString("xjzdqmc");

                        // The three names are joined with two spaces, e.g. "A", "B" and "C" give
                        // "A  B  C"; missing parts become "", so all three absent gives four
                        // spaces.
                        address = xjzdsfmc + "  " + xjzdsmc + "  " + xjzdqmc;


                        Log.e("TAG", "handleMessage: " + address);
                        tv_jlmc.setText(jlmc);
                        tv_address.setText(address);

                        // If the ewm URL fails to load, the icon_ewmsb drawable is shown instead.
                        Glide.with(QRCodeActivity.this).load(ewm).error(R.drawable.icon_ewmsb)
                                .into(iv_qrcode);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    Toast.makeText(QRCodeActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }

    private void initView() {
        tv_jlmc = (TextView) findViewById(R.id.tv_qrcode_jlmc);
        iv_qrcode = (ImageView) findViewById(R.id.iv_qrcode_qrcode);
        tv_address = (TextView) findViewById(R.id.tv_qrcode_address);
    }

    private void initactionbar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRCodeActivity.this.finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("二维码");
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_right.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        initactionbar();
        // The id must be read before getHttpMsg below, because the request body is built from it.
        id = getIntent().getStringExtra("id");
        initView();
        //请求数据
        getHttpMsg();
    }
}
