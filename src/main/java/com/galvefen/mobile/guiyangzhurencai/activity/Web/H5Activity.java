/*
 * Hosts a web page in a WebView and bridges it to native features. The page calls methods on a
 * bridge object registered under three script names, and native code answers by loading
 * javascript: URLs back into the same WebView. onCreate reads the launch extras, shows or hides
 * the toolbar, configures WebSettings and attaches the chrome and view clients before loading the
 * page. File inputs store the page's callback in a field and open a chooser through take(), and
 * onActivityResult later returns the picked or photographed Uri and clears that field. Share
 * requests are parsed by Gson into ShareInfo, a thumbnail is loaded into the bitmap field, and
 * showShare builds the ShareSDK panel.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.Web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.CoAndUnOnlineJobFairActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.mob.MobSDK;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Activity whose fields are filled in onCreate from the launching Intent and then read by the
 * WebView callbacks and the script bridge. Bridge calls arrive off the UI thread, so UI work is
 * posted back to it.
 */
public class H5Activity extends BaseAppCompatActivity {
    /**
     * When true, both the toolbar and the back icon are hidden. When false, the toolbar shows
     * unless the url contains "sailapartment".
     */
    private boolean haveBackBtn;
    private WebView webView;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView iv_back;

    /**
     * Taken from the "url" extra and must be non-null, because onCreate calls contains and
     * startsWith on it.
     */
    private String url;
    /**
     * Parsed with Color.parseColor, with #1779E8 used when it is null or empty. A string that
     * cannot be parsed makes parseColor throw IllegalArgumentException.
     */
    private String topBarColor;
    /**
     * Shown as the toolbar text, and used again by onReceivedTitle as the fallback when the page
     * title is blank or looks like an address.
     */
    private String topBarTitle;

    //分享时使用的缩略图
    Bitmap bitmap;

    //有关文件上传的回调
    private ValueCallback<Uri> mUploadMessage;
    /**
     * onActivityResult prefers this array callback when both are set. Each callback is nulled
     * right after its single onReceiveValue, so a page request is never answered twice.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;//5.0支持数组类型的Uri

    /**
     * Shared by take() and both result handlers; a result with any other request code skips the
     * upload path.
     */
    private static final int FILECHOOSER_RESULTCODE = 2;//用于表示上传页面返回的标识码

    //拍照上传所用uri
    private Uri imageUri;
    /**
     * NetUtil instance through which getNet sends its POST and gets the reply back on a Handler.
     */
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * 跳转到指定的界面
     *
     * @param arg
     */
    private void jumpToTargetActivity(String arg) {
        // arg must be JSON holding string keys rchd_id and hdlx. For {"rchd_id":"12","hdlx":"1"}
        // the activity starts with those two extras and a fixed title. A missing key throws
        // JSONException, which is printed, and nothing is started.
        try {
            JSONObject jsonObject = new JSONObject(arg);
            Intent intent = new Intent(this, CoAndUnOnlineJobFairActivity.class);
            intent.putExtra("rchd_id", jsonObject.getString("rchd_id"));
            intent.putExtra("hdlx", jsonObject.getString("hdlx"));
            intent.putExtra("rchdbt", "高校网络招聘会");
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传所需要的回调
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Returns without answering when this is not the chooser request or when no array callback
        // is pending.
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        // A result other than RESULT_OK leaves results null. The callback below still receives
        // null, which releases the page's file input so it can ask again.
        if (resultCode == Activity.RESULT_OK) {
            // A null Intent means a camera app wrote to imageUri, which take() passed as
            // EXTRA_OUTPUT, so that file is returned.
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple picks arrive as ClipData. Three selected images give an array of three
                // Uris.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces the ClipData array, so a result carrying both
                // yields a single Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Both branches deliver results, null or not, and clear the field so a later chooser can
        // set a fresh callback.
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            results = null;
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 更改状态栏颜色
     *
     * @param activity
     * @param color
     */
    @SuppressLint("NewApi")
    static void setStatusBarColor(Activity activity, int color) {
        // Translucent status has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for
        // Window.setStatusBarColor to take effect. That method exists only from API 21, which is
        // why NewApi is suppressed.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // The first child of the content view stops fitting system windows and insets are
        // requested again, so the layout is recomputed under the newly colored bar.
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * 展示分享
     */
    private void showShare(final ShareInfo shareInfo) {
        // Share text is cut to at most 50 characters, so an 80-character text keeps only its first
        // 50.
        final String content = shareInfo.getText().length() > 50 ? shareInfo.getText().substring(0, 50) : shareInfo.getText();
        final String title = shareInfo.getTitle();
        final String url = shareInfo.getUrl().replace("\\", "//").replace("////", "//");

        // A granted policy result is submitted to MobSDK before the share panel is built.
        MobSDK.submitPolicyGrantResult(true, null);

        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        // The Dingding, Wechat, WechatMoments and QQ platforms all get the same webpage-type
        // payload with the thumbnail. QQ takes the link through setTitleUrl instead of setUrl.
        // Other platforms keep whatever OnekeyShare fills in by default.
        oks.setShareContentCustomizeCallback(new cn.sharesdk.onekeyshare.ShareContentCustomizeCallback() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals(Dingding.NAME)) {
                    // bitmap is read when the user picks a platform, not when showShare was
                    // called, so it holds whatever Glide has delivered by that moment.
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setUrl(url);
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setUrl(url);
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if (platform.getName().equals(WechatMoments.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setUrl(url);
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if (platform.getName().equals(QQ.NAME)) {
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });
        // Cancel and error are reported through ShareSDK.logDemoEvent with their own codes;
        // completion does nothing.
        oks.setCallback(new PlatformActionListener() {
            public final void onCancel(Platform platform, int i) {
                ShareSDK.logDemoEvent(5, platform);
            }

            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            public final void onError(Platform platform, int i, Throwable th) {
                ShareSDK.logDemoEvent(4, platform);
            }
        });
        oks.show(this);

    }

    /**
     * Builds a chooser whose main entry is a gallery pick for images and whose extra entries are
     * one capture intent per camera activity. Every capture intent writes to the same
     * IMG_<millis>.jpg under Pictures/MyApp. imageUri is stored before launch because the result
     * handlers fall back to it when a camera returns no data.
     */
    private void take() {
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        // Creates Pictures/MyApp on first use so the capture file has a directory to be written
        // into.
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_"
                + String.valueOf(System.currentTimeMillis())
                + ".jpg");
        imageUri = Uri.fromFile(file);

        final List<Intent> cameraIntents = new CopyOnWriteArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            // Pinning each copy to one camera activity makes every camera appear as its own entry
            // in the chooser.
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }

        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        // EXTRA_INITIAL_INTENTS adds the camera entries next to the gallery matches in the same
        // chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        // The chosen result comes back to onActivityResult tagged with FILECHOOSER_RESULTCODE.
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);

    }

    /**
     * POSTs client_id, the user id as open_id, and redirect_uri to /oauth/getCode while a progress
     * dialog shows. A success reply with executeResult "1" calls the page's redirect(uri, code).
     * Any other executeResult shows returnData.message, and a non-success state shows a generic
     * network toast.
     */
    public void getNet(String client_id, final String redirect_uri) {
        Log.e("hahaha", redirect_uri);
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/oauth/getCode");
        params.addBodyParameter("client_id", client_id);
        params.addBodyParameter("open_id", MyString.getYhId());
        params.addBodyParameter("redirect_uri", redirect_uri);

        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        //设置成功之后的回调Handler
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);

                // message.obj is cast to JSONObject, so NetUtil must deliver the reply in that
                // form.
                JSONObject obj = (JSONObject) message.obj;
                Log.i("success_result", obj.toString());
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    // The dialog is dismissed on both outer branches, before returnData is parsed
                    // here and after the toast on the failure branch.
                    dialog.dismiss();
                    try {
                        JSONObject returnData = obj.getJSONObject("returnData");
                        if (returnData.optString("executeResult").equalsIgnoreCase("1")) {
                            // This local shadows the parameter, so the redirect_uri passed to the
                            // page is the one the server returned, not the one that was sent.
                            String redirect_uri = returnData.optString("redirect_uri");
                            String code = returnData.optString("code");
                            // JSONObject.quote turns each value into an escaped script string
                            // literal, so a"b becomes "a\"b" inside the redirect call.
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    webView.loadUrl("javascript:redirect(" + JSONObject.quote(redirect_uri) + "," + JSONObject.quote(code) + ")");
                                }
                            });

                        } else {
                            Toast.makeText(H5Activity.this, returnData.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(H5Activity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler, params, H5Activity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.w("debug", "requestCode:" + requestCode);
        // Request code 1001 is handled apart from the upload path. Once the login flag is set, the
        // user id is pushed to the page's getOpenIdCallback, the same call getOpenId makes when
        // the user is already logged in.
        if (requestCode == 1001 && MyConstants.isLogin) {
            Log.w("debug", "getOpenId:" + MyString.getYhId());
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:getOpenIdCallback('" + MyString.getYhId() + "')");
                }
            });
        }
        if (requestCode != FILECHOOSER_RESULTCODE) {
            return;
        }
        // With no callback pending there is nothing to answer, so the result is dropped.
        if (null == mUploadMessage && null == mUploadCallbackAboveL) {
            return;
        } else {
            // A single Uri is taken only from a RESULT_OK result that carries an Intent; it is
            // used only by the older callback.
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }
            // The array callback does its own unpacking of the Intent, including ClipData.
            if (null != mUploadCallbackAboveL) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (null != mUploadMessage) {
                Log.e("result", "" + result);
                // A null result, whether from a camera capture without data or from a cancelled
                // pick, sends imageUri to the older callback.
                if (result == null) {
                    mUploadMessage.onReceiveValue(imageUri);
                    mUploadMessage = null;
                    Log.e("imageUri", "" + imageUri);
                } else {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        url = getIntent().getStringExtra("url");
        haveBackBtn = getIntent().getBooleanExtra("haveBackBtn", false);
        topBarColor = getIntent().getStringExtra("topBarColor");
        topBarTitle = getIntent().getStringExtra("topBarTitle");
        webView = (WebView) findViewById(R.id.webview_webactivity);
        webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.web_toolbar);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // The toolbar shows only when haveBackBtn is false and the url lacks "sailapartment".
        // Otherwise the toolbar and back icon are both hidden and the status bar turns black.
        if (!haveBackBtn && !url.contains("sailapartment")) {
            if (!haveBackBtn) {
                iv_back.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);

                if (topBarTitle == null) {
                    topBarTitle = "";
                }
                toolbarTitle.setText(topBarTitle);

                // For example, a null or empty extra becomes #1779E8, and that color is used for
                // both the toolbar and the status bar.
                topBarColor = topBarColor == null || topBarColor.equals("") ? "#1779E8" : topBarColor;
                int color = Color.parseColor(topBarColor);
                toolbar.setBackgroundColor(color);
                // Making the toolbar the action bar routes its navigation-icon click to
                // onOptionsItemSelected as android.R.id.home.
                setSupportActionBar(toolbar);
                toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);

                setStatusBarColor(this, color);
            } else {
                toolbar.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
            }

        } else {
            iv_back.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            setStatusBarColor(this, Color.parseColor("#000000"));

        }
        ExpandUtil.expandTouchRegion(iv_back, 100);
        // The back icon closes the activity directly and does not walk WebView history, unlike the
        // hardware back key and the toolbar arrow.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        //webview若需要执行一些js比如做页面交互，需要让它支持js：
        webView.addJavascriptInterface(new JavascriptInterface(this), "test");
        // Three separate bridge instances are registered as test, gyrc and task. Page script can
        // call, for example, gyrc.share(json), but only methods carrying the annotation can be
        // reached this way.
        webView.addJavascriptInterface(new JavascriptInterface(this), "gyrc");
        webView.addJavascriptInterface(new JavascriptInterface(this), "task");

        //在编写H5页面时，经常需要通过一个按钮让一个新的网页displayed。
        //这个时候需要调用js的window.open来打开一个页面。webView需要下面的设置就可以支持此window.open():
        s.setJavaScriptCanOpenWindowsAutomatically(true);

        s.setAppCacheEnabled(true);
        //WebView可以读取、存储缓存
        s.setCacheMode(-1);

        s.setSupportZoom(true);
        //将图片调整到适合webView的大小
        s.setUseWideViewPort(true);
        // " gyrcapp" is appended to the stock user agent string, so every request carries it.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()+" gyrcapp");
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        s.setLoadWithOverviewMode(true);
        s.setBuiltInZoomControls(true);
        s.setDisplayZoomControls(false);
        // 设置默认字体大小
        s.setDefaultFontSize(12);
        s.setUseWideViewPort(true);
        //页面加载完成前使用软件渲染，加载完成后切换为硬件渲染
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //处理网页标题变化和文件选择
        webView.setWebChromeClient(new WebChromeClient() {

            // A blank title, or one containing "http" in any case, is replaced. It becomes 详细页面
            // when topBarTitle is empty, otherwise topBarTitle. A normal page title is shown
            // as-is. The TextView is updated even when the toolbar is hidden.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                String titleUpper = title.toUpperCase();
                if (title == null || title.equals("") || titleUpper.contains("HTTP")) {
                    if (titleUpper.contains("HTTP") && (topBarTitle == null || topBarTitle.equals(""))) {
                        toolbarTitle.setText("详细页面");
                    } else {
                        toolbarTitle.setText(topBarTitle);
                    }
                } else {
                    toolbarTitle.setText(title);
                }

            }

            /**
             * 旧版 WebView 的文件选择回调
             */
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

                // Older WebView versions call these openFileChooser forms by name. All three store
                // the single-Uri callback and open the same chooser, and acceptType and capture
                // are not used.
                mUploadMessage = uploadMsg;

                take();
            }

            /**
             * 旧版 WebView 的文件选择回调
             */
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

                mUploadMessage = uploadMsg;

                take();
            }

            /**
             * 旧版 WebView 的文件选择回调
             */
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {

                mUploadMessage = uploadMsg;

                take();
            }

            /**
             * 新版 WebView 的文件选择回调，支持多个文件
             */
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> uploadCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {

                // Returning true tells the WebView that the app will invoke uploadCallback, which
                // onActivityResultAboveL does once the chooser returns.
                mUploadCallbackAboveL = uploadCallback;

                take();
                return true;
            }

        });
        //handler.cancel() 表示SSL验证未通过，停止加载页面，同时onReceivedError(…)也会被调用，主页面错误会传入：ERROR_FAILED_SSL_HANDSHAKE
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The software layer from onCreate lasts only until the first page finishes. After
                // that the view stays hardware-rendered for later pages.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
                super.onPageStarted(arg0, arg1, arg2);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // A link to another site opens in the browser, out of reach of the page bridges.
                String host = Uri.parse(String.valueOf(view.getUrl())).getHost();
                // For example, a page on host a following an http link to host b opens a browser
                // and stops loading here. Same-host links and non-http schemes return false and
                // load in this WebView. A null current url turns into "null", which has no host,
                // so the link loads here too.
                if (link.startsWith("http") && host != null && !host.equalsIgnoreCase(Uri.parse(link).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("TAG", "证书安全风险");
                Log.e("TAG", "error-1::" + error.toString());
                Log.e("TAG", "error-2::" + error.getPrimaryError());
                // The error is only logged. cancel runs before super, whose default also cancels,
                // so a page with a certificate error never loads.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }
        });
        // A url beginning with "App" is treated as a path on URLConfig.BASE_IP, so "App/page"
        // loads BASE_IP/App/page?app=android. Any other url gets ?app=android appended directly.
        if (url.startsWith("App")) {
            webView.loadUrl(URLConfig.BASE_IP + "/" + url + "?app=android");
        } else {
            webView.loadUrl(url + "?app=android");
            Log.e("****", url + "?app=android");
        }
        Log.e("debug", url);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back first walks WebView history, and only closes the activity once there is
        // none left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow behaves like the back key: it goes back one page if possible,
        // otherwise it finishes.
        if (item.getItemId() == android.R.id.home) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bridge object for page script. Its annotated methods run on a WebView background thread,
     * which is why each one that touches views posts to webView or uses runOnUiThread.
     */
    public class JavascriptInterface {


        public JavascriptInterface(Context c) {
            context = c;
        }

        private Context context;

        /**
         * 以下带@android.webkit.JavascriptInterface注解的方法供页面中的js调用
         */

        @android.webkit.JavascriptInterface
        public void exit() {
            Log.e("debug", "Exit Activity");
            // Closes the hosting activity.
            H5Activity.this.finish();
        }

        @android.webkit.JavascriptInterface
        public void handleCo_UnSpecialArea(String arg) {

            // The raw JSON string is passed through unchanged, and parsing happens in
            // jumpToTargetActivity.
            jumpToTargetActivity(arg);

        }

        @android.webkit.JavascriptInterface
        public void share(String arg) {
            Log.e("debug", arg);
            // Gson fills ShareInfo by matching the JSON keys title, text, url and image to its
            // field names.
            Gson gson = new Gson();
            final ShareInfo shareInfo = gson.fromJson(arg, ShareInfo.class);
            final String imgUrl = shareInfo.getImage();

            // Glide loading and the share panel both need the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            bitmap = resource;
                            // Size is logged in whole kilobytes by integer division, so 10000
                            // bytes logs as 9.
                            Log.w("debug", "size:" + bitmap.getByteCount() / 1024);
                        }
                    };
                    // The thumbnail is scaled to 50x50, and an empty image address falls back to
                    // the app logo resource.
                    if (!TextUtils.isEmpty(imgUrl))
                        Glide.with(H5Activity.this).load(imgUrl).asBitmap().override(50, 50).into(simpleTarget);
                    else
                        Glide.with(H5Activity.this).load(R.mipmap.logo).asBitmap().override(50, 50).into(simpleTarget);
                    // showShare runs right after the load is started, not inside onResourceReady,
                    // so it does not wait for the thumbnail.
                    showShare(shareInfo);
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void getCode(String client_id, final String redirect_uri) {

            // A logged-in user goes straight to the code request; otherwise only the login dialog
            // is shown, and the page gets no reply.
            if (MyConstants.isLogin) {
                getNet(client_id, redirect_uri);
            } else {
                DialogUtils.logDialog(H5Activity.this);
            }

        }

        @android.webkit.JavascriptInterface
        public void callAndroid(final String ks_mc) {

            if (MyConstants.isLogin) {
                Log.e("javascript", "callAndroid: " + ks_mc);
                // ks_mc is echoed back to the page's jumpCx as a quoted string literal.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:jumpCx(" + JSONObject.quote(ks_mc) + ")");
                    }
                });
            } else {
                DialogUtils.logDialog(H5Activity.this);
            }
        }

        @android.webkit.JavascriptInterface
        public void getOpenId() {
            // A logged-in user gets the id at once. Otherwise logDialogForResult opens a login
            // flow, and onActivityResult's 1001 branch pushes the id if the login flag is set when
            // a result returns.
            if (MyConstants.isLogin) {
                Log.e("debug", "getOpenId:" + MyString.getYhId());
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:getOpenIdCallback('" + MyString.getYhId() + "')");
                    }
                });

            } else {
                DialogUtils.logDialogForResult(H5Activity.this);
            }
        }
    }

    /**
     * Holder filled by Gson from the share JSON. Its field names are the JSON keys, so renaming a
     * field stops that key from being read.
     */
    public class ShareInfo {
        private String title;
        private String text;
        private String url;
        private String image;


        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "shareObject{" +
                    "title='" + title + '\'' +
                    ", text='" + text + '\'' +
                    ", url='" + url + '\'' +
                    ", image='" + image + '\'' +
                    '}';
        }
    }
}
