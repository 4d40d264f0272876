/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Sizes are summed recursively from file lengths and formatted into
 * a unit string; clearing empties both directories but keeps the directories themselves, and
 * reports false if any single deletion failed.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清除（内部缓存目录和外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static boolean clearAllCache(Context context) {
        boolean result = deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // deleteDir is called before && so it always runs, even when the internal clear
            // already failed.
            result = deleteDir(context.getExternalCacheDir()) && result;
        }
        return result;
    }

    //删除目录下的全部内容，目录本身保留
    private static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean result = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Children go first because File.delete fails on a directory that is not
                    // empty.
                    result = deleteDir(file) && result;
                }
                result = file.delete() && result;
            }
        }
        return result;
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // A null directory or one that cannot be listed counts as 0 bytes.
        File[] files = file == null ? null : file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    //格式化大小，例如 0K、1.5MB
    private static String getFormatSize(double size) {
        // Example: 1536 bytes is 1.5 KB and returns "1.50KB"; anything under 1024 bytes returns
        // "0K"; each larger unit begins once the value reaches 1024 of the one below.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
