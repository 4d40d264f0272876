/*
 * Maps a JSON response onto three Gson-bound classes: an envelope, a returnData section and
 * XxtssBean entries. The envelope carries a return code, message and paging counters; returnData
 * carries a result string, a message and an xxtss list; each XxtssBean holds nine String fields.
 * Each class offers four static factories: parse the whole text as one object or as a list, or
 * extract a member by key with Android's org.json and hand its text to Gson. Binding is by exact
 * field name, and members the JSON lacks leave fields at 0 or null.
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
 * Ints such as returnCode default to 0 if the member is missing, so a missing code reads the same
 * as an explicit 0.
 */
public class MyMsgBean {

    private int pageCount;
    private int returnCode;
    /**
     * Null when the response has no returnData member.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Needs a top-level JSON array. An object makes Gson throw an unchecked JsonSyntaxException,
     * and a null or empty str gives null instead of a list.
     */
    public static List<MyMsgBean> arrayMyMsgBeanFromData(String str) {

        // The TypeToken subclass preserves the element type through erasure, so the list holds
        // MyMsgBean instances rather than maps.
        Type listType = new TypeToken<ArrayList<MyMsgBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static MyMsgBean objectFromData(String str) {


        return new Gson().fromJson(str, MyMsgBean.class);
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
     * Gson sets fields reflectively and skips these setters, so logic placed here never runs
     * during parsing.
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
     * Example: {"res":{"returnCode":1}} with key "res" gives a bean with returnCode 1; with key
     * "x" the JSONException is printed and null returned. Gson parse errors on the extracted text
     * are not caught.
     */
    public static MyMsgBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Android's getString turns a nested object into its JSON text, which Gson then parses
            // a second time.
            return new Gson().fromJson(jsonObject.getString(key), MyMsgBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same extraction for an array member: {"list":[{},{}]} with key "list" gives two beans with
     * default fields. A missing key yields an empty ArrayList rather than the null that
     * objectFromData returns.
     */
    public static List<MyMsgBean> arrayMyMsgBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<MyMsgBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();

            return new ArrayList<MyMsgBean>();
        }
    }

    /**
     * Payload section; its factories expect text already at the returnData level, such as the
     * value of a returnData member.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Null when the JSON omits xxtss, and an empty list when it holds [].
         */
        private List<XxtssBean> xxtss;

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

        public List<XxtssBean> getXxtss() {
            return xxtss;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setXxtss(List<XxtssBean> xxtss) {
            this.xxtss = xxtss;
        }

        /**
         * Returns null after printing the trace when the key is missing or str isn't a JSON
         * object.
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
         * Returns an empty ArrayList on those same failures.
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
         * One message entry. All nine fields are Strings, so Gson stores a JSON number or boolean
         * in them as text and callers do any conversion.
         */
        public static class XxtssBean {

            private String bt;
            private String cs;
            private String dyyh_id;
            private String sfyd;
            private String tsxx;
            private String xxjl_id;
            private String xxlx;
            private String xxtssj;
            private String yh_id;

            /**
             * Parses a bare array of entries, for example the text of an xxtss member.
             */
            public static List<XxtssBean> arrayXxtssBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<XxtssBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static XxtssBean objectFromData(String str) {


                return new Gson().fromJson(str, XxtssBean.class);
            }

            public String getBt() {
                return bt;
            }

            public String getCs() {
                return cs;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public String getSfyd() {
                return sfyd;
            }

            public String getTsxx() {
                return tsxx;
            }

            public String getXxjl_id() {
                return xxjl_id;
            }

            public String getXxlx() {
                return xxlx;
            }

            public String getXxtssj() {
                return xxtssj;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setBt(String bt) {
                this.bt = bt;
            }

            public void setCs(String cs) {
                this.cs = cs;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public void setSfyd(String sfyd) {
                this.sfyd = sfyd;
            }

            public void setTsxx(String tsxx) {
                this.tsxx = tsxx;
            }

            public void setXxjl_id(String xxjl_id) {
                this.xxjl_id = xxjl_id;
            }

            public void setXxlx(String xxlx) {
                this.xxlx = xxlx;
            }

            public void setXxtssj(String xxtssj) {
                this.xxtssj = xxtssj;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            /**
             * Parses a single entry under key; returns null when the key is missing or str isn't a
             * JSON object.
             */
            public static XxtssBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), XxtssBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Example: {"xxtss":[{"bt":"a"},{"bt":"b"}]} with key "xxtss" gives two entries whose
             * bt values are "a" and "b".
             */
            public static List<XxtssBean> arrayXxtssBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<XxtssBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();

                    // A new empty list is returned on failure, so callers need no null check for
                    // this path.
                    return new ArrayList<XxtssBean>();
                }
            }
        }
    }
}
