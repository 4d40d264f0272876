/*
 * Shows one course's detail screen: a tab pager for the course plus either a video player or a
 * cover image. onCreate reads kc_id from the intent, binds views, records the player container's
 * small size, builds the tabs and calls requestHttp. requestHttp fetches the course detail. If the
 * detail carries a video id, requestVideo fetches a play auth and then initAliyunPlayerView
 * configures the player. Otherwise the cover image is shown. Player and network events reach
 * private handlers through named listener classes that hold the activity only weakly, and
 * changeVID repeats the auth-and-configure step for another video.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.playlist.AlivcVideoInfo;
import com.aliyun.vodplayerview.utils.FixedToastUtils;
import com.aliyun.vodplayerview.utils.VidStsUtil;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VideoDetileBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.vadio.VadioFragment2;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class VadioDetileActivity extends BaseAppCompatActivity {

    /**
     * Context used for network calls, Glide loads and toasts inside the anonymous handlers.
     */
    private Context mContext = this;
    /**
     * One shared NetUtil sends both the course-detail request and the play-auth request.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    @BindView(R.id.tablayout_vadio_detile)
    TabLayout tabLayout;//标签
    @BindView(R.id.viewpager_vadio_detile)
    ViewPager viewPager;//实现左右滑动
    /**
     * Course id taken from the "kc_id" intent extra; both the pager fragment and the detail
     * request use it.
     */
    private String kc_id;
    /**
     * Starts empty, is filled from the detail response (splj), and is then overwritten by the
     * videoId that the auth response returns; changeVID replaces it before a new auth request.
     */
    private String video_id = "";
    /**
     * Play auth string from the auth response's "auth" field, consumed by initAliyunPlayerView.
     */
    private String authInfo="";

    //播放器
    @BindView(R.id.sfv_vadio)
    AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Prefixes log lines with a time of day such as 14:03:07.123.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");

    // 加载错误
    private ErrorInfo currentError = ErrorInfo.Normal;
    private static final String DEFAULT_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";


    /**
     * Forwards STS credential results to the activity; if the activity has already been collected,
     * get() returns null and the result is dropped.
     */
    private static class MyStsListener implements VidStsUtil.OnStsResultListener {
        private WeakReference<VadioDetileActivity> weakctivity;

        MyStsListener(VadioDetileActivity activity) {
            weakctivity = new WeakReference<VadioDetileActivity>(activity);
        }

        @Override
        public void onFail() {
            VadioDetileActivity activity = weakctivity.get();
            if (activity != null) {
                activity.onStsFail();
            }
        }

        @Override
        public void onSuccess(String vid, String akid, String akSecret, String token) {
            VadioDetileActivity activity = weakctivity.get();
            if (activity != null) {
                activity.onStsSuccess(vid, akid, akSecret, token);
            }
        }
    }

    private void hideDownloadDialog(boolean requestOrientation, AliyunScreenMode currentMode) {
    }

    private void hideShowMoreDialog(boolean requestOrientation, AliyunScreenMode currentMode) {
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
            currentScreenMode = currentMode;
        }
    }

    /**
     * Cleared by both onStsSuccess and onStsFail once a credential request finishes.
     */
    private boolean inRequest;// 请求vidsts(获取播放凭证)
    private AliyunVodPlayer mPlayer;
    private AlivcShowMoreDialog showMoreDialog;
    /**
     * Accumulates timestamped player log lines, such as the prepare-success entry.
     */
    private List<String> logStrs = new ArrayList<>();
    /**
     * onReNetConnected re-requests STS credentials only when this list is non-null and empty.
     */
    private ArrayList<AlivcVideoInfo.Video> alivcVideoInfos;
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    private AliyunDownloadManager downloadManager;
    /**
     * Tasks that onNetUnConnected stops and onReNetConnected counts when the connection returns.
     */
    List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList;
    @BindView(R.id.iv_vadio)
    ImageView iv_video;
    @BindView(R.id.llo_video)
    LinearLayout rl_video;
    /**
     * Raw layout-param values captured in onCreate (these may be pixel sizes or
     * MATCH_PARENT/WRAP_CONTENT constants), so a return to small screen mode restores exactly what
     * the layout declared.
     */
    private int smallVideoWidth;
    private int smallVideoHeight;

    /**
     * Builds the pager from one VadioFragment2 for the course and wires the tab layout to it, so
     * the tab titles come from the adapter.
     */
    private void initView() {

        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(VadioFragment2.newInstance(kc_id));

        List<String> titles = new ArrayList<>();
        titles.add("详情");
        titles.add("目录");

        /**
         * 创建适配器，将数据传递给ViewPager展示
         */
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        MyFragmentPagerAdapter myPagerAdapter = new MyFragmentPagerAdapter(supportFragmentManager,fragmentList,titles);
        viewPager.setAdapter(myPagerAdapter);
        // Keeps up to four pages on each side alive instead of recreating them while swiping.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // 固定模式
        tabLayout.setTabMode(1);
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_zixun), getResources().getColor(R.color.bgAcademic));
    }
    /**
     * Runs after each successful auth response, so changeVID re-applies every setting together
     * with the new video_id and authInfo.
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);

        // Writes a global static that the player module reads; this is shared state, not local to
        // this screen.
        PlayParameter.PLAY_PARAM_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        // The first argument false turns playing cache off, so the path and the two limits (60*60
        // = 3600 and 300) are passed but not used.
        mAliyunVodPlayerView.setPlayingCache(false, path, 60 * 60, 300);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);

        // The auth built here combines the vid and auth string from requestVideo and asks for the
        // "LD" quality.
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        aliyunPlayAuthBuilder.setVid(video_id);
        aliyunPlayAuthBuilder.setPlayAuth(authInfo);
        aliyunPlayAuthBuilder.setQuality("LD");
        AliyunPlayAuth aliyunPlayAuth = aliyunPlayAuthBuilder.build();
        mAliyunVodPlayerView.setAuthInfo(aliyunPlayAuth);
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(VadioDetileActivity.this));
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(VadioDetileActivity.this));
        mAliyunVodPlayerView.setLockPortraitMode(new IAliyunVodPlayer.LockPortraitListener() {
            @Override
            public void onLockScreenMode(int i) {

            }
        });
        // Playback starts by itself once the source is prepared, with no user tap needed.
        mAliyunVodPlayerView.setAutoPlay(true);
    }

    /////////////////////////////////视频播放器//////////////////////////////////////
    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {

        private final WeakReference<VadioDetileActivity> weakReference;

        public MyOrientationChangeListener(VadioDetileActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            VadioDetileActivity activity = weakReference.get();
            // The full-screen switch resizes the container to fill the parent in both directions;
            // returning to small mode restores the size the layout had at creation.
            if (currentMode == AliyunScreenMode.Full) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.rl_video.getLayoutParams();
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                activity.rl_video.setLayoutParams(params);
            } else if (currentMode == AliyunScreenMode.Small) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.rl_video.getLayoutParams();
                params.height = activity.smallVideoHeight;
                params.width = activity.smallVideoWidth;
                activity.rl_video.setLayoutParams(params);
            }
            // Dialogs are handled after the container resize, for both directions of the switch.
            activity.hideDownloadDialog(from, currentMode);
            activity.hideShowMoreDialog(from, currentMode);
        }
    }

    /**
     * Forwards the player's prepared event to the activity's onPrepared, which only writes a log
     * entry.
     */
    private static class MyPrepareListener implements IAliyunVodPlayer.OnPreparedListener {

        private WeakReference<VadioDetileActivity> activityWeakReference;

        public MyPrepareListener(VadioDetileActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            VadioDetileActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    /**
     * 准备成功的监听
     */
    private void onPrepared() {
        logStrs.add(format.format(new Date()) + getString(R.string.log_prepare_success));
    }


    /**
     * Clearing inRequest lets a later credential request start again.
     */
    private void onStsFail() {
        FixedToastUtils.show(this.getApplicationContext(), R.string.request_vidsts_fail);
        inRequest = false;
    }

    /**
     * Stores the credentials in PlayParameter's global statics, where the player module reads
     * them.
     */
    private void onStsSuccess(String vid, String akid, String akSecret, String token) {
        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;
        inRequest = false;
        if (alivcVideoInfos != null && alivcVideoInfos.size() == 0) {
            alivcVideoInfos.clear();
        }

    }

    /**
     * Resets the error state first. On a reconnect it counts stopped downloads, for example three
     * tasks with one stopped gives num = 1 and a single toast, then re-requests credentials for
     * PlayParameter.PLAY_PARAM_VID.
     */
    private void onReNetConnected(boolean isReconnect) {
        currentError = ErrorInfo.Normal;
        if (isReconnect) {
            if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {
                int num = 0;
                for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfoList) {
                    if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                        num++;
                    }
                }
                if (num > 0) {
                    FixedToastUtils.show(this, "网络恢复, 请手动开启下载任务...");
                }
            }
            if (alivcVideoInfos != null && alivcVideoInfos.size() == 0) {
                VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new MyStsListener(this));
            }
        }
    }

    /**
     * Stops every task in the list at once; downloadManager must be set whenever the list is
     * non-empty.
     */
    private void onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet;
        if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {
            downloadManager.stopDownloadMedias(aliyunDownloadMediaInfoList);
        }
    }
    /**
     * Not static, unlike the other listeners, but it still reaches the activity through its own
     * weak reference.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {

        WeakReference<VadioDetileActivity> weakReference;

        public MyNetConnectedListener(VadioDetileActivity activity) {
            this.weakReference = new WeakReference<VadioDetileActivity>(activity);
        }

        @Override
        public void onNetUnConnected() {
            VadioDetileActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VadioDetileActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }
    }

    /////////////////////////////////视频播放器//////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kc_id = getIntent().getStringExtra("kc_id");
        setContentView(R.layout.activity_vadio_detile);
        // Binding must come before rl_video is read on the next lines.
        ButterKnife.bind(this);
        // The size is recorded before any screen-mode switch, so it reflects the layout's declared
        // small size.
        smallVideoWidth = rl_video.getLayoutParams().width;
        smallVideoHeight = rl_video.getLayoutParams().height;
        initView();
        // The request is asynchronous; the player is configured only when the responses arrive.
        requestHttp();
    }

    @Override
    protected void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            // The view is nulled after it is destroyed, so the response handlers can detect a
            // finished screen and drop late replies.
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }

        int orientation = getResources().getConfiguration().orientation;

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current video and course ids with the instance state.
        outState.putString("video_id", video_id);
        outState.putString("kc_id", kc_id);
    }

    /**
     * Posts kc_id to the course-detail endpoint. The Handler is created on the main thread, so
     * NetUtil's reply arrives there as a JSONObject in msg.obj.
     */
    private void requestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/grapp/xxpx/xxpx/pxkcxqCx");
        params.addBodyParameter("kc_id", kc_id);

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);
                if (mAliyunVodPlayerView == null) {
                    return;
                }
                final JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());
                // The response counts only if state is "success", returnCode is "1" and
                // returnData.executeResult is "1"; any other combination is ignored without a
                // message.
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        if (object.optString("returnCode").equalsIgnoreCase("1")) {
                            JSONObject data = object.getJSONObject("returnData");
                            if (data.optString("executeResult").equalsIgnoreCase("1")) {
                                Gson gson = new Gson();
                                // Gson parses the whole response again into the typed bean.
                                VideoDetileBean bean = gson.fromJson(object.toString(), VideoDetileBean.class);
                                video_id=bean.getReturnData().getSplj();

                                // With no video id, the player is hidden and a cover is shown
                                // instead. Its URL is the concatenation of two kcxq fields, for
                                // example "a/b/" + "c.jpg" gives "a/b/c.jpg".
                                if (TextUtils.isEmpty(video_id)){
                                    iv_video.setVisibility(View.VISIBLE);
                                    mAliyunVodPlayerView.setVisibility(View.GONE);
                                    String cover_url = bean.getReturnData().getKcxq().getKcxctsclj() + bean.getReturnData().getKcxq().getKcxctfwdmc();
                                    Glide.with(mContext).load(cover_url).into(iv_video);
                                }else {
                                    requestVideo();
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Sends video_id to the play-auth endpoint. On success it replaces video_id and authInfo and
     * configures the player; otherwise it shows returnMsg, or a generic network-error toast when
     * state is not "success".
     */
    private void requestVideo() {
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/aliyun/getplayauth");
        params.addBodyParameter("videoId", video_id);

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);
                if (mAliyunVodPlayerView == null) {
                    return;
                }
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        if (object.optString("returnCode").equalsIgnoreCase("1")) {
                            // get throws JSONException when returnData is missing, which the catch
                            // below logs; optString yields "" for missing keys.
                            JSONObject object2=	(JSONObject) object.get("returnData");
                            video_id =object2.optString("videoId");
                            authInfo =object2.optString("auth");

                            initAliyunPlayerView();

                        } else {
                            Toast.makeText(mContext, object.optString("returnMsg"), Toast.LENGTH_SHORT).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * 切换视频源
     *
     * @param newVideoId
     */
    public void changeVID(String newVideoId) {
        mAliyunVodPlayerView.onStop();
        video_id=newVideoId;
        requestVideo();
    }
}
