/*
 * Turns a JSON response into typed objects with Gson. The outer envelope holds paging counters, a
 * return code and message, and a returnData section. That section has a result string, a message
 * and a list under kslb, parsed into one KslbBean per list entry. Each of the three classes
 * carries the same four static factories: parse the whole string as one object or as a list, or
 * first pull a named member out with Android's org.json and parse that. Gson binds JSON members to
 * fields by exact field name, so the JSON shape and the field names must stay in step.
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
 * Top-level envelope: returnCode, returnMsg and the paging counters sit beside the payload in
 * returnData. Int fields absent from the JSON stay 0 and absent objects or strings stay null, so a
 * missing count reads the same as a real zero.
 */
public class MyBaoKaoBean {

    private int pageCount;
    private int returnCode;
    /**
     * Null when the response has no returnData member, so check it before calling
     * getReturnData().getKslb().
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Parses str as a JSON array of envelopes. A top-level object instead of an array makes Gson
     * throw JsonSyntaxException, which is unchecked and not caught here.
     */
    public static List<MyBaoKaoBean> arrayMyBaoKaoBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<MyBaoKaoBean> type argument at
        // runtime. Passing ArrayList.class would lose it to erasure, and Gson would fill the list
        // with maps instead of beans.
        Type listType = new TypeToken<ArrayList<MyBaoKaoBean>>() {
        }.getType();

        // Gson returns null for a null or empty str, so the result may be null rather than an
        // empty list.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses str as one JSON object. Unknown members are ignored, and fields without a matching
     * member keep their defaults.
     */
    public static MyBaoKaoBean objectFromData(String str) {


        return new Gson().fromJson(str, MyBaoKaoBean.class);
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

    /**
     * Gson writes the private fields directly by reflection and does not call these setters, so
     * code added to a setter will not run while parsing.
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
     * Two-stage parse for an envelope nested under key: org.json finds the member and Gson maps
     * it. Example: str {"data":{"returnCode":0,"returnMsg":"ok"}} with key "data" yields a bean
     * with returnCode 0. Key "result" on the same str throws JSONException inside, so the method
     * prints the trace and returns null.
     */
    public static MyBaoKaoBean objectFromData(String str, String key) {

        try {
            // Throws JSONException when str is not a JSON object; that lands in the same catch and
            // also yields null.
            JSONObject jsonObject = new JSONObject(str);

            // Android's getString coerces a nested object or array to its JSON text, which Gson
            // then parses again. A missing key throws JSONException.
            return new Gson().fromJson(jsonObject.getString(key), MyBaoKaoBean.class);
        } catch (JSONException e) {
            // Only JSONException is caught, so a JsonSyntaxException from Gson on malformed inner
            // text still reaches the caller.
            e.printStackTrace();
        }
        // Callers must null-check here, unlike the list variant below, which returns an empty list
        // on the same failure.
        return null;
    }

    /**
     * List counterpart. For example, str {"rows":[{...},{...}]} with key "rows" gives a
     * two-element list. A missing key, or a str that is not an object, gives an empty ArrayList.
     */
    public static List<MyBaoKaoBean> arrayMyBaoKaoBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<MyBaoKaoBean>>() {
            }.getType();

            // If the member holds an object rather than an array, Gson throws JsonSyntaxException,
            // which passes through this catch.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();

            // A fresh ArrayList is built on each failure, so callers may add to it without
            // affecting later calls.
            return new ArrayList<MyBaoKaoBean>();
        }
    }

    /**
     * Payload section: executeResult and message are carried as plain strings, and kslb holds the
     * list entries. Its factories behave like the envelope's but expect text already at the
     * returnData level, such as the value of a returnData member.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Null, not empty, when the JSON has no kslb member; an empty JSON array gives an empty
         * list.
         */
        private List<KslbBean> kslb;

        /**
         * Takes a JSON array whose elements each look like returnData. Like the envelope's list
         * factory, it returns null on empty input and throws on a non-array.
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

        public List<KslbBean> getKslb() {
            return kslb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setKslb(List<KslbBean> kslb) {
            this.kslb = kslb;
        }

        /**
         * Returns null after printing the trace if key is absent or str isn't a JSON object.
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
         * Returns an empty ArrayList instead of null on those same failures.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();

                return new ArrayList<ReturnDataBean>();
            }
        }

        /**
         * One entry of the kslb list. Every field except pageNum and pageSize is a String, so
         * numbers, codes and time values arrive as text and any numeric or date handling is left
         * to callers. Gson stores a JSON number or boolean in these String fields as text and
         * reads quoted digits into the two int fields, but non-numeric text in pageNum or pageSize
         * makes it throw.
         */
        public static class KslbBean {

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
             * Primitive ints default to 0 when absent, so 0 can mean either a value of zero or no
             * value at all.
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
             * Parses a bare JSON array of entries, such as the text of a kslb member; Gson builds
             * a new ArrayList on each call.
             */
            public static List<KslbBean> arrayKslbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<KslbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses one entry object; null or empty str gives null.
             */
            public static KslbBean objectFromData(String str) {


                return new Gson().fromJson(str, KslbBean.class);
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
             * Prints each field as name='value', with the two ints unquoted. A null String field
             * shows as 'null', so the output can't tell null apart from the text "null".
             */
            @Override
            public String toString() {
                // Built by plain concatenation, so a field added to the class appears here only if
                // it is also appended to this chain.
                return "KslbBean{" +
                        "yh_id='" + yh_id + '\'' +
                        ", ks_id='" + ks_id + '\'' +
                        ", bk_id='" + bk_id + '\'' +
                        ", ksmc='" + ksmc + '\'' +
                        ", dwyh_id='" + dwyh_id + '\'' +
                        ", dwmc='" + dwmc + '\'' +
                        ", zw_id='" + zw_id + '\'' +
                        ", zwmc='" + zwmc + '\'' +
                        ", yxzt='" + yxzt + '\'' +
                        ", sfjf='" + sfjf + '\'' +
                        ", jfje='" + jfje + '\'' +
                        ", bmkssj='" + bmkssj + '\'' +
                        ", bmjssj='" + bmjssj + '\'' +
                        ", shjssj='" + shjssj + '\'' +
                        ", jfjssj='" + jfjssj + '\'' +
                        ", dyzkzkssj='" + dyzkzkssj + '\'' +
                        ", dyzkzjssj='" + dyzkzjssj + '\'' +
                        ", cxcjkssj='" + cxcjkssj + '\'' +
                        ", sfscsfz='" + sfscsfz + '\'' +
                        ", sfscxwz='" + sfscxwz + '\'' +
                        ", sfscbyzhjytjb='" + sfscbyzhjytjb + '\'' +
                        ", jznr='" + jznr + '\'' +
                        ", kszt='" + kszt + '\'' +
                        ", kmkssj='" + kmkssj + '\'' +
                        ", kmjssj='" + kmjssj + '\'' +
                        ", ksrq='" + ksrq + '\'' +
                        ", spzt='" + spzt + '\'' +
                        ", thyy='" + thyy + '\'' +
                        ", spbz='" + spbz + '\'' +
                        ", kslx='" + kslx + '\'' +
                        ", jfzt='" + jfzt + '\'' +
                        ", bkjd='" + bkjd + '\'' +
                        ", kmxx='" + kmxx + '\'' +
                        ", colour='" + colour + '\'' +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        '}';
            }

            /**
             * Same two-stage parse for a single entry under key; it returns null on a missing key
             * or a non-object str.
             */
            public static KslbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), KslbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Example: {"kslb":[{"ks_id":"1"}]} with key "kslb" yields one entry whose ks_id is
             * "1" and whose other Strings are null; any failure yields an empty list.
             */
            public static List<KslbBean> arrayKslbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<KslbBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();

                    return new ArrayList<KslbBean>();
                }
            }
        }
    }
}
