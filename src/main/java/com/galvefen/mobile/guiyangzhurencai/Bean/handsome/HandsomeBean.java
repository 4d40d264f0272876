/*
 * Maps a three-level JSON response onto nested classes and gives each level static helpers that
 * turn JSON text into one instance or a list. The three levels are an envelope with paging
 * counters, a ReturnDataBean with a result string, and a list of RchdBean records. The
 * one-argument helpers pass the text straight to Gson. The two-argument helpers first parse the
 * text with org.json, take the string stored under a key and give that to Gson. If org.json fails,
 * they print the trace and return null or an empty list. Each helper is static and builds its own
 * Gson, so no state is shared and no call order is needed.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.handsome;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field names must match the JSON keys exactly, because Gson maps by field name and nothing here
 * renames them. A renamed field is silently left at its default after parsing.
 */
public class HandsomeBean {

    /**
     * If the JSON omits a key, Gson leaves the field at its default, so an absent returnCode reads
     * as 0.
     */
    private int returnCode;
    private String returnMsg;
    private int rowsCount;
    private int pageCount;
    private int startNum;
    private ReturnDataBean returnData;

    /**
     * The anonymous TypeToken subclass keeps the element type ArrayList<HandsomeBean> at runtime,
     * which type erasure would otherwise drop. Without it, Gson would fill the list with generic
     * maps instead of HandsomeBean objects. Malformed text makes Gson throw an unchecked
     * exception, and nothing catches it here.
     */
    public static List<HandsomeBean> arrayHandsomeBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HandsomeBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Expects a top-level JSON object. Unknown keys are ignored, and keys that are absent leave
     * their fields at their defaults.
     */
    public static HandsomeBean objectFromData(String str) {

        return new Gson().fromJson(str, HandsomeBean.class);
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

    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        private List<RchdBean> rchd;

        /**
         * Same array parsing as the outer helper, one level down. The element type is kept by its
         * own TypeToken.
         */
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

        public List<RchdBean> getRchd() {
            return rchd;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRchd(List<RchdBean> rchd) {
            this.rchd = rchd;
        }

        /**
         * One record of the rchd list. Its pageNum and pageSize are per-record ints that default
         * to 0 when absent, and they are separate from the envelope's paging counters.
         */
        public static class RchdBean {

            private String hdlx;
            private String hdxctfwdmc;
            private String hdxctkhdmc;
            private String hdxctsclj;
            private String hdzt;
            private String jbdd;
            private int pageNum;
            private int pageSize;
            private String rchd_id;
            private String rchdbt;
            private String rchdrq;
            private String yh_id;

            public static List<RchdBean> arrayRchdBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<RchdBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static RchdBean objectFromData(String str) {

                return new Gson().fromJson(str, RchdBean.class);
            }

            public String getHdlx() {
                return hdlx;
            }

            public String getHdxctfwdmc() {
                return hdxctfwdmc;
            }

            public String getHdxctkhdmc() {
                return hdxctkhdmc;
            }

            public String getHdxctsclj() {
                return hdxctsclj;
            }

            public String getHdzt() {
                return hdzt;
            }

            public String getJbdd() {
                return jbdd;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getRchd_id() {
                return rchd_id;
            }

            public String getRchdbt() {
                return rchdbt;
            }

            public String getRchdrq() {
                return rchdrq;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setHdlx(String hdlx) {
                this.hdlx = hdlx;
            }

            public void setHdxctfwdmc(String hdxctfwdmc) {
                this.hdxctfwdmc = hdxctfwdmc;
            }

            public void setHdxctkhdmc(String hdxctkhdmc) {
                this.hdxctkhdmc = hdxctkhdmc;
            }

            public void setHdxctsclj(String hdxctsclj) {
                this.hdxctsclj = hdxctsclj;
            }

            public void setHdzt(String hdzt) {
                this.hdzt = hdzt;
            }

            public void setJbdd(String jbdd) {
                this.jbdd = jbdd;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setRchd_id(String rchd_id) {
                this.rchd_id = rchd_id;
            }

            public void setRchdbt(String rchdbt) {
                this.rchdbt = rchdbt;
            }

            public void setRchdrq(String rchdrq) {
                this.rchdrq = rchdrq;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            /**
             * Two-step parse. First org.json reads the whole str as an object. Then getString(key)
             * takes the text stored under key, and Gson parses that text into a RchdBean. Example:
             * with str {"a":"{\"hdlx\":\"x\"}"} and key "a", the result is a RchdBean whose hdlx
             * is x. With key "b", getString throws JSONException, the trace is printed and null is
             * returned.
             */
            public static RchdBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), RchdBean.class);

                } catch (JSONException e) {

                    // Only JSONException is caught: it covers a str that is not a JSON object and
                    // a key that is missing. A Gson error on the inner text still reaches the
                    // caller.
                    e.printStackTrace();
                }

                // Failure yields null here, unlike the keyed list helpers, which fall back to an
                // empty list.
                return null;
            }

            /**
             * Same two-step parse as the keyed object helper above, except that the text under key
             * must be a JSON array. Its elements become RchdBean objects through the TypeToken.
             */
            public static List<RchdBean> arrayRchdBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<RchdBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);

                } catch (JSONException e) {

                    e.printStackTrace();
                }

                // On failure this returns a new empty list rather than null, so callers can
                // iterate without a null check. A fresh list is built on each call, so adding to
                // one does not affect later results.
                return new ArrayList();
            }
        }

        /**
         * Keyed variant for the middle level. It works like RchdBean's keyed helper, but the text
         * under key is parsed into a ReturnDataBean, and any rchd array inside it is filled in the
         * same pass.
         */
        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);

            } catch (JSONException e) {

                e.printStackTrace();
            }

            return null;
        }

        /**
         * Keyed list variant for the middle level. A missing key or unparsable outer text gives an
         * empty list, not null.
         */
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
    }

    /**
     * Keyed variant for the whole envelope. For example, with str {"d":"{\"returnCode\":1}"} and
     * key "d", the result is a HandsomeBean with returnCode 1 and the other fields at their
     * defaults.
     */
    public static HandsomeBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HandsomeBean.class);

        } catch (JSONException e) {

            e.printStackTrace();
        }

        // Reached only after a JSONException. Callers cannot tell this null apart from a null that
        // Gson itself returns for empty inner text.
        return null;
    }

    /**
     * Keyed list variant for the envelope. It expects the text under key to be a JSON array of
     * envelope objects.
     */
    public static List<HandsomeBean> arrayHandsomeBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<HandsomeBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {

            e.printStackTrace();
        }

        // Same empty-list fallback as the lower levels, so all three keyed list helpers behave
        // alike on failure.
        return new ArrayList();
    }


}
