/*
 * Shows the introduction screen for one certificate or archive-transfer service, chosen by the
 * "mode" intent extra. The screen has a top bar, a service image plus a shared flow-chart image,
 * and a button that opens an agreement dialog. Accepting the dialog runs jiaoYan when
 * MyConstants.isLogin is set, and otherwise shows the login dialog. jiaoYan sends a GET to one of
 * three endpoints picked by mode and, on a positive answer, opens SFZMActivity with the same mode.
 * The extras must be read before the views are built, because title and mode are shared state used
 * by every later step.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.ImageActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.CheckUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class FlowChartDazcActivity extends BaseAppCompatActivity {
    /**
     * Service selector taken from the intent; "1" to "5" are handled. It must not be null, since
     * initView switches on it and jiaoYan calls equalsIgnoreCase on it.
     */
    private String mode;
    private String title;
    private ImageView iv_more;
    private ImageView iv_left;
    private TextView tv_title;
    private TextView tv_tip;
    private FrameLayout fl_hd;
    private ImageView flowChartView;
    private ImageView photoView;
    private Button agreeButton;
    private ImageView iv_back;
    private Context mContext = this;
    /**
     * Disclaimer text for every mode except 4; it goes through ToDBC before it is shown.
     */
    private final String message = "①本系统仅为档案在示例档案管理处（示例人事代理站）托管的人员出具证明材料。\n" +
            "②本系统出具的证明内容依据档案记载自动生成，申请出具证明须验证预留手机号，如号码有误请联系（0000-00000000）变更。\n" +
            "③您应该保证上传信息及材料的真实性，若因上传信息及材料错误导致未能出具证明或出具的证明有误，后果自行承担。\n" +
            "④本声明最终解释权归示例档案管理处（示例人事代理站）所有。";
    /**
     * Agreement text shown only for mode 4; unlike message, it is shown as written, without ToDBC.
     */
    private final String message2 = "1、业务说明\n" +
            "符合本机构人事档案接收条件的流动人员可直接在网上申请，收到本机构手机短信通知后，申请人可登录本系统查询办理结果，网上打印调档函。凭调档函向档案所在单位申请将本人人事档案转至示例档案管理处。\n" +
            "2、申请条件：\n" +
            "（1）在筑非公有制企业人员、社会组织聘用人员及其他流动人员；\n" +
            "（2）以辞职、辞退及以其它方式与在筑党政机关、国有企事业单位原单位解除工作关系的人员；\n" +
            "3、您应保证上传信息及材料的真实性，若因上传信息及材料错误导致未能出具证明或出具的证明有误，后果自行承担，咨询联系电话：0000-00000000。";


    /**
     * Converts full-width characters to half-width ASCII. The ideographic space (12288) becomes a
     * plain space, and code points 65281 to 65374 shift down by 65248. For example, the full-width
     * comma 65292 becomes 44 (',') and '（' 65288 becomes 40 ('('). Other characters, such as
     * circled digits, pass through unchanged. A null input throws NullPointerException.
     */
    public  static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            // Both bounds are exclusive, so exactly 65281..65374 map onto 33..126, the printable
            // ASCII range.
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    private final String title_ad = "服务协议";
    /**
     * Binds the shared top bar. Back finishes the activity, the help icon opens XiaoZhuActivity,
     * and the more icon opens the PopMoreUtils popup anchored on itself. The title is the intent
     * extra read in getdata.
     */
    private void initTopBar() {
        tv_title = findViewById(R.id.tv_title);
        tv_tip = findViewById(R.id.tv_more_tip);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = findViewById(R.id.iv_more);
        iv_left = findViewById(R.id.iv_help);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent2 = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent2);

            }
        });
        tv_title.setText(title);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(FlowChartDazcActivity.this,iv_more);
            }
        });
        fl_hd=findViewById(R.id.framelayout_hongdian);

        // An empty value is treated like "0" and hides the badge; any other value is shown
        // verbatim as the badge text.
        if(!TextUtils.isEmpty(MyString.getXXTS())&&!MyString.getXXTS().equalsIgnoreCase("0")){
            //显示红点 等于0时不显示
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());

        }else{
            fl_hd.setVisibility(View.GONE);
        }
    }

    /**
     * Resource of the large image for the chosen mode. It is a field so the photo click listener
     * reads the value initView set, and it stays 0 for an unrecognized mode.
     */
    private int id;
    private NetUtil netUtil = NetUtil.getNetUtil();

    private void initView() {
        flowChartView = (ImageView) findViewById(R.id.imageview_flowchart_1);
        photoView = (ImageView) findViewById(R.id.imageview_flowchart_2);
        agreeButton = (Button) findViewById(R.id.button_flowchart);
        // Each mode pairs its own thumbnail in photoView with the same liucheng flow chart; a mode
        // outside "1" to "5" loads neither image.
        switch (mode) {
            case "1":
                id = R.mipmap.a_dangantuoguanzhengming;
                Glide.with(this).load(R.mipmap.a_dangantuoguanzhengming_photo).into(photoView);
                Glide.with(this).load(R.mipmap.liucheng).into(flowChartView);
                break;
            case "2":
                id = R.mipmap.a_danganzhengshenzhengming;
                Glide.with(this).load(R.mipmap.a_danganzhengshenzhengming_photo).into(photoView);
                Glide.with(this).load(R.mipmap.liucheng).into(flowChartView);
                break;
            case "3":
                id = R.mipmap.a_qitazhengming;
                Glide.with(this).load(R.mipmap.a_qitazhengming_photo).into(photoView);
                Glide.with(this).load(R.mipmap.liucheng).into(flowChartView);
                break;
            case "4":
                id = R.mipmap.a_diaodanghan;
                Glide.with(this).load(R.mipmap.a_diaodanghan_photo).into(photoView);
                Glide.with(this).load(R.mipmap.liucheng).into(flowChartView);
                break;
            case "5":
                id = R.mipmap.a_dyzm;
                Glide.with(this).load(R.mipmap.a_dyzm_photo).into(photoView);
                Glide.with(this).load(R.mipmap.liucheng).into(flowChartView);
                break;

        }
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FlowChartDazcActivity.this, ImageActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                // Passing zero for both animations opens ImageActivity without a transition.
                overridePendingTransition(0,0);
            }
        });
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final int screenWidth = dm.widthPixels;
        final int screenHeight = dm.heightPixels;
        // Mode 4 gets the service agreement built from title_ad and message2; every other mode
        // gets the disclaimer. Both dialogs share the same size, buttons and accept logic.
        if (mode.equalsIgnoreCase("4")) {
            agreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The size is computed on each click from the screen size read once above.
                    // Multiplying before dividing keeps integer precision, so a 1080x1920 screen
                    // gives 648x1536.
                    int width = screenWidth*3/5;
                    int height = screenHeight *4/5;
                    final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");

                    fragment.setResult(title_ad).
                            setResultDetails(message2).
                            setFlag("2")
                            .setHeight(height)

                            .setWidth(width).
                            setResultDetailsColor(0xff878787).
                            setLeftButtonStr("拒绝").setRightButtonStr("接受");


                    fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick(View v) {

                            fragment.dismiss();
                        }

                        // Accept dismisses the dialog first, then either starts the server check
                        // or asks the user to log in; refuse only dismisses.
                        @Override
                        public void onRightButtonClick(View v) {
                            fragment.dismiss();
                            if(MyConstants.isLogin){
                                jiaoYan();
                            }else {
                                DialogUtils.logDialog(FlowChartDazcActivity.this);

                            }



                        }
                    });

                    fragment.show(getSupportFragmentManager(), "通用");
                }
            });
        } else {
            // Converted once, when the listener is set up, and captured by the listener as an
            // effectively final local.
            String mzxy = ToDBC(message);

            agreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int width = screenWidth*3/5;
                    int height = screenHeight *4/5;
                    final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");

                    fragment.setResult("免责协议").
                            setResultDetails(mzxy).
                            setFlag("2")
                            .setHeight(height)

                            .setWidth(width)
                           .isCenter(false).
                            setResultDetailsColor(0xff878787).
                            setLeftButtonStr("拒绝").setRightButtonStr("接受");


                    fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick(View v) {

                            fragment.dismiss();
                        }

                        @Override
                        public void onRightButtonClick(View v) {
                            fragment.dismiss();
                            if(MyConstants.isLogin){
                                jiaoYan();
                            }else {
                                DialogUtils.logDialog(FlowChartDazcActivity.this);

                            }



                        }
                    });

                    fragment.show(getSupportFragmentManager(), "通用");
                }
            });
        }


    }

    /**
     * Asks the server whether the user may apply for the current mode before SFZMActivity is
     * opened. For mode 5 only, two CheckUtils checks run first, and if either fails the method
     * stops with a toast.
     */
    private void jiaoYan(){
        if(mode.equalsIgnoreCase("5")){
            if(MyConstants.isLogin){
                // Going on requires checkSFDY to be true and checkSFGQ to be false. The toast text
                // comes from MyConstants.beanLogin, so that object must be set whenever isLogin
                // is.
                if(!CheckUtils.checkSFDY()){
                    ToastUtils.showShort(MyConstants.beanLogin.getReturnData().getMessage());
                    return;
                }
                if(CheckUtils.checkSFGQ()){
                    ToastUtils.showShort(MyConstants.beanLogin.getReturnData().getMessage());
                    return;
                }
            }else {
                DialogUtils.logDialog(this);

            }
        }
        String url="";
        // Mode 5 and mode 4 each have their own path; modes 1 to 3, and any other value, use the
        // shared ptzmsfczwshCx path.
        if(mode.equalsIgnoreCase("5")){
            url = URLConfig.BASE_URL + "dyfw/dyfw/dyzmsfczwshCx";
        }else if(mode.equalsIgnoreCase("4")){
            url = URLConfig.BASE_URL + "dafw/dafw/ddhzmsfczwshCx";
        }else {
            url = URLConfig.BASE_URL + "dafw/dafw/ptzmsfczwshCx";
        }
        RequestParams params = new RequestParams(url);


        //模式1~3需带上证明类型 kjzmlx（模式后加 "0"）
       if(mode.equalsIgnoreCase("1")||mode.equalsIgnoreCase("2")||mode.equalsIgnoreCase("3")){
           // For example, mode "2" sends kjzmlx "20".
           String kjzmlx=mode+"0";
           params.addBodyParameter("kjzmlx", kjzmlx);
           Log.e("default_post_result", "jiaoYan: "+kjzmlx );

       }

        // The handler is bound to the calling thread's looper. That thread is the UI thread, since
        // jiaoYan runs from a click, so handleMessage can start activities and show toasts.
        // msg.obj is expected to hold the parsed response JSONObject.
        Handler handler1 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                JSONObject object = (JSONObject) msg.obj;
                String state = object.optString("state");
                // Only a state of "success" (in any case) reads returnData. A missing returnData
                // throws JSONException, which is only logged, so the user sees no feedback.
                if (state.equalsIgnoreCase("success")) {
                    try {
                        JSONObject object1 = object.getJSONObject("returnData");
                        // The two result flags point opposite ways: mode 5 proceeds when sfcz is
                        // "0", and other modes proceed when sftg is "1". optString yields an empty
                        // string for a missing flag, which falls to the toast branch.
                        if(mode.equalsIgnoreCase("5")){
                            String sftg = object1.optString("sfcz");
                            if (sftg.equalsIgnoreCase("0")) {
                                Intent intent1 = new Intent(mContext, SFZMActivity.class);
                                intent1.putExtra("mode", mode);
                                mContext.startActivity(intent1);

                            } else {
                               ToastUtils.showShort(object1.optString("message"));
                            }

                        }else {
                            String sftg = object1.optString("sftg");
                            if (sftg.equalsIgnoreCase("1")) {
                                Intent intent1 = new Intent(mContext, SFZMActivity.class);
                                intent1.putExtra("mode", mode);
                                mContext.startActivity(intent1);

                            } else {
                                ToastUtils.showShort(object1.optString("message"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    try {
                        // Any other state shows returnMsg; if that key is absent, getString throws
                        // and only the stack trace is printed.
                        Toast.makeText(mContext, object.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        };
        // The reply arrives later through handler1, and jiaoYan returns right after sending.
        netUtil.sendGet(handler1, params, mContext);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_chart_dazc);
        // getdata must run first, because initTopBar reads title and initView switches on mode.
        getdata();
        initTopBar();
        initView();

    }

    private void getdata() {
        mode = getIntent().getStringExtra("mode");
        title = getIntent().getStringExtra("title");
    }
}
