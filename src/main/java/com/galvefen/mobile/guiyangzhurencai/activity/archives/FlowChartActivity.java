/*
 * Shows a process chart and a sample document for the certificate service chosen by the "mode"
 * intent extra, then checks with the server whether the user may apply. onCreate reads the "mode"
 * and "title" extras, builds the top bar, and lets initView choose the images for that mode and
 * wire the button. The button opens a disclaimer dialog. Accepting it calls jiaoYan when
 * MyConstants.isLogin is set; otherwise it shows the login dialog. jiaoYan picks an endpoint by
 * mode and sends the request through NetUtil; its Handler opens SFZMActivity with the same mode on
 * a pass and shows a toast otherwise.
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
import android.widget.LinearLayout;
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

/**
 * The fields mode, title and id are shared by the setup methods, the click listeners and the
 * response handler, so getdata must fill them before any of those run.
 */
public class FlowChartActivity extends BaseAppCompatActivity {

    private ImageView iv1,iv2;
    private Button bt;
    private String mode,title;
    private Context mContext=this;
    /**
     * Disclaimer body used for every mode except "4" and "7"; it is passed through ToDBC before
     * display.
     */
    private final String message="①本系统仅为档案在示例档案托管机构（示例就业交流站）托管的人员出具证明材料。\n②本系统出具的证明内容依据档案记载自动生成，申请出具证明须验证预留手机号，如号码有误请联系（0000-12345678）变更。\n③您应该保证上传信息及材料的真实性，若因上传信息及材料错误导致未能出具证明或出具的证明有误，后果自行承担。\n④本声明最终解释权归示例档案托管机构（示例就业交流站）所有。";
    /**
     * Service agreement shown only for mode "4"; unlike the other texts it is shown as is, not
     * passed through ToDBC.
     */
    private final String message2="1、业务说明\n" +
            "符合本机构人事档案接收条件的流动人员可直接在网上申请，收到本机构手机短信通知后，申请人可登录本系统查询办理结果，网上打印调档函。凭调档函向档案所在单位申请将本人人事档案转至示例档案托管机构。\n" +
            "2、申请条件：\n" +
            "（1）在筑非公有制企业人员、社会组织聘用人员及其他流动人员；\n" +
            "（2）以辞职、辞退及以其它方式与在筑党政机关、国有企事业单位原单位解除工作关系的人员；\n" +
            "3、您应保证上传信息及材料的真实性，若因上传信息及材料错误导致未能出具证明或出具的证明有误，后果自行承担，咨询联系电话：0000-12345678。";

    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private TextView tv_title;
    private TextView tv_tip;
    private FrameLayout fl_hd;
    private LinearLayout llo_dazc;
    /**
     * Shared network helper; jiaoYan hands it the request parameters and a Handler that receives
     * the reply.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private final String title_ad="服务协议";
    /**
     * Mipmap resource of the full-size sample image for the current mode. It is sent to
     * ImageActivity under the "id" extra, and stays 0 if mode matches no case.
     */
    private int id=0;

    /**
     * Converts full-width characters to their half-width ASCII forms, working on a char copy of
     * the input. A null input would throw at toCharArray.
     */
    public static String  ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The ideographic space (U+3000) becomes a plain space; continue skips the range test,
            // which it could not match anyway.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width forms U+FF01 to U+FF5E are shifted down by 0xFEE0. For example, 'Ａ'
            // (65313) minus 65248 gives 65, which is 'A'. The bounds are exclusive, so 65280 and
            // 65375 are left as they are.
            if (c[i]> 65280&& c[i]< 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Disclaimer used only when mode is "7"; its leading and embedded blank lines space out the
     * paragraphs inside the dialog.
     */
    private final String message3="\n\n①本系统仅为党组织关系在示例档案托管机构（示例就业交流站）党员提供收入证明上传业务。\n\n②本系统的相关信息依据党员记载自动生成，上传收入证明须验证预留手机号，如号码有误请联系（0000-12345678）变更。\n\n③您应该保证上传信息及材料的真实性，若因上传信息及材料错误导致的后果自行承担。\n\n④本声明最终解释权归示例档案托管机构（示例就业交流站）所有。\n";

    /**
     * Copies the launch extras into fields. Both stay null if the caller did not supply them.
     */
    private void getdata() {
        mode=getIntent().getStringExtra("mode");
        title=getIntent().getStringExtra("title");
    }

    /**
     * Wires the shared header: back finishes this screen, help opens XiaoZhuActivity, and more
     * opens the popup menu anchored to iv_more.
     */
    private void initTopBar(){
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_tip = (TextView)findViewById(R.id.tv_more_tip);
        iv_back=(ImageView)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlowChartActivity.this.finish();
            }
        });
        iv_more=(ImageView)findViewById(R.id.iv_more);
        iv_left=(ImageView)findViewById(R.id.iv_help);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText(title);

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(FlowChartActivity.this,iv_more);
            }
        });

        //是否显示红点
        fl_hd=(FrameLayout)findViewById(R.id.framelayout_hongdian);
        // The badge is hidden when the unread count string is empty or "0". Otherwise it is shown
        // with that string as its text.
        if (TextUtils.isEmpty(MyString.getXXTS())||MyString.getXXTS().equalsIgnoreCase("0") )
            fl_hd.setVisibility(View.GONE);
        else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    /**
     * mode must be non-null here, because a Java switch on a null String throws
     * NullPointerException.
     */
    private void initView(){
        iv1=(ImageView)findViewById(R.id.imageview_flowchart_1);
        iv2=(ImageView)findViewById(R.id.imageview_flowchart_2);
        llo_dazc = (LinearLayout)findViewById(R.id.linearlayout_flowchart);
        bt = (Button)findViewById(R.id.button_flowchart);

        // Modes "1" to "5" show the shared chart in iv1 and a mode-specific sample in iv2, and
        // hide llo_dazc. A mode outside "1" to "7" loads no image and leaves id at 0.
        switch (mode){
            case "1":
                id=R.mipmap.a_dangantuoguanzhengming;
                Glide.with(this).load(R.mipmap.a_dangantuoguanzhengming_photo).into(iv2);
                Glide.with(this).load(R.mipmap.liucheng).into(iv1);
                iv2.setVisibility(View.VISIBLE);
                llo_dazc.setVisibility(View.GONE);
                break;
            case "2":
                id=R.mipmap.a_danganzhengshenzhengming;
                Glide.with(this).load(R.mipmap.a_danganzhengshenzhengming_photo).into(iv2);
                Glide.with(this).load(R.mipmap.liucheng).into(iv1);
                iv2.setVisibility(View.VISIBLE);
                llo_dazc.setVisibility(View.GONE);
                break;
            case "3":
                id=R.mipmap.a_qitazhengming;
                Glide.with(this).load(R.mipmap.a_qitazhengming_photo).into(iv2);
                Glide.with(this).load(R.mipmap.liucheng).into(iv1);
                iv2.setVisibility(View.VISIBLE);
                llo_dazc.setVisibility(View.GONE);
                break;
            case "4":
                id=R.mipmap.a_diaodanghan;
                Glide.with(this).load(R.mipmap.a_diaodanghan_photo).into(iv2);
                Glide.with(this).load(R.mipmap.liucheng).into(iv1);
                iv2.setVisibility(View.VISIBLE);
                llo_dazc.setVisibility(View.GONE);
                break;
            case "5":
                id=R.mipmap.a_dyzm;
                Glide.with(this).load(R.mipmap.a_dyzm_photo).into(iv2);
                Glide.with(this).load(R.mipmap.liucheng).into(iv1);
                iv2.setVisibility(View.VISIBLE);
                llo_dazc.setVisibility(View.GONE);
                break;
            // Mode "6" hides the sample image and shows the llo_dazc panel instead, so id is set
            // but cannot be reached through iv2.
            case "6":
                id=R.mipmap.a_dyzm;
                Glide.with(this).load(R.mipmap.liuchengtu3).into(iv1);
                iv2.setVisibility(View.GONE);
                llo_dazc.setVisibility(View.VISIBLE);
                break;
            // Mode "7" uses the second chart, and the same srzm111 resource serves as both the
            // thumbnail and the full image.
            case "7":
                id=R.mipmap.srzm111;
                Glide.with(this).load(R.mipmap.liuchengtu3).into(iv1);
                Glide.with(this).load(R.mipmap.srzm111).into(iv2);
                iv2.setVisibility(View.VISIBLE);
                llo_dazc.setVisibility(View.GONE);
                break;

        }
        // Tapping the sample opens ImageActivity with the current id.
        // overridePendingTransition(0,0) turns off the transition animation.
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FlowChartActivity.this,ImageActivity.class);
                intent.putExtra("id",id);
                FlowChartActivity.this.startActivity(intent);
                FlowChartActivity.this.overridePendingTransition(0,0);
            }
        });

        // The screen size is captured once here and read by the click listeners, so the dialog is
        // sized from the metrics at setup time.
        DisplayMetrics metric = getResources().getDisplayMetrics();
        final int screenWidth = metric.widthPixels;
        final int screenHeight = metric.heightPixels;
        // Mode "4" shows the service agreement under the title_ad heading. Every other mode shows
        // the "免责协议" disclaimer.
        if (mode.equalsIgnoreCase("4")){
           bt.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The dialog takes 3/5 of the width and 4/5 of the height; on a 1080×1920
                   // screen that gives 648×1536 pixels.
                   int width = screenWidth * 3 / 5;
                   int height = screenHeight * 4 / 5;

                   final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                   fragment.setResult(title_ad).setResultDetails(message2).setFlag("2")
                           .setHeight(height).setWidth(width).setResultDetailsColor(0xFF878787).setLeftButtonStr("拒绝").setRightButtonStr("接受");
                   fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                       @Override
                       public void onLeftButtonClick(View view) {
                           fragment.dismiss();
                       }

                       @Override
                       public void onRightButtonClick(View view) {
                           fragment.dismiss();
                           // Accepting checks login first, so jiaoYan only runs for a logged-in
                           // user from this path.
                           if (MyConstants.isLogin){
                               jiaoYan();
                           }else {
                               DialogUtils.logDialog(FlowChartActivity.this);
                           }
                       }
                   });
                   fragment.show(getSupportFragmentManager(),"通用");
               }
           });
        }else {
            // The text is chosen and converted once, outside the listener, so repeated taps reuse
            // the same string.
            final String mes = mode.equalsIgnoreCase("7")  ? ToDBC(message3) : ToDBC(message);
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int width = screenWidth * 3 / 5;
                    int height = screenHeight * 4 / 5;


                    final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                    // Unlike the mode "4" dialog, this one calls isCenter(false) on the body text.
                    fragment.setResult("免责协议").setResultDetails(mes).setFlag("2").setHeight(height).setWidth(width).isCenter(false).setResultDetailsColor(0xFF878787).setLeftButtonStr("拒绝").setRightButtonStr("接受");
                    fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick(View view) {
                            fragment.dismiss();
                        }

                        @Override
                        public void onRightButtonClick(View view) {
                            Log.e("debug","onRightButtonClick");
                            fragment.dismiss();
                            if (MyConstants.isLogin){
                                jiaoYan();
                            }else DialogUtils.logDialog(FlowChartActivity.this);

                        }
                    });
                    fragment.show(getSupportFragmentManager(),"通用");
                }
            });
        }
    }

    /**
     * Checks with the server whether the user may apply for the certificate of the current mode,
     * then opens SFZMActivity or shows the server's message.
     */
    private void jiaoYan() {
        Log.e("debug","jiaoYan");
        // For mode "5" the request is not sent if checkSFDY fails or checkSFGQ passes; a toast
        // shows the login bean's return message instead.
        if (mode.equalsIgnoreCase("5")){
            if (MyConstants.isLogin){
                if (!CheckUtils.checkSFDY()){
                    ToastUtils.showShort(MyConstants.beanLogin.getReturnData().getMessage());
                    return;
                }else {
                    if(CheckUtils.checkSFGQ()){
                        ToastUtils.showShort(MyConstants.beanLogin.getReturnData().getMessage());
                        return;
                    }
                }
            }else {
                DialogUtils.logDialog(this);
            }
        }
        //地址
        String url;
        // Endpoint by mode: "5", "4", "6" and "7" each have their own path, and every other mode
        // (the "1" to "3" certificates) uses the shared ptzmsfczwshCx path.
        if (mode.equalsIgnoreCase("5")){
            url = URLConfig.BASE_URL+"dyfw/dyfw/dyzmsfczwshCx";
        }else {
            if (mode.equalsIgnoreCase("4")){
                url = URLConfig.BASE_URL+"dafw/dafw/ddhzmsfczwshCx";
            }else{
                if (mode.equalsIgnoreCase("6")){
                    url = URLConfig.BASE_URL+"dafw/dafw/grdazcwshCx";
                }else {
                    if (mode.equalsIgnoreCase("7")){
                        url = URLConfig.BASE_URL+"dyfw/dyfw/gzsrscwsh";
                    }else {
                        url = URLConfig.BASE_URL+"dafw/dafw/ptzmsfczwshCx";
                    }

                }

            }
        }
        Log.e("debug","url："+url);
        RequestParams params = new RequestParams(url);
        // The shared endpoint tells certificate kinds apart by kjzmlx, which is the mode with a
        // "0" appended; for example, mode "2" sends "20".
        if (mode.equalsIgnoreCase("1")||mode.equalsIgnoreCase("2")||mode.equalsIgnoreCase("3")){
            String kjzmlx = mode + "0";
            params.addBodyParameter("kjzmlx",kjzmlx);
            Log.e("default_post_result", "jiaoYan: "+kjzmlx );
        }
        //发送请求
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.obj is cast straight to JSONObject, so the sender must deliver the parsed
                // reply in that form.
                JSONObject obj = (JSONObject) msg.obj;
                Log.e("debug",obj.toString());
                // On "success", mode "5" passes when returnData.sfcz is "0", and every other mode
                // passes when returnData.sftg is "1". A failed check shows returnData.message.
                if (obj.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject jsonObject = obj.getJSONObject("returnData");
                        if (mode.equalsIgnoreCase("5")){
                            if (jsonObject.optString("sfcz").equalsIgnoreCase("0")){
                                Intent intent = new Intent(mContext, SFZMActivity.class);
                                intent.putExtra("mode",mode);
                                mContext.startActivity(intent);
                            }else {
                                ToastUtils.showShort(jsonObject.optString("message"));
                            }
                        }else {
                            if (jsonObject.optString("sftg").equalsIgnoreCase("1")){
                                Intent intent = new Intent(mContext, SFZMActivity.class);
                                intent.putExtra("mode",mode);
                                mContext.startActivity(intent);
                            }else {
                                ToastUtils.showShort(jsonObject.optString("message"));
                            }
                        }



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    // A non-success state shows returnMsg. If that key is missing, getString
                    // throws, and the exception is only printed.
                    try {
                        Toast.makeText(mContext, obj.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        Log.e("debug","sendGet");
        // The Handler is created inside this method on the calling thread, so handleMessage runs
        // on that thread's looper.
        nu.sendGet(handler,params,mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_chart);
        // Order matters: getdata must fill mode and title before initTopBar sets the title and
        // initView switches on mode.
        getdata();
        initTopBar();
        initView();
    }
}
