/*
 * Maps a JSON response onto a tree of plain objects with Gson. The top level holds paging
 * counters, a return code and message, and one nested ReturnDataBean, which in turn holds a list
 * of KcjssBean and a single KcxqBean. Each of the four classes offers the same four static
 * parsers: two read the whole string as one object or as an array, and two first open the string
 * with org.json, take the value under a key, and hand that text to Gson. Gson matches fields by
 * their Java names, so each field name must equal its JSON key; keys without a matching field are
 * ignored.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.vadio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson builds instances through the implicit no-argument constructor, so any key absent from the
 * JSON leaves its field at the Java default: 0 for the int counters, null for returnMsg and
 * returnData.
 */
public class VideoDetileBean {

    /**
     * The int fields are read from JSON numbers; a value with a fraction or one outside int range
     * makes Gson throw JsonSyntaxException rather than truncate it.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Parsed recursively into the nested class; a missing key or a JSON null leaves it null, so
     * code that calls getReturnData() must check it before reaching any nested getter.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Exceptions are not caught here: malformed text surfaces as Gson's unchecked
     * JsonSyntaxException, and null or empty input gives null rather than an empty list.
     */
    public static List<VideoDetileBean> arrayVideoDetileBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type ArrayList<VideoDetileBean>
        // available at runtime; a plain List.class would make Gson fill the list with generic maps
        // instead of beans.
        Type listType = new TypeToken<ArrayList<VideoDetileBean>>() {
        }.getType();

        // A default Gson is built on each call, so no parse depends on an earlier one.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Same contract as the array form for a single object: null for null or empty text, an
     * unchecked exception for malformed text, and a JSON array here fails instead of yielding its
     * first element.
     */
    public static VideoDetileBean objectFromData(String str) {

        return new Gson().fromJson(str, VideoDetileBean.class);
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getReturnCode() {
        return this.returnCode;
    }

    public ReturnDataBean getReturnData() {
        return this.returnData;
    }

    public String getReturnMsg() {
        return this.returnMsg;
    }

    public int getRowsCount() {
        return this.rowsCount;
    }

    public int getStartNum() {
        return this.startNum;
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
     * Two-step parse for a bean stored under a key of an outer object: org.json extracts the value
     * and Gson re-parses its text. For example, str {"a":{"returnCode":1}} with key "a" gives a
     * bean whose returnCode is 1.
     */
    public static VideoDetileBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when the key is missing; Android's org.json also
            // turns a nested object into its JSON text, and that text is what Gson receives here.
            return new Gson().fromJson(jsonObject.getString(key), VideoDetileBean.class);
        } catch (JSONException e) {
            // A JSONException from unparsable outer text or an absent key is only printed, and the
            // caller gets null; errors Gson raises on the inner text are not JSONExceptions, so
            // they still propagate.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike the keyed single-object parser, this one answers a JSONException with a new empty
     * list, so callers can iterate without a null check on that path.
     */
    public static List<VideoDetileBean> arrayVideoDetileBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<VideoDetileBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    /**
     * Payload of the response: three string fields, a list of KcjssBean and one KcxqBean. Each
     * nested value is null when its key is absent.
     */
    public static class ReturnDataBean {

        private String executeResult;
        /**
         * Declared as List, so Gson creates an ArrayList for it; an empty JSON array gives an
         * empty list, and a missing key gives null.
         */
        private List<KcjssBean> kcjss;
        private KcxqBean kcxq;
        private String message;
        private String splj;

        /**
         * These four parsers mirror the outer class's, typed for this class, with the same null,
         * empty-list and exception behaviour.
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
            return this.executeResult;
        }

        public List<KcjssBean> getKcjss() {
            return this.kcjss;
        }

        public KcxqBean getKcxq() {
            return this.kcxq;
        }

        public String getMessage() {
            return this.message;
        }

        public String getSplj() {
            return this.splj;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setKcjss(List<KcjssBean> kcjss) {
            this.kcjss = kcjss;
        }

        public void setKcxq(KcxqBean kcxq) {
            this.kcxq = kcxq;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSplj(String splj) {
            this.splj = splj;
        }

        /**
         * Returns null after printing the trace when the outer text cannot be parsed or the key is
         * absent.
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

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A fresh list on each failure, so callers may add to it without affecting other
            // results.
            return new ArrayList();
        }

        /**
         * One element of the kcjss list. Every field is a string except the two int paging fields,
         * which stay 0 when absent.
         */
        public static class KcjssBean {

            private String czlx;
            private String js_id;
            private String jsjj;
            private String jstxfwdmc;
            private String jstxkhdmc;
            private String jstxsclj;
            private String jsxm;
            private String jszc;
            private String kc_id;
            /**
             * Because pageNum and pageSize are ints, Gson also accepts a quoted numeric value such
             * as "1", but a non-numeric string throws.
             */
            private int pageNum;
            private int pageSize;

            public static List<KcjssBean> arrayKcjssBeanFromData(String str) {

                // The TypeToken again captures the element type, so the list form yields KcjssBean
                // elements rather than maps.
                Type listType = new TypeToken<ArrayList<KcjssBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static KcjssBean objectFromData(String str) {

                return new Gson().fromJson(str, KcjssBean.class);
            }

            public String getCzlx() {
                return this.czlx;
            }

            public String getJs_id() {
                return this.js_id;
            }

            public String getJsjj() {
                return this.jsjj;
            }

            public String getJstxfwdmc() {
                return this.jstxfwdmc;
            }

            public String getJstxkhdmc() {
                return this.jstxkhdmc;
            }

            public String getJstxsclj() {
                return this.jstxsclj;
            }

            public String getJsxm() {
                return this.jsxm;
            }

            public String getJszc() {
                return this.jszc;
            }

            public String getKc_id() {
                return this.kc_id;
            }

            public int getPageNum() {
                return this.pageNum;
            }

            public int getPageSize() {
                return this.pageSize;
            }

            public void setCzlx(String czlx) {
                this.czlx = czlx;
            }

            public void setJs_id(String js_id) {
                this.js_id = js_id;
            }

            public void setJsjj(String jsjj) {
                this.jsjj = jsjj;
            }

            public void setJstxfwdmc(String jstxfwdmc) {
                this.jstxfwdmc = jstxfwdmc;
            }

            public void setJstxkhdmc(String jstxkhdmc) {
                this.jstxkhdmc = jstxkhdmc;
            }

            public void setJstxsclj(String jstxsclj) {
                this.jstxsclj = jstxsclj;
            }

            public void setJsxm(String jsxm) {
                this.jsxm = jsxm;
            }

            public void setJszc(String jszc) {
                this.jszc = jszc;
            }

            public void setKc_id(String kc_id) {
                this.kc_id = kc_id;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Keyed variant. On a JSONException it returns null after printing the trace, like the
             * other keyed object parsers.
             */
            public static KcjssBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), KcjssBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public static List<KcjssBean> arrayKcjssBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<KcjssBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new empty list stands in for a failed outer parse or a missing key.
                return new ArrayList();
            }
        }

        /**
         * The single object under kcxq. Of its seventeen fields, three are ints (ckcs, pageNum,
         * pageSize) and fourteen are strings kept exactly as Gson reads them.
         */
        public static class KcxqBean {

            private String cjr;
            private String cjsj;
            /**
             * A missing key leaves this int at 0, which cannot be told apart from an explicit 0 in
             * the JSON.
             */
            private int ckcs;
            private String kc_id;
            private String kcjj;
            private String kclx;
            private String kcmc;
            private String kcxctfwdmc;
            private String kcxctkhdmc;
            private String kcxctsclj;
            private int pageNum;
            private int pageSize;
            private String sffb;
            private String sfsc;
            private String splx;
            private String xgr;
            private String xgsj;

            public static List<KcxqBean> arrayKcxqBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<KcxqBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static KcxqBean objectFromData(String str) {

                return new Gson().fromJson(str, KcxqBean.class);
            }

            public String getCjr() {
                return this.cjr;
            }

            public String getCjsj() {
                return this.cjsj;
            }

            public int getCkcs() {
                return this.ckcs;
            }

            public String getKc_id() {
                return this.kc_id;
            }

            public String getKcjj() {
                return this.kcjj;
            }

            public String getKclx() {
                return this.kclx;
            }

            public String getKcmc() {
                return this.kcmc;
            }

            public String getKcxctfwdmc() {
                return this.kcxctfwdmc;
            }

            public String getKcxctkhdmc() {
                return this.kcxctkhdmc;
            }

            public String getKcxctsclj() {
                return this.kcxctsclj;
            }

            public int getPageNum() {
                return this.pageNum;
            }

            public int getPageSize() {
                return this.pageSize;
            }

            public String getSffb() {
                return this.sffb;
            }

            public String getSfsc() {
                return this.sfsc;
            }

            public String getSplx() {
                return this.splx;
            }

            public String getXgr() {
                return this.xgr;
            }

            public String getXgsj() {
                return this.xgsj;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public void setCkcs(int ckcs) {
                this.ckcs = ckcs;
            }

            public void setKc_id(String kc_id) {
                this.kc_id = kc_id;
            }

            public void setKcjj(String kcjj) {
                this.kcjj = kcjj;
            }

            public void setKclx(String kclx) {
                this.kclx = kclx;
            }

            public void setKcmc(String kcmc) {
                this.kcmc = kcmc;
            }

            public void setKcxctfwdmc(String kcxctfwdmc) {
                this.kcxctfwdmc = kcxctfwdmc;
            }

            public void setKcxctkhdmc(String kcxctkhdmc) {
                this.kcxctkhdmc = kcxctkhdmc;
            }

            public void setKcxctsclj(String kcxctsclj) {
                this.kcxctsclj = kcxctsclj;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSffb(String sffb) {
                this.sffb = sffb;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            public void setSplx(String splx) {
                this.splx = splx;
            }

            public void setXgr(String xgr) {
                this.xgr = xgr;
            }

            public void setXgsj(String xgsj) {
                this.xgsj = xgsj;
            }

            /**
             * Same two-step flow as the outer keyed parser: extract by key with org.json, then
             * parse the text with Gson, returning null on a JSONException.
             */
            public static KcxqBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), KcxqBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public static List<KcxqBean> arrayKcxqBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<KcxqBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty-list fallback when the outer text cannot be parsed or has no such key.
                return new ArrayList();
            }
        }
    }
}
