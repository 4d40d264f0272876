/*
 * Models a response envelope: a numeric code, a message and paging counters around a
 * ReturnDataBean that holds one DtljsBean of String fields. Each of the three levels has the same
 * four static Gson parsers. The one-argument parsers read the whole string as one object or as a
 * list. The two-argument ones first parse the string with org.json, take the value under a key as
 * text, and hand that text to Gson. A missing key or a non-object outer text is caught and becomes
 * null for objects or an empty list for lists, while Gson's own parse errors are not caught.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Bean {

    /**
     * Null unless the parsed JSON had a returnData object; callers reaching dtljs through it must
     * check each level.
     */
    private ReturnDataBean returnData;
    /**
     * These primitive ints fall back to 0 when their key is absent, because Gson leaves unset
     * fields at their Java default.
     */
    private int returnCode;
    private String returnMsg;

    private int pageCount;
    private int startNum;
    private int rowsCount;

    public static List<H5Bean> arrayH5BeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<H5Bean> element type at run time.
        // With a plain List.class, Gson would fill the list with generic maps instead of H5Bean
        // objects.
        Type listType = new TypeToken<ArrayList<H5Bean>>() {
        }.getType();

        // A new Gson is built on each call. The text must be a JSON array, and a syntax error
        // surfaces as Gson's unchecked JsonSyntaxException.
        return new Gson().fromJson(str, listType);
    }

    public static H5Bean objectFromData(String str) {

        // Expects one JSON object whose keys match the field names; for example,
        // {"returnCode":0,"returnMsg":"ok"} gives returnCode 0, returnMsg ok and returnData null.
        return new Gson().fromJson(str, H5Bean.class);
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
     * Two-stage parse: str must be a JSON object, and the value under key is read as text and
     * parsed again. For example, if key data holds the string {"returnCode":1}, the result has
     * returnCode 1 and every other field at its default.
     */
    public static H5Bean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), H5Bean.class);
        } catch (JSONException e) {

            // A missing key or a str that is not a JSON object lands here. The trace is printed
            // and the method falls through to return null, so callers must null-check. A
            // JsonSyntaxException from Gson is not a JSONException and passes straight out.
            e.printStackTrace();

        }

        return null;

    }

    public static List<H5Bean> arrayH5BeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<H5Bean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {

            e.printStackTrace();
        }

        // On the same failures the list variant returns a new empty list instead of null, so an
        // empty result does not tell the caller whether parsing failed or the array was empty.
        return new ArrayList();


    }

    public static class ReturnDataBean {

        /**
         * Only one nested object is modelled at this level; Gson ignores any other keys in the
         * JSON.
         */
        private DtljsBean dtljs;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public DtljsBean getDtljs() {
            return dtljs;
        }

        public void setDtljs(DtljsBean dtljs) {
            this.dtljs = dtljs;
        }

        /**
         * Same key-then-parse steps as H5Bean.objectFromData(str, key), returning null on failure.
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

            // Empty list on failure, matching the outer list parser.
            return new ArrayList();
        }


        /**
         * A flat set of String fields. Gson fills only those whose names exactly match JSON keys,
         * including rchd_id with its underscore, and leaves the rest null.
         */
        public static class DtljsBean {

            private String rcfwLxwm;
            private String wszp;
            private String dafwLxwm;
            private String gjrcgy;
            private String xczp;
            private String wblj;
            private String qnrcgy;
            private String zmyz;
            private String tstd;
            private String jyjx;
            private String rclk;
            private String dqrcgy;
            private String gyzj;
            private String jyfwLxwm;
            private String rchd;
            private String zyjnpx;
            private String qjrck;
            private String cxzj;
            private String dafwBslc;

            private String xlrz;
            private String rchd_id;

            /**
             * Same generic-type capture as the outer list parser, here for DtljsBean elements.
             */
            public static List<DtljsBean> arrayDtljsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DtljsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static DtljsBean objectFromData(String str) {

                return new Gson().fromJson(str, DtljsBean.class);
            }

            public String getRcfwLxwm() {
                return rcfwLxwm;
            }

            public String getWszp() {
                return wszp;
            }

            public String getDafwLxwm() {
                return dafwLxwm;
            }

            public String getGjrcgy() {
                return gjrcgy;
            }

            public String getXczp() {
                return xczp;
            }

            public String getWblj() {
                return wblj;
            }

            public String getQnrcgy() {
                return qnrcgy;
            }

            public String getZmyz() {
                return zmyz;
            }

            public String getTstd() {
                return tstd;
            }

            public String getJyjx() {
                return jyjx;
            }

            public String getRclk() {
                return rclk;
            }

            public String getDqrcgy() {
                return dqrcgy;
            }

            public String getGyzj() {
                return gyzj;
            }

            public String getJyfwLxwm() {
                return jyfwLxwm;
            }

            public String getRchd() {
                return rchd;
            }

            public String getZyjnpx() {
                return zyjnpx;
            }

            public String getQjrck() {
                return qjrck;
            }

            public String getCxzj() {
                return cxzj;
            }

            public String getDafwBslc() {
                return dafwBslc;
            }

            public String getXlrz() {
                return xlrz;
            }

            public String getRchd_id() {
                return rchd_id;
            }

            public void setRcfwLxwm(String rcfwLxwm) {
                this.rcfwLxwm = rcfwLxwm;
            }

            public void setWszp(String wszp) {
                this.wszp = wszp;
            }

            public void setDafwLxwm(String dafwLxwm) {
                this.dafwLxwm = dafwLxwm;
            }

            public void setGjrcgy(String gjrcgy) {
                this.gjrcgy = gjrcgy;
            }

            public void setXczp(String xczp) {
                this.xczp = xczp;
            }

            public void setWblj(String wblj) {
                this.wblj = wblj;
            }

            public void setQnrcgy(String qnrcgy) {
                this.qnrcgy = qnrcgy;
            }

            public void setZmyz(String zmyz) {
                this.zmyz = zmyz;
            }

            public void setTstd(String tstd) {
                this.tstd = tstd;
            }

            public void setJyjx(String jyjx) {
                this.jyjx = jyjx;
            }

            public void setRclk(String rclk) {
                this.rclk = rclk;
            }

            public void setDqrcgy(String dqrcgy) {
                this.dqrcgy = dqrcgy;
            }

            public void setGyzj(String gyzj) {
                this.gyzj = gyzj;
            }

            public void setJyfwLxwm(String jyfwLxwm) {
                this.jyfwLxwm = jyfwLxwm;
            }

            public void setRchd(String rchd) {
                this.rchd = rchd;
            }

            public void setZyjnpx(String zyjnpx) {
                this.zyjnpx = zyjnpx;
            }

            public void setQjrck(String qjrck) {
                this.qjrck = qjrck;
            }

            public void setCxzj(String cxzj) {
                this.cxzj = cxzj;
            }

            public void setDafwBslc(String dafwBslc) {
                this.dafwBslc = dafwBslc;
            }

            public void setXlrz(String xlrz) {
                this.xlrz = xlrz;
            }

            public void setRchd_id(String rchd_id) {
                this.rchd_id = rchd_id;
            }

            /**
             * Returns null, after printing the stack trace, when key is absent or str is not a
             * JSON object.
             */
            public static DtljsBean objectFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), DtljsBean.class);
                } catch (JSONException e) {

                    e.printStackTrace();

                }

                return null;
            }

            public static List<DtljsBean> arrayDtljsBeanFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<DtljsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {

                    e.printStackTrace();

                }

                // Returns a fresh empty list on the same failures, so callers can iterate without
                // a null check.
                return new ArrayList();
            }
        }

    }
}
