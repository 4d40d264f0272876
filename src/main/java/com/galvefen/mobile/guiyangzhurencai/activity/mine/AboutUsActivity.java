/*
 * Shows the service's contact details fetched from the server and lets the user act on them.
 * onCreate inflates the layout, wires the row and image listeners in initView, sets up the top
 * bar, then sends one GET whose Handler fills the phone and website views and stores the gyrcjs
 * and qrcode_url fields. The listeners read those views and the gyrcjs field only when tapped, so
 * a tap before the response arrives uses whatever the layout holds and an empty gyrcjs. The phone
 * row opens the dialer, the website row opens a browser view, the gyrcjs row opens GYRCJSActivity,
 * and the QR image opens BigImageActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.BigImageActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.blankj.utilcode.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/*
 * 关于我们
 */
public class AboutUsActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private RelativeLayout rl_topbar_left, rl_topbar_right;
    private TextView tv_title,textViewVersionName;
    private LinearLayout llo_lxdh, llo_wangzhi, llo_gyrcjs;
    private ImageView iv_aboutus_qrcode;
    private TextView tv_dh, tv_wz;
    /**
     * Shared NetUtil instance that carries this screen's single request.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Both start as "" rather than null, so a tap on the gyrcjs row before the response arrives
     * sends an empty extra.
     */
    private String gyrcjs = "",qrcode_url = "";

    private void initView() {

        //二维码
        iv_aboutus_qrcode = (ImageView) findViewById(R.id.iv_aboutus_qrcode);
        iv_aboutus_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutUsActivity.this,BigImageActivity.class);
                // The extra is the fixed value "qrcode" under the key "uri"; BigImageActivity
                // decides what to show for it.
                intent.putExtra("uri","qrcode");
                startActivity(intent);
            }
        });

        tv_dh = (TextView) findViewById(R.id.textview_aboutus_dh);
        tv_wz = (TextView) findViewById(R.id.textview_aboutus_wz);
        textViewVersionName = (TextView) findViewById(R.id.textView_versionName);
        llo_lxdh = (LinearLayout) findViewById(R.id.linearlayout_aboutus_lxdh);
        llo_lxdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trims and drops dashes before building the tel: URI, e.g. "0851-1234567" becomes
                // "08511234567"; ACTION_DIAL only pre-fills the dialer, so it needs no CALL_PHONE
                // permission.
                String number = tv_dh.getText().toString().trim().replace("-", "");
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));//开启拨号界面
            }
        });

        llo_wangzhi = (LinearLayout) findViewById(R.id.linearlayout_aboutus_wz);
        llo_wangzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("http://" + tv_wz.getText().toString().trim());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        llo_gyrcjs = (LinearLayout) findViewById(R.id.linearlayout_aboutus_gyrcjs);
        llo_gyrcjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutUsActivity.this, GYRCJSActivity.class);
                // gyrcjs is read at tap time, so it carries whatever the last successful response
                // stored.
                intent.putExtra("gyrcjs", gyrcjs);
                startActivity(intent);
            }
        });

        // AppUtils reads the installed package's version name.
        textViewVersionName.setText("版本号 "+ AppUtils.getAppVersionName());
    }

    /**
     * Sets up the top bar: the left area routes to onClick, which closes the screen, and the right
     * area is hidden.
     */
    private void initactionbar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        rl_topbar_left.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("关于我们");
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_right.setVisibility(View.GONE);
    }

    private void netRequest() {
        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "wd/sz/gywmCx");
        // Modal dialog shown for the request; both branches of the handler dismiss it.
        final ProgressDialog pd = ProgressDialog.show(this, "温馨提示", "正在加载");
        // Created on the UI thread during onCreate, so handleMessage runs on the main thread and
        // may update views; it expects msg.obj to be a JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                // Only state "success" (any case) is parsed; any other state shows a toast. If
                // returnData or gywms is missing, get throws JSONException, which is logged and
                // leaves the views unchanged.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    pd.dismiss();
                    try {
                        JSONObject json = (JSONObject) jsonObject.get("returnData");
                        JSONObject gyrcjsObject = (JSONObject) json.get("gywms");
                        // optString returns "" for missing keys, so an absent field blanks the
                        // view instead of failing.
                        tv_dh.setText(gyrcjsObject.optString("lxdh"));
                        tv_wz.setText(gyrcjsObject.optString("wz"));
                        gyrcjs = gyrcjsObject.optString("gyrcjs");
                        qrcode_url = gyrcjsObject.optString("dwappewm");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(AboutUsActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                }
            }
        };
        nu.sendGet(handler, rp, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView and initactionbar because both look views up,
        // and netRequest comes last so tv_dh and tv_wz exist when the handler writes to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
        initactionbar();
        netRequest();
    }

    @Override
    public void onClick(View v) {
        // Only the top-left area is registered with this listener; every other view has its own
        // anonymous listener.
        switch (v.getId()) {
            case R.id.rl_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void permissionForM() {
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},1);
        } else {
            String phone= tv_dh.getText().toString().trim().replace("-", "");
            CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
            fragment.setResult("").isNrBold(true).setResultDetails(phone).setLeftButtonStr("取消").setRightButtonStr("呼叫");
            fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick(View v) {
                    fragment.dismiss();
                }
                @Override
                public void onRightButtonClick(View v) {
                    fragment.dismiss();

                    Intent phone_intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                    if (ContextCompat.checkSelfPermission(AboutUsActivity.this,Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(phone_intent);
                }
            });
            fragment.show(getSupportFragmentManager(), "通用");
        }
    }
}
