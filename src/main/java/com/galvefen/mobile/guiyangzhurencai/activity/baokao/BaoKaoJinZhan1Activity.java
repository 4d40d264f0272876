/*
 * Shows the progress of one application. onCreate reads ids from the Intent, requestHttp sends
 * zw_id and bk_id to bkxt/bkxt/getBkjd, and a main-thread Handler fills the views from the JSON
 * reply. The reply's ksxx.kslx picks the layout: "20" is parsed into BaoKaoJinZhan20Bean and hides
 * the jfsj, dyzkzsj, kssj, ksdd and cxcjkssj rows, while any other value goes through
 * BaoKaoJinZhan10Bean and fills them. The reply also sets the action button's label and state, and
 * a click either opens BaoMingXinXiActivity or starts payment. Payment is a chain: netJf stores
 * dd_id and opens initPayDialog, netDfjfZf fetches a result string, and pay hands it to the Alipay
 * SDK, finishing with result code 1000 on success.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galvefen.mobile.guiyangzhurencai.Bean.BaoKaoJinZhan10Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.BaoKaoJinZhan20Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDfjnDfzfBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 报考进展页面
 */

public class BaoKaoJinZhan1Activity extends BaseAppCompatActivity {
private ImageView iv_more;
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_left;
    /**
     * Assigned to the activity itself in the constructor, so anonymous listeners and handlers can
     * use it for Intents, Toasts and network calls.
     */
    private Context mContext;
    private FrameLayout fl_hd;
    /**
     * Used only by requestHttp; netJf and netDfjfZf call NetUtil.getNetUtil() themselves.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * zw_id, bk_id and dwyh_id come from Intent extras in onCreate; anmc (the button label) and
     * kslx (the exam type) are filled from the reply.
     */
    private String zw_id,bk_id,dwyh_id,anmc,kslx;
    /**
     * Each reply is parsed into only the bean that matches kslx, so the other one keeps its
     * earlier value, which is null after the first reply. Both are handed to MyBean when the
     * re-registration button is pressed.
     */
    private BaoKaoJinZhan10Bean bean10;
    private BaoKaoJinZhan20Bean bean20;
    private String dwmc;
    private String ks_id;
    private Button bt_bm;
    private TextView tv_km1,tv_km2,tv_cj1,tv_cj2,tv_bt,tv_bz,tv_gwmc,tv_dwmc,tv_csyq,tv_sfqrz,tv_zwyq,tv_xbyq,tv_xlyq,tv_qtyq,
            tv_ksmc,tv_bmf,tv_bmsj,tv_shjssj,tv_jfsj,tv_dyzkzsj,tv_ksdd,tv_cxcjkssj,tv_kssj1,tv_kssj2,tv_kssj3;
    private LinearLayout llo_cj,llo_km2,llo_cjygb;
    private RelativeLayout rl_ksmc,rl_bmf,rl_jfsj,rl_dyzkzsj,rl_kssj,rl_ksdd,rl_cxcjkssj,rl_button;
    private View xx;
    /**
     * Set by netJf's success callback and read later, when the pay dialog's confirm button is
     * pressed.
     */
    private String dd_id;
    public BaoKaoJinZhan1Activity() {
        mContext = this;
    }
    /**
     *初始化标题栏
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
        // The more icon, the help icon and the red-dot frame are hidden, so only the back arrow
        // and the fixed title stay in use.
        iv_more = findViewById(R.id.iv_more);
        iv_more.setVisibility(View.GONE);
        iv_left = findViewById(R.id.iv_help);
        iv_left.setVisibility(View.GONE);
        tv_title.setText("报考进展");
        fl_hd = findViewById(R.id.framelayout_hongdian);
        fl_hd.setVisibility(View.GONE);
    }

    /**
     * 初始化控件
     */
    private void initView(){
        // Binds every view that requestHttp's Handler writes to, so these fields must be assigned
        // before a reply is handled.
        tv_km1 = findViewById(R.id.textview_bkjz2_km1mc);
        tv_km2 = findViewById(R.id.textview_bkjz2_km2mc);
        tv_cj1 = findViewById(R.id.textview_bkjz2_km1fs);
        tv_cj2 = findViewById(R.id.textview_bkjz2_km2fs);
        llo_cj = findViewById(R.id.linearlayout_bkjz_kmcj);
        llo_km2 = findViewById(R.id.linearlayout_bkjz1_km2);
        tv_bt = findViewById(R.id.textview_bkjz1_bt);
        tv_bz = findViewById(R.id.textview_bkjz1_fbyy);
         llo_cjygb = findViewById(R.id.linearlayout_bkjz_gbcj);
         rl_button = findViewById(R.id.relativelayout_button_bkjz1_bm);
        rl_ksmc = findViewById(R.id.relativelayout_bkjz1_ksmc);
        rl_bmf= findViewById(R.id.relativelayout_bkjz1_bmf);
        rl_jfsj= findViewById(R.id.relativelayout_bkjz1_jfsj);
        rl_dyzkzsj= findViewById(R.id.relativelayout_bkjz1_dyzkzsj);
        rl_kssj= findViewById(R.id.relativelayout_bkjz1_kssj);
        rl_ksdd= findViewById(R.id.relativelayout_bkjz1_ksdd);
         rl_cxcjkssj= findViewById(R.id.relativelayout_bkjz1_cxcjkssj);
         xx = findViewById(R.id.relativelayout_bkjz1_xx);
         tv_gwmc = findViewById(R.id.textview_bkjz1_gwmc);
         tv_dwmc = findViewById(R.id.textview_bkjz1_dwmc);
         tv_zwyq = findViewById(R.id.textview_bkjz1_zwyq);
         tv_sfqrz = findViewById(R.id.textview_bkjz1_sftz);
         tv_csyq = findViewById(R.id.textview_bkjz1_csyq);
         tv_xbyq = findViewById(R.id.textview_bkjz1_xbyq);
         tv_xlyq = findViewById(R.id.textview_bkjz1_xlyq);
         tv_qtyq = findViewById(R.id.textview_bkjz1_qtyq);
         tv_ksmc = findViewById(R.id.textview_bkjz1_ksmc);
         tv_bmf = findViewById(R.id.textview_bkjz1_bmf);
         tv_bmsj = findViewById(R.id.textview_bkjz1_bmsj);
         tv_shjssj = findViewById(R.id.textview_bkjz1_shjssj);
         tv_jfsj = findViewById(R.id.textview_bkjz1_jfsj);
         tv_dyzkzsj = findViewById(R.id.textview_bkjz1_dyzkzsj);
         tv_ksdd = findViewById(R.id.textview_bkjz1_ksdd);
         tv_cxcjkssj = findViewById(R.id.textview_bkjz1_cxcjkssj);
         tv_kssj1 = findViewById(R.id.textview_bkjz1_kssj1);
         tv_kssj2 = findViewById(R.id.textview_bkjz1_kssj2);
         tv_kssj3 = findViewById(R.id.textview_bkjz1_kssj3);
         bt_bm= findViewById(R.id.button_bkjz1_bm);




    }

     /**
      * 初始化activity,主要拿到各种id
      */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_kao_jin_zhan1);
        //拿到id
        bk_id = getIntent().getStringExtra("bk_id");
        zw_id = getIntent().getStringExtra("zw_id");
        dwmc = getIntent().getStringExtra("dwmc");
        ks_id = getIntent().getStringExtra("ks_id");
        dwyh_id = getIntent().getStringExtra("dwyh_id");

        Log.e("~~~~~~~", "initData: " + zw_id + "\n" + ks_id + "\n" + bk_id);
        initTopBar();
        // The Handler created in requestHttp belongs to the main looper, so the reply is rendered
        // on the UI thread.
        requestHttp();//联网
         initView();
    }

    /**
     * 联网请求数据，拿到数据的展示
     */
    private void requestHttp(){
        // The ids are added as body parameters. The reply is rendered by the Handler below.
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"bkxt/bkxt/getBkjd");
        params.addBodyParameter("zw_id",zw_id);
        params.addBodyParameter("bk_id",bk_id);
        // Because no Looper argument is given, the Handler binds to the calling thread's looper,
        // here the main thread. handleMessage expects msg.obj to hold the reply as a JSONObject.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jo = (JSONObject) msg.obj;
                // Only the state "success", compared ignoring case, is rendered. Any other state
                // shows returnMsg in a Toast.
                if(jo.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject jso1 = jo.getJSONObject("returnData");
                        anmc = jso1.optString("czanmc");
                        // An empty czanmc hides the whole button row. Otherwise czansfky "0" shows
                        // the label on a grey button that does not take clicks, and any other
                        // value leaves the button active.
                        if(TextUtils.isEmpty(anmc)){
                            rl_button.setVisibility(View.GONE);
                        }else {
                            rl_button.setVisibility(View.VISIBLE);
                            if(jso1.optString("czansfky").equalsIgnoreCase("0")){
                                bt_bm.setClickable(false);
                                bt_bm.setBackgroundColor(0xFFAAAAAA);
                                bt_bm.setText(anmc);
                            }else {
                                // A listener is attached only when the label contains "重新报名" or
                                // "去缴费". A usable button with any other label shows its text but
                                // does nothing when tapped.
                                bt_bm.setText(anmc);
                                if(anmc.contains("重新报名")){
                                    bt_bm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sends the ids plus from "2", and stores both beans
                                            // through MyBean's static setters before the next
                                            // screen starts.
                                            Intent intent=new Intent(mContext,BaoMingXinXiActivity.class);
                                            intent.putExtra("ks_id",ks_id);
                                            intent.putExtra("zw_id",zw_id);
                                            intent.putExtra("dwyh_id",dwyh_id);
                                            intent.putExtra("from","2");
                                            MyBean.setJzbean20(bean20);
                                            MyBean.setJzbean10(bean10);
                                            startActivity(intent);
                                        }
                                    });

                                }else if(anmc.contains("去缴费")){
                                    bt_bm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Starts the payment chain with bk_id: netJf, then
                                            // initPayDialog, then netDfjfZf, then pay.
                                            netJf(bk_id);
                                        }
                                    });
                                }
                            }
                        }
                        tv_bt.setText(jso1.optString("bkjd"));
                        // sfybz "0" hides the note. Any other value shows bzxx, and so does a
                        // missing field, because optString then returns "".
                        if(jso1.optString("sfybz").equalsIgnoreCase("0")){
                            tv_bz.setVisibility(View.GONE);
                        }else {
                            tv_bz.setText(jso1.optString("bzxx"));
                            tv_bz.setVisibility(View.VISIBLE);
                        }
                        // getJSONObject throws JSONException when kmcj (or ksxx below) is absent.
                        // The catch only prints the stack, so all remaining rendering is skipped.
                        JSONObject jso2 = jso1.getJSONObject("kmcj");
                        // An empty kmmc1 hides the whole score block. The second subject row stays
                        // visible only when kmcj2 is non-empty.
                        if (TextUtils.isEmpty(jso2.optString("kmmc1"))){
                            llo_cj.setVisibility(View.GONE);
                        }else {
                            llo_cj.setVisibility(View.VISIBLE);
                            tv_cj1.setText(jso2.optString("kmcj1"));
                            tv_km1.setText(jso2.optString("kmmc1"));
                            if(TextUtils.isEmpty(jso2.optString("kmcj2"))){
                                llo_km2.setVisibility(View.GONE);
                            }else {
                                tv_cj2.setText(jso2.optString("kmcj2"));
                                tv_km2.setText(jso2.optString("kmmc2"));
                            }
                        }
                        // kslx "20", matched ignoring case, takes the BaoKaoJinZhan20Bean branch.
                        // Any other value, including "", takes the BaoKaoJinZhan10Bean branch.
                        kslx = jso1.getJSONObject("ksxx").optString("kslx");
                        MyBean.setKslx2(kslx);
                        if(kslx.equalsIgnoreCase("20")){
                            Gson gson = new Gson();
                             // The whole reply jo is parsed, not just returnData, because the bean
                             // is reached through getReturnData().
                             bean20 = gson.fromJson(jo.toString(),new TypeToken<BaoKaoJinZhan20Bean>(){}.getType());
                            BaoKaoJinZhan20Bean.ReturnDataBean.ZwxxBean zwxx = bean20.getReturnData().getZwxx();
                            BaoKaoJinZhan20Bean.ReturnDataBean.KsxxBean ksxx = bean20.getReturnData().getKsxx();
                            tv_gwmc.setText(zwxx.getZwmc());
                            // The unit name falls back to the dwmc Intent extra when the reply
                            // leaves it empty.
                            if(TextUtils.isEmpty(zwxx.getDwmc())){
                                tv_dwmc.setText(dwmc);
                            }else {
                                tv_dwmc.setText(zwxx.getDwmc());
                            }
                            // When csrqq is set and is not "不限", the text is csrqq + " - " +
                            // csrqz. csrqz itself is never checked, so an empty end value still
                            // yields "csrqq - ".
                            if(TextUtils.isEmpty(zwxx.getCsrqq())||zwxx.getCsrqq().equalsIgnoreCase("不限")){
                                tv_csyq.setText("不限");
                            }else {
                                tv_csyq.setText(zwxx.getCsrqq()+" - "+zwxx.getCsrqz());
                            }
                        if(TextUtils.isEmpty(zwxx.getSfqrz())){
                            tv_sfqrz.setText("不限");
                        }else {
                            tv_sfqrz.setText(zwxx.getSfqrz());
                        }
                        tv_xbyq.setText(zwxx.getXb());
                        tv_xlyq.setText(zwxx.getXl());
                        tv_qtyq.setText(zwxx.getTxyq());
                        // An empty ksmc hides three things together: the ksmc row, the bmf row and
                        // the xx divider. Otherwise the bmf row is hidden only when jfje is empty.
                        if(TextUtils.isEmpty(ksxx.getKsmc())){
                            rl_ksmc.setVisibility(View.GONE);
                            rl_bmf.setVisibility(View.GONE);
                            xx.setVisibility(View.GONE);
                        }else {
                            tv_ksmc.setText(ksxx.getKsmc());
                            if(TextUtils.isEmpty(ksxx.getJfje())){
                                rl_bmf.setVisibility(View.GONE);
                            }else {
                                // Html.fromHtml shows jfje in red followed by the plain suffix.
                                // For example, jfje "100" renders a red "100" and then
                                // "（审核通过后缴纳）".
                                String text ="<font color=\"#FF0000\">"+ksxx.getJfje()+"</font>（审核通过后缴纳）";
                                tv_bmf.setText(Html.fromHtml(text));
                            }

                        }
                        // Stacks the two times on three lines with a tab-indented "至" between
                        // them. For example, start S and end E give "S", "\t×8至", then "E". The
                        // '\n' chars are appended as characters, not added as numbers, because the
                        // left operand is already a String.
                        tv_bmsj.setText(ksxx.getBmkssj()+'\n'+"\t\t\t\t\t\t\t\t至"+'\n'+ksxx.getBmjssj());
                            tv_shjssj.setText(ksxx.getShjssj());
                            // The "20" type has no jfsj, dyzkzsj, kssj, ksdd or cxcjkssj data, so
                            // all five rows are hidden.
                            rl_jfsj.setVisibility(View.GONE);
                    rl_dyzkzsj.setVisibility(View.GONE);
                    rl_kssj.setVisibility(View.GONE);
                    rl_ksdd.setVisibility(View.GONE);
                    rl_cxcjkssj.setVisibility(View.GONE);
                        }else {
                            Gson gson = new Gson();
                            bean10 = gson.fromJson(jo.toString(),new TypeToken<BaoKaoJinZhan10Bean>(){}.getType());
                            BaoKaoJinZhan10Bean.ReturnDataBean.ZwxxBean zwxx = bean10.getReturnData().getZwxx();
                            BaoKaoJinZhan10Bean.ReturnDataBean.KsxxBean ksxx = bean10.getReturnData().getKsxx();
                            // This value is set before the rest of the branch runs. Its row stays
                            // visible only in this branch.
                            tv_cxcjkssj.setText(ksxx.getCxcjkssj());


                            tv_gwmc.setText(zwxx.getZwmc());
                            if(TextUtils.isEmpty(zwxx.getDwmc())){
                                tv_dwmc.setText(dwmc);
                            }else {
                                tv_dwmc.setText(zwxx.getDwmc());
                            }

                            if (TextUtils.isEmpty(zwxx.getCsrqq())||zwxx.getCsrqq().equalsIgnoreCase("不限")){
                                tv_csyq.setText("不限");
                            }else {
                                tv_csyq.setText(zwxx.getCsrqq()+" - "+zwxx.getCsrqz());
                            }

                            // tv_zwyq is filled only in this branch. It shows the same sfqrz value
                            // as tv_sfqrz, and both show "不限" when sfqrz is empty.
                            if(TextUtils.isEmpty(zwxx.getSfqrz())||zwxx.getSfqrz().equalsIgnoreCase("不限")){
                                tv_zwyq.setText("不限");
                            }else {
                                tv_zwyq.setText(zwxx.getSfqrz());
                            }
                            if(TextUtils.isEmpty(zwxx.getSfqrz())){
                                tv_sfqrz.setText("不限");
                            }else {
                                tv_sfqrz.setText(zwxx.getSfqrz());
                            }
                            tv_xbyq.setText(zwxx.getXb());
                            tv_xlyq.setText(zwxx.getXl());
                            tv_qtyq.setText(zwxx.getTxyq());
                            if(TextUtils.isEmpty(ksxx.getKsmc())){
                                rl_ksmc.setVisibility(View.GONE);
                                rl_bmf.setVisibility(View.GONE);
                                xx.setVisibility(View.GONE);
                            }else {
                                tv_ksmc.setText(ksxx.getKsmc());
                                if(TextUtils.isEmpty(ksxx.getJfje())){
                                    rl_bmf.setVisibility(View.GONE);
                                }else {
                                    String text ="<font color=\"#FF0000\">"+ksxx.getJfje()+"</font>（审核通过后缴纳）";
                                    tv_bmf.setText(Html.fromHtml(text));
                                }

                            }
                            tv_bmsj.setText(ksxx.getBmkssj()+'\n'+"\t\t\t\t\t\t\t\t至"+'\n'+ksxx.getBmjssj());
                            tv_shjssj.setText(ksxx.getShjssj());
                            // An empty jfjssj shows "无需缴费" instead of a deadline.
                            if (TextUtils.isEmpty(ksxx.getJfjssj())){
                                tv_jfsj.setText("无需缴费");
                            }else {
                                tv_jfsj.setText(ksxx.getJfjssj());
                            }

                            // Same three-line layout as the bmsj text, but "至" is indented with
                            // six tabs instead of eight.
                            tv_dyzkzsj.setText(ksxx.getDyzkzkssj()+'\n'+"\t\t\t\t\t\t至"+'\n'+ksxx.getDyzkzjssj());
                            List<BaoKaoJinZhan10Bean.ReturnDataBean.KsxxBean.KmxxBean> kmxx = ksxx.getKmxx();

                            // With 0 entries the exam-time row is hidden. With 1 entry the first
                            // date and subject are shown and the third line is hidden. With 2 or
                            // more, the date comes from the first entry and only the first two
                            // subjects are shown. For example, entries A and B give tv_kssj2
                            // "A.kmmc(A.kmkssj-A.kmjssj)" and tv_kssj3 the same pattern for B.
                            if(kmxx.size()==0){
                                rl_kssj.setVisibility(View.GONE);
                            }else if(kmxx.size()==1){
                                tv_kssj1.setText(kmxx.get(0).getKsrq());
                                tv_kssj2.setText(kmxx.get(0).getKmmc()+"("+kmxx.get(0).getKmkssj()+"-"+kmxx.get(0).getKmjssj()+")");
                                tv_kssj3.setVisibility(View.GONE);
                            }else {
                                tv_kssj1.setText(kmxx.get(0).getKsrq());
                                tv_kssj2.setText(kmxx.get(0).getKmmc()+"("+kmxx.get(0).getKmkssj()+"-"+kmxx.get(0).getKmjssj()+")");
                                tv_kssj3.setText(kmxx.get(1).getKmmc()+"("+kmxx.get(1).getKmkssj()+"-"+kmxx.get(1).getKmjssj()+")");
                            }
                            // In this branch the exam place is always the fixed text "见准考证".
                            tv_ksdd.setText("见准考证");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    try {
                        // getString throws when returnMsg is absent, and then only the stack trace
                        // is printed.
                        Toast.makeText(mContext,jo.getString("returnMsg"),Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        nu.sendGet(handler,params,mContext);
    }

    /**
     * 请求缴费订单，成功后弹出支付方式选择框
     */
    private void netJf(String bkid) {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jo) {
                try {
                    // dd_id is stored in the field before the dialog opens, because the dialog's
                    // confirm button reads it from there, not from this callback.
                    dd_id = jo.getJSONObject("returnData").optString("dd_id");
                    initPayDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void error(JSONObject jo) {
            }

            @Override
            public void netEnd(JSONObject jo) {

            }

        });
        /*
         *调用缴费获取订单信息的数据
         * */
        NetZHB.sendPostBkjfddBc(NetUtil.getNetUtil(), handler, BaoKaoJinZhan1Activity.this, bkid);
    }

    /**
     * Builds a bottom-anchored payment sheet each time it is called. Only the Alipay radio button
     * is read, and dd_id from netJf must already be set when confirm is pressed.
     */
    public void initPayDialog() {
        //创建对话框对象
        final Dialog dialog = new Dialog(BaoKaoJinZhan1Activity.this, R.style.ActionSheetDialogStyle);
        //导入布局
        View view = LayoutInflater.from(BaoKaoJinZhan1Activity.this).inflate(R.layout.dialog_pay, null);
        //获取支付宝的RadioButton
        RadioButton radioButton_aliPay = view.findViewById(R.id.radioButton_aliPay);

        //取消的按钮
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        //确定的按钮
        Button btn_sure = view.findViewById(R.id.btn_sure);
        //为dialog添加内容
        dialog.setContentView(view);
        //将dialog添加到底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //显示dialog
        dialog.show();
        //设置宽度为最大
        Window win = dialog.getWindow();
        // Clearing the decor padding and then setting the width to MATCH_PARENT makes the sheet
        // span the full screen width. The attributes are applied after show().
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        //给宽高赋值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //然后将参数设置给dialog
        win.setAttributes(lp);
        //确定按钮点击事件
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment goes ahead only when the Alipay option is checked. In every case the
                // dialog is closed after the click.
                if (radioButton_aliPay.isChecked()) {
                    netDfjfZf(dd_id);
                }
                dialog.cancel();


            }
        });
        //取消按钮点击事件
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Requests payment data for the order. The reply is parsed into DyzxDfjnDfzfBean, and only
     * executeResult "1" passes returnData.result on to pay. Any other value leaves the page
     * unchanged.
     */
    private void netDfjfZf(String dd_id) {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jo) {
                Gson gson = new Gson();
                DyzxDfjnDfzfBean bean = gson.fromJson(jo.toString(), new TypeToken<DyzxDfjnDfzfBean>() {
                }.getType());
                if ("1".equals(bean.getReturnData().getExecuteResult())) {
                    //成功后的处理
                    String result = bean.getReturnData().getResult();
                    pay(result);
                }


            }

            @Override
            public void error(JSONObject jo) {
            }

            @Override
            public void netEnd(JSONObject jo) {

            }

        });
        /*
         *调用缴费的接口
         * */
        NetZHB.sendPostBkzf(NetUtil.getNetUtil(), handler, BaoKaoJinZhan1Activity.this, dd_id);
    }

    /**
     * PayTask.payV2 blocks until the payment screen returns, so it runs on a new thread rather
     * than the UI thread. The second argument, true, asks the SDK to show its loading view.
     */
    private void pay(final String alPayBean) {
        Log.i("**********", "===alpay: " + alPayBean);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BaoKaoJinZhan1Activity.this);
                Map<String, String> result = alipay.payV2(alPayBean, true);
                Log.i("**********", "===alpay: " + result);
                // Only resultStatus "9000" counts as success. In that case the page reports result
                // code 1000 to its caller and closes. Any other status leaves the page open
                // without a message.
                if (result.get("resultStatus").equalsIgnoreCase("9000")) {


                    ToastUtils.showShort("支付成功!");
                    setResult(1000);

                    finish();

                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
