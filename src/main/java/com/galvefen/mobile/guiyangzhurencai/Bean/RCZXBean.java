/*
 * Maps a paged JSON response in three levels: RCZXBean carries the code, message and paging
 * numbers, its ReturnDataBean carries a result, a message and the zzzx list, and each ZzzxBean is
 * one entry with three strings. Every level repeats the same static helpers, either parsing a
 * whole string with Gson or first using org.json to pull the text under a key and then handing
 * that text to Gson. Each call creates its own Gson, and beans are filled field by field through
 * reflection.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RCZXBean {

    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int pageCount;
    private int startNum;

    /**
     * The TypeToken subclass carries ArrayList<RCZXBean> past erasure, so Gson builds RCZXBean
     * elements rather than generic maps; the input must be a JSON array.
     */
    public static List<RCZXBean> arrayRCZXBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<RCZXBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the keyed overload, a Gson parse error is not caught here and propagates.
     */
    public static RCZXBean objectFromData(String str) {

        return new Gson().fromJson(str, RCZXBean.class);
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * 解析单个Gson对象
     */
    public static RCZXBean objectFromData(String JSONString, String key) {

        // org.json only checks the outer text and the key; the value read by getString is then
        // parsed by Gson, whose errors are not JSONException and are not caught. A JSONException
        // prints the trace and falls through to null.
        try {
            JSONObject jsonObject = new JSONObject(JSONString);
            return new Gson().fromJson(jsonObject.getString(key), RCZXBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析json数组
     */
    public static List<RCZXBean> arrayRCZXBeanFromData(String JSONString, String key) {

        // Gives an empty list instead of null when the key is missing or the outer text is not a
        // JSON object. Example: arrayRCZXBeanFromData("{}", "items") hits JSONException and
        // returns a list of size 0.
        try {
            JSONObject jsonObject = new JSONObject(JSONString);
            Type listType = new TypeToken<ArrayList<RCZXBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Holds the zzzx list, which is null when the response omits that key, so callers should check
     * before iterating.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        private List<ZzzxBean> zzzx;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns the stored list reference, so edits through it change this bean.
         */
        public List<ZzzxBean> getZzzx() {
            return zzzx;
        }

        public void setZzzx(List<ZzzxBean> zzzx) {
            this.zzzx = zzzx;
        }

        /**
         * 解析单个Gson对象
         */
        public static ReturnDataBean objectFromData(String JSONString, String key) {

            // Same catch-and-return-null path as the outer keyed parser.
            try {
                JSONObject jsonObject = new JSONObject(JSONString);
                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * 解析json数组
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String JSONString, String key) {

            // Returns an empty list on JSONException, so the object and array helpers differ in
            // how they report failure.
            try {
                JSONObject jsonObject = new JSONObject(JSONString);
                Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        /**
         * One entry of the zzzx list, holding three strings that stay null when absent in the
         * JSON.
         */
        public static class ZzzxBean {

            private String bt;
            private String app_fbsj;
            private String zx_id;

            /**
             * Expects a JSON array of entries; the TypeToken keeps ZzzxBean as the element type.
             */
            public static List<ZzzxBean> arrayZzzxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZzzxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static ZzzxBean objectFromData(String str) {

                return new Gson().fromJson(str, ZzzxBean.class);
            }

            public String getBt() {
                return bt;
            }

            public void setBt(String bt) {
                this.bt = bt;
            }

            public String getApp_fbsj() {
                return app_fbsj;
            }

            public void setApp_fbsj(String app_fbsj) {
                this.app_fbsj = app_fbsj;
            }

            public String getZx_id() {
                return zx_id;
            }

            public void setZx_id(String zx_id) {
                this.zx_id = zx_id;
            }

            /**
             * 解析单个Gson对象
             */
            public static ZzzxBean objectFromData(String JSONString, String key) {

                // Returns null when the outer text cannot be read as an object or has no such key.
                try {
                    JSONObject jsonObject = new JSONObject(JSONString);
                    return new Gson().fromJson(jsonObject.getString(key), ZzzxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * 解析json数组
             */
            public static List<ZzzxBean> arrayZzzxBeanFromData(String JSONString, String key) {

                // Falls back to an empty list on the same JSONException cases.
                try {
                    JSONObject jsonObject = new JSONObject(JSONString);
                    Type listType = new TypeToken<ArrayList<ZzzxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }
        }
    }
}
