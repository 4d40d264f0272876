/*
 * Maps a paged JSON response into nested Java objects with Gson. The top level holds a result
 * code, a message, three paging integers and returnData. returnData holds an execution result, a
 * message and a list of ZxsBean entries, and each entry carries a list of FmtpBean items. Every
 * level has the same four static factories: they either parse the whole string, or first use
 * org.json to pull out the text stored under one key and then hand that text to Gson. Instances
 * are plain mutable holders with no shared state, and each factory builds its own Gson, so calls
 * are independent and can come in any order.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsListBean {

    /**
     * Stays 0 when the key is absent from the JSON, which looks the same as a response that sends
     * 0.
     */
    private int returnCode;
    private String returnMsg;
    /**
     * pageCount, rowsCount and startNum are copied from the JSON as given; nothing here checks
     * them against each other or against the size of the zxs list.
     */
    private int pageCount;
    private int rowsCount;
    private int startNum;
    /**
     * Null when the response has no returnData key or sends null for it, so callers must check it
     * before calling getZxs().
     */
    private ReturnDataBean returnData;

    /**
     * The anonymous TypeToken subclass keeps the type argument ArrayList<NewsListBean> at runtime;
     * passing ArrayList.class alone would lose the element type, and Gson would build maps instead
     * of beans. str must be a JSON array. Malformed text throws Gson's unchecked
     * JsonSyntaxException, which is not caught here, and a null str gives null.
     */
    public static List<NewsListBean> arrayNewsListBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<NewsListBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses str as one JSON object and catches nothing, so bad input reaches the caller as an
     * unchecked Gson exception. For example, {"returnCode":1,"returnData":{"zxs":[]}} gives
     * returnCode 1, pageCount 0 and a returnData whose zxs is an empty list.
     */
    public static NewsListBean objectFromData(String str) {

        return new Gson().fromJson(str, NewsListBean.class);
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
     * Parses in two stages: org.json parses str, getString(key) reads the value under key as text,
     * and Gson maps that text. A JSONException from malformed str or a missing key is printed and
     * turned into a null return, so null gives no reason for the failure. Gson errors on the
     * extracted text are not caught. For example, with key "data", the input
     * {"data":"{\"returnCode\":1}"} gives returnCode 1.
     */
    public static NewsListBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), NewsListBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same two-stage path as the keyed objectFromData, but the value under key must be
     * a JSON array. On a JSONException it returns a new empty list instead of null, so callers of
     * the list factories can iterate at once, while the object factories need a null check.
     */
    public static List<NewsListBean> arrayNewsListBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<NewsListBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new list is built for each failure, so a caller that adds to it does not affect later
        // calls.
        return new ArrayList();
    }

    /**
     * Middle layer of the response, found under returnData. It is static so that Gson can create
     * it without an enclosing NewsListBean instance.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Null when the key is absent and empty for an empty JSON array; element order follows the
         * JSON array.
         */
        private List<ZxsBean> zxs;

        /**
         * Same array parse as the outer class's one-argument list factory, but typed to
         * ReturnDataBean, for input that is a bare array of these objects.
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

        /**
         * Returns the list held by the bean, not a copy, so changes a caller makes show up through
         * this bean.
         */
        public List<ZxsBean> getZxs() {
            return zxs;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setZxs(List<ZxsBean> zxs) {
            this.zxs = zxs;
        }

        /**
         * Keyed parse for one ReturnDataBean: returns null on a JSONException and lets Gson errors
         * propagate.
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
         * Keyed list parse: returns an empty list on a JSONException, for example when str has no
         * such key.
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
         * One entry of the zxs list. Almost every field is a String, and Gson's String handling
         * also accepts JSON numbers and booleans, storing their text. A value sent as 12 therefore
         * arrives as "12", and callers must convert it themselves.
         */
        public static class ZxsBean {
            /**
             * The app_ and web_ fields form two parallel sets beside unprefixed fields that mostly
             * share the same suffixes. Each field is filled only from its own JSON key, and
             * nothing here copies or reconciles one set with another.
             */
            private String app_djs;
            private String app_dzs;
            private String app_fbr;
            private String app_fbsj;
            private String app_fmmblx;
            private String app_sffb;
            private String app_sfgbpl;
            private String app_sfxj;
            private String app_sfzd;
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
            /**
             * Nested list of FmtpBean, filled by Gson through the declared List<FmtpBean> type;
             * null if the entry has no such key.
             */
            private List<FmtpBean> fmtp;
            private String fxs;
            /**
             * pageNum and pageSize are ints, so a value Gson cannot read as an int, such as
             * non-numeric text, makes the whole parse throw; a missing key leaves 0.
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
             * Array parse typed to ZxsBean, for input that is the bare zxs array rather than a
             * whole response.
             */
            public static List<ZxsBean> arrayZxsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZxsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses a single entry object; Gson exceptions reach the caller.
             */
            public static ZxsBean objectFromData(String str) {

                return new Gson().fromJson(str, ZxsBean.class);
            }

            public String getApp_djs() {
                return app_djs;
            }

            public String getApp_dzs() {
                return app_dzs;
            }

            public String getApp_fbr() {
                return app_fbr;
            }

            public String getApp_fbsj() {
                return app_fbsj;
            }

            public String getApp_fmmblx() {
                return app_fmmblx;
            }

            public String getApp_sffb() {
                return app_sffb;
            }

            public String getApp_sfgbpl() {
                return app_sfgbpl;
            }

            public String getApp_sfxj() {
                return app_sfxj;
            }

            public String getApp_sfzd() {
                return app_sfzd;
            }

            public String getApp_zxnr() {
                return app_zxnr;
            }

            public String getBt() {
                return bt;
            }

            public String getCjr() {
                return cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public String getDjs() {
                return djs;
            }

            public String getDzs() {
                return dzs;
            }

            public String getFbr() {
                return fbr;
            }

            public String getFbsj() {
                return fbsj;
            }

            public String getFlxbh() {
                return flxbh;
            }

            public String getFmmblx() {
                return fmmblx;
            }

            /**
             * Returns the stored list itself, so edits made through it change this entry.
             */
            public List<FmtpBean> getFmtp() {
                return fmtp;
            }

            public String getFxs() {
                return fxs;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPls() {
                return pls;
            }

            public String getSfdl() {
                return sfdl;
            }

            public String getSfdz() {
                return sfdz;
            }

            public String getSfgbpl() {
                return sfgbpl;
            }

            public String getSfydz() {
                return sfydz;
            }

            public String getSjly() {
                return sjly;
            }

            public String getWeb_djs() {
                return web_djs;
            }

            public String getWeb_dzs() {
                return web_dzs;
            }

            public String getWeb_fbr() {
                return web_fbr;
            }

            public String getWeb_fbsj() {
                return web_fbsj;
            }

            public String getWeb_fmmblx() {
                return web_fmmblx;
            }

            public String getWeb_sffb() {
                return web_sffb;
            }

            public String getWeb_sfgbpl() {
                return web_sfgbpl;
            }

            public String getWeb_sfxj() {
                return web_sfxj;
            }

            public String getWeb_zxnr() {
                return web_zxnr;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getZx_id() {
                return zx_id;
            }

            public String getZxlx_id() {
                return zxlx_id;
            }

            public String getZxlxbh() {
                return zxlxbh;
            }

            public String getZxnr() {
                return zxnr;
            }

            public void setApp_djs(String app_djs) {
                this.app_djs = app_djs;
            }

            public void setApp_dzs(String app_dzs) {
                this.app_dzs = app_dzs;
            }

            public void setApp_fbr(String app_fbr) {
                this.app_fbr = app_fbr;
            }

            public void setApp_fbsj(String app_fbsj) {
                this.app_fbsj = app_fbsj;
            }

            public void setApp_fmmblx(String app_fmmblx) {
                this.app_fmmblx = app_fmmblx;
            }

            public void setApp_sffb(String app_sffb) {
                this.app_sffb = app_sffb;
            }

            public void setApp_sfgbpl(String app_sfgbpl) {
                this.app_sfgbpl = app_sfgbpl;
            }

            public void setApp_sfxj(String app_sfxj) {
                this.app_sfxj = app_sfxj;
            }

            public void setApp_sfzd(String app_sfzd) {
                this.app_sfzd = app_sfzd;
            }

            public void setApp_zxnr(String app_zxnr) {
                this.app_zxnr = app_zxnr;
            }

            public void setBt(String bt) {
                this.bt = bt;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public void setDjs(String djs) {
                this.djs = djs;
            }

            public void setDzs(String dzs) {
                this.dzs = dzs;
            }

            public void setFbr(String fbr) {
                this.fbr = fbr;
            }

            public void setFbsj(String fbsj) {
                this.fbsj = fbsj;
            }

            public void setFlxbh(String flxbh) {
                this.flxbh = flxbh;
            }

            public void setFmmblx(String fmmblx) {
                this.fmmblx = fmmblx;
            }

            public void setFmtp(List<FmtpBean> fmtp) {
                this.fmtp = fmtp;
            }

            public void setFxs(String fxs) {
                this.fxs = fxs;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPls(String pls) {
                this.pls = pls;
            }

            public void setSfdl(String sfdl) {
                this.sfdl = sfdl;
            }

            public void setSfdz(String sfdz) {
                this.sfdz = sfdz;
            }

            public void setSfgbpl(String sfgbpl) {
                this.sfgbpl = sfgbpl;
            }

            public void setSfydz(String sfydz) {
                this.sfydz = sfydz;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public void setWeb_djs(String web_djs) {
                this.web_djs = web_djs;
            }

            public void setWeb_dzs(String web_dzs) {
                this.web_dzs = web_dzs;
            }

            public void setWeb_fbr(String web_fbr) {
                this.web_fbr = web_fbr;
            }

            public void setWeb_fbsj(String web_fbsj) {
                this.web_fbsj = web_fbsj;
            }

            public void setWeb_fmmblx(String web_fmmblx) {
                this.web_fmmblx = web_fmmblx;
            }

            public void setWeb_sffb(String web_sffb) {
                this.web_sffb = web_sffb;
            }

            public void setWeb_sfgbpl(String web_sfgbpl) {
                this.web_sfgbpl = web_sfgbpl;
            }

            public void setWeb_sfxj(String web_sfxj) {
                this.web_sfxj = web_sfxj;
            }

            public void setWeb_zxnr(String web_zxnr) {
                this.web_zxnr = web_zxnr;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setZx_id(String zx_id) {
                this.zx_id = zx_id;
            }

            public void setZxlx_id(String zxlx_id) {
                this.zxlx_id = zxlx_id;
            }

            public void setZxlxbh(String zxlxbh) {
                this.zxlxbh = zxlxbh;
            }

            public void setZxnr(String zxnr) {
                this.zxnr = zxnr;
            }

            /**
             * Keyed parse for one entry: returns null on a JSONException.
             */
            public static ZxsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ZxsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed list parse for entries: a str that lacks key, or is not valid JSON, gives an
             * empty list rather than an exception.
             */
            public static List<ZxsBean> arrayZxsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ZxsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }

            /**
             * Innermost level, the items of a ZxsBean's fmtp list, all with String fields. Its
             * zx_id and cjsj share names with fields on ZxsBean but are filled only from the
             * item's own JSON keys; nothing links them to the parent or checks them against it.
             */
            public static class FmtpBean {
                private String cjsj;
                private String fmtpfwdmc;
                private String fmtpkhdmc;
                private String fmtplj;
                private String xsd;
                private String zx_id;
                private String zxfmtp_id;

                /**
                 * Array parse typed to FmtpBean; uncaught Gson exceptions, and null input gives
                 * null.
                 */
                public static List<FmtpBean> arrayFmtpBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<FmtpBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                public static FmtpBean objectFromData(String str) {

                    return new Gson().fromJson(str, FmtpBean.class);
                }

                public String getCjsj() {
                    return cjsj;
                }

                public String getFmtpfwdmc() {
                    return fmtpfwdmc;
                }

                public String getFmtpkhdmc() {
                    return fmtpkhdmc;
                }

                public String getFmtplj() {
                    return fmtplj;
                }

                public String getXsd() {
                    return xsd;
                }

                public String getZx_id() {
                    return zx_id;
                }

                public String getZxfmtp_id() {
                    return zxfmtp_id;
                }

                public void setCjsj(String cjsj) {
                    this.cjsj = cjsj;
                }

                public void setFmtpfwdmc(String fmtpfwdmc) {
                    this.fmtpfwdmc = fmtpfwdmc;
                }

                public void setFmtpkhdmc(String fmtpkhdmc) {
                    this.fmtpkhdmc = fmtpkhdmc;
                }

                public void setFmtplj(String fmtplj) {
                    this.fmtplj = fmtplj;
                }

                public void setXsd(String xsd) {
                    this.xsd = xsd;
                }

                public void setZx_id(String zx_id) {
                    this.zx_id = zx_id;
                }

                public void setZxfmtp_id(String zxfmtp_id) {
                    this.zxfmtp_id = zxfmtp_id;
                }

                /**
                 * Keyed parse for one item: returns null on a JSONException.
                 */
                public static FmtpBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), FmtpBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                /**
                 * Like the other keyed list factories, it returns a fresh empty list on a
                 * JSONException and lets Gson errors propagate.
                 */
                public static List<FmtpBean> arrayFmtpBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        Type listType = new TypeToken<ArrayList<FmtpBean>>() {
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
}
