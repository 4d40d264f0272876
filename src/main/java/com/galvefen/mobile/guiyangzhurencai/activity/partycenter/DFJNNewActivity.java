/*
 * Shows a party-dues breakdown passed in through the Intent and takes the member through saving an
 * order and paying it with the Alipay SDK. getData reads the extras and appends a total row, and
 * initListView then hands that list to DFJNNewListAdapter, so getData must run first. Tapping the
 * pay button with the confirmation checkbox ticked calls QuJiaoFei, which picks a request chain
 * from the record's jfzt. Each chain that succeeds ends in netJf, which stores dd_id and opens the
 * payment dialog. Confirming Alipay there sends netDfjfZf(dd_id), and the order string it returns
 * drives pay() on a worker thread.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.galvefen.mobile.guiyangzhurencai.Bean.dfjn.DfjnPostBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDfjnBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDfjnDfzfBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDfjnJfddBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDfjnXjbcBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.DFJNNewListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.view.MyListView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DFJNNewActivity extends BaseAppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_more_tip)
    TextView tvMoreTip;
    @BindView(R.id.framelayout_hongdian)
    FrameLayout framelayoutHongdian;
    @BindView(R.id.framelayout_shouye_xiaoxi)
    FrameLayout framelayoutShouyeXiaoxi;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.lv_dfjnnew_lv)
    MyListView lvDfjnnewLv;
    @BindView(R.id.cb_dfjnnew_cb)
    CheckBox cbDfjnnewCb;
    @BindView(R.id.bt_qujiaofei)
    Button bt_jiaofei;
    @BindView(R.id.linearLayout_statusBar)
    LinearLayout linearLayoutStatusBar;
    private Intent intent;
    /**
     * Period and count extras read in getData; dfjfjsny, dfjfksny and jfjs are sent with the
     * cash-payment save in netDfxjBc.
     */
    private String dfjfjsny;
    private String dfjfksny;
    private String jfje;
    private String jfjs;
    /**
     * Rows shown in the list, taken from the bean in getData with the total row added as the last
     * entry.
     */
    private List<DfjnPostBean.ReturnDataBean.JfxxBean> list;
    private DFJNNewListAdapter mAdapter;
    /**
     * initTopBar fills these top-bar fields with findViewById, using the same ids that ButterKnife
     * binds into ivBack, tvTitle, ivMore, ivHelp and tvMoreTip.
     */
    private ImageView iv_back;
    private TextView tv_titile;
    private ImageView iv_more;
    private ImageView iv_left;
    private TextView tv_tip;
    /**
     * Serializable "bean" extra; it supplies the jfxx rows and the overall total.
     */
    private DfjnPostBean bean;
    /**
     * Overall total from the bean's jfzjg; it is shown in the total row and sent as the amount
     * when a cash payment is saved.
     */
    private String heji;
    /**
     * Dues record from the bundle's "bean2" parcelable; its jfzt selects the path in QuJiaoFei,
     * and its dfjf_id is used for the "20" and "30" cases.
     */
    DyzxDfjnBean.ReturnDataBean.DfjlsBean dfjlsBean;
    /**
     * Order id, set only when netJf succeeds, and read by the dialog's confirm button; the dialog
     * is opened only after it is set.
     */
    private String dd_id = "";


    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_f_j_n_new);
        ButterKnife.bind(this);
        ExpandUtil.expandTouchMatch(cbDfjnnewCb);
        // Must come before initListView, because the adapter is built on list and the total row
        // has to be in it already.
        getData();
        initTopBar();
        initListView();

        bt_jiaofei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment path starts only when the checkbox is ticked; otherwise a toast asks
                // the user to confirm first.
                if (cbDfjnnewCb.isChecked()){
                    QuJiaoFei();
                }else {
                    com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils.showToast(mContext,"请确定真实有效");
                }
            }
        });

    }

    /**
     * Any jfzt value not listed, such as "10", sends no request, so no payment dialog appears; the
     * "50" case cannot reuse the record's dfjf_id and gets a new one from the cash save instead.
     */
    private void QuJiaoFei() {
       String jfzt = dfjlsBean.getJfzt();
        switch (jfzt) {
            //10已出单，不再处理
            case "10":
                break;
            //20 待缴费
            case "20":
                netJf(dfjlsBean.getDfjf_id());
                break;
            //30没生成单
            case "30":
                netJf(dfjlsBean.getDfjf_id());
                break;
            //50 现金交费
            case "50":
                netDfxjBc();
                break;
        }
    }

    /**
     * Expects the Intent to carry a "bundle" holding a "bean2" parcelable and a serializable
     * "bean"; both are dereferenced directly.
     */
    private void getData() {
        intent = getIntent();
        dfjfjsny = intent.getStringExtra("dfjfjsny");
        dfjfksny = intent.getStringExtra("dfjfksny");
        jfje = intent.getStringExtra("jfje");
        jfjs = intent.getStringExtra("jfjs");
        Bundle bundle = intent.getBundleExtra("bundle");
        DyzxDfjnBean.ReturnDataBean.DfjlsBean dfjlsBeanFrom = bundle.getParcelable("bean2");
        dfjlsBean = dfjlsBeanFrom;
        bean = (DfjnPostBean) intent.getSerializableExtra("bean");
        list = bean.getReturnData().getJfxx();
        heji = bean.getReturnData().getJfzjg();
        // Builds an extra last row labelled 合计 with an empty jfbz and the overall total as jfjg,
        // so the adapter shows the total as an ordinary row; two monthly rows give a list of
        // three.
        DfjnPostBean.ReturnDataBean.JfxxBean jfxxBeanHeji = new DfjnPostBean.ReturnDataBean.JfxxBean();
        jfxxBeanHeji.setGzsrbdny("合计");
        jfxxBeanHeji.setJfbz("");
        jfxxBeanHeji.setJfjg(heji);
        list.add(jfxxBeanHeji);
    }

    private void initListView() {
        mAdapter = new DFJNNewListAdapter(list, mContext);
        lvDfjnnewLv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化顶部导航栏
     */
    private void initTopBar() {
        // Looks the title-bar views up again by id: back finishes, help opens XiaoZhuActivity and
        // more opens the PopMoreUtils popup anchored on iv_more.
        tv_titile = (TextView) findViewById(R.id.tv_title);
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
        tv_titile.setText("党费缴纳明细");
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(DFJNNewActivity.this, iv_more);
            }
        });
    }



    /**
     * 党费支付网络请求
     */
    private void netDfjfZf(String dd_id) {
        // Asks the server to prepare payment for dd_id. Only when executeResult is "1" is the
        // returned result string handed to pay() as the Alipay order info; any other result makes
        // no further request.
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject j) {
                DyzxDfjnDfzfBean dfjnDfzfBean = new Gson().fromJson(j.toString(), DyzxDfjnDfzfBean.class);
                //执行成功时调起支付宝支付
                if ("1".equals(dfjnDfzfBean.getReturnData().getExecuteResult())) {
                    String dzzhd = dfjnDfzfBean.getReturnData().getResult();
                    Log.i("**********", "===alpay: "+dzzhd);
                    pay(dzzhd);
                }

            }

            @Override
            public void error(JSONObject j) {

            }

            @Override
            public void netEnd(JSONObject j) {

            }

        });
        NetZHB.sendPostDfzf(NetUtil.getNetUtil(), handler, this, dd_id);
    }

    /**
     * 现金缴费保存网络请求
     */
    private void netDfxjBc() {
        Log.e("TAG", "netDfxjBc: ");
        //网络请求
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject j) {
                DyzxDfjnXjbcBean dfjnXjbcBean = new Gson().fromJson(j.toString(), DyzxDfjnXjbcBean.class);
                //执行成功后保存缴费订单
                if ("1".equals(dfjnXjbcBean.getReturnData().getExecuteResult())) {
                    // The order is saved under the dfjf_id that the server returns for the new
                    // cash record.
                    netJf(dfjnXjbcBean.getReturnData().getDfjf_id());

                }
            }

            @Override
            public void error(JSONObject j) {
            }

            @Override
            public void netEnd(JSONObject j) {
            }
        });
        // Sends the period bounds, the total heji and jfjs to create the cash record.
        NetZHB.sendPostDydfxjBc(NetUtil.getNetUtil(), handler, this, dfjfjsny, dfjfksny, heji,jfjs);
    }

    /**
     * 党员缴费订单保存网络请求
     * 调用此接口目的：保存缴纳订单数据，并生成dd_id
     */
    private void netJf(String dfjf_id) {
        Log.e("TAG", "netJf: ");
        //网络请求
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject j) {
                DyzxDfjnJfddBean dfjnJfddBean = new Gson().fromJson(j.toString(), DyzxDfjnJfddBean.class);
                //dfjnJfddBean.getReturnData().getExecuteResult()==1时在打开Dialog
                if ("1".equals(dfjnJfddBean.getReturnData().getExecuteResult())) {
                    // Stored in the field before the dialog opens, because the dialog's confirm
                    // handler reads dd_id from the field rather than taking it as a parameter.
                    dd_id = dfjnJfddBean.getReturnData().getDd_id();
                   initPayDialog();

                }

            }

            @Override
            public void error(JSONObject j) {

            }

            @Override
            public void netEnd(JSONObject j) {

            }
        });
        NetZHB.sendPostDyjfddBc(NetUtil.getNetUtil(), handler, this, dfjf_id);
    }


    /**
     * payV2 blocks until the payment flow returns, so it runs on a new thread. When resultStatus
     * is "9000", which the code treats as success, it sets result code 1000, opens DFJNActivity
     * and finishes this screen. With any other status the thread just ends.
     */
    private void pay(final String alPayBean) {

        Log.i("**********", "===alpay: "+alPayBean);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 1. 实例化支付构造器
                PayTask payTask = new PayTask(DFJNNewActivity.this);
                Map<String, String> result = payTask.payV2(alPayBean, true);

                Log.i("**********", "===alpay: "+result);
                //获取支付宝支付结果状态
                String resultStatus = result.get("resultStatus");
                if (resultStatus.equalsIgnoreCase("9000")) {
                    ToastUtils.showShort("支付成功!");
                    Log.e("TAG", "run: 支付成功");
                    // setResult has to come before finish() so that a caller that started this
                    // screen for a result receives 1000.
                    setResult(1000);
                    Intent intent = new Intent(DFJNNewActivity.this, DFJNActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        //开启子线程调用payV2接口，调用结果会在runnable的run传回
        new Thread(payRunnable).start();
    }

    /**
     * Builds a bottom sheet from dialog_pay. Confirm sends the payment request only if the Alipay
     * radio button is checked; both buttons close the dialog.
     */
    public void initPayDialog() {
        final Dialog dialog = new Dialog(DFJNNewActivity.this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_pay, null);
        final RadioButton radioButton_aliPay = view.findViewById(R.id.radioButton_aliPay);

        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_sure = view.findViewById(R.id.btn_sure);

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // With the decor padding cleared and the width set to MATCH_PARENT, the sheet spans the
        // full screen width; these attributes are applied after show().
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioButton_aliPay.isChecked()) {
                  netDfjfZf(dd_id);
                }

                // Runs whether or not a payment was started, so with the radio button unchecked
                // confirm simply closes the dialog.
                dialog.cancel();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

    }
}
