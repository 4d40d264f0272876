/*
 * Shows the activity_send layout and nothing more; it holds no state and handles no input.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galvefen.mobile.guiyangzhurencai.R;

public class SendActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);
    }
}
