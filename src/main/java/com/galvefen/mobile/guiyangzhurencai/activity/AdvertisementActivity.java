/*
 * Shows a full-screen advertisement image loaded from the "url" intent extra. The screen closes in
 * one of three ways: a tap on iv_tg, a delayed message after 5000 ms, or a tap on the image. An
 * image tap first opens a detail screen chosen by the string from MyString.getGgnrlxSp() and
 * passes it the "id" extra. Both extras are read once in onCreate into fields that the click
 * listener reads later.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.VeryHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.bumptech.glide.Glide;

public class AdvertisementActivity extends Activity {

    /**
     * Both views are assigned by ButterKnife.bind in onCreate, so they are null until that call
     * returns.
     */
    @BindView(R.id.iv_tg)
    ImageView iv_tg;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    /**
     * Kept as a field so the anonymous listeners can build intents and Glide requests without
     * qualifying the outer instance.
     */
    private Context mContext = this;

    String url;
    /**
     * Forwarded unchanged to whichever screen the image tap opens, under a key that depends on the
     * target.
     */
    String id;


    private NetUtil nu = NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        // This has to follow setContentView, because binding looks the views up in the inflated
        // layout. It has to precede the setOnClickListener calls, which would otherwise
        // dereference null fields.
        ButterKnife.bind(this);

        url=getIntent().getStringExtra("url");
        id=getIntent().getStringExtra("id");

        iv_tg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        Glide.with(mContext).load(url).into(iv_bg);

        // Log.e rejects a null message, so a missing "url" extra is logged as "null".
        Log.e("*********",String.valueOf(url));


        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (MyString.getGgnrlxSp()) {


                    // Each case starts one activity and stores the same id value under that
                    // screen's own extra key.
                    case "10":
                        Intent gsxx = new Intent(mContext, CompanyDetailsActivity.class);
                        gsxx.putExtra("dwxx_id", id);
                        startActivity(gsxx);
                        break;

                    case "30":
                        // The web screen gets the id value under the "url" key, not the url field.
                        Intent web = new Intent(mContext, H5Activity.class);
                        web.putExtra("url", id);
                        startActivity(web);
                        break;

                    case "50":
                        Intent news = new Intent(mContext, NewsDetailActivity.class);
                        news.putExtra("newsId", id);
                        startActivity(news);
                        break;


                    case "60":
                        Intent a = new Intent(mContext, VeryHandsomeActivity.class);
                        a.putExtra("rchd_id", id);
                        a.putExtra("rchdbt", "活动详情");
                        startActivity(a);
                        break;

                    // Any other key opens nothing, but the ad still closes below.
                    default:
                        break;
                }
                // Finishing after startActivity takes the ad off the back stack, so pressing back
                // on the detail screen skips it.
                finish();

            }
        });

        // The no-argument Handler uses the looper of the thread running onCreate, which is the
        // main thread. The message content is ignored, and its arrival only closes the ad after
        // five seconds.
        new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                finish();
            }
        }.sendMessageDelayed(new Message(),5000);
    }
}
