/*
 * Shows, full screen, the drawable whose resource id arrives in the int extra "id", and closes
 * when the image is tapped.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.bumptech.glide.Glide;

public class ImageActivity extends BaseAppCompatActivity {

    private ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        iv = (ImageView) findViewById(R.id.imageview_imageActivity);
        // A missing extra falls back to 0, and that value is passed to Glide as the resource id.
        Glide.with(this).load(getIntent().getIntExtra("id", 0)).into(iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
