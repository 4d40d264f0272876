/*
 * Turns a paged JSON response into a three-level tree of plain objects. AdvertisementBean holds
 * the paging counters, return code and message, plus one ReturnDataBean, which in turn holds a
 * list of BannersBean entries. Each level has static factories that run a fresh Gson over a JSON
 * string to build either one object or an ArrayList. The keyed variants first parse the outer text
 * with org.json and deserialize only the value stored under the given key. Gson binds fields by
 * name through reflection, so the field names must match the JSON keys, while the setters and
 * getters serve callers.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisementBean {
    /**
     * The anonymous TypeToken subclass keeps the generic element type that erasure would drop, so
     * Gson builds AdvertisementBean elements instead of maps. Malformed text raises Gson's
     * unchecked exception, which nothing here catches.
     */
    public static List<AdvertisementBean> arrayAdvertisementBeanFromData(String str) {
        return (List) new Gson().fromJson(str, new TypeToken<ArrayList<AdvertisementBean>>() {
        }.getType());
    }

    /**
     * Deserializes the whole string as one object. JSON keys with no matching field are ignored,
     * and absent keys leave the int fields at 0 and the references at null.
     */
    public static AdvertisementBean objectFromData(String str) {
        return (AdvertisementBean) new Gson().fromJson(str, AdvertisementBean.class);
    }

    /**
     * Gson matches these field names against the JSON keys, so renaming a field without changing
     * the JSON leaves that field at its default after parsing.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Stays null when the response has no matching key, so callers must check it before reaching
     * the banner list.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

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
     * Parses the outer text, reads the value under key as a string, then deserializes only that
     * value. Invalid outer JSON or a missing key throws JSONException, which is printed and turned
     * into a null result. Gson errors on the inner text still propagate.
     */
    public static AdvertisementBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AdvertisementBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same flow as the keyed single-object factory, but the JSONException fallback is an empty
     * ArrayList, so on that path callers can iterate without a null check.
     */
    public static List<AdvertisementBean> arrayAdvertisementBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), new TypeToken<ArrayList<AdvertisementBean>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList();
    }

    /**
     * Middle layer of the response, reached through getReturnData. Its factories follow the same
     * plain and keyed pattern as the outer class.
     */
    public static class ReturnDataBean {
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
            return (List) new Gson().fromJson(str, new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType());
        }

        public static ReturnDataBean objectFromData(String str) {
            return (ReturnDataBean) new Gson().fromJson(str, ReturnDataBean.class);
        }

        /**
         * The declared generic type lets Gson build each element as a BannersBean. The list is
         * null when the JSON has no banners key.
         */
        private List<BannersBean> banners;
        private String executeResult;
        private String message;
        private String nowDate;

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

        /**
         * Returns null when the outer text is not valid JSON or lacks the key, matching the outer
         * class's keyed factory.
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
         * Falls back to an empty list on JSONException, so a failed parse and an empty array look
         * the same to the caller.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), new TypeToken<ArrayList<ReturnDataBean>>() {
                }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList();
        }

        /**
         * One entry of the banner list, made up only of String fields. Gson's String handling also
         * accepts JSON numbers and booleans as their text, so a value of 3 is stored as "3".
         */
        public static class BannersBean {
            public static List<BannersBean> arrayBannersBeanFromData(String str) {
                return (List) new Gson().fromJson(str, new TypeToken<ArrayList<BannersBean>>() {
                }.getType());
            }

            public static BannersBean objectFromData(String str) {
                return (BannersBean) new Gson().fromJson(str, BannersBean.class);
            }

            /**
             * The underscore matters because the JSON key must carry the same spelling. No rename
             * annotation is used anywhere in this tree.
             */
            private String banner_id;
            private String gglx;
            private String ggnrlx;
            private String ggtpfwdmc;
            private String ggtpkhdmc;
            private String ggtpsclj;
            private String kssj;
            private String ljbs;
            private String xh;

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

            /**
             * Keyed single-entry factory. It returns null on JSONException, while Gson errors on
             * the inner value propagate.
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
             * Keyed list factory. A bad outer text or a missing key yields an empty list rather
             * than null.
             */
            public static List<BannersBean> arrayBannersBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), new TypeToken<ArrayList<BannersBean>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList();
            }
        }
    }
}
