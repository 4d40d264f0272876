/*
 * Maps a single-record detail response onto Java objects with Gson. The top-level envelope has the
 * same fields as FileOutListBean, but its returnData carries one dazcxx object instead of a list,
 * next to a message and an execute result. DazcxxBean declares the same 33 field names as ShjlBean
 * in FileOutListBean, so one JSON record shape fills either class. Each class again has plain
 * object and array parsers plus keyed variants that read the text under a key of an outer JSON
 * object through org.json before Gson parses it. On a JSONException the keyed object parsers
 * return null and the keyed list parsers return an empty list.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.fileout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail envelope. Its int fields read 0 when absent from the JSON, so a returned returnCode of 0
 * cannot be told apart from a missing one.
 */
public class FileOutMyDetileBean {

    /**
     * Field names double as the JSON keys Gson looks for, so renaming one breaks the mapping with
     * no error: the value is simply left null or 0.
     */
    private String returnMsg;
    private int returnCode;
    private int pageCount;
    private int rowsCount;
    private int startNum;
    /**
     * Null when the response has no returnData key or a JSON null there, so check it before
     * calling getDazcxx().
     */
    private ReturnDataBean returnData;

    /**
     * Parses a top-level JSON array of detail envelopes. Null or empty input gives null, and
     * malformed JSON throws Gson's JsonSyntaxException uncaught.
     */
    public static List<FileOutMyDetileBean> arrayFileOutMyDetileBeanFromData(String str) {

        // The anonymous subclass braces keep ArrayList<FileOutMyDetileBean> visible at runtime, so
        // Gson builds envelopes rather than maps as list elements.
        Type listType = new TypeToken<ArrayList<FileOutMyDetileBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses one detail envelope object, building returnData and its dazcxx object in the same
     * pass.
     */
    public static FileOutMyDetileBean objectFromData(String str) {

        return new Gson().fromJson(str, FileOutMyDetileBean.class);
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * Keyed variant: str must be a JSON object. For example, str [1] is an array, so the
     * JSONObject constructor throws, the catch runs and the result is null.
     */
    public static FileOutMyDetileBean objectFromData(String str, String key) {

        // A JSONException is raised both for text that is not a JSON object and for a key that is
        // absent. Either way, control skips to the catch.
        try {
            JSONObject jsonObject = new JSONObject(str);

            // The text under key is parsed by Gson. A JsonSyntaxException from bad JSON is not
            // caught and reaches the caller.
            return new Gson().fromJson(jsonObject.getString(key), FileOutMyDetileBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null here signals only a failed org.json step, since successful parses return from
        // inside the try.
        return null;
    }

    /**
     * Keyed list variant: the value under key must be JSON array text. A JSONException gives an
     * empty list, unlike the null from the keyed object parser.
     */
    public static List<FileOutMyDetileBean> arrayFileOutMyDetileBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<FileOutMyDetileBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    /**
     * Detail payload: a single dazcxx record plus the message and execute result strings. dazcxx
     * is null when the JSON omits it.
     */
    public static class ReturnDataBean {

        private DazcxxBean dazcxx;
        private String message;
        private String executeResult;

        /**
         * Parses a bare JSON array of payloads. The TypeToken keeps the element type so that each
         * element becomes a ReturnDataBean.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses one payload object, including its nested dazcxx record.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public DazcxxBean getDazcxx() {
            return dazcxx;
        }

        public String getMessage() {
            return message;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public void setDazcxx(DazcxxBean dazcxx) {
            this.dazcxx = dazcxx;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }


        /**
         * Keyed payload parser: org.json reads the text under key and Gson parses it. A
         * JSONException yields null.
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
         * Keyed payload list parser with the same lookup. A JSONException yields an empty list.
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
         * One detail record with the same 33 field names as ShjlBean. Gson matches by name, so
         * declaration order has no effect on parsing, and czsj is read correctly although it is
         * declared last here.
         */
        public static class DazcxxBean {

            /**
             * Names must match the JSON keys exactly, including case and the underscore in yh_id.
             * Unmatched keys are ignored and unmatched fields stay null.
             */
            private String dajsdwmc;
            /**
             * pageNum and pageSize are the only ints. A missing key or JSON null leaves them at 0,
             * and a non-numeric string for either makes Gson throw.
             */
            private int pageNum;
            private int pageSize;
            private String kjzmlx;
            private String zcfsmc;
            private String zcfs;
            private String bysj;
            private String yh_id;
            private String lzzmlj;
            private String xm;
            private String sfzcllj;
            private String jyh;
            private String spzt;
            private String dhkhdmc;
            private String byyx;
            private String frontfwdmc;
            private String blzt;
            private String ywid;
            private String sfzfwdmc;
            private String dhlj;
            private String lzzmkhdmc;
            private String jjyy;
            private String sfzhm;
            private String sjhm;
            private String zcytmc;
            private String frontkhdmc;
            private String lzzmfwdmc;
            private String dhfwdmc;
            private String yzbm;
            private String zcyt;
            private String blztmc;
            private String frontsfzcllj;
            private String czsj;

            /**
             * Parses a bare JSON array of records, for example [{"pageNum":2}] into one record
             * whose pageNum is 2 and whose other fields are null or 0.
             */
            public static List<DazcxxBean> arrayDazcxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DazcxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses a single record object. Gson's string fields also take JSON numbers or
             * booleans as text.
             */
            public static DazcxxBean objectFromData(String str) {

                return new Gson().fromJson(str, DazcxxBean.class);
            }

            public String getDajsdwmc() {
                return dajsdwmc;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getKjzmlx() {
                return kjzmlx;
            }

            public String getZcfsmc() {
                return zcfsmc;
            }

            public String getZcfs() {
                return zcfs;
            }

            public String getBysj() {
                return bysj;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getLzzmlj() {
                return lzzmlj;
            }

            public String getXm() {
                return xm;
            }

            public String getSfzcllj() {
                return sfzcllj;
            }

            public String getJyh() {
                return jyh;
            }

            public String getSpzt() {
                return spzt;
            }

            public String getDhkhdmc() {
                return dhkhdmc;
            }

            public String getByyx() {
                return byyx;
            }

            public String getFrontfwdmc() {
                return frontfwdmc;
            }

            public String getBlzt() {
                return blzt;
            }

            public String getYwid() {
                return ywid;
            }

            public String getSfzfwdmc() {
                return sfzfwdmc;
            }

            public String getDhlj() {
                return dhlj;
            }

            public String getLzzmkhdmc() {
                return lzzmkhdmc;
            }

            public String getJjyy() {
                return jjyy;
            }

            public String getSfzhm() {
                return sfzhm;
            }

            public String getSjhm() {
                return sjhm;
            }

            public String getZcytmc() {
                return zcytmc;
            }

            public String getFrontkhdmc() {
                return frontkhdmc;
            }

            public String getLzzmfwdmc() {
                return lzzmfwdmc;
            }

            public String getDhfwdmc() {
                return dhfwdmc;
            }

            public String getYzbm() {
                return yzbm;
            }

            public String getZcyt() {
                return zcyt;
            }

            public String getBlztmc() {
                return blztmc;
            }

            public String getFrontsfzcllj() {
                return frontsfzcllj;
            }

            /**
             * czsj is accessed like the other string fields. Its getter and setter sit here rather
             * than in declaration order, which has no effect on behaviour.
             */
            public String getCzsj() {
                return czsj;
            }

            public void setCzsj(String czsj) {
                this.czsj = czsj;
            }

            public void setDajsdwmc(String dajsdwmc) {
                this.dajsdwmc = dajsdwmc;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setKjzmlx(String kjzmlx) {
                this.kjzmlx = kjzmlx;
            }

            public void setZcfsmc(String zcfsmc) {
                this.zcfsmc = zcfsmc;
            }

            public void setZcfs(String zcfs) {
                this.zcfs = zcfs;
            }

            public void setBysj(String bysj) {
                this.bysj = bysj;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setLzzmlj(String lzzmlj) {
                this.lzzmlj = lzzmlj;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public void setSfzcllj(String sfzcllj) {
                this.sfzcllj = sfzcllj;
            }

            public void setJyh(String jyh) {
                this.jyh = jyh;
            }

            public void setSpzt(String spzt) {
                this.spzt = spzt;
            }

            public void setDhkhdmc(String dhkhdmc) {
                this.dhkhdmc = dhkhdmc;
            }

            public void setByyx(String byyx) {
                this.byyx = byyx;
            }

            public void setFrontfwdmc(String frontfwdmc) {
                this.frontfwdmc = frontfwdmc;
            }

            public void setBlzt(String blzt) {
                this.blzt = blzt;
            }

            public void setYwid(String ywid) {
                this.ywid = ywid;
            }

            public void setSfzfwdmc(String sfzfwdmc) {
                this.sfzfwdmc = sfzfwdmc;
            }

            public void setDhlj(String dhlj) {
                this.dhlj = dhlj;
            }

            public void setLzzmkhdmc(String lzzmkhdmc) {
                this.lzzmkhdmc = lzzmkhdmc;
            }

            public void setJjyy(String jjyy) {
                this.jjyy = jjyy;
            }

            public void setSfzhm(String sfzhm) {
                this.sfzhm = sfzhm;
            }

            public void setSjhm(String sjhm) {
                this.sjhm = sjhm;
            }

            public void setZcytmc(String zcytmc) {
                this.zcytmc = zcytmc;
            }

            public void setFrontkhdmc(String frontkhdmc) {
                this.frontkhdmc = frontkhdmc;
            }

            public void setLzzmfwdmc(String lzzmfwdmc) {
                this.lzzmfwdmc = lzzmfwdmc;
            }

            public void setDhfwdmc(String dhfwdmc) {
                this.dhfwdmc = dhfwdmc;
            }

            public void setYzbm(String yzbm) {
                this.yzbm = yzbm;
            }

            public void setZcyt(String zcyt) {
                this.zcyt = zcyt;
            }

            public void setBlztmc(String blztmc) {
                this.blztmc = blztmc;
            }

            public void setFrontsfzcllj(String frontsfzcllj) {
                this.frontsfzcllj = frontsfzcllj;
            }


            /**
             * Keyed record parser. It returns null if str is not a JSON object or the key is
             * absent.
             */
            public static DazcxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), DazcxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }


            /**
             * Keyed record list parser: the value under key must be array text for Gson. A
             * JSONException gives an empty list.
             */
            public static List<DazcxxBean> arrayDazcxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<DazcxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty list on failure lets callers iterate the result without a null check on
                // this path, unlike the keyed object parser, which returns null.
                return new ArrayList();
            }
        }
    }


}
