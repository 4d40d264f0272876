/*
 * Runs a registration form screen: it loads the form for the ks_id and zw_id passed in the Intent,
 * shows the person's details and a list of extra fields, and lets the user attach three document
 * pictures and a portrait before posting everything. onCreate binds the views and calls
 * getNetData, whose reply fills grbean, mList and the three sfsc flags, then builds the list
 * adapter. Tapping an image slot sets dianshui to 1–4 and opens AddPic, and onActivityResult
 * compresses the chosen picture, shows it and calls changeHead to upload it at once. The upload
 * reply stores the server path and names for the slot in dianshui. TiJiao then checks the form
 * with JiaoYan and posts it as JSON.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.BMXXBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.BasicInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.BMXXListviewAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DensityUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PicDispose;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Four image slots share one naming pattern: slots 1 to 3 show in img_tu_N and slot 4 is the
 * portrait in iv_touxiang. Each slot N has picturePathN for the local compressed file, bmN for the
 * decoded bitmap, scytxljN for the uploaded server path, and txytkhdmcN and txytfwdmcN for the
 * client and server names the upload returns.
 */
public class BaoMingXinXiActivity extends BaseAppCompatActivity {

    /**
     * Set during construction but only read by methods that run after onCreate, where the activity
     * is a usable Context.
     */
    private Context mContext = this;
    /**
     * Shared request helper. Every reply handler here casts msg.obj to a JSONObject and branches
     * on its "state", "returnCode" and "returnData" keys.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Read from the Intent in onCreate. ks_id and zw_id go to both the form query and the submit,
     * dwyh_id goes only to the submit, and from is passed on to BMCGActivity.
     */
    private String ks_id, zw_id, dwyh_id, from;
    /**
     * bean is the whole parsed form reply. grbean is its person part, which ChangeBMXXActivity can
     * replace through the CHANGE_BMXX result.
     */
    private BMXXBean bean;
    private BMXXBean.ReturnDataBean.BkzlcxBean grbean;
    /**
     * getNetData clears this list and refills it, keeping only entries whose getSfxz is "1".
     * JiaoYan and TiJiao reassign the field to the adapter's getmList().
     */
    private List<BMXXBean.ReturnDataBean.BmzdsBean> mList = new CopyOnWriteArrayList<>();
    private BMXXListviewAdapter mAdapter;
    /**
     * Each flag is compared with "1", which makes the matching document picture required in
     * JiaoYan. The flags stay null until getNetData gets a reply with executeResult 1.
     */
    private String sfscsfz, sfscxl, sfscxw;
    private RelativeLayout rl_tu_1, rl_tu_2, rl_tu_3;
    private LinearLayout llo_tu_1, llo_tu_2, llo_tu_3;
    private ImageView img_tu_1, img_tu_2, img_tu_3, iv_touxiang;
    /**
     * These hold the path of the compressed copy, not the original picture, because the result
     * handlers overwrite them with the output path.
     */
    private String picturePath1;
    private String picturePath2;
    private String picturePath3;
    private String picturePath4;
    /**
     * An empty or null value means the slot has not been uploaded. getNetData can fill slot 4 in
     * advance from the portrait already on record.
     */
    private String scytxlj1;
    private String scytxlj2;
    private String scytxlj3;
    private String scytxlj4;
    private Bitmap bm1, bm2, bm3, bm4;
    /**
     * Selects the slot, 1 to 4, that the next picker result and upload belong to. It is read again
     * when the upload reply arrives, not when the request is sent, so the reply lands in whatever
     * slot is selected at that moment.
     */
    private int dianshui = 1;
    /**
     * Request codes for startActivityForResult, telling gallery results apart from camera results
     * in onActivityResult.
     */
    private static final int SELECT_PICTURE = 0;
    private static final int SELECT_CAMER = 1;
    /**
     * Static, so the folder and the latest capture name are shared by every instance. AddPic may
     * switch picpath to the external-storage folder, and that choice then holds for later
     * pictures, including the compressed gallery copies written under picpath.
     */
    private static String picpath = "/storage/emulated/0/DCIM/Camera/";
    private static String picfilename = System.currentTimeMillis() + ".jpg";
    /**
     * Last gallery result. ImageResult reads it to resolve a file path.
     */
    private Uri uri;
    private String txytkhdmc1, txytfwdmc1, txytkhdmc2, txytfwdmc2, txytkhdmc3, txytfwdmc3, txytkhdmc4, txytfwdmc4;
    private ListView mListview;
    private Button bt_bm;
    private TextView tv_djcc, tv_xm, tv_xb, tv_sjh, tv_sfzh, tv_csrq, tv_mz, tv_hj, tv_zzmm, tv_xl, tv_xw, tv_byrq, tv_byyx;
    private ScrollView sc;
    private TextView tv_title, tv_tip;
    private ImageView iv_back, iv_more, iv_left;
    private FrameLayout fl_hd;
    /**
     * Request code for ChangeBMXXActivity. Its result replaces grbean.
     */
    private static final int CHANGE_BMXX = 6;

    /**
     * Scroll target for ScrollView sc. initVew sets it to the measured height of llo_jbxx plus
     * 48dp, and JiaoYan adds to it. Example: with the header at 400px and density 2, it starts at
     * 400 + 96 = 496.
     */
    private int scto;
    private LinearLayout llo_jbxx;

    // 判断报名信息是否可用
    private boolean JiaoYan() {
        // Checks run in a fixed order: person fields, then list entries, then portrait, then
        // flagged documents. The first failure shows one toast, scrolls toward the problem and
        // returns false. A missing grbean or adapter means the form data has not loaded yet.
        if (grbean == null || mAdapter == null) {
            return false;
        }
        // Each person field is judged by the getter the submit sends, and an empty value stops the
        // check with its own message.
        if (TextUtils.isEmpty(grbean.getHjq())) {
            ToastUtils.showToast(mContext, "请选择户籍");
            return false;
        }
        if (TextUtils.isEmpty(grbean.getZzmmdm())) {
            ToastUtils.showToast(mContext, "请选择政治面貌");
            return false;
        }

        if (TextUtils.isEmpty(grbean.getXl())) {
            ToastUtils.showToast(mContext, "请选择学历");
            return false;
        }
        if (TextUtils.isEmpty(grbean.getXw())) {
            ToastUtils.showToast(mContext, "请选择学位");
            return false;
        }
        if (TextUtils.isEmpty(grbean.getBysj())) {
            ToastUtils.showToast(mContext, "请选择毕业时间");
            return false;
        }

        if (TextUtils.isEmpty(grbean.getByyx())) {
            ToastUtils.showToast(mContext, "请输入毕业院校");
            return false;
        }
        // Reads the adapter's current list, because the values chosen in the list rows are taken
        // from it. An entry whose getYh_id is empty counts as not filled.
        mList = mAdapter.getmList();
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.isEmpty(mList.get(i).getYh_id())) {
                mListview.smoothScrollToPosition(i);
                ToastUtils.showToast(mContext, mList.get(i).getZdmc() + "不能为空");
                // The addition is stored back into the field, so repeated failed checks keep
                // moving the target down. Example: starting at 496 with density 2, an empty entry
                // at i = 3 adds 3 × 128 = 384, giving 880.
                scto = scto + i * DensityUtil.dip2px(mContext, 64);
                sc.smoothScrollTo(0, scto);
                return false;
            }
        }
        // Only the server path is checked, so a chosen portrait whose upload has not returned yet
        // still counts as missing.
        if (TextUtils.isEmpty(scytxlj4)) {
            ToastUtils.showToast(mContext, "请上传头像");
            sc.smoothScrollTo(0, 0);
            return false;
        }

        // These three flags come from getNetData and are only set once that request succeeds.
        // A tap before the data arrives returns early above, before these flags are read.
        if (sfscsfz.equalsIgnoreCase("1")) {
            // Here too only the uploaded server path counts. A picture shown on screen whose
            // upload failed still triggers this message.
            if (TextUtils.isEmpty(scytxlj1)) {
                ToastUtils.showToast(mContext, "请上传身份证照片");
                sc.fullScroll(ScrollView.FOCUS_DOWN);
                return false;
            }
        }
        if (sfscxl.equalsIgnoreCase("1")) {
            if (TextUtils.isEmpty(scytxlj2)) {
                ToastUtils.showToast(mContext, "请上传毕业证照片");
                sc.fullScroll(ScrollView.FOCUS_DOWN);
                return false;
            }
        }
        if (sfscxw.equalsIgnoreCase("1")) {
            if (TextUtils.isEmpty(scytxlj3)) {
                ToastUtils.showToast(mContext, "请上传学位证照片");
                sc.fullScroll(ScrollView.FOCUS_DOWN);
                return false;
            }
        }


        return true;
    }


    // 提交报名信息
    private void TiJiao() {

        // Nothing is sent and no dialog opens unless every check in JiaoYan passes.
        if (!JiaoYan()) {
            return;
        }
        // The body carries the three ids, a path and two names for each uploaded document, the
        // person fields, the portrait, and one entry per list row.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "bkxt/bkxt/ksbmBc");
        params.addBodyParameter("ks_id", ks_id);
        params.addBodyParameter("zw_id", zw_id);
        params.addBodyParameter("dwyh_id", dwyh_id);

        // The three keys for a document are added only when that slot was uploaded; otherwise they
        // are left out of the body.
        if (!TextUtils.isEmpty(scytxlj1)) {
            params.addBodyParameter("sfzlj", scytxlj1);
            params.addBodyParameter("sfzkhd", txytkhdmc1);
            params.addBodyParameter("sfzfwd", txytfwdmc1);
        }
        if (!TextUtils.isEmpty(scytxlj2)) {
            params.addBodyParameter("byzlj", scytxlj2);
            params.addBodyParameter("byzkhd", txytkhdmc2);
            params.addBodyParameter("byzfwd", txytfwdmc2);
        }
        if (!TextUtils.isEmpty(scytxlj3)) {
            params.addBodyParameter("xwzlj", scytxlj3);
            params.addBodyParameter("xwzkhd", txytkhdmc3);
            params.addBodyParameter("xwzfwd", txytfwdmc3);
        }

        params.addBodyParameter("xm", grbean.getXm());
        params.addBodyParameter("sfzhm", grbean.getSfzhm());
        params.addBodyParameter("xb", grbean.getXb());
        params.addBodyParameter("csrq", grbean.getCsrq());
        params.addBodyParameter("zzmm", grbean.getZzmm());
        params.addBodyParameter("mz", grbean.getMz());
        params.addBodyParameter("sjh", grbean.getSjh());
        // The server key is "hjszd", but the value is the getHjq code that JiaoYan checked.
        params.addBodyParameter("hjszd", grbean.getHjq());
        params.addBodyParameter("xl", grbean.getXl());
        params.addBodyParameter("xw", grbean.getXw());
        params.addBodyParameter("bysj", grbean.getBysj());
        params.addBodyParameter("byyx", grbean.getByyx());
        // New upload fields are used when scytxlj4 is set; otherwise the portrait fields stored in
        // grbean are sent.
        if (TextUtils.isEmpty(scytxlj4)) {
            params.addBodyParameter("txlj", grbean.getTxlj());
            params.addBodyParameter("txkhd", grbean.getTxkhd());
            params.addBodyParameter("txfwd", grbean.getTxfwd());
        } else {
            params.addBodyParameter("txlj", scytxlj4);
            params.addBodyParameter("txkhd", txytkhdmc4);
            params.addBodyParameter("txfwd", txytfwdmc4);
        }

        // Each list row becomes its own body parameter, named by getZdpymc and valued by getYh_id.
        // Example: a row with pinyin name "abc" and id "7" is sent as abc = 7.
        mList = mAdapter.getmList();
        for (int i = 0; i < mList.size(); i++) {
            Log.e("~~~~~~~~~~~", mList.get(i).getZdpymc() + "\t\t" + mList.get(i).getYh_id());
            params.addBodyParameter(mList.get(i).getZdpymc(), mList.get(i).getYh_id());
        }

        // Switches the body from form encoding to a JSON object.
        params.setAsJsonContent(true);
        // The dialog is dismissed in both state branches below, on success before the returnCode
        // check.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在提交");
        // The Handler is built without a Looper on the thread running TiJiao, which is the UI
        // thread, so handleMessage can touch views directly.
        @SuppressLint("HandlerLeak") Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject mJson = (JSONObject) msg.obj;
                Log.i("success_result", mJson.toString());
                // Success needs three levels: state "success", returnCode "1", and executeResult
                // "1" inside returnData. Each failed level shows a different message. On success
                // BMCGActivity opens with zw_id and bk_id taken from the reply, and this screen
                // stays in the back stack.
                if (mJson.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    if (mJson.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = mJson.getJSONObject("returnData");
                            if (returnData.optString("executeResult").equalsIgnoreCase("1")) {
                                Intent intent = new Intent(BaoMingXinXiActivity.this, BMCGActivity.class);
                                intent.putExtra("from", from);
                                intent.putExtra("zw_id", returnData.optString("zw_id"));
                                intent.putExtra("bk_id", returnData.optString("bk_id"));
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(BaoMingXinXiActivity.this, returnData.optString("message"));
                                sc.smoothScrollTo(0, 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showToast(BaoMingXinXiActivity.this, mJson.optString("returnMsg"));
                    }
                } else {
                    Toast.makeText(BaoMingXinXiActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

            }
        };
        nu.sendPost(mHandler, params, this);

    }


    // 上传所选图片
    private void changeHead() {
        // Maps the slot to its compressed file and the module name the upload service expects. Any
        // slot number outside 1–4 is treated like slot 3.
        File file;
        String modeName;
        switch (dianshui) {
            case 1:
                file = new File(picturePath1);
                modeName = "ksfjxxsfz";
                break;
            case 2:
                file = new File(picturePath2);
                modeName = "ksbyzjytjb";
                break;
            case 3:
                file = new File(picturePath3);
                modeName = "ksfjxxxwz";
                break;
            case 4:
                file = new File(picturePath4);
                modeName = "kszp";
                break;
            default:
                file = new File(picturePath3);
                modeName = "ksfjxxxwz";
                break;
        }


        // The upload is multipart and goes to BASE_IP, not the BASE_URL the form requests use.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/wjsc/wjsc/fileUpload");
        params.addBodyParameter("modeName", modeName);
        params.setMultipart(true);
        params.addBodyParameter("file", file);
        // Opening the file here only logs its available() byte count; the upload itself is carried
        // by the "file" parameter added above.
        try {
            FileInputStream fis = new FileInputStream(file);
            int len = 0;

            len = fis.available();

            Log.e("===========", "changeHead:\n" + dianshui + "\n" + len);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The dialog is dismissed as soon as a reply arrives, whatever its state.
        final ProgressDialog dialog = ProgressDialog.show(mContext, "温馨提示", "正在加载");
        @SuppressLint("HandlerLeak") Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dialog.dismiss();
                JSONObject mJson = (JSONObject) msg.obj;
                Log.i("success_result", mJson.toString());
                // On success the reply's serverPath, clientName and serverName fill the three
                // fields of the current slot. Those are the values JiaoYan checks and TiJiao
                // sends.
                if (mJson.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = mJson.getJSONObject("returnData");
                        switch (dianshui) {
                            case 1:
                                scytxlj1 = returnData.optString("serverPath");
                                txytkhdmc1 = returnData.optString("clientName");
                                txytfwdmc1 = returnData.optString("serverName");
                                break;
                            case 2:
                                scytxlj2 = returnData.optString("serverPath");
                                txytkhdmc2 = returnData.optString("clientName");
                                txytfwdmc2 = returnData.optString("serverName");
                                break;
                            case 3:
                                scytxlj3 = returnData.optString("serverPath");
                                txytkhdmc3 = returnData.optString("clientName");
                                txytfwdmc3 = returnData.optString("serverName");
                                break;
                            case 4:
                                scytxlj4 = returnData.optString("serverPath");
                                txytkhdmc4 = returnData.optString("clientName");
                                txytfwdmc4 = returnData.optString("serverName");
                                break;
                            default:
                                scytxlj1 = returnData.optString("serverPath");
                                txytkhdmc1 = returnData.optString("clientName");
                                txytfwdmc1 = returnData.optString("serverName");
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        };
        nu.sendPost(mHandler, params, mContext);
    }


    // 判断项显示
    private void getNetData() {
        // Loads the form definition for this ks_id and zw_id. Nothing else here fills grbean,
        // mList or the sfsc flags.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "bkxt/bkxt/getbmxxCx");
        params.addBodyParameter("zw_id", zw_id);
        params.addBodyParameter("ks_id", ks_id);

        @SuppressLint("HandlerLeak") Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                JSONObject mJson = (JSONObject) msg.obj;
                if (mJson.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = mJson.getJSONObject("returnData");
                        // Only when executeResult is "1" is the whole reply parsed into BMXXBean
                        // with Gson. Any other value shows the server message in a dialog.
                        if (returnData.optString("executeResult").equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            bean = gson.fromJson(mJson.toString(), new TypeToken<BMXXBean>() {
                            }.getType());
                            sfscsfz = bean.getReturnData().getSfscsfz();
                            sfscxl = bean.getReturnData().getSfscbyzhjytjb();
                            sfscxw = bean.getReturnData().getSfscxwz();
                            grbean = bean.getReturnData().getBkzlcx();
                            // The same list object is cleared and refilled, so rows with getSfxz
                            // other than "1" never reach the adapter.
                            mList.clear();
                            for (int i = 0; i < bean.getReturnData().getBmzds().size(); i++) {
                                if (bean.getReturnData().getBmzds().get(i).getSfxz().equalsIgnoreCase("1")) {
                                    mList.add(bean.getReturnData().getBmzds().get(i));
                                }
                            }

                            initListView();
                            // The portrait URL is getTxlj followed by getTxfwd, and Glide shows
                            // R.mipmap.admin if loading fails. The stored portrait is copied into
                            // slot 4, so JiaoYan's portrait check passes without a new upload.
                            if (!TextUtils.isEmpty(grbean.getTxlj() + grbean.getTxfwd())) {
                                Glide.with(mContext).load(grbean.getTxlj() + grbean.getTxfwd()).error(R.mipmap.admin).into(iv_touxiang);
                                scytxlj4 = grbean.getTxlj();
                                txytfwdmc4 = grbean.getTxfwd();
                                txytkhdmc4 = grbean.getTxkhd();
                                MyString.setBKTXLJ(scytxlj4 + txytfwdmc4);
                            }
                            initGrData();
                            // The listener is attached only after the form loads, so tapping
                            // tv_djcc earlier does nothing. The edited person comes back through
                            // CHANGE_BMXX.
                            tv_djcc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, ChangeBMXXActivity.class);
                                    intent.putExtra("bean", grbean);
                                    startActivityForResult(intent, CHANGE_BMXX);
                                }
                            });
                        } else {

                            // The right button loads the basic resume data and opens
                            // BasicInfoActivity, then closes this screen. The left button only
                            // closes the dialog.
                            CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                            fragment.setResult("提示")
                                    .setResultDetails(mJson.getJSONObject("returnData").optString("message"))
                                    .setRightButtonStr("确认");
                            fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick(View view) {
                                    fragment.dismiss();
                                }

                                @Override
                                public void onRightButtonClick(View view) {
                                    getNewJLZL();
                                    fragment.dismiss();
                                    finish();
                                }
                            });
                            fragment.show(getSupportFragmentManager(), "通用");

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // getString throws when returnMsg is missing. That error is caught and logged,
                    // and no toast is shown.
                    try {
                        Toast.makeText(mContext, mJson.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };


        nu.sendGet(mHandler, params, mContext);
    }

    // 查询简历基本资料 成功后 跳转基本资料
    private void getNewJLZL() {

        // Takes no parameters and sends a GET. The reply is used only to prefill
        // BasicInfoActivity.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/xzjlCx");
        @SuppressLint("HandlerLeak") Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject mJson = (JSONObject) msg.obj;
                Log.i("success_result", mJson.toString());
                if (mJson.optString("state").equalsIgnoreCase("success")) {
                    if (mJson.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            // returnData.jlxq, its jbzl and its tx must all be present. A missing
                            // one throws JSONException, which is only logged, so no screen opens.
                            JSONObject returnData = mJson.getJSONObject("returnData").getJSONObject("jlxq");
                            JSONObject jbzl = returnData.getJSONObject("jbzl");
                            JSONObject tx = returnData.getJSONObject("tx");
                            // Fields are copied one by one with optString, which gives an empty
                            // string for any key the reply lacks.
                            GRJLBean.ReturnDataBean.JlxqBean.JbzlBean bean = new GRJLBean.ReturnDataBean.JlxqBean.JbzlBean();
                            bean.setXm(jbzl.optString("xm"));
                            bean.setXb(jbzl.optString("xb"));
                            bean.setSjh(jbzl.optString("sjh"));
                            bean.setYx(jbzl.optString("yx"));
                            bean.setCsrq(jbzl.optString("csrq"));
                            bean.setZjhm(jbzl.optString("zjhm"));
                            bean.setHjsfmc(jbzl.optString("hjsfmc"));
                            bean.setHjsmc(jbzl.optString("hjsmc"));
                            bean.setHjqmc(jbzl.optString("hjqmc"));
                            bean.setHjq(jbzl.optString("hjq"));
                            bean.setHyzk(jbzl.optString("hyzk"));
                            bean.setHyzkmc(jbzl.optString("hyzkmc"));
                            bean.setQq(jbzl.optString("qq"));
                            bean.setSg(jbzl.optString("sg"));
                            bean.setTz(jbzl.optString("tz"));
                            bean.setSl(jbzl.optString("sl"));
                            bean.setMz(jbzl.optString("mz"));
                            bean.setMzmc(jbzl.optString("mzmc"));
                            bean.setGddh(jbzl.optString("gddh"));
                            bean.setGrjbxx_id(jbzl.optString("grjbxx_id"));
                            bean.setZzmm(jbzl.optString("zzmm"));
                            bean.setZzmmmc(jbzl.optString("zzmmmc"));
                            bean.setXjzdsfmc(jbzl.optString("xjzdsfmc"));
                            bean.setXjzdsmc(jbzl.optString("xjzdsmc"));
                            bean.setXjzdqmc(jbzl.optString("xjzdqmc"));
                            bean.setXjzdq(jbzl.optString("xjzdq"));
                            bean.setGznx(jbzl.optString("gznx"));
                            bean.setNl(jbzl.optString("nl"));
                            bean.setYh_id(jbzl.optString("yh_id"));
                            // The portrait path and names go into MyString static setters instead
                            // of the Intent.
                            MyString.setTXSCLJ(tx.optString("sctxlj"));
                            MyString.setTXFWDMC(tx.optString("txfwdmc"));
                            MyString.setTXKHDMC(tx.optString("txkhdmc"));
                            // czlx and cnl are both passed as "0". The activity is started from
                            // mContext, this screen, which the dialog button finishes right after
                            // the request is sent.
                            Intent intent = new Intent(mContext, BasicInfoActivity.class);
                            intent.putExtra("jbzl", bean);
                            intent.putExtra("czlx", "0");
                            intent.putExtra("cnl", "0");
                            mContext.startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        Toast.makeText(mContext, mJson.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        };

        nu.sendGet(mHandler, params, mContext);

    }

    // 显示个人信息 本次报名指定人信息
    private void initGrData() {


        // Display reads the ...dm and ...mc getters, while TiJiao sends getXb, getMz and the like,
        // so the shown text and the submitted value can come from different fields. This runs
        // after the form loads and again after a CHANGE_BMXX result.
        tv_xm.setText(grbean.getXm());
        tv_xb.setText(grbean.getXbdm());
        tv_sjh.setText(grbean.getSjh());
        tv_sfzh.setText(grbean.getSfzhm());
        tv_csrq.setText(grbean.getCsrq());
        tv_mz.setText(grbean.getMzdm());
        tv_hj.setText(grbean.getHjszdmc());
        tv_zzmm.setText(grbean.getZzmmdm());
        tv_xl.setText(grbean.getXldm());
        tv_xw.setText(grbean.getXwdm());
        tv_byrq.setText(grbean.getBysj());
        tv_byyx.setText(grbean.getByyx());
    }

    private void initImage() {
        // Each document slot sets dianshui before calling AddPic, so the picker result and upload
        // land in that slot. The portrait slot is wired in initVew. The llo_tu_N placeholders are
        // hidden once a picture is shown.
        rl_tu_1 = (RelativeLayout) findViewById(R.id.relativelayout_scsxzl_1);
        rl_tu_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianshui = 1;
                AddPic();
            }
        });

        rl_tu_2 = (RelativeLayout) findViewById(R.id.relativelayout_scsxzl_2);
        rl_tu_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianshui = 2;
                AddPic();
            }
        });

        rl_tu_3 = (RelativeLayout) findViewById(R.id.relativelayout_scsxzl_3);
        rl_tu_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianshui = 3;
                AddPic();
            }
        });

        llo_tu_1 = (LinearLayout) findViewById(R.id.linearlayout_scsxzl_1);
        llo_tu_2 = (LinearLayout) findViewById(R.id.linearlayout_scsxzl_2);
        llo_tu_3 = (LinearLayout) findViewById(R.id.linearlayout_scsxzl_3);

        img_tu_1 = (ImageView) findViewById(R.id.imageview_scsxzl_1);
        img_tu_2 = (ImageView) findViewById(R.id.imageview_scsxzl_2);
        img_tu_3 = (ImageView) findViewById(R.id.imageview_scsxzl_3);
    }

    private void initListView() {
        // A new adapter is built on mList each time the form loads. Until then mAdapter stays null
        // and JiaoYan refuses to submit.
        mListview = (ListView) findViewById(R.id.listview_bmxx);
        mAdapter = new BMXXListviewAdapter(mContext, mList, this.getSupportFragmentManager());
        mListview.setAdapter(mAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before getNetData's reply uses them, and initVew
        // measures llo_jbxx to set the starting scto.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_ming_xin_xi);
        initTopBar();
        ks_id = getIntent().getStringExtra("ks_id");
        zw_id = getIntent().getStringExtra("zw_id");
        dwyh_id = getIntent().getStringExtra("dwyh_id");
        from = getIntent().getStringExtra("from");
        initVew();
        getNetData();
        initImage();
    }

    /**
     * The back icon finishes the screen, the help icon shows the kefu drawable and opens
     * XiaoZhuActivity, and the more icon opens a popup.
     */
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);

        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setImageDrawable(getResources().getDrawable(R.mipmap.kefu));
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });

        tv_title.setText("填写报名信息");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(BaoMingXinXiActivity.this, iv_more);
            }
        });
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The red dot is hidden when MyString.getXXTS() is empty or "0"; otherwise it shows that
        // text.
        if (TextUtils.isEmpty(MyString.getXXTS()) || MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.GONE);
        } else {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        }
    }

    private void initVew() {
        tv_djcc = (TextView) findViewById(R.id.textview_bmxx_djcc);
        // Sets the underline flag on the existing Paint flags, which underlines the link-style
        // text.
        tv_djcc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        tv_xm = (TextView) findViewById(R.id.textview_bmxx_xm);
        tv_byyx = (TextView) findViewById(R.id.textview_bmxx_byyx);
        tv_xb = (TextView) findViewById(R.id.textview_bmxx_xb);
        tv_sjh = (TextView) findViewById(R.id.textview_bmxx_sjh);
        tv_sfzh = (TextView) findViewById(R.id.textview_bmxx_sfzh);
        tv_csrq = (TextView) findViewById(R.id.textview_bmxx_csrq);
        tv_mz = (TextView) findViewById(R.id.textview_bmxx_mz);
        tv_hj = (TextView) findViewById(R.id.textview_bmxx_hj);
        tv_zzmm = (TextView) findViewById(R.id.textview_bmxx_zzmm);
        tv_xl = (TextView) findViewById(R.id.textview_bmxx_xl);
        tv_xw = (TextView) findViewById(R.id.textview_bmxx_xw);
        tv_byrq = (TextView) findViewById(R.id.textview_bmxx_bysj);
        iv_touxiang = (ImageView) findViewById(R.id.iv_touxiang_bmxx);
        bt_bm = (Button) findViewById(R.id.button_bmxx_tj);
        llo_jbxx = (LinearLayout) findViewById(R.id.llo_jbxx_bmxx);
        bt_bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiJiao();
            }
        });
        iv_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianshui = 4;
                AddPic();
            }
        });

        sc = (ScrollView) findViewById(R.id.sc_bmxx);

        // Measuring with UNSPECIFIED in both directions gives the natural height of llo_jbxx
        // before layout has run, which is needed because onCreate runs before the first layout
        // pass.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        llo_jbxx.measure(w, h);
        // Example: a header measuring 300px at density 3 gives scto = 300 + 144 = 444.
        scto = llo_jbxx.getMeasuredHeight() + DensityUtil.dip2px(mContext, 48);

    }


    /**
     * Shows a two-item chooser. Item 0 opens the gallery and item 1 opens the camera, with the
     * result routed to onActivityResult under SELECT_PICTURE or SELECT_CAMER.
     */
    public void AddPic() {
        final CharSequence[] items = {"相册", "相机"};
        AlertDialog dlg = new AlertDialog.Builder(mContext)
                .setTitle("选择图片来源")
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        if (item == 0) {
                            // 申请权限
                            if (ContextCompat.checkSelfPermission(BaoMingXinXiActivity.this.mContext, WRITE_EXTERNAL_STORAGE)
                                    != PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(BaoMingXinXiActivity.this,
                                        new String[]{WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                Intent picture = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                picture.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*");
                                startActivityForResult(
                                        Intent.createChooser(picture, "选择图片"),
                                        SELECT_PICTURE);
                            }


                        } else {


                            // 申请权限
                            if (ContextCompat.checkSelfPermission(BaoMingXinXiActivity.this.mContext, CAMERA)
                                    != PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(BaoMingXinXiActivity.this,
                                        new String[]{CAMERA},
                                        1);
                            } else if (ContextCompat.checkSelfPermission(BaoMingXinXiActivity.this.mContext, WRITE_EXTERNAL_STORAGE)
                                    != PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(BaoMingXinXiActivity.this,
                                        new String[]{WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                Intent intent = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // A fresh name is built for each capture and kept in the static
                                // field, so CameraResult can find the file the camera writes.
                                picfilename = System.currentTimeMillis() + ".jpg";
                                File f1 = new File(picpath, picfilename);

                                // createNewFile fails when picpath cannot be written. In that case
                                // picpath moves to a gyrcapp folder on external storage, which is
                                // created, and a new name is taken. Because picpath is static,
                                // later pictures keep using that folder.
                                try {
                                    f1.createNewFile();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                if (!f1.exists()) {
                                    picpath = getSDPath() + "/gyrcapp/";
                                    new File(picpath).mkdirs();
                                    picfilename = System.currentTimeMillis() + ".jpg";
                                    f1 = new File(picpath, picfilename);
                                }
                                if (Utils.getAndroidSDKVersion() < 24) {
                                    Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa" + f1);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(f1));
                                    startActivityForResult(intent, SELECT_CAMER);
                                } else {
                                    Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa" + f1);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            Utils.getImageContentUri(mContext, f1));
                                    startActivityForResult(intent, SELECT_CAMER);

                                }
                            }
                        }
                    }

                }).create();
        dlg.show();

    }

    /**
     * Returns the external storage root when the state is MEDIA_MOUNTED. It serves as the fallback
     * base for picture paths.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();

        }
        return sdDir.toString();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Any other result code, such as a cancelled picker, leaves every slot unchanged.
        if (resultCode == RESULT_OK) {
            ContentResolver resolver = getContentResolver();
            if (requestCode == SELECT_PICTURE) {
                uri = i.getData();

                Log.e("aaaaaaaaaa", "ImageResult:========== " + uri);
                if (uri.toString().startsWith("file")) {
                    File file = null;

                    try {
                        file = new File(new URI(uri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }

                    switch (dianshui) {
                        case 1:
                            picturePath1 = file.getPath();
                            // The compressed copy is written under picpath with a millisecond
                            // name, and the slot path then points to that copy, so the upload
                            // sends the compressed file. Slot 4 uses compressImage2 with 5 instead
                            // of compressImage with 50.
                            String path1 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath1, path1, 50);
                            picturePath1 = path1;
                            bm1 = BitmapFactory.decodeFile(path1);
                            img_tu_1.setImageBitmap(bm1);
                            llo_tu_1.setVisibility(View.GONE);
                            break;
                        case 2:
                            picturePath2 = file.getPath();
                            String path2 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath2, path2, 50);
                            picturePath2 = path2;
                            bm2 = BitmapFactory.decodeFile(path2);
                            img_tu_2.setImageBitmap(bm2);
                            llo_tu_2.setVisibility(View.GONE);
                            break;
                        case 3:
                            picturePath3 = file.getPath();
                            String path3 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath3, path3, 50);
                            picturePath3 = path3;
                            bm3 = BitmapFactory.decodeFile(path3);
                            img_tu_3.setImageBitmap(bm3);
                            llo_tu_3.setVisibility(View.GONE);
                            break;
                        case 4:
                            picturePath4 = file.getPath();
                            String path4 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage2(picturePath4, path4, 5);
                            picturePath4 = path4;
                            bm4 = BitmapFactory.decodeFile(path4);
                            iv_touxiang.setImageBitmap(bm4);
                            MyString.setXT(bm4);
                            break;
                    }
                    // The upload starts right away for the current dianshui, with no separate
                    // confirm step.
                    changeHead();
                } else {
                    try {
                        switch (dianshui) {
                            case 1:
                                ImageResult(resolver, bm1, img_tu_1, picturePath1, 1);
                                break;
                            case 2:
                                ImageResult(resolver, bm2, img_tu_2, picturePath2, 2);
                                break;
                            case 3:
                                ImageResult(resolver, bm3, img_tu_3, picturePath3, 3);
                                break;
                            case 4:
                                ImageResult(resolver, bm4, iv_touxiang, picturePath4, 4);
                                break;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == SELECT_CAMER) {
                switch (dianshui) {
                    case 1:
                        CameraResult(picturePath1, picfilename, bm1, img_tu_1, 1);
                        break;
                    case 2:
                        CameraResult(picturePath2, picfilename, bm2, img_tu_2, 2);
                        break;
                    case 3:
                        CameraResult(picturePath3, picfilename, bm3, img_tu_3, 3);
                        break;
                    case 4:
                        CameraResult(picturePath4, picfilename, bm4, iv_touxiang, 4);
                        break;
                }
            } else if (requestCode == CHANGE_BMXX) {
                // The edited person comes back serialized in the "bean" extra and replaces grbean,
                // so the display and the next submit use it.
                grbean = (BMXXBean.ReturnDataBean.BkzlcxBean) i.getSerializableExtra("bean");
                initGrData();
            }
        }


    }

    /**
     * The bm1 and path1 parameters are reused as locals. Results reach the fields only through the
     * switch on dianshui below.
     */
    private void ImageResult(ContentResolver resolver, Bitmap bm1, ImageView img, String path1, int i) throws FileNotFoundException {
        // The path is read only when the cursor has a row and the DATA column is present.
        String path = Utils.getImagePath(mContext, uri);
        // If the content URI cannot be resolved, nothing is shown, stored or uploaded.
        if (path == null) {
            return;
        }
        // When no file exists under this new name, the output goes under external storage /test/
        // instead.
        path1 = picpath + System.currentTimeMillis() + ".jpg";

        File f1 = new File(path1);
        if (!f1.exists()) {
            path1 = getSDPath() + "/test/IMG_picpath" + System.currentTimeMillis() + ".jpg";
        }

        // The portrait gets compressImage2 with 5, and documents get compressImage with 50. The
        // output path, not the picked file, becomes the slot path.
        if (dianshui == 4) {
            PicDispose.compressImage2(path, path1, 5);
        } else {
            PicDispose.compressImage(path, path1, 50);
        }
        bm1 = BitmapFactory.decodeFile(path1);

        img.setImageBitmap(bm1);
        // Slots 1 to 3 hide their placeholder layout. Slot 4 also hands its bitmap to
        // MyString.setXT.
        switch (dianshui) {
            case 1:
                picturePath1 = path1;
                this.bm1 = bm1;
                llo_tu_1.setVisibility(View.GONE);
                break;
            case 2:
                picturePath2 = path1;
                llo_tu_2.setVisibility(View.GONE);
                bm2 = bm1;

                break;
            case 3:
                picturePath3 = path1;
                bm3 = bm1;
                llo_tu_3.setVisibility(View.GONE);

                break;
            case 4:
                picturePath4 = path1;
                bm4 = bm1;
                MyString.setXT(bm1);

                break;
        }
        changeHead();
    }

    /**
     * Builds the path from picpath and the name the camera was told to write, and compresses that
     * file in place, using the same path as both source and target.
     */
    private void CameraResult(String picturePath, String picfilename, Bitmap bm1, ImageView img, int i) {
        picturePath = picpath + picfilename;
        File f1 = new File(picturePath);


        // The fallback name uses the slot number, so slot 2 gives external storage
        // /test/IMG_picpath2.jpg, and each new fallback capture for a slot reuses the same name.
        if (!f1.exists()) {
            picturePath = getSDPath() + "/test/IMG_picpath" + i + ".jpg";
        }
        if (dianshui == 4) {
            PicDispose.compressImage2(picturePath, picturePath, 5);
        } else {
            PicDispose.compressImage(picturePath, picturePath, 50);
        }

        bm1 = BitmapFactory.decodeFile(picturePath);

        img.setImageBitmap(bm1);
        // Stores the compressed path and bitmap in the current slot and hides the document
        // placeholder, the same way ImageResult does.
        switch (dianshui) {
            case 1:
                picturePath1 = picturePath;
                this.bm1 = bm1;
                llo_tu_1.setVisibility(View.GONE);
                break;
            case 2:
                picturePath2 = picturePath;
                bm2 = bm1;
                llo_tu_2.setVisibility(View.GONE);
                break;
            case 3:
                picturePath3 = picturePath;
                bm3 = bm1;
                llo_tu_3.setVisibility(View.GONE);
                break;
            case 4:
                picturePath4 = picturePath;
                bm4 = bm1;
                MyString.setXT(bm1);
                break;
        }
        changeHead();
    }

    @Override
    protected void onDestroy() {
        // Clears the per-instance upload fields and bitmaps. The static picpath and picfilename
        // are left as they are for later instances.
        super.onDestroy();
        scytxlj1 = "";
        scytxlj2 = "";
        scytxlj3 = "";
        scytxlj4 = "";
        bm1 = null;
        bm2 = null;
        bm3 = null;
        bm4 = null;

        txytfwdmc1 = "";
        txytfwdmc2 = "";
        txytfwdmc3 = "";
        txytfwdmc4 = "";
        txytkhdmc1 = "";
        txytkhdmc2 = "";
        txytkhdmc3 = "";
        txytkhdmc4 = "";
    }
}
