/*
 * Maps a JSON response onto nested Gson beans for a single record. HandsomeJJBean carries the
 * return code, message and paging counters, its ReturnDataBean an execute result, a message and
 * one hdjsCx object, and HdjsCxBean that object's fields, all as strings. The envelope has the
 * same fields as HandsomeDWBean's, except that returnData holds one object instead of a list. Each
 * level has whole-text and keyed parsers for one object or a list. The keyed ones print a
 * JSONException and return null or an empty list.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.handsome;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HandsomeJJBean {

    /**
     * Stays 0 when the response omits the key, because Gson leaves missing fields at their
     * defaults.
     */
    private int returnCode;
    private String returnMsg;

    /**
     * Null when the returnData key is absent or JSON null, so check it before reading hdjsCx.
     */
    private ReturnDataBean returnData;

    /**
     * The anonymous TypeToken subclass keeps ArrayList<HandsomeJJBean> past erasure so Gson builds
     * beans, not maps. Malformed text throws an unchecked JsonSyntaxException.
     */
    public static List<HandsomeJJBean> arrayHandsomeJJBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HandsomeJJBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses one JSON object; unknown keys are ignored and missing ones keep their defaults.
     */
    public static HandsomeJJBean objectFromData(String str) {

        return new Gson().fromJson(str, HandsomeJJBean.class);
    }

    /**
     * Returns the pageCount declared just below. Field order in the class matters neither to Java
     * nor to Gson's reflective mapping.
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Paging counters filled by name from the response, each 0 when its key is absent; nothing
     * here checks their consistency.
     */
    private int pageCount;
    private  int rowsCount;
    private  int startNum;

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
     * Keyed variant: str must be a JSON object, and the value under key is read with getString and
     * parsed as one bean. A missing key prints the JSONException and returns null, while Gson
     * errors on the extracted text propagate.
     */
    public static HandsomeJJBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HandsomeJJBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keyed list variant; the extracted value must be a JSON array.
     */
    public static List<HandsomeJJBean> arrayHandsomeJJBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<HandsomeJJBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failure gives an empty raw-typed list rather than null, so an empty result may mean a
        // failed lookup.
        return new ArrayList();
    }


    /**
     * Payload under returnData, with parsers mirroring the outer class's null and empty-list
     * conventions.
     */
    public static class ReturnDataBean {
        private String executeResult;
        private String message;

        /**
         * A single object, unlike the chdwlbCx list in HandsomeDWBean; null when the key is
         * missing.
         */
        private HdjsCxBean hdjsCx;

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

        public HdjsCxBean getHdjsCx() {
            return hdjsCx;
        }

        public String getMessage() {
            return message;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setHdjsCx(HdjsCxBean hdjsCx) {
            this.hdjsCx = hdjsCx;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Keyed lookup for the payload: prints a JSONException and returns null.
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
         * Fields of the hdjsCx object. All are Strings, so JSON numbers under these keys arrive as
         * text. Each field maps only to a JSON key of exactly its name, since no SerializedName is
         * used.
         */
        public static class HdjsCxBean {
            private String zpxxfwdmc;
            private String hd_id;
            private String hdxctfwdmc;
            private String hdxctsclj;
            private String zpxxsclj;
            private String rchdbt;
            private String dwxx_id;
            private String zpxxkhdmc;
            private String rchdjs;
            private String jbdd;
            private String rchdrq;
            private String rchd_id;
            private String bmzt;
            private String hdxctkhdmc;

            /**
             * Parses a bare JSON array of these objects through a TypeToken that preserves the
             * element type.
             */
            public static List<HdjsCxBean> arrayHdjsCxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<HdjsCxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static HdjsCxBean objectFromData(String str) {

                return new Gson().fromJson(str, HdjsCxBean.class);
            }

            public String getBmzt() {
                return bmzt;
            }

            public String getDwxx_id() {
                return dwxx_id;
            }

            public String getHd_id() {
                return hd_id;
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

            public String getJbdd() {
                return jbdd;
            }

            public String getRchd_id() {
                return rchd_id;
            }

            public String getRchdbt() {
                return rchdbt;
            }

            public String getRchdjs() {
                return rchdjs;
            }

            public String getRchdrq() {
                return rchdrq;
            }

            public String getZpxxfwdmc() {
                return zpxxfwdmc;
            }

            public String getZpxxkhdmc() {
                return zpxxkhdmc;
            }

            public String getZpxxsclj() {
                return zpxxsclj;
            }

            public void setBmzt(String bmzt) {
                this.bmzt = bmzt;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public void setHd_id(String hd_id) {
                this.hd_id = hd_id;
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

            public void setJbdd(String jbdd) {
                this.jbdd = jbdd;
            }

            public void setRchd_id(String rchd_id) {
                this.rchd_id = rchd_id;
            }

            public void setRchdbt(String rchdbt) {
                this.rchdbt = rchdbt;
            }

            public void setRchdjs(String rchdjs) {
                this.rchdjs = rchdjs;
            }

            public void setRchdrq(String rchdrq) {
                this.rchdrq = rchdrq;
            }

            public void setZpxxfwdmc(String zpxxfwdmc) {
                this.zpxxfwdmc = zpxxfwdmc;
            }

            public void setZpxxkhdmc(String zpxxkhdmc) {
                this.zpxxkhdmc = zpxxkhdmc;
            }

            public void setZpxxsclj(String zpxxsclj) {
                this.zpxxsclj = zpxxsclj;
            }

            /**
             * Same keyed lookup as the other levels: a missing key or non-object str prints the
             * JSONException and returns null.
             */
            public static HdjsCxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), HdjsCxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed list parser; the value under key must be a JSON array.
             */
            public static List<HdjsCxBean> arrayHdjsCxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<HdjsCxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty list on JSONException, consistent with every keyed array parser in both
                // classes.
                return new ArrayList();
            }
        }
    }
}
