/*
 * Hub screen that routes taps to other activities. ButterKnife injects the views in onCreate, and
 * myOnclick handles the clicks: it sets the shared MyConstants.WhereToProof to "1", reads the
 * optional link set from MyBean, then switches on the view id. Certificate and transfer entries go
 * through toFlowChart with a mode string from "1" to "7" and a title, and web entries go through
 * toH5. Entries that need a login show the login dialog when MyConstants.isLogin is false.
 * onResume refreshes the red badge from MyString.getXXTS each time the screen is shown.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.H5Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.IssueProofActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DFJNActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DYHDActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DZZGXActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.CheckUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

/**
 * 档案服务：查询、证明、转入转出和党员服务的入口，证明提交后也回到这里（WhereToProof 为 "1"）
 */
public class FileServiceActivity extends BaseAppCompatActivity {
    @BindView(R.id.iv_help)
    ImageView iv_help;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_more_tip)
    TextView tv_tip;
    @BindView(R.id.framelayout_hongdian)
    FrameLayout fl_hd;
    @BindView(R.id.ll_check_file)
    LinearLayout ll_check_file;
    @BindView(R.id.ll_check_xinxi)
    LinearLayout ll_check_xinxi;
    @BindView(R.id.ll_check_domicile)
    LinearLayout ll_check_domicile;
    @BindView(R.id.ll_file_manager)
    LinearLayout ll_file_manager;
    @BindView(R.id.ll_file_proof)
    LinearLayout ll_file_proof;
    @BindView(R.id.ll_file_proofelse)
    LinearLayout ll_file_proofelse;
    @BindView(R.id.ll_file_filing)
    LinearLayout ll_file_filing;
    @BindView(R.id.ll_dazc)
    LinearLayout ll_dazc;
    @BindView(R.id.ll_lxwm)
    LinearLayout ll_lxwm;

    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_service);
        // Must follow setContentView, since binding finds the ids in the inflated layout; tv_title
        // is used right after it.
        ButterKnife.bind(this);
        tv_title.setText("档案服务");
    }

    @Override
    protected void onResume() {
        // The badge is refreshed on every resume rather than once in onCreate, so a count that
        // changed while another screen was open shows on return.
        super.onResume();
        // 消息数为空或 "0" 时隐藏红点
        String xxts = MyString.getXXTS();
        // isEmpty covers null and ""; "0" also hides the badge, so "3" shows it with the text 3
        // while "0" hides it.
        if (TextUtils.isEmpty(xxts) || xxts.equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.GONE);
        } else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(xxts);
        }
    }

    public void myOnclick(View view) {
        // Set on every tap, back and help included, before any branch runs.
        MyConstants.WhereToProof = "1";
        H5Bean.ReturnDataBean.DtljsBean urlBean = null;
        // Any exception in this getter chain, such as a null bean or returnData, is swallowed and
        // leaves urlBean null, and the two web entries then do nothing.
        try {
            urlBean = MyBean.getH5Bean().getReturnData().getDtljs();
        } catch (Exception e) {
        }
        // An id with no case matching it passes through the switch with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                startActivity(new Intent(mContext, XiaoZhuActivity.class));
                break;
            case R.id.iv_more:
                PopMoreUtils.morePopwindow(this, iv_more);
                break;
            case R.id.ll_check_file://档案查询
                startActivity(new Intent(mContext, GrdacxActivity.class));
                break;
            case R.id.ll_check_xinxi://办事流程
                if (urlBean != null) {
                    toH5(urlBean.getDafwBslc());
                }
                break;
            case R.id.ll_check_domicile://户籍查询
                startActivity(new Intent(mContext, GrhjcxActivity.class));
                break;
            // Each mode string goes with one title: "1" for ll_file_manager up to "7" for
            // ll_my_srzm; FlowChartActivity receives both as extras.
            case R.id.ll_file_manager:
                toFlowChart("1", "档案托管证明");
                break;
            case R.id.ll_file_proof:
                toFlowChart("2", "档案政审证明");
                break;
            case R.id.ll_file_proofelse:
                toFlowChart("3", "其他情况证明");
                break;
            case R.id.ll_file_filing:
                toFlowChart("4", "档案转入申请");
                break;
            case R.id.ll_partymember_proof:
                toFlowChart("5", "党员证明");
                break;
            case R.id.ll_dazc:
                toFlowChart("6", "档案转出申请");
                break;
            case R.id.ll_my_srzm:
                // Only mode "7" is gated on login; the other flow-chart entries open whatever
                // MyConstants.isLogin holds.
                if (MyConstants.isLogin) {
                    toFlowChart("7", "税后收入证明");
                } else {
                    DialogUtils.logDialog(this);
                }
                break;
            case R.id.ll_lxwm://联系我们
                if (urlBean != null) {
                    toH5(urlBean.getDafwLxwm());
                }
                break;
            case R.id.ll_party_activity:
                startActivity(new Intent(mContext, DYHDActivity.class));
                break;
            case R.id.ll_open_proof://开具的证明
                if (MyConstants.isLogin) {
                    startActivity(new Intent(mContext, IssueProofActivity.class));
                } else {
                    DialogUtils.logDialog(this);
                }
                break;
            // Both ids share one gate: login first, then CheckUtils.checkSFDY; only when both pass
            // does the ternary choose DFJNActivity for ll_party_cost and DZZGXActivity for
            // ll_party_ralation.
            case R.id.ll_party_cost://党费缴纳
            case R.id.ll_party_ralation://我的支部
                if (!MyConstants.isLogin) {
                    DialogUtils.logDialog(this);
                } else if (!CheckUtils.checkSFDY()) {
                    // Reaching this branch means isLogin is true; the chain needs
                    // MyConstants.beanLogin and its returnData to be set, or it throws.
                    ToastUtils.showToast(mContext, MyConstants.beanLogin.getReturnData().getMessage());
                } else {
                    startActivity(new Intent(mContext, view.getId() == R.id.ll_party_cost ? DFJNActivity.class : DZZGXActivity.class));
                }
                break;
        }
    }

    /**
     * Packs the two extras every flow-chart entry sends; mode travels as a String, not an int.
     */
    private void toFlowChart(String mode, String title) {
        Intent intent = new Intent(mContext, FlowChartActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void toH5(String url) {
        // A null or empty url is ignored, so a link missing from the server just makes the tap do
        // nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(mContext, H5Activity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }
}
