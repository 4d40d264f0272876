/*
 * Lets the user attach one photo of an after-tax income proof, pick the month the wage changed,
 * and enter the after-tax amount and a note, then send them to the server. A picked or captured
 * image is compressed to a local JPEG and shown in the preview. changeHead then uploads it at
 * once, and the server path and names from that reply are kept in fields. The submit button
 * validates the form. Only after that upload reply has set the server path does submit post a JSON
 * body that refers to the uploaded file, plus the launch extra dydjid. onCreate must parse the
 * launch extra dyjfrq before the date picker uses year and month.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.DisplayUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PicDispose;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Callbacks share state through instance fields: the image callbacks fill picturePath1 and bm1,
 * the upload reply fills the three server fields, and submit reads them; each new image replaces
 * the one before it.
 */
public class SrzmSubmitActivity extends BaseAppCompatActivity {
    //选择图片的请求码
    private static final int SELECT_PICTURE = 0;
    /**
     * Request code for a camera capture; SELECT_PICTURE above marks a gallery pick, and
     * onActivityResult switches on both.
     */
    private static final int SELECT_CAMER = 1;
    /**
     * Folder for camera output and compressed copies. It is static, and AddPic may replace it with
     * a folder under the external storage root when a file cannot be created here, so the change
     * lasts for later captures in the same process.
     */
    private static String picpath = "/storage/emulated/0/DCIM/Camera/";
    /**
     * Name of the file the camera writes into; AddPic sets a fresh timestamp name before each
     * capture and CameraResult reads it back after the camera returns, so the two must stay in
     * step.
     */
    private static String picfilename = System.currentTimeMillis() + ".jpg";
    /**
     * Launch intent kept by onCreate; submit reads its dydjid extra.
     */
    Intent intent;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_titile;
    @BindView(R.id.tv_more_tip)
    TextView tv_tip;
    @BindView(R.id.iv_help)
    ImageView iv_left;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rlo_srzmzp1)
    RelativeLayout rloSrzmzp1;
    @BindView(R.id.iv_srzmzp1)
    ImageView ivSrzmzp1;
    @BindView(R.id.tv_srzmsub_gzsrbdny)
    TextView tvSrzmsubGzsrbdny;
    @BindView(R.id.et_srzmsub_shgzje)
    EditText etSrzmsubShgzje;
    @BindView(R.id.et_srzmsub_tsqkbz)
    EditText etSrzmsubTsqkbz;
    @BindView(R.id.button_srzmsub_sub)
    Button button_srzmsub_sub;
    @BindView(R.id.llo_srzmzp1)
    LinearLayout lloSrzmzp1;
    @BindView(R.id.framelayout_shouye_xiaoxi)
    FrameLayout framelayout_shouye_xiaoxi;
    @BindView(R.id.framelayout_hongdian)
    FrameLayout framelayout_hongdian;
    private Context mContext = this;
    /**
     * Server path, client name and server name from the last successful upload reply; submit sends
     * all three, and the submit button refuses to go on while scytxlj1 is empty.
     */
    private String scytxlj1;
    private String txytkhdmc1;
    private String txytfwdmc1;
    /**
     * Last gallery result URI, set in onActivityResult before ImageResult reads it.
     */
    private Uri uri;
    private Bitmap bm1;
    /**
     * Local path of the compressed image that changeHead uploads.
     */
    private String picturePath1;
    /**
     * Year and month parsed from dyjfrq in onCreate; month holds the 1-based digits as they stand
     * and is used as is in the date picker range.
     */
    int year;
    int month;
    Date dateBegin = new Date();
    private NetUtil nu = NetUtil.getNetUtil();
    String dyjfrq = "";

    /**
     * Shows and uploads the photo the camera wrote to picpath plus fileName. When no file is
     * there, it falls back to test/IMG_picpath followed by i and .jpg under the external storage
     * root. The image is compressed in place, with the same source and target path, then decoded
     * and shown with its height fixed at 220 dp. The placeholder layout is hidden before
     * changeHead uploads it.
     */
    private void CameraResult(String filePath, String fileName, Bitmap photoImg, ImageView ivFaceImg, int i) {
        String faceImgFilePath = picpath + fileName;//获取图片路径
        File faceTxFile = new File(faceImgFilePath);
        if (!faceTxFile.exists()) {
            faceImgFilePath = getSDPath() + "/test/IMG_picpath" + i + ".jpg";
        }
        PicDispose.compressImage(faceImgFilePath, faceImgFilePath, 50);//质量压缩50
        Bitmap zoomPhotoImg = BitmapFactory.decodeFile(faceImgFilePath);//读取SD卡图片
        ivFaceImg.setImageBitmap(zoomPhotoImg);

        ViewGroup.LayoutParams lp = ivFaceImg.getLayoutParams();//固定图片控件高度
        lp.height = DisplayUtils.dp2px(SrzmSubmitActivity.this, 220);
        ivFaceImg.setLayoutParams(lp);

        // Both fields must be set before changeHead, which uploads the file at picturePath1.
        picturePath1 = faceImgFilePath;
        bm1 = zoomPhotoImg;
        lloSrzmzp1.setVisibility(View.GONE);
        changeHead();
    }

    /**
     * Resolves the gallery URI held in the uri field to a file path through Utils.getImagePath. It
     * writes a compressed copy to a new timestamped file, then shows and uploads that copy the
     * same way CameraResult does.
     */
    private void ImageResult(ContentResolver contentResolver, Bitmap photoImg, ImageView ivFaceImg, String filePath, int i) throws FileNotFoundException {
        String picturePath = Utils.getImagePath(mContext, uri); //gallery图片路徑
        // Returns without changing the image when the query gives no row or no path.
        if (picturePath == null) {
            return;
        }

        // The copy goes to picpath under a new timestamp name; when no file exists at that name,
        // the target moves to the test folder under the external storage root, also timestamped.
        String faceImgFilePath = picpath + System.currentTimeMillis() + ".jpg";
        File faceFile = new File(faceImgFilePath);
        if (!faceFile.exists()) {
            faceImgFilePath = getSDPath() + "/test/IMG_picpath" + System.currentTimeMillis() + ".jpg";
        }
        // Compresses from the gallery file into the new path, so the gallery original is not
        // overwritten.
        PicDispose.compressImage(picturePath, faceImgFilePath, 50);
        Bitmap zoomPhotoImg = BitmapFactory.decodeFile(faceImgFilePath);
        ivFaceImg.setImageBitmap(zoomPhotoImg);
        ViewGroup.LayoutParams lp = ivFaceImg.getLayoutParams();
        lp.height = DisplayUtils.dp2px(SrzmSubmitActivity.this, 220);
        ivFaceImg.setLayoutParams(lp);
        picturePath1 = faceImgFilePath;
        bm1 = zoomPhotoImg;
        lloSrzmzp1.setVisibility(View.GONE);
        changeHead();

    }

    /**
     * Uploads the file at picturePath1 as a multipart form with modeName dysrzm to the common file
     * upload endpoint. The reply arrives through the Handler passed to NetUtil.sendPost. A state
     * of success fills the three server fields; any other state shows a network-error toast and
     * leaves them as they were.
     */
    private void changeHead() {
        File file = new File(picturePath1);
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/wjsc/wjsc/fileUpload");
        params.addBodyParameter("modeName", "dysrzm");
        params.setMultipart(true);
        // 传值
        params.addBodyParameter("file", file);
        // Only logs the file's available byte count; a missing or unreadable file here is printed,
        // and the upload still goes ahead.
        try {
            Log.e("===========", "changeHead:\n" + new FileInputStream(file).available());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        final ProgressDialog dialog = ProgressDialog.show(mContext, "温馨提示", "正在加载");
        // Built on the calling thread, the UI thread when reached from onActivityResult, so
        // handleMessage can dismiss the dialog and show toasts directly; msg.obj is treated as the
        // JSON reply.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dialog.dismiss();
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                String state = obj.optString("state");
                // state is compared ignoring case; optString gives an empty string when it is
                // absent, which counts as failure.
                if (!state.equalsIgnoreCase("success")) {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        // getJSONObject throws when returnData is missing or not an object; the
                        // exception is printed, and the server fields keep their earlier values.
                        JSONObject returnData = obj.getJSONObject("returnData");
                        scytxlj1 = returnData.optString("serverPath");
                        txytkhdmc1 = returnData.optString("clientName");
                        txytfwdmc1 = returnData.optString("serverName");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        nu.sendPost(handler, params, mContext);
    }

    //顶部操作栏初始化
    private void initTopBar() {
        // The back arrow only finishes this screen, returning to whatever started it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Looks up the same ids ButterKnife already bound, so these assignments point at the same
        // views.
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        tv_titile.setText("税后收入证明上传");
        // The help icon opens XiaoZhuActivity, and the more icon shows the shared popup menu
        // anchored at itself.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(SrzmSubmitActivity.this, iv_more);
            }
        });
    }

    private void initView() {
        // The image area opens the source chooser, the month field opens a date picker, and the
        // button runs validation before submit.
        rloSrzmzp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPic();
            }
        });
        tvSrzmsubGzsrbdny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker range starts on day 1 of Date month number month of the parsed year.
                // Date months count from 0 while month holds the 1-based digits of dyjfrq, so a
                // dyjfrq starting 201903 gives a minimum of 2019-04-01. The maximum is 1 December
                // twenty years on, since year - 1880 on the 1900 base is year + 20: 2039-12-01 in
                // that case.
                DialogUtils.showPopuDate(SrzmSubmitActivity.this, getWindow().getDecorView().getRootView(), "请选择变动年月", new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Date takes years from 1900 and 0-based months, matching the picker's
                        // month, so choosing May 2020 (month 4) shows 2020-05.
                        tvSrzmsubGzsrbdny.setText(new SimpleDateFormat("yyyy-MM").format(new Date(year - 1900, month, dayOfMonth)));
                    }
                }, false, new Date(SrzmSubmitActivity.this.year - 1900, month, 1, 0, 0).getTime(), new Date(SrzmSubmitActivity.this.year - 1880, 11, 1, 0, 0).getTime());
            }
        });
        button_srzmsub_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: uploaded image, amount present, amount a number, amount not
                // negative, month chosen. "请选择" is taken as the unset placeholder for the month.
                if (TextUtils.isEmpty(scytxlj1)) {
                    ToastUtils.showToast(mContext, "请上传税后收入证明图片");
                } else if (TextUtils.isEmpty(etSrzmsubShgzje.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入税后工资金额");
                } else if (!isNumber(etSrzmsubShgzje.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入正确的税后工资金额");
                } else if (Float.parseFloat(etSrzmsubShgzje.getText().toString().trim()) < 0) {
                    ToastUtils.showToast(mContext, "税后工资金额应该大于零");
                } else if (TextUtils.isEmpty(tvSrzmsubGzsrbdny.getText().toString().trim()) || tvSrzmsubGzsrbdny.getText().toString().trim().equalsIgnoreCase("请选择")) {
                    ToastUtils.showToast(mContext, "请选择工资收入变动年月");
                } else {
                    submit();
                }
            }
        });
    }

    /**
     * Accepts anything Float.parseFloat accepts, so 12.5, 1e3 and strings with surrounding
     * whitespace give true, while abc or an empty string gives false.
     */
    private static boolean isNumber(String s) {
        try {
            Float.parseFloat(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Posts the form as a JSON body to gzsrxxsc under BASE_URL. It sends the launch extra dydjid,
     * the month text, the note, the amount and the three values from the upload reply. Success
     * needs three levels: state success, returnCode 1 and returnData.executeResult 1; then a
     * result dialog shows the server message. Another executeResult toasts returnData.message,
     * another returnCode toasts returnMsg, and a failed state toasts a network error.
     */
    private void submit() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dyfw/dyfw/gzsrxxsc");
        params.addBodyParameter("dydjid", intent.getStringExtra("dydjid"));
        params.addBodyParameter("gzsrbdny", tvSrzmsubGzsrbdny.getText().toString().trim());
        params.addBodyParameter("bz", etSrzmsubTsqkbz.getText().toString().trim());
        params.addBodyParameter("shgz", etSrzmsubShgzje.getText().toString().trim());
        params.addBodyParameter("clientname", txytkhdmc1);
        params.addBodyParameter("servername", txytfwdmc1);
        params.addBodyParameter("serverpath", scytxlj1);
        Log.e("aaaaaaaaaaaaaaaaaaa", "\ndydjid\t" + intent.getStringExtra("dydjid") + "\ngzsrbdny\t" + tvSrzmsubGzsrbdny.getText().toString().trim() + "\nclientname\t" + txytkhdmc1 + "\nservername\t" + txytfwdmc1 + "\nserverpath\t" + scytxlj1 + "\nbz\t" + etSrzmsubTsqkbz.getText().toString().trim() + "\nshgz\t" + etSrzmsubShgzje.getText().toString().trim());
        params.setAsJsonContent(true);

        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                String state = obj.optString("state");
                // The progress dialog is dismissed on both branches before any message is shown.
                if (!state.equalsIgnoreCase("success")) {
                    Toast.makeText(SrzmSubmitActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                } else {
                    dialog.dismiss();
                    String returnCode = obj.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            // A missing returnData throws JSONException, which is printed and
                            // shows the user nothing.
                            JSONObject returnData = obj.getJSONObject("returnData");
                            String executeResult = returnData.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                                fragment.setResult("申请成功").setResultDetails(returnData.optString("message")).setRightButtonStr("好的，知道了！");
                                fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onLeftButtonClick(View view) {
                                        fragment.dismiss();
                                    }

                                    @Override
                                    public void onRightButtonClick(View view) {
                                        // The right button routes by the global
                                        // MyConstants.WhereToProof: 1 opens FileServiceActivity,
                                        // and any other value opens MainActivity2; the left button
                                        // only closes the dialog.
                                        if (MyConstants.WhereToProof.equalsIgnoreCase("1")) {
                                            Intent intent = new Intent(SrzmSubmitActivity.this, FileServiceActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(SrzmSubmitActivity.this, MainActivity2.class);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                fragment.show(getSupportFragmentManager(),"通用");
                            } else {
                                ToastUtils.showToast(SrzmSubmitActivity.this, returnData.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        };
        nu.sendPost(handler, params, this);
    }

    /**
     * Offers the gallery at index 0 or the camera at index 1. When a needed permission is missing,
     * it only requests it, with request code 1, and starts no picker in that tap. The camera path
     * checks CAMERA first, then WRITE_EXTERNAL_STORAGE, requesting one per tap.
     */
    public void AddPic() {
        CharSequence[] items = {"相册", "相机"};
        new AlertDialog.Builder(mContext).setTitle("选择图片来源").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {

                    if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SrzmSubmitActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Intent gallryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        gallryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(Intent.createChooser(gallryIntent, "选择图片"), SELECT_PICTURE);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SrzmSubmitActivity.this, new String[]{android.Manifest.permission.CAMERA}, 1);
                    } else if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SrzmSubmitActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A fresh timestamp name is set and the empty file created first, so the
                        // camera writes to a known path that CameraResult later finds through
                        // picpath and picfilename.
                        picfilename = System.currentTimeMillis() + ".jpg";
                        File ccc = new File(picpath, picfilename);
                        try {
                            ccc.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If the file could not be created in the camera folder, picpath switches
                        // to gyrcapp under the external storage root, which is created, and a new
                        // name is chosen; the static picpath keeps this folder for later captures
                        // and compressed copies.
                        if (!ccc.exists()) {
                            picpath = getSDPath() + "/gyrcapp/";
                            new File(picpath).mkdirs();
                            picfilename = System.currentTimeMillis() + ".jpg";
                            ccc = new File(picpath, picfilename);
                        }
                        if (Utils.getAndroidSDKVersion() < 24) {
                            Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa" + ccc);
                            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(ccc));
                            startActivityForResult(mIntent, SELECT_CAMER);
                        } else {
                            Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa" + ccc);
                            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Utils.getImageContentUri(mContext, ccc));
                            startActivityForResult(mIntent, SELECT_CAMER);
                        }

                    }
                }
            }
        }).create().show();

    }

    /**
     * Returns the external storage root path when the storage state is MEDIA_MOUNTED; CameraResult
     * and ImageResult build their fallback paths on it.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or capture leaves the current image and
        // upload fields unchanged.
        if (resultCode == RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            switch (requestCode) {
                case SELECT_PICTURE:
                    uri = data.getData();

                    // A file-scheme result is turned into a File directly and compressed into
                    // picpath under a timestamp name, then shown and uploaded; other schemes, such
                    // as content URIs, go through ImageResult, which resolves the path through
                    // Utils.getImagePath.
                    if (uri.toString().startsWith("file")) {
                        File path = null;
                        try {
                            path = new File(new URI(uri.toString()));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        picturePath1 = path.getPath();
                        String faceImgFilePath = picpath + System.currentTimeMillis() + ".jpg";
                        PicDispose.compressImage(picturePath1, faceImgFilePath, 50);
                        picturePath1 = faceImgFilePath;
                        Bitmap zoomPhotoImg = BitmapFactory.decodeFile(faceImgFilePath);
                        bm1 = zoomPhotoImg;
                        ivSrzmzp1.setImageBitmap(zoomPhotoImg);
                        lloSrzmzp1.setVisibility(View.GONE);
                        ViewGroup.LayoutParams lp = ivSrzmzp1.getLayoutParams();
                        lp.height = DisplayUtils.dp2px(SrzmSubmitActivity.this, 220);
                        ivSrzmzp1.setLayoutParams(lp);
                        changeHead();

                    } else {
                        try {
                            ImageResult(contentResolver, bm1, ivSrzmzp1, picturePath1, 1);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case SELECT_CAMER:
                    // The camera returns no data to read here; the photo is found through the
                    // static picpath and picfilename that AddPic set before the capture.
                    CameraResult(picturePath1, picfilename, bm1, ivSrzmzp1, 1);

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_srzm_submit);
        ButterKnife.bind(this);
        // The intent is kept for submit, which reads dydjid from it.
        intent = getIntent();
        dyjfrq = intent.getStringExtra("dyjfrq");
        // dyjfrq must begin with four year digits and then two month digits, such as 201903 for
        // year 2019 and month 3; a shorter or non-numeric value throws here, before the bars are
        // wired.
        year = Integer.parseInt(dyjfrq.substring(0, 4));
        month = Integer.parseInt(dyjfrq.substring(4, 6));
        Log.e("aaaaaaaaaaaaaaaa", "onCreate: year===>" + year + "month==>" + month);
        initTopBar();
        initView();
    }

}
