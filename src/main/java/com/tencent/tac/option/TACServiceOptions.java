/*
 * Base for per-service options. Subclasses call the load helpers with either Resources or a JSON
 * block, and resources take precedence when both are given. A resource property is named
 * tac_<service>_<key>, while a JSON lookup uses the bare key. A value is returned if it is already
 * the requested type or can be parsed from a string; otherwise the supplied default is used.
 * autoStart starts true, and subclasses may switch it off.
 */
package com.tencent.tac.option;

import android.content.res.Resources;

import org.json.JSONObject;

/**
 * 描述 : TAC的服务参数，子类有具体参数
 */
public abstract class TACServiceOptions {

    private String serviceName;

    /**
     * Defaults to true, so a service starts on its own unless a subclass calls
     * setAutoStart(false).
     */
    private boolean autoStart = true;

    public TACServiceOptions(String serviceName) {
        this.serviceName = serviceName;
    }

    protected String loadStringValue(Resources resources, JSONObject config, String key, String defaultValue) {
        return resolveValue(resources, config, serviceName, key, defaultValue, String.class);
    }

    protected int loadIntegerValue(Resources resources, JSONObject config, String key, int defaultValue) {
        return resolveValue(resources, config, serviceName, key, defaultValue, Integer.class);
    }

    protected boolean loadBooleanValue(Resources resources, JSONObject config, String key, boolean defaultValue) {
        return resolveValue(resources, config, serviceName, key, defaultValue, Boolean.class);
    }

    protected long loadLongValue(Resources resources, JSONObject config, String key, long defaultValue) {
        return resolveValue(resources, config, serviceName, key, defaultValue, Long.class);
    }

    private <T> T resolveValue(Resources resources, JSONObject config,
                               String serviceName, String key, T defaultValue, Class<T> type) {
        Object value = null;
        if (resources != null) {
            // For example, serviceName "foo" and key "timeout" give the property
            // "tac_foo_timeout".
            String property = "tac_" + serviceName + "_" + key;
            value = ResourcesLoader.getString(resources, property);
        } else if (config != null) {
            // opt returns null for an absent key, which leads to the default.
            value = config.opt(key);
        }

        if (value != null) {
            if (type.equals(Long.class)) {
                if (value instanceof String) {
                    // A numeric string is parsed here, and a non-numeric one throws
                    // NumberFormatException to the caller instead of falling back to the default.
                    return (T) Long.valueOf((String) value);
                } else if (value instanceof Long) {
                    return (T) value;
                }
            } else if (type.equals(Integer.class)) {
                if (value instanceof String) {
                    return (T) Integer.valueOf((String) value);
                } else if (value instanceof Integer) {
                    return (T) value;
                }
            } else if (type.equals(Boolean.class)) {
                if (value instanceof String) {
                    // Boolean.valueOf is true only for "true", ignoring case; any other string
                    // yields false, not the default.
                    return (T) Boolean.valueOf((String) value);
                } else if (value instanceof Boolean) {
                    return (T) value;
                }
            } else if (type.equals(String.class) && value instanceof String) {
                return (T) value;
            }
        }
        // Reached when there is no source, the key is absent, or the value's type matches neither
        // accepted form.
        return defaultValue;
    }

    /**
     * Protected, so only subclasses can turn automatic start off.
     */
    protected void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /**
     * 自启动
     *
     * @return 是否自启动
     */
    public boolean isAutoStart() {
        return autoStart;
    }

}
