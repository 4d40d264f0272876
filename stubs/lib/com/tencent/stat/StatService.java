// Stand-in for Tencent MTA analytics (com.tencent.stat), analytics is a service that is not rebuilt here: class StatService; events are dropped.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.Properties;

public class StatService {

    /**
     * Always returns true without starting anything; MTA checks the required SDK version and
     * throws MtaSDkException when it cannot start.
     */
    public static boolean startStatService(Context context, String appKey, String requiredSdkVersion) throws MtaSDkException {
        return true;
    }

    public static void setContext(Context context) {
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }

    /**
     * This tracking method and all the ones below drop their input, where MTA records the events
     * and reports them to its server.
     */
    public static void trackBeginPage(Context context, String pageName) {
    }

    public static void trackEndPage(Context context, String pageName) {
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void trackCustomBeginEvent(Context context, String eventId, String... args) {
    }

    public static void trackCustomEndEvent(Context context, String eventId, String... args) {
    }

    public static void trackCustomBeginKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void trackCustomEndKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void trackCustomKVTimeIntervalEvent(Context context, int seconds, String eventId, Properties properties) {
    }

    public static void reportCustomProperty(Context context, JSONObject properties) {
    }

    public static void reportAppMonitorStat(Context context, StatAppMonitor monitor) {
    }

    public static void commitEvents(Context context, int maxNumber) {
    }

    public static void flushDataToDB(Context context) {
    }

    public static void startNewSession(Context context) {
    }
}
