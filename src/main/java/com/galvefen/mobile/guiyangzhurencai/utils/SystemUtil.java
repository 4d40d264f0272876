/*
 * Reports build details of the device and sorts it into one of four ROM types by manufacturer
 * name.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.os.Build;

/**
 * 手机系统、厂商、型号信息
 */
public class SystemUtil {

    //ROM 类型
    public enum ROM_TYPE {
        MIUI, EMUI, FLYME, OTHER
    }

    public static ROM_TYPE getRomType() {
        // Lower-casing with substring matching maps "Xiaomi" and "XIAOMI" alike to MIUI; the
        // checks run in the order shown, and a null or unmatched manufacturer gives OTHER.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("xiaomi")) {
            return ROM_TYPE.MIUI;
        } else if (manufacturer.contains("huawei")) {
            return ROM_TYPE.EMUI;
        } else if (manufacturer.contains("meizu")) {
            return ROM_TYPE.FLYME;
        }
        return ROM_TYPE.OTHER;
    }

    //系统版本号
    public static String getSystemVersionRelease() {
        // The user-visible version string, whereas SDK_INT below is the numeric API level.
        return Build.VERSION.RELEASE;
    }

    //系统 SDK 版本
    public static int getSystemVersionSDK() {
        return Build.VERSION.SDK_INT;
    }

    //手机厂商
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    //手机品牌
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    //手机型号
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    //设备名
    public static String getDeviceName() {
        return Build.DEVICE;
    }
}
