/*
 * Maps a JSON response onto a tree of plain Java beans using Gson. The outer bean holds paging
 * integers, a message string and a nested ReturnDataBean. ReturnDataBean in turn holds one
 * KmcjBean, one KsxxBean and one ZwxxBean, and KsxxBean holds a list of KmxxBean. Every class
 * offers the same four static factories: parse a whole string into one bean or a list, or first
 * open the string with org.json, take the text under a key and parse that. Each call builds its
 * own Gson and JSONObject, so no state is shared between calls or between classes, and no setup
 * call is needed before any factory.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top-level bean. A missing JSON key leaves its field at the Java default, so the four int fields
 * read 0 and returnData and returnMsg read null. Callers can't tell these defaults apart from an
 * explicit 0 or null in the JSON.
 */
public class BaoKaoJinZhan10Bean {

    /**
     * Gson accepts a JSON number here and also a quoted numeric string such as "3". A non-numeric
     * value like "abc" makes the whole parse throw JsonSyntaxException rather than leaving the
     * field at 0.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Filled from a JSON object under the key "returnData". Gson matches keys to field names
     * exactly, so renaming this field changes which key it reads. If the JSON holds a string or an
     * array there, Gson throws instead of leaving the field null.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Parses str as a JSON array of these beans. For example, [{"returnCode":1},{}] gives two
     * beans: the first with returnCode 1 and the second with every field at its default. Null or
     * empty input gives null, not an empty list, so iterating the result needs a null check.
     */
    public static List<BaoKaoJinZhan10Bean> arrayBaoKaoJinZhan10BeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type that erasure would drop. With a
        // plain ArrayList.class, Gson would fill the list with its own map objects instead of
        // BaoKaoJinZhan10Bean instances.
        Type listType = new TypeToken<ArrayList<BaoKaoJinZhan10Bean>>(){}.getType();

        // A new Gson is built on each call, so there is no shared configuration to set up.
        // Malformed JSON throws JsonSyntaxException to the caller, because nothing here catches
        // it.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses str as one JSON object. A top-level array or a bare value makes Gson throw; null or
     * empty input returns null. Keys that match no field are skipped without notice.
     */
    public static BaoKaoJinZhan10Bean objectFromData(String str) {

        return new Gson().fromJson(str, BaoKaoJinZhan10Bean.class);
    }

    /**
     * Gson reads and writes the fields directly by reflection. Any checks or side effects added to
     * these getters and setters would not run while a factory parses JSON.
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

    /**
     * Two-stage parse: org.json opens str as an object, getString takes the text under key, and
     * Gson parses that text. For str {"d":"{\"returnCode\":2}"} and key "d", getString yields
     * {"returnCode":2}, and the result has returnCode 2 with all other fields at their defaults.
     */
    public static BaoKaoJinZhan10Bean objectFromData(String str, String key) {

        try {
            // A malformed str, or one whose top level is not an object, raises JSONException here
            // and lands in the catch below.
            JSONObject jsonObject = new JSONObject(str);

            // A missing key also raises JSONException. If getString accepts the value but Gson
            // can't map it, Gson throws JsonSyntaxException; the catch does not cover that, so it
            // reaches the caller.
            return new Gson().fromJson(jsonObject.getString(key), BaoKaoJinZhan10Bean.class);
        } catch (JSONException e) {
            // The failure is only printed to standard error. Nothing tells the caller why null
            // came back.
            e.printStackTrace();
        }

        // Reached only after a JSONException, so a null from here means the outer text or the key
        // was bad. A null from the Gson step instead means the keyed text was empty or the literal
        // null.
        return null;
    }

    /**
     * Same two-stage parse as the keyed objectFromData, but Gson expects the text under key to be
     * a JSON array. A JSON object there throws JsonSyntaxException rather than giving a
     * one-element list.
     */
    public static List<BaoKaoJinZhan10Bean> arrayBaoKaoJinZhan10BeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<BaoKaoJinZhan10Bean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the keyed object variant, a JSONException gives a new, empty, mutable list
        // instead of null. The unkeyed array variant above can still return null for empty input.
        return new ArrayList();
    }

    /**
     * Holds the body nested under returnData. Each of its three bean fields maps a single JSON
     * object. Each nested class repeats the four factories, so a fragment can be parsed on its own
     * without the outer wrapper.
     */
    public static class ReturnDataBean {

        private String bkjd;
        private String bzxx;
        private String czanmc;
        private String czansfky;
        private String czansfxs;
        private String executeResult;
        /**
         * kmcj is mapped as one object here. KmcjBean has the same nine fields as KmxxBean, which
         * KsxxBean receives as a list under kmxx.
         */
        private KmcjBean kmcj;
        private KsxxBean ksxx;
        private String message;
        private String sfybz;
        /**
         * kmcj, ksxx and zwxx each stay null when their key is absent. A caller walking
         * getKsxx().getKmxx() therefore needs a null check at each level.
         */
        private ZwxxBean zwxx;

        /**
         * Parses a JSON array of these bodies. As with the outer class, null or empty text yields
         * null rather than an empty list.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses one body straight from its own JSON text, for instance the object already taken
         * out from under returnData.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public String getBkjd() {
            return bkjd;
        }

        public String getBzxx() {
            return bzxx;
        }

        public String getCzanmc() {
            return czanmc;
        }

        public String getCzansfky() {
            return czansfky;
        }

        public String getCzansfxs() {
            return czansfxs;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public KmcjBean getKmcj() {
            return kmcj;
        }

        public KsxxBean getKsxx() {
            return ksxx;
        }

        public String getMessage() {
            return message;
        }

        public String getSfybz() {
            return sfybz;
        }

        public ZwxxBean getZwxx() {
            return zwxx;
        }

        public void setBkjd(String bkjd) {
            this.bkjd = bkjd;
        }

        public void setBzxx(String bzxx) {
            this.bzxx = bzxx;
        }

        public void setCzanmc(String czanmc) {
            this.czanmc = czanmc;
        }

        public void setCzansfky(String czansfky) {
            this.czansfky = czansfky;
        }

        public void setCzansfxs(String czansfxs) {
            this.czansfxs = czansfxs;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setKmcj(KmcjBean kmcj) {
            this.kmcj = kmcj;
        }

        public void setKsxx(KsxxBean ksxx) {
            this.ksxx = ksxx;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSfybz(String sfybz) {
            this.sfybz = sfybz;
        }

        public void setZwxx(ZwxxBean zwxx) {
            this.zwxx = zwxx;
        }

        /**
         * Keyed form: str must be a JSON object whose value under key is the body's text. On a
         * JSONException the trace is printed and null is returned, as in the outer class.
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
         * Keyed list form. It falls back to a new empty list on JSONException, while Gson errors
         * on the inner text still propagate.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList();
        }

        /**
         * Bean for the object under kmcj. All nine fields are strings, so Gson copies JSON numbers
         * or booleans as their text, such as 85 becoming "85". A nested object or array in any of
         * these keys makes Gson throw.
         */
        public static class KmcjBean {

            private String kmcj1;
            private String kmcj2;
            private String kmjssj;
            private String kmkssj;
            private String kmmc;
            private String kmmc1;
            private String kmmc2;
            private String ks_id;
            private String ksrq;

            /**
             * Parses a JSON array of KmcjBean objects. This class and KmxxBean share their field
             * list but are separate types, so a list of one can't be assigned where the other is
             * expected.
             */
            public static List<KmcjBean> arrayKmcjBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<KmcjBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            public static KmcjBean objectFromData(String str) {

                return new Gson().fromJson(str, KmcjBean.class);
            }

            public String getKmcj1() {
                return kmcj1;
            }

            public String getKmcj2() {
                return kmcj2;
            }

            public String getKmjssj() {
                return kmjssj;
            }

            public String getKmkssj() {
                return kmkssj;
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

            public String getKsrq() {
                return ksrq;
            }

            public void setKmcj1(String kmcj1) {
                this.kmcj1 = kmcj1;
            }

            public void setKmcj2(String kmcj2) {
                this.kmcj2 = kmcj2;
            }

            public void setKmjssj(String kmjssj) {
                this.kmjssj = kmjssj;
            }

            public void setKmkssj(String kmkssj) {
                this.kmkssj = kmkssj;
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

            public void setKsrq(String ksrq) {
                this.ksrq = ksrq;
            }

            /**
             * Same two-stage keyed parse as the outer class; null is returned after a printed
             * JSONException.
             */
            public static KmcjBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), KmcjBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            /**
             * Keyed list form; a fresh empty list is returned after a printed JSONException.
             */
            public static List<KmcjBean> arrayKmcjBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<KmcjBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList();
            }
        }

        /**
         * Bean for the object under ksxx. Apart from the kmxx list and the two int paging fields,
         * every field is a String filled from the JSON key of the same name.
         */
        public static class KsxxBean {

            private String bk_id;
            private String bkjd;
            private String bmjssj;
            private String bmkssj;
            private String colour;
            private String cxcjkssj;
            private String dwmc;
            private String dwyh_id;
            private String dyzkzjssj;
            private String dyzkzkssj;
            private String jfje;
            private String jfjssj;
            private String jfzt;
            private String jznr;
            private String kmjssj;
            private String kmkssj;
            /**
             * Filled from a JSON array of objects. If the key is absent, the field stays null
             * rather than empty; an empty array [] gives an empty list.
             */
            private List<KmxxBean> kmxx;
            private String ks_id;
            private String kslx;
            private String ksmc;
            private String ksrq;
            private String kszt;
            /**
             * pageNum and pageSize are plain ints, so an absent key reads as 0, which is
             * indistinguishable from a 0 present in the JSON.
             */
            private int pageNum;
            private int pageSize;
            private String sfjf;
            private String sfscbyzhjytjb;
            private String sfscsfz;
            private String sfscxwz;
            private String shjssj;
            private String spbz;
            private String spzt;
            private String thyy;
            private String yh_id;
            private String yxzt;
            private String zw_id;
            private String zwmc;

            /**
             * Parses a JSON array of KsxxBean objects. Each element's kmxx list is built in the
             * same pass, because Gson reads the declared List<KmxxBean> field type.
             */
            public static List<KsxxBean> arrayKsxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<KsxxBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses one object, including its kmxx array. For example,
             * {"ks_id":"a","kmxx":[{"kmmc":"b"}]} yields ks_id "a" and a one-element kmxx list
             * whose kmmc is "b".
             */
            public static KsxxBean objectFromData(String str) {

                return new Gson().fromJson(str, KsxxBean.class);
            }

            public String getBk_id() {
                return bk_id;
            }

            public String getBkjd() {
                return bkjd;
            }

            public String getBmjssj() {
                return bmjssj;
            }

            public String getBmkssj() {
                return bmkssj;
            }

            public String getColour() {
                return colour;
            }

            public String getCxcjkssj() {
                return cxcjkssj;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getDwyh_id() {
                return dwyh_id;
            }

            public String getDyzkzjssj() {
                return dyzkzjssj;
            }

            public String getDyzkzkssj() {
                return dyzkzkssj;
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

            public String getJznr() {
                return jznr;
            }

            public String getKmjssj() {
                return kmjssj;
            }

            public String getKmkssj() {
                return kmkssj;
            }

            public List<KmxxBean> getKmxx() {
                return kmxx;
            }

            public String getKs_id() {
                return ks_id;
            }

            public String getKslx() {
                return kslx;
            }

            public String getKsmc() {
                return ksmc;
            }

            public String getKsrq() {
                return ksrq;
            }

            public String getKszt() {
                return kszt;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSfjf() {
                return sfjf;
            }

            public String getSfscbyzhjytjb() {
                return sfscbyzhjytjb;
            }

            public String getSfscsfz() {
                return sfscsfz;
            }

            public String getSfscxwz() {
                return sfscxwz;
            }

            public String getShjssj() {
                return shjssj;
            }

            public String getSpbz() {
                return spbz;
            }

            public String getSpzt() {
                return spzt;
            }

            public String getThyy() {
                return thyy;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getYxzt() {
                return yxzt;
            }

            public String getZw_id() {
                return zw_id;
            }

            public String getZwmc() {
                return zwmc;
            }

            public void setBk_id(String bk_id) {
                this.bk_id = bk_id;
            }

            public void setBkjd(String bkjd) {
                this.bkjd = bkjd;
            }

            public void setBmjssj(String bmjssj) {
                this.bmjssj = bmjssj;
            }

            public void setBmkssj(String bmkssj) {
                this.bmkssj = bmkssj;
            }

            public void setColour(String colour) {
                this.colour = colour;
            }

            public void setCxcjkssj(String cxcjkssj) {
                this.cxcjkssj = cxcjkssj;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public void setDyzkzjssj(String dyzkzjssj) {
                this.dyzkzjssj = dyzkzjssj;
            }

            public void setDyzkzkssj(String dyzkzkssj) {
                this.dyzkzkssj = dyzkzkssj;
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

            public void setJznr(String jznr) {
                this.jznr = jznr;
            }

            public void setKmjssj(String kmjssj) {
                this.kmjssj = kmjssj;
            }

            public void setKmkssj(String kmkssj) {
                this.kmkssj = kmkssj;
            }

            /**
             * The list is stored as given, not copied, so later changes made through the caller's
             * reference show up in this bean.
             */
            public void setKmxx(List<KmxxBean> kmxx) {
                this.kmxx = kmxx;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public void setKslx(String kslx) {
                this.kslx = kslx;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public void setKsrq(String ksrq) {
                this.ksrq = ksrq;
            }

            public void setKszt(String kszt) {
                this.kszt = kszt;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSfjf(String sfjf) {
                this.sfjf = sfjf;
            }

            public void setSfscbyzhjytjb(String sfscbyzhjytjb) {
                this.sfscbyzhjytjb = sfscbyzhjytjb;
            }

            public void setSfscsfz(String sfscsfz) {
                this.sfscsfz = sfscsfz;
            }

            public void setSfscxwz(String sfscxwz) {
                this.sfscxwz = sfscxwz;
            }

            public void setShjssj(String shjssj) {
                this.shjssj = shjssj;
            }

            public void setSpbz(String spbz) {
                this.spbz = spbz;
            }

            public void setSpzt(String spzt) {
                this.spzt = spzt;
            }

            public void setThyy(String thyy) {
                this.thyy = thyy;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setYxzt(String yxzt) {
                this.yxzt = yxzt;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            /**
             * Keyed single-object parse. A missing key or bad outer text yields null after
             * printing the trace.
             */
            public static KsxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), KsxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            /**
             * Keyed list parse. A JSONException yields a new empty list, but a Gson failure on the
             * inner text is thrown.
             */
            public static List<KsxxBean> arrayKsxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<KsxxBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList();
            }

            /**
             * Element type of kmxx. It has the same nine String fields and factories as KmcjBean,
             * so a change to one field list won't carry over to the other.
             */
            public static class KmxxBean {

                private String kmcj1;
                private String kmcj2;
                private String kmjssj;
                private String kmkssj;
                private String kmmc;
                private String kmmc1;
                private String kmmc2;
                private String ks_id;
                private String ksrq;

                /**
                 * Parses a JSON array of these elements, the same shape Gson builds for kmxx when
                 * reading a whole KsxxBean.
                 */
                public static List<KmxxBean> arrayKmxxBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<KmxxBean>>(){}.getType();

                    return new Gson().fromJson(str, listType);
                }

                public static KmxxBean objectFromData(String str) {

                    return new Gson().fromJson(str, KmxxBean.class);
                }

                public String getKmcj1() {
                    return kmcj1;
                }

                public String getKmcj2() {
                    return kmcj2;
                }

                public String getKmjssj() {
                    return kmjssj;
                }

                public String getKmkssj() {
                    return kmkssj;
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

                public String getKsrq() {
                    return ksrq;
                }

                public void setKmcj1(String kmcj1) {
                    this.kmcj1 = kmcj1;
                }

                public void setKmcj2(String kmcj2) {
                    this.kmcj2 = kmcj2;
                }

                public void setKmjssj(String kmjssj) {
                    this.kmjssj = kmjssj;
                }

                public void setKmkssj(String kmkssj) {
                    this.kmkssj = kmkssj;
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

                public void setKsrq(String ksrq) {
                    this.ksrq = ksrq;
                }

                /**
                 * Keyed parse of one element. A JSONException is printed and turned into null.
                 */
                public static KmxxBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), KmxxBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                }

                /**
                 * Keyed parse of an element array. A JSONException is printed and turned into an
                 * empty list.
                 */
                public static List<KmxxBean> arrayKmxxBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        Type listType = new TypeToken<ArrayList<KmxxBean>>(){}.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return new ArrayList();
                }
            }
        }

        /**
         * Bean for the object under zwxx. It shares ks_id, yh_id, zw_id, zwmc, dwmc and dwyh_id
         * with KsxxBean by name only: nothing in the code links, copies or compares the two
         * objects.
         */
        public static class ZwxxBean {

            private String csrqq;
            private String csrqz;
            private String dwmc;
            private String dwyh_id;
            private String ks_id;
            /**
             * Paging ints that default to 0 when absent, as in KsxxBean.
             */
            private int pageNum;
            private int pageSize;
            private String sfbm;
            private String sfqrz;
            private String txyq;
            private String xb;
            private String xl;
            private String yh_id;
            private String zw_id;
            private String zwmc;

            /**
             * Parses a JSON array of ZwxxBean objects; null or empty text yields null.
             */
            public static List<ZwxxBean> arrayZwxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZwxxBean>>(){}.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses one ZwxxBean from its own JSON text. Absent keys leave Strings null and ints
             * 0.
             */
            public static ZwxxBean objectFromData(String str) {

                return new Gson().fromJson(str, ZwxxBean.class);
            }

            public String getCsrqq() {
                return csrqq;
            }

            public String getCsrqz() {
                return csrqz;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getDwyh_id() {
                return dwyh_id;
            }

            public String getKs_id() {
                return ks_id;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSfbm() {
                return sfbm;
            }

            public String getSfqrz() {
                return sfqrz;
            }

            public String getTxyq() {
                return txyq;
            }

            public String getXb() {
                return xb;
            }

            public String getXl() {
                return xl;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getZw_id() {
                return zw_id;
            }

            public String getZwmc() {
                return zwmc;
            }

            public void setCsrqq(String csrqq) {
                this.csrqq = csrqq;
            }

            public void setCsrqz(String csrqz) {
                this.csrqz = csrqz;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSfbm(String sfbm) {
                this.sfbm = sfbm;
            }

            public void setSfqrz(String sfqrz) {
                this.sfqrz = sfqrz;
            }

            public void setTxyq(String txyq) {
                this.txyq = txyq;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public void setXl(String xl) {
                this.xl = xl;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            /**
             * Keyed single-object parse, following the same two stages as the outer class.
             */
            public static ZwxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZwxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            /**
             * Keyed list parse. Here too, only JSONException is caught.
             */
            public static List<ZwxxBean> arrayZwxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZwxxBean>>(){}.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Fallback after a printed JSONException: a new empty list, so the keyed list
                // factories never return null from this branch.
                return new ArrayList();
            }
        }
    }
}
