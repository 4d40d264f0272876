/*
 * Maps a JSON response into a tree of plain objects with Gson: an outer bean with paging and
 * status fields, a ReturnDataBean that holds two result strings, and two nested records, ZwxxBean
 * and KsxxBean. Each class offers the same static factories. One parses the whole string as one
 * object, one parses it as a list, and two first open the string as a JSONObject and parse the
 * text found under a key. Every factory builds its own Gson, so calls share no state and need no
 * set-up order. Gson fills fields by reflection, matching JSON keys to field names exactly, so the
 * accessors serve callers only.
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
 * Top level of the response. Gson creates it through the implicit no-argument constructor and then
 * sets each private field directly, so the setters are not used during parsing.
 */
public class GWXX20Bean {

    /**
     * Paging and status numbers are primitives, so a key missing from the JSON leaves them at 0
     * rather than null. For example, {"pageCount":3} yields pageCount 3 and returnCode 0, and a
     * caller cannot tell that 0 apart from one that was sent.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Filled from a nested JSON object under the key returnData. It stays null if that key is
     * absent or null, so check it before reaching into its members.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;
    private String state;

    /**
     * Parses str as a JSON array of these objects. The anonymous TypeToken subclass keeps the
     * element type at run time; a raw List class would make Gson build maps instead of GWXX20Bean
     * items. Gson's own parse errors are unchecked and reach the caller.
     */
    public static List<GWXX20Bean> arrayGWXX20BeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<GWXX20Bean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses the whole string as one object. Gson returns null for null or empty input and throws
     * its unchecked syntax exception for malformed JSON, and this method adds no fallback.
     */
    public static GWXX20Bean objectFromData(String str) {
        return new Gson().fromJson(str, GWXX20Bean.class);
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

    public String getState() {
        return state;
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

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Two-step parse: str is opened as a JSONObject, the entry under key is read with getString,
     * and the resulting text is handed to Gson. If str is not valid JSON or the key is absent, the
     * JSONException is caught, its stack trace printed, and null returned. For example, str
     * {"a":1} with key "b" returns null. Errors that Gson raises on the inner text are not
     * JSONException and are not caught.
     */
    public static GWXX20Bean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), GWXX20Bean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same two-step lookup as the keyed objectFromData, but the text under key is parsed as a
     * list. On JSONException the result is a new empty list rather than null, so callers can
     * iterate it without a null check, though Gson may still return null for an empty inner
     * string.
     */
    public static List<GWXX20Bean> arrayGWXX20BeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GWXX20Bean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    /**
     * Payload under returnData, pairing two result strings with one ZwxxBean and one KsxxBean. Its
     * factories mirror the outer class, so it can also be parsed on its own when a caller has only
     * this part of the JSON.
     */
    public static class ReturnDataBean {

        private String executeResult;
        /**
         * Gson needs a JSON object under ksxx and zwxx. A non-null value of another kind there
         * makes parsing of the whole response fail, while an absent key just leaves the field
         * null.
         */
        private KsxxBean ksxx;
        private String message;
        private ZwxxBean zwxx;


        /**
         * Array form of the ReturnDataBean parser. Like the outer one, it relies on the TypeToken
         * to produce ReturnDataBean elements and lets Gson exceptions propagate.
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

        public KsxxBean getKsxx() {
            return ksxx;
        }

        public String getMessage() {
            return message;
        }

        public ZwxxBean getZwxx() {
            return zwxx;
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

        public void setZwxx(ZwxxBean zwxx) {
            this.zwxx = zwxx;
        }

        /**
         * Keyed parse for this payload alone. A JSONException from bad text or a missing key is
         * printed and turned into null, the same contract as GWXX20Bean.objectFromData(String,
         * String).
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
         * Keyed list parse. It returns an empty ArrayList when the envelope cannot be read or
         * lacks key, so null comes back only if Gson itself yields null.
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
         * Flat record of string fields plus two paging ints. Every JSON key is matched to a field
         * by its exact name, underscores included, so renaming a field such as zw_id silently
         * stops it from being filled.
         */
        public static class ZwxxBean {

            private String dwmc;
            private String dwyh_id;
            private String sfqrz;
            private String zw_id;
            private String yh_id;
            private String sfbm;
            private String xl;
            private String xb;
            private String zwmc;
            private String txyq;
            private String csrqz;
            /**
             * pageNum and pageSize are ints, so they default to 0 when absent, while every String
             * field here defaults to null. Keep that difference in mind when testing for a missing
             * value.
             */
            private int pageNum;
            private String csrqq;
            private String ks_id;
            private int pageSize;


            /**
             * List parser for this record, with the same TypeToken reason and the same unchecked
             * Gson failures as the outer class.
             */
            public static List<ZwxxBean> arrayZwxxBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<ZwxxBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            public static ZwxxBean objectFromData(String str) {
                return new Gson().fromJson(str, ZwxxBean.class);
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getDwyh_id() {
                return dwyh_id;
            }

            public String getSfqrz() {
                return sfqrz;
            }

            public String getZw_id() {
                return zw_id;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getSfbm() {
                return sfbm;
            }

            public String getXl() {
                return xl;
            }

            public String getXb() {
                return xb;
            }

            public String getZwmc() {
                return zwmc;
            }

            public String getTxyq() {
                return txyq;
            }

            public String getCsrqz() {
                return csrqz;
            }

            public int getPageNum() {
                return pageNum;
            }

            public String getCsrqq() {
                return csrqq;
            }

            public String getKs_id() {
                return ks_id;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public void setSfqrz(String sfqrz) {
                this.sfqrz = sfqrz;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setSfbm(String sfbm) {
                this.sfbm = sfbm;
            }

            public void setXl(String xl) {
                this.xl = xl;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public void setTxyq(String txyq) {
                this.txyq = txyq;
            }

            public void setCsrqz(String csrqz) {
                this.csrqz = csrqz;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setCsrqq(String csrqq) {
                this.csrqq = csrqq;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Opens str as a JSONObject and parses the text that getString returns for key. It
             * returns null after printing the stack trace when str is malformed or the key is
             * missing.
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
             * Returns a fresh empty list rather than null when the JSONObject cannot be built or
             * key is absent, so the caller has a list to iterate in both cases.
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
                return new ArrayList();
            }
        }

        /**
         * Largest record in the tree, with strings for every field except pageNum and pageSize.
         * Gson reads each field from the JSON key of the same name and ignores keys that match no
         * field.
         */
        public static class KsxxBean {

            private String dwmc;
            private String dwyh_id;
            private String bmjssj;
            private String bmkssj;
            private String bk_id;
            private String bkjd;
            private String kmxx;
            private String spbz;
            private String yxzt;
            private String jfjssj;
            private String jfzt;
            private String cxcjkssj;
            private String zwmc;
            private String jfje;
            private String zw_id;
            private String yh_id;
            private String kmkssj;
            private String kszt;
            private String spzt;
            private String shjssj;
            private String thyy;
            private String sfjf;
            private String dyzkzjssj;
            private String ks_id;
            private String dyzkzkssj;
            private String jznr;
            private String ksmc;
            private String kslx;
            private String sfscxwz;
            private String sfscbyzhjytjb;
            private String ksrq;
            private String kmjssj;
            /**
             * These are the only numeric fields of KsxxBean. A non-numeric JSON string under these
             * keys makes Gson throw, while the string fields accept any JSON primitive converted
             * to text.
             */
            private int pageNum;
            private String sfscsfz;
            private int pageSize;


            /**
             * Parses a JSON array into KsxxBean items. The TypeToken carries the element type so
             * that each element is a KsxxBean, and Gson exceptions reach the caller.
             */
            public static List<KsxxBean> arrayKsxxBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<KsxxBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            /**
             * Single-object parse with no fallback: Gson's own return value, including null for
             * null or empty input, goes straight back.
             */
            public static KsxxBean objectFromData(String str) {
                return new Gson().fromJson(str, KsxxBean.class);
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getDwyh_id() {
                return dwyh_id;
            }

            public String getBmjssj() {
                return bmjssj;
            }

            public String getBmkssj() {
                return bmkssj;
            }

            public String getBk_id() {
                return bk_id;
            }

            public String getBkjd() {
                return bkjd;
            }

            public String getKmxx() {
                return kmxx;
            }

            public String getSpbz() {
                return spbz;
            }

            public String getYxzt() {
                return yxzt;
            }

            public String getJfjssj() {
                return jfjssj;
            }

            public String getJfzt() {
                return jfzt;
            }

            public String getCxcjkssj() {
                return cxcjkssj;
            }

            public String getZwmc() {
                return zwmc;
            }

            public String getJfje() {
                return jfje;
            }

            public String getZw_id() {
                return zw_id;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getKmkssj() {
                return kmkssj;
            }

            public String getKszt() {
                return kszt;
            }

            public String getSpzt() {
                return spzt;
            }

            public String getShjssj() {
                return shjssj;
            }

            public String getThyy() {
                return thyy;
            }

            public String getSfjf() {
                return sfjf;
            }

            public String getDyzkzjssj() {
                return dyzkzjssj;
            }

            public String getKs_id() {
                return ks_id;
            }

            public String getDyzkzkssj() {
                return dyzkzkssj;
            }

            public String getJznr() {
                return jznr;
            }

            public String getKsmc() {
                return ksmc;
            }

            public String getKslx() {
                return kslx;
            }

            public String getSfscxwz() {
                return sfscxwz;
            }

            public String getSfscbyzhjytjb() {
                return sfscbyzhjytjb;
            }

            public String getKsrq() {
                return ksrq;
            }

            public String getKmjssj() {
                return kmjssj;
            }

            public int getPageNum() {
                return pageNum;
            }

            public String getSfscsfz() {
                return sfscsfz;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public void setBmjssj(String bmjssj) {
                this.bmjssj = bmjssj;
            }

            public void setBmkssj(String bmkssj) {
                this.bmkssj = bmkssj;
            }

            public void setBk_id(String bk_id) {
                this.bk_id = bk_id;
            }

            public void setBkjd(String bkjd) {
                this.bkjd = bkjd;
            }

            public void setKmxx(String kmxx) {
                this.kmxx = kmxx;
            }

            public void setSpbz(String spbz) {
                this.spbz = spbz;
            }

            public void setYxzt(String yxzt) {
                this.yxzt = yxzt;
            }

            public void setJfjssj(String jfjssj) {
                this.jfjssj = jfjssj;
            }

            public void setJfzt(String jfzt) {
                this.jfzt = jfzt;
            }

            public void setCxcjkssj(String cxcjkssj) {
                this.cxcjkssj = cxcjkssj;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public void setJfje(String jfje) {
                this.jfje = jfje;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setKmkssj(String kmkssj) {
                this.kmkssj = kmkssj;
            }

            public void setKszt(String kszt) {
                this.kszt = kszt;
            }

            public void setSpzt(String spzt) {
                this.spzt = spzt;
            }

            public void setShjssj(String shjssj) {
                this.shjssj = shjssj;
            }

            public void setThyy(String thyy) {
                this.thyy = thyy;
            }

            public void setSfjf(String sfjf) {
                this.sfjf = sfjf;
            }

            public void setDyzkzjssj(String dyzkzjssj) {
                this.dyzkzjssj = dyzkzjssj;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public void setDyzkzkssj(String dyzkzkssj) {
                this.dyzkzkssj = dyzkzkssj;
            }

            public void setJznr(String jznr) {
                this.jznr = jznr;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public void setKslx(String kslx) {
                this.kslx = kslx;
            }

            public void setSfscxwz(String sfscxwz) {
                this.sfscxwz = sfscxwz;
            }

            public void setSfscbyzhjytjb(String sfscbyzhjytjb) {
                this.sfscbyzhjytjb = sfscbyzhjytjb;
            }

            public void setKsrq(String ksrq) {
                this.ksrq = ksrq;
            }

            public void setKmjssj(String kmjssj) {
                this.kmjssj = kmjssj;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setSfscsfz(String sfscsfz) {
                this.sfscsfz = sfscsfz;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Keyed variant. A missing key or malformed envelope is caught as JSONException,
             * logged with printStackTrace, and yields null; the text that getString returns for
             * key must itself be KsxxBean JSON.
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
             * Keyed list variant. Its failure value is a new empty ArrayList, unlike the keyed
             * single-object parser, which returns null, so the two need different checks at the
             * call site.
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
                return new ArrayList();
            }
        }
    }
}
