/*
 * Maps a paged JSON response into three nested levels: PeiXunBean holds the return code, message
 * and paging counts, its ReturnDataBean holds a result string, a message and the apppxfxCx list,
 * and each ApppxfxCxBean holds one entry of that list. Each level has the same static Gson
 * helpers: one pair parses a whole JSON string, and the other pair first opens an outer object
 * with org.json and parses only the value under a given key. Gson fills fields by reflection, so
 * no setter or call order is needed, and each helper builds a fresh Gson, so no state is shared
 * between calls.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PeiXunBean {

    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int pageCount;
    private int startNum;

    /**
     * The anonymous TypeToken subclass keeps the generic element type that erasure would otherwise
     * drop, which is how Gson knows to build PeiXunBean elements; malformed text makes Gson throw
     * its unchecked JsonSyntaxException, which is not caught here.
     */
    public static List<PeiXunBean> arrayPeiXunBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<PeiXunBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Expects a single JSON object at the top level; unlike the keyed overload below, parse errors
     * are not caught and reach the caller.
     */
    public static PeiXunBean objectFromData(String str) {

        return new Gson().fromJson(str, PeiXunBean.class);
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
    public static PeiXunBean objectFromData(String JSONString, String key) {

        // Two steps: org.json parses the outer object, getString pulls the text stored under key,
        // and Gson turns that text into a PeiXunBean. A missing key or malformed outer text raises
        // JSONException, which is printed and turned into a null return, so callers must
        // null-check; errors from the Gson step are not JSONException and still propagate.
        try {
            JSONObject jsonObject = new JSONObject(JSONString);
            return new Gson().fromJson(jsonObject.getString(key), PeiXunBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析json数组
     */
    public static List<PeiXunBean> arrayPeiXunBeanFromData(String JSONString, String key) {

        // Same two-step lookup as the object overload, but failure yields an empty list instead of
        // null. Example: arrayPeiXunBeanFromData("{}", "list") finds no "list" key, getString
        // throws, the trace is printed and the caller gets a list of size 0.
        try {
            JSONObject jsonObject = new JSONObject(JSONString);
            Type listType = new TypeToken<ArrayList<PeiXunBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new mutable ArrayList is built on each failure, so a caller adding to it affects no
        // other call.
        return new ArrayList<>();
    }

    /**
     * Middle level of the response; its apppxfxCx list stays null when the JSON omits that key, so
     * check for null before iterating.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        private List<ApppxfxCxBean> apppxfxCx;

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
         * Returns the list instance itself, not a copy, so changes made through it alter this
         * bean.
         */
        public List<ApppxfxCxBean> getApppxfxCx() {
            return apppxfxCx;
        }

        public void setApppxfxCx(List<ApppxfxCxBean> apppxfxCx) {
            this.apppxfxCx = apppxfxCx;
        }

        /**
         * 解析单个Gson对象
         */
        public static ReturnDataBean objectFromData(String JSONString, String key) {

            // Mirrors the outer keyed parse: a JSONException from the outer text or a missing key
            // gives null after the trace is printed.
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

            // On a missing key or bad outer JSON this returns an empty list, not null.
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
         * One element of the apppxfxCx list. It implements Serializable without a
         * serialVersionUID, so the JVM derives one from the class shape and adding, removing or
         * retyping fields changes it; every field is a String or int, so serializing an element
         * needs nothing further.
         */
        public static class ApppxfxCxBean implements Serializable {

            private String pxfxmc;
            private String pxfxjs_app;
            private String xctfwdmc_app;
            private String xctkhdmc_app;
            private String xctlj_app;
            private String fb_app;
            private String sfsc;
            /**
             * pageSize and pageNum live on each element and stay 0 when that element does not
             * carry them.
             */
            private int pageSize;
            private String xcc;
            private String cjsj;
            private String pxfx_id;
            private int pageNum;

            public static List<ApppxfxCxBean> arrayApppxfxCxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ApppxfxCxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static ApppxfxCxBean objectFromData(String str) {

                return new Gson().fromJson(str, ApppxfxCxBean.class);
            }

            public String getPxfxmc() {
                return pxfxmc;
            }

            public void setPxfxmc(String pxfxmc) {
                this.pxfxmc = pxfxmc;
            }

            public String getPxfxjs_app() {
                return pxfxjs_app;
            }

            public void setPxfxjs_app(String pxfxjs_app) {
                this.pxfxjs_app = pxfxjs_app;
            }

            public String getXctfwdmc_app() {
                return xctfwdmc_app;
            }

            public void setXctfwdmc_app(String xctfwdmc_app) {
                this.xctfwdmc_app = xctfwdmc_app;
            }

            public String getXctkhdmc_app() {
                return xctkhdmc_app;
            }

            public void setXctkhdmc_app(String xctkhdmc_app) {
                this.xctkhdmc_app = xctkhdmc_app;
            }

            public String getXctlj_app() {
                return xctlj_app;
            }

            public void setXctlj_app(String xctlj_app) {
                this.xctlj_app = xctlj_app;
            }

            public String getFb_app() {
                return fb_app;
            }

            public void setFb_app(String fb_app) {
                this.fb_app = fb_app;
            }

            public String getSfsc() {
                return sfsc;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getXcc() {
                return xcc;
            }

            public void setXcc(String xcc) {
                this.xcc = xcc;
            }

            public String getCjsj() {
                return cjsj;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public String getPxfx_id() {
                return pxfx_id;
            }

            public void setPxfx_id(String pxfx_id) {
                this.pxfx_id = pxfx_id;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            /**
             * 解析单个Gson对象
             */
            public static ApppxfxCxBean objectFromData(String JSONString, String key) {

                // Returns null when the outer text is not a JSON object or lacks the key.
                try {
                    JSONObject jsonObject = new JSONObject(JSONString);
                    return new Gson().fromJson(jsonObject.getString(key), ApppxfxCxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * 解析json数组
             */
            public static List<ApppxfxCxBean> arrayApppxfxCxBeanFromData(String JSONString, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(JSONString);
                    Type listType = new TypeToken<ArrayList<ApppxfxCxBean>>() {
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
