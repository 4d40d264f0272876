/*
 * Maps a list-style JSON response as Gson beans: the DangAnlbBean envelope with a return code,
 * message and paging counts, a ReturnDataBean with an execute result, message and a grda list, and
 * GrdaBean elements, one per record. One Gson call on the envelope builds the whole tree, because
 * Gson reads the generic type of the List<GrdaBean> field to create each element. Each class has
 * static factories that parse whole JSON text or, through org.json, the value under one key,
 * returning null or an empty list when org.json reports an error. None of these classes implements
 * Serializable.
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
 * This has the same envelope layout as DDHGetTuBean and DYDABean, but it is its own type with its
 * own nested ReturnDataBean. The three are not interchangeable.
 */
public class DangAnlbBean {

    private int pageCount;
    private int returnCode;
    /**
     * This is null when the response has no returnData key, so getReturnData().getGrda() needs a
     * guard.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * This parses a bare JSON array of envelopes. The TypeToken keeps the element type so that
     * Gson builds DangAnlbBean objects.
     */
    public static List<DangAnlbBean> arrayDangAnlbBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<DangAnlbBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * This is the usual entry point for a full response. One call fills the envelope, the payload
     * and every GrdaBean in the grda list.
     */
    public static DangAnlbBean objectFromData(String str) {

        return new Gson().fromJson(str, DangAnlbBean.class);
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
     * This is the payload of the list response. Its records sit in grda, not in a single object
     * field.
     */
    public static class ReturnDataBean {

        private String executeResult;
        /**
         * Because this is declared as List<GrdaBean>, Gson builds a list of GrdaBean. A missing
         * key leaves it null rather than empty, so loops over it need a null check.
         */
        private List<GrdaBean> grda;
        private String message;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();
            return new Gson().fromJson(str, listType);
        }

        /**
         * This parses one payload object from the full text. Gson's unchecked exception on
         * malformed input is not caught.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public String getExecuteResult() {
            return executeResult;
        }

        /**
         * This returns the list Gson created, not a copy, so changes made through it alter this
         * bean.
         */
        public List<GrdaBean> getGrda() {
            return grda;
        }

        public String getMessage() {
            return message;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        /**
         * This stores the given list reference as it is, without copying it.
         */
        public void setGrda(List<GrdaBean> grda) {
            this.grda = grda;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * This is one record of the list. It has eight more fields than DYDABean.DaxqBean, and two
         * of them are ints.
         */
        public static class GrdaBean {

            private String byrq;
            private String byyx;
            private String csrq;
            private String dabh;
            private String dazcdw;
            private String dazcrq;
            private String dazrrq;
            /**
             * The field name keeps its underscore because Gson maps the Java field name directly
             * to the JSON key.
             */
            private String grda_id;
            private String nowTime;
            /**
             * pageNum and pageSize are the only int fields in the record. If they are missing from
             * the JSON they read as 0, and a non-numeric string at either key makes Gson throw.
             */
            private int pageNum;
            private int pageSize;
            private String sfz;
            private String sjh;
            private String sscdjg;
            private String sxzy;
            private String xb;
            private String xl;
            private String xm;
            private String yh_id;
            private String yzm;

            /**
             * This parses a bare JSON array of records, such as the grda array cut out of a
             * response, into GrdaBean elements.
             */
            public static List<GrdaBean> arrayGrdaBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<GrdaBean>>() {
                }.getType();
                return new Gson().fromJson(str, listType);
            }

            /**
             * This parses one record from the full text. Unknown keys are skipped, and missing
             * keys leave the string fields null.
             */
            public static GrdaBean objectFromData(String str) {

                return new Gson().fromJson(str, GrdaBean.class);
            }

            public String getByrq() {
                return byrq;
            }

            public String getByyx() {
                return byyx;
            }

            public String getCsrq() {
                return csrq;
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

            public String getNowTime() {
                return nowTime;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSfz() {
                return sfz;
            }

            public String getSjh() {
                return sjh;
            }

            public String getSscdjg() {
                return sscdjg;
            }

            public String getSxzy() {
                return sxzy;
            }

            public String getXb() {
                return xb;
            }

            public String getXl() {
                return xl;
            }

            public String getXm() {
                return xm;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getYzm() {
                return yzm;
            }

            public void setByrq(String byrq) {
                this.byrq = byrq;
            }

            public void setByyx(String byyx) {
                this.byyx = byyx;
            }

            public void setCsrq(String csrq) {
                this.csrq = csrq;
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

            public void setNowTime(String nowTime) {
                this.nowTime = nowTime;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSfz(String sfz) {
                this.sfz = sfz;
            }

            public void setSjh(String sjh) {
                this.sjh = sjh;
            }

            public void setSscdjg(String sscdjg) {
                this.sscdjg = sscdjg;
            }

            public void setSxzy(String sxzy) {
                this.sxzy = sxzy;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public void setXl(String xl) {
                this.xl = xl;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setYzm(String yzm) {
                this.yzm = yzm;
            }


            /**
             * org.json opens str and getString takes the keyed value as text, which Gson then
             * decodes into a record. A missing key prints the JSONException and returns null.
             */
            public static GrdaBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), GrdaBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }

            /**
             * This is the keyed list form. It returns a new empty ArrayList when org.json fails,
             * so callers can iterate without checking for null in that case.
             */
            public static List<GrdaBean> arrayGrdaBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<GrdaBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList<>();
            }

        }

        /**
         * This is the keyed form for the payload and runs the same two-step parse. Only
         * JSONException is caught, so Gson mismatches still reach the caller.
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
         * An empty result can mean an org.json failure or an array that really is empty, and the
         * two cannot be told apart here.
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
     * This parses a whole envelope stored under key within an outer object. It returns null when
     * org.json cannot read that key.
     */
    public static DangAnlbBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DangAnlbBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * This reads a list of envelopes from the keyed value and returns an empty list after printing
     * the trace when org.json fails.
     */
    public static List<DangAnlbBean> arrayDangAnlbBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DangAnlbBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }


}
