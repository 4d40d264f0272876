/*
 * Maps a JSON response onto nested Gson beans: a top-level object with paging counts, a return
 * code and message, and a returnData object that in turn holds a ksxx object and a zwxx object.
 * Each of the four classes has the same four static factories. Two of them parse the whole string
 * directly with Gson. The other two first read one key from the string with org.json and pass that
 * key's string value to Gson. Fields map to JSON keys by their exact Java names, so renaming a
 * field changes which key it reads.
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
 * Top-level response object. The int fields default to 0 when their keys are absent, so reading
 * the getters alone cannot tell a returnCode of 0 apart from a missing one.
 */
public class BaoKaoJinZhan20Bean {

    /**
     * pageCount, rowsCount and startNum are filled only by Gson or by the setters. Nothing here
     * checks that they agree with each other or with the size of any list.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Gson fills this recursively into the nested ReturnDataBean. It stays null when the key is
     * absent or holds JSON null.
     */
    private ReturnDataBean returnData;
    /**
     * Null when the response has no returnMsg key.
     */
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Parses str as a JSON array of top-level objects. The anonymous TypeToken subclass keeps the
     * element type ArrayList<BaoKaoJinZhan20Bean> at run time. With a plain List.class, Gson would
     * build generic maps instead of beans.
     */
    public static List<BaoKaoJinZhan20Bean> arrayBaoKaoJinZhan20BeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<BaoKaoJinZhan20Bean>>() {
        }.getType();
        // Each call creates a new Gson. If str is malformed or is not an array, Gson throws its
        // unchecked JsonSyntaxException, which is not caught here.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses str as one top-level object. A null str yields null, and JSON keys with no matching
     * field are skipped.
     */
    public static BaoKaoJinZhan20Bean objectFromData(String str) {
        return new Gson().fromJson(str, BaoKaoJinZhan20Bean.class);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned bean also
     * show up through this object.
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

    /**
     * The setters only assign. They do no validation and leave the other fields unchanged.
     */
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
     * Reads the value under key from the outer JSON object, then parses that text as a top-level
     * object. Returns null when org.json fails, either because str is not a JSON object or because
     * key is missing or null.
     */
    public static BaoKaoJinZhan20Bean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Example: with str {"data":"{\"returnCode\":1}"} and key data, getString yields the
            // text {"returnCode":1}, and Gson sets returnCode to 1. Gson's own syntax errors are
            // unchecked and get past the catch below.
            return new Gson().fromJson(jsonObject.getString(key), BaoKaoJinZhan20Bean.class);
        } catch (JSONException e) {
            // The exception is only printed, so callers see just the null below and cannot tell a
            // missing key from a str that is not JSON.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same key lookup as the keyed objectFromData, but expects the key's string value to
     * hold a JSON array of top-level objects.
     */
    public static List<BaoKaoJinZhan20Bean> arrayBaoKaoJinZhan20BeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<BaoKaoJinZhan20Bean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException this returns a new empty mutable list rather than null, unlike the
        // keyed object factory above. Callers can therefore iterate the result without a null
        // check.
        return new ArrayList();
    }

    /**
     * Content of returnData. Its ksxx and zwxx fields are typed beans, so Gson fills them from
     * nested JSON objects in the same pass. Every other field keeps raw string text.
     */
    public static class ReturnDataBean {

        /**
         * These are Strings, so Gson stores a JSON number or boolean under the same key as its
         * text. A nested object or array under such a key makes parsing fail.
         */
        private String bkjd;
        private String bzxx;
        private String colour;
        private String czanmc;
        private String czansfky;
        private String czansfxs;
        private String executeResult;
        /**
         * Null when the returnData object has no ksxx key.
         */
        private KsxxBean ksxx;
        private String message;
        private String sfybz;
        /**
         * Null when the returnData object has no zwxx key.
         */
        private ZwxxBean zwxx;

        /**
         * Parses a bare array of these objects, with no outer envelope around them, using the same
         * TypeToken approach as the top-level list factory.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();
            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses str as this class directly, for example the text of the returnData value alone
         * rather than the whole response.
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

        public String getColour() {
            return colour;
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

        /**
         * Returns the nested bean itself, not a copy.
         */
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

        public void setColour(String colour) {
            this.colour = colour;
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
         * Follows the same pattern as the outer keyed factory. It returns null if str is not a
         * JSON object or if key is missing or null.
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
         * Reads key, then parses its string value as an array of ReturnDataBean objects. It falls
         * back to a fresh empty list when org.json fails.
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
            // Each failure returns a new list instance, so adding to the result never affects
            // another call's result.
            return new ArrayList();
        }

        /**
         * Object under ksxx. Several keys here also appear in ReturnDataBean (bkjd, colour) or in
         * ZwxxBean (dwmc, ks_id, zw_id and others). Gson fills each class only from its own JSON
         * object, so matching names at different levels stay independent.
         */
        public static class KsxxBean {

            /**
             * Everything except pageNum and pageSize is held as text, so any comparison or
             * arithmetic on these values needs parsing by the caller.
             */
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
            private String kmxx;
            private String ks_id;
            private String kslx;
            private String ksmc;
            private String ksrq;
            private String kszt;
            /**
             * pageNum and pageSize are this class's only ints. An absent key leaves 0, and a
             * string under them that is not numeric makes Gson throw.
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
             * Parses str as a JSON array of ksxx objects. The TypeToken keeps the element type, so
             * each entry becomes a KsxxBean.
             */
            public static List<KsxxBean> arrayKsxxBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<KsxxBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses str as a single ksxx object. A null str returns null, and unknown keys are
             * ignored.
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

            public String getKmxx() {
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

            public void setKmxx(String kmxx) {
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
             * Looks up key in the outer object and parses its string value as a KsxxBean. Returns
             * null on any JSONException.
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
             * Looks up key and parses its string value as a KsxxBean array. Returns a new empty
             * list on any JSONException.
             */
            public static List<KsxxBean> arrayKsxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<KsxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The raw ArrayList is unchecked, but it is empty, so its element type never
                // matters to callers.
                return new ArrayList();
            }
        }

        /**
         * Object under zwxx. It is static, so Gson can create it without an enclosing
         * ReturnDataBean instance.
         */
        public static class ZwxxBean {

            /**
             * All fields except pageNum and pageSize are Strings and stay null when their keys are
             * absent.
             */
            private String csrqq;
            private String csrqz;
            private String dwmc;
            private String dwyh_id;
            private String ks_id;
            /**
             * An absent key gives 0. A quoted number such as "10" is still read as 10 by Gson.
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
             * Parses a JSON array whose elements each become a ZwxxBean.
             */
            public static List<ZwxxBean> arrayZwxxBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<ZwxxBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses one zwxx object. A null str gives null.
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
             * Extracts the string under key and parses it as a ZwxxBean. Returns null when
             * org.json cannot read str or key.
             */
            public static ZwxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZwxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only after the catch, so a null result always means org.json failed.
                // Gson failures never end here.
                return null;
            }

            /**
             * Extracts the string under key and parses it as an array of ZwxxBean. Falls back to
             * an empty list when org.json fails.
             */
            public static List<ZwxxBean> arrayZwxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZwxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new empty list is returned on each failure, matching the other keyed list
                // factories.
                return new ArrayList();
            }
        }
    }
}
