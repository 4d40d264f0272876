/*
 * Builds the app's HTTP requests and turns their JSON replies into callbacks and on-screen
 * messages. Each send method fills an xUtils RequestParams with a fixed endpoint path, joined to
 * URLConfig.BASE_URL or URLConfig.BASE_IP, plus the caller's fields. It then passes the request to
 * NetUtil.sendGet or sendPost along with a Handler, or with a listener in one case. NetHandler and
 * NetHandler2 build Handlers on the main looper that read state and returnCode from the reply.
 * They call MyResponse.netEnd first, then success for code 1, error for code -1, or open the login
 * screen for code -2. NetHandler can also show the server's message in a dialog, using the static
 * from and manager fields that sendGetDfjfjlCx and sendGetWdyjfjlCx set before their request goes
 * out.
 */
package com.galvefen.mobile.guiyangzhurencai.http;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.galvefen.mobile.guiyangzhurencai.Bean.MsgCountBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ZXTypeBean;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Static helpers apart from the inner DydakjzmBean. Only sendGetDfjfjlCx and sendGetWdyjfjlCx
 * write shared state, namely from and manager.
 */
public class NetZHB {

    /**
     * Screen tag from the latest sendGetDfjfjlCx or sendGetWdyjfjlCx call. NetHandler shows its
     * dialog only when this equals dfjn, ignoring case. The value stays set after the reply
     * arrives and is only replaced by the next such call.
     */
    private static String from;
    /**
     * FragmentManager recorded alongside from. Because the field is static, it holds a reference
     * to that manager until one of the two dues senders replaces it.
     */
    private static FragmentManager manager;

    /**
     * Static, so one instance is shared by every caller for the life of the process, and any class
     * can read or replace it.
     */
    public static MsgCountBean.ReturnDataBean.XxtxBean xxtxBean = new MsgCountBean.ReturnDataBean.XxtxBean();

    /**
     * Paths without a leading slash. Each sender concatenates one of them directly onto
     * URLConfig.BASE_URL with nothing added in between.
     */
    public static String postLoginUrl = "dlzc/dlzc/grdlCx";

    public static String postDxyzmBcUrl = "dlzc/dlzc/dxyzmBc";
    public static String postDxzcBcUrl = "dlzc/dlzc/dxzcBc";
    public static String postLyhrzXgUrl = "dlzc/dlzc/lyhrzXg";
    public static String getQtLogoutUrl = "tyzx/logout/qtLogout";


    /**
     * Job endpoints. sendPostSczwBc and sendPostQxscSc send their paths through sendGet even
     * though their names begin with post.
     */
    public static String getRmzwCxUrl = "qz/qz/rmzwCx";
    public static String getZdzwCxUrl = "qz/qz/zdqyCx";
    public static String postRmzwBcUrl = "qz/qz/rmzwBc";
    public static String getGrsdwZwlbCxUrl = "qz/qz/grsdwZwlbCx";
    public static String postSczwBcUrl = "qz/qz/sczwBc";
    public static String postQxscScUrl = "wd/wdsc/qxscSc";
    public static String getZwsctdztCxUrl = "qz/qz/zwsctdztCx";

    /**
     * 信息服务
     */
    //信息首页查询
    public static String getXxsyCxUrl = "xx/xx/xxsyCx";
    public static String getTdxjlCxUrl = "xx/xx/tdxjlCx";
    public static String getTdjlgzCxUrl = "xx/xx/tdjlgzCx";
    public static String postTdjlScUrl = "xx/xx/tdjlSc";
    public static String getBcklbCxUrl = "xx/xx/bcklbCx";
    /**
     * 本市场列表查询
     */
    public static String getBsclbCxUrl = "xx/xx/bsclbCx";
    //本营业厅列表查询
    public static String getByylbCxUrl = "xx/xx/byylbCx";
    //个人通知公告查询
    public static String getGrtzggCxUrl = "xx/xx/grtzggCx";
    //通知公告标记已读修改
    public static String postTzggBjydXgUrl = "xx/xx/tzggBjydXg";
    //通知公告标记未读修改
    public static String postTzggBjwdXgUrl = "xx/xx/tzggBjwdXg";
    //清空提示提示删除
    public static String postQxtsScUrl = "xx/xx/qxtsSc";

    /**
     * NetUtil obtained once when the class loads. Callers may pass it as the util or nu argument.
     * Every sender otherwise uses whichever NetUtil it is given.
     */
    public static NetUtil nu = NetUtil.getNetUtil();

    //查询公共信息服务
    public static String postMsgUrl = "grxxts/grxxts/grxxtsCx";

    //查询专家库
    public static String postExpertUrl = "zjfw/zjfp/zjfplbCx";


    /**
     * Path with a leading slash. Like every slash-prefixed path in this class, its sender joins it
     * to URLConfig.BASE_IP instead of BASE_URL.
     */
    public static String postExpertWindUrl = "/grapp/zjiafw/zjfw/zjiafcCx";
    //查询人才政策列表
    public static String RCZCUrl = "rcfw/rczc/rczcCx";


    public static String postExpertSuggestUrl = "/grapp/zjiafw/zjfw/zjiajyCx";
    public static String postVadioListUrl = "/grapp/xxpx/xxpx/pxkcCx";


    public static String postYCGZZUrl = "rcfw/ycgzz/ycgzzCx";


    //查询微服务公共消息提示
    public static String postWdMsgUrl = "grxxts/grxxts/grwdxxtsCx";



    //资讯列表查询
    public static String getZxlbCxUrl = "zx/zx/zxlbCx";

    /**
     * 新闻详情查询
     */
    public static String getXwxqCxUrl = "zx/zx/xwxqCx";



    /**
     * Requested by sendGetXwlxCx with no body fields.
     */
    public static String getXwlxCxUrl = "zx/zx/xwlxCx";
    /**
     * Static list that starts empty and is shared by every caller. No method in this class adds to
     * it.
     */
    public static List<ZXTypeBean.ReturnDataBean.XwlxsBean> xwlxsBeans = new ArrayList<>();



    //版本信息查询
    public static String getBbxxCxUrl = "/common/app/app/bbxxCx";

    //------------电子证照模块-----------------
    //我的电子证照查询
    public static String getWddzzCxUrl = "dyfw/dyfw/wddzzCx";
    //我的电子证照详细
    public static String getWddzzbjCxUrl = "dyfw/dyfw/wddzzbjCx";
    //电子证照信息保存
    public static String postDzzxxbjBcUrl = "dyfw/dyfw/dzzxxbjBc";
    //电子证照活动报名查询
    public static String getDzzhdbmCxUrl = "dyfw/dyfw/dzzhdbmCx";
    //电子证照活动详情查询
    public static String getDzzhdxqCxUrl = "dyfw/dyfw/dzzhdxqCx";
    //电子证照活动报名保存
    public static String postDzzhdbmBcUrl = "dyfw/dyfw/dzzhdbmBc";
    //电子证照电费缴费记录查询
    public static String getDfjfjlCxUrl = "dyfw/dyfw/dfjfjlCx";
    //电子证照电费续缴保存
    public static String postDydfxjBcUrl = "dyfw/dyfw/dydfxjBc";
    //电子证照电费缴费订单保存
    public static String postDyjfddBcUrl = "dyfw/dyfw/dyjfddBc";
    //电子证照保费缴费订单保存
    public static String postBkjfddBcUrl = "bkxt/bkxt/bkjfddBc";
    //电子证照电费缴费支付
    public static String postDfzfUrl = "/common/zfb/zfbdyapp/dfzf";
    //电子证照保费缴费支付
    public static String postBkfUrl = "/common/zfb/zfbbkapp/bkzf";
    //电子证照用户实名认证查询
    public static String getDysfrzCxUrl = "dyfw/dyfw/dysfrzCx";
    public static String postDxyzmBc2Url = "common/qtzhgl/qtzhgl/dxyzmBc";
    //电子证照用户手机号认证查询
    public static String getDysjhrzCxUrl = "dyfw/dyfw/dysjhrzCx";
    //电子证照-档案-电子版档案
    public static String getDydaxqCxUrl = "dyfw/dyfw/dydaxqCx";
    //电子证照-档案-档案证明申请保存
    public static String postDydazmsqBcUrl = "dyfw/dyfw/dydazmsqBc";
    //电子证照-我的活动-活动报名详情查询
    public static String getWdhdbmjlCxUrl = "dyfw/dyfw/wdhdbmjlCx";
    /**
     * 我的缴费记录查询
     */
    public static String getWdyjfjlCxUrl = "dyfw/dyfw/wdyjfjlCx";

    /**
     * Each call returns a new Handler bound to the given context and myResponse. Pass it to a
     * sender so that reply is routed through handleMessage below.
     */
    public static Handler NetHandler(final Context context, final MyResponse myResponse) {
        Handler handler = new Handler(Looper.getMainLooper()) {

            // Runs on the main thread because the Handler uses Looper.getMainLooper(). This is
            // what lets the toasts, the dialog and startActivity below touch the UI.
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Expects msg.obj to hold the parsed reply as a JSONObject. Any other type fails
                // this cast before netEnd is reached.
                final JSONObject jsonObject = (JSONObject) msg.obj;
                // netEnd is called before any check, so it fires for every reply, including those
                // whose state is not success. Per-reply cleanup can therefore rely on it.
                myResponse.netEnd(jsonObject);

                // state must equal success, ignoring case. A missing state reads as an empty
                // string through optString, so it skips all routing and only reaches the log
                // below.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    // optString yields an empty string when returnCode is absent. That is not 1,
                    // so such a reply takes the toast-and-return path further down.
                    String msgCode = jsonObject.optString("returnCode");

                    try {
                        // The server message is surfaced only when returnData.executeResult is the
                        // string 0. getJSONObject and getString throw JSONException if returnData
                        // or either key is missing. The catch below then skips only this message
                        // block.
                        if (jsonObject.getJSONObject("returnData").getString("executeResult").equalsIgnoreCase("0")) {
                            if (!TextUtils.isEmpty(jsonObject.getJSONObject("returnData").getString("message"))) {
                                System.out.println(jsonObject.getJSONObject("returnData").getString("message").length() + "~~~"
                                        + jsonObject.getJSONObject("returnData").getString("message"));
                                // from and manager are static and set only by sendGetDfjfjlCx and
                                // sendGetWdyjfjlCx. The dialog is kept to replies whose context is
                                // the live screen that owns manager; every other reply gets a toast.
                                if (!TextUtils.isEmpty(from)) {
                                    if (from.equalsIgnoreCase("dfjn") && context instanceof android.support.v4.app.FragmentActivity
                                            && ((android.support.v4.app.FragmentActivity) context).getSupportFragmentManager() == manager && !manager.isDestroyed()) {
                                        //弹出提示框
                                        DisplayMetrics dm = context.getResources().getDisplayMetrics();
                                        int width = dm.widthPixels;
                                        int height = dm.heightPixels;

                                        // The dialog takes two thirds of the screen width and
                                        // three fifths of its height, in integer pixels. On a 1080
                                        // by 1920 display that is 1080*2/3 = 720 wide and 1920*3/5
                                        // = 1152 high.
                                        int realWidth = width * 2 / 3;
                                        int realHeight = height * 3 / 5;

                                        final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");

                                        // Title 提示, with the server message as the detail text in
                                        // grey 0xff878787, and a single 确定 label on the right
                                        // button.
                                        fragment.setResult("提示").setResultDetails(jsonObject.getJSONObject("returnData").getString("message")).setFlag("1").setHeight(realHeight).setWidth(realWidth)
                                                .setResultDetailsColor(0xff878787).setRightButtonStr("确定");

                                        // Only the right button does anything: it dismisses this
                                        // dialog. The left callback is left empty.
                                        fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                            @Override
                                            public void onRightButtonClick(View inflate) {
                                                fragment.dismiss();
                                            }

                                            @Override
                                            public void onLeftButtonClick(View inflate) {

                                            }
                                        });

                                        // Shown on the FragmentManager of this handler's own
                                        // dues screen.
                                        fragment.show(manager, "通用");
                                    } else {
                                        // Reached when from is set but the dfjn, FragmentActivity,
                                        // same-manager or not-destroyed test fails. The same
                                        // message then appears as a toast.
                                        ToastUtils.showToast(context, jsonObject.getJSONObject("returnData").getString("message"));
                                    }
                                } else {
                                    // from is null or empty here, meaning neither dues sender has
                                    // run yet, so the message is a toast.
                                    ToastUtils.showToast(context, jsonObject.getJSONObject("returnData").getString("message"));
                                }
                            }
                            // Logged every time executeResult is 0, even when the message is empty
                            // and nothing was shown.
                            LogUtils.e(jsonObject.getJSONObject("returnData").getString("message"));
                        }
                    } catch (JSONException e) {
                        // A malformed returnData costs only the message display. The returnCode
                        // handling after this block still runs.
                        e.printStackTrace();
                    }

                    // Any returnCode other than "1" shows returnMsg. Codes other than "-1" and
                    // "-2" stop here; those two go on to the switch below.
                    if (!msgCode.equalsIgnoreCase("1")) {
                        // This toast comes before the switch. A -1 reply therefore shows returnMsg
                        // and then calls myResponse.error, and a -2 reply shows returnMsg followed
                        // by 登录超时. A code such as 0 shows only the toast, and neither success nor
                        // error is called.
                        ToastUtils.showToast(context, jsonObject.optString("returnMsg"));
                        if (!msgCode.equals("-1") && !msgCode.equals("-2")) {
                            return;
                        }
                    }

                    // Only 1, -1 or -2 can reach this point, so exactly one case runs.
                    switch (msgCode) {
                        case "1":
                            // success receives the whole reply object, not just returnData, so
                            // callers dig into returnData themselves.
                            myResponse.success(jsonObject);
                            break;

                        case "-1":
                            myResponse.error(jsonObject);
                            break;

                        case "-2":
                            ToastUtils.showToast(context, "登录超时");

                            // Starts LoginActivity from the handler's context. Neither success nor
                            // error is called for this code, so the caller's screen gets only
                            // netEnd.
                            context.startActivity(new Intent(context, LoginActivity.class));
                            break;
                    }
                } else {
                    // When state is not success, netEnd is the only MyResponse call made for this
                    // reply.
                    LogUtils.e("服务器未响应");
                }
            }
        };

        return handler;
    }

    /**
     * 不进行提示信息
     *
     * @param context
     * @param myResponse
     * @return
     */
    public static Handler NetHandler2(final Context context, final MyResponse myResponse) {
        // Routes replies the same way as NetHandler but shows no executeResult message and no
        // returnMsg toast. The only text the user sees is 登录超时 for code -2.
        Handler handler = new Handler(Looper.getMainLooper()) {

            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                final JSONObject jsonObject = (JSONObject) msg.obj;
                myResponse.netEnd(jsonObject);

                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    String msgCode = jsonObject.optString("returnCode");

                    // A returnCode outside 1, -1 and -2 matches no case. For example, 0 ends
                    // silently after netEnd, with no toast and no callback.
                    switch (msgCode) {
                        case "1":
                            myResponse.success(jsonObject);
                            break;

                        case "-1":
                            myResponse.error(jsonObject);
                            break;

                        case "-2":
                            ToastUtils.showToast(context, "登录超时");

                            context.startActivity(new Intent(context, LoginActivity.class));
                            break;
                    }
                } else {
                    LogUtils.e("服务器未响应");
                }
            }
        };

        return handler;
    }

    /**
     * Callbacks made by NetHandler and NetHandler2 on the main thread. netEnd is called once per
     * reply before anything else. After it, at most one of success (code 1) or error (code -1)
     * follows, and only when state is success.
     */
    public interface MyResponse {
        void success(JSONObject jsonObject);

        void netEnd(JSONObject jsonObject);

        void error(JSONObject jsonObject);
    }

    /**
     * sfzh is sent as yhzh and sjhm as yhmm, with applx fixed at 30. The reply goes to whatever
     * handler the caller supplied.
     */
    public static void sendPostLogin(NetUtil util, Handler handler, Context context, String sfzh, String sjhm) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postLoginUrl);
        params.addBodyParameter("yhzh", sfzh);
        params.addBodyParameter("yhmm", sjhm);
        params.addBodyParameter("applx", "30");
        params.getHeaders();

        util.sendPost(handler, params, context);
    }

    /**
     * Same path and fields as doPostDxyzmBc, but the reply goes to the caller's own Handler.
     */
    public static void sendPostDxyzmBc(NetUtil util, Handler handler, Context context, String czlx, String sjh, String yzm) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDxyzmBcUrl);

        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("yzm", yzm);

        util.sendPost(handler, params, context);
    }

    /**
     * Same request as sendPostDxyzmBc; the reply (with "state") goes to the listener, code 1 on success.
     */
    public static void doPostDxyzmBc(NetUtil util, Context context, final OnResultListener<String, JSONObject> listener, String czlx, String sjh, String yzm) {
        // The Handler is taken from NetUtil.resultHandler for this listener rather than passed in.
        // Callers therefore supply an OnResultListener instead of building one with NetHandler.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDxyzmBcUrl);

        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("yzm", yzm);

        util.sendPost(NetUtil.resultHandler(listener), params, context);
    }

    /**
     * Posts the four given values unchanged under the keys czlx, sjh, yhmm and sjyzm, with no
     * fixed fields added.
     */
    public static void sendPostDxzcBc(NetUtil util, Handler handler, Context context, String czlx, String sjh, String yhmm, String sjyzm) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDxzcBcUrl);

        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("yhmm", yhmm);
        params.addBodyParameter("sjyzm", sjyzm);

        util.sendPost(handler, params, context);
    }

    public static void sendPostLyhrzXg(NetUtil util, Handler handler, Context context, String sjh, String yzm) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postLyhrzXgUrl);
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("yzm", yzm);

        util.sendPost(handler, params, context);
    }

    /**
     * Logout is a GET with no body fields, so everything the server needs must come from NetUtil's
     * request handling.
     */
    public static void sendGetQtLogout(NetUtil util, Handler handler, Context context) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getQtLogoutUrl);

        util.sendGet(handler, params, context);
    }

    /**
     * No body fields. The reply goes straight to the given handler.
     */
    public static void sendGetRmzwCx(NetUtil util, Handler handler, Context context) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getRmzwCxUrl);

        util.sendGet(handler, params, context);
    }

    public static void sendGetZdzwCx(NetUtil util, Handler handler, Context context) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getZdzwCxUrl);

        util.sendGet(handler, params, context);
    }

    /**
     * Sends the single name field zwmc by POST.
     */
    public static void sendPostRmzwBc(NetUtil util, Handler handler, Context context, String zwmc) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postRmzwBcUrl);
        params.addBodyParameter("zwmc", zwmc);

        util.sendPost(handler, params, context);
    }

    /**
     * 个人申请的单位职位列表查询
     *
     * @param handler
     * @param context
     */
    public static void sendGetGrsdwZwlbCx(NetUtil util, Handler handler, Context context, int pageNum, int pageSize, String dwxx_id) {
        // ewmlx is fixed at 02 on every call. The int paging values become text by string
        // concatenation, so pageNum 1 and pageSize 20 go out as 1 and 20.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getGrsdwZwlbCxUrl);

        params.addBodyParameter("dwxx_id", dwxx_id);
        params.addBodyParameter("ewmlx", "02");
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    /**
     * 收藏职位保存
     *
     * @param handler
     * @param context
     */
    public static void sendPostSczwBc(NetUtil util, Handler handler, Context context, String dwzw_id) {
        // Despite the post prefix, this request goes out through sendGet with dwzw_id as its only
        // field.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postSczwBcUrl);
        params.addBodyParameter("dwzw_id", dwzw_id);

        util.sendGet(handler, params, context);
    }

    /**
     * 取消收藏
     *
     * @param handler
     * @param context
     */
    public static void sendPostQxscSc(NetUtil util, Handler handler, Context context, String sczw_id) {
        // Also sent through sendGet, keyed by sczw_id rather than the dwzw_id used when saving.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postQxscScUrl);
        params.addBodyParameter("sczw_id", sczw_id);

        util.sendGet(handler, params, context);
    }

    /**
     * 获取单位职位的收藏投递状态查询
     *
     * @param handler
     * @param context
     */
    public static void sendGetZwsctdztCx(NetUtil util, Handler handler, Context context, String dwzw_id) {
        // Takes the same dwzw_id key as sendPostSczwBc, so one position id serves both calls.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getZwsctdztCxUrl);
        params.addBodyParameter("dwzw_id", dwzw_id);

        util.sendGet(handler, params, context);
    }

    //------------------------信息服务模块------------------------

    public static void sendGetXxsyCx(NetUtil util, Handler handler, Context context) {
        // Information home query with no body fields.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getXxsyCxUrl);

        util.sendGet(handler, params, context);
    }

    public static void sendGetTdxjlCx(NetUtil util, Handler handler, Context context, String jlzt, int pageNum, int pageSize, String sfmsfk) {
        // jlzt and sfmsfk are sent as given next to the paging pair. Nothing here checks or
        // defaults them.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getTdxjlCxUrl);
        params.addBodyParameter("jlzt", jlzt);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("sfmsfk", sfmsfk);

        util.sendGet(handler, params, context);
    }

    public static void sendGetTdjlgzCx(NetUtil util, Handler handler, Context context, String tdjl_id) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getTdjlgzCxUrl);
        params.addBodyParameter("tdjl_id", tdjl_id);

        util.sendGet(handler, params, context);
    }

    /**
     * Uses the same tdjl_id key as sendGetTdjlgzCx but goes out through sendPost.
     */
    public static void sendPostTdjlSc(NetUtil util, Handler handler, Context context, String tdjl_id) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postTdjlScUrl);
        params.addBodyParameter("tdjl_id", tdjl_id);

        util.sendPost(handler, params, context);
    }

    /**
     * Paged list request. The ints are turned into strings with + "".
     */
    public static void sendGetByylbCx(NetUtil util, Handler handler, Context context, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getByylbCxUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    public static void sendGetBsclbCx(NetUtil util, Handler handler, Context context, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getBsclbCxUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    /**
     * Same paging-only shape as the two senders above, differing only in path.
     */
    public static void sendGetBcklbCx(NetUtil util, Handler handler, Context context, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getBcklbCxUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    public static void sendGetGrtzggCx(NetUtil util, Handler handler, Context context, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getGrtzggCxUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    /**
     * The ids travel as one string value under tzgg_ids, so any list must already be joined by the
     * caller.
     */
    public static void sendPostTzggBjydXg(NetUtil util, Handler handler, Context context, String tzgg_ids) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postTzggBjydXgUrl);
        params.addBodyParameter("tzgg_ids", tzgg_ids);

        util.sendPost(handler, params, context);
    }

    /**
     * Mirror of sendPostTzggBjydXg on the bjwd path, taking the same tzgg_ids string.
     */
    public static void sendPostTzggBjwdXg(NetUtil util, Handler handler, Context context, String tzgg_ids) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postTzggBjwdXgUrl);
        params.addBodyParameter("tzgg_ids", tzgg_ids);

        util.sendPost(handler, params, context);
    }

    /**
     * Sends one tszd value by POST.
     */
    public static void sendPostQxtsSc(NetUtil util, Handler handler, Context context, String tszd) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postQxtsScUrl);
        params.addBodyParameter("tszd", tszd);

        util.sendPost(handler, params, context);
    }

    /**
     * 全部信息查询
     *
     * @param util
     * @param handler
     * @param context
     * @param xxlx
     */
    public static void sendGetMsgCx(NetUtil util, Handler handler, Context context, String xxlx, int pageNum, int pageSize) {
        // Built from the path named postMsgUrl but sent with sendGet, together with xxlx and the
        // paging pair.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postMsgUrl);
        params.addBodyParameter("xxlx", xxlx);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    /**
     * 查询专家
     *
     * @param util
     * @param handler
     * @param context
     */
    public static void sendGetExpertCx(NetUtil util, Handler handler, Context context, String zjlx, String gjz, int pageNum, int pageSize) {
        // zjlx and gjz are sent as given next to the paging pair, with no defaults.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postExpertUrl);
        params.addBodyParameter("zjlx", zjlx);
        params.addBodyParameter("gjz", gjz);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }


    public static void sendGetExpertWindCx(NetUtil util, Handler handler, Context context, String zxlxbh, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        // postExpertWindUrl starts with a slash, so it is joined to BASE_IP.
        params.setUri(URLConfig.BASE_IP + postExpertWindUrl);
        params.addBodyParameter("zxlxbh", zxlxbh);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }


    /**
     * 人才政策列表查询，有zlxbh时按zlxbh，否则按flxbh
     *
     * @param util
     * @param handler
     * @param context
     * @param flxbh
     * @param pageNum
     * @param pageSize
     */
    public static void sendGetRCZC(NetUtil util, Handler handler, Context context, String zlxbh, String flxbh, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + RCZCUrl);
        // TextUtils.isEmpty treats null and an empty string alike. For example, zlxbh null with
        // flxbh A sends only flxbh=A, and zlxbh B sends only zlxbh=B whatever flxbh holds.
        if (TextUtils.isEmpty(zlxbh)) {
            params.addBodyParameter("flxbh", flxbh);
        } else {
            params.addBodyParameter("zlxbh", zlxbh);
        }
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    /**
     * 专家意见列表查询
     *
     * @param util
     * @param handler
     * @param context
     * @param pageNum
     * @param pageSize
     */
    public static void sendGetExpertSuggestCx(NetUtil util, Handler handler, Context context, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        // Joined to BASE_IP because its path starts with a slash.
        params.setUri(URLConfig.BASE_IP + postExpertSuggestUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    /**
     * 视频列表
     *
     * @param util
     * @param handler
     * @param context
     * @param kcmc
     * @param kclx
     * @param splx
     * @param pageNum
     * @param pageSize
     */
    public static void sendGetVadioListCx(NetUtil util, Handler handler, Context context, String kcmc, String kclx, String splx, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        // BASE_IP path. The paging fields go in before kcmc, kclx and splx, all sent as given.
        params.setUri(URLConfig.BASE_IP + postVadioListUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("kcmc", kcmc);
        params.addBodyParameter("kclx", kclx);
        params.addBodyParameter("splx", splx);

        util.sendGet(handler, params, context);
    }

    public static void sendGetYCGZZCx(NetUtil util, Handler handler, Context context, int pageNum, int pageSize) {
        RequestParams params = new RequestParams();
        // Plain paging request against the BASE_URL path.
        params.setUri(URLConfig.BASE_URL + postYCGZZUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        util.sendGet(handler, params, context);
    }

    // 查询微服务公共消息提示接口
    public static void sendGetWeiDuMsgCx(NetUtil nu, Handler handler, Context context, int pageNum, int pageSize) {
        // Uses the NetUtil passed as nu, not the static nu field, because the parameter shadows
        // it.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postWdMsgUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        nu.sendGet(handler, params, context);
    }

    //------------------------资讯中心模块------------------------

    /**
     * 资讯列表查询
     */
    public static void sendGetZxlbCx(NetUtil util, Handler handler, Context context, int pageNum, int pageSize, String xwlx_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("xwlx_id", xwlx_id);
        // The URI is set after the body fields here, whereas most senders set it first.
        params.setUri(URLConfig.BASE_URL + getZxlbCxUrl);

        util.sendGet(handler, params, context);
    }

    public static void sendGetXwlxCx(NetUtil util, Handler handler, Context context) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getXwlxCxUrl);

        util.sendGet(handler, params, context);
    }


    // 新闻 详情查询
    public static void sendGetXwxqCx(NetUtil nu, Handler handler, Context context, int pageNum, int pageSize, String xw_id) {
        // Sends paging fields along with xw_id even though the request fetches a single item.
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("xw_id", xw_id);
        params.setUri(URLConfig.BASE_URL + getXwxqCxUrl);

        nu.sendGet(handler, params, context);
    }


    //--------------------------------版本信息查询------------------------------------


    public static void sendGetBbxxCx(NetUtil nu, Handler handler, String sessionid, Context context) {
        RequestParams params = new RequestParams();
        // Slash-prefixed path on BASE_IP. bblx is fixed at 30, the same value login sends as
        // applx, and the sessionid argument goes out as bbmc.
        params.setUri(URLConfig.BASE_IP + getBbxxCxUrl);
        params.addBodyParameter("bblx", "30");
        params.addBodyParameter("bbmc", sessionid);

        nu.sendGet(handler, params, context);
    }

    //------------电子证照模块-----------------

    /**
     * 我的电子证照查询
     *
     * @param nu
     * @param handler
     * @param context
     */
    public static void sendGetWddzzCx(NetUtil nu, Handler handler, Context context) {
        // No fields. The reply goes to the given handler.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getWddzzCxUrl);

        nu.sendGet(handler, params, context);
    }


    /**
     * 我的电子证照详细
     *
     * @param nu
     * @param handler
     * @param context
     * @param dyyh_id
     */
    public static void sendGetWddzzbjCx(NetUtil nu, Handler handler, Context context, String dyyh_id) {
        // Single dyyh_id field, sent by GET.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getWddzzbjCxUrl);
        params.addBodyParameter("dyyh_id", dyyh_id);

        nu.sendGet(handler, params, context);
    }


    /**
     * 电子证照信息保存
     *
     * @param nu
     * @param handler
     * @param context
     * @param dzzxxBjBcBean
     */
    public static void sendPostDzzxxbjBc(NetUtil nu, Handler handler, Context context, DzzxxBjBcBean dzzxxBjBcBean) {
        // Posts the five bean fields through its getters. Any field the caller never set goes out
        // as the bean's empty-string default.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDzzxxbjBcUrl);
        params.addBodyParameter("dwmc", dzzxxBjBcBean.getDwmc());
        params.addBodyParameter("ssgw", dzzxxBjBcBean.getSsgw());
        params.addBodyParameter("xjzd", dzzxxBjBcBean.getXjzd());
        params.addBodyParameter("hkszdpcs", dzzxxBjBcBean.getHkszdpcs());
        params.addBodyParameter("qq", dzzxxBjBcBean.getQq());

        nu.sendPost(handler, params, context);
    }

    /**
     * Static nested holder for sendPostDzzxxbjBc, so it can be created without a NetZHB instance.
     * Each field starts as an empty string.
     */
    public static class DzzxxBjBcBean {
        String dwmc = "";
        String ssgw = "";
        String xjzd = "";
        String hkszdpcs = "";
        String qq = "";

        public DzzxxBjBcBean() {
        }

        public String getDwmc() {
            return dwmc;
        }

        public String getHkszdpcs() {
            return hkszdpcs;
        }

        public String getQq() {
            return qq;
        }

        public String getSsgw() {
            return ssgw;
        }

        public String getXjzd() {
            return xjzd;
        }

        public void setDwmc(String dwmc) {
            this.dwmc = dwmc;
        }

        public void setHkszdpcs(String hkszdpcs) {
            this.hkszdpcs = hkszdpcs;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setSsgw(String ssgw) {
            this.ssgw = ssgw;
        }

        public void setXjzd(String xjzd) {
            this.xjzd = xjzd;
        }

        /**
         * Assigns all five fields directly. A null argument replaces the empty-string default and
         * is then posted as null.
         */
        public DzzxxBjBcBean(String dwmc, String ssgw, String xjzd, String hkszdpcs, String qq) {
            this.dwmc = dwmc;
            this.ssgw = ssgw;
            this.xjzd = xjzd;
            this.hkszdpcs = hkszdpcs;
            this.qq = qq;
        }
    }

    /**
     * 电子证照活动报名查询
     *
     * @param nu
     * @param handler
     * @param context
     */
    public static void sendGetDzzhdbmCx(NetUtil nu, Handler handler, Context context, int pageNum, int pageSize, String hdbt, String bmsj) {
        // hdbt and bmsj are sent as given next to the paging pair.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getDzzhdbmCxUrl);
        params.addBodyParameter("hdbt", hdbt);
        params.addBodyParameter("bmsj", bmsj);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        nu.sendGet(handler, params, context);
    }


    /**
     * 电子证照活动报名详情查询
     *
     * @param nu
     * @param handler
     * @param context
     * @param dzzhd_id
     */
    public static void sendGetDzzhdxqCx(NetUtil nu, Handler handler, Context context, String dzzhd_id) {
        // Single dzzhd_id field, sent by GET, while sendPostDzzhdbmBc posts the same key.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getDzzhdxqCxUrl);
        params.addBodyParameter("dzzhd_id", dzzhd_id);

        nu.sendGet(handler, params, context);
    }

    /**
     * 电子证照活动报名保存
     *
     * @param nu
     * @param handler
     * @param context
     * @param dzzhd_id
     */
    public static void sendPostDzzhdbmBc(NetUtil nu, Handler handler, Context context, String dzzhd_id) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDzzhdbmBcUrl);
        params.addBodyParameter("dzzhd_id", dzzhd_id);

        nu.sendPost(handler, params, context);
    }

    /**
     * 电子证照电费缴费记录查询
     *
     * @param nu
     * @param handler
     * @param context
     * @param pageNum
     * @param pageSize
     */
    public static void sendGetDfjfjlCx(NetUtil nu, Handler handler, Context context, int pageNum, int pageSize, String from, FragmentManager manager) {
        // Recorded before the request starts so that NetHandler finds them when this reply is
        // handled. They stay in place for later replies until the next dues sender call.
        NetZHB.from = from;
        NetZHB.manager = manager;

        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getDfjfjlCxUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        nu.sendGet(handler, params, context);
    }


    /**
     * 电子证照电费续交保存
     *
     * @param nu
     * @param handler
     * @param context
     * @param dfjfjsny  缴费结束月
     * @param dfjfksny  缴费开始月
     * @param jfje      缴费金额
     * @param dfjnjs    电费缴纳几年
     */
    public static void sendPostDydfxjBc(NetUtil nu, Handler handler, Context context, String dfjfjsny, String dfjfksny, String jfje, String dfjnjs) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDydfxjBcUrl);
        Log.e("aaaaaaaaaaaa", "\n" + dfjfjsny + "\n" + jfje + "\n" + dfjfksny + "\n" + dfjnjs);

        // All four values are strings posted as given, including the amount jfje. Any number
        // formatting is therefore the caller's job.
        params.addBodyParameter("dfjfjsny", dfjfjsny);
        params.addBodyParameter("dfjfksny", dfjfksny);
        params.addBodyParameter("jfje", jfje);
        params.addBodyParameter("dfjnjs", dfjnjs);

        nu.sendPost(handler, params, context);
    }

    /**
     * 电子证照电费缴费订单保存
     *
     * @param nu
     * @param handler
     * @param context
     * @param dfjf_id
     */
    public static void sendPostDyjfddBc(NetUtil nu, Handler handler, Context context, String dfjf_id) {
        // Posts one dfjf_id to the order-save path on BASE_URL.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDyjfddBcUrl);
        params.addBodyParameter("dfjf_id", dfjf_id);

        nu.sendPost(handler, params, context);
    }


    /**
     * Posts bk_id to the bkxt order path on BASE_URL.
     */
    public static void sendPostBkjfddBc(NetUtil nu, Handler handler, Context context, String bk_id) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postBkjfddBcUrl);
        params.addBodyParameter("bk_id", bk_id);

        nu.sendPost(handler, params, context);
    }


    /**
     * 电子证照电费缴费支付
     *
     * @param nu
     * @param handler
     * @param context
     * @param dd_id
     */
    public static void sendPostDfzf(NetUtil nu, Handler handler, Context context, String dd_id) {
        RequestParams params = new RequestParams();
        // Payment path starting with a slash, so it is joined to BASE_IP and keyed by dd_id.
        params.setUri(URLConfig.BASE_IP + postDfzfUrl);
        params.addBodyParameter("dd_id", dd_id);

        nu.sendPost(handler, params, context);
    }

    /**
     * 电子证照保费缴费支付
     *
     * @param nu
     * @param handler
     * @param context
     * @param dd_id
     */
    public static void sendPostBkzf(NetUtil nu, Handler handler, Context context, String dd_id) {
        RequestParams params = new RequestParams();
        // Same shape as sendPostDfzf but on the bkzf path, also on BASE_IP.
        params.setUri(URLConfig.BASE_IP + postBkfUrl);
        params.addBodyParameter("dd_id", dd_id);

        nu.sendPost(handler, params, context);
    }

    /**
     * 电子证照用户实名认证查询
     *
     * @param nu
     * @param handler
     * @param context
     * @param sfzh
     * @param sjh
     * @param zsxm
     */
    public static void sendGetDysfrzCx(NetUtil nu, Handler handler, Context context, String sfzh, String sjh, String zsxm) {
        // Sends sfzh, sjh and zsxm as given, by GET.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getDysfrzCxUrl);
        params.addBodyParameter("sfzh", sfzh);
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("zsxm", zsxm);

        nu.sendGet(handler, params, context);
    }


    /**
     * 电子证照用户手机号认证查询
     *
     * @param nu
     * @param handler
     * @param context
     * @param zclx
     * @param sjh
     * @param yzm
     */
    public static void sendGetDysjhrzCx(NetUtil nu, Handler handler, Context context, String zclx, String sjh, String yzm) {
        // Sends zclx, sjh and yzm as given, by GET.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getDysjhrzCxUrl);
        params.addBodyParameter("zclx", zclx);
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("yzm", yzm);

        nu.sendGet(handler, params, context);
    }

    /**
     * 电子证照-档案-电子版档案
     *
     * @param nu
     * @param handler
     * @param context
     * @param grda_id
     */
    public static void sendGetDydaxqCx(NetUtil nu, Handler handler, Context context, String grda_id) {
        // Single grda_id field, sent by GET.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getDydaxqCxUrl);
        params.addBodyParameter("grda_id", grda_id);

        nu.sendGet(handler, params, context);
    }


    //电子证照-档案-档案证明申请保存
    public class DydakjzmBean {
        /**
         * This is a non-static inner class, so creating one needs an enclosing instance, for
         * example new NetZHB().new DydakjzmBean(...). Every field starts as an empty string.
         */
        String grda_id = "";
        String dzyx = "";
        String zjnr = "";
        String app_sfzzpsclj = "";
        String app_sfzzpkhdmc = "";
        String app_sfzzpfwdmc = "";

        public DydakjzmBean() {
        }

        public String getApp_sfzzpfwdmc() {
            return app_sfzzpfwdmc;
        }

        public String getApp_sfzzpkhdmc() {
            return app_sfzzpkhdmc;
        }

        public String getApp_sfzzpsclj() {
            return app_sfzzpsclj;
        }

        public String getDzyx() {
            return dzyx;
        }

        public String getGrda_id() {
            return grda_id;
        }

        public String getZjnr() {
            return zjnr;
        }

        public void setApp_sfzzpfwdmc(String app_sfzzpfwdmc) {
            this.app_sfzzpfwdmc = app_sfzzpfwdmc;
        }

        public void setApp_sfzzpkhdmc(String app_sfzzpkhdmc) {
            this.app_sfzzpkhdmc = app_sfzzpkhdmc;
        }

        public void setApp_sfzzpsclj(String app_sfzzpsclj) {
            this.app_sfzzpsclj = app_sfzzpsclj;
        }

        public void setDzyx(String dzyx) {
            this.dzyx = dzyx;
        }

        public void setGrda_id(String grda_id) {
            this.grda_id = grda_id;
        }

        public void setZjnr(String zjnr) {
            this.zjnr = zjnr;
        }

        /**
         * Assigns all six fields directly. A null argument replaces the empty-string default.
         */
        public DydakjzmBean(String grda_id, String dzyx, String zjnr, String app_sfzzpsclj, String app_sfzzpkhdmc, String app_sfzzpfwdmc) {
            this.grda_id = grda_id;
            this.dzyx = dzyx;
            this.zjnr = zjnr;
            this.app_sfzzpsclj = app_sfzzpsclj;
            this.app_sfzzpkhdmc = app_sfzzpkhdmc;
            this.app_sfzzpfwdmc = app_sfzzpfwdmc;
        }
    }

    /**
     * Posts the six DydakjzmBean fields through its getters to the dydazmsqBc path.
     */
    public static void sendPostDydazmsqBc(NetUtil nu, Handler handler, Context context, DydakjzmBean dydakjzmBean) {
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDydazmsqBcUrl);
        params.addBodyParameter("grda_id", dydakjzmBean.getGrda_id());
        params.addBodyParameter("dzyx", dydakjzmBean.getDzyx());
        params.addBodyParameter("zjnr", dydakjzmBean.getZjnr());
        params.addBodyParameter("app_sfzzpsclj", dydakjzmBean.getApp_sfzzpsclj());
        params.addBodyParameter("app_sfzzpkhdmc", dydakjzmBean.getApp_sfzzpkhdmc());
        params.addBodyParameter("app_sfzzpfwdmc", dydakjzmBean.getApp_sfzzpfwdmc());

        nu.sendPost(handler, params, context);
    }


    /**
     * 电子证照-档案-档案证明申请保存
     *
     * @param nu
     * @param handler
     * @param context
     * @param sjh
     * @param zclx
     * @param czlx
     */
    public static void sendPostDydazmsqBc(NetUtil nu, Handler handler, Context context, String sjh, String zclx, String czlx) {
        // This overload posts to the same dydazmsqBc path as the bean version, but sends sjh, zclx
        // and czlx. Java picks between the two by argument types.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + postDydazmsqBcUrl);
        params.addBodyParameter("sjh", sjh);
        params.addBodyParameter("zclx", zclx);
        params.addBodyParameter("czlx", czlx);

        nu.sendPost(handler, params, context);
    }

    /**
     * 电子证照-我的活动-活动报名详情查询
     *
     * @param nu
     * @param handler
     * @param context
     * @param pageNum
     * @param pageSize
     */
    public static void sendGetWdhdbmjlCx(NetUtil nu, Handler handler, Context context, int pageNum, int pageSize) {
        // Paging-only query on the wdhdbmjlCx path.
        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getWdhdbmjlCxUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        nu.sendGet(handler, params, context);
    }


    /**
     * 我的缴费记录查询
     */
    public static void sendGetWdyjfjlCx(NetUtil nu, Handler handler, Context context, int pageNum, int pageSize, String from, FragmentManager manager) {
        // Same recording as in sendGetDfjfjlCx. Whichever of the two runs last decides whether a
        // later dfjn reply shows the dialog and on which manager.
        NetZHB.from = from;
        NetZHB.manager = manager;

        RequestParams params = new RequestParams();
        params.setUri(URLConfig.BASE_URL + getWdyjfjlCxUrl);
        params.addBodyParameter("pageNum", pageNum + "");
        params.addBodyParameter("pageSize", pageSize + "");

        nu.sendGet(handler, params, context);
    }
}
