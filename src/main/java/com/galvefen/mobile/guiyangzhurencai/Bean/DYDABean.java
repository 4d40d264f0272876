/*
 * Maps a JSON response whose payload carries a single record as three nested Gson beans: the
 * DYDABean envelope with its return code, message and paging counts, its ReturnDataBean with an
 * execute result and message, and the DaxqBean record of string fields. Each class has static
 * factories that parse either whole JSON text or the value under one key of an outer object. In
 * the keyed form, org.json extracts that value as text before Gson decodes it, and org.json errors
 * become null or an empty list. Unlike DDHGetTuBean, none of these classes implements
 * Serializable, so passing one to ObjectOutputStream fails.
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
 * This has the same envelope fields as the other response beans but is a separate type. Gson binds
 * by field name, so the JSON keys must match pageCount, returnCode and the others exactly.
 */
public class DYDABean {

    private int pageCount;
    private int returnCode;
    /**
     * This holds at most one payload object. A missing key leaves it null, and a JSON array at
     * this key makes Gson throw.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * The TypeToken captures ArrayList<DYDABean>, so Gson builds DYDABean elements. With a raw
     * list type, Gson would fill the list with generic maps instead.
     */
    public static List<DYDABean> arrayDYDABeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<DYDABean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * This parses one envelope from the full text. Any syntax error comes out as Gson's unchecked
     * exception.
     */
    public static DYDABean objectFromData(String str) {

        return new Gson().fromJson(str, DYDABean.class);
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
     * The single record sits in daxq as one object, not as a list. DangAnlbBean's payload holds a
     * list of records instead.
     */
    public static class ReturnDataBean {

        /**
         * This field is typed as an object, so an array at this key makes Gson throw rather than
         * take the first element.
         */
        private DaxqBean daxq;
        private String executeResult;
        private String message;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();
            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public DaxqBean getDaxq() {
            return daxq;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public void setDaxq(DaxqBean daxq) {
            this.daxq = daxq;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            // The record type below is bound the same way, field name to JSON key, and is reached
            // only through getDaxq on a parsed payload.
            this.message = message;
        }

        /**
         * All twelve fields are strings, so each value is kept as the text Gson read. The field
         * grda_id keeps its underscore because Gson uses the Java field name as the key.
         */
        public static class DaxqBean {

            private String byrq;
            private String byyx;
            private String dabh;
            private String dazcdw;
            private String dazcrq;
            private String dazrrq;
            private String grda_id;
            private String sfz;
            private String sjh;
            private String sxzy;
            private String xb;
            private String xm;

            /**
             * This parses a bare JSON array of records into an ArrayList, using the TypeToken so
             * that the elements are DaxqBean.
             */
            public static List<DaxqBean> arrayDaxqBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<DaxqBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            /**
             * This parses one record from the full text. Keys in the JSON with no matching field
             * are ignored.
             */
            public static DaxqBean objectFromData(String str) {

                return new Gson().fromJson(str, DaxqBean.class);
            }

            public String getByrq() {
                return byrq;
            }

            public String getByyx() {
                return byyx;
            }

            public String getDabh() {
                return dabh;
            }

            public String getDazcdw() {
                return dazcdw;
            }

            public String getDazcrq() {
                return dazcrq;
            }

            public String getDazrrq() {
                return dazrrq;
            }

            public String getGrda_id() {
                return grda_id;
            }

            public String getSfz() {
                return sfz;
            }

            public String getSjh() {
                return sjh;
            }

            public String getSxzy() {
                return sxzy;
            }

            public String getXb() {
                return xb;
            }

            public String getXm() {
                return xm;
            }

            public void setByrq(String byrq) {
                this.byrq = byrq;
            }

            public void setByyx(String byyx) {
                this.byyx = byyx;
            }

            public void setDabh(String dabh) {
                this.dabh = dabh;
            }

            public void setDazcdw(String dazcdw) {
                this.dazcdw = dazcdw;
            }

            public void setDazcrq(String dazcrq) {
                this.dazcrq = dazcrq;
            }

            public void setDazrrq(String dazrrq) {
                this.dazrrq = dazrrq;
            }

            public void setGrda_id(String grda_id) {
                this.grda_id = grda_id;
            }

            public void setSfz(String sfz) {
                this.sfz = sfz;
            }

            public void setSjh(String sjh) {
                this.sjh = sjh;
            }

            public void setSxzy(String sxzy) {
                this.sxzy = sxzy;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }


            /**
             * org.json parses str and reads the keyed value as text, and Gson then maps that text
             * onto a record. A missing key or an unparsable str prints the JSONException and
             * returns null.
             */
            public static DaxqBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), DaxqBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            /**
             * This expects the keyed value to be a JSON array of records. On JSONException it
             * returns a new empty list rather than null.
             */
            public static List<DaxqBean> arrayDaxqBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<DaxqBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList<>();
            }

        }


        /**
         * This is the keyed variant for the payload and uses the same org.json-then-Gson sequence.
         * Gson syntax errors are not caught, because only JSONException is handled.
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
         * An empty list comes back both when org.json fails and when the keyed array is empty.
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
     * This parses an envelope stored under key inside a larger JSON object. It returns null after
     * printing the stack trace if org.json cannot find or read that key.
     */
    public static DYDABean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DYDABean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * This reads a list of envelopes from the keyed value and falls back to an empty list on
     * JSONException.
     */
    public static List<DYDABean> arrayDYDABeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DYDABean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }


}
