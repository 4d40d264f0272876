/*
 * Displays a title, a time and an HTML body, all read from intent extras, with the body rendered
 * in a WebView.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;

/**
 * 建言/政策详情：标题、时间和html正文（extras title、time、h5text）
 */
public class ExpertSuggestDetileActivity extends BaseAppCompatActivity {
    ImageView iv_back;
    TextView tv_title;
    TextView tv_time;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_suggest_detile);
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText(getIntent().getStringExtra("title"));
        tv_time.setText(getIntent().getStringExtra("time"));
        // Relative links and image paths in the HTML resolve against BASE_URL. The encoding
        // argument is null because the MIME type already names UTF-8, and BASE_URL also serves as
        // the history URL.
        webView.loadDataWithBaseURL(URLConfig.BASE_URL, getIntent().getStringExtra("h5text"), "text/html; charset=UTF-8", null, URLConfig.BASE_URL);
    }
}
