/*
 * Shows a payment form for one record handed in through the Intent and checks the chosen month
 * range with the server before payment. The flow runs onCreate → getData → initView, then the
 * end-month picker → loadAllPositionData, then the pay button → sendDfjnPost → one of the
 * tanWindow dialogs. Those dialogs open the payment screen or the proof screens. Month strings,
 * the amount and the server reply are kept in fields as the steps run, and the dialogs forward
 * them. getData must run before initView because initView reads dfjlsBean.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.dfjn.DfjnPostBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDfjnBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FlowChartActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.SrzmMineActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.MyDateUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.google.gson.Gson;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**************************************************************
 * @description 党费缴纳
 **************************************************************/
public class DFJNInfoActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Kept as the activity itself so toasts and intents built inside handlers and dialog listeners
     * can reach it without an outer-class reference.
     */
    private Context mContext = this;
    /**
     * Both server requests in this screen go through this one instance; their replies come back as
     * JSONObject in Message.obj.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private TextView textView_paymentBegin;
    private TextView textView_paymentEnd;//结束日期
    private TextView textView_paymentBase;
    private TextView textView_paymentNumerical;
    private Button button_pay;
    /**
     * dfjfjsny and dfjfksny hold "yyyy-MM" strings sent as request parameters. An empty dfjfjsny
     * is what the pay button treats as "no end month chosen".
     */
    private String dfjfjsny = "";
    private String dfjfksny = "";
    /**
     * jfje is filled from the amount query reply and jfjs from dfjlsBean when an end month is
     * picked. Both are forwarded unchanged to DFJNNewActivity.
     */
    private String jfje = "";
    private String jfjs = "";
    private String dd_id = "";
    private ImageView iv_back;
    private TextView tv_title;
    private ImageView iv_more;//更多
    private ImageView iv_help;//帮助
    private static final String TAG = "DFJNInfoActivity";

    /**
     * The caller must wrap the record as Parcelable "bean" inside a Bundle extra named "bundle".
     * This screen writes "bean2" under the same convention when it forwards to the payment screen.
     */
    private void getData() {
        Intent intentAccept = getIntent();
        Bundle bundle = intentAccept.getBundleExtra("bundle");
        dfjlsBean = bundle.getParcelable("bean");
    }

    private void initTopBar() {
        iv_back = findViewById(R.id.iv_back);
        // Back only finishes this activity; no state is saved or returned to the caller.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("缴费");
        //更多
        iv_more = findViewById(R.id.iv_more);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the more icon so it opens next to it.
                PopMoreUtils.morePopwindow(DFJNInfoActivity.this, findViewById(R.id.iv_more));
            }
        });
        iv_help = findViewById(R.id.iv_help);
        iv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xiaoZhuIntent=new Intent(DFJNInfoActivity.this, XiaoZhuActivity.class);
                startActivity(xiaoZhuIntent);
            }
        });
    }

    /**
     * The record this screen works on. initView, onDateSet and both payment dialogs read it, and
     * it is forwarded as "bean2".
     */
    DyzxDfjnBean.ReturnDataBean.DfjlsBean dfjlsBean;

    private void initView() {
        initTopBar();
        // All four text views get this activity as listener, but onClick only acts on the
        // end-month view and the pay button.
        textView_paymentBegin = findViewById(R.id.textView_paymentBegin);
        textView_paymentBegin.setOnClickListener(this);
        textView_paymentEnd = findViewById(R.id.textView_paymentEnd);
        textView_paymentEnd.setOnClickListener(this);
        textView_paymentBase = findViewById(R.id.textView_paymentBase);
        textView_paymentBase.setOnClickListener(this);
        textView_paymentNumerical = findViewById(R.id.textView_paymentNumerical);
        textView_paymentNumerical.setOnClickListener(this);

        // Cleared so the end month shows empty until the user picks one, unless the status branch
        // below fills it.
        textView_paymentEnd.setText("");//先置空
        textView_paymentBase.setText(dfjlsBean.getDfjnjs() + "元");
        // Starts at zero; the queried amount replaces it after an end month is picked.
        textView_paymentNumerical.setText("0" + "元");

        //判断能否选择日期
        SimpleDateFormat formatStartMonth = new SimpleDateFormat("yyyy-MM");
        // With a ParsePosition, SimpleDateFormat.parse returns null instead of throwing when the
        // start string is not "yyyy-MM".
        ParsePosition pos = new ParsePosition(0);
        dateBegin = (MyDateUtils.getMonthAgo(0, formatStartMonth.parse(dfjlsBean.getDfjfksny(), pos)));//开始缴费月份
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        //缴费状态为20或30时沿用已有的缴费区间
        if (dfjlsBean.getJfzt().equalsIgnoreCase("30") || dfjlsBean.getJfzt().equalsIgnoreCase("20")) {
            textView_paymentBegin.setText(dfjlsBean.getDfjfksny());
            textView_paymentEnd.setText(dfjlsBean.getDfjfjsny());//缴费结束时间
            dfjfksny = dfjlsBean.getDfjfksny();
            dfjfjsny = dfjlsBean.getDfjfjsny();
            textView_paymentEnd.setClickable(false);//不能点击
            textView_paymentNumerical.setText(dfjlsBean.getJfje() + "元");
        } else {
            // Other statuses show the start month from dateBegin and leave the end for the user to
            // choose.
            textView_paymentBegin.setText(format.format(dateBegin));//最小缴费区间
        }
        // dfjfksny is read back from the displayed text, so both branches above give it the same
        // "yyyy-MM" form.
        dfjfksny = textView_paymentBegin.getText().toString();
        button_pay = findViewById(R.id.button_pay);
        button_pay.setOnClickListener(this);
    }

    /**
     * Replaced in initView before it is formatted; the initial current time is not shown.
     */
    Date dateBegin = new Date();

    /**
     * Asks the server for the amount of the current start–end range. The handler is created on the
     * main thread, so its reply updates the views there. The reply value is shown raw, without the
     * "元" suffix used at startup.
     */
    private void loadAllPositionData() {
        //查询缴费金额
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/dfjfjeCx");
        params.addBodyParameter("dfjfjsny", dfjfjsny);
        params.addBodyParameter("dfjfksny", dfjfksny);

        @SuppressLint("HandlerLeak") Handler handler = new Handler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject resultJson = (JSONObject) msg.obj;

                try {
                    // optString gives "" for a missing "state", which falls to the error toast.
                    if (resultJson.optString("state").equalsIgnoreCase("success")) {

                        JSONObject json = resultJson.getJSONObject("returnData");
                        textView_paymentNumerical.setText(json.optString("dfjfje"));
                        jfje = json.optString("dfjfje");
                    } else {
                        // getString throws JSONException if "returnMsg" is absent; the catch below
                        // only logs it.
                        Toast.makeText(mContext, resultJson.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    private DfjnPostBean bean;
    /**
     * Dialog size in pixels, set once in onCreate and passed to every CommonDialogFragment.
     */
    int height;
    int width;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_paymentEnd:
                Log.e(TAG, "onClick: 选择日期");
                DialogUtils.showPopuDate(this, getWindow().getDecorView().getRootView(), "请选择结束日期", new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Log.e(TAG, "onDateSet: " + year + "~" + month + "~" + dayOfMonth);
                        Log.e(TAG, "onDateSet: 缴费截止日期:" + new SimpleDateFormat("yyyy-MM").format(new Date(year - 1900, month, dayOfMonth)));
                        // DatePicker months are 0-based and Date(int,int,int) takes the year minus
                        // 1900 with a 0-based month. Picking year Y, month 4, any day therefore
                        // formats as "Y-05"; the day is dropped.
                        dfjfjsny =  new SimpleDateFormat("yyyy-MM").format(new Date(year - 1900, month, dayOfMonth));
                        textView_paymentEnd.setText(new SimpleDateFormat("yyyy-MM").format(new Date(year - 1900, month, dayOfMonth)));
                        // dfjfjsny is already set here, so the pay button still proceeds even when
                        // the base is missing and no amount was queried.
                        if (TextUtils.isEmpty(dfjlsBean.getDfjnjs())) {
                            ToastUtils.showToast(DFJNInfoActivity.this, "没有维护缴纳基数");
                        } else {
                            jfjs = dfjlsBean.getDfjnjs();
                            loadAllPositionData();
                        }
                    }
                }, false, -1L, new Date(System.currentTimeMillis()).getTime());
                break;
            case R.id.button_pay:
                // Only the end month is required; dfjfksny is always filled by initView.
                if (dfjfjsny.isEmpty()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择缴费结束日期");
                    return;
                }
                // Both strings are split on "-" as "yyyy-MM". parseInt throws
                // NumberFormatException if a part is not numeric.
                String startYear = dfjfksny.split("-")[0];
                String endYear = dfjfjsny.split("-")[0];
                String startMonth = dfjfksny.split("-")[1];
                String endMonth = dfjfjsny.split("-")[1];
                int startMonthInt = Integer.parseInt(startMonth);
                int endMonthInt = Integer.parseInt(endMonth);
                int startYearInt = Integer.parseInt(startYear);
                int endYearInt = Integer.parseInt(endYear);
                // Years are compared first and months only on a tie. Start "Y-11" with end "Y-03"
                // is rejected, start "Y-11" with end "(Y+1)-03" passes, and equal months pass.
                if (startYearInt > endYearInt) {
                    com.blankj.utilcode.util.ToastUtils.showShort("缴费开始日期不能晚于缴费结束日期");
                    return;
                } else if (startYearInt == endYearInt) {
                    if (startMonthInt > endMonthInt) {
                        com.blankj.utilcode.util.ToastUtils.showShort("缴费开始日期不能晚于缴费结束日期");
                        return;
                    }
                }
                sendDfjnPost();
                break;
        }
    }

    /**
     * Posts the range as JSON (jfrqq start, jfrqz end) and blocks the screen with a progress
     * dialog until the reply. The reply is checked in three layers (state, returnCode,
     * executeResult), and only a full success reaches the dialogs.
     */
    private void sendDfjnPost() {
        //校验能否缴费
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/sfkyjf");
        params.addBodyParameter("jfrqq", dfjfksny);
        params.addBodyParameter("jfrqz", dfjfjsny);
        params.setAsJsonContent(true);
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        @SuppressLint("HandlerLeak") Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                Log.i("success_result", result.toString());
                if (result.optString("state").equalsIgnoreCase("success")) {
                    // The progress dialog is dismissed in both state branches, before any toast or
                    // dialog shown below.
                    dialog.dismiss();
                    if (result.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject resultData = result.getJSONObject("returnData");
                            if (resultData.optString("executeResult").equalsIgnoreCase("1")) {
                                Gson gson = new Gson();
                                String str = result.toString();
                                // The whole reply, not only returnData, is mapped into
                                // DfjnPostBean. It is kept in a field so the payment dialogs can
                                // forward it.
                                bean = gson.fromJson(str, DfjnPostBean.class);
                                String yz = resultData.optString("message");
                                // The gzsc/yxjf pair picks the dialog. 1/1 offers both update
                                // proof and pay, 0/0 offers viewing the proof by bzid, 1/0 offers
                                // only updating proof, and 0/1 offers only paying. Any other pair
                                // shows nothing.
                                if (bean.getReturnData().getGzsc().equalsIgnoreCase("1") && bean.getReturnData().getYxjf().equalsIgnoreCase("1")) {
                                    tanWindow1(yz);
                                } else if (bean.getReturnData().getGzsc().equalsIgnoreCase("0") && bean.getReturnData().getYxjf().equalsIgnoreCase("0")) {
                                    String bzid = resultData.optString("bzid");
                                    tanWindow2(yz, bzid);
                                } else if (bean.getReturnData().getGzsc().equalsIgnoreCase("1") && bean.getReturnData().getYxjf().equalsIgnoreCase("0")) {
                                    tanWindow3(yz);
                                } else if (bean.getReturnData().getGzsc().equalsIgnoreCase("0") && bean.getReturnData().getYxjf().equalsIgnoreCase("1")) {
                                    tanWindow4(yz);
                                }
                            } else {
                                // executeResult other than "1" shows the server's message and
                                // opens no dialog.
                                ToastUtils.showToast(DFJNInfoActivity.this, resultData.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), result.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any state other than success gets a generic network message instead of the
                    // server's text.
                    Toast.makeText(DFJNInfoActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler, params, this);
    }

    /**
     * Two-button dialog (type "2") for the 1/1 case. The left button sets the global
     * MyConstants.WhereToProof to "2" before opening FlowChartActivity with mode "7"; the right
     * button opens payment.
     */
    private void tanWindow1(String yz) {
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance("2");
        dialogFragment.setResult("温馨提示").setResultDetails(yz).setHeight(height).setWidth(width)
                .setLeftButtonStr("更新证明").setRightButtonStr("继续缴费");
        dialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                MyConstants.WhereToProof = "2";
                Intent intent = new Intent(mContext, FlowChartActivity.class);
                intent.putExtra("mode", "7");
                intent.putExtra("title", "税后收入证明");
                startActivity(intent);
                dialogFragment.dismiss();
            }

            @Override
            public void onRightButtonClick(View v) {
                //跳转缴费
                Intent intent = new Intent(mContext, DFJNNewActivity.class);
                // The payment screen gets both months, the amount, the base, the check reply as
                // "bean", and the record as "bean2" wrapped in a Bundle "bundle".
                intent.putExtra("dfjfjsny", dfjfjsny);
                intent.putExtra("dfjfksny", dfjfksny);
                intent.putExtra("jfje", jfje);
                intent.putExtra("jfjs", jfjs);
                intent.putExtra("bean", bean);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean2",dfjlsBean);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "通用");
    }

    private void tanWindow2(String yz, String bzid) {
        // Single-button dialog (type "1"). Its left callback only dismisses, and the right one
        // opens SrzmMineActivity with bzid from the check reply as "id".
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance("1");
        dialogFragment.setResult("温馨提示").setResultDetails(yz).setHeight(height).setWidth(width)
                .setRightButtonStr("查看税后收入证明");
        dialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                dialogFragment.dismiss();
            }

            @Override
            public void onRightButtonClick(View v) {
                //跳转收入证明
                Intent intent = new Intent(mContext, SrzmMineActivity.class);
                intent.putExtra("id", bzid);
                startActivity(intent);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "通用");

    }

    private void tanWindow3(String yz) {
        // Same proof-update path as the left button of tanWindow1, offered alone in a
        // single-button dialog.
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance("1");
        dialogFragment.setResult("温馨提示").setResultDetails(yz).setHeight(height).setWidth(width)
                .setRightButtonStr("更新税后收入证明");
        dialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                dialogFragment.dismiss();
            }

            @Override
            public void onRightButtonClick(View v) {
                MyConstants.WhereToProof = "2";
                Intent intent = new Intent(mContext, FlowChartActivity.class);
                intent.putExtra("mode", "7");
                intent.putExtra("title", "税后收入证明");
                startActivity(intent);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "通用");

    }

    private void tanWindow4(String yz) {
        // Same payment path as the right button of tanWindow1, with identical extras, offered
        // alone in a single-button dialog.
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance("1");
        dialogFragment.setResult("温馨提示").setResultDetails(yz).setHeight(height).setWidth(width)
                .setRightButtonStr("继续缴费");
        dialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                dialogFragment.dismiss();
            }

            @Override
            public void onRightButtonClick(View v) {
                //跳转缴费
                Intent intent = new Intent(mContext, DFJNNewActivity.class);
                intent.putExtra("dfjfjsny", dfjfjsny);
                intent.putExtra("dfjfksny", dfjfksny);
                intent.putExtra("jfje", jfje);
                intent.putExtra("jfjs", jfjs);
                intent.putExtra("bean", bean);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean2",dfjlsBean);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "通用");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before getData and initView, since initView looks up views by id.
        setContentView(R.layout.activity_dfjn_info);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        //得到屏幕的宽高
        int widths = dm.widthPixels;
        int heights = dm.heightPixels;
        // Dialogs use two thirds of the screen width and three fifths of its height; a 1080×1920
        // screen gives 720×1152.
        width = (widths * 2) / 3;
        height = (heights * 3) / 5;
        getData();
        initView();
    }
}
