// Stand-in for blankj utilcode (com.blankj:utilcode 1.2x), class com.blankj.utilcode.util.AppUtils.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class AppUtils {

    public static String getAppVersionName() {
        PackageInfo pi = getPackageInfo();
        return pi == null ? null : pi.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo pi = getPackageInfo();
        return pi == null ? -1 : pi.versionCode;
    }

    public static void installApp(String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) return;
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".fileProvider", file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Utils.getApp().startActivity(intent);
    }

    private static PackageInfo getPackageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
