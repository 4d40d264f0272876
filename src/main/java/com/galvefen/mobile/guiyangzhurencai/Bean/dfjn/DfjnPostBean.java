/*
 * Models a paged server response whose returnData payload carries result text and a jfxx list of
 * JfxxBean records. Gson fills the tree by reflection, matching JSON keys to field names. Each
 * level repeats four static factories that parse either the whole string or, after an org.json
 * pass, only the text stored under a named key. Every class in the tree implements Serializable,
 * so a parsed instance can be written with Java serialization. This works because each nested type
 * opts in and Gson creates ArrayList instances for the List fields.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.dfjn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping fields makes earlier serialized forms unreadable.
 */
public class DfjnPostBean implements Serializable{

    /**
     * Field names are matched to JSON keys exactly. A missing key leaves 0 for the ints and null
     * for the rest.
     */
    private ReturnDataBean returnData;
    private int rowsCount;
    private int pageCount;
    private int startNum;
    private int returnCode;
    private String returnMsg;

    public static List<DfjnPostBean> arrayDfjnPostBeanFromData(String str) {

        // The TypeToken subclass keeps the element type through erasure, so the list holds
        // DfjnPostBean objects and not maps.
        Type listType = new TypeToken<ArrayList<DfjnPostBean>>(){}.getType();

        // A fresh Gson is built per call, and a JsonSyntaxException from malformed text reaches
        // the caller unchecked.
        return new Gson().fromJson(str, listType);
    }

    public static DfjnPostBean objectFromData(String str) {

        return new Gson().fromJson(str, DfjnPostBean.class);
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
     * Expects str to be a JSON object whose value under key is JSON text. For example,
     * {"r":"{\"returnCode\":1}"} with key "r" gives returnCode 1.
     */
    public static DfjnPostBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Only a JSONException, from bad outer text or an absent key, is caught. Gson errors
            // on the inner text propagate.
            return new Gson().fromJson(jsonObject.getString(key), DfjnPostBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Null here signals that the outer parse or the key lookup failed.
        return null;
    }

    public static List<DfjnPostBean> arrayDfjnPostBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<DfjnPostBean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Failure gives an empty mutable list, not null, so it cannot be told apart from an empty
        // array stored under key.
        return new ArrayList<>();
    }

    /**
     * Must stay Serializable along with JfxxBean, because the outer bean holds it and writing a
     * graph that contains a non-serializable object throws NotSerializableException.
     */
    public static class ReturnDataBean implements Serializable {

        /**
         * Every payload field is a String. Gson turns a JSON number into its text for a String
         * field, so 12.5 arrives as "12.5" and callers must parse it themselves.
         */
        private String executeResult;
        private String gzsc;
        private String message;
        private String yxjf;
        private String jfzjg;
        /**
         * A typed list, so Gson builds JfxxBean elements field by field, and Java serialization
         * writes them along with the payload.
         */
        private List<JfxxBean> jfxx;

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

        public String getGzsc() {
            return gzsc;
        }

        public String getMessage() {
            return message;
        }

        public String getYxjf() {
            return yxjf;
        }

        public String getJfzjg() {
            return jfzjg;
        }

        public List<JfxxBean> getJfxx() {
            return jfxx;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setGzsc(String gzsc) {
            this.gzsc = gzsc;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setYxjf(String yxjf) {
            this.yxjf = yxjf;
        }

        public void setJfzjg(String jfzjg) {
            this.jfzjg = jfzjg;
        }

        public void setJfxx(List<JfxxBean> jfxx) {
            this.jfxx = jfxx;
        }

        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // Same two-step keyed parse as the outer class, returning null after a
                // JSONException.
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

                // Uses the same catch scope as the outer list factory: an empty list on a
                // JSONException, with Gson errors passed through.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList<>();
        }

        /**
         * One record of jfxx. All fourteen fields are Strings, so a missing key leaves null
         * instead of a default, and readers must check before use.
         */
        public static class JfxxBean implements Serializable{

            private String shzt;
            private String gzsrbdny;
            private String xm;
            private String gzsrjzrq;
            private String czsj;
            private String jfbz;
            private String jjyy;
            private String jfrqz;
            private String bzid;
            private String bz;
            private String jfjg;
            /**
             * Gson matches the underscore literally, so this field is filled only from a JSON key
             * spelled yh_id.
             */
            private String yh_id;
            private String jfrqq;
            private String shgz;

            public static List<JfxxBean> arrayJfxxBeanFromData(String str) {

                // Captures ArrayList<JfxxBean> so the elements are built as records and not as
                // maps.
                Type listType = new TypeToken<ArrayList<JfxxBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            public static JfxxBean objectFromData(String str) {

                return new Gson().fromJson(str, JfxxBean.class);
            }

            public String getShzt() {
                return shzt;
            }

            public String getGzsrbdny() {
                return gzsrbdny;
            }

            public String getXm() {
                return xm;
            }

            public String getGzsrjzrq() {
                return gzsrjzrq;
            }

            public String getCzsj() {
                return czsj;
            }

            public String getJfbz() {
                return jfbz;
            }

            public String getJjyy() {
                return jjyy;
            }

            public String getJfrqz() {
                return jfrqz;
            }

            public String getBzid() {
                return bzid;
            }

            public String getBz() {
                return bz;
            }

            public String getJfjg() {
                return jfjg;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getJfrqq() {
                return jfrqq;
            }

            public String getShgz() {
                return shgz;
            }

            public void setShzt(String shzt) {
                this.shzt = shzt;
            }

            public void setGzsrbdny(String gzsrbdny) {
                this.gzsrbdny = gzsrbdny;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public void setGzsrjzrq(String gzsrjzrq) {
                this.gzsrjzrq = gzsrjzrq;
            }

            public void setCzsj(String czsj) {
                this.czsj = czsj;
            }

            public void setJfbz(String jfbz) {
                this.jfbz = jfbz;
            }

            public void setJjyy(String jjyy) {
                this.jjyy = jjyy;
            }

            public void setJfrqz(String jfrqz) {
                this.jfrqz = jfrqz;
            }

            public void setBzid(String bzid) {
                this.bzid = bzid;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public void setJfjg(String jfjg) {
                this.jfjg = jfjg;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setJfrqq(String jfrqq) {
                this.jfrqq = jfrqq;
            }

            public void setShgz(String shgz) {
                this.shgz = shgz;
            }

            public static JfxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    // Reads the text under key and parses it as one JfxxBean. A missing key or bad
                    // outer text triggers the catch.
                    return new Gson().fromJson(jsonObject.getString(key), JfxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reached only after a JSONException.
                return null;
            }

            public static List<JfxxBean> arrayJfxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<JfxxBean>>(){}.getType();

                    // Parses the keyed text as an array of records. Gson errors here are not
                    // caught.
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty list after a JSONException, so callers can iterate the result without a
                // null check.
                return new ArrayList<>();
            }
        }
    }
}
