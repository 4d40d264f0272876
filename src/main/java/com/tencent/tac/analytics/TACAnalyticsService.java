/*
 * Singleton analytics service that wraps the statistics library's StatService and StatConfig.
 * start reads the "analytics" options from TACApplication, copies them into the library's global
 * configuration, initializes the hybrid web handler and starts the library, marking itself active
 * only on success. The tracking methods that follow forward to the library, and most of them
 * reject null arguments with IllegalArgumentException. onUserIdChanged passes user id changes on
 * to the library.
 */
package com.tencent.tac.analytics;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebView;

import com.tencent.qcloud.core.logger.QCloudLogger;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.stat.hybrid.StatHybridHandler;
import com.tencent.tac.TACApplication;
import com.tencent.tac.TACBaseService;
import com.tencent.tac.option.TACApplicationOptions;

import java.util.Enumeration;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TAC 数据统计
 *
 * 此服务基于腾讯移动分析（MTA）服务。
 */
public class TACAnalyticsService extends TACBaseService {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile TACAnalyticsService sInstance;

    private TACAnalyticsService() {
    }

    @Override
    protected void onUserIdChanged(@NonNull Context context, @Nullable String userId) {
        // Updates the library's custom user id whenever a new id is reported to this service.
        StatConfig.setCustomUserId(context, userId);
    }

    private void initHybridHandler(@NonNull Context context) {
        StatHybridHandler.init(context);
    }

    /**
     * 获取单例
     *
     * @return .
     */
    @NonNull
    public static TACAnalyticsService getInstance() {
        if (sInstance == null) {
            synchronized (TACAnalyticsService.class) {
                if (sInstance == null) {
                    sInstance = new TACAnalyticsService();
                }
            }
        }
        return sInstance;
    }

    public void start(@NonNull Context context) {
        // Repeated starts after a success are ignored; a failed start leaves the service inactive,
        // so start can be called again.
        if (isActive()) {
            return;
        }

        TACApplicationOptions options = TACApplication.options();
        if (options == null) {
            QCloudLogger.w(TACApplication.TAG
                    , "TACApplicationOptions is Null. Analytics Service cannot work !");
            return;
        }

        // The cast relies on the "analytics" section having been built as TACAnalyticsOptions.
        TACAnalyticsOptions serviceOptions = (TACAnalyticsOptions) options.sub("analytics");
        // Without an app key the library is never configured or started, and the service stays
        // inactive.
        if (TextUtils.isEmpty(serviceOptions.appKey)) {
            QCloudLogger.w(TACApplication.TAG
                    , "No valid AppKey. Analytics Service cannot work !");
            return;
        }

        // Configuration is applied before startStatService so that the library starts with these
        // settings.
        applyStatConfig(serviceOptions, options, context.getApplicationContext());
        initHybridHandler(context);

        try {
            StatService.startStatService(context, serviceOptions.appKey
                    , "3.4.7");

            // Reached only if startStatService does not throw.
            setActive(true);
            QCloudLogger.i(TACApplication.TAG, "Analytics Service starts successfully.");
        } catch (MtaSDkException e) {
            e.printStackTrace();
            QCloudLogger.w(TACApplication.TAG, "start Analytics Service failed by : " + e);
        }
    }

    /**
     * 保存应用配置
     *
     * @param serviceOptions {@link TACAnalyticsOptions}
     * @param tacOptions {@link TACApplicationOptions}
     * @param applicationContext {@link Application}
     */
    private void applyStatConfig(@NonNull TACAnalyticsOptions serviceOptions
            , @NonNull TACApplicationOptions tacOptions
            , @NonNull Context applicationContext) {
        QCloudLogger.d(TACApplication.TAG, "Analytics set appKey = %s, channel = %s, userId = %s, strategy = %s"
                , serviceOptions.appKey, serviceOptions.channel, TACApplication.getCurrentUserId()
                , serviceOptions.strategy.name());

        // Double.valueOf(...).intValue() narrows the long to an int; for example, the default
        // 30000 stays 30000.
        StatConfig.setSessionTimoutMillis(Double.valueOf(serviceOptions.sessionTimeoutMillis).intValue());
        StatConfig.setMaxSendRetryCount(serviceOptions.maxSendRetryCount);
        StatConfig.setEnableConcurrentProcess(serviceOptions.multiProcess);
        StatConfig.setDebugEnable(tacOptions.isEnableLogging());
        StatConfig.setEnableSmartReporting(serviceOptions.smartReporting);
        StatConfig.setMaxReportEventLength(Double.valueOf(serviceOptions.maxReportEventLength).intValue());
        // Converts milliseconds to whole minutes by integer division: the default 10,800,000 /
        // 60,000 = 180, and any value under 60,000 becomes 0.
        StatConfig.setSendPeriodMinutes((int) (serviceOptions.sendPeriodMillis / (1000 * 60)));
        StatConfig.setMaxBatchReportCount(serviceOptions.minBatchReportCount);
        // Maps the strategy by constant name, so every TACAnalyticsStrategy name needs a
        // StatReportStrategy constant with the same name, or valueOf throws
        // IllegalArgumentException.
        StatConfig.setStatSendStrategy(StatReportStrategy.valueOf(serviceOptions.strategy.name()));
        StatConfig.setMaxParallelTimmingEvents(serviceOptions.maxParallelTimingEvents);
        StatConfig.setMaxSessionStatReportCount(serviceOptions.maxSessionStatReportCount);
        StatConfig.setMaxDaySessionNumbers(serviceOptions.maxDaySessionNumbers);
        StatConfig.setMaxStoreEventCount(serviceOptions.maxStoreEventCount);
        StatConfig.setAppKey(applicationContext, serviceOptions.appKey);
        StatConfig.setTLinkStatus(serviceOptions.tlinkStatus);
        StatConfig.setEnableAutoMonitorActivityCycle(serviceOptions.autoTrackPageView);

        String channel = serviceOptions.channel;
        // A null channel, possible after setChannel(null), leaves the library's install channel
        // unset.
        if (channel != null) {
            StatConfig.setInstallChannel(applicationContext, channel);
        }

        // The current user id is applied once here; later changes arrive through onUserIdChanged.
        if (!TextUtils.isEmpty(TACApplication.getCurrentUserId())) {
            StatConfig.setCustomUserId(applicationContext, TACApplication.getCurrentUserId());
        }
        StatService.setContext(applicationContext.getApplicationContext());

        // 允许自动统计页面生命周期时注册 Activity 生命周期回调
        if (serviceOptions.autoTrackPageView) {
            // The cast requires applicationContext to be an Application; otherwise a
            // ClassCastException is thrown.
            StatService.registerActivityLifecycleCallbacks((Application) applicationContext);
        }
    }

    /**
     * 开始统计自定义页面
     * @param context {@linkplain Context}
     * @param pageName page name
     */
    public void trackPageAppear(@NonNull Context context, @NonNull String pageName) {
        StatService.trackBeginPage(context, pageName);
    }

    /**
     * 结束统计自定义页面
     *
     * @param context {@linkplain Context}
     * @param pageName Page名
     */
    public void trackPageDisappear(@NonNull Context context, @NonNull String pageName) {
        StatService.trackEndPage(context, pageName);
    }

    /**
     * 提交事件
     *
     * @see StatService#commitEvents(Context, int)
     * @param context .
     * @param maxNumber 	事件数量
     */
    public void sendEvents(@NonNull Context context, int maxNumber) {
        StatService.commitEvents(context, maxNumber);
    }

    /**
     * 设置用户属性
     *
     * @param properties 用户属性集合
     * @param context 上下文
     */
    public void setUserProperties(@NonNull Context context, @NonNull Properties properties) {
        // Nulls are rejected with IllegalArgumentException despite the annotations.
        if (properties == null || context == null) {
            throw new IllegalArgumentException("properties or context is null");
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // propertyNames also includes keys from the map's defaults, and each value is stored
            // as a string under its key.
            Enumeration<?> items = properties.propertyNames();
            while (items.hasMoreElements()) {
                String key = (String) items.nextElement();
                jsonObject.put(key, properties.getProperty(key));
            }
            StatService.reportCustomProperty(context, jsonObject);
        } catch (JSONException e) {
            // A JSON failure is printed and nothing is reported.
            e.printStackTrace();
        }
    }

    /**
     * 获取 MTA 后台设置的自定义属性值
     *
     * @see StatConfig#getCustomProperty(Context, String)
     * @param context 上下文
     * @param name 	自定义属性key值
     * @return  获取MTA后台设置的自定义属性值
     */
    @Nullable
    public String getCustomProperty(@NonNull Context context, @NonNull String name) {
        return StatConfig.getCustomProperty(context, name);
    }

    /**
     * 获取 MTA 后台设置的自定义属性值
     *
     * @see StatConfig#getCustomProperty(Context, String, String)
     * @param context 上下文
     * @param name 	自定义属性key值
     * @param def 当取不到设置的值时，给定的默认值
     * @return  获取MTA后台设置的自定义属性值
     */
    @Nullable
    public String getCustomProperty(@NonNull Context context, @NonNull String name, @NonNull String def) {
        return StatConfig.getCustomProperty(context, name, def);
    }

    /**
     * 记录带时长的自定义事件
     *
     * @see StatService#trackCustomKVTimeIntervalEvent(Context, int, String, Properties)
     * @param context 上下文
     * @param event 自定义事件
     * @param duration 事件时长（毫秒）
     */
    public void trackEventDuration(@NonNull Context context,
                              @NonNull TACAnalyticsEvent event,
                              long duration) {
        // Rejects null arguments. The duration is then passed in whole seconds by integer
        // division, so 2500 ms becomes 2 and anything under 1000 ms becomes 0; the properties may
        // be null.
        if (event == null || context == null) {
            throw new IllegalArgumentException("event or context is null");
        }

        //noinspection ConstantConditions
        StatService.trackCustomKVTimeIntervalEvent(context
                , (int) (duration / 1000)
                , event.getName()
                , event.getProperties());
    }

    /**
     * 开始自定义事件计时，与 {@link #trackEventDurationEnd(Context, TACAnalyticsEvent)} 成对使用
     *
     * @see StatService#trackCustomBeginKVEvent(Context, String, Properties)
     * @param context 上下文
     * @param event 自定义事件
     */
    public void trackEventDurationBegin(@NonNull Context context,
                                        @NonNull TACAnalyticsEvent event) {
        if (event == null || context == null) {
            throw new IllegalArgumentException("event or context is null");
        }

        // Events with properties use the key-value begin call; the others use the key-array call
        // with getKeys, which is null for events built by TACAnalyticsEvent's constructors.
        if (event.getProperties() != null) {
            StatService.trackCustomBeginKVEvent(context, event.getName(), event.getProperties());
        } else{
            StatService.trackCustomBeginEvent(context, event.getName(), event.getKeys());
        }
    }

    /**
     * 结束自定义事件，与trackEventDurationBegin共同使用
     *
     * {@link #trackEventDurationBegin(Context, TACAnalyticsEvent)}
     *
     * @see StatService#trackCustomEndKVEvent(Context, String, Properties)
     * @param context 上下文
     * @param event 自定义事件
     */
    public void trackEventDurationEnd(@NonNull Context context,
                                @NonNull TACAnalyticsEvent event) {
        if (event == null || context == null) {
            throw new IllegalArgumentException("event or context is null");
        }

        // Mirrors the branch in trackEventDurationBegin, so an event begun with properties is
        // ended through the key-value call as well.
        if (event.getProperties() != null) {
            StatService.trackCustomEndKVEvent(context, event.getName(), event.getProperties());
        } else{
            StatService.trackCustomEndEvent(context, event.getName(), event.getKeys());
        }
    }

    /**
     * 记录自定义事件
     *
     * @see StatService#trackCustomKVEvent(Context, String, Properties)
     * @param context 上下文
     * @param event 自定义事件
     */
    public void trackEvent(@NonNull Context context,
                           @NonNull TACAnalyticsEvent event) {
        if (event == null || context == null) {
            throw new IllegalArgumentException("event or context is null");
        }

        // A non-null properties map, even an empty one, selects the key-value call.
        if (event.getProperties() != null) {
            StatService.trackCustomKVEvent(context, event.getName(), event.getProperties());
        } else{
            StatService.trackCustomEvent(context, event.getName(), event.getKeys());
        }
    }

    /**
     * 上报网络性能数据
     *
     * @param context .
     * @param metrics {@link TACNetworkMetrics} 性能数据对象
     **/
    public void trackNetworkMetrics(@NonNull Context context,
                                    @NonNull TACNetworkMetrics metrics) {
        if (metrics == null || context == null) {
            throw new IllegalArgumentException("metrics or context is null");
        }

        // TACNetworkMetrics builds the library's monitor record that is reported here.
        StatService.reportAppMonitorStat(context, metrics.toAppMonitorStat());
    }

    /**
     * 启动 WebView 的 H5 打点支持
     *
     * @param view WebView 对象
     */
    public void monitorWebViewEvent(@NonNull WebView view) {
        if (view == null) {
            throw new IllegalArgumentException("WebView is null");
        }

        // Only configures the view's settings; URLs still have to be passed to handleWebViewUrl to
        // be processed.
        StatHybridHandler.initWebSettings(view.getSettings());
    }

    /**
     * 处理 WebView 中的 MTA H5 打点 url
     *
     * @param view webview 对象
     * @param url 待处理的 url
     * @return boolean 处理则return true，反之则return false
     */
    public boolean handleWebViewUrl(@NonNull WebView view, @NonNull String  url) {
        // Returns the library's answer on whether it handled the URL.
        return StatHybridHandler.handleWebViewUrl(view, url);
    }

    /**
     * 在主线程中调用 TBS SDK
     *
     * @see StatConfig#invokeTBSSdkOnUiThread(Context)
     * @param context 上下文
     */
    public void invokeTBSSdkOnUiThread(@NonNull Context context) {
        StatConfig.invokeTBSSdkOnUiThread(context);
    }

    /**
     * 手动刷新数据到数据库
     *
     * @param context .
     */
    public void flushData(@NonNull Context context) {
        StatService.flushDataToDB(context);
    }

    /**
     * 开启新会话
     *
     * @param context 上下文
     **/
    public void exchangeNewSession(@NonNull Context context) {
        StatService.startNewSession(context);
    }
}
