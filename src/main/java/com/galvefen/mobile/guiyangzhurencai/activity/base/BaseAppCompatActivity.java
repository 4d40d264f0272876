/*
 * Base for the app's activities. Each one registers a receiver for the EXIT_LOGIN broadcast in
 * onCreate and removes it in onDestroy, and finishes itself on that broadcast unless its exact
 * class is in ACTIVITY_LIST_NO_BACK. onResume also records the activity as the current top one in
 * a shared static field.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;

import java.lang.ref.WeakReference;

/**
 * 所有页面的基类：收到退出登录广播时关闭页面（ACTIVITY_LIST_NO_BACK 中的页面除外），并记录当前显示的页面
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * Weak, so the remembered activity can still be garbage-collected after it is destroyed, and
     * getTopActivity then returns null.
     */
    private static WeakReference<Activity> sTopActivity;

    private BroadcastReceiver exitLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getClass() gives the runtime subclass, so the list is matched by exact class, not by
            // inheritance.
            if (!MyConstants.ACTIVITY_LIST_NO_BACK.contains(BaseAppCompatActivity.this.getClass())) {
                finish();
            }
        }
    };

    public static Activity getTopActivity() {
        return sTopActivity == null ? null : sTopActivity.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(MyConstants.EXIT_LOGIN);
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(exitLoginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitLoginReceiver, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sTopActivity = new WeakReference<Activity>(this);
        // NetUtil 收到 returnCode -2/-4 时在当前页面弹出登录提示
        MyBean.setManager(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(exitLoginReceiver);
        super.onDestroy();
    }
}
