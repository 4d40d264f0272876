/*
 * Describes, as plain Gson-mapped fields, a paged JSON response whose returnData holds a list of
 * ZlxlbBean records, and offers static helpers at each of the three levels that turn JSON text
 * into one object or a list. Gson fills the private fields by reflection, matching JSON keys to
 * field names unless an annotation says otherwise, so the getters and setters take no part in
 * parsing. The keyed helpers first parse the outer text with org.json, take the string stored
 * under the given key, and give only that string to Gson. Every parse builds its own new Gson
 * instance, so no state is shared between calls.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.expert;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top-level envelope. A JSON key missing from the input leaves its int field at 0 and its object
 * or String field null, because Gson keeps the default field values of the implicit no-argument
 * constructor.
 */
public class ExpertTabBean {

    /**
     * pageCount, rowsCount and startNum hold the paging numbers exactly as sent; nothing here
     * checks them against each other or against the size of the record list.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Parsed through ReturnDataBean's own field mapping; stays null when the response has no
     * returnData key or its value is JSON null.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Parses a JSON array of whole responses. The element type is passed as a full Type because
     * ArrayList.class alone would lose ExpertTabBean to erasure, and Gson would then build maps
     * instead of beans.
     */
    public static List<ExpertTabBean> arrayExpertTabBeanFromData(String str) {

        // The anonymous TypeToken subclass records ArrayList<ExpertTabBean> in its generic
        // superclass, which is how getType recovers the parameterized type at run time.
        Type listType = new TypeToken<ArrayList<ExpertTabBean>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses a single JSON object straight into the envelope; nothing is caught here, so malformed
     * text reaches the caller as Gson's unchecked exception.
     */
    public static ExpertTabBean objectFromData(String str) {

        return new Gson().fromJson(str, ExpertTabBean.class);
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
     * Keyed variant: the value under key is read with getString and that text is what Gson parses.
     * For example, {"r":"{\"returnCode\":0}"} with key "r" yields an envelope whose returnCode is
     * 0 and whose other fields keep their defaults.
     */
    public static ExpertTabBean objectFromData(String str, String key) {

        try { JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ExpertTabBean.class);
        } catch (JSONException e) {
            // Reached when str is not a JSON object or has no such key. The trace is printed and
            // null is returned, so callers must null-check. Gson syntax errors are not
            // JSONException and still propagate.
            e.printStackTrace(); }
        return null;
    }

    /**
     * Same lookup as the keyed objectFromData, but a JSONException yields a new empty ArrayList
     * instead of null, so an empty result can mean either an empty array or a failed lookup.
     */
    public static List<ExpertTabBean> arrayExpertTabBeanFromData(String str, String key){

        try { JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<ExpertTabBean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace(); }
        return new ArrayList();
    }

    /**
     * Payload found under returnData. executeResult and message are kept as raw strings and zlxlb
     * holds the records; the helpers below mirror the outer ones but target this type.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Gson fills this List field with an ArrayList; it stays null when the zlxlb key is
         * absent.
         */
        private List<ZlxlbBean> zlxlb;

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

        /**
         * Lets a caller parse the payload alone when it is stored as a string under key in a
         * larger object, skipping the envelope fields; returns null after a JSONException.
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
         * One record in the zlxlb list. Every field is a String except pageNum and pageSize, so
         * numeric or boolean values in the JSON arrive as text and any interpretation is left to
         * the caller.
         */
        public static class ZlxlbBean {

            /**
             * The annotation binds zlxId to the JSON key written in it, not to a key named zlxId.
             * This is separate from the plain zlx_id field below, which is matched by its own
             * name, so the two fields can hold different values.
             */
            @SerializedName("zlx 88f _id")
            private String zlxId;
            private String bz;
            private String cjr;
            private String cjsj;
            private String czlx;
            private String flx_id;
            private String flxbh;
            private String flxmc;
            private String lxjb;
            /**
             * pageNum and pageSize are ints: a missing key gives 0, and a string value that is not
             * a number makes Gson throw.
             */
            private int pageNum;
            private int pageSize;
            private String sfqy;
            private String sfsc;
            private String sfyxxg;
            private String wdlx;
            private String xh;
            private String yh_id;
            private String zlx_id;
            private String zlxbh;
            private String zlxmc;
            private String zxlx_id;
            private String zxlxbh;
            private String zxlxmc;

            /**
             * List form for a bare JSON array of records, for when the caller already holds the
             * zlxlb array text.
             */
            public static List<ZlxlbBean> arrayZlxlbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZlxlbBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            public static ZlxlbBean objectFromData(String str) {

                return new Gson().fromJson(str, ZlxlbBean.class);
            }

            public String getBz() {
                return bz;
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

            public String getFlx_id() {
                return flx_id;
            }

            public String getFlxbh() {
                return flxbh;
            }

            public String getFlxmc() {
                return flxmc;
            }

            public String getLxjb() {
                return lxjb;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSfqy() {
                return sfqy;
            }

            public String getSfsc() {
                return sfsc;
            }

            public String getSfyxxg() {
                return sfyxxg;
            }

            public String getWdlx() {
                return wdlx;
            }

            public String getXh() {
                return xh;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getZlx_id() {
                return zlx_id;
            }

            public String getZlxbh() {
                return zlxbh;
            }

            public String getZlxmc() {
                return zlxmc;
            }

            public String getZxlx_id() {
                return zxlx_id;
            }

            public String getZxlxbh() {
                return zxlxbh;
            }

            public String getZxlxmc() {
                return zxlxmc;
            }

            /**
             * Returns the value bound through the annotated key, not the one in zlx_id.
             */
            public String getZlxId() {
                return zlxId;
            }

            public void setBz(String bz) {
                this.bz = bz;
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

            public void setFlx_id(String flx_id) {
                this.flx_id = flx_id;
            }

            public void setFlxbh(String flxbh) {
                this.flxbh = flxbh;
            }

            public void setFlxmc(String flxmc) {
                this.flxmc = flxmc;
            }

            public void setLxjb(String lxjb) {
                this.lxjb = lxjb;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSfqy(String sfqy) {
                this.sfqy = sfqy;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            public void setSfyxxg(String sfyxxg) {
                this.sfyxxg = sfyxxg;
            }

            public void setWdlx(String wdlx) {
                this.wdlx = wdlx;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setZlx_id(String zlx_id) {
                this.zlx_id = zlx_id;
            }

            public void setZlxbh(String zlxbh) {
                this.zlxbh = zlxbh;
            }

            public void setZlxmc(String zlxmc) {
                this.zlxmc = zlxmc;
            }

            public void setZxlx_id(String zxlx_id) {
                this.zxlx_id = zxlx_id;
            }

            public void setZxlxbh(String zxlxbh) {
                this.zxlxbh = zxlxbh;
            }

            public void setZxlxmc(String zxlxmc) {
                this.zxlxmc = zxlxmc;
            }

            public void setZlxId(String zlxId) {
                this.zlxId = zlxId;
            }

            /**
             * Keyed single-record lookup; returns null after a JSONException, like the other keyed
             * object helpers.
             */
            public static ZlxlbBean objectFromData(String str, String key) {

                try { JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZlxlbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace(); }
                return null;
            }

            /**
             * Keyed list lookup for records. On a JSONException a new empty list is returned, and
             * it is new on each failure, so a caller may add to it.
             */
            public static List<ZlxlbBean> arrayZlxlbBeanFromData(String str, String key){

                try { JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZlxlbBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace(); }
                return new ArrayList();
            }
        }
    }
}
