/*
 * Models a paged JSON reply with Gson and turns text into these objects. The reply holds paging
 * counters, a return code and message, and a ReturnDataBean, which holds a WwcddxxBean record.
 * Each of the three classes has the same four static parsers: a plain object parser, a list
 * parser, and keyed variants of both. The keyed variants first read the text stored under one key
 * of an outer JSON object. They then hand that text to Gson. No state is shared between calls,
 * since each call builds its own Gson and JSONObject.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DfDfBean {

    /**
     * Gson matches these fields to JSON members by their exact field names, so renaming a field
     * drops its value from parsed input. An int missing from the JSON stays 0, and a String
     * missing stays null.
     */
    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * The anonymous TypeToken subclass keeps the element type ArrayList<DfDfBean> past erasure.
     * Without it, Gson would fill the list with generic maps instead of DfDfBean objects.
     * Malformed text makes Gson throw an unchecked exception, which reaches the caller.
     */
    public static List<DfDfBean> arrayDfDfBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<DfDfBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static DfDfBean objectFromData(String str) {

        return new Gson().fromJson(str, DfDfBean.class);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * Takes a two-step path: it parses str as a JSON object, then hands the string stored under
     * key to Gson. For {"k":"{\"returnCode\":1}"} with key "k", the result has returnCode 1, and
     * every other int field is 0.
     */
    public static DfDfBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A missing key or non-object str raises JSONException. That exception is caught
            // below, but a Gson parse error on the extracted text is not caught.
            return new Gson().fromJson(jsonObject.getString(key), DfDfBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so callers must handle a null result on that path.
        return null;
    }

    /**
     * This keyed list variant differs from the keyed object one on failure. A JSONException yields
     * an empty list here instead of null.
     */
    public static List<DfDfBean> arrayDfDfBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<DfDfBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // A raw ArrayList is returned, so the compiler gives an unchecked warning, but at
            // runtime the list is simply empty.
            return new ArrayList();
        }

    }

    /**
     * The payload nested under returnData. It repeats the outer class's parser set, and each
     * method is bound to its own type.
     */
    public static class ReturnDataBean {

        /**
         * Filled from a JSON member literally named wwcddxx. Its value must be an object matching
         * WwcddxxBean, or Gson rejects it.
         */
        private WwcddxxBean wwcddxx;
        private String executeResult;
        private String message;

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

        public String getMessage() {
            return message;
        }

        public WwcddxxBean getWwcddxx() {
            return wwcddxx;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setWwcddxx(WwcddxxBean wwcddxx) {
            this.wwcddxx = wwcddxx;
        }

        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // As in the outer keyed parser, the value under key must come back from getString
                // as JSON text for Gson to read it.
                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returned only when the JSONException branch ran.
            return null;
        }

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList();
            }

        }

        /**
         * This is the innermost record. Most fields are Strings, so numbers sent as JSON numbers
         * are kept as text. Only pageSize and pageNum are ints.
         */
        public static class WwcddxxBean {

            private String dfjf_id;
            private String dfjfjsny;
            private String dfjfksny;
            private String jfzt;
            private String jfje;
            private String jfsj;
            private String dyyh_id;
            /**
             * pageSize and pageNum default to 0 when absent from the JSON.
             */
            private int pageSize;
            private int pageNum;
            private String dfjnjs;

            public static List<WwcddxxBean> arrayWwcddxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<WwcddxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static WwcddxxBean objectFromData(String str) {

                return new Gson().fromJson(str, WwcddxxBean.class);
            }

            public String getDfjf_id() {
                return dfjf_id;
            }

            public String getDfjfjsny() {
                return dfjfjsny;
            }

            public String getDfjfksny() {
                return dfjfksny;
            }

            public String getJfzt() {
                return jfzt;
            }

            public String getJfje() {
                return jfje;
            }

            public String getJfsj() {
                return jfsj;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPageNum() {
                return pageNum;
            }

            public String getDfjnjs() {
                return dfjnjs;
            }

            public void setDfjf_id(String dfjf_id) {
                this.dfjf_id = dfjf_id;
            }

            public void setDfjfjsny(String dfjfjsny) {
                this.dfjfjsny = dfjfjsny;
            }

            public void setDfjfksny(String dfjfksny) {
                this.dfjfksny = dfjfksny;
            }

            public void setJfzt(String jfzt) {
                this.jfzt = jfzt;
            }

            public void setJfje(String jfje) {
                this.jfje = jfje;
            }

            public void setJfsj(String jfsj) {
                this.jfsj = jfsj;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setDfjnjs(String dfjnjs) {
                this.dfjnjs = dfjnjs;
            }

            /**
             * Keyed single-record parser. For {"k":"{\"jfzt\":\"1\"}"} with key "k", it yields a
             * record whose jfzt is "1", pageSize is 0 and other Strings are null.
             */
            public static WwcddxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), WwcddxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * For {"k":"[{\"jfzt\":\"1\"}]"} with key "k", the text under "k" becomes a
             * one-element list whose element has jfzt "1".
             */
            public static List<WwcddxxBean> arrayWwcddxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<WwcddxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // If the key is absent or str is not a JSON object, the caller gets an empty
                    // list rather than null, matching the other keyed list parsers.
                    return new ArrayList();
                }

            }
        }
    }

}
