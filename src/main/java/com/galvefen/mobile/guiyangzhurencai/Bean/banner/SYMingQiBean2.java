/*
 * Models a paged server response as a three-level tree that Gson fills by reflection. The outer
 * object holds paging counters and a return code and message. Its returnData holds result text
 * plus two lists, and each element of the typed list becomes a ZdqylbsBean. Every level offers the
 * same four static factories. The plain ones hand the whole string to Gson; the keyed ones first
 * parse the string with org.json, take the text stored under one key and feed only that to Gson.
 * Each factory call builds a fresh Gson, so no parser state is shared between calls.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.banner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SYMingQiBean2 {

    /**
     * Gson matches JSON keys to these field names exactly because no naming annotations are used,
     * so renaming a field leaves it at its default: 0 for the ints and null for the rest.
     */
    private ReturnDataBean returnData;
    private int rowsCount;
    private int pageCount;
    private int startNum;
    private int returnCode;
    private String returnMsg;

    public static List<SYMingQiBean2> arraySYMingQiBean2FromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<SYMingQiBean2> element type that
        // erasure would otherwise drop, so Gson builds SYMingQiBean2 elements instead of generic
        // maps.
        Type listType = new TypeToken<ArrayList<SYMingQiBean2>>(){}.getType();

        // Malformed text raises Gson's unchecked JsonSyntaxException, which this plain variant
        // does not catch.
        return new Gson().fromJson(str, listType);
    }

    public static SYMingQiBean2 objectFromData(String str) {

        return new Gson().fromJson(str, SYMingQiBean2.class);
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
     * Two-step parse in which str must be a JSON object whose value under key is itself JSON text.
     * For example, str {"d":"{\"rowsCount\":3}"} with key "d" yields a bean whose rowsCount is 3.
     */
    public static SYMingQiBean2 objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A missing key makes getString throw JSONException, and so does unparsable outer
            // text; both land in the catch. An error Gson raises on the inner text is not a
            // JSONException, so it propagates to the caller.
            return new Gson().fromJson(jsonObject.getString(key), SYMingQiBean2.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException, so a null result here means the outer parse or the
        // key lookup failed.
        return null;
    }

    public static List<SYMingQiBean2> arraySYMingQiBean2FromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SYMingQiBean2>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On failure this returns a new empty list instead of null, unlike the single-object
        // variant, so callers can iterate without a null check. The catch does not tell this case
        // apart from a key whose value is an empty array.
        return new ArrayList<>();
    }

    /**
     * Payload that Gson fills while parsing the outer bean; its own factories parse it alone from
     * raw text or from keyed text, in the same way as the outer class.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * With an unbounded wildcard, Gson fills the elements with its default untyped values:
         * JSON objects become maps and numbers become Double, so readers must check and cast each
         * element.
         */
        private List<?> zdlbs;
        /**
         * A typed element list, so Gson builds each ZdqylbsBean field by field from the matching
         * JSON keys.
         */
        private List<ZdqylbsBean> zdqylbs;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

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

        public List<?> getZdlbs() {
            return zdlbs;
        }

        public List<ZdqylbsBean> getZdqylbs() {
            return zdqylbs;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setZdlbs(List<?> zdlbs) {
            this.zdlbs = zdlbs;
        }

        public void setZdqylbs(List<ZdqylbsBean> zdqylbs) {
            this.zdqylbs = zdqylbs;
        }

        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // Same two-step lookup as the outer keyed factory. A missing key or bad outer text
                // ends in the catch and a null return.
                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

                // Catches only JSONException, as in the outer class, so Gson errors on the inner
                // text still propagate.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList<>();
        }

        /**
         * One record of the typed list, mixing String, int and untyped Object fields.
         */
        public static class ZdqylbsBean {

            private String dwlgkhdmc;
            private String dwlgsc;
            private String dwxz;
            /**
             * Declared as Object, so Gson stores whatever JSON type arrives: a string stays a
             * String, a number becomes Double (5 arrives as 5.0), and null stays null. The same
             * holds for zprs, szdqmc, zpzws and xh, so readers should test with instanceof instead
             * of casting to a fixed type.
             */
            private Object dwzprs;
            private String dwmc;
            private Object zprs;
            private String sshy;
            private String dwxx_id;
            private Object szdqmc;
            private String szdqq;
            private Object zpzws;
            private String dwlgfwdmc;
            /**
             * An absent or null key leaves 0 here and in pageNum, while a value Gson cannot read
             * as an int makes it throw JsonSyntaxException.
             */
            private int pageSize;
            private Object xh;
            private int pageNum;
            private String jblx;

            public static List<ZdqylbsBean> arrayZdqylbsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZdqylbsBean>>(){}.getType();

                // Builds a new Gson for each call, and its errors are not caught.
                return new Gson().fromJson(str, listType);
            }

            public static ZdqylbsBean objectFromData(String str) {

                return new Gson().fromJson(str, ZdqylbsBean.class);
            }

            public String getDwlgkhdmc() {
                return dwlgkhdmc;
            }

            public String getDwlgsc() {
                return dwlgsc;
            }

            public String getDwxz() {
                return dwxz;
            }

            public Object getDwzprs() {
                return dwzprs;
            }

            public String getDwmc() {
                return dwmc;
            }

            public Object getZprs() {
                return zprs;
            }

            public String getSshy() {
                return sshy;
            }

            public String getDwxx_id() {
                return dwxx_id;
            }

            public Object getSzdqmc() {
                return szdqmc;
            }

            public String getSzdqq() {
                return szdqq;
            }

            public Object getZpzws() {
                return zpzws;
            }

            public String getDwlgfwdmc() {
                return dwlgfwdmc;
            }

            public int getPageSize() {
                return pageSize;
            }

            public Object getXh() {
                return xh;
            }

            public int getPageNum() {
                return pageNum;
            }

            public String getJblx() {
                return jblx;
            }

            public void setDwlgkhdmc(String dwlgkhdmc) {
                this.dwlgkhdmc = dwlgkhdmc;
            }

            public void setDwlgsc(String dwlgsc) {
                this.dwlgsc = dwlgsc;
            }

            public void setDwxz(String dwxz) {
                this.dwxz = dwxz;
            }

            public void setDwzprs(Object dwzprs) {
                this.dwzprs = dwzprs;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setZprs(Object zprs) {
                this.zprs = zprs;
            }

            public void setSshy(String sshy) {
                this.sshy = sshy;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public void setSzdqmc(Object szdqmc) {
                this.szdqmc = szdqmc;
            }

            public void setSzdqq(String szdqq) {
                this.szdqq = szdqq;
            }

            public void setZpzws(Object zpzws) {
                this.zpzws = zpzws;
            }

            public void setDwlgfwdmc(String dwlgfwdmc) {
                this.dwlgfwdmc = dwlgfwdmc;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setXh(Object xh) {
                this.xh = xh;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setJblx(String jblx) {
                this.jblx = jblx;
            }

            public static ZdqylbsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    // The keyed lookup used at every level: the text under key is parsed as one
                    // record, and a JSONException yields null.
                    return new Gson().fromJson(jsonObject.getString(key), ZdqylbsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            public static List<ZdqylbsBean> arrayZdqylbsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZdqylbsBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty list on a JSONException from the outer text or a missing key, matching
                // the two enclosing classes.
                return new ArrayList<>();
            }
        }
    }
}
