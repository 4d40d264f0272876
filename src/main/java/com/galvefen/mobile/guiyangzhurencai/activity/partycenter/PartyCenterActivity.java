/*
 * Entry screen with four party-service items. onClick acts as a gate: back closes the screen, the
 * activities item opens for anyone, and the other three first require login and then party
 * membership as judged by CheckUtils.checkSFDY before opening their screens.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.CheckUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;

/**
 * 党员中心：党员活动、党费缴纳、我的支部、党组织成员，入口与服务大厅档案服务相同
 */
public class PartyCenterActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_center);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("党员中心");
        findViewById(R.id.tv_party_dyhd).setOnClickListener(this);
        findViewById(R.id.tv_party_dfjn).setOnClickListener(this);
        findViewById(R.id.tv_party_wdzb).setOnClickListener(this);
        findViewById(R.id.tv_party_dzzcy).setOnClickListener(this);
    }

    /**
     * The order of tests matters: the activities item is matched before the login test, so it
     * needs no login, and non-members are stopped before the last three branches. The final else
     * can only be tv_party_dzzcy, since the other registered ids are matched earlier.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_party_dyhd) {
            startActivity(new Intent(this, DYHDActivity.class));
        } else if (!MyConstants.isLogin) {
            //其余入口需先登录
            DialogUtils.logDialog(this);
        } else if (!CheckUtils.checkSFDY()) {
            //不是党员
            if (v.getId() == R.id.tv_party_dzzcy) {
                // A non-member on the members item sees a fixed string resource; on the fee and
                // branch items the message comes from the stored login bean.
                ToastUtils.showShort(R.string.noParty);
            } else {
                ToastUtils.showShort(MyConstants.beanLogin.getReturnData().getMessage());
            }
        } else if (v.getId() == R.id.tv_party_dfjn) {
            startActivity(new Intent(this, DFJNActivity.class));
        } else if (v.getId() == R.id.tv_party_wdzb) {
            startActivity(new Intent(this, DZZGXActivity.class));
        } else {
            startActivity(new Intent(this, DZZGX2Activity.class));
        }
    }
}
