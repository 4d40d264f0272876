/*
 * Parses JSON text with Gson into a three-level object tree. The top-level object holds six int
 * and String fields plus one ReturnDataBean, which in turn holds a message, a single KsxqBean and
 * a list of BkgwlbBean. Each of the four classes offers the same static entry points: parse the
 * whole string as one object or as an array, or first open the string with org.json, take the text
 * stored under a key, and parse that text. The static methods use only local variables, so nothing
 * carries over between calls. The getters and setters simply hold the values once parsing is done.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YiBaoMingBean20 {

    /**
     * The four int fields stay 0 when their key is absent or the value is JSON null, so a real 0
     * cannot be told apart from a missing entry. A non-numeric value, or a number outside the int
     * range, makes Gson throw JsonSyntaxException instead.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Left null when the key is missing or null, so callers must check it before reaching the
     * nested message, ksxq or bkgwlb.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Parses str as a JSON array whose elements each have this class's shape, and returns them as
     * an ArrayList. Example: [{"returnCode":1},{}] gives two objects: the first has returnCode 1,
     * and the second has every int at 0 and every reference null.
     */
    public static List<YiBaoMingBean20> arrayYiBaoMingBean20FromData(String str) {
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // drop. Passing ArrayList.class alone would make Gson fill the list with generic maps
        // instead of YiBaoMingBean20 objects.
        Type listType = new TypeToken<ArrayList<YiBaoMingBean20>>() {
        }.getType();
        // A null str gives null. Text that is malformed or is not a JSON array throws Gson's
        // unchecked JsonSyntaxException, which this method does not catch.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Gson does not call these accessors; it writes the fields directly, so code placed in a
     * setter never runs during parsing.
     */
    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * Parses str as one JSON object of this class's shape. Example:
     * {"returnCode":1,"returnMsg":"ok","returnData":{"message":"m"}} yields returnCode 1,
     * returnMsg "ok", and a ReturnDataBean whose message is "m" while its ksxq and bkgwlb stay
     * null.
     */
    public static YiBaoMingBean20 objectFromData(String str) {

        // Failures behave as in the array parser: null input yields null, and malformed input
        // throws JsonSyntaxException to the caller.
        return new Gson().fromJson(str, YiBaoMingBean20.class);
    }

    /**
     * A static nested class, so Gson can build it without an enclosing YiBaoMingBean20 instance.
     * It is reached through the parent's returnData key, and its fields are matched by their
     * literal names, like the outer class.
     */
    public static class ReturnDataBean {

        private String message;
        private KsxqBean ksxq;
        /**
         * Gson builds this List as an ArrayList when the JSON holds an array here. An absent key
         * leaves it null rather than empty, so iterating it needs a null check first.
         */
        private List<BkgwlbBean> bkgwlb;

        /**
         * The same array parsing as the outer class, with the elements typed as ReturnDataBean.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();
            return new Gson().fromJson(str, listType);
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public KsxqBean getKsxq() {
            return ksxq;
        }

        public void setKsxq(KsxqBean ksxq) {
            this.ksxq = ksxq;
        }

        public List<BkgwlbBean> getBkgwlb() {
            return bkgwlb;
        }

        public void setBkgwlb(List<BkgwlbBean> bkgwlb) {
            this.bkgwlb = bkgwlb;
        }

        /**
         * Parses the whole string as a single ReturnDataBean; no key lookup is done.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        /**
         * Opens str with org.json, reads the entry under key as text with getString, then hands
         * that text to Gson for a second parse, so that entry must come back from getString as
         * JSON text for a ReturnDataBean. Example: str {"data":"{\"message\":\"m\"}"} with key
         * "data" gives a bean whose message is "m".
         */
        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                // Throws JSONException, caught below, when str is not a JSON object.
                JSONObject jsonObject = new JSONObject(str);

                // getString throws JSONException when key is absent. If Gson fails to parse the
                // extracted text, it throws JsonSyntaxException, which is not a JSONException and
                // so escapes this method.
                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                // Only the stack trace is printed; the caller sees nothing but the null returned
                // below.
                e.printStackTrace();
            }
            // Reached only after a JSONException; a successful parse returns from inside the try.
            return null;
        }

        /**
         * Keyed variant of the array parser: the text under key must be a JSON array of
         * ReturnDataBean objects.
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
            // On a JSONException the caller gets a new empty list instead of null, unlike the
            // single-object variant. Gson's own failures still propagate.
            return new ArrayList();
        }

        /**
         * Holds the single object found under ReturnDataBean's ksxq key. Every field except
         * pageSize and pageNum is a String, so Gson keeps JSON numbers and booleans in those
         * fields as text; for example, 12 becomes "12".
         */
        public static class KsxqBean {

            /**
             * The field names keep the underscores of the JSON keys because Gson matches names
             * literally. Changing bk_id to bkId would leave that field null after parsing.
             */
            private String bk_id;
            private String ks_id;
            private String bmjssj;
            private String ksmc;
            private String bkjd;
            private String bmkssj;
            private String kmjssj;
            private String thyy;
            private String shjssj;
            private String ksrq;
            private String spbz;
            private String yh_id;
            private String kslx;
            private String zw_id;
            private String dyzkzkssj;
            private String jfzt;
            private String jznr;
            private String kmxx;
            private String sfscbyzhjytjb;
            private String cxcjkssj;
            private String kszt;
            private String sfscsfz;
            private String zwmc;
            private String sfjf;
            private String spzt;
            private String dyzkzjssj;
            private String jfje;
            private String sfscxwz;
            private String dwmc;
            /**
             * Like the other int fields, pageSize reads as 0 when its key is missing.
             */
            private int pageSize;
            private String dwyh_id;
            private String yxzt;
            private String jfjssj;
            private String kmkssj;
            private int pageNum;

            /**
             * Parses a JSON array of these objects; the TypeToken keeps KsxqBean as the element
             * type.
             */
            public static List<KsxqBean> arrayKsxqBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<KsxqBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            public String getBk_id() {
                return bk_id;
            }

            public void setBk_id(String bk_id) {
                this.bk_id = bk_id;
            }

            public String getKs_id() {
                return ks_id;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public String getBmjssj() {
                return bmjssj;
            }

            public void setBmjssj(String bmjssj) {
                this.bmjssj = bmjssj;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getBkjd() {
                return bkjd;
            }

            public void setBkjd(String bkjd) {
                this.bkjd = bkjd;
            }

            public String getBmkssj() {
                return bmkssj;
            }

            public void setBmkssj(String bmkssj) {
                this.bmkssj = bmkssj;
            }

            public String getKmjssj() {
                return kmjssj;
            }

            public void setKmjssj(String kmjssj) {
                this.kmjssj = kmjssj;
            }

            public String getThyy() {
                return thyy;
            }

            public void setThyy(String thyy) {
                this.thyy = thyy;
            }

            public String getShjssj() {
                return shjssj;
            }

            public void setShjssj(String shjssj) {
                this.shjssj = shjssj;
            }

            public String getKsrq() {
                return ksrq;
            }

            public void setKsrq(String ksrq) {
                this.ksrq = ksrq;
            }

            public String getSpbz() {
                return spbz;
            }

            public void setSpbz(String spbz) {
                this.spbz = spbz;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public String getKslx() {
                return kslx;
            }

            public void setKslx(String kslx) {
                this.kslx = kslx;
            }

            public String getZw_id() {
                return zw_id;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public String getDyzkzkssj() {
                return dyzkzkssj;
            }

            public void setDyzkzkssj(String dyzkzkssj) {
                this.dyzkzkssj = dyzkzkssj;
            }

            public String getJfzt() {
                return jfzt;
            }

            public void setJfzt(String jfzt) {
                this.jfzt = jfzt;
            }

            public String getJznr() {
                return jznr;
            }

            public void setJznr(String jznr) {
                this.jznr = jznr;
            }

            public String getKmxx() {
                return kmxx;
            }

            public void setKmxx(String kmxx) {
                this.kmxx = kmxx;
            }

            public String getSfscbyzhjytjb() {
                return sfscbyzhjytjb;
            }

            public void setSfscbyzhjytjb(String sfscbyzhjytjb) {
                this.sfscbyzhjytjb = sfscbyzhjytjb;
            }

            public String getCxcjkssj() {
                return cxcjkssj;
            }

            public void setCxcjkssj(String cxcjkssj) {
                this.cxcjkssj = cxcjkssj;
            }

            public String getKszt() {
                return kszt;
            }

            public void setKszt(String kszt) {
                this.kszt = kszt;
            }

            public String getSfscsfz() {
                return sfscsfz;
            }

            public void setSfscsfz(String sfscsfz) {
                this.sfscsfz = sfscsfz;
            }

            public String getZwmc() {
                return zwmc;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public String getSfjf() {
                return sfjf;
            }

            public void setSfjf(String sfjf) {
                this.sfjf = sfjf;
            }

            public String getSpzt() {
                return spzt;
            }

            public void setSpzt(String spzt) {
                this.spzt = spzt;
            }

            public String getDyzkzjssj() {
                return dyzkzjssj;
            }

            public void setDyzkzjssj(String dyzkzjssj) {
                this.dyzkzjssj = dyzkzjssj;
            }

            public String getJfje() {
                return jfje;
            }

            public void setJfje(String jfje) {
                this.jfje = jfje;
            }

            public String getSfscxwz() {
                return sfscxwz;
            }

            public void setSfscxwz(String sfscxwz) {
                this.sfscxwz = sfscxwz;
            }

            public String getDwmc() {
                return dwmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getDwyh_id() {
                return dwyh_id;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public String getYxzt() {
                return yxzt;
            }

            public void setYxzt(String yxzt) {
                this.yxzt = yxzt;
            }

            public String getJfjssj() {
                return jfjssj;
            }

            public void setJfjssj(String jfjssj) {
                this.jfjssj = jfjssj;
            }

            public String getKmkssj() {
                return kmkssj;
            }

            public void setKmkssj(String kmkssj) {
                this.kmkssj = kmkssj;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            /**
             * Parses the whole string into one KsxqBean; null input gives null.
             */
            public static KsxqBean objectFromData(String str) {

                return new Gson().fromJson(str, KsxqBean.class);
            }

            /**
             * Looks up key with org.json and reparses its text. A missing key or invalid outer
             * JSON returns null after printing the stack trace.
             */
            public static KsxqBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), KsxqBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Returns a new empty list instead of null when the outer JSON or the key lookup
             * fails.
             */
            public static List<KsxqBean> arrayKsxqBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<KsxqBean>>() {
                    }.getType();
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }

        /**
         * The element type of ReturnDataBean's bkgwlb list. Gson creates one instance per array
         * entry and fills the fields by their literal names, underscores included. Several names
         * (ks_id, zw_id, yh_id, dwyh_id, dwmc, zwmc) repeat those in KsxqBean, but the two classes
         * share no code.
         */
        public static class BkgwlbBean {

            private String dwmc;
            private String ks_id;
            private String zw_id;
            private String sfbm;
            private String yh_id;
            private String csrqq;
            private String csrqz;
            private String sfqrz;
            private String txyq;
            /**
             * pageSize and pageNum are ints and default to 0 when absent; the other thirteen
             * fields are Strings that stay null.
             */
            private int pageSize;
            private String xl;
            private String dwyh_id;
            private String xb;
            private String zwmc;
            private int pageNum;

            /**
             * Array parse with the element type held by a TypeToken, as in the other classes.
             */
            public static List<BkgwlbBean> arrayBkgwlbBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<BkgwlbBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            public String getDwmc() {
                return dwmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public String getKs_id() {
                return ks_id;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public String getZw_id() {
                return zw_id;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public String getSfbm() {
                return sfbm;
            }

            public void setSfbm(String sfbm) {
                this.sfbm = sfbm;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public String getCsrqq() {
                return csrqq;
            }

            public void setCsrqq(String csrqq) {
                this.csrqq = csrqq;
            }

            public String getCsrqz() {
                return csrqz;
            }

            public void setCsrqz(String csrqz) {
                this.csrqz = csrqz;
            }

            public String getSfqrz() {
                return sfqrz;
            }

            public void setSfqrz(String sfqrz) {
                this.sfqrz = sfqrz;
            }

            public String getTxyq() {
                return txyq;
            }

            public void setTxyq(String txyq) {
                this.txyq = txyq;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getXl() {
                return xl;
            }

            public void setXl(String xl) {
                this.xl = xl;
            }

            public String getDwyh_id() {
                return dwyh_id;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public String getXb() {
                return xb;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public String getZwmc() {
                return zwmc;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public static BkgwlbBean objectFromData(String str) {

                return new Gson().fromJson(str, BkgwlbBean.class);
            }

            /**
             * Keyed single-object parse. It returns null on bad outer JSON or a missing key, but
             * lets Gson's JsonSyntaxException through.
             */
            public static BkgwlbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), BkgwlbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed list parse that falls back to a new empty ArrayList on JSONException.
             */
            public static List<BkgwlbBean> arrayBkgwlbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BkgwlbBean>>() {
                    }.getType();
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }
    }

    // Parses the value stored under key in the given JSON object.
    public static YiBaoMingBean20 objectFromData(String str, String key) {

        // The try covers only org.json failures. A JsonSyntaxException raised by Gson is unchecked
        // and passes straight out of the method.
        try {
            JSONObject jsonObject = new JSONObject(str);

            // Example: str {"page":"{\"pageCount\":3}"} with key "page" yields pageCount 3, with
            // every other field at its default of 0 or null.
            return new Gson().fromJson(jsonObject.getString(key), YiBaoMingBean20.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Parses the array stored under key in the given JSON object.
    public static List<YiBaoMingBean20> arrayYiBaoMingBean20FromData(String str, String key) {

        // A missing key or malformed outer JSON lands in the catch, and the result is then a fresh
        // empty list, not null.
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<YiBaoMingBean20>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }
}
