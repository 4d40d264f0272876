/*
 * Turns JSON text into a QZBannerBean tree with Gson. The tree has an outer level of counters and
 * returnMsg, a ReturnDataBean with executeResult, message, nowDate and a banners list, and
 * BannersBean items made only of string fields. Each of the three levels repeats the same parser
 * set: a plain object, a plain array, and a keyed object or array read from inside an outer JSON
 * object through org.json. Parsers are static and make a fresh Gson each time, so nothing is
 * cached between calls. Field names double as JSON keys, so they must keep their exact spelling.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.banner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QZBannerBean {

    /**
     * Primitive ints default to 0 when Gson finds no matching key, so a missing returnCode reads
     * as 0.
     */
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;
    private int pageCount;


    /**
     * The generic list type is captured by an anonymous TypeToken subclass. Passing
     * ArrayList.class instead would leave Gson to fill the list with generic maps rather than
     * QZBannerBean items.
     */
    public static List<QZBannerBean> arrayQZBannerBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<QZBannerBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * A null or empty str gives null; malformed text throws JsonSyntaxException, which nothing
     * here catches.
     */
    public static QZBannerBean objectFromData(String str) {

        return new Gson().fromJson(str, QZBannerBean.class);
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

    public int getPageCount() {
        return pageCount;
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

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Reads str as a JSONObject, takes the value under key as a string and hands that string to
     * Gson. For example, if str's entry "k" is the string {"returnCode":1}, key "k" gives
     * returnCode 1. With key "x", getString throws JSONException, the trace is printed and null is
     * returned.
     */
    public static QZBannerBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), QZBannerBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On JSONException returns a new empty list, so this method returns null only when Gson itself
     * produces null, as for an empty string under the key.
     */
    public static List<QZBannerBean> arrayQZBannerBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<QZBannerBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    /**
     * Declared static so Gson can build it on its own. It is a separate type from
     * SYBanner2Bean.ReturnDataBean even though the fields match, so one cannot be assigned to the
     * other.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Kept as raw text; no date parsing happens in this class.
         */
        private String nowDate;
        /**
         * Null rather than empty when the JSON has no banners key, so callers iterating it need a
         * null check.
         */
        private List<BannersBean> banners;


        /**
         * Parses a bare array of returnData-shaped objects with no outer counters.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * A null or empty str gives null.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public String getNowDate() {
            return nowDate;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        /**
         * Keyed form for the returnData level; a missing key and an empty value both end as null.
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
         * Falls back to an empty list only on JSONException.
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
         * One entry of banners. Every field is a String, so numeric-looking values stay text, and
         * comparing xh values as strings orders "10" before "9".
         */
        public static class BannersBean {

            private String banner_id;
            private String gglx;
            private String ggnrlx;
            private String ggtpfwdmc;
            private String ggtpkhdmc;
            private String ggtpsclj;
            private String kssj;
            private String ljbs;
            private String xh;


            /**
             * Parses an array of banner items directly, with no envelope around it.
             */
            public static List<BannersBean> arrayBannersBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<BannersBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * A null or empty str gives null.
             */
            public static BannersBean objectFromData(String str) {

                return new Gson().fromJson(str, BannersBean.class);
            }

            public String getBanner_id() {
                return banner_id;
            }

            public String getGglx() {
                return gglx;
            }

            public String getGgnrlx() {
                return ggnrlx;
            }

            public String getGgtpfwdmc() {
                return ggtpfwdmc;
            }

            public String getGgtpkhdmc() {
                return ggtpkhdmc;
            }

            public String getGgtpsclj() {
                return ggtpsclj;
            }

            public String getKssj() {
                return kssj;
            }

            public String getLjbs() {
                return ljbs;
            }

            public String getXh() {
                return xh;
            }

            public void setBanner_id(String banner_id) {
                this.banner_id = banner_id;
            }

            public void setGglx(String gglx) {
                this.gglx = gglx;
            }

            public void setGgnrlx(String ggnrlx) {
                this.ggnrlx = ggnrlx;
            }

            public void setGgtpfwdmc(String ggtpfwdmc) {
                this.ggtpfwdmc = ggtpfwdmc;
            }

            public void setGgtpkhdmc(String ggtpkhdmc) {
                this.ggtpkhdmc = ggtpkhdmc;
            }

            public void setGgtpsclj(String ggtpsclj) {
                this.ggtpsclj = ggtpsclj;
            }

            public void setKssj(String kssj) {
                this.kssj = kssj;
            }

            public void setLjbs(String ljbs) {
                this.ljbs = ljbs;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            /**
             * Returns null when str is not a JSON object or lacks key; the printed stack trace is
             * the only record of the failure.
             */
            public static BannersBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), BannersBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Deepest keyed list parser, with the same empty-list fallback as the outer levels.
             */
            public static List<BannersBean> arrayBannersBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BannersBean>>() {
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
