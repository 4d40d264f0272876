/*
 * Maps a paged JSON response onto three nested Gson models. The outer class carries the paging
 * counters and the return code and message, ReturnDataBean carries an execute result, a message
 * and the zlxlb record list, and ZlxlbBean is one record. A single call on the outer text lets
 * Gson build all three levels by reflection, pairing JSON keys with field names. The per-level
 * factories are only needed for a fragment held on its own. Each builds a new Gson and keeps no
 * state between calls.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.people;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field names double as JSON keys because Gson sets the fields reflectively and bypasses the
 * setters; a renamed field no longer receives its value.
 */
public class PeopleBean2 {

    /**
     * Absent keys leave the ints at 0 and returnMsg at null.
     */
    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * The top level of str must be a JSON array; an object makes Gson throw an unchecked exception
     * that is not caught here.
     */
    public static List<PeopleBean2> arrayPeopleBean2FromData(String str) {

        // Subclassing TypeToken keeps the element type ArrayList<PeopleBean2> at runtime, so
        // elements come back as PeopleBean2 instead of generic maps.
        Type listType = new TypeToken<ArrayList<PeopleBean2>>() {
        }.getType();

        // Returns null rather than an empty list when str is null.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Builds the outer object and, in the same pass, returnData and its zlxlb list.
     */
    public static PeopleBean2 objectFromData(String str) {

        return new Gson().fromJson(str, PeopleBean2.class);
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
     * Parses str as a JSON object, then parses the text stored under key. For example, if the
     * value under key d is the string {"returnCode":1}, the result has returnCode 1 and all other
     * fields at their defaults.
     */
    public static PeopleBean2 objectFromData(String str, String key) {

        try {
            // A str that is not a JSON object throws JSONException here.
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException for a missing key; Gson's own exceptions for bad text
            // under the key are not caught and reach the caller.
            return new Gson().fromJson(jsonObject.getString(key), PeopleBean2.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only reached after a JSONException, so a null result means str or key did not fit.
        return null;
    }

    /**
     * Same two-step parse, but the value under key must hold a JSON array.
     */
    public static List<PeopleBean2> arrayPeopleBean2FromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<PeopleBean2>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException yields an empty list, so a caller cannot tell a missing key from an
        // empty array.
        return new ArrayList();
    }

    /**
     * Held in the outer returnData field, which is null when the response lacks that key.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Filled from a JSON array under zlxlb; null, not empty, when that key is missing.
         */
        private List<ZlxlbBean> zlxlb;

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

        public List<ZlxlbBean> getZlxlb() {
            return zlxlb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setZlxlb(List<ZlxlbBean> zlxlb) {
            this.zlxlb = zlxlb;
        }

        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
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
            }
            return new ArrayList();
        }

        /**
         * One entry of zlxlb, filled by the same field-name matching as the outer levels.
         */
        public static class ZlxlbBean {

            private String cjr;
            private String cjsj;
            private String czlx;
            private String flxbh;
            private String lx_id;
            private String lxbh;
            private String lxjb;
            private String lxmc;
            /**
             * Default to 0 when an entry omits them.
             */
            private int pageNum;
            private int pageSize;
            private String sfsc;
            private String xh;
            private String zlxbh;

            public static List<ZlxlbBean> arrayZlxlbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZlxlbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static ZlxlbBean objectFromData(String str) {

                return new Gson().fromJson(str, ZlxlbBean.class);
            }

            public String getCjr() {
                return cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public String getCzlx() {
                return czlx;
            }

            public String getFlxbh() {
                return flxbh;
            }

            public String getLx_id() {
                return lx_id;
            }

            public String getLxbh() {
                return lxbh;
            }

            public String getLxjb() {
                return lxjb;
            }

            public String getLxmc() {
                return lxmc;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSfsc() {
                return sfsc;
            }

            public String getXh() {
                return xh;
            }

            public String getZlxbh() {
                return zlxbh;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public void setCzlx(String czlx) {
                this.czlx = czlx;
            }

            public void setFlxbh(String flxbh) {
                this.flxbh = flxbh;
            }

            public void setLx_id(String lx_id) {
                this.lx_id = lx_id;
            }

            public void setLxbh(String lxbh) {
                this.lxbh = lxbh;
            }

            public void setLxjb(String lxjb) {
                this.lxjb = lxjb;
            }

            public void setLxmc(String lxmc) {
                this.lxmc = lxmc;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public void setZlxbh(String zlxbh) {
                this.zlxbh = zlxbh;
            }

            /**
             * Null on a non-object str or a missing key; bad text under the key throws instead.
             */
            public static ZlxlbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZlxlbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * An empty list on a JSONException, the same contract as the keyed list factories of
             * the outer levels.
             */
            public static List<ZlxlbBean> arrayZlxlbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZlxlbBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }
    }
}
