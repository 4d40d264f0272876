/*
 * Reports the SDK's own usage events (app launch, configuration source, service activation)
 * through the statistics library, tagging every report with one shared StatSpecifyReportedInfo
 * built once in the static initializer. Each public method builds an optional Properties map and
 * passes it to trackEvent, which picks the plain call or the key-value call.
 */
package com.tencent.tac;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.stat.StatServiceImpl;
import com.tencent.stat.StatSpecifyReportedInfo;

import java.util.Properties;

/**
 * TACSDK 内部事件记录
 *
 */
public class TACAppTracker {

    /**
     * Shared reporting identity handed to every call below; it is set up once in the static block
     * and no code in this class replaces it.
     */
    private static StatSpecifyReportedInfo sReportInfo;

    static {
        sReportInfo = new StatSpecifyReportedInfo();
        sReportInfo.setAppKey("YOUR_APP_KEY");
        sReportInfo.setInstallChannel("TAC_SDK");
        sReportInfo.setVersion("1.3.1");
        sReportInfo.setSendImmediately(true);
    }

    /**
     * 记录应用启动
     * @param context 应用程序的任意Context对象
     */
    public static void onAppLaunched(@NonNull Context context) {
        trackEvent(context, "app_launched", null);
    }

    /**
     * 记录配置文件加载方式
     * @param context 应用程序的任意Context对象
     * @param fromAssets true 为 xml 配置, false 为 json 配置.
     */
    public static void onConfigLoaded(@NonNull Context context, boolean fromAssets) {
        Properties properties = new Properties();
        properties.put("from", (fromAssets) ? "xml" : "json");
        trackEvent(context, "config_loaded", properties);
    }

    /**
     * 记录事件，有属性时记录为键值对事件
     * @param context 应用程序的任意Context对象
     * @param eventName 事件名称
     * @param properties 事件属性
     */
    public static void trackEvent(@NonNull Context context, @NonNull String eventName,
                                   @Nullable Properties properties) {

        // A null map selects the plain event call; any non-null map, even an empty one, goes
        // through the key-value call.
        if (properties != null) {
            StatServiceImpl.trackCustomKVEvent(context, eventName, properties, sReportInfo);
        } else{
            StatServiceImpl.trackCustomEvent(context, eventName, sReportInfo);
        }
    }

    /**
     * 记录某服务激活统计
     * @param name 服务名
     */
    public static void trackServiceActive(@NonNull String name) {
        // Uses the context stored by TACApplication's configure methods; before configuration it
        // is null and the event is silently dropped.
        Context appContext = TACApplication.getAppContext();
        if (appContext != null) {
            trackServiceActive(appContext, name);
        }
    }


    /**
     * 记录某服务激活统计
     * @param context 应用程序的任意Context对象
     * @param serviceName 服务名
     */
    public static void trackServiceActive(@NonNull Context context, @NonNull String serviceName) {
        Properties properties = new Properties();
        properties.put("name", serviceName);
        trackEvent(context, "service_active", properties);
    }

}
