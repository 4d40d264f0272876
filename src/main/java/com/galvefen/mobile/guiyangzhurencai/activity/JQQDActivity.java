/*
 * Static placeholder screen: it inflates activity_jqqd and wires the iv_back view to finish(),
 * with no data loading or other state.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.os.Bundle;
import android.view.View;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;

/**
 * 敬请期待：服务大厅中尚未开通的服务（专家建议、求职人才库）
 */
public class JQQDActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jqqd);
        // findViewById returns null if the layout lacks iv_back, and this call would then throw.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
