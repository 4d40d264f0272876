/*
 * Shows one expert's name, title, field and photo, all taken from the Serializable extra "bean"
 * passed in by the caller, with no request made. The photo is loaded with Glide, falling back to
 * R.mipmap.admin when loading fails.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

/**
 * 专家详情：显示专家扶贫列表传过来的专家（extra "bean"）
 */
public class ExpertDetileActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detile);
        // The extra "bean" must be set, because every field shown below reads from it.
        ExpertListBean.ReturnDataBean.ZjfpsBean bean = (ExpertListBean.ReturnDataBean.ZjfpsBean) getIntent().getSerializableExtra("bean");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("专家详情");
        ((TextView) findViewById(R.id.tv_expert_xm)).setText(bean.getXm());
        ((TextView) findViewById(R.id.tv_expert_zc)).setText(bean.getZc());
        ((TextView) findViewById(R.id.tv_expert_zyly)).setText(bean.getZyly());
        //头像地址与列表相同：BASE_IP + 路径 + 文件名
        Glide.with(this).load(URLConfig.BASE_IP + bean.getGzzlj() + bean.getGzzfwdmc()).error(R.mipmap.admin)
                .into((ImageView) findViewById(R.id.iv_expert_pic));
    }
}
