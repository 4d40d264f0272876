/*
 * Maps a paged JSON reply onto plain Java objects with Gson. SSBean carries a return code, a
 * message and paging counters plus one ReturnDataBean, which holds three lists of ZcArrBean,
 * ZwArrBean and ZxArrBean records. Each of the five classes has the same four static factories:
 * parse the whole string as one object or as a JSON array of objects, or first open it as an
 * org.json JSONObject and pass only the text under a given key to Gson in either form. Gson fills
 * fields by matching JSON keys to field names through reflection, so renaming a field silently
 * stops it from being filled. Nothing is shared between calls: every factory builds a fresh Gson,
 * and the beans are mutable holders.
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
 * Root of the reply tree. It has no constructor of its own, so Gson creates it through the
 * implicit no-argument constructor and then writes each private field directly. A key missing from
 * the JSON leaves its field at the Java default, which is 0 for the ints and null for returnMsg
 * and returnData. JSON keys that match no field are skipped without error.
 */
public class SSBean {    private int pageCount;
    /**
     * An absent key also yields 0, so a reply lacking this key reads the same as one that sends 0
     * explicitly; this field alone cannot tell the two apart.
     */
    private int returnCode;
    /**
     * Null whenever the reply has no such key or sends JSON null for it, so code reaching into the
     * lists must check it first. For example, on a reply of just {"returnCode":0},
     * getReturnData().getZwArr() throws NullPointerException.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    /**
     * pageCount, rowsCount and startNum are stored exactly as sent; nothing in this class derives
     * one from another or checks that they agree. A JSON number under these keys that is
     * fractional, such as 2.5, or outside int range makes Gson throw rather than round.
     */
    private int rowsCount;
    private int startNum;

    /**
     * Parses str as a JSON array whose elements each become an SSBean. Example:
     * [{"returnCode":1},{"returnMsg":"ok"}] yields two beans. The first has returnCode 1 and
     * returnMsg null; the second has returnCode 0 and returnMsg "ok". Malformed text, or a
     * top-level object instead of an array, makes Gson throw an unchecked JsonSyntaxException,
     * which this method does not catch.
     */
    public static List<SSBean> arraySSBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the full generic type ArrayList<SSBean> at
        // runtime. Passing only ArrayList.class would lose the element type to erasure, and Gson
        // would fill the list with generic maps instead of SSBean objects.
        Type listType = new TypeToken<ArrayList<SSBean>>() {
        }.getType();

        // A null str gives back null rather than an empty list, so the result must be null-checked
        // before iterating.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses str as a single JSON object into one SSBean. Passing it array text of the kind
     * arraySSBeanFromData accepts throws, because Gson expects an object at the top level here.
     */
    public static SSBean objectFromData(String str) {

        // A new Gson with default settings is built on each call, so no configuration or cache
        // carries over between parses.
        return new Gson().fromJson(str, SSBean.class);
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Gson writes fields directly and never calls these setters during parsing, so logic added to
     * a setter would not run on parsed data. The setters matter only for code that builds or edits
     * a bean by hand.
     */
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
     * Reads one SSBean that is nested as text inside an outer JSON object. str is first parsed by
     * org.json, the value under key is taken with getString, and that text goes to Gson. Example:
     * if the outer object's "body" entry is the string {"returnCode":0}, key "body" yields a bean
     * with returnCode 0 and every other field at its default.
     */
    public static SSBean objectFromData(String str, String key) {

        try {
            // Throws JSONException, handled below, when str is not the text of a JSON object, for
            // example when it is an array or empty.
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when key is absent, and that also lands in the catch
            // below. Errors that Gson raises on the extracted text are not JSONException, so they
            // reach the caller.
            return new Gson().fromJson(jsonObject.getString(key), SSBean.class);
        } catch (JSONException e) {
            // The failure is reported only on the error stream. Execution then falls through to
            // the return below, so the caller sees a result with no exception.
            e.printStackTrace();
        }
        // Null here covers both a non-object str and a missing key; the result does not show which
        // one occurred.
        return null;
    }

    /**
     * Keyed counterpart of the array parser; the text under key must itself be a JSON array. On a
     * missing key or a non-object str this returns an empty list, whereas objectFromData(str, key)
     * returns null. An empty result can therefore mean either a failure or a genuinely empty
     * array.
     */
    public static List<SSBean> arraySSBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<SSBean>>() {
            }.getType();

            // Only the org.json steps above can fail into the handler. Malformed array text under
            // key makes Gson throw straight to the caller instead of producing the empty list.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A fresh ArrayList is returned on each failure, so a caller may add to it without
        // affecting later calls. The raw type is assigned to List<SSBean> through an unchecked
        // conversion.
        return new ArrayList();
    }

    /**
     * Payload of the reply, holding three separate lists. It is a static nested class, which lets
     * Gson create it without an enclosing SSBean instance. Each list field stays null, not empty,
     * when its key is missing from the JSON.
     */
    public static class ReturnDataBean {        private List<ZcArrBean> zcArr;
        private List<ZwArrBean> zwArr;
        private List<ZxArrBean> zxArr;

        /**
         * Same steps as SSBean.arraySSBeanFromData, with ReturnDataBean elements. The list fields
         * declare their generic element types, so Gson parses the nested arrays under zcArr, zwArr
         * and zxArr into the right record types without any extra TypeToken.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses one payload object. For fields declared as List, Gson builds ArrayList instances
         * to hold the nested records.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        /**
         * Returns the field itself, so changes made to the returned list alter this bean's data.
         */
        public List<ZcArrBean> getZcArr() {
            return zcArr;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show through this bean.
         */
        public void setZcArr(List<ZcArrBean> zcArr) {
            this.zcArr = zcArr;
        }

        public List<ZwArrBean> getZwArr() {
            return zwArr;
        }

        public void setZwArr(List<ZwArrBean> zwArr) {
            this.zwArr = zwArr;
        }

        public List<ZxArrBean> getZxArr() {
            return zxArr;
        }

        public void setZxArr(List<ZxArrBean> zxArr) {
            this.zxArr = zxArr;
        }

        /**
         * Keyed single-object variant. As in the outer class, it returns null when str is not a
         * JSON object or lacks key.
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
         * Keyed array variant. A missing key or a non-object str ends in the empty list below
         * rather than null.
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
         * Record type whose declared fields match ZxArrBean name for name, yet the two classes are
         * unrelated in the type system. A List<ZcArrBean> cannot be passed where a List<ZxArrBean>
         * is expected, and a field added to one class is not added to the other.
         */
        public static class ZcArrBean {
            /**
             * Every field here is a String except pageNum and pageSize. Values under these keys
             * therefore arrive as text and must be parsed by whoever reads them, and an absent key
             * leaves null.
             */
            private String app_djs;
            private String app_dzs;
            private String app_fbr;
            private String app_fbsj;
            private String app_fmmblx;
            private String app_sffb;
            private String app_sfgbpl;
            private String app_sfxj;
            private String app_zxnr;
            private String bt;
            private String cjr;
            private String cjsj;
            private String djs;
            private String dzs;
            private String fbr;
            private String fbsj;
            private String flxbh;
            private String fmmblx;
            private String fmtp;
            private String fxs;
            /**
             * pageNum and pageSize are the only int fields of this record. They default to 0 when
             * absent, and a fractional value under either key makes Gson abort the whole parse,
             * not just this record.
             */
            private int pageNum;
            private int pageSize;
            private String pls;
            private String sfdl;
            private String sfdz;
            private String sfgbpl;
            private String sfydz;
            private String sjly;
            private String web_djs;
            private String web_dzs;
            private String web_fbr;
            private String web_fbsj;
            private String web_fmmblx;
            private String web_sffb;
            private String web_sfgbpl;
            private String web_sfxj;
            private String web_zxnr;
            private String yh_id;
            private String zx_id;
            private String zxlx_id;
            private String zxlxbh;
            private String zxnr;

            /**
             * Parses a JSON array of these records on its own, outside any SSBean. The order of
             * the returned list follows the order of the elements in the array.
             */
            public static List<ZcArrBean> arrayZcArrBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<ZcArrBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Single-record parse. Keys in the text that match no field here are skipped, so a
             * ZwArrBean-shaped object parses without error into a record whose fields are all null
             * or 0.
             */
            public static ZcArrBean objectFromData(String str) {

                return new Gson().fromJson(str, ZcArrBean.class);
            }

            public String getApp_djs() {
                return app_djs;
            }

            public void setApp_djs(String app_djs) {
                this.app_djs = app_djs;
            }

            public String getApp_dzs() {
                return app_dzs;
            }

            public void setApp_dzs(String app_dzs) {
                this.app_dzs = app_dzs;
            }

            public String getApp_fbr() {
                return app_fbr;
            }

            public void setApp_fbr(String app_fbr) {
                this.app_fbr = app_fbr;
            }

            public String getApp_fbsj() {
                return app_fbsj;
            }

            public void setApp_fbsj(String app_fbsj) {
                this.app_fbsj = app_fbsj;
            }

            public String getApp_fmmblx() {
                return app_fmmblx;
            }

            public void setApp_fmmblx(String app_fmmblx) {
                this.app_fmmblx = app_fmmblx;
            }

            public String getApp_sffb() {
                return app_sffb;
            }

            public void setApp_sffb(String app_sffb) {
                this.app_sffb = app_sffb;
            }

            public String getApp_sfgbpl() {
                return app_sfgbpl;
            }

            public void setApp_sfgbpl(String app_sfgbpl) {
                this.app_sfgbpl = app_sfgbpl;
            }

            public String getApp_sfxj() {
                return app_sfxj;
            }

            public void setApp_sfxj(String app_sfxj) {
                this.app_sfxj = app_sfxj;
            }

            public String getApp_zxnr() {
                return app_zxnr;
            }

            public void setApp_zxnr(String app_zxnr) {
                this.app_zxnr = app_zxnr;
            }

            public String getBt() {
                return bt;
            }

            public void setBt(String bt) {
                this.bt = bt;
            }

            public String getCjr() {
                return cjr;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public String getDjs() {
                return djs;
            }

            public void setDjs(String djs) {
                this.djs = djs;
            }

            public String getDzs() {
                return dzs;
            }

            public void setDzs(String dzs) {
                this.dzs = dzs;
            }

            public String getFbr() {
                return fbr;
            }

            public void setFbr(String fbr) {
                this.fbr = fbr;
            }

            public String getFbsj() {
                return fbsj;
            }

            public void setFbsj(String fbsj) {
                this.fbsj = fbsj;
            }

            public String getFlxbh() {
                return flxbh;
            }

            public void setFlxbh(String flxbh) {
                this.flxbh = flxbh;
            }

            public String getFmmblx() {
                return fmmblx;
            }

            public void setFmmblx(String fmmblx) {
                this.fmmblx = fmmblx;
            }

            public String getFmtp() {
                return fmtp;
            }

            public void setFmtp(String fmtp) {
                this.fmtp = fmtp;
            }

            public String getFxs() {
                return fxs;
            }

            public void setFxs(String fxs) {
                this.fxs = fxs;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getPls() {
                return pls;
            }

            public void setPls(String pls) {
                this.pls = pls;
            }

            public String getSfdl() {
                return sfdl;
            }

            public void setSfdl(String sfdl) {
                this.sfdl = sfdl;
            }

            public String getSfdz() {
                return sfdz;
            }

            public void setSfdz(String sfdz) {
                this.sfdz = sfdz;
            }

            public String getSfgbpl() {
                return sfgbpl;
            }

            public void setSfgbpl(String sfgbpl) {
                this.sfgbpl = sfgbpl;
            }

            public String getSfydz() {
                return sfydz;
            }

            public void setSfydz(String sfydz) {
                this.sfydz = sfydz;
            }

            public String getSjly() {
                return sjly;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public String getWeb_djs() {
                return web_djs;
            }

            public void setWeb_djs(String web_djs) {
                this.web_djs = web_djs;
            }

            public String getWeb_dzs() {
                return web_dzs;
            }

            public void setWeb_dzs(String web_dzs) {
                this.web_dzs = web_dzs;
            }

            public String getWeb_fbr() {
                return web_fbr;
            }

            public void setWeb_fbr(String web_fbr) {
                this.web_fbr = web_fbr;
            }

            public String getWeb_fbsj() {
                return web_fbsj;
            }

            public void setWeb_fbsj(String web_fbsj) {
                this.web_fbsj = web_fbsj;
            }

            public String getWeb_fmmblx() {
                return web_fmmblx;
            }

            public void setWeb_fmmblx(String web_fmmblx) {
                this.web_fmmblx = web_fmmblx;
            }

            public String getWeb_sffb() {
                return web_sffb;
            }

            public void setWeb_sffb(String web_sffb) {
                this.web_sffb = web_sffb;
            }

            public String getWeb_sfgbpl() {
                return web_sfgbpl;
            }

            public void setWeb_sfgbpl(String web_sfgbpl) {
                this.web_sfgbpl = web_sfgbpl;
            }

            public String getWeb_sfxj() {
                return web_sfxj;
            }

            public void setWeb_sfxj(String web_sfxj) {
                this.web_sfxj = web_sfxj;
            }

            public String getWeb_zxnr() {
                return web_zxnr;
            }

            public void setWeb_zxnr(String web_zxnr) {
                this.web_zxnr = web_zxnr;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public String getZx_id() {
                return zx_id;
            }

            public void setZx_id(String zx_id) {
                this.zx_id = zx_id;
            }

            public String getZxlx_id() {
                return zxlx_id;
            }

            public void setZxlx_id(String zxlx_id) {
                this.zxlx_id = zxlx_id;
            }

            public String getZxlxbh() {
                return zxlxbh;
            }

            public void setZxlxbh(String zxlxbh) {
                this.zxlxbh = zxlxbh;
            }

            public String getZxnr() {
                return zxnr;
            }

            public void setZxnr(String zxnr) {
                this.zxnr = zxnr;
            }

            /**
             * Keyed single-record parse. It returns null when the outer text is not a JSON object
             * or has no entry under key.
             */
            public static ZcArrBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZcArrBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed list parse for these records. On the same failures where the keyed
             * single-record method returns null, this one returns an empty list, so the two must
             * be checked differently.
             */
            public static List<ZcArrBean> arrayZcArrBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ZcArrBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }

        /**
         * Second record type. Its String fields share no names with ZcArrBean or ZxArrBean, so the
         * same JSON object parsed as this type and as ZcArrBean would fill disjoint sets of
         * fields.
         */
        public static class ZwArrBean {
            /**
             * This type has no int fields, so no value here can fail on number range. A key sent
             * as a JSON object or array instead of a scalar still makes the parse throw.
             */
            private String dwgm;
            private String dwgmmc;
            private String dwlgfwdmc;
            private String dwlgkhdmc;
            private String dwlgsc;
            private String dwmc;
            private String dwxx_id;
            private String dwxz;
            private String dwxzmc;
            private String dwzw_id;
            private String gzddjdmc;
            private String gzddq;
            private String gzddqmc;
            private String gzddsfmc;
            private String gzddsmc;
            private String gznx;
            private String gzxz;
            private String gzxzmc;
            private String sftd;
            private String sshy;
            private String sshymc;
            private String xlyq;
            private String xlyqmc;
            private String xzdyq;
            private String xzdyz;
            private String yprshj;
            private String yxrq_start;
            private String zplx;
            private String zplxmc;
            private String zprs;
            private String zwmc;

            /**
             * Array parse with ZwArrBean elements; a null str gives null rather than an empty
             * list.
             */
            public static List<ZwArrBean> arrayZwArrBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<ZwArrBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Single-object parse with the same default-filling rules as the other records.
             */
            public static ZwArrBean objectFromData(String str) {

                return new Gson().fromJson(str, ZwArrBean.class);
            }

            public String getDwgm() {
                return dwgm;
            }

            public void setDwgm(String dwgm) {
                this.dwgm = dwgm;
            }

            public String getDwgmmc() {
                return dwgmmc;
            }

            public void setDwgmmc(String dwgmmc) {
                this.dwgmmc = dwgmmc;
            }

            public String getDwlgfwdmc() {
                return dwlgfwdmc;
            }

            public void setDwlgfwdmc(String dwlgfwdmc) {
                this.dwlgfwdmc = dwlgfwdmc;
            }

            public String getDwlgkhdmc() {
                return dwlgkhdmc;
            }

            public void setDwlgkhdmc(String dwlgkhdmc) {
                this.dwlgkhdmc = dwlgkhdmc;
            }

            public String getDwlgsc() {
                return dwlgsc;
            }

            public void setDwlgsc(String dwlgsc) {
                this.dwlgsc = dwlgsc;
            }

            public String getDwmc() {
                return dwmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public String getDwxx_id() {
                return dwxx_id;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public String getDwxz() {
                return dwxz;
            }

            public void setDwxz(String dwxz) {
                this.dwxz = dwxz;
            }

            public String getDwxzmc() {
                return dwxzmc;
            }

            public void setDwxzmc(String dwxzmc) {
                this.dwxzmc = dwxzmc;
            }

            public String getDwzw_id() {
                return dwzw_id;
            }

            public void setDwzw_id(String dwzw_id) {
                this.dwzw_id = dwzw_id;
            }

            public String getGzddjdmc() {
                return gzddjdmc;
            }

            public void setGzddjdmc(String gzddjdmc) {
                this.gzddjdmc = gzddjdmc;
            }

            public String getGzddq() {
                return gzddq;
            }

            public void setGzddq(String gzddq) {
                this.gzddq = gzddq;
            }

            public String getGzddqmc() {
                return gzddqmc;
            }

            public void setGzddqmc(String gzddqmc) {
                this.gzddqmc = gzddqmc;
            }

            public String getGzddsfmc() {
                return gzddsfmc;
            }

            public void setGzddsfmc(String gzddsfmc) {
                this.gzddsfmc = gzddsfmc;
            }

            public String getGzddsmc() {
                return gzddsmc;
            }

            public void setGzddsmc(String gzddsmc) {
                this.gzddsmc = gzddsmc;
            }

            public String getGznx() {
                return gznx;
            }

            public void setGznx(String gznx) {
                this.gznx = gznx;
            }

            public String getGzxz() {
                return gzxz;
            }

            public void setGzxz(String gzxz) {
                this.gzxz = gzxz;
            }

            public String getGzxzmc() {
                return gzxzmc;
            }

            public void setGzxzmc(String gzxzmc) {
                this.gzxzmc = gzxzmc;
            }

            public String getSftd() {
                return sftd;
            }

            public void setSftd(String sftd) {
                this.sftd = sftd;
            }

            public String getSshy() {
                return sshy;
            }

            public void setSshy(String sshy) {
                this.sshy = sshy;
            }

            public String getSshymc() {
                return sshymc;
            }

            public void setSshymc(String sshymc) {
                this.sshymc = sshymc;
            }

            public String getXlyq() {
                return xlyq;
            }

            public void setXlyq(String xlyq) {
                this.xlyq = xlyq;
            }

            public String getXlyqmc() {
                return xlyqmc;
            }

            public void setXlyqmc(String xlyqmc) {
                this.xlyqmc = xlyqmc;
            }

            public String getXzdyq() {
                return xzdyq;
            }

            public void setXzdyq(String xzdyq) {
                this.xzdyq = xzdyq;
            }

            public String getXzdyz() {
                return xzdyz;
            }

            public void setXzdyz(String xzdyz) {
                this.xzdyz = xzdyz;
            }

            public String getYprshj() {
                return yprshj;
            }

            public void setYprshj(String yprshj) {
                this.yprshj = yprshj;
            }

            public String getYxrq_start() {
                return yxrq_start;
            }

            public void setYxrq_start(String yxrq_start) {
                this.yxrq_start = yxrq_start;
            }

            public String getZplx() {
                return zplx;
            }

            public void setZplx(String zplx) {
                this.zplx = zplx;
            }

            public String getZplxmc() {
                return zplxmc;
            }

            public void setZplxmc(String zplxmc) {
                this.zplxmc = zplxmc;
            }

            public String getZprs() {
                return zprs;
            }

            public void setZprs(String zprs) {
                this.zprs = zprs;
            }

            public String getZwmc() {
                return zwmc;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            /**
             * Keyed variant. The outer text is parsed by org.json first, and only the string under
             * key reaches Gson; a missing key ends in the null below.
             */
            public static ZwArrBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZwArrBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed array variant for ZwArrBean. A JSONException ends in a new empty list, while
             * Gson errors propagate to the caller.
             */
            public static List<ZwArrBean> arrayZwArrBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ZwArrBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }

        /**
         * Declares the same fields, accessors and factories as ZcArrBean. ReturnDataBean fills it
         * from the zxArr key and fills ZcArrBean from zcArr, so the JSON key alone decides which
         * type a record becomes.
         */
        public static class ZxArrBean {
            private String app_djs;
            private String app_dzs;
            private String app_fbr;
            private String app_fbsj;
            private String app_fmmblx;
            private String app_sffb;
            private String app_sfgbpl;
            private String app_sfxj;
            private String app_zxnr;
            private String bt;
            private String cjr;
            private String cjsj;
            private String djs;
            private String dzs;
            private String fbr;
            private String fbsj;
            private String flxbh;
            private String fmmblx;
            private String fmtp;
            private String fxs;
            /**
             * As in ZcArrBean, pageNum and pageSize are the only int fields; they default to 0 and
             * reject fractional numbers.
             */
            private int pageNum;
            private int pageSize;
            private String pls;
            private String sfdl;
            private String sfdz;
            private String sfgbpl;
            private String sfydz;
            private String sjly;
            private String web_djs;
            private String web_dzs;
            private String web_fbr;
            private String web_fbsj;
            private String web_fmmblx;
            private String web_sffb;
            private String web_sfgbpl;
            private String web_sfxj;
            private String web_zxnr;
            private String yh_id;
            private String zx_id;
            private String zxlx_id;
            private String zxlxbh;
            private String zxnr;

            /**
             * Array parse with ZxArrBean elements; the TypeToken keeps the element type so that
             * each entry is a ZxArrBean rather than a map.
             */
            public static List<ZxArrBean> arrayZxArrBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<ZxArrBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Single-object parse; array text throws here instead of returning a list.
             */
            public static ZxArrBean objectFromData(String str) {

                return new Gson().fromJson(str, ZxArrBean.class);
            }

            public String getApp_djs() {
                return app_djs;
            }

            public void setApp_djs(String app_djs) {
                this.app_djs = app_djs;
            }

            public String getApp_dzs() {
                return app_dzs;
            }

            public void setApp_dzs(String app_dzs) {
                this.app_dzs = app_dzs;
            }

            public String getApp_fbr() {
                return app_fbr;
            }

            public void setApp_fbr(String app_fbr) {
                this.app_fbr = app_fbr;
            }

            public String getApp_fbsj() {
                return app_fbsj;
            }

            public void setApp_fbsj(String app_fbsj) {
                this.app_fbsj = app_fbsj;
            }

            public String getApp_fmmblx() {
                return app_fmmblx;
            }

            public void setApp_fmmblx(String app_fmmblx) {
                this.app_fmmblx = app_fmmblx;
            }

            public String getApp_sffb() {
                return app_sffb;
            }

            public void setApp_sffb(String app_sffb) {
                this.app_sffb = app_sffb;
            }

            public String getApp_sfgbpl() {
                return app_sfgbpl;
            }

            public void setApp_sfgbpl(String app_sfgbpl) {
                this.app_sfgbpl = app_sfgbpl;
            }

            public String getApp_sfxj() {
                return app_sfxj;
            }

            public void setApp_sfxj(String app_sfxj) {
                this.app_sfxj = app_sfxj;
            }

            public String getApp_zxnr() {
                return app_zxnr;
            }

            public void setApp_zxnr(String app_zxnr) {
                this.app_zxnr = app_zxnr;
            }

            public String getBt() {
                return bt;
            }

            public void setBt(String bt) {
                this.bt = bt;
            }

            public String getCjr() {
                return cjr;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public String getDjs() {
                return djs;
            }

            public void setDjs(String djs) {
                this.djs = djs;
            }

            public String getDzs() {
                return dzs;
            }

            public void setDzs(String dzs) {
                this.dzs = dzs;
            }

            public String getFbr() {
                return fbr;
            }

            public void setFbr(String fbr) {
                this.fbr = fbr;
            }

            public String getFbsj() {
                return fbsj;
            }

            public void setFbsj(String fbsj) {
                this.fbsj = fbsj;
            }

            public String getFlxbh() {
                return flxbh;
            }

            public void setFlxbh(String flxbh) {
                this.flxbh = flxbh;
            }

            public String getFmmblx() {
                return fmmblx;
            }

            public void setFmmblx(String fmmblx) {
                this.fmmblx = fmmblx;
            }

            public String getFmtp() {
                return fmtp;
            }

            public void setFmtp(String fmtp) {
                this.fmtp = fmtp;
            }

            public String getFxs() {
                return fxs;
            }

            public void setFxs(String fxs) {
                this.fxs = fxs;
            }

            /**
             * Returns 0 both for a record that sent 0 and for one whose JSON had no pageNum key.
             */
            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getPls() {
                return pls;
            }

            public void setPls(String pls) {
                this.pls = pls;
            }

            public String getSfdl() {
                return sfdl;
            }

            public void setSfdl(String sfdl) {
                this.sfdl = sfdl;
            }

            public String getSfdz() {
                return sfdz;
            }

            public void setSfdz(String sfdz) {
                this.sfdz = sfdz;
            }

            public String getSfgbpl() {
                return sfgbpl;
            }

            public void setSfgbpl(String sfgbpl) {
                this.sfgbpl = sfgbpl;
            }

            public String getSfydz() {
                return sfydz;
            }

            public void setSfydz(String sfydz) {
                this.sfydz = sfydz;
            }

            public String getSjly() {
                return sjly;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public String getWeb_djs() {
                return web_djs;
            }

            public void setWeb_djs(String web_djs) {
                this.web_djs = web_djs;
            }

            public String getWeb_dzs() {
                return web_dzs;
            }

            public void setWeb_dzs(String web_dzs) {
                this.web_dzs = web_dzs;
            }

            public String getWeb_fbr() {
                return web_fbr;
            }

            public void setWeb_fbr(String web_fbr) {
                this.web_fbr = web_fbr;
            }

            public String getWeb_fbsj() {
                return web_fbsj;
            }

            public void setWeb_fbsj(String web_fbsj) {
                this.web_fbsj = web_fbsj;
            }

            public String getWeb_fmmblx() {
                return web_fmmblx;
            }

            public void setWeb_fmmblx(String web_fmmblx) {
                this.web_fmmblx = web_fmmblx;
            }

            public String getWeb_sffb() {
                return web_sffb;
            }

            public void setWeb_sffb(String web_sffb) {
                this.web_sffb = web_sffb;
            }

            public String getWeb_sfgbpl() {
                return web_sfgbpl;
            }

            public void setWeb_sfgbpl(String web_sfgbpl) {
                this.web_sfgbpl = web_sfgbpl;
            }

            public String getWeb_sfxj() {
                return web_sfxj;
            }

            public void setWeb_sfxj(String web_sfxj) {
                this.web_sfxj = web_sfxj;
            }

            public String getWeb_zxnr() {
                return web_zxnr;
            }

            public void setWeb_zxnr(String web_zxnr) {
                this.web_zxnr = web_zxnr;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public String getZx_id() {
                return zx_id;
            }

            public void setZx_id(String zx_id) {
                this.zx_id = zx_id;
            }

            public String getZxlx_id() {
                return zxlx_id;
            }

            public void setZxlx_id(String zxlx_id) {
                this.zxlx_id = zxlx_id;
            }

            public String getZxlxbh() {
                return zxlxbh;
            }

            public void setZxlxbh(String zxlxbh) {
                this.zxlxbh = zxlxbh;
            }

            public String getZxnr() {
                return zxnr;
            }

            public void setZxnr(String zxnr) {
                this.zxnr = zxnr;
            }

            /**
             * Keyed single-record parse; it returns null on a non-object str or a missing key, and
             * only prints the stack trace.
             */
            public static ZxArrBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZxArrBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed list parse for ZxArrBean. Only org.json failures are caught, and each of them
             * yields a new empty list.
             */
            public static List<ZxArrBean> arrayZxArrBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ZxArrBean>>() {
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
