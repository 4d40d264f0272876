/*
 * Shows a document whose path and name come from the intent extras filePath and fileName, in a
 * TbsReaderView that fills the rl_root layout. onCreate starts the X5 environment init, whose
 * callback stores in MyString.CAN_READ whether the core loaded. It then builds the reader view and
 * opens the file straight away, without waiting for that callback. openFile asks the reader
 * whether it can handle the file's extension and otherwise passes the path to CallOtherOpenFile.
 * onDestroy stops the reader view.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.utils.CallOtherOpenFile;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

public class PPT2Activity extends AppCompatActivity implements TbsReaderView.ReaderCallback {
    TbsReaderView mTbsReaderView;
    private Context mContext = this;
    String path;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppt);
        //初始化
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.e("print", "加载内核是否成功:" + b);
                // CAN_READ is a static flag, so its value outlives this activity; here it is only
                // logged.
                MyString.CAN_READ = b;
            }

            @Override
            public void onCoreInitFinished() {

            }
        });

        path = getIntent().getStringExtra("filePath");
        name = getIntent().getStringExtra("fileName");

        mTbsReaderView = new TbsReaderView(this, this);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_root);
        rl.addView(mTbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        openFile(path, name);
    }

    private void openFile(String path, String fileName) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        // The external storage root is given to the reader as its temporary directory.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // Only the extension is checked, so whether the file opens in-app depends on its type and
        // not on its contents.
        boolean result = mTbsReaderView.preOpen(parseFormat(fileName), false);

        Log.e("**********", result + "\n" + MyString.CAN_READ);
        if (result) {
            mTbsReaderView.openFile(bundle);
        } else {
            // this.path is the same extra passed in as the path argument, so the other app opens
            // the same file.
            CallOtherOpenFile.openFile(mContext, this.path);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private String parseFormat(String fileName) {
        // The text after the last dot is taken, e.g. "notes.pptx" gives "pptx"; a name with no dot
        // gives lastIndexOf -1, so the whole name comes back.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader view when the activity is destroyed.
        mTbsReaderView.onStop();
    }

}
