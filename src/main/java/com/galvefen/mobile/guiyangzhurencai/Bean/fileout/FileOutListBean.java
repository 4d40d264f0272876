/*
 * Maps a paged server response onto plain Java objects with Gson. The top level holds a return
 * message, return code, page count, row count and start number. Its returnData holds a message, an
 * execute result and the list shjl, and each shjl entry is a flat ShjlBean of 33 fields, all
 * strings except the ints pageNum and pageSize. Each of the three classes has the same four static
 * parsers: one for a JSON object text, one for a JSON array text, and two keyed variants that
 * first read the text under a key of an outer JSON object with org.json and then hand it to Gson.
 * On a JSONException the keyed object parsers return null and the keyed list parsers return an
 * empty list, so callers have to handle both outcomes.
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
 * Top-level response envelope. Its int fields stay 0 when the JSON lacks them, so a missing
 * returnCode reads the same as a returned 0.
 */
public class FileOutListBean {

    /**
     * Gson binds every field here by its exact name and no renaming is declared, so renaming a
     * field makes it silently stay null or 0 after parsing.
     */
    private String returnMsg;
    private int returnCode;
    private int pageCount;
    private int rowsCount;
    private int startNum;
    /**
     * Filled from the nested object under the JSON key returnData. It is null when that key is
     * absent or null, so getReturnData() must be checked before it is dereferenced.
     */
    private ReturnDataBean returnData;

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * Parses a top-level JSON array. For example, [{"returnCode":0},{"returnCode":1}] gives a list
     * of two envelopes with return codes 0 and 1. Null or empty input yields null, and malformed
     * JSON throws Gson's JsonSyntaxException because nothing here catches it.
     */
    public static List<FileOutListBean> arrayFileOutListBeanFromData(String str) {

        // The trailing braces create an anonymous TypeToken subclass, which keeps
        // ArrayList<FileOutListBean> readable at runtime despite erasure. Without it, Gson would
        // fill the list with maps instead of envelopes.
        Type listType = new TypeToken<ArrayList<FileOutListBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses one JSON object. Gson recurses through the field types, so returnData and every shjl
     * entry are built in the same call.
     */
    public static FileOutListBean objectFromData(String str) {

        return new Gson().fromJson(str, FileOutListBean.class);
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

    /**
     * Keyed variant: str must be a JSON object, and the value under key is read as a string and
     * parsed as an envelope. For example, with str {"other":1} and key "data", getString throws
     * because the key is absent, and the method returns null.
     */
    public static FileOutListBean objectFromData(String str, String key) {

        // A JSONException can come from two places: the constructor, when str is not a JSON
        // object, and getString, when the key is missing. Both land in the catch below.
        try {
            JSONObject jsonObject = new JSONObject(str);

            // Only JSONException is caught here. If the text under key is not valid JSON for this
            // class, Gson's JsonSyntaxException propagates to the caller.
            return new Gson().fromJson(jsonObject.getString(key), FileOutListBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so null here means the lookup failed, not that the
        // JSON value was empty.
        return null;
    }


    /**
     * Keyed list variant: reads the value under key as text and parses it as a JSON array of
     * envelopes, using the same TypeToken technique as the unkeyed version.
     */
    public static List<FileOutListBean> arrayFileOutListBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<FileOutListBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException yields a fresh empty list here, whereas the keyed object parser above
        // returns null.
        return new ArrayList();
    }

    /**
     * Payload under returnData: a message and an execute result as strings, plus the shjl entry
     * list. shjl stays null, not empty, when the JSON omits it.
     */
    public static class ReturnDataBean {

        private String message;
        private String executeResult;
        private List<ShjlBean> shjl;

        /**
         * Parses a JSON array of payloads directly. Null or empty input yields null, as in the
         * outer class.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses one payload object, including its shjl entries.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public String getMessage() {
            return message;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public List<ShjlBean> getShjl() {
            return shjl;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setShjl(List<ShjlBean> shjl) {
            this.shjl = shjl;
        }

        /**
         * Keyed payload parser with the same flow as FileOutListBean.objectFromData(String,
         * String): the text under key goes to Gson, and any JSONException gives null.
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
         * Keyed payload list parser. A JSONException gives an empty list rather than null.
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
         * One shjl entry. Gson's string fields also accept JSON numbers and booleans as text. The
         * two int fields accept numbers or numeric strings, and a non-numeric string for them
         * makes Gson throw.
         */
        public static class ShjlBean {

            /**
             * The JSON keys must match these names exactly, including case and the underscore in
             * yh_id.
             */
            private String dajsdwmc;
            private String czsj;
            /**
             * pageNum and pageSize are primitives, so a missing key or a JSON null leaves them at
             * 0 rather than null.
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

            /**
             * Parses a bare JSON array of entries, for when the list is handled apart from its
             * envelope. The TypeToken keeps the element type, as in the outer parsers.
             */
            public static List<ShjlBean> arrayShjlBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ShjlBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses one entry object. Keys without a matching field are ignored, and fields
             * without a matching key stay null or 0.
             */
            public static ShjlBean objectFromData(String str) {

                return new Gson().fromJson(str, ShjlBean.class);
            }

            public String getDajsdwmc() {
                return dajsdwmc;
            }

            public String getCzsj() {
                return czsj;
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

            public void setDajsdwmc(String dajsdwmc) {
                this.dajsdwmc = dajsdwmc;
            }

            public void setCzsj(String czsj) {
                this.czsj = czsj;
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
             * Keyed single-entry parser. It returns null when str is not a JSON object or the key
             * is absent.
             */
            public static ShjlBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ShjlBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }


            /**
             * Keyed entry list parser. The value under key must be array text, and any
             * JSONException gives an empty list.
             */
            public static List<ShjlBean> arrayShjlBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ShjlBean>>() {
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
