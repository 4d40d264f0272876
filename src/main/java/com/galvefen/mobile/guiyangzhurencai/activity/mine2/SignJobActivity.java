/*
 * Screen that only inflates the activity_sign_job layout when created; it binds no views and loads
 * no data.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.os.Bundle;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;

public class SignJobActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_job);
    }

}
