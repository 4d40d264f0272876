/*
 * Downloads a courseware file with xUtils and hands the saved file to PPT2Activity. No layout is
 * set; a progress dialog covers the download, and onFinished closes both the dialog and this
 * activity whatever the outcome.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 课件：把课件（kj_lj + kj_mc）下载到“我的下载”目录，保存为bc_mc，再交给PPT2Activity打开
 */
public class PPTActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown before the request and dismissed only in onFinished, which xUtils
        // calls after success, error or cancellation.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        //与MyDownloadActivity列出的目录相同
        final String path = getExternalFilesDir(null).getAbsolutePath() + File.separator + getIntent().getStringExtra("bc_mc");
        // The download URL is kj_lj joined directly to kj_mc, so kj_lj must carry its own trailing
        // separator.
        RequestParams params = new RequestParams(getIntent().getStringExtra("kj_lj") + getIntent().getStringExtra("kj_mc"));
        params.setSaveFilePath(path);
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                // The File passed in is the one saved at path, so its path and name go straight to
                // the viewer.
                Intent intent = new Intent(PPTActivity.this, PPT2Activity.class);
                intent.putExtra("filePath", file.getPath());
                intent.putExtra("fileName", file.getName());
                startActivity(intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showToast(PPTActivity.this, "下载失败，请检查网络和SD卡");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                progressDialog.dismiss();
                // Finishing here means back from the viewer skips this blank screen, and after an
                // error the user returns to the previous one.
                finish();
            }
        });
    }
}
