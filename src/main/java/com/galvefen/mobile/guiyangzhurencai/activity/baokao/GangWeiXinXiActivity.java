/*
 * Shows one position's detail screen: it reads ids and status strings from the launching Intent,
 * binds its views, then sends zw_id to the ksxxCx endpoint and fills the views from the JSON
 * reply. onCreate calls initTopBar, initView and getNetData in that order, so every view field is
 * assigned before the request goes out and before the Handler writes into them. The reply's
 * ksxx.kslx decides which bean class Gson parses into and which rows stay visible. The register
 * button's state comes only from the sfbm and kszt extras, never from the reply.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GWXX10Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.GWXX20Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class GangWeiXinXiActivity extends BaseAppCompatActivity {

    /**
     * Shared NetUtil instance from getNetUtil; getNetData uses it to send the request.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * The activity itself, used as the Context for toasts, new Intents and the request.
     */
    private Context mContext = this;
    private ImageView iv_back,iv_left,iv_more;
    private TextView tv_title, tv_tip;
    private FrameLayout fl_hd;
    /**
     * Only one of bean10 and bean20 is filled per reply: bean20 when kslx is "20", bean10 for any
     * other value.
     */
    private GWXX10Bean bean10;
    private GWXX20Bean bean20;
    /**
     * Hidden together with the ksmc and bmf rows when the reply has no ksmc.
     */
    private View xx;
    private Button bt_bm;
    private RelativeLayout rl_ksmc, rl_bmf, rl_jfsj, rl_dyzkzsj, rl_kssj, rl_ksdd, rl_cxcjkssj;
    private TextView tv_gwmc, tv_dwmc, tv_zwyq, tv_csyq, tv_xbyq, tv_xlyq, tv_sftz, tv_qtyq, tv_ksmc, tv_bmf,
            tv_bmsj, tv_shjssj, tv_jfsj, tv_dyzkzsj, tv_ksdd, tv_cxcjkssj, tv_kssj1, tv_kssj2, tv_kssj3;
    /**
     * The first six come from Intent extras in onCreate, and kslx comes from the reply. ks_id and
     * dwyh_id are only passed on to BaoMingXinXiActivity, and dwmc is the fallback unit name.
     */
    private String ks_id, zw_id, dwmc, dwyh_id, sfbm, kszt, kslx;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gang_wei_xin_xi);
        // Extras are read before initView runs, because initView branches on sfbm and kszt. An
        // absent extra leaves its field null.
        ks_id = getIntent().getStringExtra("ks_id");
        zw_id = getIntent().getStringExtra("zw_id");
        dwmc = getIntent().getStringExtra("dwmc");
        dwyh_id = getIntent().getStringExtra("dwyh_id");
        sfbm = getIntent().getStringExtra("sfbm");
        kszt = getIntent().getStringExtra("kszt");

        // initTopBar and initView must finish before getNetData, since the reply handler sets text
        // on the view fields they assign.
        initTopBar();
        initView();
        getNetData();
    }

    private void getNetData() {
        // Only zw_id is sent; ks_id is not part of this request.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "bkxt/bkxt/ksxxCx");
        params.addBodyParameter("zw_id", zw_id);
        // A Handler created in onCreate binds to the main looper, so handleMessage runs on the UI
        // thread and can touch views directly. msg.obj is cast to JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                // "state" is compared to "success" ignoring case; any other value, or none, takes
                // the toast branch below.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        // getJSONObject throws if returnData or ksxx is missing. The catch at the
                        // end then logs it and leaves the layout's default contents.
                        JSONObject jo = json.getJSONObject("returnData");
                        kslx = jo.getJSONObject("ksxx").optString("kslx");
                        // optString returns "" when kslx is absent, so a missing kslx goes to the
                        // else branch and is handled like any value other than "20".
                        if(kslx.equalsIgnoreCase("20")){
                            Gson gson = new Gson();
                            // The whole reply is parsed, not just returnData, because the bean's
                            // getReturnData is read next.
                            bean20 = gson.fromJson(json.toString(), new TypeToken<GWXX20Bean>() {
                            }.getType());

                            GWXX20Bean.ReturnDataBean.ZwxxBean zwxxBean = bean20.getReturnData().getZwxx();
                            GWXX20Bean.ReturnDataBean.KsxxBean ksxxBean = bean20.getReturnData().getKsxx();

                            tv_gwmc.setText(zwxxBean.getZwmc());
                            // An empty dwmc from the reply falls back to the dwmc extra from the
                            // Intent.
                            if(TextUtils.isEmpty(zwxxBean.getDwmc())){
                                tv_dwmc.setText(dwmc);
                            }else {
                                tv_dwmc.setText(zwxxBean.getDwmc());
                            }
                            //岗位年龄要求
                            if(zwxxBean.getCsrqq().equalsIgnoreCase("不限")){
                                tv_csyq.setText(zwxxBean.getCsrqq());
                            }else{
                                tv_csyq.setText(zwxxBean.getCsrqq() + " 至 " + zwxxBean.getCsrqz());
                            }
                            //性别要求
                            if (TextUtils.isEmpty(zwxxBean.getXb())||zwxxBean.getXb().equalsIgnoreCase("不限")){
                                tv_xbyq.setText("不限");
                            }else {
                                tv_xbyq.setText(zwxxBean.getXb());
                            }
                            if (TextUtils.isEmpty(zwxxBean.getSfqrz())||zwxxBean.getSfqrz().equalsIgnoreCase("不限")){
                                tv_sftz.setText("不限");
                            }else {
                                tv_sftz.setText(zwxxBean.getSfqrz());
                            }

                            tv_xlyq.setText(zwxxBean.getXl());
                            tv_qtyq.setText(zwxxBean.getTxyq());

                            // With no ksmc the ksmc row, bmf row and xx are hidden. With ksmc
                            // present, the bmf row is still hidden when jfje is empty.
                            if (TextUtils.isEmpty(ksxxBean.getKsmc())) {
                                rl_ksmc.setVisibility(View.GONE);
                                rl_bmf.setVisibility(View.GONE);
                                xx.setVisibility(View.GONE);
                            } else {
                                tv_ksmc.setText(ksxxBean.getKsmc());
                                if (TextUtils.isEmpty(ksxxBean.getJfje())) {
                                    rl_bmf.setVisibility(View.GONE);
                                } else {
                                    // Only jfje is wrapped in a red font tag, and fromHtml renders
                                    // it; e.g. jfje "100" shows a red "100" followed by the suffix
                                    // in the default colour.
                                    String a = "<font color=\"#FF0000\">" + ksxxBean.getJfje() + "</font>（审核通过后缴纳）";
                                    tv_bmf.setText(Html.fromHtml(a));
                                }
                            }
                            // Start and end time are split over three lines. The tabs indent the
                            // middle "至" line.
                            tv_bmsj.setText(ksxxBean.getBmkssj() + "\n\t\t\t\t\t\t\t\t至\n" + ksxxBean.getBmjssj());
                            tv_shjssj.setText(ksxxBean.getShjssj());
                            // For kslx "20" these five rows are hidden no matter what the reply
                            // holds, so their text views are never set in this branch.
                            rl_jfsj.setVisibility(View.GONE);
                            rl_dyzkzsj.setVisibility(View.GONE);
                            rl_kssj.setVisibility(View.GONE);
                            rl_ksdd.setVisibility(View.GONE);
                            rl_cxcjkssj.setVisibility(View.GONE);
                        }else {
                            Gson gson = new Gson();
                            bean10 = gson.fromJson(json.toString(), new TypeToken<GWXX10Bean>() {
                            }.getType());

                            GWXX10Bean.ReturnDataBean.ZwxxBean zwxxBean = bean10.getReturnData().getZwxx();
                            GWXX10Bean.ReturnDataBean.KsxxBean ksxxBean = bean10.getReturnData().getKsxx();

                            tv_gwmc.setText(zwxxBean.getZwmc());
                            if(TextUtils.isEmpty(zwxxBean.getDwmc())){
                                tv_dwmc.setText(dwmc);
                            }else {
                                tv_dwmc.setText(zwxxBean.getDwmc());
                            }
                            //岗位年龄要求
                            if(zwxxBean.getCsrqq().equalsIgnoreCase("不限")){
                                tv_csyq.setText(zwxxBean.getCsrqq());
                            }else{
                                tv_csyq.setText(zwxxBean.getCsrqq() + " 至 " + zwxxBean.getCsrqz());
                            }
                            //性别要求
                            if (TextUtils.isEmpty(zwxxBean.getXb())){
                                tv_xbyq.setText("不限");
                            }else {
                                tv_xbyq.setText(zwxxBean.getXb());
                            }
                            tv_xlyq.setText(zwxxBean.getXl());
                            tv_qtyq.setText(zwxxBean.getTxyq());

                            // cxcjkssj is filled only in this branch; the kslx "20" branch hides
                            // its row.
                            tv_cxcjkssj.setText(ksxxBean.getCxcjkssj());
                            if (TextUtils.isEmpty(zwxxBean.getSfqrz())||zwxxBean.getSfqrz().equalsIgnoreCase("不限")){
                                tv_sftz.setText("不限");
                            }else {
                                tv_sftz.setText(zwxxBean.getSfqrz());
                            }

                            if (TextUtils.isEmpty(ksxxBean.getKsmc())) {
                                rl_ksmc.setVisibility(View.GONE);
                                rl_bmf.setVisibility(View.GONE);
                                xx.setVisibility(View.GONE);
                            } else {
                                tv_ksmc.setText(ksxxBean.getKsmc());
                                if (TextUtils.isEmpty(ksxxBean.getJfje())) {
                                    rl_bmf.setVisibility(View.GONE);
                                } else {
                                    String a = "<font color=\"#FF0000\">" + ksxxBean.getJfje() + "</font>（审核通过后缴纳）";
                                    tv_bmf.setText(Html.fromHtml(a));
                                }
                            }
                            tv_bmsj.setText(ksxxBean.getBmkssj() + "\n\t\t\t\t\t\t\t\t至\n" + ksxxBean.getBmjssj());
                            tv_shjssj.setText(ksxxBean.getShjssj());
                            // An empty jfjssj shows "无需缴费" instead of a time.
                            if (TextUtils.isEmpty(ksxxBean.getJfjssj())) {
                                tv_jfsj.setText("无需缴费");
                            } else {
                                tv_jfsj.setText(ksxxBean.getJfjssj());
                            }
                            // Same three-line layout as the bmsj text, with six tabs here instead
                            // of eight.
                            tv_dyzkzsj.setText(ksxxBean.getDyzkzkssj() + "\n\t\t\t\t\t\t至\n" + ksxxBean.getDyzkzjssj());
                            List<GWXX10Bean.ReturnDataBean.KsxxBean.KmxxBean> listkm = ksxxBean.getKmxx();

                            // An empty kmxx list hides the whole kssj row. One entry fills kssj1
                            // and kssj2 and hides kssj3. Two or more use only the first two
                            // entries, and the date in kssj1 always comes from entry 0, so a
                            // second entry's ksrq is never shown.
                            if (listkm.size() == 0) {
                                rl_kssj.setVisibility(View.GONE);
                            } else if (listkm.size() == 1) {
                                tv_kssj1.setText(listkm.get(0).getKsrq());
                                // Each subject line reads kmmc(kmkssj-kmjssj), e.g.
                                // "A(09:00-11:00)".
                                tv_kssj2.setText(listkm.get(0).getKmmc() + "(" + listkm.get(0).getKmkssj() + "-" + listkm.get(0).getKmjssj() + ")");
                                tv_kssj3.setVisibility(View.GONE);
                            } else {
                                tv_kssj1.setText(listkm.get(0).getKsrq());
                                tv_kssj2.setText(listkm.get(0).getKmmc() + "(" + listkm.get(0).getKmkssj() + "-" + listkm.get(0).getKmjssj() + ")");
                                tv_kssj3.setText(listkm.get(1).getKmmc() + "(" + listkm.get(1).getKmkssj() + "-" + listkm.get(1).getKmjssj() + ")");
                            }
                            // The place is fixed text in this branch and does not come from the
                            // reply.
                            tv_ksdd.setText("见准考证");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(mContext, json.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // The request only starts here; the views are filled later, when NetUtil delivers the
        // reply to the handler.
        nu.sendGet(handler, params,mContext);
    }


    /**
     * Sets up the shared title bar: back, title, a help icon that opens XiaoZhuActivity, the
     * more-popup and the badge.
     */
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        // The iv_help view has its drawable replaced with mipmap.kefu at runtime; tapping it opens
        // XiaoZhuActivity.
        iv_left.setImageDrawable(getResources().getDrawable(R.mipmap.kefu));
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("岗位信息");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to iv_more and given this activity as its host.
                PopMoreUtils.morePopwindow(GangWeiXinXiActivity.this, iv_more);
            }
        });

        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);

        // MyString.getXXTS is read once here. An empty value or "0" hides the badge frame;
        // anything else shows it with that exact text, and it is not refreshed later on this
        // screen.
        if (TextUtils.isEmpty(MyString.getXXTS())||MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.GONE);
        } else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    /**
     * Binds the rows and text views the reply handler fills, then sets the register button once
     * from the Intent extras.
     */
    private void initView() {
        rl_ksmc = (RelativeLayout) findViewById(R.id.relativelayout_gwxx_ksmc);
        rl_bmf = (RelativeLayout) findViewById(R.id.relativelayout_gwxx_bmf);
        rl_jfsj = (RelativeLayout) findViewById(R.id.relativelayout_gwxx_jfsj);
        rl_dyzkzsj = (RelativeLayout) findViewById(R.id.relativelayout_gwxx_dyzkzsj);
        rl_kssj = (RelativeLayout) findViewById(R.id.relativelayout_gwxx_kssj);
        rl_ksdd = (RelativeLayout) findViewById(R.id.relativelayout_gwxx_ksdd);
        rl_cxcjkssj = (RelativeLayout) findViewById(R.id.relativelayout_gwxx_cxcjkssj);
        xx = findViewById(R.id.relativelayout_gwxx_xx);
        tv_gwmc = (TextView) findViewById(R.id.textview_gwxx_gwmc);
        tv_dwmc = (TextView) findViewById(R.id.textview_gwxx_dwmc);
        tv_zwyq = (TextView) findViewById(R.id.textview_gwxx_zwyq);
        tv_csyq = (TextView) findViewById(R.id.textview_gwxx_csyq);
        tv_xbyq = (TextView) findViewById(R.id.textview_gwxx_xbyq);
        tv_xlyq = (TextView) findViewById(R.id.textview_gwxx_xlyq);
        tv_sftz = (TextView) findViewById(R.id.textview_gwxx_sftz);
        tv_qtyq = (TextView) findViewById(R.id.textview_gwxx_qtyq);
        tv_ksmc = (TextView) findViewById(R.id.textview_gwxx_ksmc);
        tv_bmf = (TextView) findViewById(R.id.textview_gwxx_bmf);
        tv_bmsj = (TextView) findViewById(R.id.textview_gwxx_bmsj);
        tv_shjssj = (TextView) findViewById(R.id.textview_gwxx_shjssj);
        tv_jfsj = (TextView) findViewById(R.id.textview_gwxx_jfsj);
        tv_dyzkzsj = (TextView) findViewById(R.id.textview_gwxx_dyzkzsj);
        tv_ksdd = (TextView) findViewById(R.id.textview_gwxx_ksdd);
        tv_cxcjkssj = (TextView) findViewById(R.id.textview_gwxx_cxcjkssj);
        tv_kssj1 = (TextView) findViewById(R.id.textview_gwxx_kssj1);
        tv_kssj2 = (TextView) findViewById(R.id.textview_gwxx_kssj2);
        tv_kssj3 = (TextView) findViewById(R.id.textview_gwxx_kssj3);
        bt_bm = (Button) findViewById(R.id.button_gwxx_baoming);

        // Checks run in order, so sfbm wins. With sfbm "已报名" and kszt "1" the button reads "已报名"
        // and is disabled, and no toast listener is set. 0xffAAAAAA is an opaque grey.
        if (sfbm.equalsIgnoreCase("已报名")) {
            bt_bm.setText("已报名");
            bt_bm.setBackgroundColor(0xffAAAAAA);
            bt_bm.setClickable(false);
        } else if (kszt.equalsIgnoreCase("3")) {
            bt_bm.setText("报名已结束");
            bt_bm.setBackgroundColor(0xffAAAAAA);
            bt_bm.setClickable(false);
        }else if (kszt.equalsIgnoreCase("1")){
            bt_bm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToast(mContext,"考试报名未开始");
                }
            });
        }else {
            // Any other kszt value opens BaoMingXinXiActivity with ks_id, zw_id, dwyh_id and from
            // set to "1".
            bt_bm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BaoMingXinXiActivity.class);
                    intent.putExtra("ks_id", ks_id);
                    intent.putExtra("zw_id", zw_id);
                    intent.putExtra("dwyh_id", dwyh_id);
                    intent.putExtra("from","1");
                    startActivity(intent);
                }
            });
        }

    }

}
