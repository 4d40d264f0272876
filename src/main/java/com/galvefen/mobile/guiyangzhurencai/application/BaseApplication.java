/*
 * Sets up the app process in two phases. attachBaseContext installs multidex and then configures
 * the analytics SDK. onCreate records the ROM type and publishes the application context in a
 * static field. It then initializes crash reporting, the xUtils framework, logging, the media
 * player, the share SDK, the web core, push and usage statistics in a fixed sequence. Web-core
 * setup is split in two: the application preloads the core when it is not yet initialized and then
 * starts a nested Service whose onCreate runs the full environment init. Startup ends by logging
 * device details and storing maker-model as the unit type.
 */
package com.galvefen.mobile.guiyangzhurencai.application;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alivc.player.AliVcMediaPlayer;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.utils.SystemUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tac.TACApplication;
import com.tencent.tac.analytics.TACAnalyticsOptions;
import com.tencent.tac.analytics.TACAnalyticsStrategy;
import com.tencent.tac.option.TACApplicationOptions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.xutils.x;

public class BaseApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate after crash reporting is set up, so it is still null for anything that
     * runs earlier, such as initTencentTAC from attachBaseContext.
     */
    public static Context AppContext;
    private final static String TAG = "BaseApplication";

    /**
     * Runs from attachBaseContext, ahead of all onCreate setup. The analytics sub-options get the
     * INSTANT reporting strategy before the whole options object is applied.
     */
    private void initTencentTAC() {
        //腾讯移动分析
        TACApplicationOptions options = TACApplicationOptions.newDefaultOptions(this);
        TACAnalyticsOptions analyticsOptions = options.sub("analytics");
        analyticsOptions.strategy(TACAnalyticsStrategy.INSTANT);
        TACApplication.configureWithOptions(this, options);
    }

    private void preinitX5WebCore() {
        // Skips the preload when the core already reports itself initialized; otherwise it
        // preloads with no callback.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(getApplicationContext(), null);// 内核预加载
        }
    }

    /**
     * This is a static nested class, so the system can create it without an enclosing
     * BaseApplication instance.
     */
    public static class AdvanceLoadX5Service extends Service {

        /**
         * Both callbacks are empty, so the result of the environment init is not observed
         * anywhere.
         */
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };

        private void initX5() {
            QbSdk.initX5Environment(getApplicationContext(), cb);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // The full environment init happens here, after the application's onCreate has
            // preloaded the core and started this service.
            initX5();

        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            // Returning null means clients cannot bind; the service is only ever started.
            return null;
        }
    }

    /**
     * Only logs ROM type, OS release, SDK level and device identity, then stores maker and model
     * joined by a hyphen as the unit type; for example, maker "M" and model "P1" give "M-P1".
     */
    private void uploadData() {
        Log.e(TAG, "onCreate: 系统ROM名称" + SystemUtil.getRomType().name());
        Log.e(TAG, "onCreate: 系统版本信息" + SystemUtil.getSystemVersionRelease() + "~" + SystemUtil.getSystemVersionSDK());
        Log.e(TAG, "onCreate: 手机厂商" + SystemUtil.getDeviceManufacturer() + "~" + SystemUtil.getDeviceBrand() + "~" + SystemUtil.getDeviceModel() + "~" + SystemUtil.getDeviceName() + "~");
        MyString.setUNITTYPE(SystemUtil.getDeviceManufacturer() + "-" + SystemUtil.getDeviceModel());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files right after the base context is attached, before
        // initTencentTAC touches classes that may live in them.
        MultiDex.install(this);
        initTencentTAC();
    }

    public void initLog() {
        // Logging stays on with headers and borders, but console and file output are both switched
        // off here, with the verbose filter and a stack depth of 1.
        LogUtils.getConfig()
                .setLogSwitch(true)// 设置 log 总开关
                .setConsoleSwitch(false)// 设置 log 控制台开关
                .setGlobalTag(null)// 设置 log 全局标签
                .setLogHeadSwitch(true)// 设置 log 头开关
                .setLog2FileSwitch(false)// 打印 log 时是否存到文件的开关
                .setDir("")// 设置 log 文件目录
                .setFilePrefix("")// 设置 log 文件前缀
                .setBorderSwitch(true)// 输出日志是否带边框开关
                .setConsoleFilter(LogUtils.V)// log 的控制台过滤器
                .setFileFilter(LogUtils.V)// log 文件过滤器
                .setStackDeep(1);// log 栈深度
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Captured first so the ROM type is available to everything else initialized during
        // startup.
        MyConstants.RomType = SystemUtil.getRomType();
        //bugly
        CrashReport.initCrashReport(this);
        AppContext = getApplicationContext();
        x.Ext.init(this);
        x.Ext.setDebug(true);
        Utils.init(this);
        Bugly.init(this, "YOUR_BUGLY_APP_ID", true);
        //使用强大的日志工具
        com.blankj.utilcode.util.Utils.init(this);
        // 配置日志工具
        initLog();
        //阿里云短视频集成
        AliVcMediaPlayer.init(getApplicationContext());
        // 初始化 MobSDK
        MobSDK.init(this);
        // 内核预加载
        preinitX5WebCore();
        // Starts the nested service, whose onCreate runs the full web-core init after the preload
        // just above.
        startService(new Intent(this, AdvanceLoadX5Service.class));
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this.getApplicationContext());
        // 友盟统计初始化
        UMConfigure.init(this.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
        // 普通统计场景
        MobclickAgent.setScenarioType(this.getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Runs last, after every SDK has been initialized.
        uploadData();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
