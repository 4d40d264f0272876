/*
 * Maps a paged JSON response whose returnData carries a gss list of GssBean entries, using the
 * same Gson field mapping and the same static parse helpers as ExpertTabBean. Of the three
 * classes, only the innermost GssBean implements Serializable, so single entries can be stored or
 * passed in serialized form while the envelope and payload classes cannot. The keyed helpers parse
 * the outer text with org.json, take the string under a key and hand it to Gson; a failure in that
 * step yields null or an empty list rather than an exception.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.expert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Envelope with the same shape as ExpertTabBean, but returnData is this file's own ReturnDataBean,
 * a different nested class with the same simple name, so an import must name the right outer
 * class.
 */
public class ExpertWindBean {

    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Gson needs the TypeToken's full ArrayList<ExpertWindBean> type; with only the raw list class
     * it would produce maps rather than envelopes.
     */
    public static List<ExpertWindBean> arrayExpertWindBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<ExpertWindBean>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    public static ExpertWindBean objectFromData(String str) {

        return new Gson().fromJson(str, ExpertWindBean.class);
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
     * Reads the string under key and parses it. Returns null if org.json cannot parse str or find
     * key, while Gson parse errors propagate uncaught.
     */
    public static ExpertWindBean objectFromData(String str, String key) {

        try { JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ExpertWindBean.class);
        } catch (JSONException e) {
            e.printStackTrace(); }
        return null;
    }

    /**
     * Returns an empty list on JSONException, so to the caller a failed lookup and an empty array
     * look alike.
     */
    public static List<ExpertWindBean> arrayExpertWindBeanFromData(String str, String key){

        try { JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<ExpertWindBean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace(); }
        return new ArrayList();
    }

    /**
     * Payload with an executeResult string and the gss list. Unlike the payload in ExpertTabBean
     * it has no message field, so a message key in the JSON is ignored by Gson.
     */
    public static class ReturnDataBean {

        private String executeResult;
        /**
         * Null when gss is absent; otherwise Gson fills it with an ArrayList of entries.
         */
        private List<GssBean> gss;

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

        public List<GssBean> getGss() {
            return gss;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setGss(List<GssBean> gss) {
            this.gss = gss;
        }

        /**
         * Payload-only keyed parse; same null-on-JSONException rule as the envelope's keyed
         * helper.
         */
        public static ReturnDataBean objectFromData(String str, String key) {

            try { JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace(); }
            return null;
        }

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key){

            try { JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace(); }
            return new ArrayList();
        }

        /**
         * One gss entry. Serializable lets instances be written with Java serialization, which
         * covers the whole object because each field is a String or an int. No serialVersionUID is
         * declared, so the JVM computes one from the class shape, and adding or removing fields
         * changes it, so older serialized forms no longer read.
         */
        public static class GssBean implements Serializable {

            private String cjr;
            private String cjsj;
            private String czlx;
            private String flag;
            /**
             * pageNum and pageSize are the only int fields; a missing key leaves them at 0, while
             * every String field defaults to null.
             */
            private int pageNum;
            private int pageSize;
            private String sffb;
            private String sfsc;
            private String xgr;
            private String xgsj;
            private String zjfcjy_id;
            private String zjfcjylx;
            private String zjfcjymc;
            private String zjfcjynr;

            /**
             * List form for a bare JSON array of gss entries, using the same TypeToken approach to
             * keep the element type.
             */
            public static List<GssBean> arrayGssBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<GssBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            public static GssBean objectFromData(String str) {

                return new Gson().fromJson(str, GssBean.class);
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

            public String getFlag() {
                return flag;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSffb() {
                return sffb;
            }

            public String getSfsc() {
                return sfsc;
            }

            public String getXgr() {
                return xgr;
            }

            public String getXgsj() {
                return xgsj;
            }

            public String getZjfcjy_id() {
                return zjfcjy_id;
            }

            public String getZjfcjylx() {
                return zjfcjylx;
            }

            public String getZjfcjymc() {
                return zjfcjymc;
            }

            public String getZjfcjynr() {
                return zjfcjynr;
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

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSffb(String sffb) {
                this.sffb = sffb;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            public void setXgr(String xgr) {
                this.xgr = xgr;
            }

            public void setXgsj(String xgsj) {
                this.xgsj = xgsj;
            }

            public void setZjfcjy_id(String zjfcjy_id) {
                this.zjfcjy_id = zjfcjy_id;
            }

            public void setZjfcjylx(String zjfcjylx) {
                this.zjfcjylx = zjfcjylx;
            }

            public void setZjfcjymc(String zjfcjymc) {
                this.zjfcjymc = zjfcjymc;
            }

            public void setZjfcjynr(String zjfcjynr) {
                this.zjfcjynr = zjfcjynr;
            }

            /**
             * Keyed single-entry parse; null when the outer text cannot be parsed or the key is
             * missing.
             */
            public static GssBean objectFromData(String str, String key) {

                try { JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), GssBean.class);
                } catch (JSONException e) {
                    e.printStackTrace(); }
                return null;
            }

            /**
             * Keyed list parse; a new empty ArrayList on a JSONException, never null from that
             * path.
             */
            public static List<GssBean> arrayGssBeanFromData(String str, String key){

                try { JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<GssBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace(); }
                return new ArrayList();
            }
        }
    }
}
