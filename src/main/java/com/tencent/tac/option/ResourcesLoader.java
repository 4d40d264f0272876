/*
 * Builds a JSON configuration object from the app's string resources. loadConfig returns null when
 * tac_services is missing or empty. Otherwise it fills debug, the project id and the app id, and
 * adds one empty object per service name listed in tac_services. loadConfig stores the package
 * name in a static field that getString uses for every lookup, so getString depends on loadConfig
 * having run first.
 */
package com.tencent.tac.option;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 从 string 资源加载配置文件（tac_services 列出服务名，以逗号分隔）
 */
class ResourcesLoader {

    private static String sPackageName;

    @Nullable
    static JSONObject loadConfig(@NonNull Context context) throws JSONException {
        sPackageName = context.getPackageName();
        Resources resources = context.getResources();
        String services = getString(resources, "tac_services");
        if (TextUtils.isEmpty(services)) {
            return null;
        }
        JSONObject config = new JSONObject();
        // A missing tac_debug resource comes back from getString as null, and Boolean.parseBoolean
        // reads null as false.
        config.put("debug", Boolean.parseBoolean(getString(resources, "tac_debug")));
        config.put("project", new JSONObject().put("projectId", getString(resources, "tac_project_id")));
        config.put("application", new JSONObject().put("appId", getString(resources, "tac_app_id")));
        JSONObject serviceConfig = new JSONObject();
        for (String service : services.split(",")) {
            // Names are trimmed, so "a, b" gives the keys "a" and "b". A name listed twice ends up
            // as a single key.
            serviceConfig.put(service.trim(), new JSONObject());
        }
        config.put("services", serviceConfig);
        return config;
    }

    @Nullable
    static String getString(@NonNull Resources resources, @NonNull String property) {
        int id = resources.getIdentifier(property, "string", sPackageName);
        // getIdentifier returns 0 when no string of that name exists, so a missing property reads
        // as null instead of throwing.
        return id == 0 ? null : resources.getString(id);
    }
}
