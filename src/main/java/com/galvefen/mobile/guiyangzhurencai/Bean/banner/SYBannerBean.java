/*
 * Maps a JSON response envelope onto mutable Gson beans: return code, message and paging counters,
 * a nested ReturnDataBean payload, and inside it a list of BannersBean entries. Every level offers
 * static factories. One kind parses the whole string as a single object or as a list. The other
 * first opens str as an org.json JSONObject, reads the value under key as text and hands that text
 * to Gson. org.json failures are caught, printed and turned into null (single object) or an empty
 * list, while Gson parse errors are unchecked and reach the caller.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.banner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson fills fields by reflection, so each field name must equal its JSON key exactly; renaming
 * one silently leaves it at its default (0 or null) after parsing.
 */
public class SYBannerBean {

    /**
     * Plain int: a missing returnCode key parses as 0, so a 0 here cannot be told apart from an
     * absent code without the raw JSON.
     */
    private int returnCode;
    private String returnMsg;
    private ReturnDataBean returnData;
    /**
     * Paging counters copied as-is from the JSON; nothing here checks them against each other or
     * against the size of the banner list.
     */
    private int pageCount;
    private int rowsCount;
    private int startNum;

    /**
     * Expects str to have a JSON array at its root, e.g. "[{...},{...}]" gives a two-element list;
     * a root object instead of an array makes Gson throw.
     */
    public static List<SYBannerBean> arraySYBannerBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<SYBannerBean> type at run
        // time; without it Gson could not know the element type and would build maps instead of
        // SYBannerBean elements.
        Type listType = new TypeToken<ArrayList<SYBannerBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Expects a single envelope object at the root of str; there is no try block, so malformed
     * JSON surfaces to the caller as Gson's unchecked exception.
     */
    public static SYBannerBean objectFromData(String str) {

        return new Gson().fromJson(str, SYBannerBean.class);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Null when the JSON lacks returnData, so callers reading banners must check it before calling
     * getBanners.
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

    @Override
    public String toString() {
        // A null returnData prints as null, otherwise ReturnDataBean's own toString is nested into
        // the text.
        return "SYBannerBean{" +
                "returnCode=" + returnCode +
                ", returnMsg='" + returnMsg + '\'' +
                ", returnData=" + returnData +
                ", pageCount=" + pageCount +
                ", rowsCount=" + rowsCount +
                ", startNum=" + startNum +
                '}';
    }

    /**
     * Payload nested under returnData, with the same four parsing factories as the outer class,
     * scoped to this type.
     */
    public static class ReturnDataBean {

        private String nowDate;
        private String message;
        private String executeResult;
        /**
         * Gson takes the element type from the field's declared generics, so it builds BannersBean
         * objects here without a TypeToken; an absent key leaves the list null, not empty.
         */
        private List<BannersBean> banners;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public List<BannersBean> getBanners() {
            return banners;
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

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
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

        @Override
        public String toString() {
            // The banners list prints through List.toString, which calls each element's toString;
            // BannersBean has no override, so entries appear as class name and hash.
            return "ReturnDataBean{" +
                    "nowDate='" + nowDate + '\'' +
                    ", message='" + message + '\'' +
                    ", executeResult='" + executeResult + '\'' +
                    ", banners=" + banners +
                    '}';
        }

        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                // Throws JSONException, caught below, when str is not a JSON object, for example
                // when it is a top-level array.
                JSONObject jsonObject = new JSONObject(str);

                // getString throws JSONException if key is absent; the text it returns is parsed a
                // second time by Gson, so that value must itself hold JSON for a ReturnDataBean.
                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only after an org.json failure; Gson's parse errors are not JSONException
            // and escape the catch, so callers get null for one kind of failure and an exception
            // for the other.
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
            // Unlike the single-object variant, this falls back to a fresh empty list, so callers
            // can iterate without a null check after an org.json failure.
            return new ArrayList<>();
        }

        /**
         * One banner entry. Every field is a String, so a JSON number under one of these keys is
         * stored as its text, e.g. 3 becomes "3".
         */
        public static class BannersBean {

            private String ljbs;
            private String banner_id;
            private String ggtpkhdmc;
            private String ggtpfwdmc;
            private String ggtpsclj;
            private String gglx;
            private String xh;
            private String ggnrlx;
            private String kssj;

            public static List<BannersBean> arrayBannersBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<BannersBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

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
             * Same two-step lookup as the payload's key variant: null when str is not a JSON
             * object or has no such key.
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

            public static List<BannersBean> arrayBannersBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BannersBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }
        }
    }

    /**
     * Parses the JSON value stored under {@code key} in {@code str}.
     */
    public static SYBannerBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // The value under key is read as text and parsed again as a whole envelope, so str
            // holds the envelope wrapped one level deeper.
            return new Gson().fromJson(jsonObject.getString(key), SYBannerBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null signals only org.json failures; Gson syntax errors propagate instead.
        return null;
    }

    /**
     * Expects the value under key to be a JSON array of envelopes, e.g. {"list":[{...}]} with key
     * "list" yields a one-element list.
     */
    public static List<SYBannerBean> arraySYBannerBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SYBannerBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty list, not null, is returned when org.json cannot parse str or find key.
        return new ArrayList<>();
    }
}
