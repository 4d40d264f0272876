/*
 * Shows archive details passed in through the launching Intent so the user can check them, then
 * posts them to one of three server endpoints chosen by the "mode" extra. onCreate reads mode
 * first, binds the top bar and detail views, and only then fills them in getData, because both
 * initView and getData branch on mode. Mode "4" adds place codes, unit type and five upload slots
 * to the screen and sends them through submit1. Mode "5" goes to submit, and every other mode goes
 * to submit2. Each submit method builds xUtils RequestParams, opens a progress dialog and hands a
 * new Handler to NetUtil.sendPost; the Handler reads the JSON reply and shows either a success
 * dialog or a toast.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 确认档案信息页面
 */
public class SureMsgActivity extends BaseAppCompatActivity {

    /**
     * Detail views are looked up in initView and written in getData, so initView has to run first
     * or these are still null when getData sets their text.
     */
    private TextView tv_xm;
    private TextView tv_dabh;
    private TextView tv_byyx;
    private TextView tv_bysj;
    private TextView tv_dazcrq;
    private TextView tv_dazrrq;
    private TextView tv_dazcdw;
    private TextView tv_sxzy;
    private TextView tv_yx;
    private TextView tv_nr;
    private TextView tv_hjd;
    private TextView tv_gzd;
    private TextView tv_dwlx;
    private TextView tv_daszd;
    private TextView tv_tip;
    /**
     * Confirm and retry buttons; the confirm handler in initView picks the submit method at click
     * time.
     */
    private Button bt_retry, bt_submit;
    private ImageView iv_back, iv_left, iv_more;
    private TextView tv_title;
    /**
     * The launching Intent, kept so getData and all three submit methods can reread the same
     * extras. submit1 and submit2 resend several of them unchanged as body parameters.
     */
    private Intent intent;
    /**
     * Read once in onCreate from the "mode" extra. It decides which panels are visible, how
     * getData fills them and which submit method the confirm button calls. Every use calls
     * equalsIgnoreCase on it, so the extra must be present.
     */
    private String mode = "";
    private String grda_id = "";
    /**
     * Shared network helper; each submit call gives it a fresh Handler and its own params through
     * sendPost.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    //上传材料的路径与名称
    private String scytxlj = "", txytkhdmc = "", txytfwdmc = "";
    /**
     * Slots 1 to 5 are read from extras only in the mode-4 branch of getData and are sent only by
     * submit1. The unsuffixed slot above is read in every mode, but only submit2 sends it.
     */
    private String scytxlj1 = "", txytkhdmc1 = "", txytfwdmc1 = "";
    private String scytxlj2 = "", txytkhdmc2 = "", txytfwdmc2 = "";
    private String scytxlj3 = "", txytkhdmc3 = "", txytfwdmc3 = "";
    private String scytxlj4 = "", txytkhdmc4 = "", txytfwdmc4 = "";
    private String scytxlj5 = "", txytkhdmc5 = "", txytfwdmc5 = "";
    private LinearLayout llo_ddh, llo_suremsg_nr, linearlayout_ddh_gone;
    /**
     * Message badge in the top bar, shown or hidden once in initTopBar.
     */
    private FrameLayout fl_hd; //消息小红点
    /**
     * These five values are filled only in the mode-4 branch of getData. daszd also decides which
     * server field dwmc is sent under in submit1.
     */
    private String dwmc = "";
    private String hjszd = "";
    private String dwlx = "";
    private String gzszd = "";
    private String daszd = "";
    private TextView tv_dwdw, tv_dwmc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_msg);
        Utils.SetStatusBarLightMode(getWindow(), true);
        // mode must be read before initTopBar and initView because initView shows or hides panels
        // by it; getData runs last since it writes into the views initView looks up.
        intent = getIntent();
        mode = intent.getStringExtra("mode");
        initTopBar();
        initView();
        getData();


    }

    /**
     * Copies extras into the views. In mode 4 it also stores the place, unit and upload values
     * that submit1 later sends, so those fields are only valid after this has run.
     */
    private void getData() {

        //上传材料
        scytxlj = intent.getStringExtra("scytxlj");
        txytkhdmc = intent.getStringExtra("txytkhdmc");
        txytfwdmc = intent.getStringExtra("txytfwdmc");
        // grda_id identifies the archive and is sent first by all three submit methods.
        grda_id = intent.getStringExtra("grda_id");

        tv_xm.setText(intent.getStringExtra("xm"));
        // The archive-number line appears only outside mode 4, and only when a non-empty dabh
        // extra exists; otherwise the view is removed with GONE.
        if (!mode.equalsIgnoreCase("4")) {
            if (!TextUtils.isEmpty(intent.getStringExtra("dabh"))) {
                tv_dabh.setText("档案编号 ： " + intent.getStringExtra("dabh"));
            } else {
                tv_dabh.setVisibility(View.GONE);
            }

        } else {
            tv_dabh.setVisibility(View.GONE);
        }

        // Each general field below follows the same rule: a null or empty extra shows 暂无. The raw
        // extra, not this placeholder, is what submit1 and submit2 send.
        if (TextUtils.isEmpty(intent.getStringExtra("byyx"))) {
            tv_byyx.setText("暂无");
        } else {
            tv_byyx.setText(intent.getStringExtra("byyx"));
        }
        if (TextUtils.isEmpty(intent.getStringExtra("byrq"))) {
            tv_bysj.setText("暂无");
        } else {
            tv_bysj.setText(intent.getStringExtra("byrq"));
        }
        if (TextUtils.isEmpty(intent.getStringExtra("dazcrq"))) {
            tv_dazcrq.setText("暂无");
        } else {
            tv_dazcrq.setText(intent.getStringExtra("dazcrq"));
        }
        if (TextUtils.isEmpty(intent.getStringExtra("dazcdw"))) {
            tv_dazcdw.setText("暂无");
        } else {
            tv_dazcdw.setText(intent.getStringExtra("dazcdw"));
        }
        if (TextUtils.isEmpty(intent.getStringExtra("dazrrq"))) {
            tv_dazrrq.setText("暂无");
        } else {
            tv_dazrrq.setText(intent.getStringExtra("dazrrq"));
        }

        if (TextUtils.isEmpty(intent.getStringExtra("sxzy"))) {
            tv_sxzy.setText("暂无");
        } else {
            tv_sxzy.setText(intent.getStringExtra("sxzy"));
        }
        if (TextUtils.isEmpty(intent.getStringExtra("yx"))) {
            tv_yx.setText("暂无");
        } else {
            tv_yx.setText(intent.getStringExtra("yx"));
        }
        if (TextUtils.isEmpty(intent.getStringExtra("xq"))) {
            tv_nr.setText("暂无");
        } else {
            tv_nr.setText(intent.getStringExtra("xq"));
        }
        // Mode-4 branch: these extras are read only here, so in every other mode the slot, place
        // and unit fields keep their "" initial values.
        if (mode.equalsIgnoreCase("4")) {
            dwmc = intent.getStringExtra("dwmc");
            scytxlj1 = intent.getStringExtra("scytxlj1");
            txytkhdmc1 = intent.getStringExtra("txytkhdmc1");
            txytfwdmc1 = intent.getStringExtra("txytfwdmc1");
            scytxlj2 = intent.getStringExtra("scytxlj2");
            txytkhdmc2 = intent.getStringExtra("txytkhdmc2");
            txytfwdmc2 = intent.getStringExtra("txytfwdmc2");
            scytxlj3 = intent.getStringExtra("scytxlj3");
            txytkhdmc3 = intent.getStringExtra("txytkhdmc3");
            txytfwdmc3 = intent.getStringExtra("txytfwdmc3");
            scytxlj4 = intent.getStringExtra("scytxlj4");
            txytkhdmc4 = intent.getStringExtra("txytkhdmc4");
            txytfwdmc4 = intent.getStringExtra("txytfwdmc4");
            scytxlj5 = intent.getStringExtra("scytxlj5");
            txytkhdmc5 = intent.getStringExtra("txytkhdmc5");
            txytfwdmc5 = intent.getStringExtra("txytfwdmc5");
            hjszd = intent.getStringExtra("hjszd");
            dwlx = intent.getStringExtra("dwlx");
            gzszd = intent.getStringExtra("gzszd");
            daszd = intent.getStringExtra("daszd");

            // Hides the panel that the non-mode-4 branch below makes visible.
            linearlayout_ddh_gone.setVisibility(View.GONE);

            // The same daszd test picks this label and, in submit1, whether dwmc goes out as
            // dacfjgmc or sfbdsy. This keeps the label and the field matched; for example, daszd
            // "10" shows 现档案存放处全称 and sends dwmc as dacfjgmc.
            if (daszd.equalsIgnoreCase("10")) {
                tv_dwdw.setText("现档案存放处全称");
            } else {
                tv_dwdw.setText("原国有单位名称");
            }
            tv_dwmc.setText(dwmc);

            // Household codes map to display text: "10" to 贵阳市, "30" to 贵安新区, and anything else,
            // including "", to 贵阳市外.
            if (hjszd.equalsIgnoreCase("10")) {
                tv_hjd.setText("贵阳市");

            } else if (hjszd.equalsIgnoreCase("30")) {
                tv_hjd.setText("贵安新区");

            } else {
                tv_hjd.setText("贵阳市外");

            }

            // Work-place codes differ from the household codes above: "40" rather than "30" shows
            // 贵安新区, "20" shows 贵阳市外, and any other value falls through to 暂无工作.
            if (gzszd.equalsIgnoreCase("10")) {

                tv_gzd.setText("贵阳市");


            } else if (gzszd.equalsIgnoreCase("40")) {
                tv_gzd.setText("贵安新区");


            } else if (gzszd.equalsIgnoreCase("20")) {
                tv_gzd.setText("贵阳市外");


            } else {

                tv_gzd.setText("暂无工作");

            }

            // Only "10" shows 国有; every other code, including "", is shown as 非公有制企业.
            if (dwlx.equalsIgnoreCase("10")) {
                tv_dwlx.setText("国有");

            } else {
                tv_dwlx.setText("非公有制企业");

            }

            // Same daszd split as the label above; "10" shows the list of institutions, and any
            // other code shows 原国有单位.
            if (daszd.equalsIgnoreCase("10")) {
                tv_daszd.setText("人才中心、毕业院校、教育部门");

            } else {
                tv_daszd.setText("原国有单位");

            }

        } else {
            if (TextUtils.isEmpty(intent.getStringExtra("xq"))) {
                tv_nr.setText("暂无");
            } else {
                tv_nr.setText(intent.getStringExtra("xq"));
            }
            // Shown in every mode except 4, the reverse of the GONE set in the mode-4 branch.
            linearlayout_ddh_gone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the shared top bar: back closes the screen, the help icon opens XiaoZhuActivity, the
     * more icon opens the pop-up menu anchored to itself, and the badge reflects
     * MyString.getXXTS().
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
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SureMsgActivity.this, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("确认信息");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(SureMsgActivity.this, iv_more);
            }
        });

        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The badge stays hidden when the count string is empty or "0". Any other value, e.g. "3",
        // makes it visible and is printed as-is.
        if (TextUtils.isEmpty(MyString.getXXTS()) || MyString.getXXTS().equalsIgnoreCase("0")) {

            fl_hd.setVisibility(View.GONE);
        } else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    /**
     * Binds the detail views and buttons and sets visibility that depends only on mode: the
     * request-content panel and the tv_nr / llo_ddh pair. getData sets the remaining
     * mode-dependent visibility.
     */
    private void initView() {

        tv_xm = (TextView) findViewById(R.id.textview_suremsg_xm);
        tv_dabh = (TextView) findViewById(R.id.textview_suremsg_dabh);
        tv_byyx = (TextView) findViewById(R.id.textview_suremsg_byyx);
        tv_bysj = (TextView) findViewById(R.id.textview_suremsg_bysj);
        tv_dazcrq = (TextView) findViewById(R.id.textview_suremsg_zcrq);
        tv_dazrrq = (TextView) findViewById(R.id.textview_suremsg_zrrq);
        tv_dazcdw = (TextView) findViewById(R.id.textview_suremsg_dazcdw);
        tv_sxzy = (TextView) findViewById(R.id.textview_suremsg_sxzy);
        tv_yx = (TextView) findViewById(R.id.textview_suremsg_yx);
        tv_nr = (TextView) findViewById(R.id.textview_suremsg_nr);
        tv_hjd = (TextView) findViewById(R.id.textview_suremsg_hjd);
        tv_gzd = (TextView) findViewById(R.id.textview_suremsg_gzd);
        tv_dwlx = (TextView) findViewById(R.id.textview_suremsg_dwlx);
        tv_daszd = (TextView) findViewById(R.id.textview_suremsg_daszd);
        bt_retry = (Button) findViewById(R.id.button_suremsg_retry);
        bt_submit = (Button) findViewById(R.id.button_suremsg_sure);
        tv_dwdw = (TextView) findViewById(R.id.textview_suremsg_daszd2);
        tv_dwmc = (TextView) findViewById(R.id.textview_suremsg_dwmc);
        //只在 mode 为 3 时显示
        llo_suremsg_nr = (LinearLayout) findViewById(R.id.llo_suremsg_nr);
        linearlayout_ddh_gone = (LinearLayout) findViewById(R.id.linearlayout_ddh_gone);
        // The request-content panel appears only in mode "3".
        if (mode.equalsIgnoreCase("3")) {
            llo_suremsg_nr.setVisibility(View.VISIBLE);
        } else {
            llo_suremsg_nr.setVisibility(View.GONE);
        }
        // Dispatch happens at click time: "5" calls submit, "4" calls submit1, and every other
        // value, e.g. "1" to "3", calls submit2. Each tap builds and sends a new request.
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据 mode 选择提交接口
                if (mode.equalsIgnoreCase("5")) {
                    submit();
                } else if (mode.equalsIgnoreCase("4")) {
                    submit1();
                } else {
                    submit2();
                }


            }
        });

        // Retry sends nothing and just closes this screen, returning to the previous screen on the
        // back stack.
        bt_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // In mode 4 the llo_ddh panel replaces the free-text tv_nr line; every other mode shows
        // tv_nr and hides llo_ddh.
        llo_ddh = (LinearLayout) findViewById(R.id.linearlayout_suremsg_ddh);
        if (mode.equalsIgnoreCase("4")) {
            llo_ddh.setVisibility(View.VISIBLE);
            tv_nr.setVisibility(View.GONE);
        } else {
            llo_ddh.setVisibility(View.GONE);
            tv_nr.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Mode-5 request: sends only the archive id and the trimmed e-mail as a JSON body to
     * dyfw/dyfw/dydazmsqBc.
     */
    private void submit() {

        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/dydazmsqBc");
        //登记信息确认界面的邮箱
        String em = TextUtils.isEmpty(intent.getStringExtra("yx")) ? "" : intent.getStringExtra("yx").trim();
        //档案唯一的ID
        params.addBodyParameter("grda_id", grda_id);

        // dzyx is the trimmed yx extra, or "" when that extra is missing or empty.
        params.addBodyParameter("dzyx", em);

        params.setAsJsonContent(true);
        // The dialog is local, so only this handler can close it; it is dismissed on both the
        // success-state and the failure-state branches.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // new Handler() binds to the calling thread's looper. Here that is the main thread,
        // because the call comes from the click listener, so handleMessage can update views
        // directly. It expects msg.obj to be the parsed reply JSONObject.
        Handler h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                final JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                // Three nested checks. First, state must be "success", or a network-error toast is
                // shown. Next, returnCode must be "1", or returnMsg is toasted. Last,
                // returnData.executeResult must be "1", or returnData.message is toasted. The
                // success dialog appears only when all three pass, with returnData.message as its
                // details.
                String state = obj.optString("state");
                if (state.equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    String returnCode = obj.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            // getJSONObject throws if returnData is missing or not an object. The
                            // catch only prints the trace, so in that case neither a toast nor a
                            // dialog appears after the progress dialog closes.
                            JSONObject mobj = obj.getJSONObject("returnData");
                            String executeResult = mobj.optString("executeResult");
                            //如果为1表示提交成功
                            if (executeResult.equalsIgnoreCase("1")) {

                                final String message = mobj.optString("message");
                                final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                                fragment.setResult("申请成功").setResultDetails(message).setRightButtonStr("好的，知道了！");
                                fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View v) {
                                        fragment.dismiss();
                                    }

                                    // WhereToProof "1" leads to FileServiceActivity, and any other
                                    // value leads to MainActivity2. This method leaves the current
                                    // activity on the stack after starting the next one.
                                    @Override
                                    public void onRightButtonClick(View v) {
                                        //根据入口跳转到档案服务界面或首页
                                        if (MyConstants.WhereToProof.equalsIgnoreCase("1")) {
                                            Intent intent = new Intent(SureMsgActivity.this, FileServiceActivity.class);
                                            startActivity(intent);

                                        } else {
                                            Intent intent = new Intent(SureMsgActivity.this, MainActivity2.class);
                                            startActivity(intent);


                                        }
                                    }
                                });
                                fragment.show(getSupportFragmentManager(), "通用");


                            } else {
                                ToastUtils.showToast(SureMsgActivity.this, mobj.optString("message"));

                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(SureMsgActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

            }
        };
        nu.sendPost(h, params, this);

    }

    /**
     * Mode-4 request to dafw/dafw/kjddhzmBc: sends the personal and graduation extras, the place
     * and unit codes stored by getData, and all five upload slots as a JSON body.
     */
    private void submit1() {
        //到档回招
        if (TextUtils.isEmpty(scytxlj1)) {
            // Each slot that is null (its extra was absent) or empty becomes "", so all fifteen
            // slot keys are added. For example, with only three files uploaded, slots 4 and 5 go
            // out as empty strings.
            scytxlj1 = "";
        }
        if (TextUtils.isEmpty(txytkhdmc1)) {
            txytkhdmc1 = "";
        }
        if (TextUtils.isEmpty(txytfwdmc1)) {
            txytfwdmc1 = "";
        }
        if (TextUtils.isEmpty(scytxlj2)) {
            scytxlj2 = "";
        }
        if (TextUtils.isEmpty(txytkhdmc2)) {
            txytkhdmc2 = "";
        }
        if (TextUtils.isEmpty(txytfwdmc2)) {
            txytfwdmc2 = "";
        }
        if (TextUtils.isEmpty(scytxlj3)) {
            scytxlj3 = "";
        }
        if (TextUtils.isEmpty(txytkhdmc3)) {
            txytkhdmc3 = "";
        }
        if (TextUtils.isEmpty(txytfwdmc3)) {
            txytfwdmc3 = "";
        }
        if (TextUtils.isEmpty(scytxlj4)) {
            scytxlj4 = "";
        }
        if (TextUtils.isEmpty(txytkhdmc4)) {
            txytkhdmc4 = "";
        }
        if (TextUtils.isEmpty(txytfwdmc4)) {
            txytfwdmc4 = "";
        }
        if (TextUtils.isEmpty(scytxlj5)) {
            scytxlj5 = "";
        }
        if (TextUtils.isEmpty(txytkhdmc5)) {
            txytkhdmc5 = "";
        }
        if (TextUtils.isEmpty(txytfwdmc5)) {
            txytfwdmc5 = "";
        }
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/kjddhzmBc");
        //登记信息确认界面的邮箱
        String em = TextUtils.isEmpty(intent.getStringExtra("yx")) ? "" : intent.getStringExtra("yx").trim();
        //档案唯一的ID
        params.addBodyParameter("grda_id", grda_id);

        params.addBodyParameter("dzyx", em);
        // These extras are forwarded without the 暂无 substitution getData applies for display.
        params.addBodyParameter("byyx", intent.getStringExtra("byyx"));
        params.addBodyParameter("byrq", intent.getStringExtra("byrq"));
        params.addBodyParameter("sxzy", intent.getStringExtra("sxzy"));
        params.addBodyParameter("dazrrq", intent.getStringExtra("dazrrq"));

        params.addBodyParameter("xm", intent.getStringExtra("xm"));
        params.addBodyParameter("xb", intent.getStringExtra("xb"));
        params.addBodyParameter("xl", intent.getStringExtra("xl"));
        // The id-card number arrives under the extra key "sfz" but is sent as "sfzh".
        params.addBodyParameter("sfzh", intent.getStringExtra("sfz"));
        params.addBodyParameter("sjh", intent.getStringExtra("sjh"));
        params.addBodyParameter("dabh", intent.getStringExtra("dabh"));
        //数据来源 20
        params.addBodyParameter("sjly", "20");
        //从前面传过来的


        params.addBodyParameter("hjszd", hjszd);
        // These are the raw codes read in getData, not the display text derived from them.
        params.addBodyParameter("dwlx", dwlx);
        params.addBodyParameter("gzszd", gzszd);
        params.addBodyParameter("daszd", daszd);
        // dwmc is sent in exactly one of two fields, and the other is sent empty. daszd "10" fills
        // dacfjgmc; any other code fills sfbdsy, matching the label getData chose.
        if (daszd.equalsIgnoreCase("10")) {
            params.addBodyParameter("dacfjgmc", dwmc);
            params.addBodyParameter("sfbdsy", "");
        } else {
            params.addBodyParameter("dacfjgmc", "");
            params.addBodyParameter("sfbdsy", dwmc);

        }


        // Slots map in order: 1 to sfz, 2 to hkb, 3 to ygydwjcldgxzm, 4 to xgzdwgzzm and 5 to
        // sjqm. Each slot sends its scytxlj, txytkhdmc and txytfwdmc values under the sclj, khdmc
        // and fwdmc suffixes.
        params.addBodyParameter("sfzsclj", scytxlj1);
        params.addBodyParameter("sfzkhdmc", txytkhdmc1);
        params.addBodyParameter("sfzfwdmc", txytfwdmc1);
        params.addBodyParameter("hkbsclj", scytxlj2);
        params.addBodyParameter("hkbkhdmc", txytkhdmc2);
        params.addBodyParameter("hkbfwdmc", txytfwdmc2);
        params.addBodyParameter("ygydwjcldgxzmsclj", scytxlj3);
        params.addBodyParameter("ygydwjcldgxzmkhdmc", txytkhdmc3);
        params.addBodyParameter("ygydwjcldgxzmfwdmc", txytfwdmc3);
        params.addBodyParameter("xgzdwgzzmsclj", scytxlj4);
        params.addBodyParameter("xgzdwgzzmkhdmc", txytkhdmc4);
        params.addBodyParameter("xgzdwgzzmfwdmc", txytfwdmc4);
        params.addBodyParameter("sjqmsclj", scytxlj5);
        params.addBodyParameter("sjqmkhdmc", txytkhdmc5);
        params.addBodyParameter("sjqmfwdmc", txytfwdmc5);
        // No request text is collected in this mode, so xqxx is always sent empty.
        params.addBodyParameter("xqxx", "");


        params.setAsJsonContent(true);
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // Reply handling follows the same three checks as submit: state, then returnCode, then
        // returnData.executeResult.
        Handler h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                final JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                String state = obj.optString("state");
                if (state.equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    String returnCode = obj.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject mobj = obj.getJSONObject("returnData");
                            String executeResult = mobj.optString("executeResult");
                            //如果为1表示提交成功
                            if (executeResult.equalsIgnoreCase("1")) {

                                final String message = mobj.optString("message");

                                final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                                fragment.setResult("申请成功").setResultDetails(message).setRightButtonStr("好的，知道了！");
                                fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View v) {
                                        fragment.dismiss();
                                    }

                                    // As in submit, the next screen depends on WhereToProof, and
                                    // this activity is not finished here.
                                    @Override
                                    public void onRightButtonClick(View v) {
                                        //根据入口跳转到档案服务界面或首页
                                        if (MyConstants.WhereToProof.equalsIgnoreCase("1")) {
                                            Intent intent = new Intent(SureMsgActivity.this, FileServiceActivity.class);
                                            startActivity(intent);

                                        } else {
                                            Intent intent = new Intent(SureMsgActivity.this, MainActivity2.class);
                                            startActivity(intent);


                                        }
                                    }
                                });
                                fragment.show(getSupportFragmentManager(), "通用");


                            } else {
                                ToastUtils.showToast(SureMsgActivity.this, mobj.optString("message"));

                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(SureMsgActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

            }
        };
        nu.sendPost(h, params, this);

    }

    /**
     * Used for every mode other than 4 and 5. Posts to dafw/dafw/kjzmBc with the personal details,
     * the archive transfer dates and unit, the trimmed request text and an optional upload.
     */
    private void submit2() {
        //一般性的确定开具档案信息
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/kjzmBc");
        //登记信息确认界面的邮箱
        String em = TextUtils.isEmpty(intent.getStringExtra("yx")) ? "" : intent.getStringExtra("yx").trim();
        //申请内容
        String bz = TextUtils.isEmpty(intent.getStringExtra("xq")) ? "" : intent.getStringExtra("xq").trim();
        //档案唯一的ID
        params.addBodyParameter("grda_id", grda_id);
        params.addBodyParameter("dzyx", em);
        // xxnr carries the trimmed xq extra, or "" when it is absent; getData shows the same text
        // in tv_nr.
        params.addBodyParameter("xxnr", bz);
        //可能为空
        if (!TextUtils.isEmpty(scytxlj)) {
            // The unsuffixed upload is sent only when its path is non-empty, and then all three of
            // its values go together. With no path, none of the three keys is added.
            params.addBodyParameter("sfzzpsclj", scytxlj);
            params.addBodyParameter("sfzzpkhdmc", txytkhdmc);
            params.addBodyParameter("sfzzpfwdmc", txytfwdmc);
        }

        params.addBodyParameter("byyx", intent.getStringExtra("byyx"));
        params.addBodyParameter("byrq", intent.getStringExtra("byrq"));
        params.addBodyParameter("sxzy", intent.getStringExtra("sxzy"));
        params.addBodyParameter("dazrrq", intent.getStringExtra("dazrrq"));

        params.addBodyParameter("dazcrq", intent.getStringExtra("dazcrq"));
        params.addBodyParameter("dazcdw", intent.getStringExtra("dazcdw"));

        params.addBodyParameter("xm", intent.getStringExtra("xm"));
        params.addBodyParameter("xb", intent.getStringExtra("xb"));
        params.addBodyParameter("xl", intent.getStringExtra("xl"));
        params.addBodyParameter("sfzh", intent.getStringExtra("sfz"));
        params.addBodyParameter("sjh", intent.getStringExtra("sjh"));
        //档案编号 有可能为空
        params.addBodyParameter("dabh", intent.getStringExtra("dabh"));
        //数据来源 20
        params.addBodyParameter("sjly", "20");


        //开具证明类型 由 mode 确定，代码分别为10,20,30
        if (mode.equalsIgnoreCase("3")) {
            // kjzmlx comes from mode: "3" sends "30", "2" sends "20", and any other mode reaching
            // here, e.g. "1", sends "10".
            params.addBodyParameter("kjzmlx", "30");
        } else if (mode.equalsIgnoreCase("2")) {
            params.addBodyParameter("kjzmlx", "20");

        } else {
            params.addBodyParameter("kjzmlx", "10");

        }

        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // Reply handling matches submit and submit1: state, returnCode and executeResult are
        // checked in that order, with a toast at each failing step.
        Handler h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                final JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                String state = obj.optString("state");
                if (state.equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    String returnCode = obj.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            final JSONObject mobj = obj.getJSONObject("returnData");
                            final String executeResult = mobj.optString("executeResult");
                            //如果为1表示提交成功
                            if (executeResult.equalsIgnoreCase("1")) {

                                final String message = mobj.optString("message");
                                mode.equalsIgnoreCase("1");

                                final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                                fragment.setResult("申请成功").setResultDetails(message).setRightButtonStr("好的，知道了！");
                                fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View v) {
                                        fragment.dismiss();

                                    }

                                    // This handler calls finish() after starting the next screen,
                                    // so pressing back from there does not return to this
                                    // confirmation screen.
                                    @Override
                                    public void onRightButtonClick(View v) {
                                        //根据入口跳转到档案服务界面或首页
                                        if (MyConstants.WhereToProof.equalsIgnoreCase("1")) {
                                            Intent intent = new Intent(SureMsgActivity.this, FileServiceActivity.class);
                                            startActivity(intent);

                                        } else {
                                            Intent intent = new Intent(SureMsgActivity.this, MainActivity2.class);
                                            startActivity(intent);


                                        }
                                        finish();
                                    }
                                });
                                fragment.show(getSupportFragmentManager(), "通用");

                            } else {
                                // A non-"1" executeResult keeps the user on this screen with the
                                // server's message shown as a toast.
                                ToastUtils.showToast(SureMsgActivity.this, mobj.optString("message"));

                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(SureMsgActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

            }
        };
        nu.sendPost(h, params, this);
    }

}
