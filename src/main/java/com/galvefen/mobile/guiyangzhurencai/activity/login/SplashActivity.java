/*
 * Runs the startup sequence: a version query, then an optional update or maintenance dialog, then
 * fetching link and banner configuration, then an optional saved-credential login, before handing
 * off to the main screen. Each step calls the next one from inside the previous request's response
 * handler, so the order is netBbxx, requestHttp, netAdvertisement, login, and then netLogin or
 * checkPermission. Results are stored in static holders such as MyBean, MyString and MyConstants
 * for later screens to read. When an update is downloaded, the nested task, the permission
 * callback and the activity-result callback all share the downclass field, so the install can
 * resume after a trip to system settings.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.AdvertisementBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.H5Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.VersionInfoBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.register.LoginBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.WebUpDateActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.ChangePhoneActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.CheckUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogHelper;
import com.galvefen.mobile.guiyangzhurencai.utils.PermissionHelper;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.galvefen.mobile.guiyangzhurencai.view.StatusBarUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

public class SplashActivity extends BaseAppCompatActivity {
    /**
     * Request code for the unknown-sources settings screen; onActivityResult uses it to re-run the
     * install check.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 200;
    /**
     * Shared request helper that sends every GET issued by this screen.
     */
    NetUtil netUtil = NetUtil.getNetUtil();

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ProgressDialog progressDialog;
    /**
     * The activity itself, kept as a Context for dialogs, toasts and SpUtils lookups made from
     * anonymous callbacks.
     */
    private Context mContext = this;
    private Handler m_mainHandler;
    /**
     * File name under the external cache directory that the downloaded package is written to.
     */
    private String m_appNameStr = "gyrc_pe.apk";
    /**
     * The most recent download task; the permission and activity-result callbacks read its file
     * and call its install check.
     */
    private DownloadAPK downclass;
    /**
     * Last parsed advertisement response, filled in netAdvertisement.
     */
    private AdvertisementBean bean;
    private ImageView iv_splash;
    /**
     * Lazily generated identifier cached for the lifetime of this activity instance; it is held
     * only in this field.
     */
    private String uuid;

    /**
     * Request code for the runtime install-packages permission request made on Android O and
     * later.
     */
    private static final int INSTALL_PACKAGES_REQUESTCODE = 300;

    /**
     * Shows a fixed-text notice that ends the app flow: both buttons finish the splash, so nothing
     * after the version check runs.
     */
    private void showWarningDialog(String warningInfo) {
        int screenWidth, screenHeight;
        int dialogWidth, dialogHeight;
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Example: on a 1080 by 1920 screen the dialog is 720 wide and 960 high.
        dialogWidth = screenWidth * 2 / 3;
        dialogHeight = screenHeight * 1 / 2;
        CommonDialogFragment warningDialog = CommonDialogFragment.newInstance("1");
        warningDialog.setResult("温馨提示")
                .isNrBold(true)
                .setHeight(dialogHeight)
                .setWidth(dialogWidth)
                .setResultDetails(warningInfo)
                .setRightButtonStr("知道了");
        // Each button closes the whole activity, not just the dialog.
        warningDialog.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                SplashActivity.this.finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                SplashActivity.this.finish();
            }
        });
        warningDialog.show(this.getSupportFragmentManager(), "通用");
    }

    /**
     * Requests the storage permission group through the utility library; it is only reached from
     * login() when auto-login is off.
     */
    private void checkPermission() {
        PermissionUtils.permission("android.permission-group.STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(final ShouldRequest shouldRequest) {
                        DialogHelper.showRationaleDialog(shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // This branch repeats login()'s auto-login test, but from login() the flag
                        // is false here, so the else branch opens the main screen.
                        if (SpUtils.getBoolean(mContext, "isAutoLogin", false)) {
                            String userName = SpUtils.getString(mContext, "userName");
                            String passWord = SpUtils.getString(mContext, "passWord");
                            netLogin(userName, passWord);
                        } else {
                            // Posting defers the navigation until the permission callback has
                            // returned.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    enterActivity(SplashActivity.this, MainActivity2.class);
                                }
                            });
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        // A permanent denial can only be undone in app settings, so the user is
                        // sent there; an ordinary denial just closes the splash.
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog();
                        } else {
                            finish();
                        }
                        LogUtils.d(permissionsDeniedForever, permissionsDenied);
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    // Makes the library's permission-request activity full screen so it matches
                    // the splash.
                    @Override
                    public void onActivityCreate(final Activity activity) {
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

    /**
     * Opens the target screen and closes the splash so Back does not return here.
     */
    private void enterActivity(Context context, Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        // Forwards a "newsId" extra that came with the launch intent, so a launch that carries a
        // news id reaches the next screen with it.
        if (getIntent().getStringExtra("newsId") != null) {
            intent.putExtra("newsId", getIntent().getStringExtra("newsId"));
        }
        startActivity(intent);
        finish();
    }

    /**
     * Chooses between a silent login with stored credentials and the permission-then-main-screen
     * path.
     */
    private void login() {
        if (SpUtils.getBoolean(mContext, "isAutoLogin", false)) {
            String userName = SpUtils.getString(mContext, "userName");
            String passWord = SpUtils.getString(mContext, "passWord");
            netLogin(userName, passWord);
        } else {
            checkPermission();
        }
    }

    /**
     * Fetches the banner configuration and then always continues to login(), whether parsing
     * succeeds or not.
     */
    private void netAdvertisement() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "common/dtlj/appydCx");
        // The handler runs on the thread that creates it, here the main thread, so UI and static
        // state are touched there.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    Gson gson = new Gson();
                    bean = gson.fromJson(jsonObject.toString(), new TypeToken<AdvertisementBean>() {
                    }.getType());
                    // The image address is the first banner's two path fields joined together; any
                    // later banners are ignored.
                    String imgUrl = bean.getReturnData().getBanners().get(0).getGgtpsclj() + bean.getReturnData().getBanners().get(0).getGgtpfwdmc();
                    // An empty address clears both banner fields on the shared link bean, so a
                    // stale banner from an earlier run is not shown.
                    if (TextUtils.isEmpty(imgUrl)) {
                        MyBean.getH5Bean().getReturnData().getDtljs().setRchd("");
                        MyBean.getH5Bean().getReturnData().getDtljs().setRchd_id("");
                    } else {
                        MyBean.getH5Bean().getReturnData().getDtljs().setRchd(imgUrl);
                        MyBean.getH5Bean().getReturnData().getDtljs().setRchd_id(bean.getReturnData().getBanners().get(0).getLjbs());
                        // The content type is stored only when there is an image.
                        MyString.setGgnrlxSp(bean.getReturnData().getBanners().get(0).getGgnrlx());
                    }
                    login();
                } catch (Exception e) {
                    MyBean.getH5Bean().getReturnData().getDtljs().setRchd("");
                    MyBean.getH5Bean().getReturnData().getDtljs().setRchd_id("");
                    login();
                }
            }
        };
        // Sends the request; the response arrives as a message handled above.
        netUtil.sendGet(handler, params, this);
    }

    //版本信息
    private void netBbxx() {
        // Queries version information; the response decides between maintenance, update or
        // continuing startup.
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void error(JSONObject jsonError) {

            }

            @Override
            public void success(JSONObject jsonSucceed) {
                Gson gson = new Gson();
                VersionInfoBean infoBean = gson.fromJson(jsonSucceed.toString(), VersionInfoBean.class);
                VersionInfoBean.ReturnDataBean.BbxxBean data = infoBean.getReturnData().getBbxx();
                // A maintenance flag of "1" stops startup with the warning dialog.
                if ("1".equalsIgnoreCase(data.getSfwhz())) {
                    showWarningDialog(data.getWhtsxx());
                } else {
                    String info = data.getSjtsxx();
                    // Snapshots the cookie store's names and values into two parallel lists, so
                    // index i of each list belongs to the same cookie, and hands them to MyString
                    // for later use.
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                    List<String> cookieNames = new CopyOnWriteArrayList<>();
                    List<String> cookieValues = new CopyOnWriteArrayList<>();
                    for (HttpCookie httpCookie : cookies) {
                        String name = httpCookie.getName();
                        String value = httpCookie.getValue();
                        cookieNames.add(name);
                        cookieValues.add(value);
                    }
                    MyString.setCookieNames(cookieNames);
                    MyString.setCookieValues(cookieValues);

                    // The server version number must be a decimal integer string, otherwise
                    // parseInt throws inside this callback.
                    int bbxh = Integer.parseInt(data.getBbxh());
                    // Example: installed code 12 and server code 12 continue startup; server code
                    // 13 shows the update dialog.
                    if (AppUtils.getAppVersionCode() >= bbxh) {
                        requestHttp();
                    } else {
                        update(data, info);
                    }
                }

            }

            @Override
            public void netEnd(JSONObject jsonEnd) {
                // Only a failed request skips straight to login; the link and banner steps are not
                // run in that case.
                if (jsonEnd.optString("state").equalsIgnoreCase("error")) {
                    login();
                }
            }
        });
        // Sends the installed version name along with the query.
        NetZHB.sendGetBbxxCx(NetUtil.getNetUtil(), handler, AppUtils.getAppVersionName(), this);
    }

    /**
     * Loads the table of web-page addresses used across the app into MyBean, then starts the
     * banner request.
     */
    private void requestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "common/dtlj/dtljCx");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                // The banner request is issued for every outcome; the parsed bean replaces the
                // shared one only when state is "success" and returnCode is "1".
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                        Gson gson = new Gson();
                        H5Bean h5Bean = gson.fromJson(jsonObject.toString(), H5Bean.class);
                        MyBean.setH5Bean(h5Bean);
                        netAdvertisement();
                    } else {
                        netAdvertisement();
                    }
                } else {
                    netAdvertisement();
                }

                // The log call doubles as a probe: if the shared bean chain is missing, the catch
                // installs a default address set built from fixed page paths.
                try {
                    Log.e("aaaaaa", MyBean.getH5Bean().getReturnData().getDtljs().getQnrcgy());
                } catch (Exception e) {
                    H5Bean testH5Bean = new H5Bean();
                    H5Bean.ReturnDataBean testReturnDataBean = new H5Bean.ReturnDataBean();
                    H5Bean.ReturnDataBean.DtljsBean testDtljsBean = new H5Bean.ReturnDataBean.DtljsBean();
                    testDtljsBean.setZyjnpx(URLConfig.BASE_IP + "/App/trainOrgan/organList.html");
                    testDtljsBean.setGjrcgy(URLConfig.BASE_IP + "/App/apartment/SeniorTalentApartment.html");
                    testDtljsBean.setDqrcgy(URLConfig.BASE_IP + "/App/apartment/ShortTermApartment.html");
                    testDtljsBean.setRclk(URLConfig.BASE_IP + "/App/apartment/TalentGreenCard.html");
                    testDtljsBean.setRcfwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsRcfw.html");
                    testDtljsBean.setQnrcgy("http://c.apartment.example/app/index.html#/home");
                    testDtljsBean.setZmyz("https://campus.example:8643/APP_ID/index.html");
                    testDtljsBean.setXlrz(URLConfig.BASE_IP + "/App/#/");
                    testDtljsBean.setXczp(URLConfig.BASE_IP + "/App/apartment/localeFair.html");
                    testDtljsBean.setWszp(URLConfig.BASE_IP + "/App/apartment/onlineFair.html");
                    testDtljsBean.setJyjx(URLConfig.BASE_IP + "/App/apartment/graduate.html");
                    testDtljsBean.setJyfwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsJyfw.html");
                    testDtljsBean.setDafwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsGgfw.html");
                    testDtljsBean.setCxzj(URLConfig.BASE_IP + "/App/apartment/agencyNew.html");
                    testDtljsBean.setGyzj(URLConfig.BASE_IP + "/App/apartment/agency.html");
                    testDtljsBean.setWblj(URLConfig.BASE_IP + "/App/apartment/friendlyLink.html");
                    testDtljsBean.setTstd(URLConfig.BASE_IP + "/App/apartment/contactUsZjgl.html");
                    testReturnDataBean.setDtljs(testDtljsBean);
                    testH5Bean.setReturnData(testReturnDataBean);
                    MyBean.setH5Bean(testH5Bean);
                }

                // A bean that exists but has an empty first address is also replaced with the same
                // default set, so later screens always have addresses.
                if (TextUtils.isEmpty(MyBean.getH5Bean().getReturnData().getDtljs().getQnrcgy())) {

                    H5Bean testH5Bean = new H5Bean();
                    H5Bean.ReturnDataBean testReturnDataBean = new H5Bean.ReturnDataBean();
                    H5Bean.ReturnDataBean.DtljsBean testDtljsBean = new H5Bean.ReturnDataBean.DtljsBean();
                    testDtljsBean.setZyjnpx(URLConfig.BASE_IP + "/App/trainOrgan/organList.html");
                    testDtljsBean.setGjrcgy(URLConfig.BASE_IP + "/App/apartment/SeniorTalentApartment.html");
                    testDtljsBean.setDqrcgy(URLConfig.BASE_IP + "/App/apartment/ShortTermApartment.html");
                    testDtljsBean.setRclk(URLConfig.BASE_IP + "/App/apartment/TalentGreenCard.html");
                    testDtljsBean.setRcfwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsRcfw.html");
                    testDtljsBean.setQnrcgy("http://c.apartment.example/app/index.html#/home");
                    testDtljsBean.setZmyz("https://campus.example:8643/APP_ID/index.html");
                    testDtljsBean.setXlrz(URLConfig.BASE_IP + "/App/#/");
                    testDtljsBean.setXczp(URLConfig.BASE_IP + "/App/apartment/localeFair.html");
                    testDtljsBean.setWszp(URLConfig.BASE_IP + "/App/apartment/onlineFair.html");
                    testDtljsBean.setJyjx(URLConfig.BASE_IP + "/App/apartment/graduate.html");
                    testDtljsBean.setJyfwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsJyfw.html");
                    testDtljsBean.setDafwLxwm(URLConfig.BASE_IP + "/App/apartment/contactUsGgfw.html");
                    testDtljsBean.setCxzj(URLConfig.BASE_IP + "/App/apartment/agencyNew.html");
                    testDtljsBean.setGyzj(URLConfig.BASE_IP + "/App/apartment/agency.html");
                    testDtljsBean.setWblj(URLConfig.BASE_IP + "/App/apartment/friendlyLink.html");
                    testDtljsBean.setTstd(URLConfig.BASE_IP + "/App/apartment/contactUsZjgl.html");
                    testReturnDataBean.setDtljs(testDtljsBean);
                    testH5Bean.setReturnData(testReturnDataBean);
                    MyBean.setH5Bean(testH5Bean);
                }

            }
        };
        netUtil.sendGet(handler, params, mContext);
    }

    /**
     * Shows a non-cancelable 0 to 100 horizontal progress dialog and starts the download; this
     * local dialog shadows the field of the same name.
     */
    private void showDownloadProgressDialog(Context context, String urlPartString) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载...");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

        // Stored in downclass so the permission and settings callbacks can reach the downloaded
        // file after this method returns.
        downclass = new DownloadAPK(progressDialog);
        downclass.execute(urlPartString);
    }

    /**
     * Entry point: records the device identifier, sends first-run users to the guide screen, and
     * otherwise starts the version check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The identifier is stored before any network step runs.
        MyString.setUDID(getPhoneSign());
        // When the flag is not stored as true, the guide screen is shown instead and the splash
        // finishes.
        boolean isFirstOpen = SpUtils.getBoolean(mContext, "first_open");

        StatusBarUtil.transparencyBar(this);
        Log.i("TAG", "===onCreate: " + isFirstOpen);
        if (!isFirstOpen) {
            Intent intent = new Intent(mContext, WelcomeGuideActivity.class);
            startActivity(intent);
            this.finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        // The whole startup chain is driven from here.
        netBbxx();
    }

    //版本更新对话框
    private void update(final VersionInfoBean.ReturnDataBean.BbxxBean data, String info) {
        // Builds the update prompt from a custom layout that holds the release notes and two
        // buttons.
        LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_update_0, null);
        Button btnYes = (Button) ll.findViewById(R.id.btn_update_yes);
        Button btnNo = (Button) ll.findViewById(R.id.btn_update_no);
        View vline = ll.findViewById(R.id.v_line);
        TextView tvContent = (TextView) ll.findViewById(R.id.tv_version_content);
        tvContent.setText(info);

        //创建对话框
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.NobackDialog)
                .setView(ll)//dialog视图
                .create();

        //yes的点击事件
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first; the download address then picks between an in-app
                // download for a matching host and a web page for any other address.
                alertDialog.cancel();
                if (data.getApkxzlj().contains("app.talent.example")) {
                    PermissionHelper.requestStorage(new PermissionHelper.OnPermissionGrantedListener() {
                        @Override
                        public void onPermissionGranted() {
                            Log.i("TAG", "===onPermissionGranted: " + data.getApkxzlj());
                            showDownloadProgressDialog(mContext, data.getApkxzlj());
                        }
                    });
                } else {
                    // For other addresses the update page opens in a web screen and the splash
                    // finishes, so startup does not continue.
                    Log.i("TAG", "===onPermissionGranted: " + data.getApkxzlj());
                    Intent intent = new Intent(mContext, WebUpDateActivity.class);
                    intent.putExtra("url", data.getApkxzlj());
                    startActivity(intent);
                    finish();
                }

            }
        });
        //No的点击事件
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining skips the update and continues startup with the link request.
                requestHttp();
                //取消对话框
                alertDialog.cancel();
            }
        });
        // A forced update of "1" hides and disables the decline button and its divider, leaving
        // only the confirm button.
        if (data.getSfqzgx().equalsIgnoreCase("1")) {
            vline.setVisibility(View.GONE);
            btnNo.setEnabled(false);
            btnNo.setVisibility(View.GONE);
        }

        //禁止触摸取消
        alertDialog.setCancelable(false);
        // Together with setCancelable(false), Back and outside taps cannot dismiss the prompt, so
        // one of the buttons must be used.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        android.view.WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes(); //获取对话框当前的参数值

        // Width is set after show so it applies to the shown window; example: 1080 wide gives 720.
        p.width = (int) ((d.getWidth() * 2) / 3); //宽度设置为屏幕的2/3

        alertDialog.getWindow().setAttributes(p); //设置生效

    }

    /**
     * 下载安装包并在完成后安装。
     */
    private class DownloadAPK extends AsyncTask<String, Integer, String> {

        /**
         * Dialog passed in by showDownloadProgressDialog and updated from onProgressUpdate.
         */
        ProgressDialog progressDialog;
        /**
         * Set in doInBackground once the response is 200; read later by the install callbacks.
         */
        File file;

        public DownloadAPK(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        protected String doInBackground(String... url) {
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
                URL netWorkFile = new URL(url[0]);
                HttpURLConnection conn = (HttpURLConnection) netWorkFile.openConnection();

                conn.setRequestMethod("GET");
                // Asking for an uncompressed body keeps Content-Length equal to the bytes read,
                // which the percentage math depends on.
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.setConnectTimeout(5 * 1000); //设置超时间
                conn.connect();
                // Any other status skips the body and falls through to the null return.
                if (conn.getResponseCode() == 200) {
                    int fileSize = conn.getContentLength();
                    bis = new BufferedInputStream(conn.getInputStream());

                    // Saving in the app's external cache directory means a second download
                    // overwrites the earlier file.
                    String saveSDDir = getExternalCacheDir().getAbsolutePath() + File.separator + m_appNameStr;
                    file = new File(saveSDDir);
                    if (!file.exists()) {
                        //如果父目录不存在, 则创建
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();
                    }
                    fos = new FileOutputStream(file);

                    // Running byte count; it is long so total * 100 does not overflow int on large
                    // files.
                    long total = 0;
                    byte[] buffer = new byte[1024 * 4];
                    int n;
                    while ((n = bis.read(buffer)) != -1) {
                        total += n;
                        // Example: after 8192 of 16384 bytes the percentage is 8192 * 100 / 16384
                        // = 50.
                        publishProgress((int) (total * 100 / fileSize));
                        fos.write(buffer, 0, n);
                        fos.flush();
                    }
                    fos.flush();
                    // The non-null path tells onPostExecute the download finished.
                    return saveSDDir;
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached on a non-200 response or after a caught IOException.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A finished download goes on to the install check; a failure shows a toast and closes
            // the splash.
            if (s != null) {
                checkIsAndroidO();
            } else {
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                finish();
            }
            // The dialog is dismissed on both outcomes.
            progressDialog.dismiss();

        }

        /**
         * On Android O and later the app must be allowed to install packages before opening the
         * file; earlier versions install directly.
         */
        private void checkIsAndroidO() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    openFile(file);
                } else {
                    // The answer comes back in onRequestPermissionsResult with code 300.
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
                }
            } else {
                // Before O no per-app install permission is checked.
                openFile(file);
            }
        }

        /**
         * Runs on the main thread with the percentage published by doInBackground.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setProgress(values[0]);
        }
    }

    /**
     * Starts installation only when a file exists and its signature matches the running app.
     */
    private void openFile(File file) {
        if (file != null && isSignedAsThisApp(file)) {
            AppUtils.installApp(file.getAbsolutePath());
        }
    }

    /**
     * Compares the downloaded archive with the installed package: the package name must be the
     * same and the signature arrays must be equal element by element in the same order.
     */
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // An unreadable archive, one without signatures, or one for another package is rejected
        // before the installed signatures are read.
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same length and order, so a partial overlap of signatures is
            // rejected.
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the login screen after a 2000 ms delay, keeping the splash visible in between.
     */
    private void toLogin() {
        new Handler().postDelayed(new Runnable() {//执行延时任务
            @Override
            public void run() {
                enterActivity(SplashActivity.this, LoginActivity.class);
            }
        }, 2000);
    }

    /**
     * Builds an identifier starting with "a", followed by the first non-empty source: device id
     * tagged "imei", SIM serial tagged "sn", or a generated UUID tagged "id"; for example device
     * id 123 gives "aimei123".
     */
    public String getPhoneSign() {
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        String szImei = "";
        String m_szAndroidID = "";
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            // This call can throw, for example when the phone permission is missing, which is
            // handled by the catch below.
            szImei = TelephonyMgr.getDeviceId();
            if (!TextUtils.isEmpty(szImei)) {
                sb.append("imei");
                sb.append(szImei);
                return sb.toString();
            }

            // Tried only when no device id was returned.
            m_szAndroidID = TelephonyMgr.getSimSerialNumber();
            if (!TextUtils.isEmpty(m_szAndroidID)) {
                sb.append("sn");
                sb.append(m_szAndroidID);
                return sb.toString();
            }

            // Last resort: a random UUID, which differs on every new activity instance.
            m_szAndroidID = getUUID();
            if (!TextUtils.isEmpty(m_szAndroidID)) {
                sb.append("id");
                sb.append(m_szAndroidID);
                return sb.toString();
            }
        } catch (Exception e) {
            // Only "a" is in the builder at this point, so the result is "aid" followed by the
            // UUID.
            e.printStackTrace();
            sb.append("id");
            sb.append(getUUID());
            return sb.toString();
        }
        return sb.toString();
    }

    /**
     * Generates the UUID once and returns the same value on later calls within this instance.
     */
    public String getUUID() {
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    /**
     * Logs in with the stored credentials and routes to the main screen, or to ChangePhoneActivity
     * when CheckUtils.checkSFRZ() is false.
     */
    public void netLogin(String userName, String passWord) {
        Handler handler = NetZHB.NetHandler(SplashActivity.this, new NetZHB.MyResponse() {
            @Override
            public void error(JSONObject jsonError) {

            }

            @Override
            public void success(JSONObject jsonSucceed) {
                Gson gson = new Gson();
                // The parsed login is kept in the static MyConstants.beanLogin for other screens.
                MyConstants.beanLogin = gson.fromJson(jsonSucceed.toString(), LoginBean.class);

                // An execute result of "1" means the login was accepted.
                if ("1".equals(MyConstants.beanLogin.getReturnData().getExecuteResult())) {

                    // A missing returnData or grSessionConf object throws JSONException, which
                    // skips the rest of this block, but routing below still runs.
                    try {
                        //yh_id
                        String yh_id = jsonSucceed.getJSONObject("returnData").getJSONObject("grSessionConf").optString("yh_id");
                        MyString.setYhId(yh_id);
                        // Same cookie snapshot as after the version check, now holding the session
                        // cookies from the login.
                        List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                        List<String> cookieNames = new CopyOnWriteArrayList<>();
                        List<String> cookieValues = new CopyOnWriteArrayList<>();
                        for (HttpCookie httpCookie : cookies) {
                            String name = httpCookie.getName();
                            String value = httpCookie.getValue();
                            cookieNames.add(name);
                            cookieValues.add(value);
                        }
                        MyString.setCookieNames(cookieNames);
                        MyString.setCookieValues(cookieValues);
                        MyString.setSJH(MyConstants.beanLogin.getReturnData().getGrSessionConf().getSjh());
                        MyString.setSFZHM(MyConstants.beanLogin.getReturnData().getGrSessionConf().getSfzhm());//sfzhm 身份证号码
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // When CheckUtils.checkSFRZ() is false the user is sent to ChangePhoneActivity
                    // with flag 1; the splash is not finished on this path.
                    if (!CheckUtils.checkSFRZ()) {
                        Intent intent = new Intent(SplashActivity.this, ChangePhoneActivity.class);
                        intent.putExtra("flag", 1);
                        startActivity(intent);
                    } else {
                        enterActivity(SplashActivity.this, MainActivity2.class);
                    }
                } else {
                    // The saved account was refused: netEnd saw only the returnCode.
                    MyConstants.isLogin = false;
                    enterActivity(SplashActivity.this, MainActivity2.class);
                }
            }

            @Override
            public void netEnd(JSONObject jsonEnd) {
                // A returnCode of "1" marks the user as logged in; any other code opens the main
                // screen from here.
                if ("1".equals(jsonEnd.optString("returnCode"))) {
                    MyConstants.isLogin = true;
                } else {
                    enterActivity(SplashActivity.this, MainActivity2.class);
                }
            }
        });

        // Sends the credentials as a POST; the handler above receives the response.
        NetZHB.sendPostLogin(netUtil, handler, this, userName, passWord);
    }

    /**
     * Handles the return from the unknown-sources settings screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-running the check installs the file if the user granted the permission, or asks again
        // if not.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            downclass.checkIsAndroidO();
        }
    }

    /**
     * Handles the answer to the install-packages request made in checkIsAndroidO.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // A grant opens the file kept by the last download task.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFile(downclass.file);
            } else {
                // A denial shows a non-cancelable dialog whose only button sends the user to the
                // system unknown-sources settings screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("安装权限");
                builder.setMessage("需要打开允许安装来自此来源的应用才能继续升级安装，请去设置中开启此权限");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI makes the settings screen open for this app.
                        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                        //注意这个是8.0新API
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        // The result comes back to onActivityResult with code 200, which re-runs
                        // the install check.
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    }
                });
                builder.setCancelable(false);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.create().show();
            }
        }
    }
}
