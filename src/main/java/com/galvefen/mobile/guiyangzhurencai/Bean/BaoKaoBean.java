/*
 * Maps a paged list reply using Gson. The top object carries a message, an int code and paging
 * counts, and its ReturnDataBean carries a message plus a list of KslbBean rows. Each level has
 * static factories that parse a whole string as an object or an array. It also has keyed overloads
 * that first open the string as an org.json JSONObject and pass the text under the key to Gson.
 * Field names are the JSON keys, since no annotation renames them, and each call builds its own
 * Gson, so no state is shared.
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
 * Gson fills the private fields by reflection, so the setters serve callers, not parsing. Int keys
 * missing from the JSON read as 0.
 */
public class BaoKaoBean {

    private String returnMsg;
    private int returnCode;
    private ReturnDataBean returnData;
    private int rowsCount;
    private int pageCount;
    private int startNum;

    /**
     * The TypeToken subclass carries ArrayList<BaoKaoBean> to Gson at runtime, since
     * ArrayList.class alone would leave the elements as untyped maps. A null str yields null, and
     * malformed text throws JsonSyntaxException uncaught.
     */
    public static List<BaoKaoBean> arrayBaoKaoBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<BaoKaoBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Expects str to be the reply object itself rather than a wrapper holding it under a key.
     */
    public static BaoKaoBean objectFromData(String str) {

        return new Gson().fromJson(str, BaoKaoBean.class);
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
     * Payload holding the row list and a message; any JSON key it does not declare is ignored by
     * Gson.
     */
    public static class ReturnDataBean {

        private String executeResult;
        /**
         * Null when kslb is absent or null in the JSON, so code that counts rows must check it
         * before calling size().
         */
        private List<KslbBean> kslb;
        private String message;

        /**
         * Array form for payloads, typed through its own TypeToken.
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

        public List<KslbBean> getKslb() {
            return kslb;
        }

        public String getMessage() {
            return message;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setKslb(List<KslbBean> kslb) {
            this.kslb = kslb;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * One row of kslb. Each row carries its own pageNum and pageSize ints, which read as 0
         * when a row omits them.
         */
        public static class KslbBean {

            private String ks_id;
            private String kszt;
            private String bmkssj;
            private String ksrq;
            private String yh_id;
            private String kslx;
            private String bmjssj;
            private String sfbm;
            private String ksmc;
            private int pageNum;
            /**
             * kszt and kszt_code are separate keys. Gson fills each only from its own key, and
             * nothing here keeps them in step.
             */
            private String kszt_code;
            private int pageSize;

            /**
             * Array form for rows; a null str yields null, and nothing is caught.
             */
            public static List<KslbBean> arrayKslbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<KslbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static KslbBean objectFromData(String str) {

                return new Gson().fromJson(str, KslbBean.class);
            }

            public String getKs_id() {
                return ks_id;
            }

            public String getKszt() {
                return kszt;
            }

            public String getBmkssj() {
                return bmkssj;
            }

            public String getKsrq() {
                return ksrq;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getKslx() {
                return kslx;
            }

            public String getBmjssj() {
                return bmjssj;
            }

            public String getSfbm() {
                return sfbm;
            }

            public String getKsmc() {
                return ksmc;
            }

            public int getPageNum() {
                return pageNum;
            }

            public String getKszt_code() {
                return kszt_code;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public void setKszt(String kszt) {
                this.kszt = kszt;
            }

            public void setBmkssj(String bmkssj) {
                this.bmkssj = bmkssj;
            }

            public void setKsrq(String ksrq) {
                this.ksrq = ksrq;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setKslx(String kslx) {
                this.kslx = kslx;
            }

            public void setBmjssj(String bmjssj) {
                this.bmjssj = bmjssj;
            }

            public void setSfbm(String sfbm) {
                this.sfbm = sfbm;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setKszt_code(String kszt_code) {
                this.kszt_code = kszt_code;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }


            /**
             * Keyed row form: a missing key or a str that is not a JSON object is printed and
             * gives null.
             */
            public static KslbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    // The value under key is read back as text and parsed a second time by Gson.
                    // Errors from that second parse are not JSONExceptions and escape the catch.
                    return new Gson().fromJson(jsonObject.getString(key), KslbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }


            /**
             * Keyed row list form that returns an empty list instead of null on a JSONException.
             * For example, arrayKslbBeanFromData("{}", "kslb") gives a list of size 0.
             */
            public static List<KslbBean> arrayKslbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<KslbBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }
        }

        /**
         * Keyed payload form; on failure it returns null, so callers must check before reading
         * kslb.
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
         * Keyed payload list form; on failure it returns an empty list.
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
    }

    /**
     * Keyed entry point for the whole reply. For example, str "[]" is not a JSON object, so the
     * JSONObject constructor throws, and the call prints the error and returns null.
     */
    public static BaoKaoBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BaoKaoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Keyed list form of the reply, where a missing key or non-object str yields an empty list
     * rather than null.
     */
    public static List<BaoKaoBean> arrayBaoKaoBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<BaoKaoBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new empty list is built on each failure, so callers can add to it without affecting
        // other calls.
        return new ArrayList<>();
    }
}
