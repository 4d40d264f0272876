/*
 * Shows the static layout activity_agreement with a back button that closes the page; it loads no
 * data.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.os.Bundle;
import android.view.View;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;

/**
 * 用户使用协议（注册页打开）
 */
public class AgreementActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the screen that opened it.
                finish();
            }
        });
    }
}
