/*
 * Models a paged server reply as a tree of classes that Gson fills. The outer envelope carries
 * paging counters, a return code and a message. Its returnData holds one KsxqBean record, which
 * has its own KmxxBean list, plus a list of BkgwlbBean entries. Every class repeats the same
 * static factories: one pair parses a whole JSON string into an object or a list, and the keyed
 * pair first opens the string with org.json, takes the text found under a key, and passes that
 * text to Gson. No field has @SerializedName, so JSON keys must match field names exactly, and
 * missing keys leave Strings and lists null and ints 0.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YiBaoMingBean10 {

    /**
     * Paging counters of the envelope. Because they are primitive ints, they read 0 when the key
     * is absent, so a real 0 cannot be told apart from a missing value.
     */
    private int pageCount;
    /**
     * Status of the reply. Nothing in this class checks it, so callers must look at it and at
     * returnMsg before trusting returnData, which is null if its key was missing.
     */
    private int returnCode;
    /**
     * Holds the whole payload. Gson builds it from the nested JSON object under "returnData"
     * because of the field's declared type.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Parses str as a top-level JSON array of envelopes. The anonymous TypeToken subclass keeps
     * the full generic type ArrayList<YiBaoMingBean10>, which erasure would otherwise lose.
     * Without it, Gson would fill the list with untyped maps instead of beans.
     */
    public static List<YiBaoMingBean10> arrayYiBaoMingBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<YiBaoMingBean10>>(){}.getType();

        // A new Gson is created on every call. A null str returns null, and malformed JSON throws
        // Gson's JsonSyntaxException, which this method does not catch.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses str as one JSON object. Unlike the keyed overload further down, it has no try block,
     * so any Gson error reaches the caller.
     */
    public static YiBaoMingBean10 objectFromData(String str) {

        return new Gson().fromJson(str, YiBaoMingBean10.class);
    }

    /**
     * The getters and setters below only read and write fields. Gson does not go through them when
     * it fills the bean.
     */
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

    // Parses the JSON value stored under key in str; null on a parse error.
    public static YiBaoMingBean10 objectFromData(String str, String key) {

        // org.json parses the whole outer document first, so that one value can be picked out by
        // its key.
        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when key is absent, which sends control to the catch.
            // Otherwise the text it returns is parsed again by Gson. For example, str
            // {"data":"{\"returnCode\":1}"} with key "data" gives an envelope whose returnCode is
            // 1.
            return new Gson().fromJson(jsonObject.getString(key), YiBaoMingBean10.class);
        } catch (JSONException e) {
            // The stack trace is only printed. The caller gets null and cannot tell a missing key
            // from an unreadable document.
            e.printStackTrace();
            return null;
        }
    }

    // Parses the JSON array stored under key in str; empty list on a parse error.
    public static List<YiBaoMingBean10> arrayYiBaoMingBeanFromData(String str, String key) {

        // Same two-stage parse as the object version above, but the text under key must be a JSON
        // array.
        try {
            JSONObject jsonObject = new JSONObject(str);
            // The TypeToken is needed for the same reason as in the single-argument list factory:
            // Gson needs the element type to build beans.
            Type listType = new TypeToken<ArrayList<YiBaoMingBean10>>(){}.getType();

            // Only org.json's JSONException is caught. A Gson JsonSyntaxException from text that
            // is present but malformed escapes this method.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // An empty list lets callers loop without checking for null. The cost is that a failed
            // parse looks the same as an empty JSON array.
            return new ArrayList<>();
        }
    }

    /**
     * Payload of the reply. ksxq is a single nested object, message is text, and bkgwlb is a JSON
     * array mapped to a list. The nesting of these static classes follows the nesting of the JSON
     * objects, so each can also be parsed on its own.
     */
    public static class ReturnDataBean {

        private KsxqBean ksxq;
        private String message;
        /**
         * Declared as List<BkgwlbBean> so that Gson reads the generic field type and builds
         * BkgwlbBean elements. It is null, not empty, when the key is absent.
         */
        private List<BkgwlbBean> bkgwlb;

        /**
         * The same factory pair as the envelope, typed for ReturnDataBean, for parsing a payload
         * fragment on its own.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public List<BkgwlbBean> getBkgwlb() {
            return bkgwlb;
        }

        public KsxqBean getKsxq() {
            return ksxq;
        }

        public String getMessage() {
            return message;
        }

        public void setBkgwlb(List<BkgwlbBean> bkgwlb) {
            this.bkgwlb = bkgwlb;
        }

        public void setKsxq(KsxqBean ksxq) {
            this.ksxq = ksxq;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Keyed variant. It returns null when the outer JSON cannot be read or key is missing,
         * like the envelope's version.
         */
        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Keyed list variant. It falls back to an empty ArrayList on any JSONException, and Gson
         * errors are not caught.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        /**
         * Record found at returnData.ksxq. It holds String fields, the int paging fields pageSize
         * and pageNum, and the kmxx list. Values stay as raw text, so any ordering or arithmetic
         * on them happens outside this class.
         */
        public static class KsxqBean {

            private String bkjd;
            private String bmjssj;
            private String ks_id;
            private String sfscbyzhjytjb;
            private String sfscxwz;
            private String zw_id;
            private String dwyh_id;
            private String ksmc;
            private String kszt;
            private String cxcjkssj;
            private String bk_id;
            private String dyzkzjssj;
            private String dyzkzkssj;
            private String bmkssj;
            private String ksrq;
            private String kmjssj;
            private String kmkssj;
            private String shjssj;
            private String jfje;
            private String jfjssj;
            private String jfzt;
            private String zwmc;
            private String sfjf;
            private String kslx;
            private String jznr;
            private String yxzt;
            private String thyy;
            private String spzt;
            private String dwmc;
            private String spbz;
            private String sfscsfz;
            private String yh_id;
            /**
             * These are ints, so a missing key gives 0. A value that is not numeric makes Gson
             * throw instead of storing the text, which is unlike the String fields.
             */
            private int pageSize;
            private int pageNum;

            /**
             * Nested array of KmxxBean entries, in the order the JSON array listed them. It is
             * null when the key is absent.
             */
            private List<KmxxBean> kmxx;

            /**
             * The factory pairs repeat the envelope's pattern for KsxqBean, with the same null and
             * empty-list fallbacks in the keyed versions.
             */
            public static List<KsxqBean> arrayKsxqBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<KsxqBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            public static KsxqBean objectFromData(String str) {

                return new Gson().fromJson(str, KsxqBean.class);
            }

            public String getBkjd() {
                return bkjd;
            }

            public String getBmjssj() {
                return bmjssj;
            }

            public String getKs_id() {
                return ks_id;
            }

            public String getSfscbyzhjytjb() {
                return sfscbyzhjytjb;
            }

            public String getSfscxwz() {
                return sfscxwz;
            }

            public String getZw_id() {
                return zw_id;
            }

            public String getDwyh_id() {
                return dwyh_id;
            }

            public String getKsmc() {
                return ksmc;
            }

            public String getKszt() {
                return kszt;
            }

            public String getCxcjkssj() {
                return cxcjkssj;
            }

            public String getBk_id() {
                return bk_id;
            }

            public String getDyzkzjssj() {
                return dyzkzjssj;
            }

            public String getDyzkzkssj() {
                return dyzkzkssj;
            }

            public String getBmkssj() {
                return bmkssj;
            }

            public String getKsrq() {
                return ksrq;
            }

            public String getKmjssj() {
                return kmjssj;
            }

            public String getKmkssj() {
                return kmkssj;
            }

            public String getShjssj() {
                return shjssj;
            }

            public String getJfje() {
                return jfje;
            }

            public String getJfjssj() {
                return jfjssj;
            }

            public String getJfzt() {
                return jfzt;
            }

            public String getZwmc() {
                return zwmc;
            }

            public String getSfjf() {
                return sfjf;
            }

            public String getKslx() {
                return kslx;
            }

            public String getJznr() {
                return jznr;
            }

            public String getYxzt() {
                return yxzt;
            }

            public String getThyy() {
                return thyy;
            }

            public String getSpzt() {
                return spzt;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getSpbz() {
                return spbz;
            }

            public String getSfscsfz() {
                return sfscsfz;
            }

            public String getYh_id() {
                return yh_id;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPageNum() {
                return pageNum;
            }

            public List<KmxxBean> getKmxx() {
                return kmxx;
            }

            public void setBkjd(String bkjd) {
                this.bkjd = bkjd;
            }

            public void setBmjssj(String bmjssj) {
                this.bmjssj = bmjssj;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public void setSfscbyzhjytjb(String sfscbyzhjytjb) {
                this.sfscbyzhjytjb = sfscbyzhjytjb;
            }

            public void setSfscxwz(String sfscxwz) {
                this.sfscxwz = sfscxwz;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public void setKszt(String kszt) {
                this.kszt = kszt;
            }

            public void setCxcjkssj(String cxcjkssj) {
                this.cxcjkssj = cxcjkssj;
            }

            public void setBk_id(String bk_id) {
                this.bk_id = bk_id;
            }

            public void setDyzkzjssj(String dyzkzjssj) {
                this.dyzkzjssj = dyzkzjssj;
            }

            public void setDyzkzkssj(String dyzkzkssj) {
                this.dyzkzkssj = dyzkzkssj;
            }

            public void setBmkssj(String bmkssj) {
                this.bmkssj = bmkssj;
            }

            public void setKsrq(String ksrq) {
                this.ksrq = ksrq;
            }

            public void setKmjssj(String kmjssj) {
                this.kmjssj = kmjssj;
            }

            public void setKmkssj(String kmkssj) {
                this.kmkssj = kmkssj;
            }

            public void setShjssj(String shjssj) {
                this.shjssj = shjssj;
            }

            public void setJfje(String jfje) {
                this.jfje = jfje;
            }

            public void setJfjssj(String jfjssj) {
                this.jfjssj = jfjssj;
            }

            public void setJfzt(String jfzt) {
                this.jfzt = jfzt;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public void setSfjf(String sfjf) {
                this.sfjf = sfjf;
            }

            public void setKslx(String kslx) {
                this.kslx = kslx;
            }

            public void setJznr(String jznr) {
                this.jznr = jznr;
            }

            public void setYxzt(String yxzt) {
                this.yxzt = yxzt;
            }

            public void setThyy(String thyy) {
                this.thyy = thyy;
            }

            public void setSpzt(String spzt) {
                this.spzt = spzt;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setSpbz(String spbz) {
                this.spbz = spbz;
            }

            public void setSfscsfz(String sfscsfz) {
                this.sfscsfz = sfscsfz;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setKmxx(List<KmxxBean> kmxx) {
                this.kmxx = kmxx;
            }

            /**
             * Returns null when key is missing or str is not a JSON object.
             */
            public static KsxqBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), KsxqBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            /**
             * Returns an empty list on JSONException. A malformed array value still throws from
             * Gson.
             */
            public static List<KsxqBean> arrayKsxqBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<KsxqBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }

            /**
             * Leaf entry of ksxq.kmxx, with only String fields and no further nesting. Some key
             * names, such as ks_id, ksrq, kmkssj and kmjssj, also appear in KsxqBean. Each copy is
             * filled from its own JSON object, so the values can differ.
             */
            public static class KmxxBean {

                private String kmkssj;
                private String kmjssj;
                private String kmmc;
                private String kmmc1;
                private String kmmc2;
                private String ks_id;
                private String kmcj2;
                private String kmcj1;
                private String ksrq;

                /**
                 * List factory for a bare JSON array of these entries. It uses the same TypeToken
                 * technique as the outer classes.
                 */
                public static List<KmxxBean> arrayKmxxBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<KmxxBean>>(){}.getType();

                    return new Gson().fromJson(str, listType);
                }

                public static KmxxBean objectFromData(String str) {

                    return new Gson().fromJson(str, KmxxBean.class);
                }

                public String getKmkssj() {
                    return kmkssj;
                }

                public String getKmjssj() {
                    return kmjssj;
                }

                public String getKmmc() {
                    return kmmc;
                }

                public String getKmmc1() {
                    return kmmc1;
                }

                public String getKmmc2() {
                    return kmmc2;
                }

                public String getKs_id() {
                    return ks_id;
                }

                public String getKmcj2() {
                    return kmcj2;
                }

                public String getKmcj1() {
                    return kmcj1;
                }

                public String getKsrq() {
                    return ksrq;
                }

                public void setKmkssj(String kmkssj) {
                    this.kmkssj = kmkssj;
                }

                public void setKmjssj(String kmjssj) {
                    this.kmjssj = kmjssj;
                }

                public void setKmmc(String kmmc) {
                    this.kmmc = kmmc;
                }

                public void setKmmc1(String kmmc1) {
                    this.kmmc1 = kmmc1;
                }

                public void setKmmc2(String kmmc2) {
                    this.kmmc2 = kmmc2;
                }

                public void setKs_id(String ks_id) {
                    this.ks_id = ks_id;
                }

                public void setKmcj2(String kmcj2) {
                    this.kmcj2 = kmcj2;
                }

                public void setKmcj1(String kmcj1) {
                    this.kmcj1 = kmcj1;
                }

                public void setKsrq(String ksrq) {
                    this.ksrq = ksrq;
                }

                /**
                 * Keyed variant, with the same null-on-JSONException behaviour as the other keyed
                 * object factories.
                 */
                public static KmxxBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), KmxxBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                /**
                 * Keyed list variant. It returns an empty ArrayList when the outer parse or the
                 * key lookup fails.
                 */
                public static List<KmxxBean> arrayKmxxBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<KmxxBean>>(){}.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return new ArrayList<>();
                    }
                }
            }


        }

        /**
         * One element of returnData.bkgwlb, with String fields plus the same pageSize and pageNum
         * ints as KsxqBean. When a whole envelope is parsed, Gson creates these through the
         * List<BkgwlbBean> field type. The factories here serve fragments parsed on their own.
         */
        public static class BkgwlbBean {

            private String txyq;
            private String yh_id;
            private String ks_id;
            private String sfqrz;
            private String zw_id;
            private String dwmc;
            private String sfbm;
            private String xb;
            private String xl;
            private String dwyh_id;
            private String csrqz;
            private String csrqq;
            private String zwmc;
            /**
             * Primitive ints again: 0 when absent, and Gson throws on text that is not numeric.
             */
            private int pageSize;
            private int pageNum;

            /**
             * Parses a bare JSON array into BkgwlbBean elements. A null str returns null rather
             * than an empty list.
             */
            public static List<BkgwlbBean> arrayBkgwlbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<BkgwlbBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            public static BkgwlbBean objectFromData(String str) {

                return new Gson().fromJson(str, BkgwlbBean.class);
            }

            public String getTxyq() {
                return txyq;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getKs_id() {
                return ks_id;
            }

            public String getSfqrz() {
                return sfqrz;
            }

            public String getZw_id() {
                return zw_id;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getSfbm() {
                return sfbm;
            }

            public String getXb() {
                return xb;
            }

            public String getXl() {
                return xl;
            }

            public String getDwyh_id() {
                return dwyh_id;
            }

            public String getCsrqz() {
                return csrqz;
            }

            public String getCsrqq() {
                return csrqq;
            }

            public String getZwmc() {
                return zwmc;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setTxyq(String txyq) {
                this.txyq = txyq;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public void setSfqrz(String sfqrz) {
                this.sfqrz = sfqrz;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setSfbm(String sfbm) {
                this.sfbm = sfbm;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public void setXl(String xl) {
                this.xl = xl;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public void setCsrqz(String csrqz) {
                this.csrqz = csrqz;
            }

            public void setCsrqq(String csrqq) {
                this.csrqq = csrqq;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            /**
             * Returns null if str is not valid JSON or key is missing. The stack trace is only
             * printed.
             */
            public static BkgwlbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), BkgwlbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            /**
             * Two-stage parse for a list under key: org.json finds the value, then Gson builds the
             * typed list.
             */
            public static List<BkgwlbBean> arrayBkgwlbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<BkgwlbBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // This empty-list fallback matches the other keyed list factories, so a
                    // failure and an empty array look the same to callers.
                    return new ArrayList<>();
                }
            }
        }
    }
}
