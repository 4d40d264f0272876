/*
 * Runs the "mine" tab. It shows the signed-in user's avatar, nickname and phone number, shows red
 * notification dots on several entries, and opens other screens when entries are tapped. On every
 * resume it sends two GET requests, one for the profile and one for the dot flags, and their
 * Handler callbacks update the views. Tapping the avatar lets the user pick a gallery image or
 * take a photo. onActivityResult compresses the result into a file, shows it and calls changeHead,
 * which uploads the file and hands the server's reply to uploadHead, after which the profile is
 * reloaded. picturePath1, picpath and picfilename are shared between these steps, so each result
 * handler sets picturePath1 before changeHead runs.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.MyBBSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.BlackList.BlackListActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.MyBaoKaoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.MineCollectActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.SGWActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.WDTDActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyDownloadActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.SaveNCActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.SettingActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.IssueProofActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.JoinArchivesActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DFJNActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DYHDActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.CheckUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PicDispose;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BottomFragment4 extends Fragment implements View.OnClickListener {

    private ImageView bt_bianji, iv_touxiang;
    private TextView tv_gender, tv_name;
    /**
     * Entry rows bound in initView; every one of them sends its taps to onClick, with this
     * fragment as the listener.
     */
    private LinearLayout llo_wdjl, llo_cjcx, llo_kjdzm, llo_wddyjf, llo_qybkj, llo_lyb, llo_wdxz, llo_cjdpx, llo_wdsc, llo_tdjl, llo_gzhdt, llo_bkdgw,llo_bmddyhd;

    private Button settingButton;
    /**
     * Set once in onCreate from getContext and used for intents, toasts and Glide in the callbacks
     * below.
     */
    private Context mContext;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; a third
     * code, 100, is matched there as a literal.
     */
    private static final int SELECT_PICTURE = 0;
    private static final int SELECT_CAMER = 1;
    /**
     * Gallery result URI, stored in onActivityResult before ImageResult reads it from this field.
     */
    private Uri uri;
    private String name;
    /**
     * Shared NetUtil instance used by all four requests in this class.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private Bitmap picBitmap;
    /**
     * Path of the compressed avatar file; changeHead reads it, so each result path assigns it
     * before calling changeHead.
     */
    private String picturePath1;
    /**
     * Static, so once AddPic switches it to the external-storage fallback folder, that folder is
     * kept for later photos and shared by every instance of this class.
     */
    private static String picpath = "/storage/emulated/0/DCIM/Camera/";
    /**
     * Static and first set when the class loads; AddPic gives it a fresh time-based name before
     * each camera launch, and CameraResult rebuilds the photo's path from it, so it must not
     * change between launch and result.
     */
    private static String picfilename = System.currentTimeMillis() + ".jpg";
    /**
     * Red-dot markers, one per entry, toggled by getHongDian.
     */
    private ImageView iv_hongdian_tdjz;
    private ImageView iv_hongdian_gzhdt;
    private ImageView iv_hongdian_bkgw;
    private ImageView iv_hongdian_kjzm;
    private ImageView iv_hongdian_dyhd;
    private ImageView iv_hongdian_dyjf;
    private ImageView iv_hongdian_sc;

    /**
     * Handles a finished camera capture. The incoming Path is replaced by picpath + Name, the file
     * the camera was told to write. If that file is absent, a fixed fallback under external
     * storage is used instead; for example, picaNumber 1 gives <root>/test/IMG_picpath1.jpg.
     */
    private void CameraResult(String Path,String Name,Bitmap picBitmap,ImageView iv,int picaNumber) {

        Path = picpath + Name;
        if (!new File(Path).exists()) {
            Path = getSDPath() + "/test/IMG_picpath" + picaNumber + ".jpg";
        }
        // Both path arguments are the same, so the compressed image is written back over the
        // captured file before it is decoded for the preview.
        PicDispose.compressImage(Path, Path, 5);
        Bitmap bitmap = BitmapFactory.decodeFile(Path);
        iv.setImageBitmap(bitmap);

        // Stored before changeHead because changeHead builds its upload from picturePath1, not
        // from a parameter.
        picturePath1 = Path;
        this.picBitmap = bitmap;
        changeHead();
    }
    /**
     * Handles a gallery pick whose URI is not a file URI. Utils.getImagePath resolves the stored
     * uri field to a file path, and the image is then compressed into a new file, shown and
     * uploaded.
     */
    private void ImageResult(ContentResolver cr,Bitmap picBitmap,ImageView iv,String picturePath,int picaNumber) throws FileNotFoundException {
        String img_path = Utils.getImagePath(getActivity(), uri);
        Log.e("aaaaaaaaaa", "PICpath" + img_path);
        // Returns without changing the avatar when the query gives no cursor, no row or no DATA
        // column.
        if (img_path == null) {
            return;
        }
        // The target name comes from the current time, so it normally does not exist yet and the
        // /test/ path under external storage is chosen. The picpath folder is kept only if a file
        // with that exact name already exists.
        String phrasePath = picpath + System.currentTimeMillis() + ".jpg";
        if (!new File(phrasePath).exists()) {
            phrasePath = getSDPath() + "/test/IMG_picpath" + System.currentTimeMillis() + ".jpg";
        }
        PicDispose.compressImage(img_path, phrasePath, 5);
        Bitmap bitmap = BitmapFactory.decodeFile(phrasePath);
        iv.setImageBitmap(bitmap);
        picturePath1 = phrasePath;
        this.picBitmap = bitmap;
        changeHead();
    }
    /**
     * First of two upload steps: sends picturePath1 as a multipart POST with modeName jltouxiang
     * to the common file-upload endpoint. On a success state, the reply's returnData fields
     * serverPath, clientName and serverName are handed to uploadHead, which records them for the
     * user. Any other state only shows a network-error toast and leaves the server profile
     * unchanged.
     */
    private void changeHead() {
        // 上传头像
        String url = URLConfig.BASE_IP + "/common/wjsc/wjsc/fileUpload";
        final File file = new File(picturePath1);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("modeName", "jltouxiang");
        params.setMultipart(true);
        params.addBodyParameter("file", file);

        // The no-argument Handler constructor binds to the calling thread's Looper, so this must
        // run on a thread that has one. Here it is only reached from onActivityResult, which runs
        // on the main thread.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The callback expects msg.obj to be the parsed JSON reply.
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());

                // equalsIgnoreCase lets "SUCCESS" count too; a missing state gives an empty string
                // and falls through to the toast.
                if (object.optString("state").equalsIgnoreCase(
                        "success")) {
                    //返回数据
                    try {
                        // getJSONObject throws when returnData is missing, so the catch skips
                        // uploadHead without showing a toast.
                        JSONObject returndata = object.getJSONObject("returnData");
                        String serverPath = returndata.optString("serverPath");
                        String clientName = returndata.optString("clientName");
                        String serverName = returndata.optString("serverName");
                        uploadHead(serverPath, clientName, serverName, "jltouxiang");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showToast(mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendPost(mHandler, params, getActivity());
    }

    /**
     * Fetches the notification flags with a GET and sets one red dot per entry; a non-success
     * state only shows a toast.
     */
    private void getHongDian() {
        // 请求http
        String url = URLConfig.BASE_URL + "xx/xx/xxsyCx";
        RequestParams params = new RequestParams(url);
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());

                if (object.optString("state").equalsIgnoreCase("success")) {
                    //返回数据
                    try {
                        JSONObject returndata = object.getJSONObject("returnData");
                        // Any executeResult other than "1", including a missing one, leaves all
                        // seven dots with their last visibility.
                        if (returndata.optString("executeResult").equalsIgnoreCase("1")) {
                            JSONObject xxtx = returndata.getJSONObject("xxtx");
                            // optString returns an empty string for a missing key, so a flag that
                            // is absent or "0" hides its dot and any other value, such as "2",
                            // shows it. The same rule repeats for the six keys below.
                            if (xxtx.optString("tdxtx").equalsIgnoreCase("0")||TextUtils.isEmpty(xxtx.optString("tdxtx"))){
                                iv_hongdian_tdjz.setVisibility(View.GONE);
                            }else {
                                iv_hongdian_tdjz.setVisibility(View.VISIBLE);
                            }
                            if (xxtx.optString("gzhtx").equalsIgnoreCase("0")||TextUtils.isEmpty(xxtx.optString("gzhtx"))){
                                iv_hongdian_gzhdt.setVisibility(View.GONE);
                            }else {
                                iv_hongdian_gzhdt.setVisibility(View.VISIBLE);
                            }
                            if (xxtx.optString("bkgwts").equalsIgnoreCase("0")||TextUtils.isEmpty(xxtx.optString("bkgwts"))){
                                iv_hongdian_bkgw.setVisibility(View.GONE);
                            }else {
                                iv_hongdian_bkgw.setVisibility(View.VISIBLE);
                            }
                            if (xxtx.optString("kjzmtx").equalsIgnoreCase("0")||TextUtils.isEmpty(xxtx.optString("kjzmtx"))){
                                iv_hongdian_kjzm.setVisibility(View.GONE);
                            }else {
                                iv_hongdian_kjzm.setVisibility(View.VISIBLE);
                            }
                            if (xxtx.optString("dyhdts").equalsIgnoreCase("0")||TextUtils.isEmpty(xxtx.optString("dyhdts"))){
                                iv_hongdian_dyhd.setVisibility(View.GONE);
                            }else {
                                iv_hongdian_dyhd.setVisibility(View.VISIBLE);
                            }
                            if (xxtx.optString("dyjfts").equalsIgnoreCase("0")||TextUtils.isEmpty(xxtx.optString("dyjfts"))){
                                iv_hongdian_dyjf.setVisibility(View.GONE);
                            }else {
                                iv_hongdian_dyjf.setVisibility(View.VISIBLE);
                            }
                            if (xxtx.optString("sczwts").equalsIgnoreCase("0")||TextUtils.isEmpty(xxtx.optString("sczwts"))){
                                iv_hongdian_sc.setVisibility(View.GONE);
                            }else {
                                iv_hongdian_sc.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showToast(mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendGet(mHandler, params, getActivity());
    }
    /**
     * Binds the layout's views and registers this fragment as the click listener for the entry
     * rows and the settings button. The edit icon bt_bianji gets its listener only later, in the
     * requestHttp callback, so it does nothing until the first profile reply arrives.
     */
    private void initView(View view) {
        llo_wdjl = (LinearLayout) view.findViewById(R.id.linearlayout_mine_wdjl);
        llo_wdjl.setOnClickListener(this);
        llo_wdxz = (LinearLayout) view.findViewById(R.id.linearlayout_mine_wdxz);
        llo_wdxz.setOnClickListener(this);
        llo_lyb = (LinearLayout) view.findViewById(R.id.linearlayout_mine_lyb);
        llo_lyb.setOnClickListener(this);
        llo_wdsc = (LinearLayout) view.findViewById(R.id.linearlayout_mine_wdsc);
        llo_wdsc.setOnClickListener(this);
        iv_hongdian_gzhdt=(ImageView) view.findViewById(R.id.iv_hongdian_gzhdt);
        iv_hongdian_tdjz=(ImageView) view.findViewById(R.id.iv_hongdian_tdjz);
        iv_hongdian_bkgw=(ImageView) view.findViewById(R.id.iv_hongdian_bkdgw);
        iv_hongdian_kjzm=(ImageView) view.findViewById(R.id.iv_hongdian_kjdzm);
        iv_hongdian_dyjf=(ImageView) view.findViewById(R.id.iv_hongdian_dyjf);
        iv_hongdian_dyhd=(ImageView) view.findViewById(R.id.iv_hongdian_dyhd);
        iv_hongdian_sc=(ImageView) view.findViewById(R.id.iv_hongdian_sc);
        llo_tdjl = (LinearLayout) view.findViewById(R.id.linearlayout_mine_tdjz);
        llo_tdjl.setOnClickListener(this);
        llo_gzhdt = (LinearLayout) view.findViewById(R.id.linearlayout_mine_gzhdt);
        llo_gzhdt.setOnClickListener(this);
        llo_qybkj = (LinearLayout) view.findViewById(R.id.linearlayout_mine_qybkj);
        llo_qybkj.setOnClickListener(this);
        llo_bkdgw = (LinearLayout) view.findViewById(R.id.linearlayout_mine_bkdgw);
        llo_cjcx = (LinearLayout) view.findViewById(R.id.linearlayout_mine_cjcx);
        llo_cjcx.setOnClickListener(this);

        llo_bkdgw.setOnClickListener(this);
        llo_cjdpx = (LinearLayout) view.findViewById(R.id.linearlayout_mine_cjdpx);
        llo_cjdpx.setOnClickListener(this);
        llo_bmddyhd = (LinearLayout) view.findViewById(R.id.linearlayout_mine_bmddyhd);
        llo_bmddyhd.setOnClickListener(this);
        llo_kjdzm = (LinearLayout) view.findViewById(R.id.linearlayout_mine_kjdzm);
        llo_kjdzm.setOnClickListener(this);
        llo_wddyjf = (LinearLayout) view.findViewById(R.id.linearlayout_mine_wddyjf);
        llo_wddyjf.setOnClickListener(this);
        // The two party rows are shown only when CheckUtils.checkSFDY() is true. INVISIBLE rather
        // than GONE keeps their space in the layout.
        if (CheckUtils.checkSFDY()) {
            llo_bmddyhd.setVisibility(View.VISIBLE);
            llo_wddyjf.setVisibility(View.VISIBLE);

        } else {
            llo_bmddyhd.setVisibility(View.INVISIBLE);
            llo_wddyjf.setVisibility(View.INVISIBLE);

        }
        settingButton = (Button) view.findViewById(R.id.button_mine_setting);
        // Enlarges the settings button's touch area through ExpandUtil, with 50 as the amount.
        ExpandUtil.expandTouchRegion(settingButton, 50);
        settingButton.setOnClickListener(this);
        iv_touxiang = (ImageView) view.findViewById(R.id.imageview_mine_touxiang);
        // Tapping the avatar opens the image-source dialog in AddPic.
        iv_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPic();
            }
        });
        tv_gender = (TextView) view.findViewById(R.id.textview_mine_gender);
        tv_name = (TextView) view.findViewById(R.id.textview_mine_name);
        bt_bianji = (ImageView) view.findViewById(R.id.imageview_mine_bianjinc);
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_bottom4_2, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the avatar and picturePath1 stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver cr = getActivity().getContentResolver();

            /**
             * 从相册选择图片
             */
            if (requestCode == SELECT_PICTURE) {

                // Kept in the field because ImageResult reads the URI from uri rather than from
                // its arguments.
                uri = data.getData();
                Log.e("aaaaaaaaaa", "ImageResult:========== " + uri);
                // A file URI is turned straight into a File. Other URIs, such as content URIs from
                // the media store, go through ImageResult to find their file path.
                if (uri.toString().startsWith("file")) {
                    String uriString = uri.toString();
                    File myFile = null;
                    try {
                        myFile = new File(new URI(uriString));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    String path = myFile.getPath();
                    picturePath1 = path;

                    // The compressed copy is always written into picpath under a time-based name,
                    // with no fallback folder.
                    String phrasePath = picpath + System.currentTimeMillis() + ".jpg";
                    PicDispose.compressImage(picturePath1, phrasePath, 5);
                    picturePath1 = phrasePath;
                    // Decoded from the compressed copy, so the preview matches the file changeHead
                    // uploads.
                    Bitmap bitmap = BitmapFactory.decodeFile(phrasePath);
                    picBitmap = bitmap;
                    iv_touxiang.setImageBitmap(bitmap);
                    changeHead();
                } else {
                    try {
                        ImageResult(cr,picBitmap,iv_touxiang,picturePath1, 1);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }


            }
            /**
             * 相机拍照
             */
            else if (requestCode == SELECT_CAMER) {
                // CameraResult rebuilds the photo path from picpath and picfilename as AddPic set
                // them before the camera launched.
                CameraResult(picturePath1,picfilename,picBitmap,iv_touxiang,1);
            } else if (requestCode == 100) {
                // Request code 100 carries the extras fs and str; str is stored in name only when
                // fs equals "1", ignoring case.
                String fs = data.getStringExtra("fs");
                if (fs.equalsIgnoreCase("1")) {
                    name = data.getStringExtra("str");

                }
                Log.e("************", "onActivityResult: ");
            }
        }

    }

    /**
     * Shows a two-item dialog: the first item opens the gallery picker and the second opens the
     * camera. Each tap checks permissions first, and if one is missing it only requests it, so the
     * user must tap again after granting. The camera needs CAMERA and then WRITE_EXTERNAL_STORAGE,
     * requested one per tap, so a fresh install can take three taps before the camera opens.
     */
    public void AddPic() {
        CharSequence[] items = {"相册", "相机"};
        new AlertDialog.Builder(getActivity())
                .setTitle("选择图片来源")
                .setItems(items,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (which == 0) {
                                    // 判断是否已被允许
                                    if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // 弹出对话框请求授权
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                    }
                                    // 已经授权成功
                                    else {
                                        // ACTION_PICK on the media store's external images,
                                        // wrapped in a chooser; the result comes back as
                                        // SELECT_PICTURE.
                                        Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                        startActivityForResult(Intent.createChooser(getAlbum, "选择图片"), SELECT_PICTURE);
                                    }
                                } else {
                                    // 判断是否已被允许
                                    if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // 弹出对话框请求授权
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA}, 1);
                                    }
                                    // 判断是否已被允许
                                    else if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // 弹出对话框请求授权
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                    } else {

                                        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                                        File file = null;
                                        // A new time-based name is made before each capture, and
                                        // createNewFile makes an empty file for the camera to
                                        // write into.
                                        picfilename = System.currentTimeMillis() + ".jpg";
                                        file = new File(picpath,
                                                picfilename);
                                        try {
                                            file.createNewFile();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // If the file could not be made in picpath, the folder
                                        // switches to gyrcapp under external storage, the
                                        // directory is created and a new name is chosen. Because
                                        // picpath is static, this folder stays in use from then
                                        // on.
                                        if (!file.exists()) {
                                            picpath = getSDPath() + "/gyrcapp/";
                                            new File(picpath).mkdirs();
                                            picfilename = System.currentTimeMillis() + ".jpg";
                                            file = new File(picpath,
                                                    picfilename);
                                        }
                                        if (Utils.getAndroidSDKVersion() < 24) {
                                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                                                    Uri.fromFile(file));
                                            startActivityForResult(
                                                    getImageByCamera, SELECT_CAMER);
                                        } else {
                                            Log.i("=========", "CameraResult: aaaaaaaaaaaaaaaaaaaaaaaaa" + file);
                                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                                                    Utils.getImageContentUri(getActivity(), ((File) file)));
                                            startActivityForResult(
                                                    getImageByCamera, SELECT_CAMER);
                                        }
                                    }
                                }
                            }
                        }).create().show();
    }

    /**
     * Returns the external storage root directory as a string when its state is MEDIA_MOUNTED.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        return sdDir.toString();

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once so that callbacks and click handlers all use the same context.
        mContext = this.getContext();

    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次进入此页面时重新请求服务器数据
        requestHttp();
        // Independent of requestHttp; the two replies may arrive in either order, since each
        // updates only its own views.
        getHongDian();
    }

    /**
     * Maps each entry's view id to the screen it opens, and no entry waits for a result. The two
     * party entries add the extra flag 1001, and the results-query entry opens H5Activity with a
     * relative page path in the url extra.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.button_mine_setting:
                intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.linearlayout_mine_wdjl:
                intent = new Intent(mContext, MyJlActivity.class);
                mContext.startActivity(intent);
                break;
            //成绩查询
            case R.id.linearlayout_mine_cjcx:
                intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url","App/examSearch/examList.html");
                startActivity(intent);
                break;
            case R.id.linearlayout_mine_qybkj:
                startActivity(new Intent(mContext, BlackListActivity.class));
                break;
            case R.id.linearlayout_mine_kjdzm:
                startActivity(new Intent(getActivity(), IssueProofActivity.class));
                break;
            //我的留言本
            case R.id.linearlayout_mine_lyb:
                startActivity(new Intent(mContext, MyBBSActivity.class));
                break;
            //我的下载
            case R.id.linearlayout_mine_wdxz:
                startActivity(new Intent(mContext, MyDownloadActivity.class));
                break;
            case R.id.linearlayout_mine_cjdpx:
                startActivity(new Intent(mContext, JoinArchivesActivity.class));
                break;
            case R.id.linearlayout_mine_wdsc:
                startActivity(new Intent(mContext, MineCollectActivity.class));
                break;
            case R.id.linearlayout_mine_tdjz:
                startActivity(new Intent(mContext, WDTDActivity.class));
                break;
            case R.id.linearlayout_mine_gzhdt:
                startActivity(new Intent(mContext, SGWActivity.class));
                break;
            case R.id.linearlayout_mine_bkdgw:
                startActivity(new Intent(mContext, MyBaoKaoActivity.class));
                break;
            case R.id.linearlayout_mine_bmddyhd:
                startActivity(new Intent(mContext, DYHDActivity.class).putExtra("flag", 1001));
                break;

            case R.id.linearlayout_mine_wddyjf:
                startActivity(new Intent(mContext, DFJNActivity.class).putExtra("flag", 1001));
                break;
        }
    }

    /**
     * Second upload step: posts the user id from MyString and changeHead's reply data to the
     * personal-avatar save endpoint. changeHead passes serverPath, clientName and serverName in
     * that order, so they land in grscytxlj, grtxytkhdmc and grtxytfwdmc. On success it shows a
     * toast and calls requestHttp, which reloads the avatar from the server.
     */
    private void uploadHead(String URL, String name, String originalName, String modeName) {
        String url = URLConfig.BASE_IP + "/grapp/wd/wdsy/scgrtxxxBc";
        final RequestParams params = new RequestParams(url);
        params.addBodyParameter("yh_id", MyString.getYhId());
        params.addBodyParameter("grscytxlj", URL);
        params.addBodyParameter("grtxytkhdmc", name);
        params.addBodyParameter("grtxytfwdmc", originalName);
        params.addBodyParameter("modeName", "grtouxiang");
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());

                if (object.optString("state").equalsIgnoreCase("success")) {
                    //返回数据
                    ToastUtils.showToast(mContext, "头像修改成功");
                    requestHttp();
                } else {
                    ToastUtils.showToast(mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendPost(mHandler, params, getActivity());
    }

    /**
     * Fetches the profile and fills the header: it stores values in MyString, shows the nickname
     * and phone number, and loads the avatar with Glide. The edit listener on bt_bianji is set in
     * both branches, so editing is reachable even when the request fails or the JSON lacks a
     * field.
     */
    private void requestHttp() {
        // 请求http
        String url = URLConfig.BASE_URL + "wd/wdsy/wdsyCx";
        final RequestParams params = new RequestParams(url);
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The tab may be gone before the reply comes; Glide and toasts need its activity.
                if (getActivity() == null) return;
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());

                if (object.optString("state").equalsIgnoreCase("success")) {
                    //返回数据
                    try {
                        JSONObject returndata = object.getJSONObject("returnData");
                        // A missing returnData or grxx throws JSONException, which skips all view
                        // updates but still reaches the listener setup after the catch.
                        JSONObject grxx = returndata.getJSONObject("grxx");
                        String yh_id = grxx.optString("yh_id");
                        String yhxm = grxx.optString("yhxm");
                        String grsctxlj = grxx.optString("grsctxlj");
                        String grtxfwdmc = grxx.optString("grtxfwdmc");
                        String grtxkhdmc = grxx.optString("txkhdmc");
                        String gender = grxx.optString("xb");
                        String nc = grxx.optString("nc");
                        String sjhm = grxx.optString("sjh");
                        MyString.setNC(nc);
                        // tv_gender shows the phone number, not a gender; the block further down
                        // sets its final text.
                        if (TextUtils.isEmpty(sjhm)) {
                            tv_gender.setText(MyString.getSJH());
                        } else {
                            tv_gender.setText(sjhm);
                        }
                        // The avatar folder, server file name and client file name are kept in
                        // MyString alongside the nickname.
                        MyString.setTXSCLJ(grsctxlj);
                        MyString.setTXFWDMC(grtxfwdmc);
                        MyString.setTXKHDMC(grtxkhdmc);
                        // The URL is the server folder and server file name joined with no
                        // separator added, so grsctxlj needs its own trailing slash.
                        // R.mipmap.admin is shown if the load fails.
                        Glide.with((Context) mContext).load(grsctxlj + grtxfwdmc).error(R.mipmap.admin).into(iv_touxiang);
                        //保存姓名
                        MyString.setYhXm(yhxm);
                        // A nickname from the server is used when present; otherwise one is
                        // derived from the phone number and saved back to MyString.
                        if (!TextUtils.isEmpty(nc)) {
                            tv_name.setText(nc);
                            MyString.setNC(nc);
                        } else {
                            // substring(3, 11) keeps characters 3 to 10 of the phone number, e.g.
                            // "13812345678" gives "昵称_12345678"; a number with fewer than 11
                            // characters, including an empty one, is used whole instead.
                            String number = "昵称_" + (sjhm.length() >= 11 ? sjhm.substring(3, 11) : sjhm);
                            tv_name.setText(number);
                            MyString.setNC(number);
                        }

                        // Runs after the earlier phone check, so the field ends up showing sjh
                        // from the reply, or nothing when it is empty.
                        if (!TextUtils.isEmpty(sjhm)) {
                            tv_gender.setText(sjhm);
                        } else {
                            tv_gender.setText("");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Same listener as the failure branch. The touch area is enlarged again after
                    // each reply, each time with the amount 50.
                    bt_bianji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, SaveNCActivity.class));
                        }
                    });
                    ExpandUtil.expandTouchRegion(bt_bianji, 50);
                } else {
                    bt_bianji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, SaveNCActivity.class));
                        }
                    });
                    ExpandUtil.expandTouchRegion(bt_bianji, 50);
                    ToastUtils.showToast(mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendGet(mHandler, params, getActivity());
    }
}
