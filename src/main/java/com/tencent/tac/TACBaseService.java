/*
 * Base for services that keep a started flag and can react to user-id and device-id changes. The
 * flag is volatile, so a change made on one thread is seen by reads on others. Both change hooks
 * do nothing unless a subclass overrides them.
 */
package com.tencent.tac;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * TACSDK 服务的基类，记录服务是否已启动，并接收用户ID或设备ID的变化通知
 */
public abstract class TACBaseService {

    private volatile boolean active;

    protected boolean isActive() {
        return active;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }

    protected void onUserIdChanged(@NonNull Context context, @Nullable String userId) {
    }

    protected void onDeviceIdChanged(@NonNull Context context, @Nullable String deviceId) {
    }
}
