/*
 * Shows one image full screen in a zoomable PhotoView, then offers to share it. The "uri" extra
 * picks the source: the value "qrcode" in any letter case loads the bundled download drawable, and
 * any other value is loaded as a URL. A tap closes the screen, and a long press opens a
 * OnekeyShare sheet. In the share sheet's customize callback, each supported platform gets the
 * same url field, either as an image URL or, for the QR code, as a bitmap. For QQ, a QR-code share
 * goes through saveFile, which writes a JPEG under external storage and shares it by path.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.mob.MobSDK;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class BigImageActivity extends BaseAppCompatActivity {

    @BindView(R.id.photoview)
    PhotoView photoView;


    /**
     * Evaluated once when the class loads. The trailing slash lets saveFile append file names
     * directly.
     */
    private static final String ALBUM_PATH
            = Environment.getExternalStorageDirectory() + "/download_test/";

    /**
     * Set in onCreate and read again later by the share callback, which decides between bitmap and
     * URL sharing from it.
     */
    private String url;




    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations after super.finish suppresses the closing transition on
        // every exit path.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);

        overridePendingTransition(R.anim.activity_big_photo_in, 0);
        ButterKnife.bind(this);

        url = getIntent().getStringExtra("uri");

       // Calling equalsIgnoreCase on the literal returns false for a missing extra instead of
       // throwing, so a null uri goes to the URL branch.
       if( "qrcode".equalsIgnoreCase(getIntent().getStringExtra("uri"))){
           Glide.with(this).load(R.mipmap.download).into(photoView);
       }else {
           Glide.with(this).load(url).into(photoView);
       }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showShare();
                // Returning true consumes the long press so the tap handler does not run.
                return true;
            }
        });
    }


    private void showShare() {

        //唤起授权
        MobSDK.submitPolicyGrantResult(true, null);

        final OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();

        // Receives the chosen platform and its share params, and rewrites the params per platform.
        // Platforms not matched below keep whatever OnekeyShare set up by default.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // The bitmap is decoded on every callback, whatever the platform, but only the
                // qrcode branches use it.
                Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.mipmap.download));


                // DingTalk, WeChat and Moments are handled the same way: in-memory bitmap for the
                // QR code, remote URL otherwise, and image share type in both cases.
                if (platform.getName().equals(Dingding.NAME)) {
                    if( "qrcode".equalsIgnoreCase(url)){
                        paramsToShare.setImageData(bitmap);
                    }
                    else {
                        paramsToShare.setImageUrl(url);
                    }
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }

                if (platform.getName().equals(Wechat.NAME)) {
                    if( "qrcode".equalsIgnoreCase(url)){
                        paramsToShare.setImageData(bitmap);
                    }
                    else {
                        paramsToShare.setImageUrl(url);
                    }
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }

                if (platform.getName().equals(WechatMoments.NAME)) {
                    if( "qrcode".equalsIgnoreCase(url)){
                        paramsToShare.setImageData(bitmap);
                    }
                    else {
                        paramsToShare.setImageUrl(url);
                    }
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }


                // For QQ the QR-code bitmap is written to a file instead of passed as data, and
                // saveFile sets the path and share type. If the write fails, only the stack trace
                // is printed and the params stay untouched.
                if (platform.getName().equals(QQ.NAME)) {
                    if( "qrcode".equalsIgnoreCase(url)){
                        try {
                            // The millisecond prefix gives each share its own file, for example
                            // "12345qqshareqrcode.jpg" under ALBUM_PATH.
                            saveFile(bitmap, System.currentTimeMillis() + "qqshareqrcode.jpg", paramsToShare);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        paramsToShare.setImageUrl(url);
                        paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    }

                }

            }
        });

        // All three outcomes are ignored, so the screen stays open and shows nothing after a share
        // succeeds, fails or is cancelled.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Writes bm as JPEG at quality 80 to ALBUM_PATH + fileName, then points paramsToShare at that
     * path. The params change only after flush and close have returned, because an IOException on
     * the write is thrown before them.
     */
    protected void saveFile(Bitmap bm, String fileName, Platform.ShareParams paramsToShare) throws IOException {

        File dirFile = new File(ALBUM_PATH);
        if (!dirFile.exists()) {
            // mkdir creates only the last directory level, and its boolean result is not checked.
            dirFile.mkdir();
        }
        File myCaptureFile = new File(ALBUM_PATH + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        paramsToShare.setImagePath(ALBUM_PATH + fileName);
        paramsToShare.setShareType(Platform.SHARE_IMAGE);
    }
}
