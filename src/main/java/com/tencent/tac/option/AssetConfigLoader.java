/*
 * Finds every asset in the assets root whose name matches
 * tac_service_configurations(_suffix).json, parses each one as JSON and folds them into a single
 * object. The names are sorted first, so the first match becomes the base object and each later
 * file is merged into it through mergeJson. One suffix aborts loading with an exception. When no
 * asset name matches, the result is null and the caller must fall back or fail.
 */
package com.tencent.tac.option;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.qcloud.core.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 加载配置文件
 */
class AssetConfigLoader {

    @Nullable
    static JSONObject loadConfig(@NonNull Context context) throws IOException, JSONException {
        JSONObject finalConfig = null;
        String[] configs = context.getAssets().list("");
        // Sorting fixes the merge order. For example, '.' sorts before '_', so
        // tac_service_configurations.json is read before tac_service_configurations_debug.json,
        // and the suffixed file's scalar values override it.
        Arrays.sort(configs);
        for (String configName : configs) {
            // Group 1 of this pattern captures the optional underscore-led suffix, for example
            // "_debug".
            if (configName.matches("^tac_service_configurations(_\\S+)?.json$")) {
                Matcher matcher = Pattern.compile("^tac_service_configurations(_\\S+)?.json$").matcher(configName);
                if (matcher.matches()) {
                    // The _unpackage variant stops the whole load rather than being skipped, so no
                    // configuration comes back while that file stays in assets.
                    if ("_unpackage".equals(matcher.group(1))) {
                        throw new IllegalStateException("请从 Asserts 文件夹中删除 'tac_service_configurations_unpackage.json'，否则会由于泄露信息的风险！");
                    }
                }

                InputStream is = null;
                try {
                    is = context.getAssets().open(configName);
                    String content = IOUtils.toString(is, "UTF-8");
                    JSONObject config = new JSONObject(content);
                    // The first parsed file is the accumulator; every later file is merged into it
                    // in place, so later files win on conflicting keys.
                    if (finalConfig == null) {
                        finalConfig = config;
                    } else {
                        mergeJson(config, finalConfig);
                    }
                } finally {
                    // Closing in finally releases the stream even when reading or JSON parsing
                    // throws.
                    if (is != null) {
                        is.close();
                    }
                }
            }
        }
        return finalConfig;
    }

    /**
     * 采用替换的策略
     *
     * @param src 源数据
     * @param dst 结果数据
     */
    private static void mergeJson(@NonNull JSONObject src, @NonNull JSONObject dst) throws JSONException {
        // Writes each src key into dst in place. On conflicts src wins, except that nested objects
        // merge recursively and arrays are unioned.
        for (Iterator<String> iterator = src.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            Object value = src.get(key);
            if (!dst.has(key)) {
                dst.put(key, value);
            } else {
                Object currentValue = dst.get(key);
                // Differing value classes are resolved by replacement. For example, dst "a":1
                // (Integer) and src "a":"x" (String) leaves "a":"x".
                if (value.getClass() != currentValue.getClass()) {
                    dst.put(key, value);
                } else if (value instanceof JSONObject) {
                    // The recursion mutates the nested object that dst already holds, so no put is
                    // needed afterwards.
                    mergeJson((JSONObject) value, dst.getJSONObject(key));
                } else if (value instanceof JSONArray) {
                    JSONArray currentArray = (JSONArray) currentValue;
                    JSONArray valueArray = (JSONArray) value;
                    for (int i = 0; i < valueArray.length(); i++) {
                        Object item = valueArray.get(i);
                        boolean written = true;
                        // Only scalar items are deduplicated by equals; object and array items are
                        // always appended. For example, dst [1,2] merged with src [2,3] gives
                        // [1,2,3].
                        if ((item instanceof Long) || (item instanceof Integer)
                                || (item instanceof Double) || (item instanceof Boolean) || (item instanceof String)) {
                            for (int j = 0; j < currentArray.length(); j++) {
                                if (currentArray.get(j).equals(item)) {
                                    written = false;
                                    break;
                                }
                            }
                        }
                        if (written) {
                            currentArray.put(item);
                        }
                    }
                } else {
                    // Same-class scalars, such as two strings, are overwritten by the src value.
                    dst.put(key, value);
                }
            }
        }
    }

}
