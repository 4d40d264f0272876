/*
 * A screen shell with a back button and a title that hosts a single ExpertHelpPoorFragment,
 * created with 0, in fl_expert_help_poor.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.fragment.expert.ExpertHelpPoorFragment;

/**
 * 专家扶贫
 */
public class ExpertHelpPoorActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_help_poor);
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("专家扶贫");
        //全部类型的专家列表
        if (savedInstanceState == null) {
            // Added only on first creation. After recreation the FragmentManager restores the
            // earlier fragment, and adding again would stack a second copy in the same container.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_expert_help_poor, ExpertHelpPoorFragment.newInstance(0)).commit();
        }
    }
}
