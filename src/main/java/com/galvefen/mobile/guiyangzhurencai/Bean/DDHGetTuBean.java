/*
 * Models one JSON response as a three-level tree of Gson-mapped beans: an outer envelope with a
 * return code, message and paging counts, a ReturnDataBean with an execute result and message, and
 * a GrxxpdBean whose fields are all strings. Each level has static factories that parse either a
 * whole JSON text or the value stored under one key of an outer JSON object, as a single bean or
 * as a list. The keyed factories first open the text with org.json, read the keyed value with
 * getString, and then pass that text to Gson. All three classes implement Serializable, so a
 * parsed tree can be written through Java serialization as a whole.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson fills these private fields by reflection and uses each Java field name as the JSON key, so
 * renaming a field changes which key it reads. Keys missing from the input leave int fields at 0
 * and object fields null.
 */
public class DDHGetTuBean implements Serializable {

    /**
     * These paging figures are copied from the response as they are; nothing in this class checks
     * them against each other.
     */
    private int pageCount;
    private int returnCode;
    /**
     * This is null when the response has no returnData key, so callers must test it before they
     * reach grxxpd through it.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * The anonymous TypeToken subclass keeps ArrayList<DDHGetTuBean> as a runtime type, so Gson
     * builds DDHGetTuBean elements instead of generic maps. Malformed text raises Gson's unchecked
     * exception to the caller, because nothing is caught here.
     */
    public static List<DDHGetTuBean> arrayDDHGetTuBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<DDHGetTuBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * A new Gson is built on every call. A null argument makes Gson return null instead of
     * throwing.
     */
    public static DDHGetTuBean objectFromData(String str) {

        return new Gson().fromJson(str, DDHGetTuBean.class);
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
     * This holds the payload of the envelope, and its grxxpd member carries the detail fields.
     */
    public static class ReturnDataBean implements Serializable {

        /**
         * This is declared as a String. If the JSON holds a number or boolean at this key, Gson
         * still reads it as its text, so comparisons must be made on strings.
         */
        private String executeResult;
        private GrxxpdBean grxxpd;
        private String message;

        /**
         * This parses a bare JSON array of payload objects and uses the same TypeToken technique
         * as the outer class.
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

        public GrxxpdBean getGrxxpd() {
            return grxxpd;
        }

        public String getMessage() {
            return message;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setGrxxpd(GrxxpdBean grxxpd) {
            this.grxxpd = grxxpd;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * All fifteen fields are strings. A JSON object or array at any of these keys makes Gson
         * throw, while numbers and booleans arrive in their text form.
         */
        public static class GrxxpdBean implements Serializable {

            private String dacfjgmc;
            private String daszd;
            private String dqsfgz;
            private String dwlx;
            private String gzszd;
            private String hjszd;
            private String sfbdsy;
            private String sfhkbsc;
            private String sfkjddh;
            private String sfsfzsc;
            private String sfsjqmsc;
            private String sftxdacfjgmc;
            private String sftxsfbdsy;
            private String sfxgzdwgzzmsc;
            private String sfygydwjcldgxzmsc;

            /**
             * This parses a bare JSON array of these beans. Null input gives null from Gson, not
             * an empty list.
             */
            public static List<GrxxpdBean> arrayGrxxpdBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<GrxxpdBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            public static GrxxpdBean objectFromData(String str) {

                return new Gson().fromJson(str, GrxxpdBean.class);
            }

            public String getDacfjgmc() {
                return dacfjgmc;
            }

            public String getDaszd() {
                return daszd;
            }

            public String getDqsfgz() {
                return dqsfgz;
            }

            public String getDwlx() {
                return dwlx;
            }

            public String getGzszd() {
                return gzszd;
            }

            public String getHjszd() {
                return hjszd;
            }

            public String getSfbdsy() {
                return sfbdsy;
            }

            public String getSfhkbsc() {
                return sfhkbsc;
            }

            public String getSfkjddh() {
                return sfkjddh;
            }

            public String getSfsfzsc() {
                return sfsfzsc;
            }

            public String getSfsjqmsc() {
                return sfsjqmsc;
            }

            public String getSftxdacfjgmc() {
                return sftxdacfjgmc;
            }

            public String getSftxsfbdsy() {
                return sftxsfbdsy;
            }

            public String getSfxgzdwgzzmsc() {
                return sfxgzdwgzzmsc;
            }

            public String getSfygydwjcldgxzmsc() {
                return sfygydwjcldgxzmsc;
            }

            public void setDacfjgmc(String dacfjgmc) {
                this.dacfjgmc = dacfjgmc;
            }

            public void setDaszd(String daszd) {
                this.daszd = daszd;
            }

            public void setDqsfgz(String dqsfgz) {
                this.dqsfgz = dqsfgz;
            }

            public void setDwlx(String dwlx) {
                this.dwlx = dwlx;
            }

            public void setGzszd(String gzszd) {
                this.gzszd = gzszd;
            }

            public void setHjszd(String hjszd) {
                this.hjszd = hjszd;
            }

            public void setSfbdsy(String sfbdsy) {
                this.sfbdsy = sfbdsy;
            }

            public void setSfhkbsc(String sfhkbsc) {
                this.sfhkbsc = sfhkbsc;
            }

            public void setSfkjddh(String sfkjddh) {
                this.sfkjddh = sfkjddh;
            }

            public void setSfsfzsc(String sfsfzsc) {
                this.sfsfzsc = sfsfzsc;
            }

            public void setSfsjqmsc(String sfsjqmsc) {
                this.sfsjqmsc = sfsjqmsc;
            }

            public void setSftxdacfjgmc(String sftxdacfjgmc) {
                this.sftxdacfjgmc = sftxdacfjgmc;
            }

            public void setSftxsfbdsy(String sftxsfbdsy) {
                this.sftxsfbdsy = sftxsfbdsy;
            }

            public void setSfxgzdwgzzmsc(String sfxgzdwgzzmsc) {
                this.sfxgzdwgzzmsc = sfxgzdwgzzmsc;
            }

            public void setSfygydwjcldgxzmsc(String sfygydwjcldgxzmsc) {
                this.sfygydwjcldgxzmsc = sfygydwjcldgxzmsc;
            }


            /**
             * Parsing takes two steps: org.json opens str, getString takes the value under key as
             * text, and Gson decodes that text. A missing key or unparsable outer text throws
             * JSONException, which is printed and turned into a null return. Gson's own parse
             * errors are not JSONException, so they escape to the caller.
             */
            public static GrxxpdBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), GrxxpdBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            /**
             * This works like the keyed single-object factory but expects the keyed value to hold
             * a JSON array. On JSONException it returns a new empty ArrayList instead of null, so
             * callers can loop over the result in that case without a null check.
             */
            public static List<GrxxpdBean> arrayGrxxpdBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<GrxxpdBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList<>();
            }

        }

        /**
         * For example, if key is not present in str, getString throws, the stack trace is printed
         * and the method returns null. A caller cannot tell that case apart from a JSON null
         * value, which Gson also turns into null.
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
         * A missing key and a key that holds an empty array both end in an empty list, so the
         * result alone does not show which one happened.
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
     * This is the keyed form for the whole envelope, for when the response sits under one key of a
     * larger object. It returns null on an org.json error, like the nested versions.
     */
    public static DDHGetTuBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DDHGetTuBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * This returns an empty list on an org.json error. A Gson type mismatch, such as an object
     * where an array is expected, is still thrown.
     */
    public static List<DDHGetTuBean> arrayDDHGetTuBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DDHGetTuBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }


}
