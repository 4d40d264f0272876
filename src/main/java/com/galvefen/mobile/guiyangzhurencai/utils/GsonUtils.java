/*
 * Parses a server response string and maps only its returnData member into a ReturnDataBean with
 * Gson.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 用Gson实现JSON-->类
 */
public class GsonUtils {

    /**
     * 解析整个返回结果，只返回其中的 returnData
     */
    public static ReturnDataBean jsonConvertDataBean(String json) {
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        // A response without returnData gives null; malformed JSON or a non-object top level
        // throws in the parse above.
        return new Gson().fromJson(jsonObject.get("returnData"), ReturnDataBean.class);
    }
}
