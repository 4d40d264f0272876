/*
 * Maps a JSON response whose payload carries a list of records into objects with Gson. GrhjcxBean
 * holds paging and status fields, and its ReturnDataBean holds two result strings and a list of
 * GrhjBean entries. Each class has the same static factories, which parse the string directly or
 * first take the text under a key of an enclosing JSONObject. When that lookup fails, the keyed
 * factories return null or an empty list. Each call builds its own Gson, so nothing is shared
 * between calls.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GrhjcxBean {

    /**
     * Primitive counters default to 0 when their keys are absent, while returnData stays null in
     * that case, so check it before reading the list inside.
     */
    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * The TypeToken anonymous subclass keeps ArrayList<GrhjcxBean> at run time, so Gson builds
     * typed elements rather than maps. Malformed JSON raises Gson's unchecked exception.
     */
    public static List<GrhjcxBean> arrayGrhjcxBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<GrhjcxBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    public static GrhjcxBean objectFromData(String str) {
        return new Gson().fromJson(str, GrhjcxBean.class);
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
     * Reads str as a JSONObject, takes the string under key, and parses that with Gson. A
     * JSONException from bad text or a missing key is printed and null returned; for example, key
     * "x" against {"y":1} gives null.
     */
    public static GrhjcxBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), GrhjcxBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * List form of the keyed lookup. On JSONException it returns a new empty ArrayList instead of
     * null.
     */
    public static List<GrhjcxBean> arrayGrhjcxBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GrhjcxBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Gson uses this field's declared generic type to build GrhjBean elements, so no TypeToken
         * is needed here. A JSON array of two objects gives a list of size 2, and an absent key
         * leaves the field null rather than empty.
         */
        private List<GrhjBean> grhj;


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

        public List<GrhjBean> getGrhj() {
            return grhj;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setGrhj(List<GrhjBean> grhj) {
            this.grhj = grhj;
        }

        /**
         * Keyed parse of the payload alone, with the same null-on-JSONException rule as the outer
         * keyed parser.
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
         * Returns an empty list when the envelope is unreadable or lacks key; Gson errors on the
         * inner text still propagate.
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
         * One entry of the grhj list. Gson fills each field from the JSON key spelled exactly like
         * it and ignores keys with no matching field. Missing ints stay 0 and missing strings stay
         * null.
         */
        public static class GrhjBean {

            private String xm;
            private String sfzhm;
            private String qcrq;
            private String qcxx;
            private int pageNum;
            private String yzm;
            private String jg;
            private String qrxx;
            private int pageSize;
            private String xb;
            private String qrrq;

            public static List<GrhjBean> arrayGrhjBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<GrhjBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses one entry directly; Gson gives null for null or empty input.
             */
            public static GrhjBean objectFromData(String str) {
                return new Gson().fromJson(str, GrhjBean.class);
            }

            public String getXm() {
                return xm;
            }

            public String getSfzhm() {
                return sfzhm;
            }

            public String getQcrq() {
                return qcrq;
            }

            public String getQcxx() {
                return qcxx;
            }

            public int getPageNum() {
                return pageNum;
            }

            public String getYzm() {
                return yzm;
            }

            public String getJg() {
                return jg;
            }

            public String getQrxx() {
                return qrxx;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getXb() {
                return xb;
            }

            public String getQrrq() {
                return qrrq;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public void setSfzhm(String sfzhm) {
                this.sfzhm = sfzhm;
            }

            public void setQcrq(String qcrq) {
                this.qcrq = qcrq;
            }

            public void setQcxx(String qcxx) {
                this.qcxx = qcxx;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setYzm(String yzm) {
                this.yzm = yzm;
            }

            public void setJg(String jg) {
                this.jg = jg;
            }

            public void setQrxx(String qrxx) {
                this.qrxx = qrxx;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public void setQrrq(String qrrq) {
                this.qrrq = qrrq;
            }

            /**
             * Returns null after printing the stack trace when str is not a JSON object or key is
             * absent.
             */
            public static GrhjBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    return new Gson().fromJson(jsonObject.getString(key), GrhjBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed list parser for entries. The empty-list fallback lets callers loop over the
             * result without a null check when the key is absent.
             */
            public static List<GrhjBean> arrayGrhjBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<GrhjBean>>() {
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
