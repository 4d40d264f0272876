/*
 * Shows one training item passed in as the serializable "px" extra: its title, its HTML
 * description in a WebView, and a join button. The button starts JoinTrainActivity with the item's
 * pxfx_id under the "pxyx_id" key that JoinTrainActivity reads. The top bar offers back, a help
 * screen and the shared more-menu popup.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PeiXunBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;

public class TrainDetailActivity extends BaseAppCompatActivity{

    private WebView webView;
    private PeiXunBean.ReturnDataBean.ApppxfxCxBean pxbean;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private Button bt_join;

    /**
     * Wraps a body fragment in a full HTML page whose style caps images at the view width, so
     * large pictures in the description scale down instead of overflowing.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";
        String html = head + bodyHTML + "</body></html>";
        return html;
    }


    private void initTopBar() {

        tv_tip = (TextView)findViewById(R.id.tv_more_tip);
        iv_back = (ImageView)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Widens the back button's tap area, passing 200 to ExpandUtil.
        ExpandUtil.expandTouchRegion(iv_back,200);
        iv_more = (ImageView)findViewById(R.id.iv_more);
        iv_left = (ImageView)findViewById(R.id.iv_help);
        // The help icon opens XiaoZhuActivity.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrainDetailActivity.this, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils popMoreUtils = new PopMoreUtils();
                PopMoreUtils.morePopwindow(TrainDetailActivity.this ,iv_more);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_detail);
        initTopBar();

        // Requires the "px" extra; the title, the description and the join id all read from this
        // object.
        pxbean = (PeiXunBean.ReturnDataBean.ApppxfxCxBean)getIntent().getSerializableExtra("px");

        bt_join = (Button)findViewById(R.id.button_traindetail_join);
        tv_title = (TextView)findViewById(R.id.textview_traindetail_title);
        webView = (WebView)findViewById(R.id.webview_traindetail);
        // The loaded page is a head with body padding placed before the full document from
        // getHtmlData. BASE_URL is the base, so relative image and link paths in the description
        // resolve against the server.
        webView.getSettings().setDefaultTextEncodingName("UTF -8");

        //加载需要显示的网页
        String data = "<html><head><style type=\"text/css\">body{padding-top: 13px;padding-left: 10px;padding-right: 10px;}</style></head>" + getHtmlData(pxbean.getPxfxjs_app());
        //WebView加载web资源
        webView.loadDataWithBaseURL(URLConfig.BASE_URL,data, "text/html; charset=UTF-8", null ,URLConfig.BASE_URL);
        // The title comes from the item's xcc field.
        tv_title.setText(pxbean.getXcc());

        bt_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrainDetailActivity.this ,JoinTrainActivity.class);
                // The key must match the extra JoinTrainActivity reads in onCreate, where the
                // value becomes the pxyx_id field of the posted form.
                intent.putExtra("pxyx_id" ,pxbean.getPxfx_id());
                startActivity(intent);
            }
        });
        initTopBar();

    }



}
