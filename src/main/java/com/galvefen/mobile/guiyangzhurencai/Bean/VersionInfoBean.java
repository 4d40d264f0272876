/*
 * Turns JSON text into a three-level object tree with Gson. The top record holds four int
 * counters, a return message and a nested data object, which in turn holds a single BbxxBean of
 * fifteen String fields. Each of the three classes has the same four static helpers: the
 * one-argument forms parse the whole string, while the two-argument forms first parse it with
 * org.json, pull the text stored under the given key and hand that text to Gson. Gson fills fields
 * directly by reflection, matching JSON keys to Java field names, so the setters play no part in
 * parsing and renaming a field silently stops it from being filled.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionInfoBean {

    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Parses str as a JSON array of top-level records. The anonymous TypeToken subclass keeps the
     * element type ArrayList<VersionInfoBean> past erasure; without it Gson would fill the list
     * with generic maps instead of VersionInfoBean objects. Malformed text raises Gson's unchecked
     * JsonSyntaxException, which nothing here catches.
     */
    public static List<VersionInfoBean> arrayVersionInfoBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<VersionInfoBean>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Builds a new Gson instance on every call and maps str straight onto VersionInfoBean. JSON
     * keys with no matching field are skipped, and fields with no matching key keep 0 or null.
     */
    public static VersionInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, VersionInfoBean.class);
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
     * Parses in two steps: org.json reads the outer object, getString(key) pulls out the value
     * under key as text, and Gson maps that text. For str {"data":"{\"returnCode\":1}"} and key
     * "data", the inner text yields a record with returnCode 1. A missing key or unparsable str
     * raises JSONException, which is printed and turned into a null result.
     */
    public static VersionInfoBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Only JSONException is caught. An error Gson raises on the extracted text is a
            // different exception type and passes out of this method.
            return new Gson().fromJson(jsonObject.getString(key), VersionInfoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the same two-step parse as the keyed objectFromData, but reads the text under key as an
     * array. On a JSONException the caller gets a new empty ArrayList rather than null, so a
     * failure and an empty array look alike.
     */
    public static List<VersionInfoBean> arrayVersionInfoBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<VersionInfoBean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Static nested class holding the single bbxx object and two Strings. Its helpers parse JSON
     * shaped as this middle layer alone, without the outer record.
     */
    public static class ReturnDataBean {
        private BbxxBean bbxx;
        private String executeResult;
        private String message;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public BbxxBean getBbxx() {
            return bbxx;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public void setBbxx(BbxxBean bbxx) {
            this.bbxx = bbxx;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns null, not an empty object, when str cannot be parsed or lacks key, so callers
         * must check the result before reading getBbxx().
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
         * Falls back to an empty ArrayList on JSONException, like the top-level keyed list helper.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList<>();
        }

        /**
         * Has fifteen String fields and no numeric ones, so any value Gson reads into them stays
         * as text for the caller to interpret.
         */
        public static class BbxxBean {
            private String bb_id;
            private String bbmc;
            private String sjtsxx;
            private String apkpath;
            private String apkxzlj;
            private String bbxh;
            private String whtsxx;
            private String bblx;
            private String bbgxsj;
            private String sfqzgx;
            private String sflsbb;
            private String qmxx;
            private String sfyx;
            private String sfwhz;
            private String sfsc;

            /**
             * Reads str as a JSON array of BbxxBean records, using the same TypeToken technique as
             * the outer classes to keep the element type.
             */
            public static List<BbxxBean> arrayBbxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<BbxxBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            public static BbxxBean objectFromData(String str) {

                return new Gson().fromJson(str, BbxxBean.class);
            }

            public String getBb_id() {
                return bb_id;
            }

            public String getBbmc() {
                return bbmc;
            }

            public String getSjtsxx() {
                return sjtsxx;
            }

            public String getApkpath() {
                return apkpath;
            }

            public String getApkxzlj() {
                return apkxzlj;
            }

            public String getBbxh() {
                return bbxh;
            }

            public String getWhtsxx() {
                return whtsxx;
            }

            public String getBblx() {
                return bblx;
            }

            public String getBbgxsj() {
                return bbgxsj;
            }

            public String getSfqzgx() {
                return sfqzgx;
            }

            public String getSflsbb() {
                return sflsbb;
            }

            public String getQmxx() {
                return qmxx;
            }

            public String getSfyx() {
                return sfyx;
            }

            public String getSfwhz() {
                return sfwhz;
            }

            public String getSfsc() {
                return sfsc;
            }

            public void setBb_id(String bb_id) {
                this.bb_id = bb_id;
            }

            public void setBbmc(String bbmc) {
                this.bbmc = bbmc;
            }

            public void setSjtsxx(String sjtsxx) {
                this.sjtsxx = sjtsxx;
            }

            public void setApkpath(String apkpath) {
                this.apkpath = apkpath;
            }

            public void setApkxzlj(String apkxzlj) {
                this.apkxzlj = apkxzlj;
            }

            public void setBbxh(String bbxh) {
                this.bbxh = bbxh;
            }

            public void setWhtsxx(String whtsxx) {
                this.whtsxx = whtsxx;
            }

            public void setBblx(String bblx) {
                this.bblx = bblx;
            }

            public void setBbgxsj(String bbgxsj) {
                this.bbgxsj = bbgxsj;
            }

            public void setSfqzgx(String sfqzgx) {
                this.sfqzgx = sfqzgx;
            }

            public void setSflsbb(String sflsbb) {
                this.sflsbb = sflsbb;
            }

            public void setQmxx(String qmxx) {
                this.qmxx = qmxx;
            }

            public void setSfyx(String sfyx) {
                this.sfyx = sfyx;
            }

            public void setSfwhz(String sfwhz) {
                this.sfwhz = sfwhz;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            /**
             * Extracts the text under key with org.json before Gson maps it. A missing key or bad
             * outer JSON prints the stack trace and returns null.
             */
            public static BbxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), BbxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            /**
             * Keyed list form: does the same extraction and returns a new empty ArrayList when
             * org.json fails.
             */
            public static List<BbxxBean> arrayBbxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BbxxBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList<>();
            }
        }
    }
}
