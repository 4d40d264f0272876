/*
 * Turns JSON text into a three-level object tree with Gson. The outer MyBBSBean holds counters,
 * returnMsg and a returnData object, ReturnDataBean holds executeResult, message and the lyblb
 * list, and each LyblbBean holds string fields plus pageSize and pageNum. Every level offers the
 * same four static parsers: a single object, an array, and keyed forms that first pull the text
 * stored under a key of an outer JSON object with org.json. Each parser builds its own Gson, so no
 * state is shared and calls need no order. Gson fills fields by their exact names, so renaming a
 * field changes which JSON key it reads.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.BBS;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBBSBean {

    /**
     * Gson leaves any field whose key is absent at its default: 0 for these ints, null for
     * returnMsg and returnData.
     */
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;
    private int pageCount;


    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<MyBBSBean> type past erasure,
     * so Gson builds MyBBSBean elements rather than generic maps. A null or empty string yields
     * null, and malformed text throws Gson's unchecked JsonSyntaxException.
     */
    public static List<MyBBSBean> arrayMyBBSBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<MyBBSBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Returns null for null or empty input instead of throwing, so callers must null-check before
     * reading returnCode.
     */
    public static MyBBSBean objectFromData(String str) {

        return new Gson().fromJson(str, MyBBSBean.class);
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

    public int getPageCount() {
        return pageCount;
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

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Parses in two steps: org.json reads str and fetches the value under key as a string, then
     * Gson maps that string. A missing key or unparsable str raises JSONException, which is
     * printed and turned into a null return. Errors thrown by Gson itself are not caught and reach
     * the caller.
     */
    public static MyBBSBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), MyBBSBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same two steps as the keyed objectFromData, but a JSONException gives an empty list
     * instead of null. For example, str {"a":1} with key "b" ends in the catch and returns a list
     * of size 0. An empty string under the key still makes Gson return null.
     */
    public static List<MyBBSBean> arrayMyBBSBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<MyBBSBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new list is made on each failure, so a caller that adds to it affects no other caller.
        return new ArrayList();
    }

    /**
     * Declared static so Gson can construct it without an enclosing MyBBSBean instance; it is
     * filled from the value under the returnData key.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Filled from a JSON array under the key lyblb; it stays null, not empty, when that key is
         * absent.
         */
        private List<LyblbBean> lyblb;


        /**
         * Parses a bare JSON array of returnData-shaped objects, outside any outer envelope.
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

        public String getMessage() {
            return message;
        }

        public List<LyblbBean> getLyblb() {
            return lyblb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setLyblb(List<LyblbBean> lyblb) {
            this.lyblb = lyblb;
        }

        /**
         * Keyed variant for this level. For example, if str's entry "d" is the string
         * {"message":"ok"}, then key "d" yields a ReturnDataBean whose message is "ok" and whose
         * lyblb is null.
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
         * On JSONException returns a new empty list; any exception from Gson propagates.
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
            return new ArrayList();
        }

        /**
         * One entry of the lyblb list; every field except the two page counters is a String, so
         * values come back as text and any conversion is left to callers.
         */
        public static class LyblbBean {

            /**
             * Underscores and lower case must match the JSON keys exactly, because Gson compares
             * names literally.
             */
            private String ly_id;
            private String lybt;
            private String lynr;
            private String lyr;
            private String lysj;
            private String sfck;
            private String sfsc;

            private String lysjq;
            private String lysjz;
            private String slylx;
            private String plylx;

            private String lylx;
            private String lylxmc;

            private int pageSize;//条目数
            /**
             * Defaults to 0 when absent, which cannot be told apart from an explicit 0 in the
             * JSON.
             */
            private int pageNum;

            /**
             * Parses a top-level array straight into items, skipping both outer levels.
             */
            public static List<LyblbBean> arrayLyblbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<LyblbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * A null or empty str gives null.
             */
            public static LyblbBean objectFromData(String str) {

                return new Gson().fromJson(str, LyblbBean.class);
            }

            public String getLy_id() {
                return ly_id;
            }

            public String getLybt() {
                return lybt;
            }

            public String getLynr() {
                return lynr;
            }

            public String getLyr() {
                return lyr;
            }

            public String getLysj() {
                return lysj;
            }

            public String getSfck() {
                return sfck;
            }

            public String getSfsc() {
                return sfsc;
            }

            public String getLysjq() {
                return lysjq;
            }

            public String getLysjz() {
                return lysjz;
            }

            public String getSlylx() {
                return slylx;
            }

            public String getPlylx() {
                return plylx;
            }

            public String getLylx() {
                return lylx;
            }

            public String getLylxmc() {
                return lylxmc;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setLy_id(String ly_id) {
                this.ly_id = ly_id;
            }

            public void setLybt(String lybt) {
                this.lybt = lybt;
            }

            public void setLynr(String lynr) {
                this.lynr = lynr;
            }

            public void setLyr(String lyr) {
                this.lyr = lyr;
            }

            public void setLysj(String lysj) {
                this.lysj = lysj;
            }

            public void setSfck(String sfck) {
                this.sfck = sfck;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            public void setLysjq(String lysjq) {
                this.lysjq = lysjq;
            }

            public void setLysjz(String lysjz) {
                this.lysjz = lysjz;
            }

            public void setSlylx(String slylx) {
                this.slylx = slylx;
            }

            public void setPlylx(String plylx) {
                this.plylx = plylx;
            }

            public void setLylx(String lylx) {
                this.lylx = lylx;
            }

            public void setLylxmc(String lylxmc) {
                this.lylxmc = lylxmc;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            /**
             * Returns null both when the key is missing and when the text under it parses to
             * nothing, so a null result does not say which happened.
             */
            public static LyblbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), LyblbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * This is the deepest keyed list parser and uses the same fallback as the outer ones:
             * a JSONException gives an empty list.
             */
            public static List<LyblbBean> arrayLyblbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<LyblbBean>>() {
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
