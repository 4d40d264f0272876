/*
 * Maps a paged JSON response onto three nested Gson models. The outer class holds the paging
 * counters and the return code and message, ReturnDataBean holds an execute result, a message and
 * the flxlb record list, and FlxlbBean holds one record. Gson fills every level by reflection in
 * one pass from the outer text, matching JSON keys to field names. Each level offers the same four
 * static factories (whole text or keyed, single or list), and each call builds its own Gson, so
 * there is no shared state.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.people;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson reads and writes the fields directly, not through the setters, so each field name must
 * equal its JSON key; renaming a field leaves it at its default.
 */
public class PeopleBean1 {

    /**
     * Keys missing from the JSON leave these ints at 0 and the String at null, so a 0 here cannot
     * be told apart from an absent value.
     */
    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Expects text whose top level is a JSON array; an object there makes Gson throw its unchecked
     * syntax exception, which reaches the caller.
     */
    public static List<PeopleBean1> arrayPeopleBean1FromData(String str) {

        // The anonymous TypeToken subclass keeps the element type past erasure, so the list holds
        // PeopleBean1 objects rather than Gson's generic maps.
        Type listType = new TypeToken<ArrayList<PeopleBean1>>() {
        }.getType();

        // A null str yields null here, not an empty list.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Expects one JSON object; the nested returnData and its flxlb list are built in this same
     * call.
     */
    public static PeopleBean1 objectFromData(String str) {

        return new Gson().fromJson(str, PeopleBean1.class);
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
     * Two-step parse: str must be a JSON object, and the value under key is taken as text and
     * parsed again. For example, when the value under key d is the string {"rowsCount":5}, the
     * result has rowsCount 5 and every other field at its default.
     */
    public static PeopleBean1 objectFromData(String str, String key) {

        try {
            // Throws JSONException when str is not a JSON object, which lands in the catch below.
            JSONObject jsonObject = new JSONObject(str);

            // A missing key also throws JSONException, but only that type is caught, so malformed
            // text under the key reaches the caller as Gson's unchecked exception.
            return new Gson().fromJson(jsonObject.getString(key), PeopleBean1.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a caught JSONException, so callers must check for null, unlike with
        // the list variant.
        return null;
    }

    public static List<PeopleBean1> arrayPeopleBean1FromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<PeopleBean1>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException this returns a new empty list instead of null, so a missing key looks
        // the same to the caller as an empty array.
        return new ArrayList();
    }

    /**
     * Filled from the outer returnData key; the outer field stays null when that key is absent.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Filled from a JSON array under flxlb; stays null, not empty, when the key is missing.
         */
        private List<FlxlbBean> flxlb;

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

        public List<FlxlbBean> getFlxlb() {
            return flxlb;
        }

        public String getMessage() {
            return message;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setFlxlb(List<FlxlbBean> flxlb) {
            this.flxlb = flxlb;
        }

        public void setMessage(String message) {
            this.message = message;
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
         * One entry of the flxlb array, filled by the same name-matching rule as the outer levels.
         */
        public static class FlxlbBean {

            private String cjr;
            private String cjsj;
            private String czlx;
            private String flxbh;
            private String lx_id;
            private String lxbh;
            private String lxjb;
            private String lxmc;
            /**
             * pageNum and pageSize default to 0 when an entry lacks them.
             */
            private int pageNum;
            private int pageSize;
            private String sfsc;
            private String xh;
            private String zlxbh;

            public static List<FlxlbBean> arrayFlxlbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<FlxlbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static FlxlbBean objectFromData(String str) {

                return new Gson().fromJson(str, FlxlbBean.class);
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

            public String getFlxbh() {
                return flxbh;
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

            public String getSfsc() {
                return sfsc;
            }

            public String getXh() {
                return xh;
            }

            public String getZlxbh() {
                return zlxbh;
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

            public void setFlxbh(String flxbh) {
                this.flxbh = flxbh;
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

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public void setZlxbh(String zlxbh) {
                this.zlxbh = zlxbh;
            }

            public static FlxlbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), FlxlbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Like the keyed list factories above it, this returns an empty list on a
             * JSONException rather than null.
             */
            public static List<FlxlbBean> arrayFlxlbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<FlxlbBean>>() {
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
