/*
 * Mixed helpers for media store lookups, status bar appearance and date comparison, plus a static
 * holder for the Application set through init. The two image lookups query the media store by Uri
 * or by file path and close their cursors in finally blocks.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 通用工具
 */
public class Utils {

    private static Application sApplication;

    public static void init(Application application) {
        // Kept in a static field for the life of the process; a later init replaces it.
        sApplication = application;
    }

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 所选图片在设备上的文件路径；查询无结果、没有行或没有 DATA 列时为 null
     */
    public static String getImagePath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Reads only when a first row exists and the DATA column is present.
            return cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 把图片文件转为 content Uri（Android 7.0 起拍照输出不能用 file Uri）
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            // An exact path match yields the media store id; for id 42 the result is
            // EXTERNAL_CONTENT_URI with 42 appended.
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // From Android 10 on MediaStore takes no file path (_data): the app's FileProvider serves the file
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", imageFile);
    }

    /**
     * 状态栏文字、图标设为深色（dark 为 true）或浅色
     */
    public static void SetStatusBarLightMode(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Reading the current flags first keeps the other system UI flags; only the
            // light-status-bar bit is set or cleared. Below Android 6.0 nothing changes.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * true表示开始时间不晚于结束时间，时间格式 yyyy-M-d
     */
    public static boolean IsEarly(String begin, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Equal dates give true; parsing ignores trailing text and accepts single-digit month
            // and day, so "2020-3-5" works; if either value is unparseable the result is false.
            return !format.parse(begin).after(format.parse(end));
        } catch (ParseException e) {
            return false;
        }
    }
}
