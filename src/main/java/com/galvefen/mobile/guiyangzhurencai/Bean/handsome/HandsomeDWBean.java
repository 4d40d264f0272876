/*
 * Maps a paged JSON response onto three nested Gson beans. The outer HandsomeDWBean holds the
 * return code, message and paging counters. Its ReturnDataBean holds an execute result, a message
 * and the chdwlbCx list, and each ChdwlbCxBean holds one list entry with its own page number and
 * size. Every level has the same static parsers: objectFromData and an array variant, each taking
 * either the whole JSON text or a wrapper object plus the key holding the value. Gson fills fields
 * by reflection, matching each JSON key to the field of the same name, so renaming a field
 * silently drops that value. The getters and setters take no part in parsing.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.handsome;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HandsomeDWBean {

    /**
     * Gson leaves a field at its Java default when the key is absent, so this reads 0 for a
     * missing code, which callers cannot tell apart from a real 0.
     */
    private int returnCode;
    private String returnMsg;

    /**
     * Null when the response has no returnData key or holds JSON null there, so
     * getReturnData().getChdwlbCx() needs a null check first.
     */
    private ReturnDataBean returnData;
    /**
     * Paging counters copied straight from the response; nothing here derives them or checks them
     * against each other, and each stays 0 when its key is missing.
     */
    private int pageCount;
    private int rowsCount;
    private int startNum;

    /**
     * Parses text that is a JSON array of whole responses. The anonymous TypeToken subclass keeps
     * the element type past erasure; with a plain ArrayList.class Gson would build LinkedTreeMap
     * elements instead of HandsomeDWBean. Malformed text throws Gson's unchecked
     * JsonSyntaxException, since nothing here catches it.
     */
    public static List<HandsomeDWBean> arrayHandsomeDWBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HandsomeDWBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses text holding one JSON object. Unknown keys are ignored, and Gson returns null for
     * null input.
     */
    public static HandsomeDWBean objectFromData(String str) {

        return new Gson().fromJson(str, HandsomeDWBean.class);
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
     * Keyed variant: str must parse as a JSON object, and the value under key is read with
     * getString and parsed as one bean. A missing key or a non-object str raises JSONException,
     * which is printed and turned into null. Gson errors on the extracted text are not caught.
     */
    public static HandsomeDWBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HandsomeDWBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so null here means the wrapper or key lookup failed;
        // callers must check for it.
        return null;
    }

    /**
     * Keyed list variant: same lookup as the keyed objectFromData, but the extracted text must be
     * a JSON array, parsed through the same TypeToken as the one-argument version.
     */
    public static List<HandsomeDWBean> arrayHandsomeDWBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<HandsomeDWBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-object variant, a JSONException yields an empty raw-typed list, so
        // callers cannot tell a failed lookup from an empty array.
        return new ArrayList();
    }


    /**
     * Payload under returnData. Its parsers mirror the outer class's, including null versus
     * empty-list results on JSONException.
     */
    public static class ReturnDataBean {
        private String executeResult;
        private String message;

        /**
         * Null, not empty, when the payload has no chdwlbCx key, so iterate only after a null
         * check.
         */
        private List<ChdwlbCxBean> chdwlbCx;


        /**
         * Element type kept by the TypeToken, as in the outer class; parse errors propagate
         * unchecked.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public List<ChdwlbCxBean> getChdwlbCx() {
            return chdwlbCx;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public void setChdwlbCx(List<ChdwlbCxBean> chdwlbCx) {
            this.chdwlbCx = chdwlbCx;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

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
         * One entry of the chdwlbCx list. Apart from pageNum and pageSize, every field is a
         * String, and Gson's string reading also accepts JSON numbers, so numeric values arrive as
         * text.
         */
        public static class ChdwlbCxBean {
            /**
             * Per-entry paging values, separate from the outer pageCount, rowsCount and startNum;
             * they stay 0 when the entry omits them.
             */
            private int pageNum;
            private int pageSize;
            private String dwmc;
            private String zpzws;
            private String rchd_id;
            private String hdlx;
            private String dwgm;
            private String sshy;
            private String szdqq;
            private String dwxz;
            private String dwxx_id;
            private String dwlgfwdmc;
            private String dwlgkhdmc;
            private String zplx;
            private String zprs;
            private String szdqmc;
            private String dwlgsc;

            /**
             * Parses a bare JSON array of entries, for text already cut down to the chdwlbCx
             * value.
             */
            public static List<ChdwlbCxBean> arrayChdwlbCxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ChdwlbCxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static ChdwlbCxBean objectFromData(String str) {

                return new Gson().fromJson(str, ChdwlbCxBean.class);
            }

            public String getDwgm() {
                return dwgm;
            }

            public String getDwlgfwdmc() {
                return dwlgfwdmc;
            }

            public String getDwlgkhdmc() {
                return dwlgkhdmc;
            }

            public String getDwlgsc() {
                return dwlgsc;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getDwxx_id() {
                return dwxx_id;
            }

            public String getDwxz() {
                return dwxz;
            }

            public String getHdlx() {
                return hdlx;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getRchd_id() {
                return rchd_id;
            }

            public String getSshy() {
                return sshy;
            }

            public String getSzdqmc() {
                return szdqmc;
            }

            public String getSzdqq() {
                return szdqq;
            }

            public String getZplx() {
                return zplx;
            }

            public String getZprs() {
                return zprs;
            }

            public String getZpzws() {
                return zpzws;
            }

            public void setDwgm(String dwgm) {
                this.dwgm = dwgm;
            }

            public void setDwlgfwdmc(String dwlgfwdmc) {
                this.dwlgfwdmc = dwlgfwdmc;
            }

            public void setDwlgkhdmc(String dwlgkhdmc) {
                this.dwlgkhdmc = dwlgkhdmc;
            }

            public void setDwlgsc(String dwlgsc) {
                this.dwlgsc = dwlgsc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public void setDwxz(String dwxz) {
                this.dwxz = dwxz;
            }

            public void setHdlx(String hdlx) {
                this.hdlx = hdlx;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setRchd_id(String rchd_id) {
                this.rchd_id = rchd_id;
            }

            public void setSshy(String sshy) {
                this.sshy = sshy;
            }

            public void setSzdqmc(String szdqmc) {
                this.szdqmc = szdqmc;
            }

            public void setSzdqq(String szdqq) {
                this.szdqq = szdqq;
            }

            public void setZplx(String zplx) {
                this.zplx = zplx;
            }

            public void setZprs(String zprs) {
                this.zprs = zprs;
            }

            public void setZpzws(String zpzws) {
                this.zpzws = zpzws;
            }

            /**
             * Same keyed lookup as the outer class, for one entry: JSONException is printed and
             * yields null.
             */
            public static ChdwlbCxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ChdwlbCxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed list parser for entries; the extracted value must be a JSON array.
             */
            public static List<ChdwlbCxBean> arrayChdwlbCxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<ChdwlbCxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty list on JSONException, matching the other keyed array parsers.
                return new ArrayList();
            }
        }
    }
}
