/*
 * Models a paged JSON reply and the records nested in it, filled by Gson through reflection over
 * private fields, so each JSON key must match a field name exactly. GWXX10Bean holds counters, a
 * code, a message, a state and one ReturnDataBean, which holds one KsxxBean, one ZwxxBean and two
 * text fields; KsxxBean also holds a list of KmxxBean. Each of the five classes has four static
 * parsers: two parse the whole string directly, two first read it with org.json, take the text
 * under a key and parse that, falling back to null or an empty list on JSONException.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//=======GWXX1.0 返回数据接收类================
public class GWXX10Bean {

    /**
     * Paging counters and reply code stay 0 when their key is missing. Gson also accepts a quoted
     * number such as "3" here, but any other text throws JsonSyntaxException.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Nested object read from the key returnData; null when that key is absent, so callers must
     * check it before calling getKsxx or getZwxx.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;
    /**
     * Kept as text, so a JSON number or boolean under state is read as its string form.
     */
    private String state;

    /**
     * Parses str as a top-level JSON array of replies. The anonymous TypeToken subclass keeps the
     * element type ArrayList<GWXX10Bean> at runtime; with a raw list type Gson would fill the list
     * with maps instead of beans. Malformed input throws Gson's JsonSyntaxException, which is not
     * caught here.
     */
    public static List<GWXX10Bean> arrayGWXXBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<GWXX10Bean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses str as one reply object: unknown keys are ignored and missing ones keep their
     * defaults, e.g. {"returnCode":1} gives returnCode 1, pageCount 0 and returnData null.
     */
    public static GWXX10Bean objectFromData(String str) {

        return new Gson().fromJson(str, GWXX10Bean.class);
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
     * Two-step parse for a reply wrapped inside a larger object: str is read with org.json, the
     * value under key is taken as text, and that text is parsed again by Gson. For str
     * {"data":{"returnCode":1}} and key data the result has returnCode 1.
     */
    public static GWXX10Bean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // On Android, getString turns a nested object back into its JSON text, so the outer
            // parse only serves to pick out the key and Gson parses the fragment a second time.
            return new Gson().fromJson(jsonObject.getString(key), GWXX10Bean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same two-step parse as the keyed objectFromData but for an array under key, e.g.
     * {"list":[{},{}]} with key list yields two beans whose fields all hold their defaults.
     */
    public static List<GWXX10Bean> arrayGWXXBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GWXX10Bean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On JSONException the fallback is a new empty list, not null, so callers can iterate
        // without a null check; the keyed single-object parser returns null instead.
        return new ArrayList<>();
    }

    /**
     * Static nested, so Gson can create it with no enclosing GWXX10Bean instance; it is filled
     * from the object under returnData when a reply is parsed, or on its own through its static
     * parsers.
     */
    public static class ReturnDataBean {

        /**
         * Child objects read from the keys ksxx and zwxx; each is null when its key is absent.
         */
        private KsxxBean ksxx;
        private ZwxxBean zwxx;
        private String message;

        /**
         * Text read from the key executeResult; a JSON number or boolean here is read by Gson as
         * its text.
         */
        private String executeResult;

        public String getExecuteResult() {
            return executeResult;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        /**
         * Parses a top-level JSON array of these objects, using the same TypeToken pattern so the
         * list holds ReturnDataBean instances rather than maps.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Direct parse of one object; Gson returns null for null or empty input instead of
         * throwing.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }


        public KsxxBean getKsxx() {
            return ksxx;
        }

        public ZwxxBean getZwxx() {
            return zwxx;
        }

        public String getMessage() {
            return message;
        }

        public void setKsxx(KsxxBean ksxx) {
            this.ksxx = ksxx;
        }

        public void setZwxx(ZwxxBean zwxx) {
            this.zwxx = zwxx;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Keyed form, e.g. str {"returnData":{"message":"ok"}} with key returnData yields a bean
         * whose message is ok; on JSONException it prints the trace and returns null.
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
         * Keyed array form; returns an empty list when str cannot be read as a JSON object or the
         * key is missing.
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

            return new ArrayList<>();
        }

        /**
         * Static nested record with one text field per JSON key, two int paging fields and a
         * nested list; its direct and keyed parsers follow the same pattern as the enclosing
         * classes.
         */
        public static class KsxxBean {

            /**
             * Every field except pageNum and pageSize is a String, so each value arrives as the
             * raw text from the JSON and any conversion to numbers or other types is left to the
             * caller.
             */
            private String dwyh_id;
            private String bkjd;
            private String dyzkzjssj;
            private String dwmc;
            private String zw_id;
            private String jfje;
            private String spzt;
            private String zwmc;
            private String shjssj;
            private String kmkssj;
            private String kmjssj;
            private String kslx;
            private String sfjf;
            private String spbz;
            private String sfscxwz;
            private String sfscsfz;
            private String sfscbyzhjytjb;
            private String thyy;
            private String bmjssj;
            private String yh_id;
            private String ks_id;
            private String yxzt;
            private String ksmc;
            private String kszt;
            private String ksrq;
            private String bk_id;
            private String cxcjkssj;
            private String bmkssj;
            private String dyzkzkssj;
            private String jznr;
            private String sfqrz;
            /**
             * Paging ints stay 0 when the reply omits them, so a 0 here cannot be told apart from
             * a missing key.
             */
            private int pageNum;
            private int pageSize;
            private String jfjssj;
            private String jfzt;

            /**
             * Top-level array parse; malformed input throws JsonSyntaxException rather than giving
             * an empty list as the keyed form does.
             */
            public static List<KsxxBean> arrayKsxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<KsxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static KsxxBean objectFromData(String str) {

                return new Gson().fromJson(str, KsxxBean.class);
            }

            /**
             * Returns the field itself, not a copy, so changes made through the returned list
             * change this bean; null when the key kmxx was absent.
             */
            public List<KmxxBean> getKmxx() {
                return kmxx;
            }

            public void setKmxx(List<KmxxBean> kmxx) {
                this.kmxx = kmxx;
            }

            /**
             * Declared after its accessors, which makes no difference because Gson finds private
             * fields by reflection wherever they sit. The field's declared generic type lets Gson
             * build KmxxBean elements from the array under kmxx without a TypeToken.
             */
            private List<KmxxBean> kmxx;

            public String getDwyh_id() {
                return dwyh_id;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public String getBkjd() {
                return bkjd;
            }

            public void setBkjd(String bkjd) {
                this.bkjd = bkjd;
            }

            public String getDyzkzjssj() {
                return dyzkzjssj;
            }

            public void setDyzkzjssj(String dyzkzjssj) {
                this.dyzkzjssj = dyzkzjssj;
            }

            public String getDwmc() {
                return dwmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public String getZw_id() {
                return zw_id;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public String getJfje() {
                return jfje;
            }

            public void setJfje(String jfje) {
                this.jfje = jfje;
            }

            public String getSpzt() {
                return spzt;
            }

            public void setSpzt(String spzt) {
                this.spzt = spzt;
            }

            public String getZwmc() {
                return zwmc;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public String getShjssj() {
                return shjssj;
            }

            public void setShjssj(String shjssj) {
                this.shjssj = shjssj;
            }

            public String getKmkssj() {
                return kmkssj;
            }

            public void setKmkssj(String kmkssj) {
                this.kmkssj = kmkssj;
            }

            public String getKmjssj() {
                return kmjssj;
            }

            public void setKmjssj(String kmjssj) {
                this.kmjssj = kmjssj;
            }

            public String getKslx() {
                return kslx;
            }

            public void setKslx(String kslx) {
                this.kslx = kslx;
            }

            public String getSfjf() {
                return sfjf;
            }

            public void setSfjf(String sfjf) {
                this.sfjf = sfjf;
            }

            public String getSpbz() {
                return spbz;
            }

            public void setSpbz(String spbz) {
                this.spbz = spbz;
            }

            public String getSfscxwz() {
                return sfscxwz;
            }

            public void setSfscxwz(String sfscxwz) {
                this.sfscxwz = sfscxwz;
            }

            public String getSfscsfz() {
                return sfscsfz;
            }

            public void setSfscsfz(String sfscsfz) {
                this.sfscsfz = sfscsfz;
            }

            public String getSfscbyzhjytjb() {
                return sfscbyzhjytjb;
            }

            public void setSfscbyzhjytjb(String sfscbyzhjytjb) {
                this.sfscbyzhjytjb = sfscbyzhjytjb;
            }

            public String getThyy() {
                return thyy;
            }

            public void setThyy(String thyy) {
                this.thyy = thyy;
            }

            public String getBmjssj() {
                return bmjssj;
            }

            public void setBmjssj(String bmjssj) {
                this.bmjssj = bmjssj;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public String getKs_id() {
                return ks_id;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public String getYxzt() {
                return yxzt;
            }

            public void setYxzt(String yxzt) {
                this.yxzt = yxzt;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getKszt() {
                return kszt;
            }

            public void setKszt(String kszt) {
                this.kszt = kszt;
            }

            public String getKsrq() {
                return ksrq;
            }

            public void setKsrq(String ksrq) {
                this.ksrq = ksrq;
            }

            public String getBk_id() {
                return bk_id;
            }

            public void setBk_id(String bk_id) {
                this.bk_id = bk_id;
            }

            public String getCxcjkssj() {
                return cxcjkssj;
            }

            public void setCxcjkssj(String cxcjkssj) {
                this.cxcjkssj = cxcjkssj;
            }

            public String getBmkssj() {
                return bmkssj;
            }

            public void setBmkssj(String bmkssj) {
                this.bmkssj = bmkssj;
            }

            public String getDyzkzkssj() {
                return dyzkzkssj;
            }

            public void setDyzkzkssj(String dyzkzkssj) {
                this.dyzkzkssj = dyzkzkssj;
            }

            public String getJznr() {
                return jznr;
            }

            public void setJznr(String jznr) {
                this.jznr = jznr;
            }


            public String getSfqrz() {
                return sfqrz;
            }

            public void setSfqrz(String sfqrz) {
                this.sfqrz = sfqrz;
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

            public String getJfjssj() {
                return jfjssj;
            }

            public void setJfjssj(String jfjssj) {
                this.jfjssj = jfjssj;
            }

            public String getJfzt() {
                return jfzt;
            }

            public void setJfzt(String jfzt) {
                this.jfzt = jfzt;
            }


            /**
             * Static nested record for each element of kmxx; all of its fields are text, and its
             * parsers follow the same direct and keyed pattern.
             */
            public static class KmxxBean {

                /**
                 * Field names are used verbatim as JSON keys, e.g. kmcj2 is read from the key
                 * kmcj2; a key spelled differently in the JSON is ignored and the field stays
                 * null.
                 */
                private String kmcj2;
                private String kmmc2;
                private String kmcj1;
                private String kmmc;
                private String kmmc1;
                private String kmkssj;
                private String kmjssj;
                private String ks_id;
                private String ksrq;

                public String getKmkssj() {
                    return kmkssj;
                }

                public void setKmkssj(String kmkssj) {
                    this.kmkssj = kmkssj;
                }

                public String getKmjssj() {
                    return kmjssj;
                }

                public void setKmjssj(String kmjssj) {
                    this.kmjssj = kmjssj;
                }

                public String getKs_id() {
                    return ks_id;
                }

                public void setKs_id(String ks_id) {
                    this.ks_id = ks_id;
                }

                public String getKsrq() {
                    return ksrq;
                }

                public void setKsrq(String ksrq) {
                    this.ksrq = ksrq;
                }

                /**
                 * Parses a bare JSON array of these records, e.g. [{"kmmc":"a"}] gives one element
                 * whose other fields are null.
                 */
                public static List<KmxxBean> arrayKmxxBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<KmxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Single-object parse; as with the other direct parsers, a Gson syntax error
                 * propagates to the caller.
                 */
                public static KmxxBean objectFromData(String str) {

                    return new Gson().fromJson(str, KmxxBean.class);
                }

                public String getKmcj2() {
                    return kmcj2;
                }

                public void setKmcj2(String kmcj2) {
                    this.kmcj2 = kmcj2;
                }

                public String getKmmc2() {
                    return kmmc2;
                }

                public void setKmmc2(String kmmc2) {
                    this.kmmc2 = kmmc2;
                }

                public String getKmcj1() {
                    return kmcj1;
                }

                public void setKmcj1(String kmcj1) {
                    this.kmcj1 = kmcj1;
                }

                public String getKmmc() {
                    return kmmc;
                }

                public void setKmmc(String kmmc) {
                    this.kmmc = kmmc;
                }

                public String getKmmc1() {
                    return kmmc1;
                }

                public void setKmmc1(String kmmc1) {
                    this.kmmc1 = kmmc1;
                }


                /**
                 * Keyed parse; returns null after printing the stack trace both when str is not a
                 * JSON object and when key is missing.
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
                 * Keyed array parse: for {"kmxx":[{},{}]} and key kmxx it yields two KmxxBean
                 * instances with null fields, and an empty list on JSONException.
                 */
                public static List<KmxxBean> arrayKmxxBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        Type listType = new TypeToken<ArrayList<KmxxBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return new ArrayList<>();
                }
            }


            /**
             * Keyed single-object parse for KsxxBean; it sits after the nested KmxxBean class but
             * behaves like the other keyed parsers.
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
             * Keyed array parse; the same Gson call also turns each element's own kmxx array into
             * KmxxBean objects, guided by that field's generic type.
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

                return new ArrayList<>();
            }
        }

        /**
         * Static nested record read from the key zwxx: two int paging fields, the rest text, with
         * direct and keyed parsers like the other classes.
         */
        public static class ZwxxBean {

            private String csrqq;
            private String csrqz;
            private String dwyh_id;
            private String zw_id;
            /**
             * Default to 0 when absent, as in KsxxBean.
             */
            private int pageNum;
            private int pageSize;
            private String zwmc;
            private String sfqrz;
            private String sfbm;
            private String txyq;
            private String xb;
            private String xl;
            private String yh_id;
            private String dwmc;
            private String ks_id;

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

            public String getDwyh_id() {
                return dwyh_id;
            }

            public void setDwyh_id(String dwyh_id) {
                this.dwyh_id = dwyh_id;
            }

            public String getZw_id() {
                return zw_id;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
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

            public String getZwmc() {
                return zwmc;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public String getSfqrz() {
                return sfqrz;
            }

            public void setSfqrz(String sfqrz) {
                this.sfqrz = sfqrz;
            }

            public String getSfbm() {
                return sfbm;
            }

            public void setSfbm(String sfbm) {
                this.sfbm = sfbm;
            }

            public String getTxyq() {
                return txyq;
            }

            public void setTxyq(String txyq) {
                this.txyq = txyq;
            }

            public String getXb() {
                return xb;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public String getXl() {
                return xl;
            }

            public void setXl(String xl) {
                this.xl = xl;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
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


            /**
             * Keyed parse, e.g. {"zwxx":{"zw_id":"7"}} with key zwxx gives a bean with zw_id 7 and
             * null in the other text fields; on JSONException it returns null.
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
             * Keyed array parse; falls back to an empty list on JSONException.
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

                return new ArrayList<>();
            }

            /**
             * Bare-array parse; the TypeToken keeps ZwxxBean as the element type, so the list
             * holds beans, not maps.
             */
            public static List<ZwxxBean> arrayZwxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZwxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Direct parse of one object: null for null or empty input, and JsonSyntaxException
             * for malformed text.
             */
            public static ZwxxBean objectFromData(String str) {

                return new Gson().fromJson(str, ZwxxBean.class);
            }
        }
    }
}
