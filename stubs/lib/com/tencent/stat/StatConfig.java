// Stand-in for Tencent MTA analytics (com.tencent.stat), analytics is a service that is not rebuilt here: class StatConfig; settings are not kept, no custom property is set.
package com.tencent.stat;

import android.content.Context;

/**
 * Every setter here ignores its arguments, whereas MTA stores each setting and applies it to later
 * reporting.
 */
public class StatConfig {

    public static void setAppKey(Context context, String appKey) {
    }

    public static void setInstallChannel(Context context, String channel) {
    }

    public static void setCustomUserId(Context context, String userId) {
    }

    public static void setDebugEnable(boolean debug) {
    }

    public static void setEnableAutoMonitorActivityCycle(boolean enable) {
    }

    public static void setEnableConcurrentProcess(boolean enable) {
    }

    public static void setEnableSmartReporting(boolean enable) {
    }

    public static void setMaxBatchReportCount(int count) {
    }

    public static void setMaxDaySessionNumbers(int count) {
    }

    public static void setMaxParallelTimmingEvents(int count) {
    }

    public static void setMaxReportEventLength(int length) {
    }

    public static void setMaxSendRetryCount(int count) {
    }

    public static void setMaxSessionStatReportCount(int count) {
    }

    public static void setMaxStoreEventCount(int count) {
    }

    public static void setSendPeriodMinutes(int minutes) {
    }

    public static void setSessionTimoutMillis(int millis) {
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
    }

    public static void setTLinkStatus(boolean status) {
    }

    /**
     * Always null in this stub, where MTA returns the value set for this key online, if there is
     * one.
     */
    public static String getCustomProperty(Context context, String key) {
        return null;
    }

    public static String getCustomProperty(Context context, String key, String defaultValue) {
        return defaultValue;
    }

    public static void invokeTBSSdkOnUiThread(Context context) {
    }
}
