/*
 * Plays a course chosen by the kc_id extra. A detail request runs first, and only its success
 * builds the two tabs and decides between a cover image and the video player. When the detail
 * carries a video id, a second request fetches play credentials and hands them to
 * AliyunVodPlayerView with auto-play on. video_id is the state these steps share: the detail reply
 * sets it, changeVID replaces it, and requestVideo sends whatever it holds at call time. onDestroy
 * releases the player.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VideoDetileBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.vadio.VadioFragment1;
import com.galvefen.mobile.guiyangzhurencai.fragment.vadio.VadioFragment2;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 课程播放：按kc_id查询课程详情（详情、讲师）和目录，视频用播放凭证在阿里云播放器中播放
 */
public class AliyunPlayerSkinActivity extends BaseAppCompatActivity {
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    TabLayout tabLayout;
    ViewPager viewPager;
    AliyunVodPlayerView mAliyunVodPlayerView;
    ImageView iv_video;
    LinearLayout rl_video;
    private String kc_id;
    /**
     * Starts empty and is overwritten by each detail reply or changeVID call; requestVideo reads
     * it when called, not when the reply arrives.
     */
    private String video_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before requestHttp, which sends it, and kept for the catalog fragment that initView
        // builds later.
        kc_id = getIntent().getStringExtra("kc_id");
        setContentView(R.layout.activity_vadio_detile);
        // ButterKnife binds against the content view, so this must follow setContentView.
        ButterKnife.bind(this);
        requestHttp();
    }

    /**
     * Runs only after a successful detail reply, so a failed one leaves the pager without an
     * adapter; the details tab gets the whole parsed bean while the catalog tab gets only kc_id.
     */
    private void initView(VideoDetileBean bean) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(VadioFragment1.newInstance(bean));
        fragmentList.add(VadioFragment2.newInstance(kc_id));
        List<String> titles = new ArrayList<>();
        titles.add("详情");
        titles.add("目录");
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(1);
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_zixun), getResources().getColor(R.color.bgAcademic));
    }

    //课程详情
    private void requestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/grapp/xxpx/xxpx/pxkcxqCx");
        params.addBodyParameter("kc_id", kc_id);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                JSONObject object = (JSONObject) msg.obj;
                // The checks short-circuit left to right, so returnData is read only after state
                // and returnCode pass, and executeResult must also be 1 before anything is parsed.
                if (object.optString("state").equalsIgnoreCase("success") && object.optString("returnCode").equalsIgnoreCase("1")
                        && object.optJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                    VideoDetileBean bean = new Gson().fromJson(object.toString(), VideoDetileBean.class);
                    initView(bean);
                    // TextUtils.isEmpty treats both a null and an empty splj as no video, which
                    // selects the cover branch.
                    video_id = bean.getReturnData().getSplj();
                    //没有视频时显示课程封面
                    if (TextUtils.isEmpty(video_id)) {
                        iv_video.setVisibility(View.VISIBLE);
                        mAliyunVodPlayerView.setVisibility(View.GONE);
                        Glide.with(mContext).load(bean.getReturnData().getKcxq().getKcxctsclj() + bean.getReturnData().getKcxq().getKcxctfwdmc()).into(iv_video);
                    } else {
                        requestVideo();
                    }
                } else {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    //获取播放凭证
    private void requestVideo() {
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/aliyun/getplayauth");
        params.addBodyParameter("videoId", video_id);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject object = (JSONObject) msg.obj;
                if (object.optString("state").equalsIgnoreCase("success") && object.optString("returnCode").equalsIgnoreCase("1")) {
                    JSONObject data = object.optJSONObject("returnData");
                    // Quality is fixed at LD, and vid is taken from the reply's returnData rather
                    // than from video_id.
                    AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
                    builder.setVid(data.optString("videoId"));
                    builder.setPlayAuth(data.optString("auth"));
                    builder.setQuality("LD");
                    // The player replaces the cover here, so both a first play and a switch
                    // through changeVID end with the player visible and the cover hidden.
                    iv_video.setVisibility(View.GONE);
                    mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                    mAliyunVodPlayerView.setKeepScreenOn(true);
                    mAliyunVodPlayerView.setAuthInfo(builder.build());
                    mAliyunVodPlayerView.setAutoPlay(true);
                } else {
                    // A refused request shows the server's returnMsg and leaves whatever view was
                    // showing.
                    Toast.makeText(mContext, object.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * 目录中点选视频时切换视频源
     */
    public void changeVID(String newVideoId) {
        // The running video is stopped before new credentials are requested, so it does not keep
        // playing while the reply is awaited.
        mAliyunVodPlayerView.onStop();
        video_id = newVideoId;
        requestVideo();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy and set to null, so a second pass through here skips the
        // release.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }
}
