/*
 * Wraps xUtils' x.http() and x.image() to provide HTTP calls, a file download, image binding and a
 * version lookup. Requests come in two styles. The listener-style sendGet and sendPost pass raw
 * strings with code 1 or 0. The Handler-based sendGet, sendPost, doGet and doPut turn each reply
 * into a JSONObject with a "state" key and post it as a Message; resultHandler turns that Message
 * back into a listener call on the main thread. The single instance from getNetUtil keeps the last
 * Context it was given, and the network check, the settings dialog and doGet all reuse that
 * Context. Each Cancelable from sendGet, sendPost and doPut is appended to the static
 * cancelableList.
 */
package com.galvefen.mobile.guiyangzhurencai.http;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NetUtil {

    /**
     * Created lazily by getNetUtil and shared by all callers, so its context and jo fields are
     * shared as well.
     */
    private static NetUtil single = null;
    /**
     * Entries are only ever added, never removed. The download and image helpers do not add to it.
     */
    public static List<Callback.Cancelable> cancelableList = new ArrayList<>();
    /**
     * Set by the Handler-based sendGet and sendPost and by doPut, and read when replies arrive, so
     * a newer call replaces the context that an earlier pending request will use.
     */
    private Context context;
    /**
     * Reassigned by each handle*Message call. A Message already sent keeps its own reference, so a
     * later reassignment does not change it.
     */
    private JSONObject jo;

    public static NetUtil getNetUtil() {
        if (single == null) {
            single = new NetUtil();
        }
        return single;
    }

    private NetUtil() {

    }


    // 获取网络连接是否有效的方法
    private boolean isNetworkConnected() {
        // Any exception here, including one from a null context, makes the method return true. An
        // unknown state therefore counts as connected and no settings dialog appears. A network
        // that exists but is not connected returns false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception ignored) {

        }
        return true;
    }

    //设置网络图片
    public static void setNetImage(ImageView imageView, String iconUrl) {
        // Shows the default avatar when loading fails. Unlike the other helpers, it sets no
        // placeholder while the image loads.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)//是否忽略GIF格式的图片
                .setImageScaleType(ImageView.ScaleType.FIT_XY)//缩放方式
                .setFailureDrawableId(R.mipmap.touxiang_moren)//加载失败后默认显示图片
                .build();//得到ImageOptions对象
        x.image().bind(imageView, iconUrl, imageOptions);

    }

    /**
     * @param imageView 加载图片的控件
     * @param iconUrl   图片路径
     * @param radius    圆角半径
     */
    public static void setNetRadiusImage(ImageView imageView, String iconUrl, int radius) {
        // radius is in dp and is converted to pixels for the screen density, so 8 on a density of
        // 2.0 gives about 16 px.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)//缩放方式
                .setRadius(DensityUtil.dip2px(radius))//圆角半径
                .setIgnoreGif(false)//是否忽略GIF格式的图片
                .setCrop(true)//是否使用图片剪切功能
                .setFailureDrawableId(R.mipmap.touxiang_moren)//加载失败后默认显示图片
                .setLoadingDrawableId(R.mipmap.touxiang_moren)//加载中默认显示图片
                .build();//得到ImageOptions对象
        x.image().bind(imageView, iconUrl, imageOptions);
    }

    /**
     * @param imageView    加载图片的控件
     * @param iconUrl      图片路径
     * @param isCircle     是否圆圈
     */
    public static void setNetCircleImage(ImageView imageView, String iconUrl, boolean isCircle) {
        // When isCircle is false, the image is only cropped and scaled to fit; when it is true,
        // the image is also clipped to a circle.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)//缩放方式
                .setIgnoreGif(false)//是否忽略GIF格式的图片
                .setCircular(isCircle)//是否设置圆形
                .setCrop(true)//是否使用图片剪切功能
                .setLoadingDrawableId(R.mipmap.touxiang_moren)//加载中默认显示图片
                .setFailureDrawableId(R.mipmap.touxiang_moren)//加载失败后默认显示图片
                .build();//得到ImageOptions对象
        x.image().bind(imageView, iconUrl, imageOptions);
    }

    private void showSetNetworkDialog() {
        // 提示窗
        AlertDialog.Builder progressdialog = new AlertDialog.Builder(context);
        progressdialog.setTitle("设置网络");
        progressdialog.setMessage("网络错误，请检查网络状态");
        progressdialog.setCancelable(false);
        // 打开网络设置
        progressdialog.setPositiveButton("设置网络",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
                        context.startActivity(intent);
                    }
                });
        // 取消，则关闭提示窗
        progressdialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        progressdialog.create().show();
    }

    public void downloadFile(Context context, String url, String path) {
        // The dialog is created here but first shown in onLoading, so a download that fails before
        // any progress dismisses a dialog that was never shown.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(path);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File file) {
                ToastUtils.showToast(context, "下载成功");
                progressDialog.dismiss();
                // A successful download ends the whole process right after the toast.
                System.exit(0);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                ToastUtils.showToast(context, "下载失败，请检查网络和SD卡");
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Style, message and show are applied again on every progress call. The int casts
                // hold byte counts only up to Integer.MAX_VALUE.
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMessage("亲，努力下载中。。。");
                progressDialog.show();
                progressDialog.setMax((int) total);
                progressDialog.setProgress((int) current);
            }
        });
    }

    public String getVersionCode(Context c) {
        // Returns the versionCode from the package info as a decimal string, so 57 becomes "57".
        // If the package is not found, the empty string is returned.
        String versionCode = "";
        PackageManager pm = c.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(c.getPackageName(),
                    0);// 注意此处的PackageName即是应用的包名
            versionCode += pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public void handleBadMessage(Handler handler,Exception e) {
        e.printStackTrace();
        try {
            // Builds a fixed error reply with state "error", a network-failure msg and code "000",
            // so that each failure path still sends the handler one Message holding a JSONObject.
            // obj is set before the puts but refers to the same object, so the receiver sees all
            // three keys.
            Message message = Message.obtain();
            jo = new JSONObject();
            message.obj = jo;
            jo.put("state", "error");
            jo.put("msg", "网络连接失败");
            jo.put("code", "000");
            handler.sendMessage(message);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    public void handleErrorMessage(Handler handler,Throwable e) {
        try {
            // Only an HttpException carries a server body here. Any other throwable, such as a
            // timeout, fails this cast and falls to handleBadMessage, as does a body that is not a
            // JSON object. Otherwise the server's own JSON is passed on with "state" set to
            // "error", which overwrites any "state" it already had.
            HttpException ex = (HttpException) e;
            Log.i("HttpException_result", ex.getResult());
            Message message = Message.obtain();
            jo = new JSONObject(ex.getResult());
            jo.put("state", "error");
            message.obj = jo;
            handler.sendMessage(message);
        } catch (Exception e1) {
            handleBadMessage(handler,e1);
        }
    }

    public void handleSuccessMessage(Handler handler,String messages,Context context) {
        try {
            Message message = Message.obtain();
            jo = new JSONObject(messages);
            // A returnCode of "-2" or "-4" (case ignored) opens DialogUtils.logDialog and returns
            // without sending a Message, so the handler and any listener behind it never hear
            // about this reply.
            if(jo.optString("returnCode").equalsIgnoreCase("-2")||jo.optString("returnCode").equalsIgnoreCase("-4")) {
                DialogUtils.logDialog(context, MyBean.getManager());
                return;
            }
           // Any other reply, including one with no returnCode, is marked "success". returnCode
           // itself stays in the object for the receiver to check.
           jo.put("state", "success");
            message.obj = jo;
            handler.sendMessage(message);
        } catch (Exception e) {
            // A reply that is not a JSON object, or a null result, ends up here as the fixed
            // network-failure message.
            handleBadMessage(handler,e);
        }

    }

    /**
     * Listener-style GET with 30 s connect and read timeouts and no device parameters. On success
     * the listener gets code 1, "success" and the raw body. On any error it gets code 0, "error"
     * and the exception message, which can be null.
     */
    public void sendGet(RequestParams params, final OnResultListener<String, String> listener) {
        params.setAsJsonContent(true);
        params.setConnectTimeout(30000);
        params.setReadTimeout(30000);
        Callback.Cancelable cancelable = x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Log.i("default_post_result", result);
                listener.onResultCallback(1, "success", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // When offline, the settings dialog is shown first, but the listener call is the
                // same in both branches. isNetworkConnected reads the context field, which this
                // method never sets, so it uses whatever context the last Handler-based call
                // stored.
                if (!isNetworkConnected()) {
                    showSetNetworkDialog();
                    try {
                        // The inner catch covers only an exception thrown by the listener itself.
                        // It then calls the listener a second time with that exception's message.
                        listener.onResultCallback(0, "error", ex.getMessage());
                    } catch (Exception e) {
                        listener.onResultCallback(0, "error", e.getMessage());
                    }
                } else {
                    try {
                        listener.onResultCallback(0, "error", ex.getMessage());
                    } catch (Exception e) {
                        listener.onResultCallback(0, "error", e.getMessage());
                    }
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public boolean onCache(String result) {
                // Returning false tells xUtils not to trust a cached copy, so the request still
                // goes to the network.
                return false;
            }
        });
        cancelableList.add(cancelable);
    }


    /**
     * As in sendGet, errors here are reported with code 0 and the "error" label, apart from the
     * code 1 used for success.
     */
    public void sendPost(RequestParams params, final OnResultListener<String, String> listener) {
        // Same timeouts, callbacks and list handling as the listener-style sendGet, but sent as
        // POST.
        params.setAsJsonContent(true);
        params.setConnectTimeout(30000);
        params.setReadTimeout(30000);
        Callback.Cancelable cancelable = x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Log.i("default_post_result", result);
                listener.onResultCallback(1, "success", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                if (!isNetworkConnected()) {
                    showSetNetworkDialog();
                    try {
                        listener.onResultCallback(0, "error", ex.getMessage());
                    } catch (Exception e) {
                        listener.onResultCallback(0, "error", e.getMessage());
                    }
                } else {
                    try {
                        listener.onResultCallback(0, "error", ex.getMessage());
                    } catch (Exception e) {
                        listener.onResultCallback(0, "error", e.getMessage());
                    }
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
        cancelableList.add(cancelable);
    }


    /**
     * Handler-style GET. It stores context for the network check and dialogs, allows 10 s to
     * connect, and adds udid, unittype and the app version name as "bb" to the parameters. Success
     * and error each reach mhandler as one Message; a cancelled request sends nothing.
     */
    public void sendGet(final Handler mhandler, RequestParams params, Context context) {
        this.context = context;
        params.setAsJsonContent(true);
        params.setConnectTimeout(10000);
        params.addBodyParameter("udid", MyString.getUDID());
        params.addBodyParameter("unittype", MyString.getUNITTYPE());
        params.addBodyParameter("bb", AppUtils.getAppVersionName());
        Callback.Cancelable cancelable = x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Log.i("default_post_result", result);
                handleSuccessMessage(mhandler,result,context);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!isNetworkConnected()) {
                    showSetNetworkDialog();
                    try {
                        // handleErrorMessage already catches its own failures, so this catch is a
                        // second fallback to the same fixed error reply.
                        handleErrorMessage(mhandler,ex);
                    } catch (Exception e) {
                        handleBadMessage(mhandler,e);
                    }
                } else {
                    try {
                        handleErrorMessage(mhandler,ex);
                    } catch (Exception e) {
                        handleBadMessage(mhandler,e);
                    }
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
        cancelableList.add(cancelable);
    }

    /**
     * Same as the Handler-style sendGet, but sent as POST.
     */
    public void sendPost(final Handler mhandler, RequestParams params, Context context) {
        this.context = context;
        params.setAsJsonContent(true);
        params.setConnectTimeout(10000);
        params.addBodyParameter("udid", MyString.getUDID());
        params.addBodyParameter("unittype", MyString.getUNITTYPE());
        params.addBodyParameter("bb", AppUtils.getAppVersionName());
        Callback.Cancelable cancelable = x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Log.i("default_post_result", result);
                handleSuccessMessage(mhandler,result,context);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!isNetworkConnected()) {
                    showSetNetworkDialog();
                    try {
                        handleErrorMessage(mhandler,ex);
                    } catch (Exception e) {
                        handleBadMessage(mhandler,e);
                    }
                } else {
                    try {
                        handleErrorMessage(mhandler,ex);
                    } catch (Exception e) {
                        handleBadMessage(mhandler,e);
                    }
                }
            }


            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
        cancelableList.add(cancelable);
    }



    /**
     * Hands the reply, with the "state" that handleSuccessMessage or handleErrorMessage put on it,
     * to the listener: RESULT_SUCCESS for "success", else RESULT_FAILED.
     */
    public static Handler resultHandler(final OnResultListener<String, JSONObject> listener) {
        // Bound to the main looper, so the listener runs on the UI thread no matter which thread
        // sends the Message.
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj must be a JSONObject, as every Message built in this class is. A missing
                // "state" reads as "" and counts as failed.
                JSONObject jsonObject = (JSONObject) msg.obj;
                String state = jsonObject.optString("state");
                listener.onResultCallback(state.equalsIgnoreCase("success") ? OnResultListener.RESULT_SUCCESS : OnResultListener.RESULT_FAILED, state, jsonObject);
            }
        };
    }

    public void doGet(RequestParams params, OnResultListener<String, JSONObject> listener) {
        // Passes the stored context field, so it reuses the Context of the most recent call, or
        // null if none came first. With null, isNetworkConnected returns true and errors show no
        // dialog.
        sendGet(resultHandler(listener), params, context);
    }

    /**
     * PUT with a JSON body and no timeouts or device parameters of its own. Errors go straight to
     * handleErrorMessage, with no network check or dialog, and the listener gets RESULT_SUCCESS or
     * RESULT_FAILED as in doGet.
     */
    public void doPut(RequestParams params, Context context, OnResultListener<String, JSONObject> listener) {
        this.context = context;
        final Handler handler = resultHandler(listener);
        params.setAsJsonContent(true);
        Callback.Cancelable cancelable = x.http().request(HttpMethod.PUT, params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Reads the field only when the reply arrives, so a call made in between with
                // another context changes which context a "-2" or "-4" dialog gets.
                handleSuccessMessage(handler, result, NetUtil.this.context);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                handleErrorMessage(handler, ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
        cancelableList.add(cancelable);
    }

    /**
     * Shows the given drawable both while loading and on failure, in place of the default avatar.
     */
    public static void setNetImage(ImageView imageView, String iconUrl, int errorImage) {
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)//是否忽略GIF格式的图片
                .setImageScaleType(ImageView.ScaleType.FIT_XY)//缩放方式
                .setFailureDrawableId(errorImage)//加载失败后默认显示图片
                .setLoadingDrawableId(errorImage)//加载中默认显示图片
                .build();//得到ImageOptions对象
        x.image().bind(imageView, iconUrl, imageOptions);
    }


}
