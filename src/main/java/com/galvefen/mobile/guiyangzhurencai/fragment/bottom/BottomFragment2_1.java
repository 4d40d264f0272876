/*
 * Builds the home tab: onCreateView inflates the page and sends GET requests for a top banner, a
 * middle banner, a news marquee and three entrance tiles, and initView wires the click handlers.
 * Each reply arrives through the shared NetUtil. Code 0 is handled as an error, returnCode -2 or
 * -4 opens DialogUtils.logDialog, and other replies are parsed with org.json and Gson, all but the
 * message count only when returnData.executeResult is "1". Banner replies refill the image lists
 * and restart the Banner views, while parallel bean lists turn a tapped position into a jump to
 * another screen or app. onResume repeats both banner requests and, when logged in, refreshes the
 * unread badge.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.DynamicEntrance;
import com.galvefen.mobile.guiyangzhurencai.Bean.H5Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.RCZXBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.banner.SYBanner2Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.banner.SYBannerBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.MessageActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.SSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FileServiceActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.NewFindJobActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.VeryHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.people.RCZCActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MarqueeViewAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.GlideImageLoader;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The fragment must be hosted by MainActivity2: onCreate casts getActivity() to it, which throws
 * ClassCastException under any other host.
 */
public class BottomFragment2_1 extends Fragment {
    /**
     * Request code for the scanner started from the scan icon, matched in onActivityResult;
     * results under other codes are ignored here.
     */
    private static final int SCANNIN_GREQUEST_CODE = 888;
    private Context mContext;
    private ScrollView scrollview;
    private LinearLayout llo_gxyc, llo_rczc, llo_rczf, llo_rcfw;
    private LinearLayout llOneStopServicePlatform, llArchivesService, llJobHunting;
    private RelativeLayout llo_kefu;
    private FrameLayout flo_message;
    private ImageView iv_sys, iv_zixun;
    private ImageView ivOneStopServicePlatform, ivArchivesService, ivJobHunting;
    private Banner banner, banner2;
    /**
     * Image strings for the top and middle Banner views. onCreateView creates them, each banner
     * reply clears and refills them, and they stay index-aligned with banners and banners2, so a
     * click position names the same entry in both lists.
     */
    private List<String> mList, mListb;
    private List<SYBannerBean.ReturnDataBean.BannersBean> banners;
    private List<SYBanner2Bean.ReturnDataBean.BannersBean> banners2;
    /**
     * Shared instance from a static getter; every request in this fragment goes through its
     * sendGet and answers in OnResultListener.onResultCallback.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private XMarqueeView xmv;
    private MarqueeViewAdapter rcAdapter;
    private RCZXBean rcBean;
    /**
     * Marquee items from the latest successful getRCZX reply, replaced together with rcAdapter
     * each time.
     */
    private List<RCZXBean.ReturnDataBean.ZzzxBean> _data;
    private MainActivity2 activity2;
    private BottomFragment2_2 fragment22;
    private FrameLayout fl_msg;
    private TextView tv_msg;
    private LinearLayout linearlayout_shouye_search;
    private View xian2;
    /**
     * Last parsed entrance config, set by initDynamicEntranceData and read by handleDynamicIcon.
     */
    private DynamicEntrance dynamicEntrance;
    /**
     * Settings for the three entrance tiles. Each starts as a fresh Position and is overwritten by
     * handleDynamicIcon when the server lists position "0", "1" or "2". The tile click handlers
     * read them and fall back to defaults or native screens when a needed field is missing.
     */
    private DynamicEntrance.Position oneStopServicePlatform = new DynamicEntrance.Position(), archivesService = new DynamicEntrance.Position(), jobHunting = new DynamicEntrance.Position();

    /**
     * Requests the top banner. On a reply whose executeResult is "1", Gson maps the whole JSON to
     * SYBannerBean, banners is replaced, mList is rebuilt from it, and startBanner restarts the
     * view. Any other executeResult changes nothing, so the images already showing keep playing.
     */
    private void getBanner() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "rcfw/rczc/zcxctCx");
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int code, String msg, String result) {
                // With code 0 only msg is toasted and result is never parsed.
                if (code == 0) {
                    Toast.makeText(BottomFragment2_1.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject json = new JSONObject(result);
                        // Both codes divert to DialogUtils.logDialog with MyBean.getManager()
                        // instead of reading data. Every request handler in this fragment opens
                        // with the same check.
                        if (json.optString("returnCode").equalsIgnoreCase("-2") || json.optString("returnCode").equalsIgnoreCase("-4")){
                            DialogUtils.logDialog(getContext(), MyBean.getManager());
                        }else {
                            // getJSONObject throws JSONException when returnData is absent, which
                            // lands in the catch below and toasts the exception message.
                            if (json.getJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                                Gson gson = new Gson();
                                SYBannerBean bannerBean = gson.fromJson(json.toString(), SYBannerBean.class);
                                banners = bannerBean.getReturnData().getBanners();
                                // Clearing first leaves only this reply's entries, so a shorter
                                // list never keeps stale images.
                                mList.clear();
                                for (SYBannerBean.ReturnDataBean.BannersBean b : banners) {
                                    // Each string joins the two bean fields in this order, e.g.
                                    // "a/" and "b.png" give "a/b.png". Walking banners in order
                                    // keeps mList aligned with it.
                                    mList.add(b.getGgtpsclj() + b.getGgtpfwdmc());
                                }
                                // Runs even when the reply held no banners; startBanner then shows
                                // the bundled default image.
                                startBanner();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(BottomFragment2_1.this.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Mirrors getBanner for the middle banner, using banners2 and mListb. Failure is silent here:
     * code 0, an executeResult other than "1", or a parse error each hide the banner and its
     * divider xian2 instead of toasting.
     */
    private void getBanner2() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "tjsy/tjsy/bannerCx");
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int code, String msg, String result) {
                if (code == 0) {
                    xian2.setVisibility(View.GONE);
                    banner2.setVisibility(View.GONE);
                } else {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.optString("returnCode").equalsIgnoreCase("-2") || json.optString("returnCode").equalsIgnoreCase("-4")){
                            DialogUtils.logDialog(getContext(), MyBean.getManager());
                        }else {
                            if (json.getJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                                Gson gson = new Gson();

                                SYBanner2Bean bannerBean = gson.fromJson(json.toString(), SYBanner2Bean.class);
                                banners2 = bannerBean.getReturnData().getBanners();
                                mListb.clear();
                                for (SYBanner2Bean.ReturnDataBean.BannersBean b : banners2) {
                                    mListb.add(b.getGgtpsclj() + b.getGgtpfwdmc());
                                }
                                startBanner2();
                            } else {
                                xian2.setVisibility(View.GONE);
                                banner2.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        xian2.setVisibility(View.GONE);
                        banner2.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Requests the scrolling news items. The inflated root is passed in because the XMarqueeView
     * is looked up only inside the success callback. Each success builds a fresh
     * MarqueeViewAdapter from returnData's zzzx list and the current activity, replacing what the
     * marquee showed.
     */
    private void getRCZX(final View view) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "tjsy/tjsy/zxhyCx");
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int code, String msg, String result) {
                if (code == 0) {
                    Toast.makeText(BottomFragment2_1.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.optString("returnCode").equalsIgnoreCase("-2") || json.optString("returnCode").equalsIgnoreCase("-4")){
                            DialogUtils.logDialog(getContext(), MyBean.getManager());
                        }else {
                            if (json.getJSONObject("returnData").optString("executeResult").equalsIgnoreCase("1")) {
                                Gson gson = new Gson();
                                // The TypeToken yields the plain RCZXBean type, so this parses the
                                // same way as passing RCZXBean.class.
                                rcBean = gson.fromJson(json.toString(), new TypeToken<RCZXBean>() {
                                }.getType());
                                xmv = (XMarqueeView) view.findViewById(R.id.xmarqueeview_main);
                                _data = rcBean.getReturnData().getZzzx();
                                rcAdapter = new MarqueeViewAdapter(_data, BottomFragment2_1.this.getActivity());
                                xmv.setAdapter(rcAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(BottomFragment2_1.this.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }



    /**
     * Applies dynamicEntrance to the three tiles by matching each Position's position string. "0"
     * always reloads the one-stop icon, "1" and "2" replace the archives or job icon only when
     * is_external is "1", and other values or a null position are skipped. A later entry with the
     * same position overwrites an earlier one, so the last duplicate wins. Glide shows the tile's
     * bundled icon while loading and R.mipmap.mr if loading fails.
     */
    private void handleDynamicIcon() {
        // A null or empty position list leaves the fields and icons untouched, so the tiles keep
        // their defaults.
        if (dynamicEntrance != null && dynamicEntrance.getPosition() != null && dynamicEntrance.getPosition().size() > 0) {
            for (DynamicEntrance.Position p : dynamicEntrance.getPosition()) {
                if (p.getPosition() != null) {
                    switch (p.getPosition()) {
                        case "0":// 一站式
                            oneStopServicePlatform = p;
                            Glide.with(getContext())
                                    .load(oneStopServicePlatform.getIcon())
                                    .placeholder(R.mipmap.one_stop_service)
                                    .error(R.mipmap.mr)
                                    .into(ivOneStopServicePlatform);
                            break;
                        case "1":// 档案服务
                            archivesService = p;
                            // The field is stored even when is_external is not "1". Its click
                            // handler then opens the configured URL in H5Activity while the
                            // bundled icon stays.
                            if (p.getIs_external().equals("1")) {
                                Glide.with(getContext())
                                        .load(archivesService.getIcon())
                                        .placeholder(R.mipmap.archives_service)
                                        .error(R.mipmap.mr)
                                        .into(ivArchivesService);
                            }
                            break;
                        case "2":// 求职应聘
                            jobHunting = p;
                            if (jobHunting.getIs_external().equals("1")) {
                                Glide.with(getContext())
                                        .load(jobHunting.getIcon())
                                        .placeholder(R.mipmap.job_hunting)
                                        .error(R.mipmap.mr)
                                        .into(ivJobHunting);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Set in onCreate from MyBean.getH5Bean(); urlBean stays null if that lookup throws.
     */
    private H5Bean h5bean;
    private H5Bean.ReturnDataBean.DtljsBean urlBean;
    /**
     * Fetches the entrance tile config with type 0 and hands it to handleDynamicIcon. Unlike the
     * other requests, Gson parses only the returnData object, so DynamicEntrance maps the fields
     * inside it.
     */
    private void initDynamicEntranceData() {
        String url = URLConfig.BASE_URL + "position/queryPositionsByType";
        // Removes every "/grapp" from the full address, e.g.
        // "h/grapp/position/queryPositionsByType" becomes "h/position/queryPositionsByType", so
        // this endpoint is requested outside that path.
        url = url.replace("/grapp", "");
        RequestParams params = new RequestParams(url);
        params.addParameter("type", 0);
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int code, String msg, String result) {
                // The tab may be gone before the reply comes; Glide and toasts need its activity.
                if (getActivity() == null) return;
                if (code == 0) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.optString("returnCode").equalsIgnoreCase("-2") || json.optString("returnCode").equalsIgnoreCase("-4")){
                            DialogUtils.logDialog(getContext(), MyBean.getManager());
                        }else {
                            JSONObject r = json.getJSONObject("returnData");
                            if (r.optString("executeResult").equalsIgnoreCase("1")) {
                                Gson gson = new Gson();
                                dynamicEntrance = gson.fromJson(r.toString(), DynamicEntrance.class);

                                // Called after the field is set because it reads dynamicEntrance
                                // rather than taking a parameter.
                                handleDynamicIcon();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Finds the tile and header views and attaches every click handler. onCreateView calls it
     * before initDynamicEntranceData, whose reply loads icons into the ImageViews found here.
     */
    private void initView(View v) {
        llo_gxyc = (LinearLayout) v.findViewById(R.id.llo_main_gxyc);
        llo_rczc = (LinearLayout) v.findViewById(R.id.llo_main_rczc);
        iv_zixun = (ImageView) v.findViewById(R.id.iv_zixun);
        llo_rczf = (LinearLayout) v.findViewById(R.id.llo_main_rczf);
        llo_rcfw = (LinearLayout) v.findViewById(R.id.llo_main_rcfw);
        iv_sys = (ImageView) v.findViewById(R.id.iv_saoyisao);
        fl_msg = (FrameLayout) v.findViewById(R.id.fl_msg);
        tv_msg = (TextView) v.findViewById(R.id.tv_msg);


        ExpandUtil.expandTouchRegion(iv_sys, 100);

        // Without camera permission a tap only asks for it, through the activity with request code
        // 1. The answer therefore goes to the activity's permission callback, and this tap does
        // not open the scanner. Once permission is granted, a tap starts CaptureActivity for a
        // result under SCANNIN_GREQUEST_CODE, which onActivityResult handles.
        iv_sys.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 获取用户是否对app开启权限
                if (ContextCompat.checkSelfPermission(
                        mContext ,Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    // 未开启权限，请求权限
                    ActivityCompat.requestPermissions(
                            getActivity(),new String[]{Manifest.permission.CAMERA},1);
                }else {
                    // 已经开启权限
                    Intent intent = new Intent();
                    intent.setClass(mContext, CaptureActivity.class);
                    startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                }

            }
        });

        llo_kefu = (RelativeLayout) v.findViewById(R.id.linearlayout_shouye_kefu);
        flo_message = (FrameLayout) v.findViewById(R.id.framelayout_shouye_xiaoxi);

        iv_zixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs is left to the host: this handler and the talent-service tile
                // call into MainActivity2 instead of starting activities.
                activity2.toThree();
            }
        });

        llOneStopServicePlatform = v.findViewById(R.id.ll_one_stop_service_platform);
        ivOneStopServicePlatform = v.findViewById(R.id.iv_one_stop_service_platform);
        llOneStopServicePlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no server URL is known, the field is replaced with a built-in Position
                // pointing at BASE_WWW_IP + "/onestop/" with is_button "0". The replacement
                // persists, so later taps reuse it until a new entrance reply overwrites the
                // field.
                if (oneStopServicePlatform == null || oneStopServicePlatform.getUrl() == null || oneStopServicePlatform.getUrl().equals("")) {
                    // 使用默认值
                    oneStopServicePlatform = new DynamicEntrance.Position();
                    oneStopServicePlatform.setPosition("0");
                    oneStopServicePlatform.setIs_button("0");
                    oneStopServicePlatform.setP_title("一站式平台");
                    oneStopServicePlatform.setUrl(URLConfig.BASE_WWW_IP + "/onestop/");
                }

                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", oneStopServicePlatform.getUrl());
                intent.putExtra("topBarColor", "#1779E8");
                intent.putExtra("topBarTitle", oneStopServicePlatform.getP_title());
                // The flag is the inverse of is_button being "0": "0" gives false and any other
                // value gives true, so the built-in default opens with false.
                intent.putExtra("haveBackBtn", !oneStopServicePlatform.getIs_button().equals("0"));
                startActivity(intent);
            }
        });

        llArchivesService = v.findViewById(R.id.ll_archives_service);
        ivArchivesService = v.findViewById(R.id.iv_archives_service);

        llJobHunting = v.findViewById(R.id.ll_job_hunting);
        ivJobHunting = v.findViewById(R.id.iv_job_hunting);

        llArchivesService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Native FileServiceActivity is the default. It opens when the Position is null,
                // has no is_external, or has is_external "1"; only other values open the
                // configured URL in H5Activity with the position's title.
                if (archivesService == null || archivesService.getIs_external() == null || archivesService.getIs_external().equals("1")) {
                    Intent intent = new Intent(mContext, FileServiceActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("url", archivesService.getUrl());
                    intent.putExtra("topBarColor", "#1779E8");
                    intent.putExtra("topBarTitle", archivesService.getP_title());
                    intent.putExtra("haveBackBtn", !archivesService.getIs_button().equals("0"));
                    startActivity(intent);
                }
            }
        });

        llJobHunting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the archives tile: a null Position, no is_external, or "1" opens
                // NewFindJobActivity with from "0", and any other value opens the configured page.
                if (jobHunting == null || jobHunting.getIs_external() == null || jobHunting.getIs_external().equals("1")) {
                    Intent intent = new Intent(mContext, NewFindJobActivity.class);
                    intent.putExtra("from", "0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("url", jobHunting.getUrl());
                    intent.putExtra("topBarColor", "#1779E8");
                    intent.putExtra("topBarTitle", jobHunting.getP_title());
                    intent.putExtra("haveBackBtn", !jobHunting.getIs_button().equals("0"));
                    startActivity(intent);
                }
            }
        });

        // This tile and the housing tile below open fixed pages in H5Activity with haveBackBtn
        // false; only their URLs and titles differ.
        llo_gxyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = URLConfig.BASE_WWW_IP + "/yxyc/#/gxyc";
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("topBarColor", "#1779E8");
                intent.putExtra("url", url);
                intent.putExtra("topBarTitle", "高校毕业生引才专区");
                intent.putExtra("haveBackBtn", false);
                startActivity(intent);
            }
        });

        llo_rczc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RCZCActivity.class);
                startActivity(intent);
            }
        });

        llo_rczf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = URLConfig.BASE_RCZF_URL;
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("topBarColor", "#1779E8");
                intent.putExtra("url", url);
                intent.putExtra("topBarTitle", "筑房网");
                intent.putExtra("haveBackBtn", false);
                startActivity(intent);
            }
        });

        llo_rcfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity2.toTwo(0);
            }
        });

        llo_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });

        // Messages need a login: while MyConstants.isLogin is false the tap opens LoginActivity
        // instead of MessageActivity.
        flo_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyConstants.isLogin) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MessageActivity.class);
                    startActivity(intent);
                }
            }
        });

        linearlayout_shouye_search = (LinearLayout) v.findViewById(R.id.linearlayout_shouye_search);
        linearlayout_shouye_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SSActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Configures and starts the top Banner from mList. If mList is empty, one bundled drawable is
     * shown, and isDefault, fixed at this moment, makes every click only toast. Otherwise a
     * click's position indexes banners, which were built in step with mList. Each call sets a new
     * click listener and restarts playback, so repeated replies just reconfigure the same view.
     */
    private void startBanner() {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        List<Object> defaultList = new ArrayList<>();
        final boolean isDefault = mList.size() == 0;
        defaultList.add(R.mipmap.top_banner_default);
        banner.setImages(mList.size() != 0 ? mList : defaultList);
        banner.isAutoPlay(true);
        // Slides advance every 4000 ms while autoplay is on.
        banner.setDelayTime(4000);
        //启动轮播图
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                //设置点击功能
                if (isDefault) {
                    Toast.makeText(BottomFragment2_1.this.getContext(), "没有对应的跳转链接", Toast.LENGTH_LONG).show();
                    return;
                }
                // Example: with banners holding a "10" entry and then a "50" entry, tapping
                // position 1 reads "50" and its ljbs and opens NewsDetailActivity with that id as
                // newsId. Type "80" goes to toOtherApp, and any unlisted type does nothing.
                String ggnrlx = banners.get(position).getGgnrlx(); // 10 单位详情页面 30 调到外部链接 50新闻详情 60热辰活动
                String ljbs = banners.get(position).getLjbs();
                switch (ggnrlx) {
                    case "10":
                        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                        intent.putExtra("dwxx_id", ljbs);
                        startActivity(intent);
                        break;
                    case "30":
                        Intent intent1 = new Intent(mContext, H5Activity.class);
                        intent1.putExtra("url", ljbs);
                        startActivity(intent1);
                        break;
                    case "50":
                        Intent intent2 = new Intent(mContext, NewsDetailActivity.class);
                        intent2.putExtra("newsId", ljbs);
                        startActivity(intent2);
                        break;
                    case "60":
                        Intent intent3 = new Intent(mContext, VeryHandsomeActivity.class);
                        intent3.putExtra("rchd_id", ljbs);
                        intent3.putExtra("rchdbt", "活动详情");
                        startActivity(intent3);
                        break;
                    case "80":
                        toOtherApp(ljbs);
                        break;
                    default:
                        break;
                }
            }
        }).start();
    }


    /**
     * Same setup for the middle banner from mListb and banners2, with its own default image. This
     * switch has no "80" case, so app-launch entries do nothing here.
     */
    private void startBanner2() {
        List<Object> defaultList = new ArrayList<>();
        final boolean isDefault = mListb.size() == 0;
        defaultList.add(R.mipmap.middle_banner_default);
        banner2.setBannerStyle(1);
        banner2.setIndicatorGravity(6);
        banner2.setImageLoader(new GlideImageLoader());
        banner2.setImages(mListb.size() != 0 ? mListb : defaultList);
        banner2.isAutoPlay(true);
        banner2.setDelayTime(4000);
        //启动轮播图
        banner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                //设置点击功能
                if (isDefault) {
                    Toast.makeText(BottomFragment2_1.this.getContext(), "没有对应的跳转链接", Toast.LENGTH_LONG).show();
                    return;
                }
                String ggnrlx = banners2.get(position).getGgnrlx(); // 10 单位详情页面 30 调到外部链接 50新闻详情 60热辰活动
                String ljbs = banners2.get(position).getLjbs();
                switch (ggnrlx) {
                    case "10":
                        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                        intent.putExtra("dwxx_id", ljbs);
                        startActivity(intent);
                        break;
                    case "30":
                        Intent intent1 = new Intent(mContext, H5Activity.class);
                        intent1.putExtra("url", ljbs);
                        startActivity(intent1);
                        break;
                    case "50":
                        Intent intent2 = new Intent(mContext, NewsDetailActivity.class);
                        intent2.putExtra("newsId", ljbs);
                        startActivity(intent2);
                        break;
                    case "60":
                        Intent intent3 = new Intent(mContext, VeryHandsomeActivity.class);
                        intent3.putExtra("rchd_id", ljbs);
                        intent3.putExtra("rchdbt", "活动详情");
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }
            }
        }).start();
    }


    /**
     * Launches another installed app from a config written as URL{package}. Example: "U{P}" splits
     * into "U" and "P}", giving url "U" and package "P". A config without "{" yields a single
     * part, and a toast reports bad config. If the package has a launch intent, the first launch
     * asks for confirmation and later ones open directly; otherwise a dialog offers to open url
     * instead.
     */
    private void toOtherApp(final String config) {
        if (config == null || config.equals("")) {
            return;
        }
        // The brace is escaped because split takes a regex, and a bare "{" is not a valid pattern.
        String[] urlAndPackName = config.split("\\{");
        if (urlAndPackName == null || urlAndPackName.length < 2) {
            Toast.makeText(getContext(), "跳转网址数据配置有误，请核查!", Toast.LENGTH_LONG).show();
            return;
        }
        final String url = urlAndPackName[0];
        // Only the second part is used: "U{P}{Q}" splits into "U", "P}" and "Q}", so the package
        // is "P" and the rest is dropped.
        final String packName = urlAndPackName[1].replace("}", "");

        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packName);
        if (intent != null) {
            // One flag covers every package: after the first confirmation dialog for any app, no
            // target app is asked about again.
            SharedPreferences preferences = getContext().getSharedPreferences("app_is_fist_open_record", Context.MODE_PRIVATE);
            boolean isFistGoToPackage = preferences.getBoolean("is_fist_open", true);
            if (isFistGoToPackage) { // 展示弹出窗口询问是否跳转
                // The flag is cleared before the dialog appears, so choosing Cancel still uses up
                // the first time and the next tap launches without asking.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("is_fist_open", false);
                editor.apply();

                final CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
                fragment.setResult("提示")
                        .setResultDetails("同意进入对应的应用吗？")
                        .setFlag("2")
                        .setResultDetailsColor(-7895161)
                        .setLeftButtonStr("取消")
                        .setRightButtonStr("打开")
                        .setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onLeftButtonClick(View view) {
                                fragment.dismiss();
                            }

                            @Override
                            public void onRightButtonClick(View view) {
                                getContext().startActivity(intent);
                                fragment.dismiss();
                            }
                        })
                        .show(getFragmentManager(), "通用");
            } else {
                getContext().startActivity(intent);
            }
        } else {
            // No launch intent exists for packName. Confirming sends url as an ACTION_VIEW intent,
            // and the system picks the handler.
            final CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
            fragment.setResult("提示")
                    .setResultDetails("没有对应的应用，需要去下载吗？")
                    .setFlag("2")
                    .setResultDetailsColor(-7895161)
                    .setLeftButtonStr("取消")
                    .setRightButtonStr("确定")
                    .setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick(View view) {
                            fragment.dismiss();
                        }

                        @Override
                        public void onRightButtonClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);

                            fragment.dismiss();
                        }
                    })
                    .show(getFragmentManager(), "通用");
        }
    }

    /**
     * Handles only the scanner's return: with RESULT_OK, the "QR_CODE" extra is opened in
     * H5Activity as a URL. A cancelled scan or another request code does nothing beyond the
     * superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNIN_GREQUEST_CODE) {   // 如果是扫一扫返回的结果
            if (resultCode == Activity.RESULT_OK) {  // 有结果，执行到这里即扫描到数据
                String url = data.getStringExtra("QR_CODE");//解析返回结果

                Log.i("ContentValues", "===onActivityResult: " + url);

                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Context and host are captured once here, and the click handlers use mContext and
        // activity2 rather than looking them up on each tap.
        mContext = getContext();
        activity2 = (MainActivity2) getActivity();
        fragment22 = activity2.getSeccondFragment();
        // Any exception from getH5Bean or the chain is swallowed, leaving urlBean null, and h5bean
        // too if the lookup itself failed.
        try{
            h5bean = MyBean.getH5Bean();
            urlBean = h5bean.getReturnData().getDtljs();
        }catch (Exception e){

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bottom2_1, container, false);
        // Created before the first requests fire, because their callbacks clear and fill these
        // lists. Copy-on-write lists let a refill happen without breaking an iteration already
        // under way.
        mList = new CopyOnWriteArrayList<>();
        mListb = new CopyOnWriteArrayList<>();

        // Found before getBanner and getBanner2 run, since their callbacks write into these views.
        banner = (Banner) v.findViewById(R.id.banner_main);
        banner2 = (Banner) v.findViewById(R.id.banner_main2);
        xian2 = v.findViewById(R.id.banner_xian2);

        getBanner();
        getBanner2();

        // The new view starts scrolled to the top.
        scrollview = (ScrollView) v.findViewById(R.id.scrollview_shouye);
        scrollview.scrollTo(0, 0);
        scrollview.smoothScrollTo(0, 0);

        initView(v);

        // The root view goes along so the marquee can be found when the reply arrives.
        getRCZX(v);

        initDynamicEntranceData();

        return v;
    }

    /**
     * Public hook for the host to return the page to the top. The null check covers calls made
     * before onCreateView has found the ScrollView.
     */
    public void scrolltotop() {
        if (scrollview != null) {
            scrollview.scrollTo(0, 0);
            scrollview.smoothScrollTo(0, 0);
        }

    }

    /**
     * Runs on every return to the tab, including the first show right after onCreateView. On the
     * first display each banner request is therefore sent twice, and the later reply sets the
     * images. Unread messages are fetched only while MyConstants.isLogin is true, so a logged-out
     * user's badge keeps its last state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyConstants.isLogin) {
            getMessage();
        }
        getBanner();
        getBanner2();
    }

    /**
     * Reads the unread count from returnData.xxtxs and stores the same string through both
     * MyString.setXXTS and setMsgNum. An empty or "0" count hides fl_msg; any other value shows it
     * with the raw text, e.g. "12" shows 12. This handler has no executeResult check, and a JSON
     * error is only logged, with no toast.
     */
    public void getMessage() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "grxxts/grxxts/grxxsytxCx");
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int code, String msg, String result) {
                if (code == 0) {
                    Toast.makeText(BottomFragment2_1.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.optString("returnCode").equalsIgnoreCase("-2") || json.optString("returnCode").equalsIgnoreCase("-4")){
                            DialogUtils.logDialog(getContext(), MyBean.getManager());
                        }else {
                            JSONObject r = json.getJSONObject("returnData");
                            String msgNum = r.optString("xxtxs");
                            MyString.setXXTS(msgNum);
                            if (TextUtils.isEmpty(msgNum) || msgNum.equalsIgnoreCase("0")) {
                                fl_msg.setVisibility(View.GONE);
                            } else {
                                fl_msg.setVisibility(View.VISIBLE);
                                tv_msg.setText(msgNum);
                            }
                            MyString.setMsgNum(msgNum);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
