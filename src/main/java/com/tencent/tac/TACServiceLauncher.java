/*
 * Starts the optional SDK service modules once the device id is resolved. launch applies default
 * configuration if none exists, then chains onLaunchReady on TACApplication's device-id task. That
 * callback starts each listed service whose options allow auto start and records the app-launched
 * event. Services are located by class name and started through reflection, so a module missing
 * from the build is skipped without any compile-time dependency on it.
 */
package com.tencent.tac;

import android.content.Context;
import android.support.annotation.NonNull;

import bolts.Continuation;
import bolts.Task;

import com.tencent.qcloud.core.logger.QCloudLogger;
import com.tencent.tac.option.TACApplicationOptions;
import com.tencent.tac.option.TACServiceOptions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * TAC SDK 服务启动器
 *
 * 未配置时先以默认配置初始化 {@link TACApplication}，设备ID就绪后通过反射启动各个服务，
 * 根据是否允许自动启动来采取不同的措施。
 *
 * @see TACApplication
 * @see TACApplicationOptions
 */
class TACServiceLauncher {

    /**
     * Fully qualified class names. The segment after "com.tencent.tac." is the options key for
     * that service, and each class must offer a static getInstance() and an instance method
     * start(Context).
     */
    private static final String[] SERVICE_CLASSES = new String[] {
            "com.tencent.tac.analytics.TACAnalyticsService",
            "com.tencent.tac.crash.TACCrashService",
            "com.tencent.tac.messaging.TACMessagingService"
    };

    /**
     * 初始化各项服务
     *
     * @param context app context
     */
    static void launch(@NonNull Context context) {
        if (TACApplication.options() == null) {
            configureApp(context);
        }

        // If no device-id task exists, as in a process other than the main one, the continuation
        // is never registered, so no service starts and no launch event is recorded.
        TACApplication.continueWhenDeviceIdCompleteOnUiThread(new Continuation<String, Void>() {
            @Override
            public Void then(Task<String> task) throws Exception {
                return onLaunchReady(task);
            }

            private Void onLaunchReady(Task<String> task) {
                Context appContext = TACApplication.getAppContext();
                TACApplicationOptions options = TACApplication.options();
                // Both values are read again when the callback runs; if either is missing, nothing
                // is started.
                if (appContext == null || options == null) {
                    return null;
                }

                startServices(appContext, options);

                // report app launched
                TACAppTracker.onAppLaunched(appContext);

                return null;
            }
        });
    }

    /**
     * 使用默认配置配置 TAC SDK
     *
     * @param context application context
     */
    private static void configureApp(@NonNull Context context) {
        TACApplication.configure(context);
    }

    /**
     * 启动各个服务
     *
     * @param context application context
     * @param options application options
     */
    private static void startServices(@NonNull Context context,
                                      @NonNull TACApplicationOptions options) {
        for (String serviceClassName : SERVICE_CLASSES) {
            try {
                // Derives the options key: "com.tencent.tac.analytics.TACAnalyticsService" becomes
                // "analytics.TACAnalyticsService" after the replace and then "analytics" after the
                // split.
                String fullName = serviceClassName.replace("com.tencent.tac.", "");
                String serviceName = fullName.split("\\.")[0];

                TACServiceOptions sub = options.sub(serviceName);
                // A service with no options section of its own is skipped without logging.
                if (sub == null) {
                    continue;
                }

                if (sub.isAutoStart()) {
                    Class<?> serviceClass = Class.forName(serviceClassName);
                    // getInstance is static, so it is invoked with a null receiver; exceptions
                    // thrown inside it or inside start arrive wrapped in
                    // InvocationTargetException.
                    Object serviceInstance = serviceClass.getDeclaredMethod("getInstance").invoke(null);

                    Method methodStart = serviceClass.getDeclaredMethod("start", Context.class);
                    methodStart.invoke(serviceInstance, context);
                    QCloudLogger.i(TACApplication.TAG, "Boot Up : " + serviceClassName);

                } else {
                    QCloudLogger.i(TACApplication.TAG, "AutoStart " + serviceClassName + " is Disabled.");
                }
            } catch (ClassNotFoundException e) {
                // 未集成该服务时忽略
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                QCloudLogger.w(TACApplication.TAG, "启动 " + serviceClassName + " 失败 : " + e);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                QCloudLogger.w(TACApplication.TAG, "启动 " + serviceClassName + " 失败 : " + e);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                QCloudLogger.w(TACApplication.TAG, "启动 " + serviceClassName + " 失败 : " + e);
            } catch (Exception e) {
                // Any other failure for one service is logged and the loop moves on to the next
                // one.
                e.printStackTrace();
                QCloudLogger.w(TACApplication.TAG, "启动 " + serviceClassName + " 失败 : " + e);
            }
        }
    }
}
