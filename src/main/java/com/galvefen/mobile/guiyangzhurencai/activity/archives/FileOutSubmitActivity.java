/*
 * Runs a form for moving a personnel archive out, with up to four photos that are uploaded as soon
 * as each is chosen. Tapping a photo area sets dianshui to that slot and calls AddPic, which opens
 * the gallery or the camera. onActivityResult compresses the returned image, shows it and calls
 * changeHead, which posts the file and, on success, stores serverPath, clientName and serverName
 * for the slot that dianshui names when the reply arrives. The next-step button checks the text
 * fields and the stored server paths, then forwards everything to FileOutDetileActivity. The cdlx
 * extra from the launching intent decides whether the fourth slot is shown and required.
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
import android.database.Cursor;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DisplayUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PicDispose;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.galvefen.mobile.guiyangzhurencai.view.SelectViewAndHandlerAndMsg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Keeps its state per slot in four parallel sets of fields (view, bitmap, local path, server
 * values), all selected by the same dianshui switch.
 */
public class FileOutSubmitActivity extends BaseAppCompatActivity {
    /**
     * Request codes given to startActivityForResult in AddPic and matched again in
     * onActivityResult.
     */
    private static final int SELECT_PICTURE = 0;
    private static final int SELECT_CAMER = 1;
    //拍照图片文件名
    private static String picfilename = System.currentTimeMillis()+".jpg";
    /**
     * Static, so a switch to the fallback folder made in AddPic stays in place for later captures,
     * later gallery copies and later instances of this screen.
     */
    private static String picpath = "/storage/emulated/0/DCIM/Camera/";
    Context mContext = FileOutSubmitActivity.this;
    /**
     * Current photo slot, 1 to 4. It is set by the tap listeners before AddPic and read by every
     * result path and by the upload reply, so it must still name the same slot when the server
     * answers.
     */
    private int dianshui = 1;
    private NetUtil nu = NetUtil.getNetUtil();
    private LinearLayout llo_tu_1;
    private LinearLayout llo_tu_2;
    private LinearLayout llo_tu_3;
    private LinearLayout llo_tu_4;
    private RelativeLayout rl_tu_1;
    private RelativeLayout rl_tu_2;
    private RelativeLayout rl_tu_3;
    private RelativeLayout rl_tu_4;
    private TextView tv_tip;
    private String zcyt_mc;
    private String zcyt_id;
    private ImageView img_tu_1;
    private ImageView img_tu_2;
    private ImageView img_tu_3;
    private ImageView img_tu_4;
    /**
     * Last gallery result, set in onActivityResult; ImageResult reads this field and not a
     * parameter.
     */
    private Uri uri ;
    /**
     * Decoded bitmaps of the compressed copies, one per slot, written by the result handlers.
     */
    private Bitmap bm1,bm2,bm3,bm4;
    /**
     * Local paths of the compressed copies; changeHead uploads the file at the path for the
     * current slot.
     */
    private String picturePath1;
    private String picturePath2;
    private String picturePath3;
    private String picturePath4;
    /**
     * serverPath values from upload replies. The next button requires the first three, and the
     * fourth only when cdlx is "02".
     */
    private String scytxlj1;
    private String scytxlj2;
    private String scytxlj3;
    private String scytxlj4;
    private SelectViewAndHandlerAndMsg sv_zcyt;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private TextView tv_titile,tv_zcyt;
    private Button bt_syb,bt_xyb;
    private EditText et_byyx;
    private EditText et_dajsdwqc;
    private EditText et_dajsdwxxdz;
    private EditText et_dajsdqyzbm;
    /**
     * Declared and cast as a TextView although its name starts with et; initView binds it.
     */
    private TextView et_zdfs;
    /**
     * Read from the launching intent in onCreate and again in the next-step listener; "01" hides
     * slot 4 and "02" makes it mandatory.
     */
    private String cdlx;
    private Intent intent;
    /**
     * clientName values from upload replies, forwarded as extras together with the matching server
     * paths.
     */
    private String txytkhdmc1;
    private String txytkhdmc2;
    private String txytkhdmc3;
    private String txytkhdmc4;
    /**
     * serverName values from upload replies, forwarded alongside the clientName values.
     */
    private String txytfwdmc1;
    private String txytfwdmc2;
    private String txytfwdmc3;
    private String txytfwdmc4;

    /**
     * 触发添加图片
     */
    public void AddPic() {
        // Index 0 selects the gallery; any other index selects the camera.
        CharSequence[] items = {"相册", "相机"};
        AlertDialog dlg = new AlertDialog.Builder(mContext)
                .setTitle("选择图片来源")
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {//相册
                            // The gallery path needs storage permission. When it is missing, this
                            // tap only requests it and opens nothing, so the picker appears on a
                            // later tap once the permission is granted.
                            if (ContextCompat
                                    .checkSelfPermission(
                                            mContext,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                                    .PERMISSION_GRANTED) {
                                // 申请权限
                                ActivityCompat.requestPermissions(
                                        FileOutSubmitActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                //有权限 do something
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(Intent.createChooser(intent, "选择图片"), SELECT_PICTURE);
                            }
                        } else {//相机
                            // The camera path needs both camera and storage permission. They are
                            // requested one at a time, so a first use can take up to three taps
                            // before the camera opens.
                            if (ContextCompat
                                    .checkSelfPermission(
                                            mContext,
                                            Manifest.permission.CAMERA) != PackageManager
                                    .PERMISSION_GRANTED) {
                                // 申请权限
                                ActivityCompat.requestPermissions(
                                        FileOutSubmitActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        1);//自定义的code
                            } else if (ContextCompat
                                    .checkSelfPermission(
                                            mContext,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                                    .PERMISSION_GRANTED) {
                                // 申请权限
                                ActivityCompat.requestPermissions(
                                        FileOutSubmitActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                //有权限 do something
                                Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                                // Each capture gets a fresh timestamped name; CameraResult
                                // rebuilds the same path from picpath and picfilename to find this
                                // capture's file.
                                picfilename = System.currentTimeMillis() + ".jpg";
                                File out = new File(picpath, picfilename);
                                // createNewFile tests whether picpath is writable. Its exception
                                // is only logged, and the exists check below decides the outcome.
                                try {
                                    out.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // When the file could not be created, the target moves to a
                                // gyrcapp folder under external storage. The folder is made first
                                // and the file gets a new timestamp; because picpath is static,
                                // the move persists.
                                if (!out.exists()) {
                                    picpath = getSDPath() + "/gyrcapp/";
                                    new File(picpath).mkdirs();
                                    picfilename = System.currentTimeMillis() + ".jpg";
                                    out = new File(picpath, picfilename);
                                }

                                if (Utils.getAndroidSDKVersion() < 24) {
                                    Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa"+out);
                                    getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));

                                    startActivityForResult(getImageByCamera, SELECT_CAMER);
                                } else {
                                    Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa"+out);
                                    getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Utils.getImageContentUri(mContext, out));
                                    startActivityForResult(getImageByCamera, SELECT_CAMER);
                                }

                            }
                        }
                    }
                }).create();
        dlg.show();
    }

    /**
     * 获取sd卡的路径
     *
     * @return 路径的字符串
     */
    public String getSDPath() {
        // Returns the external storage root when the state is MEDIA_MOUNTED; callers append fixed
        // subfolders to it.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED); //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        return sdDir.toString();
    }

    /**
     * Handles a finished capture. The picturePath and bm arguments are only overwritten locally;
     * the results reach the slot fields through the switch on dianshui. ds is used only to build
     * the fallback name. Example: with picpath "/storage/emulated/0/DCIM/Camera/" and picfilename
     * "123.jpg", the path checked is "/storage/emulated/0/DCIM/Camera/123.jpg".
     */
    private void CameraResult(String picturePath, String picfilename,Bitmap bm,ImageView img,int ds) {
        String risthumbnail = picpath+picfilename;
        File out = new File(risthumbnail);
        if (!out.exists()) {
            // If the capture file is absent, a fixed per-slot name is used instead. For example,
            // ds 3 gives getSDPath() + "/test/IMG_picpath3.jpg".
            risthumbnail = getSDPath() + "/test/IMG_picpath"+ds + ".jpg";
        }
        // The source and target are the same path, so the captured file is replaced by its
        // compressed version, and that file is what gets decoded and uploaded.
        PicDispose.compressImage(risthumbnail, risthumbnail, 50);
        bm = BitmapFactory.decodeFile(risthumbnail);
        img.setImageBitmap(bm);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // Fixes the preview height at 220 dp, converted to pixels for the current screen density.
        layoutParams.height = DisplayUtils.dp2px(this, 220);
        img.setLayoutParams(layoutParams);
        switch(dianshui){
            case 1:
                picturePath1 = risthumbnail;
                bm1 = bm;
                // Hides the slot's placeholder layout so that only the chosen image shows.
                llo_tu_1.setVisibility(View.GONE);
                break;
            case 2:
                picturePath2 = risthumbnail;
                bm2 = bm;
                llo_tu_2.setVisibility(View.GONE);
                break;
            case 3:
                picturePath3 = risthumbnail;
                bm3 = bm;
                llo_tu_3.setVisibility(View.GONE);
                break;
            case 4:
                picturePath4 = risthumbnail;
                bm4 = bm;
                llo_tu_4.setVisibility(View.GONE);
                break;
        }
        // Each new image is uploaded immediately, while dianshui still names its slot.
        changeHead();
    }

    /**
     * Handles a gallery result with a non-file URI. The picturePath argument is replaced by the
     * path resolved from the uri field. The compressed copy's path and bitmap are stored through
     * the switch on dianshui, not through the arguments.
     */
    private void ImageResult(ContentResolver resolver,Bitmap bm,ImageView img,String picturePath,int path_num) throws FileNotFoundException {
        // Takes the first row only, since one picked image gives one row; returns without changing
        // the image when the query gives no row or no path.
        picturePath = Utils.getImagePath(mContext, uri);
        // When no path can be resolved, the method returns before compressing or uploading, so the
        // slot keeps its previous image and server values.
        if (picturePath == null) {
            return;
        }
        // The target name is timestamped, so repeated picks do not overwrite earlier copies. When
        // nothing exists at that candidate path, the target moves under getSDPath() + "/test/".
        String risthumbnail = picpath +  System.currentTimeMillis() + ".jpg";
        File out = new File(risthumbnail);
        if (!out.exists()) {
            risthumbnail = getSDPath() + "/test/IMG_picpath" + System.currentTimeMillis() + ".jpg";
        }
        // Writes a compressed copy to the new path and leaves the picked original as it was.
        PicDispose.compressImage(picturePath, risthumbnail, 50);
        bm = BitmapFactory.decodeFile(risthumbnail);
        img.setImageBitmap(bm);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.height = DisplayUtils.dp2px(this, 220);
        img.setLayoutParams(layoutParams);
        switch(dianshui){
            case 1:
                picturePath1 = risthumbnail;
                bm1 = bm;
                llo_tu_1.setVisibility(View.GONE);
                break;
            case 2:
                picturePath2 = risthumbnail;
                llo_tu_2.setVisibility(View.GONE);
                bm2 = bm;
                break;
            case 3:
                picturePath3 = risthumbnail;
                bm3 = bm;
                llo_tu_3.setVisibility(View.GONE);
                break;
            case 4:
                picturePath4 = risthumbnail;
                bm4 = bm;
                llo_tu_4.setVisibility(View.GONE);
                break;
        }
        changeHead();
    }

    /**
     * Uploads the current slot's file as multipart form data, with a modeName chosen by slot; slot
     * 4 and any other value keep the initial "dazclzzm". The reply comes back on a Handler built
     * here, which closes the progress dialog and stores the server values for the slot named by
     * dianshui at that moment.
     */
    private void changeHead() {
        String modeName = "dazclzzm";
        File file;
        switch (dianshui){
            case 1:
                modeName = "dazcddh";
                file = new File(picturePath1);
                break;
            case 2:
                modeName = "dazcsfz";
                file = new File(picturePath2);
                break;
            case 3:
                modeName = "dazcscsfz";
                file = new File(picturePath3);
                break;
            case 4:
                file = new File(picturePath4);
                break;
            default:
                file = new File(picturePath4);
                break;
        }
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/common/wjsc/wjsc/fileUpload");
        params.addBodyParameter("modeName", modeName);
        params.setMultipart(true);
        params.addBodyParameter("file", file);
        try {
            // available() supplies the byte count that is logged together with the slot number;
            // the value is used for nothing else.
            int size = new FileInputStream(file).available();
            Log.e("===========", "changeHead:\n" + dianshui + "\n" + size);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The dialog is shown before the request is sent and is dismissed by the first message the
        // handler receives, whether the upload succeeded or failed.
        final ProgressDialog dialog= ProgressDialog.show(mContext,"温馨提示","正在加载");
        // Created with no Looper argument on the UI thread, so handleMessage runs on the UI thread
        // and can touch views and dialogs.
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dialog.dismiss();
                // Expects msg.obj to be a JSONObject. It counts as success only when "state"
                // equals "success", ignoring case; optString returns "" for a missing key, which
                // counts as failure.
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = obj.getJSONObject("returnData");
                        // The slot is read at reply time, not at send time, so the reply is filed
                        // under whatever slot dianshui names when it arrives.
                        switch (dianshui){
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
                            // Any value outside 1 to 4 stores the reply in slot 1.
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
                    // On failure the slot's server fields keep their earlier values, so the
                    // next-step check still accepts a slot that has an earlier successful upload.
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendPost(handler, params, mContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker or camera leaves every slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver resolver = getContentResolver();
            if (requestCode == SELECT_PICTURE) {
                //读取照片路径
                uri = data.getData();
                Log.e("aaaaaaaaaa", "ImageResult:========== "+uri);
                if (uri.toString().startsWith("file")){
                    File file=null;
                    try {
                        file=new File(new URI(uri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    // Each case compresses into a new timestamped file under picpath and swaps the
                    // slot path to that copy. This branch has no fallback folder, unlike
                    // ImageResult.
                    switch(dianshui){
                        case 1:
                            picturePath1 = file.getPath();
                            String risthumbnail = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath1, risthumbnail, 50);
                            picturePath1 = risthumbnail;
                            bm1 = BitmapFactory.decodeFile(risthumbnail);
                            img_tu_1.setImageBitmap(bm1);
                            llo_tu_1.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams = img_tu_1.getLayoutParams();
                            layoutParams.height = DisplayUtils.dp2px(this, 220);
                            img_tu_1.setLayoutParams(layoutParams);
                            break;
                        case 2:
                            picturePath2 = file.getPath();
                            String risthumbnail2 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath2, risthumbnail2, 50);
                            picturePath2 = risthumbnail2;
                            bm2 = BitmapFactory.decodeFile(risthumbnail2);
                            img_tu_2.setImageBitmap(bm2);
                            llo_tu_2.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams2 = img_tu_2.getLayoutParams();
                            layoutParams2.height = DisplayUtils.dp2px(this, 220);
                            img_tu_2.setLayoutParams(layoutParams2);
                            break;
                        case 3:
                            picturePath3 = file.getPath();
                            String risthumbnail3 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath3, risthumbnail3, 50);
                            picturePath3 = risthumbnail3;
                            bm3 = BitmapFactory.decodeFile(risthumbnail3);
                            img_tu_3.setImageBitmap(bm3);
                            llo_tu_3.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams3 = img_tu_3.getLayoutParams();
                            layoutParams3.height = DisplayUtils.dp2px(this, 220);
                            img_tu_3.setLayoutParams(layoutParams3);
                            break;
                        case 4:
                            picturePath4 = file.getPath();
                            String risthumbnail4 = picpath + System.currentTimeMillis() + ".jpg";
                            PicDispose.compressImage(picturePath4, risthumbnail4, 50);
                            picturePath4 = risthumbnail4;
                            bm4 = BitmapFactory.decodeFile(risthumbnail4);
                            img_tu_4.setImageBitmap(bm4);
                            llo_tu_4.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams4 = img_tu_4.getLayoutParams();
                            layoutParams4.height = DisplayUtils.dp2px(this, 220);
                            img_tu_4.setLayoutParams(layoutParams4);
                            break;
                    }
                    // One upload per pick, after the slot fields point at the compressed copy.
                    changeHead();

                }else {
                    try {
                        switch(dianshui){
                            case 1:
                                // The bitmap and path arguments are overwritten inside
                                // ImageResult; the updated values reach the fields through its own
                                // switch.
                                ImageResult(resolver,bm1,img_tu_1,picturePath1,1);
                                break;
                            case 2:
                                ImageResult(resolver,bm2,img_tu_2,picturePath2,2);
                                break;
                            case 3:
                                ImageResult(resolver,bm3,img_tu_3,picturePath3,3);
                                break;
                            case 4:
                                ImageResult(resolver,bm4,img_tu_4,picturePath4,4);
                                break;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            } else if (requestCode == SELECT_CAMER) {
                // Camera results carry no data URI. The image is found through the static picpath
                // and picfilename set in AddPic just before the camera launch.
                switch(dianshui){
                    case 1:
                        CameraResult(picturePath1,picfilename,bm1,img_tu_1,1);
                        break;
                    case 2:
                        CameraResult(picturePath2,picfilename,bm2,img_tu_2,2);
                        break;
                    case 3:
                        CameraResult(picturePath3,picfilename,bm3,img_tu_3,3);
                        break;
                    case 4:
                        CameraResult(picturePath4,picfilename,bm4,img_tu_4,4);
                        break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_out_submit);
        intent = getIntent();
        // Must be read before initView, which uses cdlx to show or hide slot 4.
        cdlx = intent.getStringExtra("cdlx");
        //初始化标题栏
        initTopBar();
        initView();
    }

    private void initView() {
        tv_zcyt = (TextView) findViewById(R.id.tv_fileout_zcyt);
        bt_syb = (Button) findViewById(R.id.bt_fileout_syb);
        bt_xyb = (Button) findViewById(R.id.bt_fileout_xyb);
        bt_syb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bt_xyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getIntent returns the launching intent, so setClass retargets that same object.
                // Extras it came with are passed on, and extras added here stay on it across
                // repeated taps, including taps that stopped at a failed check.
                intent = getIntent();
                cdlx = intent.getStringExtra("cdlx");
                intent.setClass(FileOutSubmitActivity.this,FileOutDetileActivity.class);
                intent.putExtra("mode","6");
                // The checks run in a fixed order. The first missing value shows a toast and
                // returns without starting the next screen. "请选择" is the placeholder entry that
                // getMap puts first, so choosing it counts as no selection.
                if (TextUtils.isEmpty(zcyt_mc)||zcyt_mc.equalsIgnoreCase("请选择")){
                    ToastUtils.showToast(mContext,"请选择转出用途");
                    return;
                }else{
                    intent.putExtra("zcyt_id",zcyt_id);
                    intent.putExtra("zcyt_mc",zcyt_mc);
                }
                if (TextUtils.isEmpty(et_zdfs.getText().toString().trim())){
                    ToastUtils.showToast(mContext,"请输入转递方式");
                    return;
                }else{
                    intent.putExtra("zdfs",et_zdfs.getText().toString().trim());
                }
                if(TextUtils.isEmpty(et_dajsdwqc.getText().toString().trim())){
                    ToastUtils.showToast(mContext,"请输入档案接收单位全称");
                    return;
                }else{
                    intent.putExtra("dajsdwqc",et_dajsdwqc.getText().toString().trim());
                }
                if(TextUtils.isEmpty(et_dajsdwxxdz.getText().toString().trim())){
                    ToastUtils.showToast(mContext,"请输入档案接收单位详细地址");
                    return;
                }else{
                    intent.putExtra("dajsdwxxdz",et_dajsdwxxdz.getText().toString().trim());
                }
                if(TextUtils.isEmpty(et_dajsdqyzbm.getText().toString().trim())){
                    ToastUtils.showToast(mContext,"请输入档案接收地区邮政编码");
                    return;
                }else{
                    intent.putExtra("dajsdqyzbm",et_dajsdqyzbm.getText().toString().trim());
                }
                // 备用邮箱为选填
                if(!TextUtils.isEmpty(et_byyx.getText().toString().trim())){
                    intent.putExtra("byyx",et_byyx.getText().toString().trim());
                }
                // A photo counts only after its upload has returned a server path; a local preview
                // without a successful upload is rejected.
                if(TextUtils.isEmpty(scytxlj1)){
                    ToastUtils.showToast(mContext,"请上传调档函照片");
                    return;
                }else{
                    intent.putExtra("scytxlj1",scytxlj1);
                    intent.putExtra("txytkhdmc1",txytkhdmc1);
                    intent.putExtra("txytfwdmc1",txytfwdmc1);
                }

                if(TextUtils.isEmpty(scytxlj2)){
                    ToastUtils.showToast(mContext,"请上传身份证照片");
                    return;
                }else{
                    intent.putExtra("scytxlj2",scytxlj2);
                    intent.putExtra("txytkhdmc2",txytkhdmc2);
                    intent.putExtra("txytfwdmc2",txytfwdmc2);
                }

                if(TextUtils.isEmpty(scytxlj3)){
                    ToastUtils.showToast(mContext,"请上传手持身份证照片");
                    return;
                }else{
                    intent.putExtra("scytxlj3",scytxlj3);
                    intent.putExtra("txytkhdmc3",txytkhdmc3);
                    intent.putExtra("txytfwdmc3",txytfwdmc3);
                }
                // Slot 4 is checked and forwarded only for "02"; every other value skips it.
                if (cdlx.equalsIgnoreCase("02")){
                    if(TextUtils.isEmpty(scytxlj4)){
                        ToastUtils.showToast(mContext,"请上传离职证明照片");
                        return;
                    }else{
                        intent.putExtra("scytxlj4",scytxlj4);
                        intent.putExtra("txytkhdmc4",txytkhdmc4);
                        intent.putExtra("txytfwdmc4",txytfwdmc4);
                    }
                }
                startActivity(intent);
            }
        });

        et_zdfs = (TextView) findViewById(R.id.et_fileout_zdfs);
        et_dajsdwqc = (EditText) findViewById(R.id.et_fileout_dajsdwqc);
        et_dajsdwxxdz = (EditText) findViewById(R.id.et_fileout_dajsdwxxdz);
        et_dajsdqyzbm = (EditText) findViewById(R.id.et_fileout_dajsdqyzbm);
        et_byyx = (EditText) findViewById(R.id.et_fileout_byyx);
        // Gets its options from getMap and the handler field, which is already set because field
        // initializers run before onCreate. The handler reacts to what 10, the same number passed
        // here.
        sv_zcyt = new SelectViewAndHandlerAndMsg(mContext, "转出用途", getMap("gyrlzyw_qzzp_d_dazcyt"), tv_zcyt, handler, 10,"");
        rl_tu_1 = (RelativeLayout) findViewById(R.id.rlo_dazczp1);
        rl_tu_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dianshui = 1;
                AddPic();
            }
        });
        rl_tu_2 = (RelativeLayout) findViewById(R.id.rlo_dazczp2);
        rl_tu_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dianshui = 2;
                AddPic();
            }
        });
        rl_tu_3 = (RelativeLayout) findViewById(R.id.rlo_dazczp3);
        rl_tu_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dianshui = 3;
                AddPic();
            }
        });
        rl_tu_4 = (RelativeLayout) findViewById(R.id.rlo_dazczp4);
        rl_tu_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dianshui = 4;
                AddPic();
            }
        });
        llo_tu_1 = (LinearLayout) findViewById(R.id.llo_dazczp1);
        llo_tu_2 = (LinearLayout) findViewById(R.id.llo_dazczp2);
        llo_tu_3 = (LinearLayout) findViewById(R.id.llo_dazczp3);
        llo_tu_4 = (LinearLayout) findViewById(R.id.llo_dazczp4);
        img_tu_1 = (ImageView) findViewById(R.id.iv_dazczp1);
        img_tu_2 = (ImageView) findViewById(R.id.iv_dazczp2);
        img_tu_3 = (ImageView) findViewById(R.id.iv_dazczp3);
        img_tu_4 = (ImageView) findViewById(R.id.iv_dazczp4);
        // "01", ignoring case, hides slot 4; any other value shows it.
        if (cdlx.equalsIgnoreCase("01")){
            rl_tu_4.setVisibility(View.GONE);
        }else {
            rl_tu_4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the chosen purpose's name and id from sv_zcyt when a message with what 10 arrives;
     * other messages are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==10){
                zcyt_mc = sv_zcyt.getCodeName();
                zcyt_id = sv_zcyt.getCodeId();
            }
        }
    };
    /**
     * Reads dmid and dmmc from the given code table, only rows with sfky '1', ordered by xh. The
     * table name is joined straight into the SQL text. The map is null when the query returns no
     * rows.
     */
    private LinkedHashMap<String,String> getMap(String table) {
        String sql = "select dmid,dmmc from "+table+" where sfky='1' order by xh";
        SqliteCodeTable sql_dm = SqliteCodeTable.getInstance(this);
        Cursor c = sql_dm.Query(sql, null);
        LinkedHashMap<String,String> codemap=null;
        if (c.getCount()>0) {
            codemap = new LinkedHashMap<String,String>();
            // Inserted first, so in the LinkedHashMap the placeholder is the first choice, keyed
            // by the empty string.
            codemap.put("", "请选择");
            while (c.moveToNext()) {
                // Names are trimmed. A repeated dmid replaces the earlier name but keeps the
                // position the key first took.
                codemap.put(c.getString(c.getColumnIndex("dmid")), c.getString(c.getColumnIndex("dmmc")).trim());
            }
        }
        // The cursor and the database helper are closed before returning, so callers get only the
        // map.
        c.close();
        sql_dm.close();
        return codemap;
    }


    /**
     * Sets the fixed title and wires the back, help and more icons: back finishes this screen,
     * help opens XiaoZhuActivity and more shows PopMoreUtils' popup anchored to the icon.
     */
    private void initTopBar() {
        tv_titile = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        // Bound to the iv_help id although the field is named iv_left; its click opens
        // XiaoZhuActivity.
        iv_left = (ImageView) findViewById(R.id.iv_help);
        tv_titile.setText("档案转出申请");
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
                PopMoreUtils.morePopwindow(FileOutSubmitActivity.this, iv_more);
            }
        });

    }
}
