/*
 * Holds the process-wide SDK state: the configured options, the application context, the current
 * user id, the device id and the services that want to hear when either id changes. configure or
 * configureWithOptions must run first. The first call to set options wins and, in the main process
 * only, starts resolving the device id. The id is read from local storage and, if it is invalid,
 * requested in the background with a wait of up to 30 seconds, after which registered services are
 * notified on the UI thread. Other code chains work after that resolution through the
 * continueWhenDeviceIdComplete methods.
 */
package com.tencent.tac;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import bolts.Continuation;
import bolts.Task;

import com.tencent.mid.api.MidCallback;
import com.tencent.mid.api.MidEntity;
import com.tencent.mid.api.MidService;
import com.tencent.mid.b.g;
import com.tencent.mid.util.Util;
import com.tencent.qcloud.core.logger.QCloudLogger;
import com.tencent.qcloud.core.task.TaskExecutors;
import com.tencent.tac.option.TACApplicationOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Application 级别的属性维持
 */
public class TACApplication {

    public static final String TAG = "tacApp";

    /**
     * Volatile so that the unsynchronized null checks in configure and configureWithOptions see
     * options published by another thread.
     */
    private static volatile TACApplicationOptions sOptions;
    private static Context sAppContext;

    /**
     * Completes once a device id is known or the request has given up. It stays null until
     * updateDeviceId runs, which happens only in the main process, so continuations are never
     * chained in other processes.
     */
    private static Task<String> sDeviceIdTask;
    private static volatile String sDeviceId;

    private static volatile String sCurrentUserId;

    /**
     * Guarded by its own monitor; notifyServicesIdChanged copies it before calling out to
     * services.
     */
    private static final List<TACBaseService> sServices = new ArrayList<>(10);

    /**
     * 使用 OpenID 作为当前用户ID，并通知各 TACSDK 服务。
     * @param openId 用户的 OpenID
     */
    public static void useOpenId(@NonNull String openId) {
        sCurrentUserId = openId;
        notifyServicesIdChanged(sCurrentUserId, null);
    }

    /**
     * 绑定当前用户ID，并通知各 TACSDK 服务。
     *
     * @param userId 开发者自己的用户ID。
     */
    public static void bindUserId(@Nullable String userId) {
        sCurrentUserId = userId;
        // A null or empty id is not sent as a user change: notifyServicesIdChanged then calls
        // onDeviceIdChanged on each service with a null device id.
        notifyServicesIdChanged(sCurrentUserId, null);
    }

    /**
     * 设备唯一标识ID
     */
    private static void updateDeviceId() {
        // Without a context there is nothing to read from, and a non-null id means an earlier call
        // already stored one, so the lookup runs at most once per resolved id.
        if (sAppContext == null || sDeviceId != null) {
            return;
        }

        // -- 获取 MID
        sDeviceId = g.a(sAppContext).f();
        if (!Util.isMidValid(sDeviceId)) {
            // The blocking request runs on the command executor, so the caller, often the UI
            // thread, is not held for up to 30 seconds.
            sDeviceIdTask = Task.call(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return requestDeviceId();
                }

                private String requestDeviceId() throws InterruptedException {
                    final Object lock = new Object();
                    // 等待 MID 请求回调，最多 30 秒
                    synchronized (lock) {
                        MidService.requestMid(sAppContext, new MidCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                // The callback may deliver the id either as a String or as an
                                // object whose toString is parsed into a MidEntity.
                                if (data instanceof String) {
                                    sDeviceId = (String) data;
                                } else {
                                    MidEntity midEntity = MidEntity.parse(data.toString());
                                    sDeviceId = midEntity.getMid();
                                }
                                synchronized (lock) {
                                    lock.notify();
                                }
                            }

                            @Override
                            public void onFail(int code, String reason) {
                                // Failure only wakes the waiter; sDeviceId keeps whatever was read
                                // from storage earlier, and that value is what the task returns.
                                synchronized (lock) {
                                    lock.notify();
                                }
                            }
                        });

                        // The wait is bounded: if neither callback arrives within 30 seconds, the
                        // task still completes with the current sDeviceId.
                        lock.wait(TimeUnit.SECONDS.toMillis(30));
                    }
                    return sDeviceId;
                }
            }, TaskExecutors.COMMAND_EXECUTOR)
                    .continueWith(new Continuation<String, String>() {
                        @Override
                        public String then(Task<String> task) throws Exception {
                            return onDeviceIdComplete(task);
                        }

                        // Runs on the UI thread whether the request succeeded, failed or timed
                        // out, and passes the current device id to every registered service.
                        private String onDeviceIdComplete(Task<String> task) {
                            QCloudLogger.i(TAG, "Current device id : " + sDeviceId);
                            notifyServicesIdChanged(null, sDeviceId);
                            return task.getResult();
                        }
                    }, TaskExecutors.UI_THREAD_EXECUTOR);
        } else {
            QCloudLogger.i(TAG, "Current device id : " + sDeviceId);
            // A valid stored id yields an already-completed task, so continuations chained later
            // run without waiting, and services are not notified from here.
            sDeviceIdTask = Task.forResult(sDeviceId);
        }
    }

    /**
     * 使用默认配置配置 TACSDK，已配置过时不再重复配置
     *
     * @param context .
     */
    public static void configure(@NonNull Context context) {
        // Fast path without the lock. The check is repeated inside the synchronized block, so two
        // racing callers create the default options only once.
        if (sOptions != null) {
            QCloudLogger.w(TAG, "App options is already configured yet.");
            return;
        }

        synchronized (TACApplication.class) {
            if (sOptions == null) {
                sOptions = TACApplicationOptions.newDefaultOptions(context);
                QCloudLogger.i(TAG, "App configures with default options.");
                // An Application is itself the application context; any other context is replaced
                // by its application context, so no activity is kept in this static field.
                if (context instanceof Application) {
                    sAppContext = context;
                } else{
                    sAppContext = context.getApplicationContext();
                }

                if (isMainProcess(context)) {
                    updateDeviceId();
                }
            }
        }
    }

    /**
     * 使用指定配置配置 TACSDK
     *
     * 已配置过时不再重复配置，此后调用 {@link #configure(Context)} 也不会再加载默认配置。
     *
     * @param context .
     * @param options application options.
     */
    public static void configureWithOptions(@NonNull Context context, @NonNull TACApplicationOptions options) {
        // Once either method has set options, later calls only log a warning, so options passed
        // afterwards have no effect.
        if (sOptions != null) {
            QCloudLogger.w(TAG, "App options is already configured yet.");
            return;
        }

        sOptions = options;
        QCloudLogger.i(TAG, "App configures with given options.");
        if (context instanceof Application) {
            sAppContext = context;
        } else{
            sAppContext = context.getApplicationContext();
        }

        if (isMainProcess(context)) {
            updateDeviceId();
        }
    }

    /**
     * 获取当前应用的配置，
     * 需要在调用{@link #configure(Context)}之后才能正常使用
     * @return {@link TACApplicationOptions}
     */
    @Nullable
    public static TACApplicationOptions options() {
        return sOptions;
    }

    /**
     * 获取设备ID
     * 返回null表示设备ID尚未就绪
     */
    @Nullable
    public static String getDeviceId() {
        return sDeviceId;
    }

    /**
     * 获取使用TACSDK的应用程序Context
     * @return .
     */
    @Nullable
    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * 获取当前已设置生效的 用户ID. 更多详情请参考
     * <ul>
     * <li>{@link #useOpenId(String)}</li>
     * <li>{@link #bindUserId(String)}</li>
     * </ul>
     * @return .
     */
    @Nullable
    public static String getCurrentUserId() {
        return sCurrentUserId;
    }

    /**
     * 注册需要监听唯一ID（设备ID或用户ID）变化的 TACSDK 服务
     * @param service .
     */
    static <T extends TACBaseService> void registerService(@NonNull T service) {
        synchronized (sServices) {
            sServices.add(service);
        }
    }

    /**
     * 反注册需要监听唯一ID（设备ID或用户ID）变化的 TACSDK 服务
     * @param service .
     */
    static <T extends TACBaseService> void unregisterService(@NonNull T service) {
        synchronized (sServices) {
            sServices.remove(service);
        }
    }

    /**
     * 通知各 TACSDK 服务用户ID或设备ID已变化，用户ID不为空时优先通知用户ID
     * @param userId 用户ID
     * @param deviceId 设备ID
     */
    private static void notifyServicesIdChanged(@Nullable String userId, @Nullable String deviceId) {
        // The list is copied under the lock and services are called outside it, so a service may
        // register or unregister during its callback without a concurrent-modification error and
        // without the lock being held across service code.
        List<TACBaseService> servicesUpToDate;
        synchronized (sServices) {
            servicesUpToDate = new ArrayList<>(sServices);
        }

        for (TACBaseService service : servicesUpToDate) {

            // A non-empty user id takes priority; otherwise the device-id callback runs. For
            // example, notifyServicesIdChanged(null, "abc") calls onDeviceIdChanged(ctx, "abc") on
            // each service.
            if (!TextUtils.isEmpty(userId)) {
                service.onUserIdChanged(sAppContext, userId);
            } else{
                service.onDeviceIdChanged(sAppContext, deviceId);
            }
        }
    }

    /**
     * 链式任务，在指定的 executor 上监听设备ID是否获取完成
     * @param continuation 如果 ID 就绪， 接口会返回 ID
     * @param executor {@linkplain Task} executor
     * @param <T> 更多类型的返回值
     * @see #sDeviceIdTask
     */
    public static <T> void continueWhenDeviceIdComplete(@NonNull final Continuation<String, T> continuation, @NonNull Executor executor) {
        // The field is read once into a local so that the null check and the chaining use the same
        // task. If no task exists yet, the continuation is dropped, not queued.
        @Nullable Task<String> t = sDeviceIdTask;
        if (t != null) {
            t.continueWith(continuation, executor);
        }
    }

    /**
     * 链式任务，使用默认执行器监听设备ID是否获取完成
     * @param continuation 如果设备ID就绪， 接口会返回设备ID
     * @param <T> 更多类型的返回值
     * @see #sDeviceIdTask
     */
    public static <T> void continueWhenDeviceIdCompleteOnUiThread(@NonNull final Continuation<String, T> continuation) {
        @Nullable Task<String> t = sDeviceIdTask;
        if (t != null) {
            // Chains without an explicit executor, so the continuation runs on Task's default
            // executor for continueWith.
            t.continueWith(continuation);
        }
    }

    /**
     * 判断 SDK 是否在 mainProcess 中
     * @param context 应用程序对应 Context
     * @return true : 主进程， false : 非主进程
     */
    private static boolean isMainProcess(@NonNull Context context) {
        // Matches this process's pid against the running processes and treats the process as main
        // only if its name equals the package name; a process whose name adds a suffix to the
        // package, or a pid missing from the list, gives false.
        int pid = android.os.Process.myPid();
        String mainProcName = context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> apps = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo app : apps) {
            if (app.pid == pid) {
                if(mainProcName.equals(app.processName)) {
                    return true;
                }
            }
        }

        return false;
    }
}
