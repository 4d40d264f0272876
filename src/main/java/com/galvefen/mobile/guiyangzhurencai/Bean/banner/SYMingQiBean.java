/*
 * Maps a JSON response envelope onto mutable Gson beans. Besides the return code, message and
 * paging counters, its returnData payload carries two lists: zdlbs of ZdlbsBean and zdqylbs of
 * ZdqylbsBean. Every class level exposes static factories. One kind parses the whole string as an
 * object or a list; the key variants first open str as an org.json JSONObject, take the value
 * under key as text and pass it to Gson. org.json failures are caught, printed and turned into
 * null (single object) or an empty list, while Gson parse errors are unchecked and reach the
 * caller. The two entry types share their field names but differ in some field types, so the same
 * JSON yields different values in each.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.banner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields map by exact name to JSON keys through reflection. This class has no toString, so logging
 * an instance prints only its class name and hash.
 */
public class SYMingQiBean {

    /**
     * A missing returnCode or paging key leaves the matching int at 0.
     */
    private int returnCode;
    private String returnMsg;
    private ReturnDataBean returnData;
    private int pageCount;
    private int rowsCount;
    private int startNum;

    /**
     * The root of str must be a JSON array; each element becomes a new SYMingQiBean, and an empty
     * array yields an empty list.
     */
    public static List<SYMingQiBean> arraySYMingQiBeanFromData(String str) {
        // Captures ArrayList<SYMingQiBean> in an anonymous subclass so the element type survives
        // erasure and Gson does not fall back to map elements.
        Type listType = new TypeToken<ArrayList<SYMingQiBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses the whole string with no catch, so malformed JSON throws Gson's unchecked syntax
     * exception.
     */
    public static SYMingQiBean objectFromData(String str) {

        return new Gson().fromJson(str, SYMingQiBean.class);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Null whenever the JSON has no returnData, so callers must check it before using either list
     * getter on the payload.
     */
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
     * Parses the JSON value stored under {@code key} in {@code str}.
     */
    public static SYMingQiBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException for a missing key; the returned text is deserialized
            // again, so the value must itself be JSON for an envelope.
            return new Gson().fromJson(jsonObject.getString(key), SYMingQiBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only org.json errors end up here; a Gson error from the line above is not a
        // JSONException and propagates.
        return null;
    }

    /**
     * The value under key must be a JSON array of envelopes, e.g. {"data":[{},{}]} with key "data"
     * gives two envelopes with every int 0 and every reference null.
     */
    public static List<SYMingQiBean> arraySYMingQiBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SYMingQiBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This empty-list fallback differs from the null returned by the single-object variant.
        return new ArrayList<>();
    }

    /**
     * Payload holding message and result text plus the two entry lists; Gson skips JSON keys that
     * have no matching field here.
     */
    public static class ReturnDataBean {

        private String message;
        private String executeResult;
        /**
         * Gson builds ZdlbsBean elements from the declared generics without a TypeToken; a missing
         * key leaves the list null, not empty.
         */
        private List<ZdlbsBean> zdlbs;
        /**
         * Filled the same way for ZdqylbsBean; the two lists are parsed independently and nothing
         * ties their sizes or order together.
         */
        private List<ZdqylbsBean> zdqylbs;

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

        public List<ZdlbsBean> getZdlbs() {
            return zdlbs;
        }

        public List<ZdqylbsBean> getZdqylbs() {
            return zdqylbs;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setZdlbs(List<ZdlbsBean> zdlbs) {
            this.zdlbs = zdlbs;
        }

        public void setZdqylbs(List<ZdqylbsBean> zdqylbs) {
            this.zdqylbs = zdqylbs;
        }

        /**
         * Entry in zdlbs. Its text fields are String, so a JSON number such as 12 is stored as
         * "12", while a JSON object or array under such a key makes Gson throw and fails the whole
         * parse.
         */
        public static class ZdlbsBean {

            private String dwmc;
            private String sshy;
            private String zpzws;
            private String jblx;
            private String zprs;
            private String dwzprs;
            private String dwxx_id;
            private String dwxz;
            /**
             * pageNum and pageSize are the only int fields in this entry; absent keys give 0.
             */
            private int pageNum;
            private String dwlgkhdmc;
            private int pageSize;
            private String dwlgfwdmc;
            private String szdqq;
            private String dwlgsc;
            /**
             * Declared as Object, so its runtime type follows the JSON: a string stays String, a
             * number becomes Double, an object becomes a map and null stays null. Callers must
             * check the type before casting.
             */
            private Object szdqmc;
            private String xh;

            /**
             * Parses a bare JSON array of entries, without the envelope or payload around them.
             */
            public static List<ZdlbsBean> arrayZdlbsBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<ZdlbsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static ZdlbsBean objectFromData(String str) {

                return new Gson().fromJson(str, ZdlbsBean.class);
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

            public String getJblx() {
                return jblx;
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

            public Object getSzdqmc() {
                return szdqmc;
            }

            public String getSzdqq() {
                return szdqq;
            }

            public String getXh() {
                return xh;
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

            public void setJblx(String jblx) {
                this.jblx = jblx;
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

            public void setSzdqmc(Object szdqmc) {
                this.szdqmc = szdqmc;
            }

            public void setSzdqq(String szdqq) {
                this.szdqq = szdqq;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public void setZprs(String zprs) {
                this.zprs = zprs;
            }

            public void setZpzws(String zpzws) {
                this.zpzws = zpzws;
            }

            /**
             * Reads the entry stored under key in a JSON object; returns null when org.json cannot
             * parse str or find key.
             */
            public static ZdlbsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZdlbsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * The value under key must be a JSON array of entries; an org.json failure yields an
             * empty list.
             */
            public static List<ZdlbsBean> arrayZdlbsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZdlbsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }
        }

        /**
         * Entry in zdqylbs, with the same field names as ZdlbsBean. zpzws, zprs, dwzprs and xh are
         * Object here but String there, so the number 12 under zprs becomes the Double 12.0 here
         * and the String "12" in ZdlbsBean.
         */
        public static class ZdqylbsBean {

            private String dwmc;
            private String sshy;
            /**
             * Object-typed: Gson picks String, Double, map, list or null from the JSON value at
             * parse time.
             */
            private Object zpzws;
            private String jblx;
            private Object zprs;
            private String dwxx_id;
            private String dwxz;
            /**
             * Ints as in ZdlbsBean; a missing key gives 0.
             */
            private int pageNum;
            private String dwlgkhdmc;
            private Object dwzprs;
            private int pageSize;
            private String dwlgfwdmc;
            private String szdqq;
            private String dwlgsc;
            private Object szdqmc;
            private Object xh;

            /**
             * Turns a bare JSON array of entries into a list; if any String field of any element
             * receives an object or array, the whole call throws.
             */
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

            /**
             * Callers must inspect the runtime type. A numeric value arrives as Double, e.g. 5 as
             * 5.0, so String.valueOf gives "5.0", not "5".
             */
            public Object getDwzprs() {
                return dwzprs;
            }

            public String getJblx() {
                return jblx;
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

            public Object getSzdqmc() {
                return szdqmc;
            }

            public String getSzdqq() {
                return szdqq;
            }

            /**
             * Follows the same Object rule as the other untyped getters: a numeric xh comes back
             * as a Double.
             */
            public Object getXh() {
                return xh;
            }

            public Object getZprs() {
                return zprs;
            }

            public Object getZpzws() {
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

            public void setDwzprs(Object dwzprs) {
                this.dwzprs = dwzprs;
            }

            public void setJblx(String jblx) {
                this.jblx = jblx;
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

            public void setSzdqmc(Object szdqmc) {
                this.szdqmc = szdqmc;
            }

            public void setSzdqq(String szdqq) {
                this.szdqq = szdqq;
            }

            public void setXh(Object xh) {
                this.xh = xh;
            }

            public void setZprs(Object zprs) {
                this.zprs = zprs;
            }

            public void setZpzws(Object zpzws) {
                this.zpzws = zpzws;
            }

            /**
             * Key variant: returns null when str is not a JSON object or lacks key.
             */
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
             * List key variant: the value under key must be a JSON array; org.json failures give
             * an empty list.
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
                return new ArrayList<>();
            }
        }

        /**
         * Parses the payload stored as text under key; returns null on org.json failures.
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
         * The value under key must be a JSON array of payloads; each payload gets its own two
         * entry lists.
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
            // Returns an empty list on org.json failure, as the other list variants do.
            return new ArrayList<>();
        }
    }
}
