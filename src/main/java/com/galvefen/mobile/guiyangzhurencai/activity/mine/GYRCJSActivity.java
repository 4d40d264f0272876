/*
 * Shows an HTML introduction, passed in the "gyrcjs" intent extra, in a WebView below a top bar
 * whose left area closes the screen. onCreate reads the extra, wraps it with HtmlUtils.getHtmlData
 * and loads the result with BASE_URL as the base, so relative resource paths resolve against the
 * server.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.HtmlUtils;

public class GYRCJSActivity extends BaseAppCompatActivity implements View.OnClickListener{

    /**
     * Despite its prefix, this view is a WebView and not a TextView.
     */
    private WebView tv_gyrcjs;
    private RelativeLayout rl_topbar_left;
    private TextView tv_title;
    private RelativeLayout rl_topbar_right;

    private String gyrcjs;

    private void initactionbar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("筑人才介绍");
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(this);
        rl_topbar_right.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_topbar_left) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gyrcjs);
        tv_gyrcjs = (WebView) findViewById(R.id.textview_gyrcjs);
        initactionbar();
        gyrcjs = getIntent().getStringExtra("gyrcjs");
        tv_gyrcjs.getSettings().setDefaultTextEncodingName("UTF -8");
        // Text is drawn at 90 percent of the default size.
        tv_gyrcjs.getSettings().setTextZoom(90);
        // No encoding argument is passed because the charset is given in the MIME type; BASE_URL
        // also serves as the history URL.
        tv_gyrcjs.loadDataWithBaseURL(URLConfig.BASE_URL, HtmlUtils.getHtmlData(gyrcjs), "text/html; charset=UTF-8", null, URLConfig.BASE_URL);
    }
}
