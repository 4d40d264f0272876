/*
 * Maps a JSON response onto Gson beans that describe a two-level tree. The outer bean carries
 * numeric and message fields and a returnData object, whose lyblxAll list holds LyblxAllBean
 * nodes, each with its own list of ChildrenBean nodes. The ChildrenBean level ends the tree,
 * because its children field is a plain String rather than a list. Each type has whole-string
 * readers that pass text straight to Gson, and keyed readers that first take the string under a
 * key with org.json, returning null or an empty list when org.json throws.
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
 * Fields are bound to JSON keys by exact name through Gson reflection; the int fields stay 0 when
 * their key is absent or null.
 */
public class BBSLxBean {

    private int returnCode;
    private String returnMsg;
    private int rowsCount;
    private int pageCount;
    private int startNum;

    public static List<BBSLxBean> arrayBBSLxBeanFromData(String str) {

        // TypeToken keeps the ArrayList<BBSLxBean> element type for Gson, which would otherwise
        // produce maps instead of beans.
        Type listType = new TypeToken<ArrayList<BBSLxBean>>() {
        }.getType();

        // Null for a null or empty string; malformed input throws Gson's unchecked
        // JsonSyntaxException, which is not caught.
        return new Gson().fromJson(str, listType);
    }

    public static BBSLxBean objectFromData(String str) {

        return new Gson().fromJson(str, BBSLxBean.class);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Null when the response carried no returnData key.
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

    public static class ReturnDataBean {

        /**
         * Must be a JSON array of node objects in the payload; stays null when the key is missing.
         */
        private List<LyblxAllBean> lyblxAll;

        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public List<LyblxAllBean> getLyblxAll() {
            return lyblxAll;
        }

        public void setLyblxAll(List<LyblxAllBean> lyblxAll) {
            this.lyblxAll = lyblxAll;
        }

        /**
         * First-level node of the tree; parentid, parentmc, dmid and dmmc are String fields, so
         * numeric ids in the JSON arrive as their text.
         */
        public static class LyblxAllBean {

            private String parentid;
            private String parentmc;
            private String dmid;
            private String dmmc;
            private String sfky;
            /**
             * Each entry must be a JSON object shaped like ChildrenBean; an empty array gives an
             * empty list, and an absent key leaves null.
             */
            private List<ChildrenBean> children;

            public static List<LyblxAllBean> arrayLyblxAllBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<LyblxAllBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static LyblxAllBean objectFromData(String str) {

                return new Gson().fromJson(str, LyblxAllBean.class);
            }

            public String getParentid() {
                return parentid;
            }

            public String getParentmc() {
                return parentmc;
            }

            public String getDmid() {
                return dmid;
            }

            public String getDmmc() {
                return dmmc;
            }

            public String getSfky() {
                return sfky;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public void setParentmc(String parentmc) {
                this.parentmc = parentmc;
            }

            public void setDmid(String dmid) {
                this.dmid = dmid;
            }

            public void setDmmc(String dmmc) {
                this.dmmc = dmmc;
            }

            public void setSfky(String sfky) {
                this.sfky = sfky;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Second-level node with the same key names as LyblxAllBean, except that children is
             * typed String, so this is where the tree stops.
             */
            public static class ChildrenBean {

                private String parentid;
                private String parentmc;
                private String dmid;
                private String dmmc;
                private String sfky;
                /**
                 * Gson fills this only from a JSON string, number, boolean or null; an array or
                 * object under children at this level makes fromJson throw for the whole response.
                 */
                private String children;

                public static List<ChildrenBean> arrayChildrenBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<ChildrenBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                public static ChildrenBean objectFromData(String str) {

                    return new Gson().fromJson(str, ChildrenBean.class);
                }

                public String getParentid() {
                    return parentid;
                }

                public String getParentmc() {
                    return parentmc;
                }

                public String getDmid() {
                    return dmid;
                }

                public String getDmmc() {
                    return dmmc;
                }

                public String getSfky() {
                    return sfky;
                }

                public String getChildren() {
                    return children;
                }

                public void setParentid(String parentid) {
                    this.parentid = parentid;
                }

                public void setParentmc(String parentmc) {
                    this.parentmc = parentmc;
                }

                public void setDmid(String dmid) {
                    this.dmid = dmid;
                }

                public void setDmmc(String dmmc) {
                    this.dmmc = dmmc;
                }

                public void setSfky(String sfky) {
                    this.sfky = sfky;
                }

                public void setChildren(String children) {
                    this.children = children;
                }


                /**
                 * Keyed reader: org.json takes the string under key and Gson parses it as one
                 * ChildrenBean; malformed str or a missing key prints the JSONException and
                 * returns null.
                 */
                public static BBSLxBean.ReturnDataBean.LyblxAllBean.ChildrenBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), BBSLxBean.ReturnDataBean.LyblxAllBean.ChildrenBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                }


                /**
                 * Same keyed path for an array, returning a new empty list on a JSONException
                 * instead of null.
                 */
                public static List<BBSLxBean.ReturnDataBean.LyblxAllBean.ChildrenBean> arrayChildrenBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        Type listType = new TypeToken<ArrayList<BBSLxBean.ReturnDataBean.LyblxAllBean.ChildrenBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return new ArrayList();
                }

            }


            /**
             * Keyed reader for a single first-level node; null on a JSONException.
             */
            public static BBSLxBean.ReturnDataBean.LyblxAllBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), BBSLxBean.ReturnDataBean.LyblxAllBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }


            /**
             * For example, a key whose string is [{"dmid":"1","children":[]}] gives one
             * LyblxAllBean with dmid "1" and an empty children list; a JSONException gives an
             * empty list.
             */
            public static List<BBSLxBean.ReturnDataBean.LyblxAllBean> arrayLyblxAllBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BBSLxBean.ReturnDataBean.LyblxAllBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return new ArrayList();
            }

        }

        /**
         * Reads the returnData level from the string under key; null when org.json throws.
         */
        public static BBSLxBean.ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), BBSLxBean.ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }


        /**
         * List form of the returnData reader; an empty list when org.json throws.
         */
        public static List<BBSLxBean.ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<BBSLxBean.ReturnDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList();
        }

    }

    /**
     * Filled from the returnData key by name; its place after the nested class does not matter to
     * Gson.
     */
    private ReturnDataBean returnData;

    /**
     * Top-level keyed reader: if key d of str holds the string {"returnCode":0}, the result has
     * returnCode 0 and a null returnData; a missing d gives null.
     */
    public static BBSLxBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BBSLxBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * List variant that returns an empty list when org.json throws; a Gson failure on the
     * extracted text still propagates.
     */
    public static List<BBSLxBean> arrayBBSLxBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<BBSLxBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList();
    }

}
