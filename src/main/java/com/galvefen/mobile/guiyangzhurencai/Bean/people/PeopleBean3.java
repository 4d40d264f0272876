/*
 * Maps a paged JSON response onto three nested Gson models. The outer class holds the paging
 * counters and the return code and message, ReturnDataBean holds an execute result, a message and
 * the zcs list, and ZcsBean is one entry of that list. Parsing the outer text builds all three
 * levels at once, with Gson matching JSON keys to field names by reflection. Every level offers
 * four static factories (whole text or keyed, single or list), each with a fresh Gson and no
 * shared state. Only ZcsBean is Serializable, so entries can be serialized apart from the response
 * around them.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.people;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson fills the fields directly rather than through the setters, so each field name must match
 * its JSON key exactly.
 */
public class PeopleBean3  {

    /**
     * Missing keys leave these ints at 0 and returnMsg at null; a real 0 and an absent value look
     * alike.
     */
    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Only accepts text whose top level is a JSON array; anything else makes Gson throw an
     * unchecked exception to the caller.
     */
    public static List<PeopleBean3> arrayPeopleBean3FromData(String str) {

        // The anonymous TypeToken subclass carries the element type past erasure, so Gson builds
        // PeopleBean3 elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<PeopleBean3>>() {
        }.getType();

        // A null str gives null, not an empty list.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Builds the outer object together with returnData and its zcs list in one pass.
     */
    public static PeopleBean3 objectFromData(String str) {

        return new Gson().fromJson(str, PeopleBean3.class);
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
     * Parses str as a JSON object and then parses the text under key. For example, if the value
     * under key d is the string {"pageCount":3}, the result has pageCount 3 and other fields at
     * their defaults.
     */
    public static PeopleBean3 objectFromData(String str, String key) {

        try {
            // Throws JSONException, caught below, when str is not a JSON object.
            JSONObject jsonObject = new JSONObject(str);

            // A missing key throws JSONException too, but Gson's exceptions for malformed text
            // under the key are not caught and reach the caller.
            return new Gson().fromJson(jsonObject.getString(key), PeopleBean3.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a caught JSONException, so callers must handle null here while the
        // list variant gives an empty list.
        return null;
    }

    /**
     * Same two-step parse as above, with the value under key parsed as a JSON array.
     */
    public static List<PeopleBean3> arrayPeopleBean3FromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<PeopleBean3>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns a new empty list on a JSONException, so a missing key and an empty array look
        // the same.
        return new ArrayList();
    }

    /**
     * Not Serializable itself, unlike ZcsBean; it sits in the outer returnData field, which is
     * null when the key is absent.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Filled from the JSON array under zcs; null, not empty, when that key is missing.
         */
        private List<ZcsBean> zcs;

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

        public List<ZcsBean> getZcs() {
            return zcs;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setZcs(List<ZcsBean> zcs) {
            this.zcs = zcs;
        }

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
         * Serializable with only String and int fields, so an entry serializes on its own. With no
         * serialVersionUID declared, Java derives one from the class shape, so adding or removing
         * a field makes data serialized before the change fail to load.
         */
        public static class ZcsBean  implements Serializable{

            /**
             * Like the outer levels, each field name is the JSON key Gson reads it from.
             */
            private String cjr;
            private String cjsj;
            private String cjsjq;
            private String cjsjz;
            private String czlx;
            private String flxbh;
            private String flxmc;
            private String lx_id;
            private String lxbh;
            private String lxjb;
            private String lxmc;
            /**
             * pageNum and pageSize default to 0 when an entry omits them.
             */
            private int pageNum;
            private int pageSize;
            private String sffb;
            private String sfsc;
            private String zc_id;
            private String zcmc;
            private String zcnr;
            private String zlxbh;
            private String zlxmc;

            /**
             * Expects a JSON array of entries, for use on a zcs fragment held on its own.
             */
            public static List<ZcsBean> arrayZcsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZcsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static ZcsBean objectFromData(String str) {

                return new Gson().fromJson(str, ZcsBean.class);
            }

            public String getCjr() {
                return cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public String getCjsjq() {
                return cjsjq;
            }

            public String getCjsjz() {
                return cjsjz;
            }

            public String getCzlx() {
                return czlx;
            }

            public String getFlxbh() {
                return flxbh;
            }

            public String getFlxmc() {
                return flxmc;
            }

            public String getLx_id() {
                return lx_id;
            }

            public String getLxbh() {
                return lxbh;
            }

            public String getLxjb() {
                return lxjb;
            }

            public String getLxmc() {
                return lxmc;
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

            public String getZc_id() {
                return zc_id;
            }

            public String getZcmc() {
                return zcmc;
            }

            public String getZcnr() {
                return zcnr;
            }

            public String getZlxbh() {
                return zlxbh;
            }

            public String getZlxmc() {
                return zlxmc;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public void setCjsjq(String cjsjq) {
                this.cjsjq = cjsjq;
            }

            public void setCjsjz(String cjsjz) {
                this.cjsjz = cjsjz;
            }

            public void setCzlx(String czlx) {
                this.czlx = czlx;
            }

            public void setFlxbh(String flxbh) {
                this.flxbh = flxbh;
            }

            public void setFlxmc(String flxmc) {
                this.flxmc = flxmc;
            }

            public void setLx_id(String lx_id) {
                this.lx_id = lx_id;
            }

            public void setLxbh(String lxbh) {
                this.lxbh = lxbh;
            }

            public void setLxjb(String lxjb) {
                this.lxjb = lxjb;
            }

            public void setLxmc(String lxmc) {
                this.lxmc = lxmc;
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

            public void setZc_id(String zc_id) {
                this.zc_id = zc_id;
            }

            public void setZcmc(String zcmc) {
                this.zcmc = zcmc;
            }

            public void setZcnr(String zcnr) {
                this.zcnr = zcnr;
            }

            public void setZlxbh(String zlxbh) {
                this.zlxbh = zlxbh;
            }

            public void setZlxmc(String zlxmc) {
                this.zlxmc = zlxmc;
            }

            /**
             * Null on a non-object str or a missing key; malformed text under the key throws
             * instead.
             */
            public static ZcsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZcsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * An empty list on a JSONException, matching the keyed list factories of the outer
             * levels.
             */
            public static List<ZcsBean> arrayZcsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZcsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }
    }
}
