/*
 * Collects up to four document photos, a unit name, an email and a handwritten signature, then
 * hands them to SureMsgActivity. Flags in tubean, which comes from the "bean" extra, decide which
 * photo tiles are shown and required. A tile sets dianshui, AddPic opens the gallery or camera,
 * and onActivityResult sends the image to ImageResult or CameraResult. Each image is compressed,
 * shown and uploaded by changeHead, whose callback stores the server path for the slot that
 * dianshui names. On submit, jiaoYan validates and scSign saves and uploads the signature as slot
 * 5. That upload's success calls submit2, which queries the personal record and starts the next
 * screen.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.DDHGetTuBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DisplayUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PicDispose;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.galvefen.mobile.guiyangzhurencai.view.MySignView;
import com.blankj.utilcode.util.RegexUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class DDH2Activity extends BaseAppCompatActivity {

    /**
     * Request code for the gallery pick; onActivityResult compares against it.
     */
    private static final int SELECT_PICTURE = 0;
    /**
     * Request code for the camera capture, also passed as the request code of every permission
     * request in AddPic.
     */
    private static final int SELECT_CAMER = 1;
    /**
     * Id照片
     */
    private String picturePath1;
    /**
     * Bitmap decoded from the compressed copy of slot 1 and shown in img_tu_1; bm2 to bm4 hold the
     * same for slots 2 to 4.
     */
    private Bitmap bm1;

    /**
     * 户口簿照片
     */
    private String picturePath2;
    private Bitmap bm2;

    /**
     * 关系证明
     */
    private String picturePath3;
    private Bitmap bm3;

    /**
     * 现工作单位工作证明
     */
    private String picturePath4;
    private Bitmap bm4;
    /**
     * Signature pad: jiaoYan checks getTouched, bt_qingchu clears it and scSign saves it to
     * picturePath5.
     */
    private MySignView msv;
    /**
     * 手签照片
     */
    private String picturePath5;

    private Button bt_next;
    /**
     * The initializer runs while the activity is constructed, so this is the activity itself; it
     * serves as the Context for dialogs, toasts and intents.
     */
    private Context mContext = this;
    /**
     * Gallery Uri from the last pick; ImageResult reads this field rather than a parameter, so
     * onActivityResult must set it before calling ImageResult.
     */
    private Uri uri;
    /**
     * Taken from the "bean" intent extra; only its grxxpd part is used, through tubean.
     */
    private DDHGetTuBean.ReturnDataBean bean;
    /**
     * Its flag strings decide tile visibility in initView and the required uploads in jiaoYan, and
     * each flag counts only when it equals "1" ignoring case.
     */
    private DDHGetTuBean.ReturnDataBean.GrxxpdBean tubean;
    private RelativeLayout rl_tu_1, rl_tu_2, rl_tu_3, rl_tu_4;
    private ScrollView sv;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;
    private FrameLayout fl_hd;
    private ImageView iv_more, iv_left;
    private LinearLayout llo_tu_1, llo_tu_2, llo_tu_3, llo_tu_4;
    private ImageView img_tu_1, img_tu_2, img_tu_3, img_tu_4;
    private EditText et_dwmc, et_yx;
    private TextView tv_dwmc, tv_tips;
    private Button bt_qingchu;
    private String dwmc;
    /**
     * Server paths returned by the uploads for slots 1 to 5; a non-empty value means that slot's
     * upload succeeded, and jiaoYan and submit2 depend on it.
     */
    private String scytxlj1, scytxlj2, scytxlj3, scytxlj4, scytxlj5;
    /**
     * clientName from each slot's upload response, forwarded with its server path in submit2.
     */
    private String txytkhdmc1, txytkhdmc2, txytkhdmc3, txytkhdmc4, txytkhdmc5;
    /**
     * serverName from each slot's upload response, forwarded the same way.
     */
    private String txytfwdmc1, txytfwdmc2, txytfwdmc3, txytfwdmc4, txytfwdmc5;

    //拍照保存目录和文件名
    private static String picpath = "/storage/emulated/0/DCIM/Camera/";
    /**
     * Rewritten before every capture and every signature save; CameraResult rebuilds the photo
     * path from it, so the value set in AddPic must still be in place when the camera returns.
     */
    private static String picfilename = System.currentTimeMillis() + ".jpg";

    /**
     * Shared NetUtil instance that sends both the upload and the record query.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private Intent intent;
    /**
     * Slot selector: 1 to 4 are the photo tiles and 5 is the signature. onActivityResult,
     * changeHead and the upload callback all read the field. The callback reads it when the
     * response arrives, not when the request was sent.
     */
    private int dianshui = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddh2);
        // The "bean" extra must be present, because the next line calls getGrxxpd on it directly.
        bean = (DDHGetTuBean.ReturnDataBean) getIntent().getSerializableExtra("bean");
        tubean = bean.getGrxxpd();
        // initView needs tubean, which is set just above, and assigns tv_tips, which the pad's
        // touch listener from initMySignView hides.
        initTopBar();
        initView();
        initMySignView();
    }

    private void initMySignView() {
        msv = findViewById(R.id.mysignview_ddh2);
        // Any touch hides the "please sign" hint; bt_qingchu shows it again after clearing.
        msv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tv_tips.setVisibility(View.GONE);
                // Returning false leaves the event unconsumed, so MySignView still gets it and can
                // draw the stroke.
                return false;
            }
        });
    }

    private void initTopBar() {
        fl_hd = findViewById(R.id.framelayout_hongdian);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        // Back arrow only closes this screen; no extras are returned.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        // The help icon opens XiaoZhuActivity on top of this screen.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("上传或填写其他信息");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more" menu is built by PopMoreUtils and anchored to iv_more.
                PopMoreUtils.morePopwindow(DDH2Activity.this, iv_more);
            }
        });
        // The red badge shows only when the count from MyString.getXXTS() is neither empty nor
        // "0". For example, "3" shows the badge with text 3, while "" or "0" hides it.
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }
    }

    private void initView() {
        sv = findViewById(R.id.scrollView_ddh2);

        tv_tips = findViewById(R.id.textview_ddh2_tips);
        tv_dwmc = findViewById(R.id.textview_ddh2_dwmc);
        // The label depends on the sftxdacfjgmc flag, and dwmc keeps the same text so jiaoYan's
        // empty-field toast names the field the user sees.
        if (tubean.getSftxdacfjgmc().equalsIgnoreCase("1")) {
            dwmc = "现档案存放处全称";
            tv_dwmc.setText("现档案存放处全称");
        } else {
            dwmc = "原国有单位名称";
            tv_dwmc.setText("原国有单位名称");
        }
        et_dwmc = findViewById(R.id.edittext_ddh2_dwmc);
        et_yx = findViewById(R.id.edittext_ddh2_yx);
        bt_next = findViewById(R.id.button_ddh2_submit);
        // Submit runs next(), which validates first and uploads the signature only if everything
        // passes.
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        rl_tu_1 = findViewById(R.id.relativelayout_scsxzl_1);
        // Each tile sets dianshui before AddPic so the later result and upload land in that tile's
        // slot.
        rl_tu_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianshui = 1;
                AddPic();
            }
        });
        rl_tu_2 = findViewById(R.id.relativelayout_scsxzl_2);
        rl_tu_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianshui = 2;
                AddPic();
            }
        });
        rl_tu_3 = findViewById(R.id.relativelayout_scsxzl_3);
        rl_tu_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianshui = 3;
                AddPic();
            }
        });
        rl_tu_4 = findViewById(R.id.relativelayout_scsxzl_4);
        rl_tu_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianshui = 4;
                AddPic();
            }
        });
        llo_tu_1 = findViewById(R.id.linearlayout_scsxzl_1);
        llo_tu_2 = findViewById(R.id.linearlayout_scsxzl_2);
        llo_tu_3 = findViewById(R.id.linearlayout_scsxzl_3);
        llo_tu_4 = findViewById(R.id.linearlayout_scsxzl_4);

        img_tu_1 = findViewById(R.id.imageview_scsxzl_1);
        img_tu_2 = findViewById(R.id.imageview_scsxzl_2);
        img_tu_3 = findViewById(R.id.imageview_scsxzl_3);
        img_tu_4 = findViewById(R.id.imageview_scsxzl_4);

        bt_qingchu = findViewById(R.id.button_ddh2_qingchu);
        // Clearing wipes the pad and shows the hint again; whether getTouched resets is left to
        // MySignView.
        bt_qingchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msv.clear();
                tv_tips.setVisibility(View.VISIBLE);
            }
        });
        // Widens the tap area of the clear button by way of ExpandUtil.
        ExpandUtil.expandTouchRegion(bt_qingchu,80);

        // Tiles whose flag is not "1" are hidden, and jiaoYan skips the same flags, so a hidden
        // tile is never required.
        if (!tubean.getSfsfzsc().equalsIgnoreCase("1")) {
            rl_tu_1.setVisibility(View.GONE);
        }
        if (!tubean.getSfhkbsc().equalsIgnoreCase("1")) {
            rl_tu_2.setVisibility(View.GONE);
        }
        if (!tubean.getSfygydwjcldgxzmsc().equalsIgnoreCase("1")) {
            rl_tu_3.setVisibility(View.GONE);
        }
        if (!tubean.getSfxgzdwgzzmsc().equalsIgnoreCase("1")) {
            rl_tu_4.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast; the method
     * returns true only when every check passes. Photo checks look at scytxlj, not the local path,
     * so a photo that was picked but whose upload failed still counts as missing.
     */
    private boolean jiaoYan() {
        if (tubean.getSfsfzsc().equalsIgnoreCase("1") && TextUtils.isEmpty(scytxlj1)) {
            ToastUtils.showToast(mContext, "请上传身份证正面照片");
            return false;
        }
        if (tubean.getSfhkbsc().equalsIgnoreCase("1") && TextUtils.isEmpty(scytxlj2)) {
            ToastUtils.showToast(mContext, "请上传户口本或身份证背面照片");
            return false;
        }
        if (tubean.getSfygydwjcldgxzmsc().equalsIgnoreCase("1") && TextUtils.isEmpty(scytxlj3)) {
            ToastUtils.showToast(mContext, "请上传原国有单位解除劳动关系证明");
            return false;
        }
        if (tubean.getSfxgzdwgzzmsc().equalsIgnoreCase("1") && TextUtils.isEmpty(scytxlj4)) {
            ToastUtils.showToast(mContext, "请上传现工作单位工作证明");
            return false;
        }
        // Trimmed before the check, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(et_dwmc.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入" + dwmc);
            return false;
        }
        if (TextUtils.isEmpty(et_yx.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入邮箱");
            return false;
        }
        if(!RegexUtils.isMatch("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", et_yx.getText().toString())){
            ToastUtils.showToast(et_yx.getContext(),"请输入正确的邮箱");
            return false;
        }
        // A blank pad blocks submission, even when every other field is valid.
        if (!msv.getTouched()) {
            ToastUtils.showToast(mContext, "请手写签名");
            return false;
        }
        return true;
    }

    private void next() {
        if (jiaoYan()) {
            // Slot 5 makes changeHead upload the signature and makes its callback call submit2.
            dianshui = 5;
            scSign();
        }
    }
    /**
     * 生成手写签名的图片
     */
    private void scSign() {

        // A fresh timestamp name is created in the current picpath, and createNewFile tests
        // whether that directory is writable. A failure only prints the stack trace and leads to
        // the fallback below.
        picfilename = System.currentTimeMillis() + ".jpg";
        File file = new File(picpath, picfilename);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The fallback path is created here so msv.save can write to it.
        if (!file.exists()) {
            picpath = getSDPath() + "/gyrcapp/";
            new File(picpath).mkdirs();
            picfilename = System.currentTimeMillis() + ".jpg";
            file = new File(picpath, picfilename);
        }
        // Both picpath values end in "/", so plain concatenation gives a valid path, e.g.
        // "<dir>/1700000000000.jpg".
        picturePath5 = picpath+picfilename;
        // 将签名view转换成图片
        try {
            // A save failure is only logged, and changeHead still runs with the same path.
            msv.save(picturePath5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        dianshui = 5;
        // Submission goes on only through the upload callback: if the signature upload fails,
        // submit2 is not reached and the user must press submit again. A retry saves the signature
        // under a new name.
        changeHead();
    }

    /**
     * Turns the launching intent into the intent for SureMsgActivity. It adds the typed fields,
     * the upload triple of each non-empty slot and mode "4", then posts the record query and
     * starts the next screen from the response.
     */
    private void submit2() {

        // getIntent returns the intent that started this activity, so its extras (such as "sfzh"
        // and "xm") are carried over. Extras added here also stay on it for a later submit.
        intent = getIntent();
        intent.setClass(this, SureMsgActivity.class);
        intent.putExtra("yx",et_yx.getText().toString().trim());
        intent.putExtra("dwmc",et_dwmc.getText().toString().trim());
        // Only slots with a server path are added; a slot never uploaded adds no extras, so the
        // next screen gets no keys for it.
        if(!TextUtils.isEmpty(scytxlj1)){
            intent.putExtra("scytxlj1",scytxlj1);
            intent.putExtra("txytkhdmc1",txytkhdmc1);
            intent.putExtra("txytfwdmc1",txytfwdmc1);
        }
        if(!TextUtils.isEmpty(scytxlj2)){
            intent.putExtra("scytxlj2",scytxlj2);
            intent.putExtra("txytkhdmc2",txytkhdmc2);
            intent.putExtra("txytfwdmc2",txytfwdmc2);
        }
        if(!TextUtils.isEmpty(scytxlj3)){
            intent.putExtra("scytxlj3",scytxlj3);
            intent.putExtra("txytkhdmc3",txytkhdmc3);
            intent.putExtra("txytfwdmc3",txytfwdmc3);
        }
        if(!TextUtils.isEmpty(scytxlj4)){
            intent.putExtra("scytxlj4",scytxlj4);
            intent.putExtra("txytkhdmc4",txytkhdmc4);
            intent.putExtra("txytfwdmc4",txytfwdmc4);
        }
        if(!TextUtils.isEmpty(scytxlj5)){
            intent.putExtra("scytxlj5",scytxlj5);
            intent.putExtra("txytkhdmc5",txytkhdmc5);
            intent.putExtra("txytfwdmc5",txytfwdmc5);
        }
        intent.putExtra("mode", "4");

        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/grxxCx");
        // The ID number is read from the incoming "sfzh" extra and the name from "xm"; the phone
        // number comes from MyString.
        params.addBodyParameter("sfz", intent.getStringExtra("sfzh"));
        params.addBodyParameter("xm", intent.getStringExtra("xm"));
        params.addBodyParameter("sjh", MyString.getSJH());

        Log.e("===========", "submit2");
        // The dialog is captured by the handler and dismissed in both state branches below.
        ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // The handler is created on the UI thread, so handleMessage runs there and may touch
        // views; it expects msg.obj to be a JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                // Four outcomes: a state other than "success" shows a network toast; a returnCode
                // other than "1" shows returnMsg; an executeResult other than "1" shows message;
                // otherwise the grda record is copied in and the next screen starts.
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    if(obj.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            // getJSONObject throws when "returnData" or "grda" is missing, which
                            // sends control to the catch branch. That branch still starts
                            // SureMsgActivity, with blank record fields.
                            JSONObject tmp = obj.getJSONObject("returnData");
                            if(tmp.optString("executeResult").equalsIgnoreCase("1")){
                                JSONObject rr = tmp.getJSONObject("grda");
                                        // Record fields from grda overwrite any extras of the same
                                        // name taken over from the launching intent, such as "xm".
                                        intent.putExtra("grda_id", rr.optString("grda_id"));
                                        intent.putExtra("byyx", rr.optString("byyx"));
                                        intent.putExtra("byrq", rr.optString("byrq"));
                                        intent.putExtra("dazrrq", rr.optString("dazrrq"));
                                        intent.putExtra("dazcrq", rr.optString("dazcrq"));
                                        intent.putExtra("sxzy", rr.optString("sxzy"));
                                        intent.putExtra("dazcdw", rr.optString("dazcdw"));
                                        intent.putExtra("xm", rr.optString("xm"));
                                        intent.putExtra("dabh", rr.optString("dabh"));
                                        intent.putExtra("xl", rr.optString("xl"));
                                        intent.putExtra("xb", rr.optString("xb"));
                                        intent.putExtra("sjh", rr.optString("sjh"));

                                        // "sfz" is taken from the record here, while the request
                                        // used the incoming "sfzh" extra.
                                        intent.putExtra("sfz", rr.optString("sfz"));
                                        intent.putExtra("dwmc", et_dwmc.getText().toString().trim());
                                        intent.putExtra("mode", "4");



                                startActivity(intent);
                            }else{
                                ToastUtils.showToast(mContext,tmp.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Fallback values: record fields are blanked, "xm" and "sjh" keep the
                            // incoming extras, and "sfz" is copied from "sfzh", so the next screen
                            // still has an identity.
                            intent.putExtra("grda_id", "");
                            intent.putExtra("byyx", "");
                            intent.putExtra("byrq", "");
                            intent.putExtra("dazrrq", "");
                            intent.putExtra("dazcrq", "");
                            intent.putExtra("sxzy", "");
                            intent.putExtra("dazcdw", "");
                            intent.putExtra("xm", intent.getStringExtra("xm"));
                            intent.putExtra("dabh", "");
                            intent.putExtra("xl", "");
                            intent.putExtra("xb", "");
                            intent.putExtra("sjh", intent.getStringExtra("sjh"));

                            intent.putExtra("sfz", intent.getStringExtra("sfzh"));
                            intent.putExtra("dwmc", et_dwmc.getText().toString().trim());
                            intent.putExtra("mode", "4");


                            startActivity(intent);
                        }
                    }else{
                        Toast.makeText(getApplicationContext(), obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DDH2Activity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler, params, this);
    }


    /**
     * Offers gallery (item 0) or camera (item 1). When a needed permission is missing, that tap
     * only requests it and does not open anything.
     */
    public void AddPic() {
        //创建一个字符串数组，指定选项的内容
        final CharSequence[] arrys = {"相册", "相机"};
        AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("选择图片来源")
                .setItems(arrys, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {

                            // The gallery path needs write access to external storage, checked
                            // alone.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(DDH2Activity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        SELECT_CAMER);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(Intent.createChooser(intent, "选择图片"), SELECT_PICTURE);
                            }
                        } else {

                            //拍照
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(DDH2Activity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        SELECT_CAMER);
                            } else {
                                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(DDH2Activity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            SELECT_CAMER);
                                } else {
                                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                    // The new name is written to the static picfilename, which
                                    // CameraResult reads to find the photo after the camera
                                    // returns.
                                    picfilename = System.currentTimeMillis() + ".jpg";
                                    File file = new File(picpath, picfilename);
                                    try {
                                        file.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // Same fallback as in scSign: if the file could not be created
                                    // in picpath, picpath moves to "/gyrcapp/" under the storage
                                    // root and the name is renewed.
                                    if (!file.exists()) {
                                        picpath = getSDPath() + "/gyrcapp/";
                                        new File(picpath).mkdirs();
                                        picfilename = System.currentTimeMillis() + ".jpg";
                                        file = new File(picpath, picfilename);
                                    }

                                    if (Utils.getAndroidSDKVersion() < 24) {
                                        Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa" + file);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                                        startActivityForResult(intent, SELECT_CAMER);
                                    } else {
                                        Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa" + file);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Utils.getImageContentUri(mContext, file));
                                        startActivityForResult(intent, SELECT_CAMER);
                                    }
                                }
                            }
                        }
                    }
                }).create();
        dialog.show();
    }

    /**
     * Returns the root of primary external storage as text when storage is mounted; the fallback
     * photo and signature paths are built on it.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick or capture leaves every slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver resolver = getContentResolver();
            if (requestCode == SELECT_PICTURE) {
                // Kept in the uri field because ImageResult reads it from there.
                uri = data.getData();
                Log.e("aaaaaaaaaa", "ImageResult:========== " + uri);

                String url = uri.toString();
                if (url.startsWith("file")) {
                    File f = null;
                    try {
                        f = new File(new URI(url));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    switch (dianshui) {
                        case 1:
                            picturePath1 = f.getPath();
                            // The compressed copy gets a new timestamp name in picpath, so the
                            // original image is left untouched and the slot's path points to the
                            // copy.
                            String picSDPath1 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath1, picSDPath1, 50);
                            picturePath1 = picSDPath1;
                            bm1 = BitmapFactory.decodeFile(picSDPath1);
                            img_tu_1.setImageBitmap(bm1);
                            // Hiding the placeholder and setting the image to 220dp high marks the
                            // tile as filled.
                            llo_tu_1.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params = img_tu_1.getLayoutParams();
                            params.height = DisplayUtils.dp2px(this,220);
                            img_tu_1.setLayoutParams(params);
                            break;
                        case 2:
                            picturePath2 = f.getPath();
                            String picSDPath2 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath2, picSDPath2, 50);
                            picturePath2 = picSDPath2;
                            bm2 = BitmapFactory.decodeFile(picSDPath2);
                            img_tu_2.setImageBitmap(bm2);
                            llo_tu_2.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params2 = img_tu_2.getLayoutParams();
                            params2.height = DisplayUtils.dp2px(this,220);
                            img_tu_2.setLayoutParams(params2);
                            break;
                        case 3:
                            picturePath3 = f.getPath();
                            String picSDPath3 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath3, picSDPath3, 50);
                            picturePath3 = picSDPath3;
                            bm3 = BitmapFactory.decodeFile(picSDPath3);
                            img_tu_3.setImageBitmap(bm3);
                            llo_tu_3.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params3 = img_tu_3.getLayoutParams();
                            params3.height = DisplayUtils.dp2px(this,220);
                            img_tu_3.setLayoutParams(params3);
                            break;
                        case 4:
                            picturePath4 = f.getPath();
                            String picSDPath4 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath4, picSDPath4, 50);
                            picturePath4 = picSDPath4;
                            bm4 = BitmapFactory.decodeFile(picSDPath4);
                            img_tu_4.setImageBitmap(bm4);
                            llo_tu_4.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params4 = img_tu_4.getLayoutParams();
                            params4.height = DisplayUtils.dp2px(this,220);
                            img_tu_4.setLayoutParams(params4);
                            break;
                        default:
                            break;
                    }
                    // Uploads the slot named by dianshui, which the tile click set before the
                    // pick.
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
                                ImageResult(resolver, bm4, img_tu_4, picturePath4, 4);
                                break;
                            default:
                                break;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == SELECT_CAMER) {
                // Each branch gets the static picfilename set in AddPic, from which CameraResult
                // rebuilds the photo path.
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
                        CameraResult(picturePath4, picfilename, bm4, img_tu_4, 4);
                        break;
                    default:
                        break;
                }
            }

        }

    }

    /**
     * The bm and picturePath parameters serve only as locals; the result is stored in the slot
     * fields that num selects, and num matches dianshui at each call site.
     */
    private void ImageResult(ContentResolver resolver, Bitmap bm, ImageView iv, String picturePath, int num) throws FileNotFoundException {
        //查询多媒体数据库获取所选图片的路径   结果类似：/mnt/sdcard/DCIM/Camera/IMG_20151124_013332.jpg
        picturePath = Utils.getImagePath(mContext, uri);
        // Returns without changing the image when the query gives no row or no path.
        if (picturePath == null) {
            return;
        }
        // The compressed copy gets a new timestamp name, so the gallery original stays untouched.
        String picPath = picpath + System.currentTimeMillis() + ".jpg";
        File file = new File(picPath);
        if (!file.exists()) {
            picPath = getSDPath() + "/test/IMG_picpath" + System.currentTimeMillis() + ".jpg";
        }
        // Compresses the resolved source into picPath; the preview is decoded from that copy, so
        // it shows what will be uploaded.
        PicDispose.compressImage(picturePath, picPath, 50);
        bm = BitmapFactory.decodeFile(picPath);
        iv.setImageBitmap(bm);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.height = DisplayUtils.dp2px(this,220);
        iv.setLayoutParams(params);
        switch (num) {
            case 1:
                picturePath1 = picPath;
                bm1 = bm;
                llo_tu_1.setVisibility(View.GONE);
                break;
            case 2:
                picturePath2 = picPath;
                llo_tu_2.setVisibility(View.GONE);
                bm2 = bm;
                break;
            case 3:
                picturePath3 = picPath;
                bm3 = bm;
                llo_tu_3.setVisibility(View.GONE);
                break;
            case 4:
                picturePath4 = picPath;
                bm4 = bm;
                llo_tu_4.setVisibility(View.GONE);
                break;
            default:
                break;

        }
        // Uploads the new copy under the slot in dianshui.
        changeHead();
    }

    /**
     * Uploads the file of the current dianshui slot as multipart with a slot-specific modeName.
     * The callback stores serverPath, clientName and serverName for that slot, and for slot 5 it
     * goes on to submit2.
     */
    private void changeHead() {

        File file;
        String key;
        // Each slot maps to one modeName key. The default branch, like case 5, sends the
        // signature.
        switch (dianshui) {
            case 1:
                key = "dazmsfz";
                file = new File(picturePath1);
                break;
            case 2:
                key = "dazmhk";
                file = new File(picturePath2);
                break;
            case 3:
                file = new File(picturePath3);
                key = "dazmgzzm";
                break;
            case 4:
                file = new File(picturePath4);
                key = "dazmjcht";
                break;
            case 5:
                file = new File(picturePath5);
                key = "dazmdzqm";
                break;
            default:
                file = new File(picturePath5);
                key = "dazmdzqm";
                break;

        }

        // The upload URL is built on URLConfig.BASE_IP, while submit2 uses BASE_URL.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/wjsc/wjsc/fileUpload");
        params.addBodyParameter("modeName", key);
        params.setMultipart(true);
        params.addBodyParameter("file", file);

        // size is used only in the log line below.
        int size=0;
        try {
            FileInputStream fis = new FileInputStream(file);
            size = fis.available();//获得文件的大小
            Log.e("===========", "changeHead:\n"+dianshui+"\n"+size);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The dialog is dismissed first in every response, whatever its state.
        ProgressDialog dialog = ProgressDialog.show(mContext, "温馨提示", "正在加载");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dialog.dismiss();
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                // On a failed state nothing is stored, so a slot that had no server path stays
                // empty and jiaoYan keeps reporting it missing.
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject obj2 = obj.getJSONObject("returnData");
                        // dianshui is read when the response arrives, so the response is filed
                        // under the slot selected at that moment.
                        switch (dianshui) {
                            case 1:
                                scytxlj1 = obj2.optString("serverPath");
                                txytkhdmc1 = obj2.optString("clientName");
                                txytfwdmc1 = obj2.optString("serverName");
                                break;
                            case 2:
                                scytxlj2 = obj2.optString("serverPath");
                                txytkhdmc2 = obj2.optString("clientName");
                                txytfwdmc2 = obj2.optString("serverName");
                                break;
                            case 3:
                                scytxlj3 = obj2.optString("serverPath");
                                txytkhdmc3 = obj2.optString("clientName");
                                txytfwdmc3 = obj2.optString("serverName");
                                break;
                            case 4:
                                scytxlj4 = obj2.optString("serverPath");
                                txytkhdmc4 = obj2.optString("clientName");
                                txytfwdmc4 = obj2.optString("serverName");
                                break;
                            case 5:
                                scytxlj5 = obj2.optString("serverPath");
                                txytkhdmc5 = obj2.optString("clientName");
                                txytfwdmc5 = obj2.optString("serverName");
                                // The final step starts only after the signature's server path is
                                // stored, so submit2 can forward it.
                                submit2();
                                break;
                            default:
                                scytxlj1 = obj2.optString("serverPath");
                                txytkhdmc1 = obj2.optString("clientName");
                                txytfwdmc1 = obj2.optString("serverName");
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
        nu.sendPost(handler, params, mContext);
    }

    /**
     * The dianshui parameter shadows the field: it only names the fallback file, while the slot
     * switch below reads this.dianshui.
     */
    private void CameraResult(String picpath1, String picfilename, Bitmap bm, ImageView iv, int dianshui) {
        //获取当前图片的路径
        String picpath = DDH2Activity.picpath + picfilename;
        File file = new File(picpath);

        if (!file.exists()) {
            // The fallback name is fixed per slot, e.g. slot 2 gives "<storage
            // root>/test/IMG_picpath2.jpg".
            picpath = getSDPath() + "/test/IMG_picpath" + dianshui + ".jpg";
        }
        // Source and target are the same path, so the photo is compressed in place.
        PicDispose.compressImage(picpath, picpath, 50);
        bm = BitmapFactory.decodeFile(picpath);
        iv.setImageBitmap(bm);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.height = DisplayUtils.dp2px(this,220);
        iv.setLayoutParams(params);
        // this.dianshui selects the slot that receives the path and bitmap and whose placeholder
        // is hidden.
        switch (this.dianshui) {
            case 1:
                picturePath1 = picpath;
                bm1 = bm;
                llo_tu_1.setVisibility(View.GONE);
                break;
            case 2:
                picturePath2 = picpath;
                bm2 = bm;
                llo_tu_2.setVisibility(View.GONE);
                break;
            case 3:
                picturePath3 = picpath;
                bm3 = bm;
                llo_tu_3.setVisibility(View.GONE);
                break;
            case 4:
                picturePath4 = picpath;
                bm4 = bm;
                llo_tu_4.setVisibility(View.GONE);
                break;
            default:
                break;

        }
        // Uploads the compressed photo under the current slot.
        changeHead();
    }
}
