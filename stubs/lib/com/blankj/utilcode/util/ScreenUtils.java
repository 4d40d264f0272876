// Stand-in for blankj utilcode (com.blankj:utilcode 1.2x), class com.blankj.utilcode.util.ScreenUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenUtils {

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
