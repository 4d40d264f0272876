/*
 * Displays the activity_xlrz layout on the app's base activity; it adds no state, no data loading
 * and no event handling.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.os.Bundle;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;

public class XLRZActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xlrz);
    }
}
