/*
 * Shows one record fetched by the id in the "jlid" extra, opens editors for its parts and replaces
 * its head picture. onCreate binds the views and click handlers, then every onResume calls
 * getHttpMsg, whose reply is parsed with Gson into grjlBean and spread over the text views and
 * five list adapters. A tap on the head picture opens AddPic; the chosen or captured image comes
 * back through onActivityResult and is compressed to a file whose path is kept in picturePath1,
 * then changeHead uploads that file and uploadHead saves the server names it returns.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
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
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.JlxqGrzsListAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.JlxqGzjlListAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.JlxqJybjListAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.JlxqXmjlListAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.JlxqYynlListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PicDispose;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 简历编辑
 */
public class JLBJActivity extends BaseAppCompatActivity {


    private TextView tv_top_title, tv_top_right;
    private RelativeLayout rl_topbar_left, rl_topbar_right;

    private ImageView iv_bianji_basicinfo;
    private ImageView iv_bianji_jobhint;
    private ImageView iv_touxiang;
    private ImageView iv_zwpj;


    /**
     * Its checked state alone decides whether llo_zhedie is shown; see initCheckbox.
     */
    private CheckBox cb_zhedie;
    private LinearLayout llo_zhedie;

    private TextView tv_zwmc;
    private TextView tv_xm;
    private TextView tv_xb;
    private TextView tv_nl;
    private TextView tv_gzjy;
    private TextView tv_xzdz;
    private TextView tv_sjh;
    private TextView tv_gddh;
    private TextView tv_mz;
    private TextView tv_qq;

    private TextView tv_csrq;
    private TextView tv_hjdz;
    private TextView tv_sfzh;
    private TextView tv_sg;
    private TextView tv_tz;
    private TextView tv_sl;
    private TextView tv_hyzk;
    private TextView tv_zzmm;
    private TextView tv_qwzy;

    private TextView tv_qwhy;
    private TextView tv_qwdd;
    private TextView tv_qwxz;
    private TextView tv_gzxz;
    private TextView tv_mqzt;
    private TextView tv_yqtj;

    private TextView tv_zwms;
    private TextView tv_tj_jybj;
    private TextView tv_tj_gzjl;
    private TextView tv_tj_grzs;
    private TextView tv_tj_xmjl;
    private TextView tv_tj_yynl;

    private ListView lv_jybj;
    private ListView lv_gzjl;
    private ListView lv_xmjl;
    private ListView lv_yynl;
    private ListView lv_grzs;

    private JlxqJybjListAdapter jybjAdapter;
    private JlxqGzjlListAdapter gzjlAdapter;
    private JlxqXmjlListAdapter xmjlAdapter;
    private JlxqYynlListAdapter yynlAdapter;
    private JlxqGrzsListAdapter grzsAdapter;


    private List<GRJLBean.ReturnDataBean.JlxqBean.JybjBean> edus;
    private List<GRJLBean.ReturnDataBean.JlxqBean.GzjyBean> gzjl_list;
    private List<GRJLBean.ReturnDataBean.JlxqBean.XmjyBean> xmjl_list;
    private List<GRJLBean.ReturnDataBean.JlxqBean.YynlBean> yynl_list;
    private List<GRJLBean.ReturnDataBean.JlxqBean.GrzsBean> grzs_list;

    private GRJLBean.ReturnDataBean.JlxqBean grjlBean;


    /**
     * Shared NetUtil instance used for the load request and for both upload requests.
     */
    private NetUtil netUtil = NetUtil.getNetUtil();

    /**
     * Sent as the "jlid" parameter of the load request and stored through MyString after each
     * successful load; onCreate overwrites the empty default with the intent extra, which is null
     * when the extra is absent.
     */
    private String JLID = "";

    /**
     * Path of the compressed image file, written by the gallery and camera handlers and read by
     * changeHead to build the upload and again by uploadHead to show the saved picture, so it must
     * still name the uploaded file when the save reply arrives.
     */
    private String picturePath1; // 上传的头像图片地址
    /**
     * Set from the gallery result in onActivityResult before ImageResult runs, because ImageResult
     * reads this field rather than its resolver parameter.
     */
    private Uri uri;
    private Bitmap headBitmap; // 头像Bitmap

    /**
     * Static and mutable: AddPic switches it to a folder under external storage when it cannot
     * create a file here, and that change then holds for later picks and for CameraResult for the
     * life of the process.
     */
    private static String picpath = "/storage/emulated/0/DCIM/Camera/";//保存路径
    /**
     * Set once when the class loads and replaced with a fresh timestamp name before each camera
     * launch, so CameraResult looks for the same file the camera was told to write.
     */
    private static String picfilename = System.currentTimeMillis() + ".jpg"; // 拍照文件名
    /**
     * Request codes for the gallery and camera pickers, matched in onActivityResult.
     */
    private static final int SELECT_PICTURE = 0;//相册
    private static final int SELECT_CAMER = 1;//照相


    /**
     * Request code for BasicInfoActivity; a RESULT_OK return under it triggers a reload.
     */
    private final int JBZL_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jlbj);
        JLID = getIntent().getStringExtra("jlid");

        // All three init methods bind their views and listeners here, before the first load in
        // onResume, because the load callback writes into these views.
        initTopBar();
        initCheckbox();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return to the screen, so changes made in editors started with plain
        // startActivity show up without any result code.
        getHttpMsg();
    }

    /**
     * 图片上传
     */
    private void CameraResult(String picturePath, String picfilename, Bitmap headBitmap, ImageView simpleDraweeView, int type) {//照相之后保存值

        // Rebuilds the path the camera wrote to from the static picpath and the picfilename passed
        // in; picpath may already point at the external-storage folder AddPic fell back to.
        String storge = picpath + picfilename;

        File file = new File(storge);

        // When nothing exists at that path, switches to a fixed name under the external storage
        // root built from type, e.g. type 1 gives <root>/test/IMG_picpath1.jpg.
        if (!file.exists()) {//图片在文件夹中不存在，改用SD卡下的路径
            String path = getSDPath() + "/test/IMG_picpath" + type + ".jpg";
            storge = path;
        }

        // Compresses in place, with the same path as source and target, then decodes the result to
        // show it at once, records the path for the upload and starts it with changeHead.
        PicDispose.compressImage(storge, storge, 5);
        Bitmap decodeFile = BitmapFactory.decodeFile(storge);
        simpleDraweeView.setImageBitmap(decodeFile);
        picturePath1 = storge;
        this.headBitmap = decodeFile;

        changeHead();
    }

    /**
     * 图片上传
     */
    private void ImageResult(ContentResolver resolver, Bitmap headBitmap, ImageView simpleDraweeView, String picturePath, int type) throws FileNotFoundException {
        // Resolves the gallery Uri held in the uri field to a file path through
        // Utils.getImagePath.
        String img_path = Utils.getImagePath(this, uri);
        Log.e("aaaaaaaaaa", "PICpath" + img_path);
        // Returns without changing the image when the query gives no row or no path.
        if (img_path == null) {
            return;
        }

        // The compressed copy goes to a new time-stamped name so the gallery original is not
        // overwritten; when no file exists at that name in picpath, the target moves to the test
        // folder under external storage.
        String storge = picpath + System.currentTimeMillis() + ".jpg";

        File file = new File(storge);
        if (!file.exists()) {//图片在文件夹中不存在，改用SD卡下的路径
            String path = getSDPath() + "/test/IMG_picpath" + System.currentTimeMillis() + ".jpg";
            storge = path;
        }


        // Unlike CameraResult, source and target differ here: the gallery file is read and the
        // compressed copy is written to storge, which is then decoded, shown and uploaded.
        PicDispose.compressImage(img_path, storge, 5);


        Bitmap decodeFile = BitmapFactory.decodeFile(storge);
        simpleDraweeView.setImageBitmap(decodeFile);

        picturePath1 = storge;
        this.headBitmap = decodeFile;

        changeHead();
    }

    /**
     * Returns the root of external storage when its state is MEDIA_MOUNTED.
     */
    public String getSDPath() {
        //判断内存卡是否存在
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdDir.toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled picker or camera, is ignored and leaves the
        // current picture and picturePath1 as they were.
        if (resultCode == RESULT_OK) {//请求数码成功
            ContentResolver resolver = getContentResolver();
            switch (requestCode) {
                case SELECT_PICTURE://图片
                    // Stored in the field first because the content branch reads it from there
                    // inside ImageResult.
                    uri = data.getData();
                    Log.e("aaaaaaaaaa", "ImageResult:========== " + uri);
                    String uriStr = uri.toString();
                    // A file: Uri already names a file, so its path is taken directly and
                    // compressed to a time-stamped copy in picpath; other schemes, such as
                    // content:, need the path lookup in ImageResult.
                    if (uriStr.startsWith("file")) {
                        File filePull = null;
                        try {
                            filePull = new File(new URI(uri.toString()));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        picturePath1 = filePull.getPath();

                        String storge = picpath + System.currentTimeMillis() + ".jpg";
                        PicDispose.compressImage(picturePath1, storge, 5);

                        picturePath1 = storge;

                        // Decoded from the compressed copy, so the preview matches the file that
                        // changeHead uploads.
                        Bitmap decodeFile = BitmapFactory.decodeFile(storge);
                        headBitmap = decodeFile;
                        iv_touxiang.setImageBitmap(decodeFile);

                        changeHead();
                    } else {
                        try {
                            ImageResult(resolver, headBitmap, iv_touxiang, picturePath1, 1);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case SELECT_CAMER://照相
                    // A capture with EXTRA_OUTPUT returns no image data, so CameraResult finds the
                    // picture by the picpath and picfilename set in AddPic before the launch.
                    CameraResult(picturePath1, picfilename, headBitmap, iv_touxiang, 1);
                    break;

                // onResume, which runs after onActivityResult, reloads as well.
                case JBZL_CODE:
                    getHttpMsg();
                    break;
            }

        }
    }

    public void AddPic() {
        // Index 0 is the gallery and index 1 the camera, matched by which in onClick.
        final CharSequence[] picitems = {"相册", "相机"};
        new AlertDialog.Builder(this)
                .setTitle("选择图片来源")
                .setItems(picitems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {//打开相册
                            // When the permission is missing the click only requests it and starts
                            // no picker; the user must choose again once it is granted.
                            if (ContextCompat.checkSelfPermission(JLBJActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(JLBJActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(Intent.createChooser(intent, "选择图片"), SELECT_PICTURE);
                            }
                        } else {
                            // The camera branch needs both CAMERA and WRITE_EXTERNAL_STORAGE,
                            // checked one at a time, so two missing permissions are requested on
                            // two separate taps.
                            if (ContextCompat.checkSelfPermission(JLBJActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(JLBJActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                            } else {
                                if (ContextCompat.checkSelfPermission(JLBJActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(JLBJActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                } else {

                                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                    //下面这句指定调用相机拍照后的照片存储的路径

                                    picfilename = System.currentTimeMillis() + ".jpg";

                                    // Creates the target file ahead of the capture; if it cannot
                                    // be created in picpath, picpath is switched to the gyrcapp
                                    // folder under external storage, that folder is made and a new
                                    // name is chosen.
                                    File file = new File(picpath, picfilename);
                                    try {
                                        file.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (!file.exists()) {//如果文件不存在
                                        picpath = getSDPath() + "/gyrcapp/";
                                        new File(picpath).mkdirs();
                                        picfilename = System.currentTimeMillis() + ".jpg";
                                        file = new File(picpath, picfilename);
                                    }
                                    // From API 24 a file: Uri passed in an intent throws
                                    // FileUriExposedException, so those versions get a content Uri
                                    // for the same file from Utils.getImageContentUri.
                                    if (Utils.getAndroidSDKVersion() < 24) {
                                        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                                                Uri.fromFile(file));
                                        startActivityForResult(intent, SELECT_CAMER);
                                    } else {//SDK版本为7.0及以上
                                        Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa" + file);
                                        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                                                Utils.getImageContentUri(JLBJActivity.this, file));
                                        startActivityForResult(intent, SELECT_CAMER);
                                    }
                                }
                            }
                        }
                    }
                }).create().show();
    }

    /**
     * 简历信息查询
     */
    private void getHttpMsg() {
        // Loads the record for JLID with a GET; the progress dialog stays up until the callback
        // runs.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/tyxq/tyxq/jlxqCx");
        params.addBodyParameter("jlid", JLID);
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");

        netUtil.sendGet(params, new OnResultListener<String, String>() {

            @Override
            public void onResultCallback(int resultCode, String msg, String data) {
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                // Dismissed before the result is checked, so failure, success and the login case
                // all close it.
                dialog.dismiss();
                // On failure only the message from NetUtil is shown and the views keep their
                // previous contents.
                if (resultCode == OnResultListener.RESULT_FAILED) { //请求失败
                    Toast.makeText(JLBJActivity.this, msg, Toast.LENGTH_SHORT).show();
                } else {
                    try {

                        JSONObject jsonObject = new JSONObject(data);
                        //非法登录跳转到登录界面
                        if (jsonObject.optString("returnCode").equalsIgnoreCase("-2") || jsonObject.optString("returnCode").equalsIgnoreCase("-4")) {
                            DialogUtils.logDialog(JLBJActivity.this, MyBean.getManager());
                            return;
                        }
                        // The whole reply is parsed again with Gson; the org.json object serves
                        // only the returnCode check.
                        GRJLBean.ReturnDataBean returnData = jsonConvertDataBean(jsonObject.toString());
                        grjlBean = returnData.getJlxq();

                        GRJLBean.ReturnDataBean.JlxqBean.JbzlBean jbzlBean = grjlBean.getJbzl();

                        GRJLBean.ReturnDataBean.JlxqBean.QzyxBean qzyxBean = grjlBean.getQzyx();


                        // The picture URL is the two tx fields joined; the icon_touxiang resource
                        // shows while loading, on error and for a null model.
                        Glide.with(JLBJActivity.this).load(grjlBean.getTx().getSctxlj() + grjlBean.getTx().getTxfwdmc()).error(R.mipmap.icon_touxiang).fallback(R.mipmap.icon_touxiang).placeholder(R.mipmap.icon_touxiang).into(iv_touxiang);

                        MyString.setJLMC(grjlBean.getJlmc());
                        tv_zwmc.setText(grjlBean.getJlmc());
                        // getXm values longer than seven characters are cut to the first seven
                        // plus an ellipsis, e.g. a nine-character value shows seven characters
                        // followed by "…".
                        if (jbzlBean.getXm().length() > 7) {
                            tv_xm.setText(jbzlBean.getXm().substring(0, 7) + "…");
                        } else {
                            tv_xm.setText(jbzlBean.getXm());
                        }
                        String gender = "";
                        // Only "1", compared without case, shows 男; any other value, including an
                        // empty one, shows 女.
                        if (jbzlBean.getXb().equalsIgnoreCase("1")) {
                            gender = "男";
                        } else {
                            gender = "女";
                        }
                        tv_xb.setText(gender);
                        // Units are appended as text, e.g. getNl "25" gives "25岁" and getGznx "3"
                        // gives "3年".
                        tv_nl.setText(jbzlBean.getNl() + "岁");
                        tv_gzjy.setText(jbzlBean.getGznx() + "年");
                        // Three place parts are joined with a space after the first part only,
                        // e.g. "A", "B", "C" gives "A BC"; the same pattern is used for the two
                        // joins below.
                        tv_xzdz.setText(jbzlBean.getXjzdsfmc() + " " + jbzlBean.getXjzdsmc() + jbzlBean.getXjzdqmc());
                        tv_sjh.setText(jbzlBean.getSjh());
                        tv_gddh.setText(jbzlBean.getGddh());
                        tv_mz.setText(jbzlBean.getMzmc());
                        tv_qq.setText(jbzlBean.getQq());
                        tv_csrq.setText(jbzlBean.getCsrq());
                        tv_hjdz.setText(jbzlBean.getHjsfmc() + " " + jbzlBean.getHjsmc() + jbzlBean.getHjqmc());
                        tv_sfzh.setText(jbzlBean.getZjhm());
                        tv_sg.setText(jbzlBean.getSg());
                        tv_tz.setText(jbzlBean.getTz());
                        tv_sl.setText(jbzlBean.getSl());
                        tv_hyzk.setText(jbzlBean.getHyzkmc());
                        tv_zzmm.setText(jbzlBean.getZzmmmc());

                        tv_qwzy.setText(qzyxBean.getZwlbmc());
                        tv_qwhy.setText(qzyxBean.getHylbmc());
                        tv_qwdd.setText(qzyxBean.getGzdsfmc() + " " + qzyxBean.getGzdsmc() + qzyxBean.getGzdqmc());

                        // The shown range depends on which ends are present: "3000" and "5000"
                        // give "3000-5000", "3000" with an empty upper end gives "3000以上", and an
                        // empty lower end gives an empty string whatever the upper end holds.
                        String qwxz = qzyxBean.getQwxzqmc() + "-" + qzyxBean.getQwxzzmc();
                        if (!TextUtils.isEmpty(qzyxBean.getQwxzqmc())) {
                            if (TextUtils.isEmpty(qzyxBean.getQwxzzmc())) {
                                qwxz = qzyxBean.getQwxzqmc() + "以上";
                            } else {
                                qwxz = qzyxBean.getQwxzqmc() + "-" + qzyxBean.getQwxzzmc();
                            }
                        } else {
                            qwxz = "";
                        }
                        tv_qwxz.setText(qwxz);

                        tv_gzxz.setText(qzyxBean.getGzxzmc());
                        tv_mqzt.setText(qzyxBean.getGzztmc());
                        tv_yqtj.setText(qzyxBean.getYqtj());

                        tv_zwms.setText(grjlBean.getZwpj());
                        //教育经历
                        edus = grjlBean.getJybj();
                        // Each init method looks its ListView up again and sets a new adapter over
                        // the freshly parsed list, replacing the adapter from the previous load.
                        initJybjListView();
                        //工作经历
                        gzjl_list = grjlBean.getGzjy();
                        initGzjlListView();
                        //项目经历
                        xmjl_list = grjlBean.getXmjy();
                        initXmjlListView();
                        //个人证书
                        grzs_list = grjlBean.getGrzs();
                        initGrzsListView();

                        //语言能力
                        yynl_list = grjlBean.getYynl();
                        initYynlListView();

                        //保存个人简历ID
                        MyString.setGrjlId(JLID);
                    } catch (JSONException e) {
                        // Only JSONException, thrown when data is not valid JSON, is caught here;
                        // the dialog is already dismissed by then.
                        e.printStackTrace();
                        Toast.makeText(JLBJActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private void initCheckbox() {
        cb_zhedie = (CheckBox) findViewById(R.id.checkbox_jlbj_shouqi);
        // Widens the checkbox's touch area through ExpandUtil.
        ExpandUtil.expandTouchRegion(cb_zhedie, 1000);
        llo_zhedie = (LinearLayout) findViewById(R.id.linearlayout_jlbj_zhedie);
        cb_zhedie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked shows the section; unchecked sets it to GONE, so it also takes no layout
                // space.
                if (isChecked) {
                    llo_zhedie.setVisibility(View.VISIBLE);
                } else {
                    llo_zhedie.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 初始化个人证书列表
     */
    private void initGrzsListView() {
        // Called on each successful load with whatever grzs_list the last reply gave.
        lv_grzs = (ListView) findViewById(R.id.listView_jlbj_grzs);
        grzsAdapter = new JlxqGrzsListAdapter(this, grzs_list);
        lv_grzs.setAdapter(grzsAdapter);
    }


    /**
     * 初始化工作经历列表
     */
    private void initGzjlListView() {
        // Called on each successful load with the gzjl_list from the last reply.
        lv_gzjl = (ListView) findViewById(R.id.listView_jlbj_workexp);
        gzjlAdapter = new JlxqGzjlListAdapter(this, gzjl_list);
        lv_gzjl.setAdapter(gzjlAdapter);
    }

    /**
     * 初始化教育经历列表
     */
    private void initJybjListView() {
        // Called on each successful load with the edus list from the last reply.
        lv_jybj = (ListView) findViewById(R.id.listView_jlbj_edu);
        jybjAdapter = new JlxqJybjListAdapter(this, edus);
        lv_jybj.setAdapter(jybjAdapter);
    }


    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);

        // The left bar area closes the screen with finish and sets no result.
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right bar item is cleared, so the bar shows only the title.
        tv_top_right.setText("");
        tv_top_title.setText("简历编辑");

    }


    private void initView() {
        iv_bianji_basicinfo = (ImageView) findViewById(R.id.imageview_jlbj_jbxxbj);
        iv_bianji_basicinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JLBJActivity.this, BasicInfoActivity.class);
                // Clicks before the first successful load do nothing because grjlBean is still
                // null; the intent built above is then dropped.
                if (grjlBean == null) {
                    return;
                }
                // Passing the bean as an extra means its type implements Serializable or
                // Parcelable; the editor is started for a result so that RESULT_OK reloads through
                // JBZL_CODE.
                intent.putExtra("jbzl", grjlBean.getJbzl());
                intent.putExtra("czlx", "1");//编辑个人简历标识
                intent.putExtra("cnl", "1");
                startActivityForResult(intent, JBZL_CODE);
            }
        });
        iv_bianji_jobhint = (ImageView) findViewById(R.id.imageview_jlbj_qzyxbj);
        iv_bianji_jobhint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JLBJActivity.this, JobHintActivity.class);
                if (grjlBean == null) {
                    return;
                }
                // Started without a request code, so its changes reach this screen only through
                // the reload in onResume.
                intent.putExtra("bean", grjlBean.getQzyx());
                startActivity(intent);
            }
        });
        // Both edit icons get a widened touch area through ExpandUtil.
        ExpandUtil.expandTouchRegion(iv_bianji_jobhint, 300);
        ExpandUtil.expandTouchRegion(iv_bianji_basicinfo, 300);

        iv_touxiang = (ImageView) findViewById(R.id.imageview_jlbj_touxiang);
        // Tapping the head picture opens the source chooser in AddPic.
        iv_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更换头像
                AddPic();
            }
        });

        tv_zwmc = (TextView) findViewById(R.id.tv_jlbj_positionName);
        tv_xm = (TextView) findViewById(R.id.tv_jlbj_Name);
        tv_xb = (TextView) findViewById(R.id.tv_jlbj_gender);
        tv_nl = (TextView) findViewById(R.id.tv_jlbj_age);
        tv_gzjy = (TextView) findViewById(R.id.tv_jlbj_exp);
        tv_xzdz = (TextView) findViewById(R.id.textview_r_xzdz);
        tv_sjh = (TextView) findViewById(R.id.textview_r_sjhm);
        tv_gddh = (TextView) findViewById(R.id.textview_r_gddh);
        tv_mz = (TextView) findViewById(R.id.textview_r_mz);
        tv_qq = (TextView) findViewById(R.id.textview_r_qq);

        tv_csrq = (TextView) findViewById(R.id.textview_r_csrq);
        tv_hjdz = (TextView) findViewById(R.id.textview_r_hjdz);
        tv_sfzh = (TextView) findViewById(R.id.textview_r_sfzh);
        tv_sg = (TextView) findViewById(R.id.textview_r_sg);
        tv_tz = (TextView) findViewById(R.id.textview_r_tz);
        tv_sl = (TextView) findViewById(R.id.textview_r_sl);
        tv_hyzk = (TextView) findViewById(R.id.textview_r_hyzk);
        tv_zzmm = (TextView) findViewById(R.id.textview_r_zzmm);
        tv_qwzy = (TextView) findViewById(R.id.textview_r_qwzy);

        tv_qwhy = (TextView) findViewById(R.id.textview_r_qwhy);
        tv_qwdd = (TextView) findViewById(R.id.textview_r_qwdd);
        tv_qwxz = (TextView) findViewById(R.id.textview_r_qwxz);
        tv_gzxz = (TextView) findViewById(R.id.textview_r_gzxz);
        tv_mqzt = (TextView) findViewById(R.id.textview_r_mqzt);
        tv_yqtj = (TextView) findViewById(R.id.textview_r_yqtj);

        tv_zwms = (TextView) findViewById(R.id.textView_jlbj_zwms);
        tv_tj_grzs = (TextView) findViewById(R.id.textview_jlbj_grzstj);
        tv_tj_gzjl = (TextView) findViewById(R.id.textview_jlbj_gzjltj);
        tv_tj_xmjl = (TextView) findViewById(R.id.textview_jlbj_xmjltj);
        tv_tj_yynl = (TextView) findViewById(R.id.textview_jlbj_yynltj);
        tv_tj_jybj = (TextView) findViewById(R.id.textview_jlbj_jyjltj);
        // Each of the five add buttons opens its editor with plain startActivity; new entries
        // appear through the reload in onResume.
        tv_tj_jybj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //增加教育经历
                Intent intent = new Intent(JLBJActivity.this, JYJLActivity.class);
                intent.putExtra("czlx", "0");//0新增
                startActivity(intent);
            }
        });
        tv_tj_grzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //增加个人证书
                Intent intent = new Intent(JLBJActivity.this, GrzsActivity.class);
                intent.putExtra("czlx", "0");//0新增
                startActivity(intent);
            }
        });
        tv_tj_gzjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //工作经历
                Intent intent = new Intent(JLBJActivity.this, GZJLActivity.class);
                intent.putExtra("czlx", "0");//0新增
                startActivity(intent);
            }
        });
        tv_tj_xmjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //项目经历
                Intent intent = new Intent(JLBJActivity.this, XMJLActivity.class);
                intent.putExtra("czlx", "0");//0新增
                startActivity(intent);
            }
        });
        tv_tj_yynl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //语言能力
                Intent intent = new Intent(JLBJActivity.this, YynlActivity.class);
                intent.putExtra("czlx", "0");//0新增
                startActivity(intent);
            }
        });
        iv_zwpj = (ImageView) findViewById(R.id.imageview_jlbj_zwmsbj);
        iv_zwpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JLBJActivity.this, ZwpjActivity.class);
                // Passes the trimmed text currently on screen, so the editor opens with what the
                // last load displayed, together with the bean's grjl_id.
                intent.putExtra("zwpj", tv_zwms.getText().toString().trim());
                if (grjlBean == null) {
                    return;
                }
                intent.putExtra("grjl_id", grjlBean.getGrjl_id());
                startActivity(intent);
            }
        });
    }


    /**
     * 初始化项目经历列表
     */
    private void initXmjlListView() {
        // Called on each successful load with the xmjl_list from the last reply.
        lv_xmjl = (ListView) findViewById(R.id.listView_jlbj_xmexp);
        xmjlAdapter = new JlxqXmjlListAdapter(this, xmjl_list);
        lv_xmjl.setAdapter(xmjlAdapter);
    }

    /**
     * 初始化语言能力列表
     */
    private void initYynlListView() {
        // Called on each successful load with the yynl_list from the last reply.
        lv_yynl = (ListView) findViewById(R.id.listView_jlbj_yynl);
        yynlAdapter = new JlxqYynlListAdapter(this, yynl_list);
        lv_yynl.setAdapter(yynlAdapter);
    }


    /**
     * 用Gson实现JSON-->类，对数据进行解析
     *
     * @param jsonStr
     * @return ReturnDataBean
     */
    private GRJLBean.ReturnDataBean jsonConvertDataBean(String jsonStr) {
        // A TypeToken for a non-generic class yields the same Type as GRJLBean.class; only the
        // returnData part of the parsed reply is returned.
        Gson gson = new Gson();
        GRJLBean returnDataBean = gson.fromJson(jsonStr, new TypeToken<GRJLBean>() {
        }.getType());
        return returnDataBean.getReturnData();
    }

    /**
     * 上传头像
     */
    private void changeHead() {
        // Uploading takes two requests: this multipart POST sends the file under modeName
        // "jltouxiang", and on success uploadHead saves the names the server returned.
        File file = new File(picturePath1);//文件对象

        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/wjsc/wjsc/fileUpload");
        params.addBodyParameter("modeName", "jltouxiang");
        params.setMultipart(true);
        params.addBodyParameter("file", file);//添加文件到请求体
        //上传成功后保存头像信息

        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());
                // Only state "success", compared without case, continues; the three returnData
                // fields are read with optString, so a missing one is sent on as an empty string.
                if (object.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = object.getJSONObject("returnData");
                        String serverPath = returnData.optString("serverPath");
                        String clientName = returnData.optString("clientName");
                        String serverName = returnData.optString("serverName");
                        uploadHead(serverPath, clientName, serverName, "jltouxiang");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other state shows a generic network toast and stops; the picture already
                    // shown locally stays in place.
                    Toast.makeText(JLBJActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();

                }
            }
        };

        // The activity is passed along with the handler; the reply comes back through
        // handleMessage above.
        netUtil.sendPost(mHandler, params, this);

    }

    private void uploadHead(String serverPath, String clientName, String serverName, String modeName) {
        // Saves the uploaded file's server path, client name and server name for the user id held
        // in MyString, under the same module name used for the upload.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/grapp/wd/wdsy/sctxxxBc");
        params.addBodyParameter("yh_id", MyString.getYhId());
        params.addBodyParameter("scytxlj", serverPath);//图片相对路径
        params.addBodyParameter("txytkhdmc", clientName);//图片客户端名称
        params.addBodyParameter("txytfwdmc", serverName);//图片服务端名称
        params.addBodyParameter("modeName", modeName);//存储模块
        //保存成功后更换页面上的头像

        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());
                // On success the picture is decoded again from picturePath1 and shown; any other
                // state only shows the network toast.
                if (object.optString("state").equalsIgnoreCase("success")) {
                    ToastUtils.showToast(JLBJActivity.this, "头像修改成功");
                    //显示到页面上
                    Bitmap bm = BitmapFactory.decodeFile(picturePath1);
                    iv_touxiang.setImageBitmap(bm);

                } else {
                    Toast.makeText(JLBJActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();

                }
            }
        };

        // This handler binds to the thread running uploadHead, which is the main thread when
        // called from changeHead's handler.
        netUtil.sendPost(mHandler, params, this);

    }
}
