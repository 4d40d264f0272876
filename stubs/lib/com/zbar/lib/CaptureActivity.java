// Stand-in for zbar's scan screen (com.zbar.lib.CaptureActivity): the camera is not rebuilt here.
// It finishes at once with RESULT_OK and the scanned text when its starting intent carries the
// extra "QR_CODE" (a test may set it), else with RESULT_CANCELED.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("QR_CODE");
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra("QR_CODE", text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
