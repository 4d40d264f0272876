/*
 * Models a paged response envelope whose ReturnDataBean wraps a single DzzhdxqBean of seventeen
 * string fields, and gives each of the three levels static Gson factory methods. The one-argument
 * factories parse the whole input as that level's object or as a JSON array of it. The
 * two-argument factories first parse the input with org.json, take the value under the given key
 * as text and hand that text to Gson. Those keyed factories catch only JSONException, returning
 * null for objects and an empty ArrayList for lists, while Gson's own parse exceptions reach the
 * caller. Because nothing is annotated, JSON keys bind to fields only when they match the field
 * names exactly.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.dyzx;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DyzxDyhdInfoBean {

    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<DyzxDyhdInfoBean>, so Gson
     * builds bean elements instead of maps; the input must be a JSON array, and malformed JSON
     * throws Gson's unchecked JsonSyntaxException.
     */
    public static List<DyzxDyhdInfoBean> arrayDyzxDyhdInfoBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<DyzxDyhdInfoBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses the whole string as one envelope: keys missing from the JSON leave ints at 0 and
     * references at null, and keys with no matching field are ignored.
     */
    public static DyzxDyhdInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, DyzxDyhdInfoBean.class);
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
        /**
         * Holds one object, not a list, and is null when the response lacks a dzzhdxq key.
         */
        private DzzhdxqBean dzzhdxq;
        private String executeResult;
        private String message;

        /**
         * Same array pattern one level down: the input must be a JSON array of ReturnDataBean
         * objects.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses a ReturnDataBean on its own, for when the caller already holds just the
         * returnData part of the response.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public DzzhdxqBean getDzzhdxq() {
            return dzzhdxq;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public void setDzzhdxq(DzzhdxqBean dzzhdxq) {
            this.dzzhdxq = dzzhdxq;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Every field is a String, so Gson accepts JSON numbers or strings for them without
         * conversion errors, and the values are kept exactly as received.
         */
        public static class DzzhdxqBean {
            private String app_hdjs;
            private String app_hdtpfwdmc;
            private String app_hdtpkhdmc;
            private String app_hdtplj;
            private String bmjssj;
            private String bmkssj;
            private String bmzrs;
            private String djs;
            private String dyyh_id;
            private String dzzhd_id;
            private String hdbt;
            private String hdzt;
            private String jbdd;
            private String jbrq;
            private String sfybm;
            private String sfyjs;
            private String ybmrs;

            /**
             * Builds a list of records from a JSON array string using the same TypeToken technique
             * as the envelope.
             */
            public static List<DzzhdxqBean> arrayDzzhdxqBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DzzhdxqBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses a single record object; a JSON value that is not an object makes Gson throw
             * rather than return null.
             */
            public static DzzhdxqBean objectFromData(String str) {

                return new Gson().fromJson(str, DzzhdxqBean.class);
            }

            public String getApp_hdjs() {
                return app_hdjs;
            }

            public String getApp_hdtpfwdmc() {
                return app_hdtpfwdmc;
            }

            public String getApp_hdtpkhdmc() {
                return app_hdtpkhdmc;
            }

            public String getApp_hdtplj() {
                return app_hdtplj;
            }

            public String getBmjssj() {
                return bmjssj;
            }

            public String getBmkssj() {
                return bmkssj;
            }

            public String getBmzrs() {
                return bmzrs;
            }

            public String getDjs() {
                return djs;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public String getDzzhd_id() {
                return dzzhd_id;
            }

            public String getHdbt() {
                return hdbt;
            }

            public String getHdzt() {
                return hdzt;
            }

            public String getJbdd() {
                return jbdd;
            }

            public String getJbrq() {
                return jbrq;
            }

            public String getSfybm() {
                return sfybm;
            }

            public String getSfyjs() {
                return sfyjs;
            }

            public String getYbmrs() {
                return ybmrs;
            }

            public void setApp_hdjs(String app_hdjs) {
                this.app_hdjs = app_hdjs;
            }

            public void setApp_hdtpfwdmc(String app_hdtpfwdmc) {
                this.app_hdtpfwdmc = app_hdtpfwdmc;
            }

            public void setApp_hdtpkhdmc(String app_hdtpkhdmc) {
                this.app_hdtpkhdmc = app_hdtpkhdmc;
            }

            public void setApp_hdtplj(String app_hdtplj) {
                this.app_hdtplj = app_hdtplj;
            }

            public void setBmjssj(String bmjssj) {
                this.bmjssj = bmjssj;
            }

            public void setBmkssj(String bmkssj) {
                this.bmkssj = bmkssj;
            }

            public void setBmzrs(String bmzrs) {
                this.bmzrs = bmzrs;
            }

            public void setDjs(String djs) {
                this.djs = djs;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public void setDzzhd_id(String dzzhd_id) {
                this.dzzhd_id = dzzhd_id;
            }

            public void setHdbt(String hdbt) {
                this.hdbt = hdbt;
            }

            public void setHdzt(String hdzt) {
                this.hdzt = hdzt;
            }

            public void setJbdd(String jbdd) {
                this.jbdd = jbdd;
            }

            public void setJbrq(String jbrq) {
                this.jbrq = jbrq;
            }

            public void setSfybm(String sfybm) {
                this.sfybm = sfybm;
            }

            public void setSfyjs(String sfyjs) {
                this.sfyjs = sfyjs;
            }

            public void setYbmrs(String ybmrs) {
                this.ybmrs = ybmrs;
            }

            /**
             * Unwraps one level first: for {"dzzhdxq":{...}} and key "dzzhdxq", org.json's
             * getString yields the nested object's JSON text, which Gson then parses. A missing
             * key or unparsable outer JSON throws JSONException, which is printed and turned into
             * a null return.
             */
            public static DzzhdxqBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), DzzhdxqBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Same unwrapping as the keyed objectFromData, but a JSONException produces an empty
             * list, so callers can iterate without a null check in that case.
             */
            public static List<DzzhdxqBean> arrayDzzhdxqBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<DzzhdxqBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The fallback is a fresh ArrayList on each call, so callers may add to it.
                return new ArrayList<>();
            }
        }


        /**
         * Keyed unwrap for ReturnDataBean, for example key "returnData" against the full response
         * text; it returns null when the key is absent.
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
         * List version of the keyed unwrap; the value under the key must itself be a JSON array,
         * otherwise Gson throws and the exception is not caught here.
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
            return new ArrayList<>();
        }
    }

    /**
     * Keyed unwrap for the whole envelope, used when the response sits under some outer key; on
     * JSONException it returns null, so the result must be checked before getReturnData is called.
     */
    public static DyzxDyhdInfoBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DyzxDyhdInfoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keyed list version for the envelope; the empty-list fallback covers only org.json failures,
     * not a malformed inner array.
     */
    public static List<DyzxDyhdInfoBean> arrayDyzxDyhdInfoBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<DyzxDyhdInfoBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
