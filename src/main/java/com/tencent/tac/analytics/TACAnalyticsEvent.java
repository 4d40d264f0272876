/*
 * Immutable value object that carries an event name and optional key-value properties to the
 * tracking methods of TACAnalyticsService.
 */
package com.tencent.tac.analytics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Properties;

/**
 * 自定义分析事件，由事件名称和可选的键值对属性组成
 *
 */
public class TACAnalyticsEvent {

    final private String   name;
    /**
     * Both constructors set this to null, so getKeys always returns null and the non-key-value
     * tracking calls receive null keys.
     */
    final private String[] keys;
    final private Properties properties;

    /**
     * 创建传递参数事件
     *
     * @param name       事件名称
     * @param properties 键值对属性集合
     */
    public TACAnalyticsEvent(@NonNull String name,
                             @Nullable Properties properties) {
        this.name = name;
        // The map is stored by reference, so later changes to it show up in events tracked
        // afterwards.
        this.properties = properties;
        this.keys = null;
    }

    /**
     * 创建无参数事件
     *
     * @param name       事件名称
     */
    public TACAnalyticsEvent(@NonNull String name) {
        this.name = name;
        this.keys = null;
        this.properties = null;
    }

    @NonNull
    String getName() {
        return name;
    }

    /**
     * 键值对属性集合
     *
     * @return Properties
     */
    @Nullable
    Properties getProperties() {
        return properties;
    }

    /**
     * 事件键数组
     *
     * @return key array
     */
    @Nullable
    String[] getKeys() {
        return keys;
    }
}
