/*
 * Maps a JSON response onto a three-level Gson object tree: the outer bean holds numeric and
 * message fields plus a returnData object, which in turn holds one LybxqBean under lybxq and a
 * list of LybhflbBean under lybhflb. Every class offers the same two ways in. The single-argument
 * objectFromData and array*FromData methods hand the whole text to Gson. The overloads taking a
 * key first parse the text with org.json, pull out the string stored under that key, and give that
 * string to Gson. Each call builds its own Gson and JSONObject, so no state is shared between
 * calls.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.BBS;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson fills the fields by reflection, matching each field name exactly to a JSON key, so renaming
 * a field silently stops that key from being read; JSON keys with no matching field are ignored.
 */
public class BBSAFQBean {

    /**
     * The int fields stay 0 when their key is absent or null in the JSON, so a real 0 cannot be
     * told apart from a missing value.
     */
    private int returnCode;
    private String returnMsg;
    private int rowsCount;
    private int pageCount;
    private int startNum;

    public static List<BBSAFQBean> arrayBBSAFQBeanFromData(String str) {

        // The anonymous TypeToken subclass captures ArrayList<BBSAFQBean> together with its
        // element type, which a class literal cannot carry; without it Gson would build a list of
        // plain maps instead of beans.
        Type listType = new TypeToken<ArrayList<BBSAFQBean>>() {
        }.getType();

        // Expects str to be a JSON array; Gson returns null for a null or empty string, and
        // malformed text or an object in place of an array throws Gson's unchecked
        // JsonSyntaxException, which is not caught here.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses the whole string as one JSON object; unlike the keyed overload further down, parse
     * errors are not caught and reach the caller.
     */
    public static BBSAFQBean objectFromData(String str) {

        return new Gson().fromJson(str, BBSAFQBean.class);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Null when the response had no returnData key.
     */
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
     * Static, so an instance needs no enclosing BBSAFQBean; this is the type read from the
     * returnData key.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * In the payload, lybxq must be a JSON object and lybhflb a JSON array; the other shape
         * makes Gson throw while deserializing the whole response, not just this field.
         */
        private LybxqBean lybxq;
        private List<LybhflbBean> lybhflb;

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

        public LybxqBean getLybxq() {
            return lybxq;
        }

        public List<LybhflbBean> getLybhflb() {
            // Null rather than empty when lybhflb is absent, so callers that iterate it must check
            // for null first.
            return lybhflb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setLybxq(LybxqBean lybxq) {
            this.lybxq = lybxq;
        }

        public void setLybhflb(List<LybhflbBean> lybhflb) {
            this.lybhflb = lybhflb;
        }

        /**
         * Bean for the single object under lybxq; its keys are read by field name, with pageNum
         * and pageSize as the only int fields.
         */
        public static class LybxqBean {

            private String grsctxlj;
            private String grtxfwdmc;
            private String ly_id;
            private String lybt;
            private String lylx;
            private String lylxmc;
            private String lynr;
            private String lyr;
            private String lysj;
            private String lysjq;
            private String lysjz;
            /**
             * Left at 0 when the key is absent or null.
             */
            private int pageNum;
            private int pageSize;
            private String sfck;
            private String sfgb;
            private String sfsc;

            public static List<LybxqBean> arrayLybxqBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<LybxqBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static LybxqBean objectFromData(String str) {

                return new Gson().fromJson(str, LybxqBean.class);
            }

            public String getGrsctxlj() {
                return grsctxlj;
            }

            public String getGrtxfwdmc() {
                return grtxfwdmc;
            }

            public String getLy_id() {
                return ly_id;
            }

            public String getLybt() {
                return lybt;
            }

            public String getLylx() {
                return lylx;
            }

            public String getLylxmc() {
                return lylxmc;
            }

            public String getLynr() {
                return lynr;
            }

            public String getLyr() {
                return lyr;
            }

            public String getLysj() {
                return lysj;
            }

            public String getLysjq() {
                return lysjq;
            }

            public String getLysjz() {
                return lysjz;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSfck() {
                return sfck;
            }

            public String getSfgb() {
                return sfgb;
            }

            public String getSfsc() {
                return sfsc;
            }

            public void setGrsctxlj(String grsctxlj) {
                this.grsctxlj = grsctxlj;
            }

            public void setGrtxfwdmc(String grtxfwdmc) {
                this.grtxfwdmc = grtxfwdmc;
            }

            public void setLy_id(String ly_id) {
                this.ly_id = ly_id;
            }

            public void setLybt(String lybt) {
                this.lybt = lybt;
            }

            public void setLylx(String lylx) {
                this.lylx = lylx;
            }

            public void setLylxmc(String lylxmc) {
                this.lylxmc = lylxmc;
            }

            public void setLynr(String lynr) {
                this.lynr = lynr;
            }

            public void setLyr(String lyr) {
                this.lyr = lyr;
            }

            public void setLysj(String lysj) {
                this.lysj = lysj;
            }

            public void setLysjq(String lysjq) {
                this.lysjq = lysjq;
            }

            public void setLysjz(String lysjz) {
                this.lysjz = lysjz;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSfck(String sfck) {
                this.sfck = sfck;
            }

            public void setSfgb(String sfgb) {
                this.sfgb = sfgb;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }


            /**
             * Two-stage parse: org.json reads str as an object and getString(key) fetches the
             * value, which Gson then parses a second time. For example, if str has key d whose
             * string value is the text {"lyr":"a"}, key d yields a bean whose lyr is "a". A
             * JSONException, raised for malformed str or a missing key, is printed and turned into
             * null, so callers must check for null.
             */
            public static BBSAFQBean.ReturnDataBean.LybxqBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), BBSAFQBean.ReturnDataBean.LybxqBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }


            /**
             * Same two-stage parse as the keyed objectFromData, but the string under key must hold
             * a JSON array; a JSONException yields a new empty list rather than null, while a Gson
             * failure on the extracted text still throws.
             */
            public static List<BBSAFQBean.ReturnDataBean.LybxqBean> arrayLybxqBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BBSAFQBean.ReturnDataBean.LybxqBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList();
            }
        }

        /**
         * Element type of the lybhflb list; it shares the ly_id, grsctxlj, grtxfwdmc, pageNum,
         * pageSize and sfsc key names with LybxqBean but is a separate class, so a change to one
         * is not applied to the other.
         */
        public static class LybhflbBean {

            private String bhfr;
            private String grsctxlj;
            private String grtxfwdmc;
            private String ly_id;
            private String lyhf_id;
            private String lyhfnr;
            private String lyhfr;
            private String lyhfsj;
            private int pageNum;
            private int pageSize;
            private String sfsc;

            public static List<LybhflbBean> arrayLybhflbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<LybhflbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static LybhflbBean objectFromData(String str) {

                return new Gson().fromJson(str, LybhflbBean.class);
            }

            public String getBhfr() {
                return bhfr;
            }

            public String getGrsctxlj() {
                return grsctxlj;
            }

            public String getGrtxfwdmc() {
                return grtxfwdmc;
            }

            public String getLy_id() {
                return ly_id;
            }

            public String getLyhf_id() {
                return lyhf_id;
            }

            public String getLyhfnr() {
                return lyhfnr;
            }

            public String getLyhfr() {
                return lyhfr;
            }

            public String getLyhfsj() {
                return lyhfsj;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSfsc() {
                return sfsc;
            }

            public void setBhfr(String bhfr) {
                this.bhfr = bhfr;
            }

            public void setGrsctxlj(String grsctxlj) {
                this.grsctxlj = grsctxlj;
            }

            public void setGrtxfwdmc(String grtxfwdmc) {
                this.grtxfwdmc = grtxfwdmc;
            }

            public void setLy_id(String ly_id) {
                this.ly_id = ly_id;
            }

            public void setLyhf_id(String lyhf_id) {
                this.lyhf_id = lyhf_id;
            }

            public void setLyhfnr(String lyhfnr) {
                this.lyhfnr = lyhfnr;
            }

            public void setLyhfr(String lyhfr) {
                this.lyhfr = lyhfr;
            }

            public void setLyhfsj(String lyhfsj) {
                this.lyhfsj = lyhfsj;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }


            /**
             * Null on a JSONException, matching the other keyed object readers in this file.
             */
            public static BBSAFQBean.ReturnDataBean.LybhflbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), BBSAFQBean.ReturnDataBean.LybhflbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }


            /**
             * Empty list on a JSONException; the value under key has to be JSON array text for
             * Gson to accept it.
             */
            public static List<BBSAFQBean.ReturnDataBean.LybhflbBean> arrayLybhflbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BBSAFQBean.ReturnDataBean.LybhflbBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList();
            }
        }



        /**
         * Reads a ReturnDataBean from the string stored under key; a missing key or malformed str
         * prints the JSONException and returns null.
         */
        public static BBSAFQBean.ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), BBSAFQBean.ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }


        /**
         * List form for ReturnDataBean; the text under key must be a JSON array, and an org.json
         * failure gives an empty list.
         */
        public static List<BBSAFQBean.ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<BBSAFQBean.ReturnDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList();
        }

    }

    /**
     * Worked case: if str is an object whose key d holds the string
     * {"returnCode":0,"returnMsg":"ok"}, the result has returnCode 0, returnMsg "ok" and a null
     * returnData. With a key that str lacks, getString throws JSONException and null is returned.
     */
    public static BBSAFQBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BBSAFQBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * List form of the keyed reader: a key whose string holds [{"returnCode":0},{"returnCode":1}]
     * gives two beans in that order; a JSONException gives an empty list.
     */
    public static List<BBSAFQBean> arrayBBSAFQBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<BBSAFQBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList();
    }

    /**
     * Declared after the methods, which makes no difference to Gson: it is still filled from the
     * returnData key by name.
     */
    private ReturnDataBean returnData;

}
