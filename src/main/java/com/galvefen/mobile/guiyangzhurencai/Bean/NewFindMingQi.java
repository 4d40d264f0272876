/*
 * Maps a JSON reply with paging counters, a return code and message, and a nested returnData
 * object whose zdqylbs array becomes a list of ZdqylbsBean records. Each of the three classes
 * carries the same four static helpers: two hand a JSON string straight to Gson for one object or
 * a list, and two first parse an outer object with org.json and pull out one key before handing
 * that value to Gson. The keyed helpers catch only JSONException, print it and return null or an
 * empty list. A Gson parse error, thrown as JsonSyntaxException, propagates from every helper, and
 * a new Gson instance is built on each call.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top-level reply: Gson fills fields by their exact names, so absent int fields stay 0 and an
 * absent returnData or returnMsg stays null.
 */
public class NewFindMingQi {


    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    public static List<NewFindMingQi> arrayNewFindMingQiFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type ArrayList<NewFindMingQi> at
        // runtime, which a plain class literal would lose through erasure, so Gson builds
        // NewFindMingQi elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<NewFindMingQi>>() {
        }.getType();

        // Expects the whole string to be a JSON array; a JSON object here makes Gson throw rather
        // than return a single element.
        return new Gson().fromJson(str, listType);
    }

    public static NewFindMingQi objectFromData(String str) {

        // Parses the whole string as one object; use the keyed overload when the reply sits under
        // a key of an outer object.
        return new Gson().fromJson(str, NewFindMingQi.class);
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
     * Example: with str {"data":{"returnCode":0}} and key data, getString yields the inner text
     * {"returnCode":0}, which Gson turns into an object whose returnCode is 0; with key x the
     * missing key throws JSONException and the method returns null.
     */
    public static NewFindMingQi objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString returns the nested value as JSON text, so the inner object is serialized
            // and then parsed a second time by Gson.
            return new Gson().fromJson(jsonObject.getString(key), NewFindMingQi.class);
        } catch (JSONException e) {
            // Only the stack trace records the failure; the caller sees just the null below.
            e.printStackTrace();
        }
        return null;
    }

    public static List<NewFindMingQi> arrayNewFindMingQiFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<NewFindMingQi>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a bad outer string or a missing key the caller gets a fresh, empty, mutable list
        // rather than null, so a loop over the result needs no null check on this path.
        return new ArrayList();
    }

    /**
     * Middle layer: executeResult and message travel with the zdqylbs array, and a missing array
     * leaves getZdqylbs returning null, not an empty list.
     */
    public static class ReturnDataBean {

        private String message;
        /**
         * Names the JSON key explicitly; it matches the field name, so the key stays fixed even if
         * the Java field is renamed.
         */
        @SerializedName("executeResult")
        private String executeResult;
        private List<ZdqylbsBean> zdqylbs;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public String getMessage() {
            return message;
        }

        public List<ZdqylbsBean> getZdqylbs() {
            return zdqylbs;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setZdqylbs(List<ZdqylbsBean> zdqylbs) {
            this.zdqylbs = zdqylbs;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        /**
         * Same keyed pattern as the outer class: a JSONException from parsing or from a missing
         * key is printed and yields null.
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
         * One list entry; every field is a String except pageNum and pageSize, so absent text
         * fields are null while those two default to 0.
         */
        public static class ZdqylbsBean {

            private String dwlgfwdmc;
            private String dwlgkhdmc;
            private String dwlgsc;
            private String dwmc;
            private String dwxx_id;
            private String dwxz;
            private String dwzprs;
            /**
             * Per-entry paging values read as ints; a JSON value that is not a number makes the
             * whole Gson parse fail.
             */
            private int pageNum;
            private int pageSize;
            private String sshy;
            private String szdqmc;
            private String szdqq;
            private String zprs;
            private String zpzws;

            public static List<ZdqylbsBean> arrayZdqylbsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZdqylbsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static ZdqylbsBean objectFromData(String str) {

                return new Gson().fromJson(str, ZdqylbsBean.class);
            }

            public String getDwlgfwdmc() {
                return dwlgfwdmc;
            }

            public String getDwlgkhdmc() {
                return dwlgkhdmc;
            }

            public String getDwlgsc() {
                return dwlgsc;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getDwxx_id() {
                return dwxx_id;
            }

            public String getDwxz() {
                return dwxz;
            }

            public String getDwzprs() {
                return dwzprs;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSshy() {
                return sshy;
            }

            public String getSzdqmc() {
                return szdqmc;
            }

            public String getSzdqq() {
                return szdqq;
            }

            public String getZprs() {
                return zprs;
            }

            public String getZpzws() {
                return zpzws;
            }

            public void setDwlgfwdmc(String dwlgfwdmc) {
                this.dwlgfwdmc = dwlgfwdmc;
            }

            public void setDwlgkhdmc(String dwlgkhdmc) {
                this.dwlgkhdmc = dwlgkhdmc;
            }

            public void setDwlgsc(String dwlgsc) {
                this.dwlgsc = dwlgsc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public void setDwxz(String dwxz) {
                this.dwxz = dwxz;
            }

            public void setDwzprs(String dwzprs) {
                this.dwzprs = dwzprs;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSshy(String sshy) {
                this.sshy = sshy;
            }

            public void setSzdqmc(String szdqmc) {
                this.szdqmc = szdqmc;
            }

            public void setSzdqq(String szdqq) {
                this.szdqq = szdqq;
            }

            public void setZprs(String zprs) {
                this.zprs = zprs;
            }

            public void setZpzws(String zpzws) {
                this.zpzws = zpzws;
            }

            public static ZdqylbsBean objectFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZdqylbsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Returns an empty list when the outer string is not a JSON object or the key is
             * absent, like the other keyed list helpers.
             */
            public static List<ZdqylbsBean> arrayZdqylbsBeanFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZdqylbsBean>>() {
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
