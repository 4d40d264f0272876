/*
 * Maps a paged JSON response into three nested holders. The outer object carries paging counters,
 * a return code and a message; ReturnDataBean carries executeResult, message and a list of
 * RchdzwlbBean records; each record is a flat set of string fields. Each level has static helpers
 * that use Gson to parse a JSON string into one object or an ArrayList. Keyed variants first open
 * the text with org.json, pull the string stored under a given key, and hand that string to Gson.
 * Gson binds by field name, so each Java field name is also the JSON key it reads.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.handsome;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HandsomeZWBean {

    /**
     * Left null when the JSON has no returnData key, so callers must check it before reaching into
     * the nested list.
     */
    private ReturnDataBean returnData;
    /**
     * These four ints stay 0 when their keys are missing, so a zero here cannot be told apart from
     * an absent value.
     */
    private int startNum;
    private int rowsCount;
    private int pageCount;
    private int returnCode;
    private String returnMsg;

    /**
     * Parses a JSON array text into a list of outer objects. A null or empty string gives null,
     * and malformed JSON throws Gson's unchecked JsonSyntaxException instead of returning
     * anything.
     */
    public static List<HandsomeZWBean> arrayHandsomeZWBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList element type at run time; a plain
        // ArrayList.class would leave Gson building generic maps instead of HandsomeZWBean
        // elements.
        Type listType = new TypeToken<ArrayList<HandsomeZWBean>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Same parse for a single JSON object; a field whose key is missing simply keeps its default.
     */
    public static HandsomeZWBean objectFromData(String str) {

        return new Gson().fromJson(str, HandsomeZWBean.class);
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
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

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public static class ReturnDataBean {
        /**
         * The capitalised field name is the JSON key Gson matches, so renaming it to Java style
         * would leave the list null unless a SerializedName annotation keeps the old key.
         */
        private java.util.List<RchdzwlbBean> Rchdzwlb;
        private String executeResult;
        private String message;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public java.util.List<RchdzwlbBean> getRchdzwlb() {
            return Rchdzwlb;
        }

        public void setRchdzwlb(java.util.List<RchdzwlbBean> Rchdzwlb) {
            this.Rchdzwlb = Rchdzwlb;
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
         * Two-step parse: str must be a JSON object, the value under key is read back as a string,
         * and that string is parsed again as a ReturnDataBean. For input {"data":"{...}"} with key
         * "data", only the inner text is what Gson sees.
         */
        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // getString throws JSONException when key is absent, which lands in the catch
                // below just as unparsable str does.
                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                // Only org.json failures are caught here; a JsonSyntaxException from Gson passes
                // straight out to the caller.
                e.printStackTrace();
            }

            // Reached only after a caught JSONException, so a null here means the outer text or
            // the key was unusable.
            return null;
        }

        /**
         * List form of the keyed parse. On a caught JSONException it returns an empty ArrayList
         * instead of null, though an empty string under key still makes Gson return null.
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
         * One record of the list. Every field is a String, so numeric JSON values arrive as their
         * text, and any key without a matching field is ignored.
         */
        public static class RchdzwlbBean {

            private String dwlgfwdmc;
            private String dwlgkhdmc;
            private String dwlgsc;
            private String dwmc;
            private String dwxx_id;
            private String dwxz;
            private String dwxzmc;
            private String dwzw_id;
            private String gznx;
            private String gzxz;
            private String gzxzmc;
            private String sshy;
            private String sshymc;
            private String szdqmc;
            private String szdqq;
            private String xlyq;
            private String xlyqmc;
            private String xzdyq;
            private String xzdyz;
            private String yprshj;
            private String yxrq_start;
            private String zplx;
            private String zplxmc;
            private String zprs;
            private String zwlx;
            private String zwlxmc;
            private String zwmc;
            /**
             * The annotation binds this field to the key exactly as written, inner and trailing
             * spaces included, which no Java identifier could hold; editing the string by even one
             * space leaves the field null.
             */
            @SerializedName("dwlgsc 2000 ")
            private String dwlgsc2000;

            /**
             * Record-level array parse for a JSON array of records on its own; it follows the same
             * null and exception rules as the outer helpers.
             */
            public static List<RchdzwlbBean> arrayRchdzwlbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<RchdzwlbBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            public static RchdzwlbBean objectFromData(String str) {

                return new Gson().fromJson(str, RchdzwlbBean.class);
            }

            public String getDwlgfwdmc() {
                return dwlgfwdmc;
            }

            public void setDwlgfwdmc(String dwlgfwdmc) {
                this.dwlgfwdmc = dwlgfwdmc;
            }

            public String getDwlgkhdmc() {
                return dwlgkhdmc;
            }

            public void setDwlgkhdmc(String dwlgkhdmc) {
                this.dwlgkhdmc = dwlgkhdmc;
            }

            public String getDwlgsc() {
                return dwlgsc;
            }

            public void setDwlgsc(String dwlgsc) {
                this.dwlgsc = dwlgsc;
            }

            public String getDwmc() {
                return dwmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public String getDwxx_id() {
                return dwxx_id;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public String getDwxz() {
                return dwxz;
            }

            public void setDwxz(String dwxz) {
                this.dwxz = dwxz;
            }

            public String getDwxzmc() {
                return dwxzmc;
            }

            public void setDwxzmc(String dwxzmc) {
                this.dwxzmc = dwxzmc;
            }

            public String getDwzw_id() {
                return dwzw_id;
            }

            public void setDwzw_id(String dwzw_id) {
                this.dwzw_id = dwzw_id;
            }

            public String getGznx() {
                return gznx;
            }

            public void setGznx(String gznx) {
                this.gznx = gznx;
            }

            public String getGzxz() {
                return gzxz;
            }

            public void setGzxz(String gzxz) {
                this.gzxz = gzxz;
            }

            public String getGzxzmc() {
                return gzxzmc;
            }

            public void setGzxzmc(String gzxzmc) {
                this.gzxzmc = gzxzmc;
            }

            public String getSshy() {
                return sshy;
            }

            public void setSshy(String sshy) {
                this.sshy = sshy;
            }

            public String getSshymc() {
                return sshymc;
            }

            public void setSshymc(String sshymc) {
                this.sshymc = sshymc;
            }

            public String getSzdqmc() {
                return szdqmc;
            }

            public void setSzdqmc(String szdqmc) {
                this.szdqmc = szdqmc;
            }

            public String getSzdqq() {
                return szdqq;
            }

            public void setSzdqq(String szdqq) {
                this.szdqq = szdqq;
            }

            public String getXlyq() {
                return xlyq;
            }

            public void setXlyq(String xlyq) {
                this.xlyq = xlyq;
            }

            public String getXlyqmc() {
                return xlyqmc;
            }

            public void setXlyqmc(String xlyqmc) {
                this.xlyqmc = xlyqmc;
            }

            public String getXzdyq() {
                return xzdyq;
            }

            public void setXzdyq(String xzdyq) {
                this.xzdyq = xzdyq;
            }

            public String getXzdyz() {
                return xzdyz;
            }

            public void setXzdyz(String xzdyz) {
                this.xzdyz = xzdyz;
            }

            public String getYprshj() {
                return yprshj;
            }

            public void setYprshj(String yprshj) {
                this.yprshj = yprshj;
            }

            public String getYxrq_start() {
                return yxrq_start;
            }

            public void setYxrq_start(String yxrq_start) {
                this.yxrq_start = yxrq_start;
            }

            public String getZplx() {
                return zplx;
            }

            public void setZplx(String zplx) {
                this.zplx = zplx;
            }

            public String getZplxmc() {
                return zplxmc;
            }

            public void setZplxmc(String zplxmc) {
                this.zplxmc = zplxmc;
            }

            public String getZprs() {
                return zprs;
            }

            public void setZprs(String zprs) {
                this.zprs = zprs;
            }

            public String getZwlx() {
                return zwlx;
            }

            public void setZwlx(String zwlx) {
                this.zwlx = zwlx;
            }

            public String getZwlxmc() {
                return zwlxmc;
            }

            public void setZwlxmc(String zwlxmc) {
                this.zwlxmc = zwlxmc;
            }

            public String getZwmc() {
                return zwmc;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public String getDwlgsc2000() {
                return dwlgsc2000;
            }

            public void setDwlgsc2000(String dwlgsc2000) {
                this.dwlgsc2000 = dwlgsc2000;
            }

            /**
             * Keyed single-record parse with the same contract as the ReturnDataBean version: it
             * returns null after a caught JSONException.
             */
            public static RchdzwlbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), RchdzwlbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            /**
             * Keyed record-list parse: it returns an empty list on a caught JSONException, while
             * Gson errors are still thrown.
             */
            public static List<RchdzwlbBean> arrayRchdzwlbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<RchdzwlbBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList<>();
            }
        }
    }

    /**
     * Keyed parse for the outer object, mirroring the nested helpers. A fresh Gson is built per
     * call, as in every helper here, so no parser state is shared between calls.
     */
    public static HandsomeZWBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HandsomeZWBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Keyed outer list parse with the same empty-list fallback as the nested list helpers.
     */
    public static List<HandsomeZWBean> arrayHandsomeZWBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<HandsomeZWBean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The empty list returned here is a new mutable ArrayList, so callers may add to it
        // without affecting later calls.
        return new ArrayList<>();
    }

}
