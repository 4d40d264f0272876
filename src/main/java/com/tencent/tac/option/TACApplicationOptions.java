/*
 * Builds the global option set. newDefaultOptions loads configuration from resources first and
 * falls back to asset files, then reports which source was used to TACAppTracker. applyConfig
 * reads the debug flag, project id and app id from that configuration. For each key under
 * "services" it reflectively builds a per-service options object and stores it by name for sub to
 * return. The debug flag is static, so the most recent applyConfig sets it for every caller.
 */
package com.tencent.tac.option;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.tencent.qcloud.core.logger.QCloudLogger;
import com.tencent.tac.TACAppTracker;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述 : TAC的全局参数
 */
public class TACApplicationOptions {

    private String projectId;
    private String appId;

    /**
     * Holds only services whose options class was found and constructed; failed or absent services
     * have no entry.
     */
    private Map<String, TACServiceOptions> serviceOptions = new HashMap<String, TACServiceOptions>();
    private boolean loggingEnable;

    /**
     * Static, so isDebuggable works without an instance; it stays false until a configuration is
     * applied.
     */
    private static boolean debuggable;

    /**
     * Private, so instances come only from newDefaultOptions.
     */
    private TACApplicationOptions() {
    }

    /**
     * When resources is non-null, every service reads its values from resources and the JSON
     * service blocks are not passed on; otherwise each service gets its JSON block.
     */
    private void applyConfig(@NonNull Context context, @NonNull JSONObject config, @Nullable Resources resources) {
        debuggable = config.optBoolean("debug", false);

        JSONObject project = config.optJSONObject("project");
        if (project != null) {
            // optString yields an empty string when the key is missing; projectId stays null only
            // if there is no "project" object.
            projectId = project.optString("projectId");
        }

        JSONObject application = config.optJSONObject("application");
        if (application != null) {
            appId = application.optString("appId");
        }

        JSONObject services = config.optJSONObject("services");
        // A missing "services" object aborts startup, while an empty one passes and registers no
        // services.
        if(services == null){
            throw new IllegalStateException("没有找到任何服务信息。MobileLine 服务启动失败！");
        }

        Iterator<String> iterator = services.keys();
        while (iterator.hasNext()) {
            String serviceName = iterator.next();
            // This is null when the service value is not a JSON object, and in the JSON path the
            // options constructor then receives null.
            JSONObject serviceConfig = services.optJSONObject(serviceName);

            if (resources != null) {
                initService(serviceName, context, null, resources);
            } else {
                initService(serviceName, context, serviceConfig, null);
            }
        }
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static TACApplicationOptions newDefaultOptions(@NonNull Context context) {
        QCloudLogger.i("tacApp", "SDK VERSION : 1.3.1");
        TACApplicationOptions appOptions = new TACApplicationOptions();
        try {
            // Resources are tried first; assets are consulted only when this returns null.
            JSONObject config = ResourcesLoader.loadConfig(context);
            if (config == null) {
                config = AssetConfigLoader.loadConfig(context);
                if (config == null) {
                    throw new IllegalStateException("无法找到配置文件。MobileLine 服务启动失败！");
                } else {
                    TACAppTracker.onConfigLoaded(context, false);
                    QCloudLogger.w("tacApp", "从 Assets 加载配置。这是 deprecated 的行为，请使用我们的 Gradle 插件 ("
                            + "com.tencent.tac" + ":" + "tac-services-plugin" + ")。" +
                            "更多配置指引请参考我们的最新官方文档。");
                    // Passing null resources makes each service read from its JSON block.
                    appOptions.applyConfig(context, config, null);
                }
            } else {
                QCloudLogger.i("tacApp", "Load config from resources.");
                TACAppTracker.onConfigLoaded(context, true);
                appOptions.applyConfig(context, config, context.getResources());
            }
        } catch (IOException e) {
            // I/O failures are only logged, so the caller gets an instance with no services and
            // unset ids.
            e.printStackTrace();
            QCloudLogger.w("tacApp", "MobileLine 加载配置文件失败: " + e);
        } catch (JSONException e) {
            // Malformed JSON, unlike an I/O failure, is rethrown as IllegalStateException and
            // fails startup.
            e.printStackTrace();
            throw new IllegalStateException("MobileLine 加载配置文件失败: " + e);
        }
        return appOptions;
    }

    public boolean isEnableLogging() {
        // Logging counts as on when it was set here or when QCloudLogger.isLoggableOnLogcat
        // reports DEBUG for the "tacApp" tag.
        return loggingEnable || QCloudLogger.isLoggableOnLogcat(Log.DEBUG, "tacApp");
    }

    /**
     * 开启本地log服务进行日志打印
     */
    public void setLoggingEnable(boolean loggingEnable) {
        this.loggingEnable = loggingEnable;
    }

    public <T extends TACServiceOptions> T sub(@NonNull String name) {
        // The cast is unchecked. This returns null for an unknown or failed service, and a wrong T
        // surfaces as a ClassCastException at the caller's assignment.
        return (T) serviceOptions.get(name);
    }

    @SuppressWarnings("unchecked")
    private void initService(@NonNull String service, @NonNull Context context,
                             @Nullable JSONObject serviceConfig, @Nullable Resources resources) {
        // The service name maps to a class name by capitalising its first letter. For example,
        // "analytics" becomes com.tencent.tac.analytics.TACAnalyticsOptions.
        String options = "com.tencent.tac." + service + ".TAC"
                + service.toUpperCase().charAt(0) + service.substring(1) + "Options";

        try {
            Class optionClz = Class.forName(options);
            Object instance;
            if (resources != null) {
                Constructor constructor = optionClz.getDeclaredConstructor(Context.class, Resources.class);
                // setAccessible lets the options class keep its constructors non-public.
                constructor.setAccessible(true);
                instance = constructor.newInstance(context, resources);
            } else {
                Constructor constructor = optionClz.getDeclaredConstructor(Context.class, JSONObject.class);
                constructor.setAccessible(true);
                instance = constructor.newInstance(context, serviceConfig);
            }
            // A class that is not a TACServiceOptions throws ClassCastException here, which the
            // generic catch logs.
            serviceOptions.put(service, (TACServiceOptions) instance);

            QCloudLogger.d("tacApp", "init options : " + options);
        } catch (ClassNotFoundException e) {
            // service module not bundled; skip it
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            QCloudLogger.w("tacApp", "初始化 " + options + " 失败 : " + e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            QCloudLogger.w("tacApp", "初始化 " + options + " 失败 : " + e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            QCloudLogger.w("tacApp", "初始化 " + options + " 失败 : " + e);
        } catch (InstantiationException e) {
            e.printStackTrace();
            QCloudLogger.w("tacApp", "初始化 " + options + " 失败 : " + e);
        } catch (Exception e) {
            // The catch-all also covers runtime failures, such as a constructor's own exceptions
            // surfacing outside InvocationTargetException, so one bad service never stops the
            // others.
            e.printStackTrace();
            QCloudLogger.w("tacApp", "初始化 " + options + " 失败 : " + e);
        }
    }
}
