/*
 * Options for the analytics service, filed under the key "analytics" and loaded either from
 * configuration resources or from a JSON object, with a built-in default for any missing entry.
 * Both private constructors route into loadOptions, which reads the configurable values, derives
 * the send strategy and the channel, and fixes the remaining limits in code.
 * TACAnalyticsService.start later copies every field into the statistics library, and the chained
 * setters let callers override selected values before that happens.
 */
package com.tencent.tac.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tencent.tac.option.TACApplicationOptions;
import com.tencent.tac.option.TACServiceOptions;

import org.json.JSONObject;

/**
 * 统计分析服务选项
 *
 * 默认值从配置资源或 JSON 中加载，可通过本类的链式方法覆盖。
 */
public final class TACAnalyticsOptions extends TACServiceOptions {

    /**
     * Defaults to null when configuration has no entry; the service refuses to start while this is
     * empty.
     */
    String appKey;
    String channel;                  // From the Manifest.xml by default

    /**
     * 是否解析短链，默认关闭
     */
    boolean tlinkStatus;

    /**
     * 是否自动统计 Activity 页面的生命周期
     */
    boolean autoTrackPageView;

    /**
     * 是否支持多进程统计
     */
    boolean multiProcess;

    /**
     * 是否在 Wi-Fi 下即时发送
     */
    boolean smartReporting;

    /**
     * Session 超时时长（毫秒）
     */
    long    sessionTimeoutMillis;

    /**
     * 上报失败时最大重试次数
     */
    int maxSendRetryCount;

    /**
     * 本地最多保存的事件个数
     */
    int maxStoreEventCount;

    /**
     * 同时计时的自定义事件的最大个数
     */
    int maxParallelTimingEvents;

    /**
     * 每天最多产生的 session 数
     */
    int maxDaySessionNumbers;

    /**
     * 每个 session 最多上报的次数
     */
    int maxSessionStatReportCount;

    /**
     * 单个上报事件的最大长度
     */
    long    maxReportEventLength;

    /**
     * Send strategy
     */
    TACAnalyticsStrategy strategy;

    /**
     * 批量发送策略下触发上报的事件个数
     */
    int minBatchReportCount;

    /**
     * 周期发送策略下的发送周期（毫秒）
     */
    long sendPeriodMillis;

    /**
     * Loads from resources, passing a null JSON object to the shared loader; the JSON constructor
     * below does the reverse.
     */
    private TACAnalyticsOptions(@NonNull Context context, @NonNull Resources resources) {
        super("analytics");
        loadOptions(context, resources, null);
    }

    private TACAnalyticsOptions(@NonNull Context context, @NonNull JSONObject json) {
        super("analytics");
        loadOptions(context, null, json);
    }

    private void loadOptions(@NonNull Context context,
                             @Nullable Resources resources,
                             @Nullable JSONObject json) {
        // The "enable" entry decides whether TACServiceLauncher starts this service automatically;
        // it defaults to true.
        setAutoStart(loadBooleanValue(resources, json, "enable", true));

        // Defaults: a session timeout of 30 * 1000 = 30000 ms, and 180 * 60 * 1000 = 10,800,000 ms
        // (three hours) between periodic sends.
        sessionTimeoutMillis = loadLongValue(resources, json, "sessionTimeoutMillis", 30 * 1000L);
        multiProcess = loadBooleanValue(resources, json, "multiProcess", true);
        smartReporting = loadBooleanValue(resources, json, "smartReporting", false);
        minBatchReportCount = loadIntegerValue(resources, json, "minBatchReportCount", 30);
        sendPeriodMillis = loadLongValue(resources, json, "sendPeriodMillis", 180 * 60 * 1000L);

        // Debuggable builds always report instantly and ignore the configured strategy; otherwise
        // the configured integer is used as an index into TACAnalyticsStrategy.values(),
        // defaulting to BATCH's ordinal.
        if (TACApplicationOptions.isDebuggable()) {
            strategy = TACAnalyticsStrategy.INSTANT;
        } else{
            int strategyIndex = loadIntegerValue(resources, json, "strategy", TACAnalyticsStrategy.BATCH.ordinal());
            strategy = TACAnalyticsStrategy.values()[strategyIndex];
        }

        appKey = loadStringValue(resources, json, "appKey", null);
        // The channel always comes from the manifest, never from resources or JSON; setChannel can
        // override it afterwards.
        channel = readChannelFromManifest(context);

        // Short-link parsing is always off; no configuration entry or setter in this class turns
        // it on.
        tlinkStatus = false;
        autoTrackPageView = loadBooleanValue(resources, json, "autoTrackPageView", true);

        // These limits are fixed in code, and no configuration entry or setter in this class
        // changes them; the report length is 4 * 1024 = 4096.
        maxSendRetryCount = 3;
        maxReportEventLength = 4096; // 4 * 1024;
        maxParallelTimingEvents = 4096;
        maxSessionStatReportCount = 0;
        maxDaySessionNumbers = 100;
        maxStoreEventCount = 500000;
    }

    @NonNull
    private String readChannelFromManifest(@NonNull Context context) {
        // Returned whenever the meta-data entry is missing or empty, or when the package lookup
        // fails.
        final String DEFAULT_CHANNEL = "TAC";

        try {
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getPackageName();
            int flags = PackageManager.GET_META_DATA;
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, flags);
            if (applicationInfo.metaData != null) {
                // The meta-data value may not be a string, for example a purely numeric value
                // stored as an integer, so it is converted to a string.
                Object channelValue = applicationInfo.metaData.get("com.tencent.tac.channel");
                // String.valueOf turns a numeric entry such as the integer 1001 into "1001".
                String channel = channelValue != null ? String.valueOf(channelValue) : null;
                if (!TextUtils.isEmpty(channel)) {
                    return channel;
                }
            }

            return DEFAULT_CHANNEL;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is printed and falls through to the default channel.
            e.printStackTrace();
        }

        return DEFAULT_CHANNEL;
    }

    @Nullable
    public String getAppKey() {
        return appKey;
    }

    /**
     * 统计业务所用渠道，如果在未设置时将采用默认渠道
     *
     * @param channel 渠道
     * @return {@link TACAnalyticsOptions}
     */
    public @NonNull TACAnalyticsOptions setChannel(String channel) {
        // Accepts null, in which case the service leaves the library's install channel unset.
        this.channel = channel;
        return this;
    }

    /**
     * 设置/关闭自动统计 Activity 页面的生命周期
     * <p>默认为开启状态</p>
     * @param enabled .
     */
    public @NonNull TACAnalyticsOptions setAutoTrackPageViewEnabled(boolean enabled) {
        autoTrackPageView = enabled;
        return this;
    }

    /**
     * 设置Wi-Fi下立即上报开关<br />
     * 默认是关闭状态
     *
     * @param enabled .
     */
    public @NonNull TACAnalyticsOptions setWifiInstantSendEnabled(boolean enabled) {
        smartReporting = enabled;
        return this;
    }

    /**
     * 设置发送策略
     * @param strategy 上报策略
     * @return this
     */
    public @NonNull TACAnalyticsOptions strategy(@NonNull TACAnalyticsStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    /**
     * 多进程打点支持
     * <br />
     * 默认是 true
     *
     * @param multiProcess 多进程中发生埋点事件
     * @return {@link TACAnalyticsOptions}
     */
    public @NonNull TACAnalyticsOptions multiProcess(boolean multiProcess) {
        this.multiProcess = multiProcess;
        return this;
    }

    /**
     * {@link TACAnalyticsStrategy#PERIOD} 模式下上报的周期设置
     * <p>默认是 3 小时</p>
     * @param sendPeriodMillis 周期毫秒数
     * @return this
     */
    public @NonNull TACAnalyticsOptions sendPeriodMillis(long sendPeriodMillis) {
        this.sendPeriodMillis = sendPeriodMillis;
        return this;
    }

    /**
     * 自定义 Session 保活时长
     * <p>默认为 30000 （30s）</p>
     * @param sessionTimeoutMillis 新会话的超时
     * @return this
     */
    public @NonNull TACAnalyticsOptions sessionTimeoutMillis(long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
        return this;
    }

    /**
     * {@link TACAnalyticsStrategy#BATCH} 模式下上报的阈值控制
     *
     * 默认是 30
     *
     * @param minBatchReportCount 事件个数阈值
     * @return {@link TACAnalyticsOptions}
     */
    public @NonNull TACAnalyticsOptions minBatchReportCount(int minBatchReportCount) {
        this.minBatchReportCount = minBatchReportCount;
        return this;
    }
}
